package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK's LoadAdError (the SDK is not served); the stand-in ads never fail. */
public final class LoadAdError {
    private LoadAdError() {
    }
}
