/*
 * Runs IsdActivity and works its two pages through static views that the page fragments expose.
 * The first page finds a dialling code from a country name, and the second finds a country from a
 * code. Moving to another page clears the results on both pages.
 */
package com.gardatix.itsl.mobilelocator.isd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.gardatix.itsl.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** ISD codes: IsdActivity's two tabs find a code by country and a country by code. */
@RunWith(RobolectricTestRunner.class)
public class IsdCodesTest {

    /**
     * Looks up the find button through the input's parent, so the button on that input's own page
     * is clicked rather than the first matching button in the activity.
     */
    private static void find(TextView input, String text) {
        input.setText(text);
        ((View) input.getParent()).findViewById(R.id.btn_find).performClick();
    }

    @Test
    public void findsIndiaByNameAndBy91() {
        IsdActivity activity = Robolectric.buildActivity(IsdActivity.class).setup().get();
        // The lower-case "india" still matches the country "India (Asia)", so matching by name
        // ignores case.
        find(Page1Fragment.countryInput, "india");
        assertEquals("+91", Page1Fragment.code.getText().toString());
        assertEquals("India (Asia)", Page1Fragment.countryname.getText().toString());

        find(Page2Fragment.codeInput, "+91");
        assertEquals("India (Asia)", Page2Fragment.countryname.getText().toString());

        // moving between the tabs clears both pages
        ((ViewPager) activity.findViewById(R.id.pager_isd)).setCurrentItem(1, false);
        // The page change reaches the fragments only after the main looper runs.
        ShadowLooper.idleMainLooper();
        assertTrue(Page1Fragment.code.getText().toString().isEmpty());
        assertTrue(Page2Fragment.countryname.getText().toString().isEmpty());
    }
}
