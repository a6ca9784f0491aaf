/*
 * Starts DetailsActivity with the extras the end-call search sends (country code, country label
 * and mobile number) and checks the operator, region and location it derives. Indian numbers are
 * resolved by prefix and Philippine numbers by prefix lists. A country with no rows falls back to
 * the country name and the continent taken from the label. The map button must start a geo view
 * intent for the place shown, and an Indian prefix with no match opens a dialog whose button
 * finishes the screen.
 */
package com.gardatix.itsl.numLocator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.TextView;

import com.gardatix.itsl.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** Number details: DetailsActivity started as EndCallActivity's search starts it. */
@RunWith(RobolectricTestRunner.class)
public class NumberDetailsTest {

    private static DetailsActivity details(String code, String country, String mobile) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailsActivity.class)
                .putExtra("country_code", code).putExtra("country", country).putExtra("mobile", mobile);
        // Fully sets up the screen, so every lookup and any dialog has happened before the helper
        // returns.
        return Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
    }

    private static String text(DetailsActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void indianNumberShowsOperatorRegionLocationAndMap() {
        DetailsActivity screen = details("+91", "India (Asia)", "9810012345");
        assertEquals("Airtel", text(screen, R.id.network_provider));
        assertEquals("Delhi Telecom Region", text(screen, R.id.region));
        assertEquals("Delhi, India", text(screen, R.id.location));

        assertMapSearches(screen, "Delhi, India");
    }

    private static void assertMapSearches(DetailsActivity screen, String place) {
        // The expected intent is a geo URI at 0,0 whose query is the URI-encoded place, e.g.
        // "Delhi, India" becomes "Delhi%2C%20India", limited to the maps app package.
        Intent map = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(place)))
                .setPackage("com.google.android.apps.maps");
        ResolveInfo maps = new ResolveInfo();
        maps.activityInfo = new ActivityInfo();
        maps.activityInfo.packageName = "com.google.android.apps.maps";
        maps.activityInfo.name = "Maps";
        // Registers a handler for exactly this intent, so the activity finds an app to start; only
        // the data URI of the started intent is compared.
        shadowOf(screen.getPackageManager()).addResolveInfoForIntent(map, maps);
        screen.findViewById(R.id.show_map).performClick();
        assertEquals(map.getData(), shadowOf(screen).getNextStartedActivity().getData());
    }

    @Test
    public void zimbabweNumberWithNoRowsShowsCountryAndMapsIt() {
        // "263" ends in "63" but is not the Philippines; the database has no Zimbabwe rows
        DetailsActivity screen = details("+263", "Zimbabwe (Africa)", "7712345678");
        // The region is the country name from the label without " (Africa)", and the location is
        // the continent inside the parentheses.
        assertEquals("Zimbabwe", text(screen, R.id.region));
        assertEquals("Not Available", text(screen, R.id.network_provider));
        assertEquals("Africa", text(screen, R.id.location));
        assertMapSearches(screen, "Africa");
    }

    @Test
    public void philippineNumberTakesOperatorFromPrefixLists() {
        // "0917" is Globe, but the postpaid list "09175" is checked first
        DetailsActivity screen = details("+63", "Philippines (Asia)", "9175123456");
        // The number is given without a leading zero, yet it matches the "09175" postpaid list
        // ahead of the shorter "0917" prefix.
        assertEquals("Globe-PostPaid", text(screen, R.id.network_provider));
        assertEquals("Philippines, Asia", text(screen, R.id.location));
    }

    @Test
    public void unknownIndianPrefixShowsInvalidNumberDialog() {
        DetailsActivity screen = details("+91", "India (Asia)", "1234567890");
        // The latest dialog is the invalid-number one, opened while the screen was being set up.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Please enter a Valid mobile number", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Lets the click's posted work run before checking that the screen is finishing.
        ShadowLooper.idleMainLooper();
        assertTrue(screen.isFinishing());
    }
}
