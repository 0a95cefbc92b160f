/*
 * Adapter for the detail screen's other-mods list; it renders exactly like the main adapter.
 */
package com.majatdm.modmapbussid.quickmortgage.adapter;

import android.content.Context;

import java.util.ArrayList;

public final class BUSMODOtherAdapter extends BUSMODMainAdapter {

	public BUSMODOtherAdapter(Context context, ArrayList<Object> items) {
		super(context, items);
	}

}
