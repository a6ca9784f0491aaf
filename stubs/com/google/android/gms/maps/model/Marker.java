package com.google.android.gms.maps.model;

/** Stand-in for the Maps SDK's Marker (the maps renderer needs a device's play services): what the map was told, nothing drawn. */
public final class Marker {
    private final LatLng position;
    private final String title;
    private final String snippet;
    private final boolean draggable;

    public Marker(MarkerOptions options) {
        position = options.getPosition();
        title = options.getTitle();
        snippet = options.getSnippet();
        draggable = options.isDraggable();
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public boolean isDraggable() {
        return draggable;
    }
}
