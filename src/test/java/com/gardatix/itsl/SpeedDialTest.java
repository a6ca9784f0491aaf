/*
 * Drives the speed-dial screens over a fake contacts provider. setUp empties HelperBean's static
 * list, makes AsyncTask work run inline, and installs two contacts. Tests that need more contacts
 * install their own. A SelectContactsActivity passes its ticked contacts on through the intent it
 * starts, and the test hands that intent to buildActivity for SpeedDailActivity. The limit tests
 * use eleven contacts so that a tick can go past ten. SelectContactActivity is checked through the
 * JSON-like index list it writes to prefs.
 */
package com.gardatix.itsl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.gardatix.itsl.callblockerlog.speeddail.SelectContactsActivity;
import com.gardatix.itsl.callblockerlog.speeddail.SpeedDailActivity;
import com.gardatix.itsl.model.HelperBean;
import com.gardatix.itsl.speedDial.SelectContactActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Speed dial: contacts ticked in SelectContactsActivity are stored and listed by
 * SpeedDailActivity, whose rows dial and whose add button picks more; SelectContactActivity stores
 * the chosen indices under prefs/speed_dials.
 */
@RunWith(RobolectricTestRunner.class)
public class SpeedDialTest {
    @Before
    public void setUp() {
        // The list is static and outlives each test, so it is emptied first.
        HelperBean.getList().clear();
        // Runnable::run runs AsyncTask work on the calling thread, so contacts load within setup
        // and the idle after it.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Arguments alternate name and number.
        FakeContacts.install("Ann", "555 1234", "Bob", "555-9876");
    }

