/*
 * Handles call-state changes. While a call is ringing or off-hook, it either ends the call or
 * opens OutgoingScreenAct with the number. The "block" flag in the "prefs" shared preferences
 * chooses between the two. If blocking is on, a call is silenced and ended only when its number
 * has an entry in those preferences, and the ITelephony stub is fetched by reflection from the
 * telephony service's getITelephony method. Incomming registers an instance of this class with
 * TelephonyManager.
 */
package com.gardatix.itsl.mobilelocator.itsl;

import android.content.Context;
import android.content.Intent;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.android.internal.telephony.ITelephony;

import java.lang.reflect.Method;
import java.util.Calendar;

public class CustomPhoneStateListener extends PhoneStateListener {

    /**
     * Supplies the preferences, the telephony service and the activity launch.
     */
    private Context context;

    public CustomPhoneStateListener(Context context) {
        super();
        this.context = context;
    }
    @Override
    public void onCallStateChanged(int state, String incomingNumber) {
        super.onCallStateChanged(state, incomingNumber);

        switch (state) {
            case TelephonyManager.CALL_STATE_IDLE:
                //when Idle i.e no call
                break;
            case TelephonyManager.CALL_STATE_OFFHOOK:
                //A call is dialing, active or on hold
                endCallIfBlocked(incomingNumber);
                break;
            case TelephonyManager.CALL_STATE_RINGING:
                //when Ringing
                endCallIfBlocked(incomingNumber);
                break;
            default:
                break;
        }
    }

    /**
     * "block" missing or false starts the call screen. "block" true with no stored entry for the
     * number leaves the call alone. "block" true with an entry ends it.
     */
    private void endCallIfBlocked(String incomingNumber) {

        if(context.getSharedPreferences("prefs", Context.MODE_PRIVATE).getBoolean("block", false))
        {

            // The number is the preference key, and "NA-N" is the fallback for an absent key. Any
            // other stored value, whatever it says, counts as an entry.
            if(context.getSharedPreferences("prefs", Context.MODE_PRIVATE).getString(incomingNumber, "NA-N").equals("NA-N"))
            {

            }
            else
            {
                try {

                    Calendar c = Calendar.getInstance();
                    int year = c.get(Calendar.YEAR);
                    int month = c.get(Calendar.MONTH);
                    int day = c.get(Calendar.DAY_OF_MONTH);

                    TelephonyManager telephonyService = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                    if (telephonyService != null) {
                        // Hidden ITelephony interface is reached through reflection to end the call
                        Method m = null;
                        // The method is looked up on the service's concrete runtime class; if that
                        // class does not declare it, the exception goes to the catch below.
                        m = Class.forName(telephonyService.getClass().getName()).getDeclaredMethod("getITelephony");
                        // Needed for invoke to reach a method that is not public.
                        m.setAccessible(true);
                        ITelephony telephonyStub = null;
                        telephonyStub = (ITelephony) m.invoke(telephonyService);
                        telephonyStub = (ITelephony) m.invoke(telephonyService);
                        // Silencing comes before ending so the ringer stops even if endCall fails.
                        telephonyStub.silenceRinger();
                        telephonyStub.endCall();
                    }

                } catch (Exception e) {
                    // Failures are printed only; the call keeps its state.
                    e.printStackTrace();
                }
            }


        }
        else {
            // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity.
            context.startActivity(new Intent(context, OutgoingScreenAct.class)
                    .putExtra("number", incomingNumber)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));


        }
    }
}
