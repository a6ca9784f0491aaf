package util

import com.google.android.gms.maps.model.LatLng

/** Fixed places shown on the map. */
enum class MapConstants(val latLng: LatLng) {
    /** The site ShowLocationActivity marks: Hyderabad, the city ShowMapsActivity also defaults to. */
    SITE_LOCATION(LatLng(17.385, 78.4867))
}
