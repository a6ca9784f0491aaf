package com.google.android.gms.ads.nativead;

/** Stand-in for the Google Mobile Ads SDK's native ad (the SDK is not served): an ad with no content. */
public class NativeAd {
    public void destroy() {
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
