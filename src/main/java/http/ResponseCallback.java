/*
 * ApiCall calls one of these on the main thread: onFailure for I/O or parse errors, onResponse
 * otherwise.
 */
package http;

public interface ResponseCallback<T> {

	void onResponse(ApiCall<T> call, ApiResponse<T> response);

	void onFailure(ApiCall<T> call, Throwable t);

}
