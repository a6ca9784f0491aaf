package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK's AdListener (the SDK is not served): empty callbacks. */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdClosed() {
    }
}
