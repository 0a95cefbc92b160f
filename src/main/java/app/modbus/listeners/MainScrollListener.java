/*
 * Starts paging on the main list when the user drags it to its end.
 */
package app.modbus.listeners;

import android.support.v7.widget.RecyclerView;

import com.majatdm.modmapbussid.quickmortgage.MODBUSMainActivity;

/**
 * Scrolling down to the bottom with no page loading asks for the next page.
 */
public final class MainScrollListener extends RecyclerView.OnScrollListener {

	public final MODBUSMainActivity activity;

	public MainScrollListener(MODBUSMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
		// dy > 0 ignores upward and layout-time callbacks. Setting loading before the post keeps
		// repeated onScrolled calls from queueing more than one page request.
		if (dy > 0 && !activity.loading && !recyclerView.canScrollVertically(1)) {
			activity.loading = Boolean.TRUE;
			// The adapter may not change inside a scroll callback, so the next page starts from a post.
			recyclerView.post(new MainNextPageRunnable(activity));
		}
	}

}
