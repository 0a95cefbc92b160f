/*
 * Status code plus a 2xx check: 200 and 299 count as successful, while 199 and 300 do not.
 */
package http;

public final class RawResponse {

	public final int code;
	public final boolean successful;

	public RawResponse(int code) {
		this.code = code;
		successful = code >= 200 && code < 300;
	}

}
