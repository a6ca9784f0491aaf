/*
 * These Robolectric tests cover the home menu. With contacts and fine-location permissions
 * granted, each of four buttons starts its own activity, checked by the started component's class
 * name. Without those permissions, clicking the contacts button requests both, in a fixed order.
 */
package com.gardatix.itsl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import com.gardatix.itsl.callblockerlog.speeddail.SpeedDailActivity;
import com.gardatix.itsl.view.CallLogsActivity;
import com.gardatix.itsl.view.ContactsMainActivity;
import com.gardatix.itsl.view.OpenInWhatsappActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Home menu: each button opens its screen; contacts without the permissions requests them. */
@RunWith(RobolectricTestRunner.class)
public class HomeMenuTest {
    /**
     * getNextStartedActivity also removes the intent it returns, so each call sees the intent from
     * its own button.
     */
    private static void assertOpens(Activity home, int button, Class<?> screen) {
        home.findViewById(button).performClick();
        assertEquals(screen.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eachButtonOpensItsScreen() {
        // The permissions are granted before the activity is built, so it sees them from the
        // start.
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.ACCESS_FINE_LOCATION);
        ContactsMainActivity home = Robolectric.buildActivity(ContactsMainActivity.class).setup().get();
        assertOpens(home, R.id.contacts_button, ContactsActivity.class);
        assertOpens(home, R.id.call_logs_button, CallLogsActivity.class);
        assertOpens(home, R.id.speed_dials_button, SpeedDailActivity.class);
        assertOpens(home, R.id.whatsapp_button, OpenInWhatsappActivity.class);
    }

    @Test
    public void contactsWithoutPermissionsRequestsThem() {
        // Nothing is granted here, and Robolectric starts with these permissions denied.
        ContactsMainActivity home = Robolectric.buildActivity(ContactsMainActivity.class).setup().get();
        home.findViewById(R.id.contacts_button).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        // assertArrayEquals compares by position, so the request must list contacts before
        // location.
        assertArrayEquals(new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.ACCESS_FINE_LOCATION},
                request.requestedPermissions);
    }
}
