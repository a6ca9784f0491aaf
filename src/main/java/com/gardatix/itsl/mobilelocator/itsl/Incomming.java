/*
 * Receives call broadcasts and acts only while the "in_call_value" setting in "call_setings" is
 * true, its default. For an outgoing-call broadcast it starts OutgoingScreenAct. It then starts
 * the screen again with the dialled number and fixed integer extras, after cutting a leading
 * prefix whose size depends on the number's length. It also derives a country code and a prefix
 * from the number. For any other action it replaces the shared CustomPhoneStateListener, which
 * then handles ringing and off-hook states. Every exception inside the main block is printed and
 * swallowed.
 */
package com.gardatix.itsl.mobilelocator.itsl;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Objects;

public class Incomming extends BroadcastReceiver {
    TextView location_name, provider_name, tv_mobile_no;
    ImageView image;
    private static final int LONG_DELAY = 3500; // 3.5 seconds
    Dialog dialog;
    DBAdapters dbAdapter;
    Cursor c;
    String country_code;
    /**
     * Static so a later broadcast, handled by the same or a new receiver object, can find and
     * unregister the listener registered earlier.
     */
    static CustomPhoneStateListener customPhoneListener;
    @Override @SuppressLint("NewApi")
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        // Mobile_SettingsActivity writes this file. The default of true means the receiver works
        // until the user turns the setting off.
        SharedPreferences sp = context.getSharedPreferences("call_setings", Context.MODE_PRIVATE);
        Log.d("value", sp.getBoolean("in_call_value", true)+"");
        if(sp.getBoolean("in_call_value", true))
        {

            // Read only for the resultData branch below, where it supplies the country code and
            // prefix.
            String phoneNumber = extras.getString("incoming_number");
            try {
                Log.d("intent received !!", "onReceive: ");
                // Objects.equals copes with an intent that has no action.
                if (Objects.equals(intent.getAction(), Intent.ACTION_NEW_OUTGOING_CALL)) {
                    Log.d("intent received !!", "onReceive: action equals outgoing call");
                    // In an ordered outgoing-call broadcast this holds the number as left by
                    // earlier receivers; null means none set it.
                    String resultData = this.getResultData();
                    // This first launch carries no extras; each switch branch below starts the
                    // screen again with the number.
                    context.startActivity(new Intent(context, OutgoingScreenAct.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    if (resultData == null) {
                        String number = intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER);
                        // substring(3, 7) needs number to have at least 7 characters. A null or
                        // shorter value throws into the catch below and skips the switch.
                        country_code = number.substring(1, 3);
                        // A four-character slice: for "+919876543210" it is "9876".
                        final String dialledPrefix = number.substring(3, 7);

                        // Cases 12, 13 and 14 cut 2, 3 and 4 leading characters, so the "number"
                        // extra is always the last 10 characters. For example, "919876543210"
                        // becomes "9876543210". Any other length sends the number whole.
                        switch (number.length()) {
                            case 12:
                                // The three integer extras are the same in every branch.
                                context.startActivity(new Intent(context, OutgoingScreenAct.class)
                                        .putExtra("data", intent)
                                        .putExtra("number", number.substring(2, number.length()))
                                        .putExtra("location_name", 4)
                                        .putExtra("provider_name", 3)
                                        .putExtra("tv_mobile_no", 1)

                                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                                // Overrides the code taken above with the fixed "91" for
                                // 12-character numbers.
                                country_code = "91";
                                // Takes the whole four-character slice.
                                String prefix12 = dialledPrefix.substring(0, 4);

                                break;
                            case 13:
                                context.startActivity(new Intent(context, OutgoingScreenAct.class)
                                        .putExtra("data", intent)
                                        .putExtra("number", number.substring(3, number.length()))
                                        .putExtra("location_name", 4)
                                        .putExtra("provider_name", 3)
                                        .putExtra("tv_mobile_no", 1)

                                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                                country_code = dialledPrefix.substring(1, 3);
                                String prefix13 = dialledPrefix.substring(3, 7);
                                break;

                            case 14:
                                context.startActivity(new Intent(context, OutgoingScreenAct.class)
                                        .putExtra("data", intent)
                                        .putExtra("number", number.substring(4, number.length()))
                                        .putExtra("location_name", 4)
                                        .putExtra("provider_name", 3)
                                        .putExtra("tv_mobile_no", 1)

                                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                                // The first two characters of the slice.
                                country_code = dialledPrefix.substring(0, 2);
                                String prefix14 = dialledPrefix.substring(2, 6);


                                break;
                            default:
                                context.startActivity(new Intent(context, OutgoingScreenAct.class)
                                        .putExtra("data", intent)
                                        .putExtra("number", number)
                                        .putExtra("location_name", 4)
                                        .putExtra("provider_name", 3)
                                        .putExtra("tv_mobile_no", 1)

                                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                                country_code = dialledPrefix.substring(1, 4);
                                String prefixOther = dialledPrefix.substring(4, 8);


                                break;
                        }

                    } else {
                              // Here the "number" extra comes from resultData, but the country
                              // code and prefix come from the "incoming_number" extra. If that
                              // extra is null, the branch throws into the catch after the screen
                              // has started.
                              switch (resultData.length()) {
                            case 12:
                                context.startActivity(new Intent(context, OutgoingScreenAct.class)
                                        .putExtra("data", intent)
                                        .putExtra("number", resultData.substring(2, resultData.length()))
                                        .putExtra("location_name", 4)
                                        .putExtra("provider_name", 3)
                                        .putExtra("tv_mobile_no", 1)

                                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                                country_code = phoneNumber.substring(1, 3);
                                String prefix12 = phoneNumber.substring(3, 7);
                                break;
                            case 13:
                                context.startActivity(new Intent(context, OutgoingScreenAct.class)
                                        .putExtra("data", intent)
                                        .putExtra("number", resultData.substring(3, resultData.length()))
                                        .putExtra("location_name", 4)
                                        .putExtra("provider_name", 3)
                                        .putExtra("tv_mobile_no", 1)

                                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                                // Fixed "91" for 13-character result data, unlike the
                                // direct-number branch, which uses it for 12.
                                country_code = "91";
                                String prefix13 = phoneNumber.substring(0, 4);

                                break;
                            case 14:
                                context.startActivity(new Intent(context, OutgoingScreenAct.class)
                                        .putExtra("data", intent)
                                        .putExtra("number", resultData.substring(4, resultData.length()))
                                        .putExtra("location_name", 4)
                                        .putExtra("provider_name", 3)
                                        .putExtra("tv_mobile_no", 1)

                                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                                country_code = phoneNumber.substring(0, 2);
                                String prefix14 = phoneNumber.substring(2, 6);

                                break;
                            default:
                                context.startActivity(new Intent(context, OutgoingScreenAct.class)
                                        .putExtra("data", intent)
                                        .putExtra("number", resultData)
                                        .putExtra("location_name", 4)
                                        .putExtra("provider_name", 3)
                                        .putExtra("tv_mobile_no", 1)

                                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

                                country_code = phoneNumber.substring(1, 4);
                                String prefixOther = phoneNumber.substring(4, 8);

                                break;


                        }

                    }

                } else {
                    // Any action other than a new outgoing call, such as a phone-state change,
                    // goes here.
                    Log.d("intent received !!", "onReceive: action nnoott equals outgoing call");

                    // Any other action registers a new CustomPhoneStateListener for call-state
                    // changes in place of the one the previous broadcast registered.
                    TelephonyManager telephony = (TelephonyManager)
                            context.getSystemService(Context.TELEPHONY_SERVICE);
                    // LISTEN_NONE stops the earlier listener's call-state updates, so only one
                    // listener from this receiver acts on each call.
                    if(telephony != null && customPhoneListener != null) {
                        telephony.listen(customPhoneListener, PhoneStateListener.LISTEN_NONE);
                    }
                    // The new listener keeps this broadcast's context for its preference reads and
                    // activity launches.
                    customPhoneListener = new CustomPhoneStateListener(context);
                    if(telephony != null) {
                        telephony.listen(customPhoneListener,
                                PhoneStateListener.LISTEN_CALL_STATE);
                    }
                }

            } catch (Exception e) {
                // Errors are only printed, and onReceive returns normally.
                e.printStackTrace();
            }
        }

    }

}
