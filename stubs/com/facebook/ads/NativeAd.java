package com.facebook.ads;

/** Stand-in for the Facebook Audience Network SDK's NativeAd (the SDK is not served): only declared as a field type. */
public class NativeAd implements Ad {
}
