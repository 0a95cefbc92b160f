package app.modbus.listeners;

import android.content.Intent;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.majatdm.modmapbussid.quickmortgage.MODBUSConfigActivity;
import com.majatdm.modmapbussid.quickmortgage.MODBUSMainActivity;

/**
 * Stores the remote config in prefs. Then, on success or on error alike, opens the main activity
 * and finishes this one.
 */
public final class ConfigValueListener implements ValueEventListener {

	public final MODBUSConfigActivity activity;

	public ConfigValueListener(MODBUSConfigActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onCancelled(DatabaseError databaseError) {
		// On error both feed counts become 0 and the keyword flag false, which turns feed ads off
		// downstream.
		activity.prefs.setPrefInt("feed_home", 0);
		activity.prefs.setPrefInt("feed_detail", 0);
		activity.prefs.setPrefBoolean("config_keyword", Boolean.FALSE);
		MODBUSConfigActivity config = activity;
		config.getClass();
		Intent intent = new Intent(config.context, MODBUSMainActivity.class);
		// The config screen finishes after starting the main one, so back does not return to it.
		intent.setFlags(268435456);
		config.startActivity(intent);
		config.finish();
	}

	@Override
	public final void onDataChange(DataSnapshot dataSnapshot) {
		DataSnapshot ds = dataSnapshot;
		// A missing child yields null from getValue, and it is passed on as read.
		activity.prefs.setPrefInt("feed_home", ds.child("bussid_feed_home").getValue(Integer.class));
		activity.prefs.setPrefInt("feed_detail", ds.child("bussid_feed_detail").getValue(Integer.class));
		activity.prefs.setPrefBoolean("config_keyword", ds.child("owner_keyword").getValue(Boolean.class));
		MODBUSConfigActivity config = activity;
		config.getClass();
		Intent intent = new Intent(config.context, MODBUSMainActivity.class);
		intent.setFlags(268435456);
		config.startActivity(intent);
		config.finish();
	}

}
