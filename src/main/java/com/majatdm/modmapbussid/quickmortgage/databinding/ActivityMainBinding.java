/*
 * Typed views of the main layout: the list, an ad container, and an error image and text shown
 * when the first load fails. The image also serves as the retry control.
 */
package com.majatdm.modmapbussid.quickmortgage.databinding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.majatdm.modmapbussid.quickmortgage.R;

public final class ActivityMainBinding {

	public final View root;
	public final RecyclerView recyclerView;
	public final FrameLayout adContainer;
	public final ImageView errorImage;
	public final TextView errorText;

	public ActivityMainBinding(View root) {
		this.root = root;
		recyclerView = root.findViewById(R.id.recyclerView);
		adContainer = root.findViewById(R.id.adContainer);
		errorImage = root.findViewById(R.id.errorImage);
		errorText = root.findViewById(R.id.errorText);
	}

	/**
	 * Inflated without a parent, like the detail binding, so root must go to setContentView.
	 */
	public static ActivityMainBinding inflate(LayoutInflater inflater) {
		return new ActivityMainBinding(inflater.inflate(R.layout.activity_main, null));
	}

}
