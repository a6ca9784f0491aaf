/*
 * When a PHONE_STATE broadcast reports ringing, looks up the incoming number in the contacts phone
 * table. If there is no exact match, it mutes the ringer, ends the call by reflection, unmutes,
 * and opens BlockCallActivity with a 'number' extra describing the rejected call. incomingNumber
 * is overwritten only on a ringing broadcast, and the lookup runs whenever it is non-empty.
 * rejectCall uses the telephonyManager set at the top of onReceive, so it must be called after
 * that assignment.
 */
package com.gardatix.itsl.callblockerlog.blockcalls.blockcall;

import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.AudioManager;
import android.provider.ContactsContract;
import android.telephony.TelephonyManager;

import java.lang.reflect.Method;

public class IncommingCallReceiver extends BroadcastReceiver{

    TelephonyManager telephonyManager;
    AudioManager audioManager;

    String incomingNumber = "";

    public void onReceive(Context context, Intent intent) {


        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        // Both the action and the RINGING state must match before the number is read.
        if (intent.getAction().equals("android.intent.action.PHONE_STATE") &&
                intent.getStringExtra(TelephonyManager.EXTRA_STATE).equals(TelephonyManager.EXTRA_STATE_RINGING)) {

            incomingNumber = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);

        }

        if(incomingNumber != null && !incomingNumber.equals("")) {
            ContentResolver contentResolver = context.getContentResolver();
            // This is an exact string match on Phone.NUMBER, so '+15551234', '5551234' and a
            // stored '555-1234' are all different values.
            Cursor cursor = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    new String[]{ContactsContract.CommonDataKinds.Phone.CONTACT_ID, ContactsContract.CommonDataKinds.Phone.NUMBER},
                    ContactsContract.CommonDataKinds.Phone.NUMBER + "=?", new String[]{incomingNumber}, null);

            // Any matching contact leaves the call alone.
            if (cursor.getCount() > 0)
            {

            }
            else{

                // number is not in the contacts: mute, reject, unmute and report it
                audioManager.setStreamMute(AudioManager.STREAM_RING, true);


                // The ringer is muted before rejecting and unmuted right after, so it does not
                // stay muted once the call ends.
                rejectCall();
                audioManager.setStreamMute(AudioManager.STREAM_RING, false);

                startApp(context, incomingNumber);


            }
            cursor.close();


        }


    }

    /**
     * Ends the call by reflection on the hidden telephony object. Failures are printed and the
     * call is left ringing.
     */
    private void rejectCall() {

        try {
            Class c = Class.forName(telephonyManager.getClass().getName());
            Method m = c.getDeclaredMethod("getITelephony");
            m.setAccessible(true);
            Object telephonyService = m.invoke(telephonyManager); // Get the internal ITelephony object
            // endCall is looked up with getDeclaredMethod on the object's concrete class, so it
            // must be declared there rather than inherited.
            c = Class.forName(telephonyService.getClass().getName()); // Get its class
            m = c.getDeclaredMethod("endCall"); // Get the "endCall()" method
            m.invoke(telephonyService); // invoke endCall()
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startApp(Context context, String phoneNumber)
    {
        Intent intent = new Intent(context, BlockCallActivity.class);
        // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from a receiver
        // context, not from an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("number", "Rejected incoming number:" + phoneNumber);
        context.startActivity(intent);
    }

}
