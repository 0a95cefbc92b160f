/*
 * Detail screen for one mod. It shows the name from the launching intent, wires six buttons to
 * their listeners and lists other mods beneath. The list loads in two asynchronous steps: reload
 * asks Firebase Storage for the catalogue file's download URL, then DownloadUrlSuccessListener
 * fetches that file through apiService and DetailResponseCallback handles the reply. The listeners
 * read the public fields directly, so every field is set in onCreate before any of them can fire.
 */
package com.majatdm.modmapbussid.quickmortgage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.google.firebase.storage.FirebaseStorage;
import com.majatdm.modmapbussid.quickmortgage.adapter.BUSMODOtherAdapter;
import com.majatdm.modmapbussid.quickmortgage.data.network.ApiService;
import com.majatdm.modmapbussid.quickmortgage.databinding.ActivityDetailBinding;
import com.majatdm.modmapbussid.quickmortgage.libs.maja_ads.MajaAds;
import com.majatdm.modmapbussid.quickmortgage.utils.SharedPref;

import java.util.ArrayList;

import app.modbus.listeners.DetailFailureListener;
import app.modbus.listeners.DetailReloadRunnable;
import app.modbus.listeners.DownloadUrlSuccessListener;
import app.modbus.listeners.FirstLinkClickListener;
import app.modbus.listeners.FourthLinkClickListener;
import app.modbus.listeners.SecondLinkClickListener;
import app.modbus.listeners.ShareClickListener;
import app.modbus.listeners.ThirdLinkClickListener;
import app.modbus.listeners.VideoClickListener;

public final class MODBUSDetailActivity extends Activity {

	public Context context;
	public ActivityDetailBinding binding;
	public SharedPref prefs;
	public MajaAds ads;
	public ApiService apiService;
	/**
	 * Backing list shared by reference with the adapter. It can hold mod entries, Boolean status
	 * markers and ad entries, which the adapter renders by type.
	 */
	public final ArrayList<Object> items = new ArrayList<>();
	/**
	 * Null until a response has been handled; the tests wait for it to become non-null.
	 */
	public BUSMODOtherAdapter adapter;
	public String modName;
	/**
	 * Each link is null when the intent lacks that extra; the four link button listeners read
	 * these fields.
	 */
	public String firstLink;
	public String secondLink;
	public String thirdLink;
	public String fourthLink;

	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		binding = ActivityDetailBinding.inflate(getLayoutInflater());
		setContentView(binding.root);
		prefs = new SharedPref(this);
		ads = new MajaAds();
		apiService = new ApiService();
		Intent intent = getIntent();
		modName = intent.getStringExtra("name");
		firstLink = intent.getStringExtra("firstLink");
		secondLink = intent.getStringExtra("secondLink");
		thirdLink = intent.getStringExtra("thirdLink");
		fourthLink = intent.getStringExtra("fourthLink");
		binding.nameView.setText(modName);
		binding.firstButton.setOnClickListener(new FirstLinkClickListener(this));
		binding.secondButton.setOnClickListener(new SecondLinkClickListener(this));
		binding.thirdButton.setOnClickListener(new ThirdLinkClickListener(this));
		binding.fourthButton.setOnClickListener(new FourthLinkClickListener(this));
		binding.shareButton.setOnClickListener(new ShareClickListener(this));
		binding.videoButton.setOnClickListener(new VideoClickListener(this));
		binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
		// Posted, so the first load starts after onCreate returns and the view tree is attached,
		// not during creation.
		binding.root.post(new DetailReloadRunnable(this));
	}

	public final void reload() {
		// Only shown here; hiding it falls to the listeners that handle the reply or the storage
		// failure.
		binding.loadingView.setVisibility(View.VISIBLE);
		// Both listeners receive this activity. When the URL lookup fails, no file request is made
		// and items keeps whatever it held.
		FirebaseStorage.getInstance().getReference("modbussid.json").getDownloadUrl().addOnSuccessListener(new DownloadUrlSuccessListener(this)).addOnFailureListener(new DetailFailureListener(this));
	}

	public static void openUrl(MODBUSDetailActivity activity, String url) {
		// Hands the link to whatever app handles ACTION_VIEW for its scheme; the link buttons pass
		// one of the four link fields.
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}

}
