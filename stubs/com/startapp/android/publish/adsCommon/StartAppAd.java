package com.startapp.android.publish.adsCommon;

import android.content.Context;

/** Stand-in for the StartApp SDK's StartAppAd (the SDK is not served): shows nothing. */
public final class StartAppAd {
    private StartAppAd() {
    }

    public static void disableSplash() {
    }

    public static void showAd(Context context) {
    }
}
