package com.facebook.ads;

/** Stand-in for the Facebook Audience Network SDK's Ad (the SDK is not served): what a callback names as its ad. */
public interface Ad {
}
