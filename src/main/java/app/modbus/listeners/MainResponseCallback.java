/*
 * Handles each page of the main list request. A success drops a trailing Boolean entry, appends
 * the page in random order, and inserts feed ads when feed_home is above 0; only the first load
 * hides the progress dialog, shows the list and creates the adapter, while later pages reuse it.
 * Errors show the error image and text on the first load, where the refresh button retries, and go
 * to handleLoadError after that.
 */
package app.modbus.listeners;

import android.view.View;

import com.majatdm.modmapbussid.quickmortgage.MODBUSMainActivity;
import com.majatdm.modmapbussid.quickmortgage.adapter.BUSMODMainAdapter;
import com.majatdm.modmapbussid.quickmortgage.data.network.MODBUSSIDResponse;

import java.util.ArrayList;
import java.util.Collections;

import http.ApiCall;
import http.ApiResponse;
import http.ResponseCallback;

public final class MainResponseCallback implements ResponseCallback<MODBUSSIDResponse> {

	public final MODBUSMainActivity activity;

	public MainResponseCallback(MODBUSMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onResponse(ApiCall<MODBUSSIDResponse> call, ApiResponse<MODBUSSIDResponse> response) {
		if (response.raw.successful) {
			if (!activity.items.isEmpty()) {
				// Same rule as the detail list: a trailing TRUE or FALSE entry is removed and its
				// former index, the new size, is reported.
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
			if (activity.prefs.getPrefInt("feed_home") > 0) {
				activity.ads.majaFeedAds(activity.items, activity.adPosition, activity.prefs.getPrefInt("feed_home"));
				// Moves the next ad start past the current end. Example: with 20 items after the
				// append, the next page's ads start at 21.
				activity.adPosition = activity.items.size() + 1;
			}
			if (activity.firstLoad) {
				activity.dialogs.hideProgressDialog();
				activity.binding.recyclerView.setVisibility(View.VISIBLE);
				activity.adapter = new BUSMODMainAdapter(activity.context, activity.items);
				activity.binding.recyclerView.setAdapter(activity.adapter);
				activity.ads.majaBannerAds(activity.binding.adContainer, Boolean.TRUE);
				// Clearing firstLoad makes later pages only refresh the existing adapter and sends
				// later errors to handleLoadError.
				activity.firstLoad = Boolean.FALSE;
			}
			activity.adapter.notifyDataSetChanged();
			// Only the success path clears loading here.
			activity.loading = Boolean.FALSE;
		} else {
			if (activity.firstLoad) {
				activity.dialogs.hideProgressDialog();
				activity.binding.errorImage.setVisibility(View.VISIBLE);
				activity.binding.errorText.setVisibility(View.VISIBLE);
			} else {
				MODBUSMainActivity.handleLoadError(activity);
			}
		}
	}

	@Override
	public final void onFailure(ApiCall<MODBUSSIDResponse> call, Throwable t) {
		if (activity.firstLoad) {
			activity.dialogs.hideProgressDialog();
			activity.binding.errorImage.setVisibility(View.VISIBLE);
			activity.binding.errorText.setVisibility(View.VISIBLE);
		} else {
			MODBUSMainActivity.handleLoadError(activity);
		}
	}

}
