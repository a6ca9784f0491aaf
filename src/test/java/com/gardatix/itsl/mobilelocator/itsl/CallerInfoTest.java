/*
 * Exercises the caller-information flow through real broadcasts and a shadowed TelephonyManager.
 * An outgoing-call broadcast, or a phone-state broadcast followed by a ringing state, leads to
 * OutgoingScreenAct being started with a "number" extra. Setting the shadow's call state drives
 * the call-state listener that the phone-state receiver registers; when the call goes idle, that
 * listener finishes the screen and starts EndCallActivity. The screens show an operator, a region
 * and a logo derived from the number. A "block" flag and per-number entries in the "prefs" file
 * make a ringing call reach the call-ending step.
 */
package com.gardatix.itsl.mobilelocator.itsl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.gardatix.itsl.EndCallActivity;
import com.gardatix.itsl.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Caller info: Incomming / CustomPhoneStateListener -> OutgoingScreenAct -> EndCallActivity. */
@RunWith(RobolectricTestRunner.class)
public class CallerInfoTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Shadowed so that tests can set the call state and the incoming number, which notifies any
     * listener registered with this manager.
     */
    private final TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);

    /** The next started screen of this class that was given a number; other starts are skipped. */
    private Intent startedWithNumber(Class<?> screen) {
        // Drains the queue of started activities until one matches. The entries it passes over are
        // consumed, so later checks see only the starts that follow.
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (i.getComponent().getClassName().equals(screen.getName()) && i.getStringExtra("number") != null) return i;
        }
        throw new AssertionError(screen.getSimpleName() + " not started with a number");
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private OutgoingScreenAct screen(Intent intent) {
        return Robolectric.buildActivity(OutgoingScreenAct.class, intent).setup().get();
    }

    /**
     * Sends an off-hook phone-state broadcast and drains the looper, so the receiver has
     * registered its call-state listener before the test changes the state.
     */
    private void phoneStateBroadcast() {
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_OFFHOOK));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void outgoingCallShowsOperatorLogoAndRegion() {
        shadowOf(tm).setCallState(TelephonyManager.CALL_STATE_OFFHOOK, null);
        Intent call = new Intent(Intent.ACTION_NEW_OUTGOING_CALL).putExtra(Intent.EXTRA_PHONE_NUMBER, "+919810012345");
        // The ordered broadcast carries the number both in the extra and as the initial result
        // data.
        app.sendOrderedBroadcast(call, null, null, null, Activity.RESULT_OK, "+919810012345", null);
        shadowOf(Looper.getMainLooper()).idle();

        Intent shown = startedWithNumber(OutgoingScreenAct.class);
        // The "+91" country code is stripped, leaving the ten national digits.
        assertEquals("9810012345", shown.getStringExtra("number"));
        OutgoingScreenAct screen = screen(shown);
        assertEquals("Airtel", text(screen, R.id.privider));
        assertEquals("Delhi Telecom Region", text(screen, R.id.location));
        ImageView logo = screen.findViewById(R.id.privider_image);
        // The logo is identified by the drawable resource it was created from.
        assertEquals(R.drawable.airtel, shadowOf(logo.getDrawable()).getCreatedFromResId());

        // No result data: the number comes from the extra alone.
        app.sendOrderedBroadcast(call, null, null, null, Activity.RESULT_OK, null, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("9810012345", startedWithNumber(OutgoingScreenAct.class).getStringExtra("number"));
    }

    @Test
    public void callGoingIdleOpensEndCallScreenWithTheNumber() {
        phoneStateBroadcast();
        // A ringing state with a number makes the registered listener open the caller screen for
        // that number.
        shadowOf(tm).setCallState(TelephonyManager.CALL_STATE_RINGING, "9840012345");
        OutgoingScreenAct screen = screen(startedWithNumber(OutgoingScreenAct.class));
        assertEquals("Chennai Telecom Region", text(screen, R.id.location));

        shadowOf(tm).setCallState(TelephonyManager.CALL_STATE_IDLE, null);
        // Going idle finishes the open screen and starts the end-call screen with the same number.
        assertTrue(screen.isFinishing());
        EndCallActivity endCall = Robolectric.buildActivity(EndCallActivity.class,
                startedWithNumber(EndCallActivity.class)).setup().get();
        assertEquals("9840012345", text(endCall, R.id.tv_mobile_no));
        assertEquals("Airtel", text(endCall, R.id.privider));
        assertEquals("Chennai Telecom Region", text(endCall, R.id.location));

        // The search row starts a details lookup that carries the country label and the bare
        // number.
        endCall.findViewById(R.id.lay_search).performClick();
        Intent search = shadowOf(endCall).getNextStartedActivity();
        assertEquals("India (Asia)", search.getStringExtra("country"));
        assertEquals("9840012345", search.getStringExtra("mobile"));
    }

    @Test
    public void dialledNumberLengthSelectsCountryCodeAndPrefix() {
        shadowOf(tm).setCallState(TelephonyManager.CALL_STATE_OFFHOOK, null);
        // Each case pairs a dialled number with the operator expected for it. The trailing notes
        // give the length rule each case exercises, e.g. "919811012345" has 12 characters, so its
        // first two digits are read as the country code.
        String[][] cases = {
                {"9810012345", "Airtel"},        // 10: India assumed
                {"919811012345", "Vodafone"},    // 12: two-digit code without "+"
                {"+923001234567", "Mobilink"},   // 13: "+" and a two-digit code
                {"+2348031234567", "MTN"},       // 14: "+" and a three-digit code
                {"+9198400123", "Airtel"},       // other lengths: read like 13
                {"09810012345", "Airtel"}};      // 11 with a trunk zero: read like 10
        for (String[] c : cases) {
            OutgoingScreenAct screen = screen(new Intent(app, OutgoingScreenAct.class).putExtra("number", c[0]));
            // The number doubles as the failure message, so a failing case names itself.
            assertEquals(c[0], c[1], text(screen, R.id.privider));
        }
    }

    @Test
    public void oneCallStateListenerPerReceiverAndNoneAfterTheScreenCloses() {
        // Two broadcasts still lead to a single screen start below, so the receiver registers no
        // second listener.
        phoneStateBroadcast();
        phoneStateBroadcast();
        shadowOf(tm).setCallState(TelephonyManager.CALL_STATE_RINGING, "9840012345");
        ActivityController<OutgoingScreenAct> screen =
                Robolectric.buildActivity(OutgoingScreenAct.class, startedWithNumber(OutgoingScreenAct.class)).setup();
        // No further start, with or without a number, follows the one screen consumed above.
        assertNull(shadowOf(app).getNextStartedActivity());

        // After the screen is closed and destroyed, going idle starts nothing, so the listener
        // goes away with the screen.
        screen.get().findViewById(R.id.btn_close).performClick();
        screen.pause().stop().destroy();
        shadowOf(tm).setCallState(TelephonyManager.CALL_STATE_IDLE, null);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void blockedNumberReachesTheEndCallStepOthersDoNot() {
        // "block" switches blocking on, and each blocked number is stored as its own key with the
        // value "blocked".
        app.getSharedPreferences("prefs", Context.MODE_PRIVATE).edit()
                .putBoolean("block", true).putString("9810012345", "blocked").commit();
        phoneStateBroadcast();

        // A number that is not stored rings through without starting anything.
        shadowOf(tm).setCallState(TelephonyManager.CALL_STATE_RINGING, "9811012345");
        assertNull(shadowOf(app).getNextStartedActivity());
        // The host's ITelephony has no silenceRinger()/endCall(): reaching that call fails here.
        assertThrows(NoSuchMethodError.class,
                () -> shadowOf(tm).setCallState(TelephonyManager.CALL_STATE_RINGING, "9810012345"));
    }
}
