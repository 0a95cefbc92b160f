package com.majatdm.modmapbussid.quickmortgage.adapter;

import android.content.Context;

import java.util.ArrayList;

/**
 * The other mods below a detail screen, in the same rows as the main list.
 */
public final class BUSMODOtherAdapter extends BUSMODMainAdapter {

	public BUSMODOtherAdapter(Context context, ArrayList<Object> items) {
		super(context, items);
	}

}
