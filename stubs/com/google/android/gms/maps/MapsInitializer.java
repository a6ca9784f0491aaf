package com.google.android.gms.maps;

import android.content.Context;

/** Stand-in for the Maps SDK's MapsInitializer (the maps renderer needs a device's play services): nothing to initialise. */
public final class MapsInitializer {
    private MapsInitializer() {
    }

    public static void initialize(Context context) {
    }
}
