package com.google.firebase.database.core;

/**
 * Stand-in for the Firebase Realtime Database's auth token provider.
 */
public interface TokenProvider {

	interface TokenChangeListener {

		void onTokenChange(String token);

	}

}
