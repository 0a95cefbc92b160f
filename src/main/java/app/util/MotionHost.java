/*
 * A bare FrameLayout, used in tests as the parent that target views are found in.
 */
package app.util;

import android.content.Context;
import android.widget.FrameLayout;

public final class MotionHost extends FrameLayout {

	public MotionHost(Context context) {
		super(context);
	}

}
