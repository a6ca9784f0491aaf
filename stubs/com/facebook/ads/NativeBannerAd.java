package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.List;

/**
 * Stand-in for the Facebook Audience Network SDK's NativeBannerAd (the SDK is not served): the
 * load succeeds later on the main looper with an ad whose texts are empty and which has no call
 * to action; registering views does nothing.
 */
public class NativeBannerAd implements Ad {
    private NativeAdListener adListener;

    public NativeBannerAd(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) adListener.onAdLoaded(this);
        });
    }

    public String getAdCallToAction() {
        return "";
    }

    public boolean hasCallToAction() {
        return false;
    }

    public String getAdvertiserName() {
        return "";
    }

    public String getAdSocialContext() {
        return "";
    }

    public String getSponsoredTranslation() {
        return "";
    }

    public void registerViewForInteraction(View view, AdIconView iconView, List<View> clickableViews) {
    }

    public void unregisterView() {
    }
}
