/*
 * Shows one fixed site location on a map. onCreate inflates the layout and asks the map fragment
 * for its map asynchronously. onMapReady stores the map and turns on the my-location layer only
 * when fine or coarse location permission is already granted. It then drops a marker on
 * MapConstants.SITE_LOCATION and animates the camera to it at zoom 12. No permission is requested
 * here, so without a prior grant the map simply lacks the own-location layer.
 */
package com.gardatix.itsl.view

import android.Manifest
import android.content.pm.PackageManager
import android.location.Geocoder
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.MarkerOptions
import com.gardatix.itsl.R
import util.MapConstants
import viewbinding.ActivityShowMapsBinding
import java.util.Locale

class ShowLocationActivity : AppCompatActivity(), OnMapReadyCallback {

    lateinit var mMap: GoogleMap

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Initialize view binding
        val binding = ActivityShowMapsBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        Geocoder(this@ShowLocationActivity, Locale.getDefault())

        // Get the SupportMapFragment and request notification
        // when the map is ready to be used.
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)
    }

    /**
     * Manipulates the map when it's available.
     * This callback is triggered when the map is ready to be used.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap

        // Either grant is enough; setting isMyLocationEnabled without one would throw a
        // SecurityException.
        if (ContextCompat.checkSelfPermission(
                this@ShowLocationActivity,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) ==
            PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(
                this@ShowLocationActivity,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            mMap.isMyLocationEnabled = true
        }

        // Any exception while adding the marker or moving the camera is printed, leaving the map
        // at its default view.
        try {
            mMap.apply {
                addMarker(
                    MarkerOptions().position(MapConstants.SITE_LOCATION.latLng)
                )
                // Zoom 12 gives a much closer view than the zoom 7 used in ShowMapsActivity.
                animateCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        MapConstants.SITE_LOCATION.latLng,
                        12f
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
