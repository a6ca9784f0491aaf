package com.google.android.gms.maps;

/** Stand-in for the Maps SDK's OnMapReadyCallback (the maps renderer needs a device's play services). */
public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
