/*
 * Renders the shared items list as single-line text rows, choosing each row's text and click
 * behaviour from the entry's runtime type. The adapter reads the list by reference, so owners
 * change items and then send the matching notify call.
 */
package com.majatdm.modmapbussid.quickmortgage.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.majatdm.modmapbussid.quickmortgage.data.network.MODBUSSIDItem;

import java.util.ArrayList;

import app.modbus.listeners.ModItemClickListener;

public class BUSMODMainAdapter extends RecyclerView.Adapter<BUSMODMainAdapter.RowHolder> {

	public final Context context;
	public final ArrayList<Object> items;

	public BUSMODMainAdapter(Context context, ArrayList<Object> items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public final RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new RowHolder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false));
	}

	@Override
	public final void onBindViewHolder(RowHolder holder, int position) {
		Object item = items.get(position);
		TextView text = (TextView) holder.itemView;
		// Clears any listener left from an earlier binding, so a recycled row that now shows a
		// marker or an ad cannot open a detail screen.
		text.setOnClickListener(null);
		if (item instanceof MODBUSSIDItem) {
			text.setText(((MODBUSSIDItem) item).name);
			text.setOnClickListener(new ModItemClickListener(context, (MODBUSSIDItem) item));
		} else if (item instanceof Boolean) {
			text.setText((Boolean) item ? "Loading ..." : "Failed to load");
		} else {
			text.setText("Ad");
		}
	}

	@Override
	public final int getItemCount() {
		return items.size();
	}

	/**
	 * Caches no child views; the row view itself is the TextView from simple_list_item_1.
	 */
	public static final class RowHolder extends RecyclerView.ViewHolder {

		public RowHolder(View itemView) {
			super(itemView);
		}

	}

}
