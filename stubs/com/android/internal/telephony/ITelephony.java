package com.android.internal.telephony;

/**
 * Compile-time declaration of the old hidden telephony interface, with the members the app calls.
 * At run time Robolectric's SDK 35 copy of this class is loaded instead; it lacks these methods,
 * so reaching them throws NoSuchMethodError.
 */
public interface ITelephony {
    void silenceRinger();

    boolean endCall();
}
