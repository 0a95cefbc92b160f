package com.google.firebase.storage;

import java.io.File;

/**
 * Stand-in for Firebase Storage: the stored files are the folder that system property
 * firebase.storage.dir names (default stubs/storage); StorageHost serves them over HTTP.
 */
public final class FirebaseStorage {

	public static FirebaseStorage getInstance() {
		// Gives a new object on each call, unlike Firebase's shared default instance.
		return new FirebaseStorage();
	}

	public static File folder() {
		return new File(System.getProperty("firebase.storage.dir", "stubs/storage"));
	}

	public final StorageReference getReference(String path) {
		return new StorageReference(path);
	}

}
