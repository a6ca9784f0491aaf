package com.facebook.ads;

/** Stand-in for the Facebook Audience Network SDK's AdError (the SDK is not served); the stand-in ads never fail. */
public final class AdError {
    private AdError() {
    }
}
