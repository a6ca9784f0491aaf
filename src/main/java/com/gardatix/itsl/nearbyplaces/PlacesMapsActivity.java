/*
 * Shows a set of places, passed in through the starting Intent, as markers on a Google map and as
 * a list in an end-side drawer, and opens DirectionsActivity toward a chosen place. onCreate reads
 * three parallel lists from the Intent: addresses, names and coordinates. It also sets up the
 * banner ads, the drawer and the RecyclerView, and asks for the map. onMapReady then configures
 * the map and may move it to the last known location, and the placingMarkers task adds the markers
 * on the main thread. The device position is kept in the latitude and longitude fields and written
 * to the "prefs" SharedPreferences under "latitude" and "longitude", and the map type is read from
 * the same preferences under "map". Clicking a marker's info window, starting a marker drag or
 * clicking a list row each launches directions from the stored position.
 */
package com.gardatix.itsl.nearbyplaces;

import Modules.AddressFinder;
import Modules.AddressFinderListener;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.NonNull;
import com.google.android.material.navigation.NavigationView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.gardatix.itsl.R;

import java.util.ArrayList;

import needle.Needle;

public class PlacesMapsActivity extends
        AppCompatActivity
        implements
        OnMapReadyCallback,
        GoogleMap.OnInfoWindowClickListener,
        NavigationView.OnNavigationItemSelectedListener {

    /**
     * address, title and places are parallel lists, so index i of each describes the same place.
     * onCreate replaces all three with the Intent's lists, and placeMarkers and the adapter read
     * them by the same index.
     */
    private ArrayList<String> address = new ArrayList<>();
    private ArrayList<String> title = new ArrayList<>();
    private ArrayList<LatLng> places = new ArrayList<>();
    /////////////// FACEBOOK ADS VARIABLES ///////////////
    public static final String bannerIDFB_PLA_MAPS = "YOUR_FB_BANNER_PLACEMENT_ID";
    /**
     * AdMob banner that is made visible and loaded only from the Facebook banner's onError
     * callback.
     */
    com.google.android.gms.ads.AdView mAdView_am_plamaps;
    AdView adViewFB_plamaps;
    AdRequest adRequest_am_plamaps;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
    /**
     * Holds the address from the latest AddressFinder success in getAddress; each later success
     * overwrites it.
     */
    private String placeAddress;
    /**
     * Last known device position, 0.0 until a getLastLocation callback delivers a non-null fix;
     * DirectionsActivity intents read these as the origin.
     */
    private double latitude, longitude;
    private LatLng initialLocation;
    private FusedLocationProviderClient mFusedLocationClient;
    /**
     * Null until onMapReady runs, which is why onRequestPermissionsResult checks it before use.
     */
    private GoogleMap mMap;
    private ProgressBar progressBar;
    private DrawerLayout drawer;
    /**
     * Set in onCreateOptionsMenu; the drawer listener swaps the icon of item 0, so that callback
     * must have run before the drawer opens or closes.
     */
    private Menu menu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        // Logs each entry of the static placeTypes list held by NearByplacesActivity.
        for (String placeType : NearByplacesActivity.placeTypes) {

            Log.d("color tag", placeType);

        }

        super.onCreate(savedInstanceState);

        setContentView(R.layout.nbp_drawer_places);


        // The Facebook banner is created, added to its container and loaded first; the AdMob view
        // is only looked up here and stays unused unless the Facebook load fails.
        adViewFB_plamaps = new com.facebook.ads.AdView(this, bannerIDFB_PLA_MAPS, AdSize.BANNER_HEIGHT_50);
        RelativeLayout adContainer = findViewById(R.id.fb_banner_plamaps);
        adContainer.addView(adViewFB_plamaps);
        adViewFB_plamaps.loadAd();

        mAdView_am_plamaps = findViewById(R.id.am_banner_e_plamaps);

        // Fall back to the AdMob banner when the Facebook banner fails to load
        adViewFB_plamaps.setAdListener(new AdListener() {
            // Reveals the AdMob banner and loads it with a fresh request, so only one network's
            // banner is shown after a failure.
            @Override
            public void onError(Ad ad, AdError adError) {


                mAdView_am_plamaps.setVisibility(View.VISIBLE);
                adRequest_am_plamaps = new AdRequest.Builder().build();
                mAdView_am_plamaps.loadAd(adRequest_am_plamaps);


            }

            @Override
            public void onAdLoaded(Ad ad) {


            }

            @Override
            public void onAdClicked(Ad ad) {


            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });

        drawer = findViewById(R.id.places_drawer);

        // The drawer opens at start and a posted Runnable closes it 800 ms later on the main
        // thread.
        drawer.openDrawer(GravityCompat.END, true);

        Handler handler = new Handler();

        handler.postDelayed(() -> drawer.closeDrawer(GravityCompat.END, true), 800);


        drawer.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {


            }

            // Hides the floating list button and shows the back icon on the first menu item;
            // onDrawerClosed reverses both.
            @Override
            public void onDrawerOpened(@NonNull View drawerView) {

                findViewById(R.id.imageButton2).setVisibility(View.INVISIBLE);

                menu.getItem(0).setIcon(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_back));

            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {


                findViewById(R.id.imageButton2).setVisibility(View.VISIBLE);

                menu.getItem(0).setIcon(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_list_view));


                PlacesViewAdapter placesViewAdapter = new PlacesViewAdapter(getApplicationContext());

                placesViewAdapter.updateRecyclerList();


            }

            @Override
            public void onDrawerStateChanged(int newState) {


            }
        });

        // imageButton2 opens the drawer and hides itself; the slider view closes the drawer and
        // shows the button again.
        findViewById(R.id.imageButton2).setOnClickListener(v -> {

            findViewById(R.id.imageButton2).setVisibility(View.INVISIBLE);

            drawer.openDrawer(GravityCompat.END, true);

        });

        findViewById(R.id.slider).setOnClickListener(v -> {

            findViewById(R.id.imageButton2).setVisibility(View.VISIBLE);

            drawer.closeDrawer(GravityCompat.END, true);


        });

        sharedPreferences = getSharedPreferences("prefs", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();


        editor.apply();

        address.clear();
        title.clear();


        // The Intent must carry "details" and "pnames" string lists plus a "bundle" extra holding
        // a parcelable "places" list. Without the bundle, getBundleExtra returns null and the next
        // line throws.
        address = getIntent().getStringArrayListExtra("details");
        title = getIntent().getStringArrayListExtra("pnames");

        Bundle bundle = getIntent().getBundleExtra("bundle");

        places = bundle.getParcelableArrayList("places");

        if (places != null) {
            Log.d("marking places: ", "size = " + places.size());
        } else {
            Log.d("onCreate: ", "places addition failed marking places failed");
        }
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);


        // getMapAsync leads to onMapReady once the map is ready; markers and camera moves are only
        // made from there.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map_places);
        mapFragment.getMapAsync(this);

        progressBar = findViewById(R.id.progressBar2);

        // A span count of 1 gives a single-column list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(PlacesMapsActivity.this, 1);

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(gridLayoutManager);

        // The adapter keeps no copy of the data; it reads the activity's address and title lists
        // directly.
        RecyclerView.Adapter adapter = new PlacesViewAdapter(getApplicationContext());

        recyclerView.setAdapter(adapter);


    }

    @Override
    protected void onResume() {

        super.onResume();

        updateList();

    }

    private void updateList() {


        PlacesViewAdapter placesViewAdapter = new PlacesViewAdapter(getApplicationContext());

        placesViewAdapter.updateRecyclerList();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.

        this.menu = menu;

        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    /**
     * Every options item toggles the end drawer, whatever its id, and the method always reports
     * the event as handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (drawer.isDrawerOpen(GravityCompat.END)) {
            drawer.closeDrawer(GravityCompat.END);
        } else {
            drawer.openDrawer(GravityCompat.END, true);
        }

        return true;
    }


    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        mMap.getUiSettings().setMyLocationButtonEnabled(true);


        // Without either location permission it is asked for, and the map is set up without the
        // my-location layer and the move to the last fix; onRequestPermissionsResult adds them.
        boolean granted = true;
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
            granted = false;
        }
        // Turns the blue-dot layer on only when a location permission is already held, matching
        // the granted flag above.
        mMap.setMyLocationEnabled(granted);
        mMap.getUiSettings().setZoomControlsEnabled(true);
        // A failure to initialize the Maps SDK is printed and ignored, so map setup continues.
        try {
            MapsInitializer.initialize(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (granted) {
            // Stores the last fix in the fields and in preferences, then zooms to level 15. A null
            // location, such as when the device has no recent fix, leaves the fields and the
            // camera unchanged.
            mFusedLocationClient.getLastLocation().addOnSuccessListener(this, location -> {
                if (location != null) {

                    latitude = location.getLatitude();
                    editor = sharedPreferences.edit();
                    editor.putString("latitude", String.valueOf(latitude));
                    longitude = location.getLongitude();
                    editor.putString("longitude", String.valueOf(longitude));

                    initialLocation = new LatLng(latitude, longitude);

                    editor.apply();

                    mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(initialLocation, 15));

                }
            });
        }


        // Because getInfoWindow returns a view, the Maps API uses it as the whole window and does
        // not call getInfoContents. The window shows the marker's title as the name and its
        // snippet as the address.
        mMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
            View v;

            @SuppressLint("InflateParams")
            @Override
            public View getInfoWindow(Marker marker) {


                v = getLayoutInflater().inflate(R.layout.marker_info, null);

                TextView markerName = v.findViewById(R.id.marker_name);
                markerName.setText(marker.getTitle());

                TextView markerAddress = v.findViewById(R.id.marker_address);
                markerAddress.setText(marker.getSnippet());

                return v;
            }

            @Override
            public View getInfoContents(Marker marker) {
                return null;
            }
        });

        // The task shows the progress bar, posts placeMarkers to the main thread and then hides
        // the bar.
        placingMarkers markers = new placingMarkers();

        markers.execute();

        mMap.setMyLocationEnabled(granted);
        SharedPreferences sharedPreferences = getSharedPreferences("prefs", Context.MODE_PRIVATE);

        // Picks the map type from the "map" preference. A missing key yields "none", which falls
        // to the default, so for example an absent setting gives MAP_TYPE_NORMAL just as "Normal"
        // does.
        switch (sharedPreferences.getString("map", "none")) {

            case "Normal":

                mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);

                break;

            case "Satellite":

                mMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);

                break;

            case "Terrain":

                mMap.setMapType(GoogleMap.MAP_TYPE_TERRAIN);

                break;

            case "Hybrid":

                mMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);

                break;

            default:

                mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);

                break;

        }

        mMap.setOnInfoWindowClickListener(this);
        // Markers are created draggable, so a long press that starts a drag opens directions
        // instead of moving the marker.
        mMap.setOnMarkerDragListener(new GoogleMap.OnMarkerDragListener() {
            @Override
            public void onMarkerDragStart(Marker marker) {

                // getLocation finishes asynchronously, so the origin below uses the latitude and
                // longitude held at this moment, not the fix it requests.
                getLocation();

                Intent intent = new Intent(getApplicationContext(), DirectionsActivity.class);
                // Origin and destination are "lat,lng" strings, for example "51.5,-0.12".
                intent.putExtra("origin", String.valueOf(latitude) + "," + String.valueOf(longitude));
                intent.putExtra("origin_pure", "Your Location");
                intent.putExtra("destination", String.valueOf(marker.getPosition().latitude) + "," + String.valueOf(marker.getPosition().longitude));

                startActivity(intent);
            }

            @Override
            public void onMarkerDrag(Marker marker) {

            }

            @Override
            public void onMarkerDragEnd(Marker marker) {

            }
        });


    }


    /**
     * onPreExecute and onPostExecute run on the UI thread and toggle the progress bar;
     * doInBackground only hands the work back to the main thread and returns null.
     */
    @SuppressLint("StaticFieldLeak")
    class placingMarkers extends AsyncTask<Void, Void, String> {


        @Override
        protected void onPreExecute() {

            progressBar.setVisibility(View.VISIBLE);

            super.onPreExecute();
        }


        @Override
        protected String doInBackground(Void... voids) {

            // Markers must be added to the map on the UI thread
            Needle.onMainThread().execute(PlacesMapsActivity.this::placeMarkers);

            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);


            progressBar.setVisibility(View.GONE);

        }
    }

    /**
     * Adds one draggable marker per coordinate, with the title list as marker titles and the
     * address list as snippets. address and title must be at least as long as places, otherwise
     * get(count) throws IndexOutOfBoundsException; with 3 places and 2 titles the third marker
     * fails.
     */
    private void placeMarkers() {

        Log.d("placeMarkers: ", "placing markers and size of latlng =" + places.size());

        for (int count = 0; count < places.size(); count++) {

            Log.d("placeMarkers: ", "placing marker no: " + count);
            Log.d("placeMarkers: ", " position " + places.get(count) + "  address=" + address.get(count));

            LatLng latLngMarker = places.get(count);
            // Starts an address lookup for this coordinate; its result only goes to placeAddress
            // and does not change the snippet set here.
            getAddress(latLngMarker.latitude, latLngMarker.longitude);

            MarkerOptions markerOptions = new MarkerOptions().position(latLngMarker).title(title.get(count)).snippet(address.get(count)).draggable(true);
            mMap.addMarker(markerOptions);


        }

    }

    /**
     * Sends AddressFinder a "lat,lng" query, for example "40.7,-74.0", and stores the address from
     * onAddressFinderSuccess in placeAddress.
     */
    private void getAddress(double destinationLatitude, double destinationLongitude) {

        AddressFinder addressFinder = new AddressFinder(this, new AddressFinderListener() {
            @Override
            public void onAddressFinderStart() {

            }

            @Override
            public void onAddressFinderSuccess(String address) {

                placeAddress = address;

            }
        }, destinationLatitude + "," + destinationLongitude);

        addressFinder.execute();


    }

    /**
     * Opens directions from the stored device position to the marker's coordinates, in the same
     * way as the drag handler.
     */
    @Override
    public void onInfoWindowClick(Marker marker) {


        getLocation();

        Intent intent = new Intent(getApplicationContext(), DirectionsActivity.class);
        intent.putExtra("origin", String.valueOf(latitude) + "," + longitude);
        intent.putExtra("origin_pure", "Your Location");
        intent.putExtra("destination", String.valueOf(marker.getPosition().latitude) + "," + String.valueOf(marker.getPosition().longitude));

        startActivity(intent);

    }

    /**
     * Returns at once when neither fine nor coarse location is granted. Otherwise it stores a
     * non-null last fix in the fields and preferences and zooms to level 16, one step closer than
     * onMapReady's 15.
     */
    private void getLocation() {

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        mFusedLocationClient.getLastLocation().addOnSuccessListener(this, location -> {
            if (location != null) {

                latitude = location.getLatitude();
                editor = sharedPreferences.edit();
                editor.putString("latitude", String.valueOf(latitude));
                longitude = location.getLongitude();
                editor.putString("longitude", String.valueOf(longitude));

                initialLocation = new LatLng(latitude, longitude);

                editor.apply();

                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(initialLocation, 16));

            }
        });


    }

    /**
     * Any request code counts here. Only coarse permission is checked, and because a fine grant
     * includes coarse, either grant enables the my-location layer.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A grant asked for in onMapReady adds what it left out: the my-location layer and the
        // move to the last fix.
        if (mMap != null && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            mMap.setMyLocationEnabled(true);
            getLocation();
        }
    }

    @Override
    protected void onDestroy() {

        // The Facebook banner is released before super.onDestroy.
        if (adViewFB_plamaps != null) {

            adViewFB_plamaps.destroy();

        }

        super.onDestroy();

    }

    /**
     * Returning false means a drawer navigation item is never shown as selected.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {

        return false;

    }

    /**
     * Binds rows straight from the outer activity's title and address lists; updateRecyclerList
     * only calls notifyDataSetChanged, so it takes effect only on an adapter attached to a
     * RecyclerView.
     */
    class PlacesViewAdapter extends RecyclerView.Adapter<RecyclerViewHolders> {

        private final Context context;

        PlacesViewAdapter(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public RecyclerViewHolders onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.nearplaces_list_item, parent, false);

            layoutView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            return new RecyclerViewHolders(layoutView);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerViewHolders holder, int position) {

            holder.placeName.setText(title.get(position));
            holder.address.setText(address.get(position));


        }

        /**
         * The row count is the address count, but only while it equals the coordinate count. For
         * example, 3 addresses and 2 places throw an AssertionError. Titles are not checked here,
         * yet onBindViewHolder reads title by the same position.
         */
        @Override
        public int getItemCount() {

            if (address.size() == places.size()) {

                return address.size();

            } else {

                throw new AssertionError();
            }

        }

        void updateRecyclerList() {

            this.notifyDataSetChanged();


        }

    }

    /**
     * Each row holds the name and address views; the image view is looked up but not set by the
     * adapter.
     */
    class RecyclerViewHolders extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        final TextView placeName;
        final ImageButton image;
        final TextView address;

        RecyclerViewHolders(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
            placeName = itemView.findViewById(R.id.place_name_nav);
            image = itemView.findViewById(R.id.image_type);
            address = itemView.findViewById(R.id.place_address);

        }

        /**
         * The destination is built from the row's name and address text joined by a comma, such as
         * "Cafe,1 Main St", rather than from coordinates.
         */
        @Override
        public void onClick(View view) {

            getLocation();

            Intent intent = new Intent(getApplicationContext(), DirectionsActivity.class);
            intent.putExtra("origin", String.valueOf(latitude) + "," + longitude);
            intent.putExtra("origin_pure", "Your Location");
            intent.putExtra("destination", String.valueOf(placeName.getText()) + "," + String.valueOf(address.getText()));

            startActivity(intent);

        }

        /**
         * Returning true consumes a long press, so it does not also trigger onClick.
         */
        @Override
        public boolean onLongClick(View view) {

            return true;

        }

    }


}
