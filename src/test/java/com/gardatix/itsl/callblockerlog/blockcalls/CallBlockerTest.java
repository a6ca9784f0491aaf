/*
 * Drives the call-blocking screens and receivers under Robolectric and checks what each one writes
 * to shared preferences and which screen each one starts. A contacts provider is registered before
 * every test so that only CONTACT counts as a saved number. The blocking mode is stored in the
 * "myPrefs" file under "mode", and blocked numbers are stored in "StoreData" under "AllNumbers";
 * the helpers read these back after each click. A call CallBlocker blocks shows up as a
 * NoSuchMethodError from its receiver. Started screens are found by draining the main looper and
 * reading the application's queue of started activities.
 */
package com.gardatix.itsl.callblockerlog.blockcalls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.telephony.TelephonyManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.gardatix.itsl.R;
import com.gardatix.itsl.callblockerlog.blockcalls.blockcall.AddContactActivity;
import com.gardatix.itsl.callblockerlog.blockcalls.blockcall.BlockCallActivity;
import com.gardatix.itsl.callblockerlog.blockcalls.blockcall.CallBlocker;
import com.gardatix.itsl.callblockerlog.blockcalls.blockcall.IncommingCallReceiver;
import com.gardatix.itsl.callblockerlog.blockcalls.numblock.NumBlockActivity;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Call blocker. Ending a call needs ITelephony.silenceRinger/endCall, which the host's
 * android-all lacks: a call CallBlocker decides to block ends in NoSuchMethodError there.
 */
@RunWith(RobolectricTestRunner.class)
public class CallBlockerTest {

    /**
     * CONTACT is the only number the provider reports as saved; UNKNOWN never matches.
     */
    static final String CONTACT = "+911234567890";
    static final String UNKNOWN = "+919000000001";

    /** The device's contacts: one contact, CONTACT, by phone lookup or by number. */
    public static class Contacts extends ContentProvider {
        /**
         * Matches the number against the first selection argument when arguments are given,
         * otherwise against the last path segment. This covers both a phone-lookup URI that ends
         * in the number and a query that passes the number as an argument. A match yields one row
         * that fills every requested column with the same text; any other number yields an empty
         * cursor with the same columns.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(projection);
            if (CONTACT.equals(args != null ? args[0] : uri.getLastPathSegment())) {
                cursor.addRow(Collections.nCopies(projection.length, "Asha"));
            }
            return cursor;
        }
        /**
         * The write methods change nothing, so the contacts stay fixed for every test.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void contacts() {
        // Registered under the contacts authority before each test, so lookups made through the
        // content resolver reach Contacts.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
    }

    private SharedPreferences prefs(String name) {
        return app.getSharedPreferences(name, Activity.MODE_PRIVATE);
    }

    private String mode() {
        // Null until some screen or test has written a mode.
        return prefs("myPrefs").getString("mode", null);
    }

    private Intent nextStarted() {
        // Idles the main looper first so that starts posted by clicks are recorded. Each call
        // consumes one queued start and returns null when none is left.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void blockCallScreenWritesModeAndOpensNumbersAndModeScreens() {
        BlockCallActivity activity = Robolectric.buildActivity(BlockCallActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // Ticking the checkbox writes "all" and unticking it writes "cancel"; the blockAll button
        // writes "all" again.
        activity.findViewById(R.id.checkBox).performClick();
        assertEquals("all", mode());
        activity.findViewById(R.id.checkBox).performClick();
        assertEquals("cancel", mode());
        activity.findViewById(R.id.blockAll).performClick();
        assertEquals("all", mode());

        activity.findViewById(R.id.btn_num).performClick();
        assertEquals(NumBlockActivity.class.getName(), nextStarted().getComponent().getClassName());
        activity.findViewById(R.id.btn_block).performClick();
        assertEquals(BlockActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void blockScreenShowsAndSetsEachMode() {
        // Stored before the screen is built, so the screen reads "list" while it is created and
        // checks the matching radio button.
        prefs("myPrefs").edit().putString("mode", "list").commit();
        Activity activity = Robolectric.buildActivity(BlockActivity.class).setup().get();
        assertTrue(((RadioButton) activity.findViewById(R.id.modeList)).isChecked());

        // buttons and modes are parallel arrays: clicking buttons[i] must leave modes[i] stored,
        // e.g. modeUnsaved at index 2 must store "unsaved".
        int[] buttons = {R.id.modeCancel, R.id.modeAll, R.id.modeUnsaved, R.id.modeList};
        String[] modes = {"cancel", "all", "unsaved", "list"};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            assertEquals(modes[i], mode());
        }
    }

    private AddContactActivity add(String number) {
        // Builds a fresh add screen for each number, types the number, taps add and drains the
        // looper. The returned activity shows whether the number was accepted (the screen is
        // finishing) or refused (the screen stays open).
        AddContactActivity activity = Robolectric.buildActivity(AddContactActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.editNumber)).setText(number);
        activity.findViewById(R.id.button_add).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void numberListAddsTenDigitNumbersAndRefusesFiveDigits() {
        ActivityController<NumBlockActivity> list = Robolectric.buildActivity(NumBlockActivity.class).setup();
        ListView numbers = list.get().findViewById(R.id.list_numbers);
        // Empty because this test stores no numbers before the list is built.
        assertEquals(0, numbers.getCount());
        list.get().findViewById(R.id.btn_add_number).performClick();
        assertEquals(AddContactActivity.class.getName(), nextStarted().getComponent().getClassName());

        // A five-digit number is refused: the screen stays open, shows a snackbar and stores
        // nothing.
        AddContactActivity refused = add("12345");
        assertFalse(refused.isFinishing());
        TextView snackbar = refused.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("please enter correct contact number", snackbar.getText().toString());
        assertNull(prefs("StoreData").getString("AllNumbers", null));

        assertTrue(add("9876543210").isFinishing());
        assertTrue(add("9123456789").isFinishing());
        // Accepted numbers are appended in order, each followed by "=", so two adds give
        // "9876543210=9123456789=".
        assertEquals("9876543210=9123456789=", prefs("StoreData").getString("AllNumbers", null));

        // Pausing and resuming makes the list reload from preferences; it then holds both numbers
        // in insertion order, with the second at position 1.
        list.pause().resume();
        assertEquals(2, numbers.getCount());
        assertEquals("9123456789", numbers.getItemAtPosition(1));
    }

    private static Intent ringing(String number) {
        // Builds the phone-state broadcast for a ringing call; passing null leaves the
        // incoming-number extra null.
        return new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING)
                .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number);
    }

    /**
     * Stores the mode, then hands a ringing broadcast to a new CallBlocker. A blocked call is
     * recognised by a NoSuchMethodError whose message names silenceRinger; a call that is let
     * through must return without throwing.
     */
    private void assertBlocks(String mode, String number, boolean blocks) {
        prefs("myPrefs").edit().putString("mode", mode).commit();
        if (blocks) {
            NoSuchMethodError e = assertThrows(NoSuchMethodError.class,
                    () -> new CallBlocker().onReceive(app, ringing(number)));
            assertTrue(e.getMessage(), e.getMessage().contains("silenceRinger"));
        } else {
            new CallBlocker().onReceive(app, ringing(number));
        }
    }

