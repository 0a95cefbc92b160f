/*
 * Builds a plain-text share intent with a fixed subject and a text that joins the current mod
 * name, read at click time, with a fixed link, then lets the user pick the receiving app from a
 * chooser.
 */
package app.modbus.listeners;

import android.content.Intent;
import android.view.View;

import com.majatdm.modmapbussid.quickmortgage.MODBUSDetailActivity;

public final class ShareClickListener implements View.OnClickListener {

	public final MODBUSDetailActivity activity;

	public ShareClickListener(MODBUSDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("text/plain");
		String shareMessage = "Download PREMIUM " + activity.modName + "\n\nhttps://links.example/share";
		share.putExtra(Intent.EXTRA_SUBJECT, "PREMIUM MOD BUSSID");
		share.putExtra(Intent.EXTRA_TEXT, shareMessage);
		activity.startActivity(Intent.createChooser(share, "Share Using"));
	}

}
