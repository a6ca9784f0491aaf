/*
 * This Robolectric test covers the contacts list. setUp empties the static HelperBean list, makes
 * AsyncTask work run inline, and installs FakeContacts with two contacts. The test checks that
 * both rows appear, that Bob's row shows his number as digits only, and that the row click
 * followed by the dialog's call button starts ACTION_DIAL with tel:5559876.
 */
package com.gardatix.itsl;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gardatix.itsl.model.HelperBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Contacts: ContactsActivity lists the device contacts; a row's call button dials its number. */
@RunWith(RobolectricTestRunner.class)
public class ContactsTest {
    @Before
    public void setUp() {
        HelperBean.getList().clear();   // static: would carry the contacts of an earlier test
        // Runnable::run executes background work on the calling thread, so only the main looper
        // needs idling afterwards.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // The hyphen in Bob's number lets the test see it shown as 5559876.
        FakeContacts.install("Ann", "555 1234", "Bob", "555-9876");
    }

    @Test
    public void listsContactsAndCallDialsTheRowsNumber() {
        ContactsActivity activity = Robolectric.buildActivity(ContactsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.listView);
        assertEquals(2, list.getAdapter().getItemCount());
        // Position 1 is Bob, the second contact installed.
        TextView row = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btn_switch);
        assertEquals("Bob - 5559876", row.getText().toString());

        row.performClick();
        // The row click opens a dialog, and its call button starts the dial.
        ShadowDialog.getLatestDialog().findViewById(R.id.call).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:5559876", dial.getDataString());
    }
}
