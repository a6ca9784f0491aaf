/*
 * Geocodes a place name passed in the "state" extra and centers the map on it. onCreate creates
 * the Geocoder and reads the name, falling back to "Hyderabad", before requesting the map.
 * onMapReady then enables the my-location layer if a location permission is already granted and
 * looks up at most one match. It hands that match to showAddress, which adds a marker and animates
 * to zoom 7.
 */
package com.gardatix.itsl.view

import android.Manifest
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.gardatix.itsl.R
import viewbinding.ActivityShowMapsBinding
import java.util.Locale
import android.content.pm.PackageManager

class ShowMapsActivity : AppCompatActivity(), OnMapReadyCallback {

    lateinit var mMap: GoogleMap
    /**
     * Assigned in onCreate, before getMapAsync, so onMapReady always finds it set.
     */
    lateinit var geoCoder: Geocoder
    private var stateName = "Hyderabad"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Initialize view binding
        val binding = ActivityShowMapsBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        geoCoder = Geocoder(this@ShowMapsActivity, Locale.getDefault())

        // Get the SupportMapFragment and request notification
        // when the map is ready to be used.
        stateName = intent.getStringExtra("state") ?: "Hyderabad"
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)
    }

    /**
     * Manipulates the map when it's available.
     * This callback is triggered when the map is ready to be used.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap

        if (ContextCompat.checkSelfPermission(
                this@ShowMapsActivity,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) ==
            PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(
                this@ShowMapsActivity,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            mMap.isMyLocationEnabled = true
        }

        try {
            // getFromLocationName is a blocking lookup that can throw, for example IOException
            // when the service is unreachable; a null or empty list leaves the map unmarked.
            geoCoder.getFromLocationName(stateName, 1)?.apply {
                if (this.isNotEmpty()) this[0].showAddress()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**Show the address on [mMap]*/
    private fun Address.showAddress() {
        // Uses mMap, so it is only valid once onMapReady has assigned it.
        LatLng(this.latitude, this.longitude).also { latLng ->
            mMap.apply {
                addMarker(MarkerOptions().position(latLng))
                animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 7f))
            }
        }
    }
}
