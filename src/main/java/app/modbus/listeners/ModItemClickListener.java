/*
 * Opens the detail screen for one catalogue row. It passes the mod's name and its four links as
 * string extras under the same keys that MODBUSDetailActivity reads in onCreate.
 */
package app.modbus.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.majatdm.modmapbussid.quickmortgage.MODBUSDetailActivity;
import com.majatdm.modmapbussid.quickmortgage.data.network.MODBUSSIDItem;

public final class ModItemClickListener implements View.OnClickListener {

	public final Context context;
	/**
	 * Captured when the row is bound. The adapter creates a new listener on each bind, so a
	 * recycled row never opens a stale item.
	 */
	public final MODBUSSIDItem item;

	public ModItemClickListener(Context context, MODBUSSIDItem item) {
		this.context = context;
		this.item = item;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent(context, MODBUSDetailActivity.class);
		intent.putExtra("name", item.name);
		intent.putExtra("firstLink", item.firstLink);
		intent.putExtra("secondLink", item.secondLink);
		intent.putExtra("thirdLink", item.thirdLink);
		intent.putExtra("fourthLink", item.fourthLink);
		context.startActivity(intent);
	}

}