    @Test
    public void callBlockerEndsRingingCallsByMode() {
        // One stored number gives list mode something to match.
        prefs("StoreData").edit().putString("AllNumbers", "9876543210=").commit();
        assertBlocks("all", CONTACT, true);
        assertBlocks("unsaved", UNKNOWN, true);
        // Unsaved mode blocks UNKNOWN but lets the saved CONTACT ring.
        assertBlocks("unsaved", CONTACT, false);
        // The stored entry has no "+91", yet "+919876543210" is blocked, so list matching accepts
        // the number with its country code in front.
        assertBlocks("list", "+919876543210", true);
        assertBlocks("list", UNKNOWN, false);
        // Cancel mode blocks nothing, even an unknown number.
        assertBlocks("cancel", UNKNOWN, false);
    }

    @Test
    public void incomingCallReceiverOpensBlockScreenForUnknownNumbersOnly() {
        // Asks the package manager which receivers take the phone-state broadcast; both
        // CallBlocker and IncommingCallReceiver must be declared for it.
        assertTrue(app.getPackageManager().queryBroadcastReceivers(ringing(UNKNOWN), 0).stream()
                .map(r -> r.activityInfo.name).collect(java.util.stream.Collectors.toList())
                .containsAll(java.util.Arrays.asList(CallBlocker.class.getName(), IncommingCallReceiver.class.getName())));

        // Neither a null number nor a saved contact starts a screen.
        new IncommingCallReceiver().onReceive(app, ringing(null));
        new IncommingCallReceiver().onReceive(app, ringing(CONTACT));
        assertNull(nextStarted());

        new IncommingCallReceiver().onReceive(app, ringing(UNKNOWN));
        Intent started = nextStarted();
        assertEquals(BlockCallActivity.class.getName(), started.getComponent().getClassName());
        // The extra holds a readable label with the number appended, not the bare number.
        assertEquals("Rejected incoming number:" + UNKNOWN, started.getStringExtra("number"));
        // The ring stream is left unmuted after the screen is opened.
        assertFalse(((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).isStreamMute(AudioManager.STREAM_RING));
    }
}