    @Test
    public void tickedContactsAreStoredAndListedAndDialled() {
        SelectContactsActivity select = Robolectric.buildActivity(SelectContactsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ListView contacts = select.findViewById(R.id.listView);
        assertEquals(2, contacts.getCount());
        // Ticks rows 0 and 1; the view argument may be null.
        contacts.performItemClick(null, 0, 0);
        contacts.performItemClick(null, 1, 1);
        select.findViewById(R.id.btn_done).performClick();

        Intent next = shadowOf(select).getNextStartedActivity();
        SpeedDailActivity dials = Robolectric.buildActivity(SpeedDailActivity.class, next).setup().get();
        ListView list = dials.findViewById(R.id.speed_dial_list);
        assertEquals(2, list.getCount());
        assertEquals("Ann", list.getItemAtPosition(0));
        list.performItemClick(null, 1, 1);
        // Bob's "555-9876" dials as tel:5559876, with the dash dropped.
        assertEquals("tel:5559876", shadowOf(dials).getNextStartedActivity().getDataString());
        dials.findViewById(R.id.btn_add).performClick();
        // The add button returns to the contact picker.
        assertEquals(SelectContactsActivity.class.getName(),
                shadowOf(dials).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)   // real bitmaps: a stored photo keeps its size
    public void numberlessContactTicksSearchKeepsTicksAndDoneStoresThePhoto() {
        // A null number leaves Ann without a number.
        FakeContacts provider = FakeContacts.install("Ann", null, "Bob", "555-9876").photo(2);
        SelectContactsActivity select = Robolectric.buildActivity(SelectContactsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Every data cursor the provider handed out must be closed once loading has finished.
        for (Cursor c : provider.dataCursors) assertTrue(c.isClosed());
        ListView contacts = select.findViewById(R.id.listView);
        contacts.performItemClick(null, 0, 0);   // Ann has no number
        contacts.performItemClick(null, 0, 0);
        contacts.performItemClick(null, 1, 1);
        EditText search = select.findViewById(R.id.search_edt);
        // Only Bob matches "b", so he moves to row 0 and his tick shows there.
        search.setText("b");
        assertTrue(contacts.isItemChecked(0));
        search.setText("");
        // Clearing the filter restores the original rows: Ann unticked at 0 and Bob ticked at 1.
        assertFalse(contacts.isItemChecked(0));
        assertTrue(contacts.isItemChecked(1));
        select.findViewById(R.id.btn_done).performClick();

        Intent next = shadowOf(select).getNextStartedActivity();
        ListView list = Robolectric.buildActivity(SpeedDailActivity.class, next).setup().get().findViewById(R.id.speed_dial_list);
        // getView with no recycled view builds row 0 fresh; that row is Bob, the only contact left
        // ticked.
        ImageView photo = list.getAdapter().getView(0, null, list).findViewById(R.id.sd_photo);
        // Robolectric's MediaStore gives any photo URI as 100 x 100; the default avatar is 32 x 32
        assertEquals(100, ((BitmapDrawable) photo.getDrawable()).getBitmap().getWidth());
    }

    /**
     * Eleven contacts Ca to Ck, numbered "55500" plus 10 to 20: i = 0 gives 5550010 and i = 10
     * gives 5550020.
     */
    private static void installEleven() {
        String[] eleven = new String[22];
        for (int i = 0; i < 11; i++) { eleven[2 * i] = "C" + (char) ('a' + i); eleven[2 * i + 1] = "55500" + (10 + i); }
        FakeContacts.install(eleven);
    }

    @Test
    public void tickReachingTenShowsLimitDialogWhoseOkStoresTen() {
        installEleven();
        SelectContactsActivity select = Robolectric.buildActivity(SelectContactsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ListView contacts = select.findViewById(R.id.listView);
        assertEquals(11, contacts.getCount());
        // Counting the dialogs already shown gives a baseline, so new dialogs can be spotted.
        int dialogs = ShadowDialog.getShownDialogs().size();   // the loading dialog
        for (int i = 0; i < 9; i++) contacts.performItemClick(null, i, i);
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        // The tenth tick, index 9, brings up the limit alert.
        contacts.performItemClick(null, 9, 9);
        // Clicking positive and then idling lets the picker store the ten and start the next
        // screen.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(select).getNextStartedActivity();
        SpeedDailActivity dials = Robolectric.buildActivity(SpeedDailActivity.class, next).setup().get();
        assertEquals(10, ((ListView) dials.findViewById(R.id.speed_dial_list)).getCount());

        // ten stored: a further tick is taken back, and the limit dialog's OK keeps ten
        select = Robolectric.buildActivity(SelectContactsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        contacts = select.findViewById(R.id.listView);
        // Index 10 is the eleventh contact, tried while ten are already stored.
        contacts.performItemClick(null, 10, 10);
        assertFalse(contacts.isItemChecked(10));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        next = shadowOf(select).getNextStartedActivity();
        dials = Robolectric.buildActivity(SpeedDailActivity.class, next).setup().get();
        assertEquals(10, ((ListView) dials.findViewById(R.id.speed_dial_list)).getCount());
    }

    @Test
    public void selectContactActivityStoresChosenIndices() {
        SelectContactActivity select = Robolectric.buildActivity(SelectContactActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Here the listView id is a RecyclerView, unlike in SelectContactsActivity, so rows are
        // reached through view holders.
        RecyclerView list = select.findViewById(R.id.listView);
        assertEquals(2, list.getAdapter().getItemCount());
        // Row 1 is tapped before row 0, so order of storage can be told apart from sorting.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btn_switch).performClick();
        shadowOf(Looper.getMainLooper()).idle();   // the click rebinds every row
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_switch).performClick();
        select.findViewById(R.id.btn_done).performClick();

        // "[1,0]" shows indices are stored in tap order, not sorted.
        assertEquals("[1,0]", select.getSharedPreferences("prefs", Context.MODE_PRIVATE).getString("speed_dials", "NA"));
        assertTrue(select.isFinishing());
    }

    @Test
    public void selectContactActivityUnselectsAtTheLimit() {
        installEleven();
        SelectContactActivity select = Robolectric.buildActivity(SelectContactActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = select.findViewById(R.id.listView);
        for (int i : new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 9}) {   // the last tap, at ten, unselects
            // Scrolling and then idling lays out row i, so its holder exists before the tap.
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.btn_switch).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        select.findViewById(R.id.btn_done).performClick();
        // Ten distinct taps reach ten; the second tap on 9 drops it, leaving the nine indices 0 to
        // 8.
        assertEquals("[0,1,2,3,4,5,6,7,8]", select.getSharedPreferences("prefs", Context.MODE_PRIVATE).getString("speed_dials", "NA"));
    }
}
