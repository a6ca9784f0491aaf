/*
 * Drives IntroActivity under Robolectric by clicking its next, skip and start buttons. Each path
 * must start ContactsMainActivity and finish the intro. The intro() helper builds a fresh, fully
 * set-up activity on every call. assertHome takes the next started intent from that activity's
 * shadow. The first test builds a second intro only after the walk ends, so it relies on what the
 * finished walk leaves behind.
 */
package com.gardatix.itsl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.gardatix.itsl.view.ContactsMainActivity;
import com.gardatix.itsl.view.IntroActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Intro: next walks the three pages and then opens home, as do skip and start; afterwards the intro forwards straight on. */
@RunWith(RobolectricTestRunner.class)
public class IntroTest {
    /**
     * This pops the next started intent, so a second call on the same activity would see a later
     * intent or null.
     */
    private static void assertHome(Activity intro) {
        assertEquals(ContactsMainActivity.class.getName(),
                shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
        assertTrue(intro.isFinishing());
    }

    private static IntroActivity intro() {
        return Robolectric.buildActivity(IntroActivity.class).setup().get();
    }

    @Test
    public void nextWalksThePagesThenOpensHomeOnce() {
        IntroActivity intro = intro();
        ViewPager2 pager = intro.findViewById(R.id.view_pager);
        View next = intro.findViewById(R.id.next_fab);
        next.performClick();
        next.performClick();
        // Two clicks from page 0 land on index 2, the last of the three pages, where start is
        // shown and skip is gone.
        assertEquals(2, pager.getCurrentItem());
        assertEquals(View.VISIBLE, intro.findViewById(R.id.start_button).getVisibility());
        assertEquals(View.GONE, intro.findViewById(R.id.skip_button).getVisibility());
        next.performClick();
        // The third click on the last page opens home instead of turning the page.
        assertHome(intro);

        // This intro is built after the walk with no clicks at all, so setup alone must start home
        // and finish.
        assertHome(intro());
    }

    @Test
    public void skipOpensHome() {
        IntroActivity intro = intro();
        intro.findViewById(R.id.skip_button).performClick();
        assertHome(intro);
    }

    @Test
    public void startOpensHome() {
        IntroActivity intro = intro();
        intro.findViewById(R.id.start_button).performClick();
        assertHome(intro);
    }
}
