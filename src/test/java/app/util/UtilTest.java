/*
 * Robolectric tests of small utilities. They check that CallbackRunnable delivers a typeface or a
 * token, that the MotionKeyPosition attribute array is in the expected order, that
 * MotionKeyPosition reads its attributes and finds target views inside a MotionHost, and that
 * setRtl rearranges the shared position tables.
 */
package app.util;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.res.XmlResourceParser;
import android.graphics.*;
import android.view.View;

import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.internal.InternalTokenResult;
import com.majatdm.modmapbussid.quickmortgage.R;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.util.*;

import fonts.FontResources;
import res.Styleables;


@RunWith(RobolectricTestRunner.class)
public class UtilTest {

	public final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void callbackRunnableDeliversTypefaceOrToken() {
		List<Object> delivered = new ArrayList<>();
		new CallbackRunnable(new FontResources.TypefaceCallback() {
			@Override
			public void onFontRetrieved(Typeface typeface) {
				delivered.add(typeface);
			}
		}, Typeface.MONOSPACE, 1).run();
		// The token listener gets the token string itself, so the list must hold the typeface and
		// then "token", in call order.
		new CallbackRunnable((TokenProvider.TokenChangeListener) delivered::add, new InternalTokenResult("token"), 0).run();
		assertEquals(List.of(Typeface.MONOSPACE, "token"), delivered);
	}

	@Test
	public void styleableIndexIsTheAttrReadThere() throws Exception {
		// Expected attribute names in styleable order. Each must match the R.attr field named key
		// plus that name, so reordering the attrs file fails here with the offending name as the
		// message.
		String[] read = {"SecondaryMode", "RotationIndex", "ScaleX", "TranslationX", "TargetId", "Period", "Amplitude", "IsEnabled", "Easing", "AnchorType", "PivotViewId", "Mode", "TranslationY", "ScaleY", "PivotXValue", "PivotYValue", "OwnerId", "Pivot", "GroupViewId"};
		assertEquals(read.length, Styleables.MOTION_KEY_POSITION.length);
		for (int i = 0; i < read.length; i++) {
			// Reflection reads the R.attr field by name; for example, "Mode" reads keyMode.
			assertEquals(read[i], R.attr.class.getField("key" + read[i]).getInt(null), Styleables.MOTION_KEY_POSITION[i]);
		}
	}

	@Test
	public void keyPositionReadsGivenAttrsAndFindsTargets() {
		MotionHost host = new MotionHost(app);
		View target = new View(app);
		target.setId(R.id.nameView);
		host.addView(target);
		// Bounds left 1, top 2, right 3, bottom 4, which getTargetRect must report as the RectF
		// below.
		target.layout(1, 2, 3, 4);
		XmlResourceParser attrs = (XmlResourceParser) Robolectric.buildAttributeSet().addAttribute(R.attr.keyAmplitude, "2.5").addAttribute(R.attr.keyIsEnabled, "false").addAttribute(R.attr.keyMode, "3").addAttribute(R.attr.keyRotationIndex, "7").addAttribute(R.attr.keyTargetId, "@id/nameView").build();
		MotionKeyPosition key = new MotionKeyPosition(app, host, attrs);
		assertEquals(2.5f, key.amplitude, 0);
		assertFalse(key.isEnabled);
		assertEquals(3, key.mode);
		// period and translationX were not given, so 1.2 and 10 are the values the key uses
		// without them.
		assertEquals(1.2f, key.period, 0);
		assertEquals(10f, key.translationX, 0);
		assertTrue(key.rotationIsNone);
		assertEquals("rotation", key.toString());
		assertEquals(new RectF(1, 2, 3, 4), key.getTargetRect(host, new RectF()));
		key.targetId = R.id.errorText;
		// No view in the host has errorText's id, so the lookup gives null rather than a rect.
		assertNull(key.getTargetRect(host, new RectF()));
	}

	@Test
	public void setRtlSwapsTheSharedRows() {
		MotionKeyPosition key = new MotionKeyPosition(app, new MotionHost(app), (XmlResourceParser) Robolectric.buildAttributeSet().addAttribute(R.attr.keyRotationIndex, "4").build());
		key.setRtl(true);
		// The tables are static, so setRtl changes the rows for every key: in RTL these two
		// ROTATION_OFFSETS entries become one array, and afterwards rows 2 and 6 of PIVOT_PERCENTS
		// do. The toString checks show the text the key reports in each mode.
		assertSame(MotionKeyPosition.ROTATION_OFFSETS[3], MotionKeyPosition.ROTATION_OFFSETS[4]);
		assertEquals("1.0 , 0.0", key.toString());
		key.setRtl(false);
		assertSame(MotionKeyPosition.PIVOT_PERCENTS[2], MotionKeyPosition.PIVOT_PERCENTS[6]);
		assertEquals("-1.0 , 0.0", key.toString());
	}

}
