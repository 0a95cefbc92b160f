package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

/**
 * Stand-in for a Firebase Realtime Database value: a JSON element, null where nothing is stored.
 */
public final class DataSnapshot {

	public final JsonElement value;

	public DataSnapshot(JsonElement value) {
		this.value = value;
	}

	public final DataSnapshot child(String path) {
		JsonElement element = value;
		for (String key : path.split("/")) {
			if (!key.isEmpty()) {
				element = element != null && element.isJsonObject() ? element.getAsJsonObject().get(key) : null;
			}
		}
		return new DataSnapshot(element);
	}

	public final <T> T getValue(Class<T> type) {
		return new Gson().fromJson(value, type);
	}

}
