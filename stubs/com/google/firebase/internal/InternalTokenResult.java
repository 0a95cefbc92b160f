package com.google.firebase.internal;

/**
 * Stand-in for Firebase's auth token result.
 */
public final class InternalTokenResult {

	public final String token;

	public InternalTokenResult(String token) {
		this.token = token;
	}

	public final String getToken() {
		return token;
	}

}
