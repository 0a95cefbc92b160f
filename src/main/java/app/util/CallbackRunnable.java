/*
 * Runs one of two deferred callbacks chosen by kind: kind 1 delivers the Typeface in second to the
 * font callback in first, and any other kind passes the token from the InternalTokenResult in
 * second to the token listener in first. first and second must have the types their kind expects,
 * or the casts throw.
 */
package app.util;

import android.graphics.Typeface;

import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.internal.InternalTokenResult;

import fonts.FontResources;

public final class CallbackRunnable implements Runnable {

	public final int kind;
    public final Object first;
    public final Object second;

    public CallbackRunnable(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {

            case 1: {
                FontResources.TypefaceCallback.deliverTypeface((FontResources.TypefaceCallback) first, (Typeface) second);
                return;
            }

            default: {
                //Respond the callback.
                ((TokenProvider.TokenChangeListener) first).onTokenChange(((InternalTokenResult) second).getToken());
                return;
            }

        }
    }
}
