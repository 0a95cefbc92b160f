/*
 * Top-level shape of the catalogue JSON. Gson leaves items null when the key is absent.
 */
package com.majatdm.modmapbussid.quickmortgage.data.network;

import java.util.List;

public final class MODBUSSIDResponse {

	public List<MODBUSSIDItem> items;

	public final List<MODBUSSIDItem> getItems() {
		return items;
	}

}
