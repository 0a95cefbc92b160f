package com.majatdm.modmapbussid.quickmortgage.libs.maja_ads;

import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Stand-in for the ad network: plain placeholders stand where its ads would. Where feed ads go is
 * the app's own rule.
 */
public final class MajaAds {

	public static final Object FEED_AD = "feed ad";

	/**
	 * Inserts a feed ad at position and then after every interval items that follow, inside the list.
	 */
	public final void majaFeedAds(ArrayList items, int position, int interval) {
		for (int i = position; i < items.size(); i += interval + 1) {
			items.add(i, FEED_AD);
		}
	}

	public final void majaBannerAds(ViewGroup container, Boolean show) {
		container.removeAllViews();
		if (show) {
			TextView banner = new TextView(container.getContext());
			banner.setText("Banner ad");
			container.addView(banner);
		}
	}

}
