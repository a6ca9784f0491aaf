/*
 * Checks Mobile_SettingsActivity's two checkboxes, which are backed by booleans in the
 * "call_setings" preferences file. Each box shows the stored value, or true when the key is unset,
 * and each click writes the new state back at once. The screen also inflates exactly one native
 * banner into its container.
 */
package com.gardatix.itsl.mobilelocator.itsl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.gardatix.itsl.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Caller-screen settings: two checkboxes over call_setings, which Incomming / Outgoing read. */
@RunWith(RobolectricTestRunner.class)
public class Mobile_SettingsActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The same file the activity reads, so values written here before start() are the ones the
     * screen shows.
     */
    private final SharedPreferences prefs = context.getSharedPreferences("call_setings", Context.MODE_PRIVATE);

    private Mobile_SettingsActivity start() {
        Mobile_SettingsActivity activity = Robolectric.buildActivity(Mobile_SettingsActivity.class,
                new Intent(context, Mobile_SettingsActivity.class)).setup().get();
        // Drains the main looper so that work posted during setup has run before the test looks at
        // the views.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void checkboxesShowStoredValuesAndTickingWritesThem() {
        // in_call_value stored false; out_call_value unset, so it defaults to true
        prefs.edit().putBoolean("in_call_value", false).commit();
        Mobile_SettingsActivity activity = start();
        CheckBox in = activity.findViewById(R.id.in_check);
        CheckBox out = activity.findViewById(R.id.out_check);
        assertFalse(in.isChecked());
        assertTrue(out.isChecked());
        // Showing the default writes nothing; the key appears only after a click.
        assertFalse(prefs.contains("out_call_value"));

        in.performClick();
        // Each click stores the box's new checked state under its key.
        assertTrue(prefs.getBoolean("in_call_value", false));

        out.performClick();
        assertFalse(prefs.getBoolean("out_call_value", true));
    }

    @Test
    public void nativeBannerIsInflatedIntoItsContainer() {
        Mobile_SettingsActivity activity = start();
        ViewGroup container = activity.findViewById(R.id.fb_natbanner_mob_sett);
        assertEquals(1, container.getChildCount());
        View banner = container.getChildAt(0);
        // the stand-in ad has no call to action: the button keeps its space but is hidden
        assertEquals(View.INVISIBLE, banner.findViewById(R.id.native_ad_call_to_action_nb).getVisibility());
        // The ad choices container ends up with exactly one child view.
        assertEquals(1, ((ViewGroup) banner.findViewById(R.id.ad_choices_container_nb)).getChildCount());
    }
}
