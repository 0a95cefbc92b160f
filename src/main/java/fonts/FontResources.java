/*
 * Callback type for font loads. The static deliverTypeface forwards a loaded Typeface to the
 * callback's onFontRetrieved.
 */
package fonts;

import android.graphics.Typeface;

public final class FontResources {

	public abstract static class TypefaceCallback {

		public abstract void onFontRetrieved(Typeface typeface);

		public static void deliverTypeface(TypefaceCallback callback, Typeface typeface) {
			callback.onFontRetrieved(typeface);
		}

	}

}
