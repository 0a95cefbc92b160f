/*
 * Pairs the status with the parsed body; ApiCall leaves body null when raw.successful is false.
 */
package http;

public final class ApiResponse<T> {

	public final RawResponse raw;
	public final T body;

	public ApiResponse(RawResponse raw, T body) {
		this.raw = raw;
		this.body = body;
	}

}
