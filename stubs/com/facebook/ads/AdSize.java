package com.facebook.ads;

/** Stand-in for the Facebook Audience Network SDK's AdSize (the SDK is not served). */
public final class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();

    private AdSize() {
    }
}
