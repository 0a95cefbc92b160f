package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Stand-in for a Firebase Storage file: a path in FirebaseStorage's folder.
 */
public final class StorageReference {

	public final String path;

	public StorageReference(String path) {
		this.path = path;
	}

	public final Task<Uri> getDownloadUrl() {
		// Answers at once from the local folder, while Firebase asks its server and completes
		// later.
		if (new File(FirebaseStorage.folder(), path).isFile()) {
			return new Task<>(Uri.parse("https://firebasestorage.googleapis.com/" + path), null);
		}
		return new Task<>(null, new FileNotFoundException(path));
	}

}
