package com.google.firebase.database.android;

import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.internal.InternalTokenResult;

/**
 * Stand-in for the Firebase Realtime Database's Android token provider: hands a token result on.
 */
public final class AndroidAuthTokenProvider {

	public static void c(TokenProvider.TokenChangeListener listener, InternalTokenResult result) {
		listener.onTokenChange(result.getToken());
	}

}
