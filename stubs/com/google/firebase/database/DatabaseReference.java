package com.google.firebase.database;

import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;

/**
 * Stand-in for a Firebase Realtime Database location: a path into the JSON file of FirebaseDatabase.
 */
public final class DatabaseReference {

	public final String path;

	public DatabaseReference(String path) {
		this.path = path;
	}

	public final DatabaseReference child(String name) {
		return new DatabaseReference(path + "/" + name);
	}

	/**
	 * Reads the file now and answers once: onDataChange with this path's value, or onCancelled when
	 * the file cannot be read or parsed.
	 */
	public final void addListenerForSingleValueEvent(ValueEventListener listener) {
		DataSnapshot root;
		try (Reader reader = new FileReader(System.getProperty("firebase.database.file", "stubs/database.json"))) {
			root = new DataSnapshot(JsonParser.parseReader(reader));
		} catch (IOException | JsonParseException e) {
			listener.onCancelled(new DatabaseError(e.toString()));
			return;
		}
		// Runs before this method returns, unlike Firebase, which calls back later on the main
		// thread.
		listener.onDataChange(root.child(path));
	}

}
