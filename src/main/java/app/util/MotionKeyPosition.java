/*
 * Holds the settings of one keyed motion element read from XML attributes, keeping the field
 * defaults for any attribute that is absent. The rotation index picks a pair from ROTATION_OFFSETS
 * into rotation and rotationScale, and setRtl swaps the direction-dependent entries of both static
 * tables before picking again. getTargetRect and getGroupRect fill a caller's RectF with a child
 * view's bounds, or return null when the id is unset or not found.
 */
package app.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.RectF;
import android.util.Xml;
import android.view.View;
import android.view.ViewGroup;

import res.Styleables;

public final class MotionKeyPosition {

	/**
	 * Static and shared by all instances; setRtl points entries 5 and 6 at the arrays held in
	 * entries 1 and 2.
	 */
	public static final float[][] PIVOT_PERCENTS = {{0.5f, 0}, {0, 0.5f}, {1, 0.5f}, {0.5f, 1}, {0.5f, 0.5f}, {0, 0.5f}, {1, 0.5f}};
	/**
	 * Six pairs of rotation then rotationScale; setRtl points entries 4 and 5 at the arrays held
	 * in entries 2 and 3.
	 */
	public static final float[][] ROTATION_OFFSETS = {{0, -1}, {0, 1}, {-1, 0}, {1, 0}, {-1, 0}, {1, 0}};

	public float amplitude = 4.0f;
	public boolean isEnabled = true;
	public int anchorType = 0;
	public float period = 1.2f;
	public float rotation = 0.0f;
	public float rotationScale = 1.0f;
	public float scaleX = 1.0f;
	public float translationX = 10.0f;
	public float translationY = 10.0f;
	public float scaleY = 1.0f;
	/**
	 * NaN until the matching attribute supplies a value.
	 */
	public float pivotXValue = Float.NaN;
	public float pivotYValue = Float.NaN;
	public int easing = 0;
	public final MotionHost parent;
	public int pivot = 0;
	public boolean rotationIsNone = false;
	public int ownerId = -1;
	/**
	 * -1 means unset; getGroupRect returns null for it, and getTargetRect does the same for
	 * targetId.
	 */
	public int groupViewId = -1;
	public int targetId = -1;
	public int pivotViewId = -1;
	public float pivotXViewPercent;
	public float pivotYViewPercent;
	public boolean pivotAuto = false;
	public float[] pivotPoint = new float[2];
	public int[] pivotOffset = new int[2];
	public int rotationIndex = 0;
	public int mode = 0;
	public int secondaryMode = 0;

	public MotionKeyPosition(Context context, MotionHost parent, XmlResourceParser attrs) {
		this.parent = parent;
		TypedArray a = context.obtainStyledAttributes(Xml.asAttributeSet(attrs), Styleables.MOTION_KEY_POSITION);
		int n = a.getIndexCount();
		// Only attributes present in the XML are visited; each branch is chosen by the attribute's
		// index in Styleables.MOTION_KEY_POSITION.
		for (int i = 0; i < n; ++i) {
			int attr = a.getIndex(i);
			if (attr == 16) {
				ownerId = a.getResourceId(attr, ownerId);
			} else if (attr == 17) {
				pivot = a.getInt(attr, pivot);
				// Looked up but not stored.
				float[] percent = PIVOT_PERCENTS[pivot];
				float percentX = percent[0];
				float percentY = percent[1];
			} else if (attr == 1) {
				rotationIndex = a.getInt(attr, rotationIndex);
				float[][] offset = ROTATION_OFFSETS;
				// An index past the table end marks rotation as none: both values become NaN,
				// which toString reports as "rotation". Example: index 2 gives rotation -1 and
				// rotationScale 0.
				if (rotationIndex < offset.length) {
					float[] offsets = offset[rotationIndex];
					rotation = offsets[0];
					rotationScale = offsets[1];
				} else {
					rotationScale = rotation = Float.NaN;
					rotationIsNone = true;
				}
			} else if (attr == 6) {
				amplitude = a.getFloat(attr, amplitude);
			} else if (attr == 5) {
				period = a.getFloat(attr, period);
			} else if (attr == 7) {
				isEnabled = a.getBoolean(attr, isEnabled);
			} else if (attr == 2) {
				scaleX = a.getFloat(attr, scaleX);
			} else if (attr == 3) {
				translationX = a.getFloat(attr, translationX);
			} else if (attr == 18) {
				groupViewId = a.getResourceId(attr, groupViewId);
			} else if (attr == 9) {
				anchorType = a.getInt(attr, anchorType);
			} else if (attr == 8) {
				easing = a.getInteger(attr, 0);
			} else if (attr == 4) {
				targetId = a.getResourceId(attr, 0);
			} else if (attr == 10) {
				pivotViewId = a.getResourceId(attr, pivotViewId);
			} else if (attr == 12) {
				translationY = a.getFloat(attr, translationY);
			} else if (attr == 13) {
				scaleY = a.getFloat(attr, scaleY);
			} else if (attr == 14) {
				pivotXValue = a.getFloat(attr, pivotXValue);
			} else if (attr == 15) {
				pivotYValue = a.getFloat(attr, pivotYValue);
			} else if (attr == 11) {
				mode = a.getInt(attr, mode);
			} else if (attr == 0) {
				secondaryMode = a.getInt(attr, secondaryMode);
			}
		}
		// Returns the TypedArray for reuse; it must not be read after this call.
		a.recycle();
	}

	public final RectF getTargetRect(MotionHost hostView, RectF rect) {
		View view;
		if (targetId == -1) {
			return null;
		} else if ((view = hostView.findViewById(targetId)) == null) {
			return null;
		}
		// Copies the view's edges, relative to its parent, into the caller's rect and returns that
		// same rect, so no new RectF is allocated.
		rect.set(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
		return rect;
	}

	public final RectF getGroupRect(ViewGroup hostView, RectF rect) {
		View view;
		if (groupViewId == -1) {
			return null;
		} else if ((view = hostView.findViewById(groupViewId)) == null) {
			return null;
		}
		rect.set(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
		return rect;
	}

	public final void setRtl(boolean rtl) {
		if (rtl) {
			// In RTL, index 4 takes the pair at 3 and index 5 the pair at 2, so index 4 goes from
			// -1, 0 to 1, 0; because the tables are static, every instance sees the change.
			ROTATION_OFFSETS[4] = ROTATION_OFFSETS[3];
			ROTATION_OFFSETS[5] = ROTATION_OFFSETS[2];
			PIVOT_PERCENTS[5] = PIVOT_PERCENTS[2];
			PIVOT_PERCENTS[6] = PIVOT_PERCENTS[1];
		} else {
			ROTATION_OFFSETS[4] = ROTATION_OFFSETS[2];
			ROTATION_OFFSETS[5] = ROTATION_OFFSETS[3];
			PIVOT_PERCENTS[5] = PIVOT_PERCENTS[1];
			PIVOT_PERCENTS[6] = PIVOT_PERCENTS[2];
		}
		float[] pivot = PIVOT_PERCENTS[this.pivot];
		float pivotX = pivot[0];
		float pivotY = pivot[1];
		// Indexes 6 and above keep their current rotation, including the NaN set in the
		// constructor.
		if (rotationIndex < 6) {
			float[] offset = ROTATION_OFFSETS[rotationIndex];
			rotation = offset[0];
			rotationScale = offset[1];
		}
	}

	@Override
	public final String toString() {
		if (Float.isNaN(rotation)) {
			return "rotation";
		} else {
			return rotation + " , " + rotationScale;
		}
	}

}
