/*
 * Handles a failed detail-screen task by hiding the loading view; no error state is shown and
 * nothing else on the screen changes.
 */
package app.modbus.listeners;

import android.view.View;

import com.google.android.gms.tasks.OnFailureListener;
import com.majatdm.modmapbussid.quickmortgage.MODBUSDetailActivity;

public final class DetailFailureListener implements OnFailureListener {

	public final MODBUSDetailActivity activity;

	public DetailFailureListener(MODBUSDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onFailure(Exception e) {
		activity.binding.loadingView.setVisibility(View.GONE);
	}

}
