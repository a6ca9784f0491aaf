package com.gardatix.itsl.nearbyplaces;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Hands a route to the maps app: extras "origin" and "destination" ("lat,lng" or a place's text)
 * become a directions request, then the screen closes. "origin_pure" is the origin's label for
 * display ("Your Location"); the maps app shows its own, so it is not passed on.
 */
public class DirectionsActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Uri directions = Uri.parse("https://www.google.com/maps/dir/").buildUpon()
                .appendQueryParameter("api", "1")
                .appendQueryParameter("origin", getIntent().getStringExtra("origin"))
                .appendQueryParameter("destination", getIntent().getStringExtra("destination"))
                .build();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, directions));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
        finish();
    }
}
