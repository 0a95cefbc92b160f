/*
 * Handles the detail screen's list request. A success drops a trailing Boolean entry, appends the
 * returned items in random order, inserts feed ads when feed_detail is above 0 and installs a
 * fresh adapter; any other outcome only hides the loading view.
 */
package app.modbus.listeners;

import android.view.View;

import com.majatdm.modmapbussid.quickmortgage.MODBUSDetailActivity;
import com.majatdm.modmapbussid.quickmortgage.adapter.BUSMODOtherAdapter;
import com.majatdm.modmapbussid.quickmortgage.data.network.MODBUSSIDResponse;

import java.util.ArrayList;
import java.util.Collections;

import http.ApiCall;
import http.ApiResponse;
import http.ResponseCallback;

public final class DetailResponseCallback implements ResponseCallback<MODBUSSIDResponse> {

	public final MODBUSDetailActivity activity;

	public DetailResponseCallback(MODBUSDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onResponse(ApiCall<MODBUSSIDResponse> call, ApiResponse<MODBUSSIDResponse> response) {
		if (response.raw.successful) {
			if (!activity.items.isEmpty()) {
				// A trailing TRUE or FALSE entry is removed before new items are added. Example: 5
				// items ending in TRUE leave 4, and index 4 is reported as removed.
				if (activity.items.get(activity.items.size() - 1).equals(Boolean.TRUE) || activity.items.get(activity.items.size() - 1).equals(Boolean.FALSE)) {
					activity.items.remove(activity.items.size() - 1);
					int scrollPosition = activity.items.size();
					activity.adapter.notifyItemRemoved(scrollPosition);
				}
			}
			ArrayList result = new ArrayList<>();
			result.addAll(response.body.getItems());
			Collections.shuffle(result);
			activity.items.addAll(result);
			result.clear();
			if (activity.prefs.getPrefInt("feed_detail") > 0) {
				// Passes the fixed value 3 where the main list passes its running adPosition.
				activity.ads.majaFeedAds(activity.items, 3, activity.prefs.getPrefInt("feed_detail"));
			}
			activity.binding.loadingView.setVisibility(View.GONE);
			activity.binding.recyclerView.setVisibility(View.VISIBLE);
			// A new adapter is built on every successful response, replacing any adapter from an
			// earlier load.
			activity.adapter = new BUSMODOtherAdapter(activity.context, activity.items);
			activity.binding.recyclerView.setAdapter(activity.adapter);
			activity.adapter.notifyDataSetChanged();
			activity.ads.majaBannerAds(activity.binding.adContainer, Boolean.TRUE);
		} else {
			activity.binding.loadingView.setVisibility(View.GONE);
		}
	}

	@Override
	public final void onFailure(ApiCall<MODBUSSIDResponse> call, Throwable t) {
		activity.binding.loadingView.setVisibility(View.GONE);
	}

}
