/*
 * On a ringing call, decides from the 'mode' string in myPrefs whether to end the call. Mode 'all'
 * ends every call, 'unsaved' ends calls whose number has no contact name, 'list' ends calls
 * matching a number that AddContactActivity saved in StoreData, and 'cancel' returns early.
 * onReceive reads the call state and number from the intent extras, getContactDisplayNameByNumber
 * performs the contacts lookup, and blockCall silences the ringer and ends the call through the
 * telephony object it reaches by reflection. Any other value, including the 'not retrieved'
 * default, falls through the switch without action.
 */
package com.gardatix.itsl.callblockerlog.blockcalls.blockcall;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.android.internal.telephony.ITelephony;

import java.lang.reflect.Method;

public class CallBlocker extends BroadcastReceiver {

    private static final String TAG = "CallBlocker";

    private SharedPreferences myPrefs;

    Context context;

    private String incommingName = null;
    /**
     * Set from the extras on each ringing broadcast and then read by the 'unsaved' and 'list'
     * branches.
     */
    private String incommingNumber;
    private ITelephony telephonyService;


    @Override
    public void onReceive(Context context, Intent intent)
    {


        myPrefs = context.getSharedPreferences("myPrefs", Context.MODE_PRIVATE);
        String mode=myPrefs.getString("mode","not retrieved");

        // Mode 'cancel' stops here, before the extras are touched at all.
        if (!mode.equals("cancel")) {

        Bundle extras = intent.getExtras();
            String state = extras.getString(TelephonyManager.EXTRA_STATE);

            // Only the RINGING state acts, compared case-insensitively; other call states are
            // ignored.
            if ((state!=null) && state.equalsIgnoreCase(TelephonyManager.EXTRA_STATE_RINGING)) {

                // If this is null, the 'list' comparison below uses the string 'null', which
                // matches no entry.
                this.incommingNumber = extras.getString("incoming_number");
                Log.d(TAG, mode+"<==onReceive: 12345==>" + this.incommingNumber);

                switch (mode) {
                    case "cancel":

                        break;
                    case "all":
                        blockCall(context, extras);
                        break;

                    case "unsaved":

                        {

                            // A name of zero or one characters is treated like no match at all, so
                            // a contact named 'A' is blocked too.
                            incommingName = getContactDisplayNameByNumber(this.incommingNumber, context);

                            if ((incommingName == null) || (incommingName.length() <= 1)) {
                                blockCall(context, extras);
                            }

                        }
                        break;

                    case "list":

                        Log.d(TAG, "onReceive: List1.0");
                        SharedPreferences sharedPreferences = context.getSharedPreferences("StoreData", Context.MODE_PRIVATE);

                        Log.d(TAG, "onReceive: phone number" + sharedPreferences.getString("AllNumbers","="));

                        // '=' is the default when nothing has been saved, so an empty list skips
                        // the loop entirely.
                        if (!sharedPreferences.getString("AllNumbers","=").equals("=")) {

                            Log.d(TAG, "onReceive: List1.1");
                            // split drops trailing empty strings, so '5551234=5559876=' yields
                            // exactly two entries.
                            String[] entries = sharedPreferences.getString("AllNumbers","=").split("=");

                            for (String entry : entries) {
                                // Each stored entry gets the fixed prefix '+91', so the incoming
                                // number must arrive in exactly that form. For example, entry
                                // 5551234 matches only '+915551234', and an entry already saved as
                                // '+915551234' becomes '+91+915551234' and never matches.
                                String number = "+91"+entry;
                                Log.d(TAG, number+"onReceive: List1.2"+this.incommingNumber);

                                if (number.equals(this.incommingNumber+"")) {

                                    // Stops at the first match so the call is ended only once.
                                    blockCall(context, extras);
                                    break;
                                }
                            }
                        }

                        break;


                }
            }

    }


}

/**
 * Calls getITelephony by reflection on the TelephonyManager's runtime class and casts the result
 * to ITelephony. It then silences the ringer and ends the call, keeping the interface in
 * telephonyService. Any exception, such as a missing method, is printed, and the call keeps
 * ringing.
 */
public void blockCall(Context context, Bundle extra){

    TelephonyManager telephony = (TelephonyManager)
            context.getSystemService(Context.TELEPHONY_SERVICE);
    try {
        Class c = Class.forName(telephony.getClass().getName());
        Method m = c.getDeclaredMethod("getITelephony");
        m.setAccessible(true);
        telephonyService = (ITelephony) m.invoke(telephony);
        telephonyService.silenceRinger();
        Log.d(TAG, "blockCall: silence");
        boolean ended = telephonyService.endCall();
        Log.d(TAG, "blockCall: endcall"+ended);
    } catch (Exception e) {
        e.printStackTrace();
    }

}

    public void makeSilence(){
    }

    /**
     * Returns the first matching contact's display name, or null when the cursor is null or empty.
     */
    public String getContactDisplayNameByNumber(String number, Context context) {
        String name = null;

        // define the columns I want the query to return
        String[] projection = new String[] {
                ContactsContract.Contacts._ID,
                ContactsContract.PhoneLookup.DISPLAY_NAME };

        // PhoneLookup's filter URI matches the number against contacts stored in other formats;
        // Uri.encode keeps characters such as '+' and '#' intact in the path.
        Uri contactUri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));

        Cursor cursor = context.getContentResolver().query(contactUri,projection, null, null, null);

        try {
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToNext();
                name = cursor.getString(cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME));
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }


        return name;
    }
}
