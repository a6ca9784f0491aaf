/*
 * Runs the app's map screens under Robolectric and checks what they told the in-memory GoogleMap.
 * The first test gives the HostGeocoder shadow a preset address for a state name. It expects one
 * marker and a camera centred on it at zoom 7, and the site screen at zoom 12. The places tests
 * start PlacesMapsActivity from an intent of coordinates, names and details and wait until both
 * markers exist. They then check the list, the info-window hand-off through DirectionsActivity and
 * the location-permission request.
 */
package com.gardatix.itsl.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.gardatix.itsl.HostGeocoder;
import com.gardatix.itsl.R;
import com.gardatix.itsl.nearbyplaces.DirectionsActivity;
import com.gardatix.itsl.nearbyplaces.PlacesMapsActivity;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import util.MapConstants;

/** Maps and the nearby places map, read back from the map stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HostGeocoder.class)
public class MapsTest {

    /**
     * Runs every task queued on the main looper; getMapAsync posts its callback there, so without
     * this no map callback runs.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Expects exactly one marker, with the camera target on the same point; the camera position is
     * null until animateCamera is called, so an unmoved map fails here with an exception.
     */
    private static void assertMarkedAt(GoogleMap map, double latitude, double longitude, float zoom) {
        assertEquals(1, map.getMarkers().size());
        LatLng marker = map.getMarkers().get(0).getPosition();
        CameraPosition camera = map.getCameraPosition();
        assertEquals(latitude, marker.latitude, 1e-9);
        assertEquals(longitude, marker.longitude, 1e-9);
        assertEquals(latitude, camera.target.latitude, 1e-9);
        assertEquals(longitude, camera.target.longitude, 1e-9);
        assertEquals(zoom, camera.zoom, 0f);
    }

    @Test
    public void showMapsMarksTheGeocodedStateAndShowLocationTheSite() {
        Address kerala = new Address(Locale.US);
        kerala.setLatitude(10.8505);
        kerala.setLongitude(76.2711);
        // The shadow's answer list holds only this address, so looking up "Kerala" can only
        // resolve to 10.8505, 76.2711.
        HostGeocoder.answers = Collections.singletonList(kerala);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowMapsActivity.class)
                .putExtra("state", "Kerala");
        // setup() takes the activity through create, start and resume; the idle that follows lets
        // the posted map callback add the marker.
        ShowMapsActivity maps = Robolectric.buildActivity(ShowMapsActivity.class, intent).setup().get();
        idle();
        assertMarkedAt(maps.getMMap(), 10.8505, 76.2711, 7f);

        // This screen needs no extras; its marker comes from MapConstants.SITE_LOCATION.
        ShowLocationActivity site = Robolectric.setupActivity(ShowLocationActivity.class);
        idle();
        LatLng siteLocation = MapConstants.SITE_LOCATION.getLatLng();
        assertMarkedAt(site.getMMap(), siteLocation.latitude, siteLocation.longitude, 12f);
    }

    /**
     * The three lists line up by index: place 1 is 17.44,78.35, "Tech Park ATM", "Gachibowli",
     * which is what the click test later reads back from marker 1.
     */
    private static Intent placesIntent() {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("places",
                new ArrayList<>(Arrays.asList(new LatLng(17.36, 78.47), new LatLng(17.44, 78.35))));
        return new Intent(RuntimeEnvironment.getApplication(), PlacesMapsActivity.class)
                .putStringArrayListExtra("details", new ArrayList<>(Arrays.asList("Charminar Rd", "Gachibowli")))
                .putStringArrayListExtra("pnames", new ArrayList<>(Arrays.asList("City Hospital", "Tech Park ATM")))
                .putExtra("bundle", bundle);
    }

    /** The places map once both places are marked on it. */
    private static GoogleMap markedMap(PlacesMapsActivity activity) throws InterruptedException {
        // A one-element array, because the lambda can only capture effectively final locals.
        GoogleMap[] maps = new GoogleMap[1];
        ((SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.map_places))
                .getMapAsync(ready -> maps[0] = ready);
        // The fragment keeps one GoogleMap, so this callback gets the same map the activity drew
        // on.
        idle();
        GoogleMap map = maps[0];
        // Polls because the markers may arrive after the map callback: up to 500 rounds of 10 ms,
        // about 5 seconds, before the assert below fails.
        for (int i = 0; i < 500 && map.getMarkers().size() < 2; i++) {
            Thread.sleep(10);
            idle();
        }
        assertEquals(2, map.getMarkers().size());
        return map;
    }

    @Test
    public void placesMapMarksAndListsThePlacesAndInfoWindowClickAsksForDirections()
            throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(17.4);
        here.setLongitude(78.5);
        here.setTime(1);
        // The fused location client reads the platform's last known locations, so this GPS fix at
        // 17.4,78.5 becomes the directions origin.
        shadowOf(app.getSystemService(LocationManager.class))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        PlacesMapsActivity activity = Robolectric.buildActivity(PlacesMapsActivity.class, placesIntent()).setup().get();
        GoogleMap map = markedMap(activity);
        Marker park = map.getMarkers().get(1);
        assertEquals("Tech Park ATM", park.getTitle());
        assertEquals("Gachibowli", park.getSnippet());
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals(2, list.getChildCount());

        // Calls the listener directly, as a tap on marker 1's info window would; origin is the GPS
        // fix and destination the marker's position.
        map.getOnInfoWindowClickListener().onInfoWindowClick(park);
        Intent directions = shadowOf(activity).getNextStartedActivity();
        assertEquals(DirectionsActivity.class.getName(), directions.getComponent().getClassName());
        assertEquals("17.4,78.5", directions.getStringExtra("origin"));
        assertEquals("17.44,78.35", directions.getStringExtra("destination"));

        // DirectionsActivity passes both points on as query parameters of a URI it starts, then
        // finishes itself.
        DirectionsActivity handOver = Robolectric.buildActivity(DirectionsActivity.class, directions).setup().get();
        Uri route = shadowOf(handOver).getNextStartedActivity().getData();
        assertEquals("17.4,78.5", route.getQueryParameter("origin"));
        assertEquals("17.44,78.35", route.getQueryParameter("destination"));
        assertTrue(handOver.isFinishing());
    }

    @Test
    public void placesMapWithoutLocationPermissionStillMarksThePlacesAndAsksForIt()
            throws InterruptedException {
        // This test grants no permission, yet both places must still be marked.
        PlacesMapsActivity activity = Robolectric.buildActivity(PlacesMapsActivity.class, placesIntent()).setup().get();
        GoogleMap map = markedMap(activity);
        assertNotNull(map.getOnInfoWindowClickListener());
        assertFalse(map.isMyLocationEnabled());
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        assertTrue(Arrays.asList(asked).contains(Manifest.permission.ACCESS_FINE_LOCATION));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        // Grants the asked permissions to the application first, so the activity sees them held
        // when request code 1 reports them granted.
        activity.onRequestPermissionsResult(1, asked, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertTrue(map.isMyLocationEnabled());
    }
}
