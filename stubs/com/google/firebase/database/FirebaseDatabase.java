package com.google.firebase.database;

/**
 * Stand-in for the Firebase Realtime Database: the JSON tree in the file that system property
 * firebase.database.file names (default stubs/database.json).
 */
public final class FirebaseDatabase {

	public static FirebaseDatabase getInstance() {
		// Gives a new object on each call, unlike Firebase's shared default instance.
		return new FirebaseDatabase();
	}

	public final DatabaseReference getReference() {
		return new DatabaseReference("");
	}

}
