package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

/**
 * Stand-in for Firebase Analytics (the SDK is not served): getInstance does not touch the context,
 * so it works before an activity is attached; events are recorded nowhere.
 */
public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    public void logEvent(String name, Bundle params) {
    }
}
