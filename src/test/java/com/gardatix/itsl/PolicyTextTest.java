/*
 * Checks the two activities named WebPage, one in this package and one in the view package. One
 * shared helper runs the same checks on each class. Each must show text containing "Privacy
 * Policy" that carries at least one StyleSpan, and each must finish when OK is clicked.
 */
package com.gardatix.itsl;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Policy text screens: both WebPage classes show the policy as styled text; OK goes back. */
@RunWith(RobolectricTestRunner.class)
public class PolicyTextTest {

    private static void showsPolicyAndOkFinishes(Class<? extends Activity> screen) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        CharSequence text = ((TextView) activity.findViewById(R.id.text_webpage)).getText();
        assertTrue(text.toString().contains("Privacy Policy"));
        // The text must be Spanned with a StyleSpan, so at least part of it is bold or italic
        // rather than plain characters.
        assertTrue(text instanceof Spanned);
        assertTrue(((Spanned) text).getSpans(0, text.length(), StyleSpan.class).length > 0);

        activity.findViewById(R.id.btn_ok_web).performClick();
        // Finishing is all that going back means here; no started intent is checked.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void webPageShowsPolicyAndOkGoesBack() {
        showsPolicyAndOkFinishes(WebPage.class);
    }

    @Test
    public void viewWebPageShowsPolicyAndOkGoesBack() {
        showsPolicyAndOkFinishes(com.gardatix.itsl.view.WebPage.class);
    }
}
