/*
 * Resolves the catalogue file's download URI into a path relative to the storage host, then
 * fetches that file through the detail activity's ApiService and hands the reply to
 * DetailResponseCallback on the main thread.
 */
package app.modbus.listeners;

import android.net.Uri;

import com.google.android.gms.tasks.OnSuccessListener;
import com.majatdm.modmapbussid.quickmortgage.MODBUSDetailActivity;

public final class DownloadUrlSuccessListener implements OnSuccessListener {

	public final MODBUSDetailActivity activity;

	public DownloadUrlSuccessListener(MODBUSDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(Object obj) {
		String url = ((Uri) obj).toString();
		// Strips the storage host so only the path goes to getFileMODBussid. URIs on other hosts
		// pass through unchanged.
		url = url.replace("https://firebasestorage.googleapis.com/", "");
		activity.apiService.getFileMODBussid(url).enqueue(new DetailResponseCallback(activity));
	}

}
