package app.util;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Holds the views that MotionKeyPosition targets.
 */
public final class MotionHost extends FrameLayout {

	public MotionHost(Context context) {
		super(context);
	}

}
