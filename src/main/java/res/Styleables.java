/*
 * Exposes the MotionKeyPosition attribute array so that code and tests can index it by position.
 */
package res;

import com.majatdm.modmapbussid.quickmortgage.R;

public final class Styleables {

	/**
	 * Index i is the attr that MotionKeyPosition reads at i (res/values/attrs.xml).
	 */
	public static final int[] MOTION_KEY_POSITION = R.styleable.MotionKeyPosition;

}
