package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK's VideoOptions (the SDK is not served): carries nothing. */
public final class VideoOptions {
    private VideoOptions() {
    }

    public static final class Builder {
        public Builder setStartMuted(boolean startMuted) {
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
