package com.google.firebase.database;

/**
 * Stand-in for a Firebase Realtime Database error.
 */
public final class DatabaseError {

	/**
	 * Holds only a message, while Firebase's error also carries a code.
	 */
	public final String message;

	public DatabaseError(String message) {
		this.message = message;
	}

}
