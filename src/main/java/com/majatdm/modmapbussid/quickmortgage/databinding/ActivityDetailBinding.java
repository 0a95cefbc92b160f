/*
 * Holds typed references to the views of the detail layout, each looked up once by id, so the
 * activity and its listeners reach them as fields. inflate builds the view tree without a parent,
 * so the caller must pass root to setContentView.
 */
package com.majatdm.modmapbussid.quickmortgage.databinding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.majatdm.modmapbussid.quickmortgage.R;

public final class ActivityDetailBinding {

	public final View root;
	public final TextView nameView;
	public final Button firstButton;
	public final Button secondButton;
	public final Button thirdButton;
	public final Button fourthButton;
	public final Button shareButton;
	public final Button videoButton;
	public final ProgressBar loadingView;
	public final RecyclerView recyclerView;
	public final FrameLayout adContainer;

	/**
	 * findViewById returns null for an id the layout lacks, and that shows up only when the field
	 * is used.
	 */
	public ActivityDetailBinding(View root) {
		this.root = root;
		nameView = root.findViewById(R.id.nameView);
		firstButton = root.findViewById(R.id.firstButton);
		secondButton = root.findViewById(R.id.secondButton);
		thirdButton = root.findViewById(R.id.thirdButton);
		fourthButton = root.findViewById(R.id.fourthButton);
		shareButton = root.findViewById(R.id.shareButton);
		videoButton = root.findViewById(R.id.videoButton);
		loadingView = root.findViewById(R.id.loadingView);
		recyclerView = root.findViewById(R.id.recyclerView);
		adContainer = root.findViewById(R.id.adContainer);
	}

	public static ActivityDetailBinding inflate(LayoutInflater inflater) {
		// With a null parent, the layout's root gets no parent-specific layout params until
		// setContentView attaches it.
		return new ActivityDetailBinding(inflater.inflate(R.layout.activity_detail, null));
	}

}
