/*
 * Minimal HTTP GET client that returns a body parsed by Gson. enqueue starts a new thread to run
 * fetch, then the same Exchange object is posted to the main looper, where it reports the caught
 * exception or the response to the callback. A non-2xx status is not a failure: onResponse
 * receives it with a null body.
 */
package http;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public final class ApiCall<T> {

	public final String url;
	public final Class<T> type;

	public ApiCall(String url, Class<T> type) {
		this.url = url;
		this.type = type;
	}

	public final void enqueue(ResponseCallback<T> callback) {
		new Thread(new Exchange(callback)).start();
	}

	// Runs on a background thread to fetch, then on the main thread to answer.
	public final class Exchange implements Runnable {

		public final ResponseCallback<T> callback;
		/**
		 * Bound to the main looper, so results reach the callback on the UI thread whichever
		 * thread enqueued the call.
		 */
		public final Handler handler = new Handler(Looper.getMainLooper());
		public ApiResponse<T> response;
		public Throwable failure;

		public Exchange(ResponseCallback<T> callback) {
			this.callback = callback;
		}

		@Override
		public final void run() {
			// One Runnable serves both phases. On the worker, both fields are null, so it fetches;
			// after the post, one of them is set, so it delivers.
			if (failure != null) {
				callback.onFailure(ApiCall.this, failure);
			} else if (response != null) {
				callback.onResponse(ApiCall.this, response);
			} else {
				try {
					response = fetch();
				} catch (IOException | JsonParseException e) {
					failure = e;
				}
				handler.post(this);
			}
		}

	}

	public final ApiResponse<T> fetch() throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		try {
			// getResponseCode sends the request. A 404, for example, gives successful false, and
			// the body is never read.
			RawResponse raw = new RawResponse(connection.getResponseCode());
			if (!raw.successful) {
				return new ApiResponse<>(raw, null);
			}
			try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
				// Gson returns null for an empty body, so a 2xx response can still arrive with a
				// null body.
				return new ApiResponse<>(raw, new Gson().fromJson(reader, type));
			}
		} finally {
			// Runs on every path, parse errors included, so the connection is released before the
			// result or the exception leaves fetch.
			connection.disconnect();
		}
	}

}
