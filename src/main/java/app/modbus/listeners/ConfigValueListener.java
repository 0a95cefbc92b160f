/*
 * Applies the one-time read of the remote config to the config screen's preferences, then opens
 * the main screen in a new task and finishes the config screen; both outcomes end with that same
 * navigation.
 */
package app.modbus.listeners;

import android.content.Intent;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.majatdm.modmapbussid.quickmortgage.MODBUSConfigActivity;
import com.majatdm.modmapbussid.quickmortgage.MODBUSMainActivity;

public final class ConfigValueListener implements ValueEventListener {

	public final MODBUSConfigActivity activity;

	public ConfigValueListener(MODBUSConfigActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onCancelled(DatabaseError databaseError) {
		// On a cancelled read, the feed settings fall back to 0, which keeps the main and detail
		// list callbacks' "above 0" checks false, so no feed ads are inserted.
		activity.prefs.setPrefInt("feed_home", 0);
		activity.prefs.setPrefInt("feed_detail", 0);
		activity.prefs.setPrefBoolean("config_keyword", Boolean.FALSE);
		Intent intent = new Intent(activity.context, MODBUSMainActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		activity.startActivity(intent);
		activity.finish();
	}

	@Override
	public final void onDataChange(DataSnapshot dataSnapshot) {
		// Each child is copied into its own preference key; feed_home and feed_detail are read
		// back by the main and detail list callbacks.
		activity.prefs.setPrefInt("feed_home", dataSnapshot.child("bussid_feed_home").getValue(Integer.class));
		activity.prefs.setPrefInt("feed_detail", dataSnapshot.child("bussid_feed_detail").getValue(Integer.class));
		activity.prefs.setPrefBoolean("config_keyword", dataSnapshot.child("owner_keyword").getValue(Boolean.class));
		Intent intent = new Intent(activity.context, MODBUSMainActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		activity.startActivity(intent);
		activity.finish();
	}

}
