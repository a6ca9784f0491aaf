/*
 * Reacts to phone call-state changes and, while a call is ringing or off-hook, either ends it or
 * opens a call screen. The choice comes from the "prefs" shared preferences. When "block" is true
 * and the reported number has a stored entry, the call is silenced and ended through the
 * ITelephony object returned by the telephony service's getITelephony method, reached by
 * reflection. When "block" is false, OutgoingScreenAct is started with the number as the "number"
 * extra. The context given to the constructor supplies the preferences, the telephony service and
 * the activity launch.
 */
package com.gardatix.itsl.mobilelocator;

import android.content.Context;
import android.content.Intent;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.android.internal.telephony.ITelephony;
import com.gardatix.itsl.mobilelocator.itsl.OutgoingScreenAct;

import java.lang.reflect.Method;
import java.util.Calendar;

public class CustomPhoneStateListener extends PhoneStateListener {

    /**
     * Used for the preference reads, the TELEPHONY_SERVICE lookup and starting OutgoingScreenAct.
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
     * With "block" missing or false, it opens the screen. With "block" true and no entry for the
     * number, it does nothing. With "block" true and an entry, it ends the call.
     */
    private void endCallIfBlocked(String incomingNumber) {

        if(context.getSharedPreferences("prefs", Context.MODE_PRIVATE).getBoolean("block", false))
        {

            // The phone number itself is the key. "NA-N" is what getString returns when the key is
            // absent, so any stored value other than that string marks the number for ending.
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
                        // getDeclaredMethod looks only at methods declared on the service's own
                        // runtime class, so a missing method throws NoSuchMethodException into the
                        // catch below.
                        m = Class.forName(telephonyService.getClass().getName()).getDeclaredMethod("getITelephony");
                        // Lifts Java access checks so invoke can call the method even if it is not
                        // public.
                        m.setAccessible(true);
                        ITelephony telephonyStub = null;
                        telephonyStub = (ITelephony) m.invoke(telephonyService);
                        telephonyStub = (ITelephony) m.invoke(telephonyService);
                        // The ringer is silenced first, then the call is ended on the same stub.
                        telephonyStub.silenceRinger();
                        telephonyStub.endCall();
                    }

                } catch (Exception e) {
                    // Any failure in the reflection or the remote calls is only printed, and the
                    // call is left as it was.
                    e.printStackTrace();
                }
            }


        }
        else {
            // FLAG_ACTIVITY_NEW_TASK is required because the context here is not necessarily an
            // Activity.
            context.startActivity(new Intent(context, OutgoingScreenAct.class)
                    .putExtra("number", incomingNumber)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));


        }
    }
}
