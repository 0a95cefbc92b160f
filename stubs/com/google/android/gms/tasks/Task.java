package com.google.android.gms.tasks;

/**
 * Stand-in for Play services' Task: already complete, with a result or an exception, so a listener
 * added to it runs at once.
 */
public final class Task<T> {

	public final T result;
	public final Exception exception;

	public Task(T result, Exception exception) {
		this.result = result;
		this.exception = exception;
	}

	/**
	 * Unlike Play services, which posts the listener to the main thread.
	 */
	public final Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
		if (exception == null) {
			listener.onSuccess(result);
		}
		return this;
	}

	public final Task<T> addOnFailureListener(OnFailureListener listener) {
		if (exception != null) {
			listener.onFailure(exception);
		}
		return this;
	}

}
