/*
 * Main catalogue screen. onCreate shows a progress dialog and starts the first load; loadMods
 * fetches the catalogue file on a background thread, and MainResponseCallback handles the reply on
 * the main thread. The loading flag gates paging: MainScrollListener posts a next-page request
 * only while it is false, loadMods sets it, and handleLoadError clears it. items is shared with
 * the adapter and mixes mod entries, ad entries and a trailing Boolean status row.
 */
package com.majatdm.modmapbussid.quickmortgage;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.majatdm.modmapbussid.quickmortgage.adapter.BUSMODMainAdapter;
import com.majatdm.modmapbussid.quickmortgage.data.network.ApiService;
import com.majatdm.modmapbussid.quickmortgage.databinding.ActivityMainBinding;
import com.majatdm.modmapbussid.quickmortgage.libs.maja_ads.MajaAds;
import com.majatdm.modmapbussid.quickmortgage.utils.Dialogs;
import com.majatdm.modmapbussid.quickmortgage.utils.SharedPref;

import java.util.ArrayList;

import app.modbus.listeners.MainRefreshClickListener;
import app.modbus.listeners.MainResponseCallback;
import app.modbus.listeners.MainScrollListener;

public final class MODBUSMainActivity extends Activity {

	public Context context;
	public ActivityMainBinding binding;
	public SharedPref prefs;
	public MajaAds ads;
	public Dialogs dialogs;
	public ApiService apiService;
	public final ArrayList<Object> items = new ArrayList<>();
	public BUSMODMainAdapter adapter;
	public int adPosition;
	public Boolean firstLoad = Boolean.TRUE;
	public Boolean loading = Boolean.FALSE;

	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		binding = ActivityMainBinding.inflate(getLayoutInflater());
		setContentView(binding.root);
		prefs = new SharedPref(this);
		ads = new MajaAds();
		dialogs = new Dialogs();
		apiService = new ApiService();
		binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
		binding.errorImage.setOnClickListener(new MainRefreshClickListener(this));
		binding.recyclerView.addOnScrollListener(new MainScrollListener(this));
		dialogs.showProgressDialog(context, "Please wait ...");
		loadMods(Boolean.TRUE);
	}

	public final void loadMods(Boolean firstPage) {
		// Set before enqueueing, so a scroll while the request is in flight cannot start another
		// one.
		loading = Boolean.TRUE;
		apiService.getFileMODBussid("modbussid.json").enqueue(new MainResponseCallback(this));
	}

	/**
	 * Clears loading so that a later scroll can retry, and turns a trailing loading row into a
	 * failed row. Example: [ad, mod, TRUE] becomes [ad, mod, FALSE] and row 2 is rebound. If the
	 * last row is not TRUE, or the list is empty, only the flag changes.
	 */
	public static void handleLoadError(MODBUSMainActivity activity) {
		activity.loading = Boolean.FALSE;
		int last = activity.items.size() - 1;
		if (last >= 0 && Boolean.TRUE.equals(activity.items.get(last))) {
			activity.items.set(last, Boolean.FALSE);
			activity.adapter.notifyItemChanged(last);
		}
	}

}
