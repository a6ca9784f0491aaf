/*
 * Shows details on screen for the number passed in the "number" extra: the number itself, its
 * contacts name, and the operator logo, provider and location from the DBAdapters get_details
 * lookup keyed by country code and four-digit prefix. onCreate does the parsing and lookup once,
 * then registers a call-state listener that stays active until onDestroy removes it. When the call
 * goes idle, the listener hands the unchanged number to EndCallActivity and closes this screen.
 * endIncomingCall uses the "block" switch and a per-number entry in the "prefs" store to decide
 * between ending the call through the telephony service and opening this screen in a new task.
 */
package com.gardatix.itsl.mobilelocator.itsl;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import androidx.appcompat.app.AppCompatActivity;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.internal.telephony.ITelephony;
import com.gardatix.itsl.R;
import com.gardatix.itsl.EndCallActivity;

import java.lang.reflect.Method;
import java.util.Calendar;

public class OutgoingScreenAct extends AppCompatActivity {
    Button btn_close,btn_cancel;
    TextView tv_mobile_no,provider_name,location_name,contact;
    DBAdapters dbAdapter;
    /**
     * Static, so the lookup cursor is reachable outside this instance and is replaced on each
     * onCreate, which closes it after use.
     */
    public static Cursor c;
    /**
     * country_code is a field rather than a local, so it stays null when no branch assigns it, and
     * that null is what get_details receives.
     */
    String country_code;
    ImageView image;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // toast_custom_layout must contain every id looked up below, or the later setText and
        // setImageResource calls fail on null views.
        setContentView(R.layout.toast_custom_layout);
        String phone = getIntent().getStringExtra("number");
        // finish() only schedules the close, so onCreate keeps running. With a null extra the
        // number label is left empty, the contact lookup uses the text "null", and get_details
        // still runs.
        if(phone==null){
            finish();
        }else if(phone.isEmpty()){
            finish();
        }
        tv_mobile_no=findViewById(R.id.tv_mobile_no);
        provider_name = findViewById(R.id.privider);
        location_name = findViewById(R.id.location);
        image = findViewById(R.id.privider_image);
        btn_close=findViewById(R.id.btn_close);

        contact=findViewById(R.id.tv_contact);
        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_mobile_no.setText(phone);
        // getContactName returns "UnKnown" rather than an empty string when nothing matches, so
        // the label is set on each run. The lookup is done twice, once for the test and once for
        // the text.
        if(!getContactName(String.valueOf(phone),getApplicationContext()).equals("")){
            contact.setText(getContactName(String.valueOf(phone),getApplicationContext()));
        }
        TelephonyManager tm=
                (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        // A null TelephonyManager also calls finish(), but as above, the parsing and database
        // lookup below still run.
        if(tm!=null){
            // From here until onDestroy, call-state changes go to mPhoneListener, whose IDLE branch
            // hands off to EndCallActivity.
            tm.listen(mPhoneListener, PhoneStateListener.LISTEN_CALL_STATE);
            String operatorName=tm.getSimOperator();

        }else finish();


        if(phone!=null){

            try {
                // Split the number into country code and 4-digit prefix by its length
                switch (phone.length()) {
                    case 10:
                        country_code="91";
                        phone = phone.substring(0, 4);
                        break;
                    case 12:
                        country_code=phone.substring(0,2);
                        phone = phone.substring(2, 6);
                        break;
                    case 13:
                        country_code=phone.substring(1,3);
                        phone = phone.substring(3, 7);
                        break;
                    case 14:
                        country_code=phone.substring(1,4);
                        phone = phone.substring(4, 8);
                        break;
                    // An 11-digit number with a trunk zero is the 10-digit form after the "0":
                    // "09876543210" gives "91" and "9876". Any other length is parsed like the
                    // 13-character form. Below 7 characters, substring throws and the catch
                    // leaves phone as the full number.
                    default:
                        if(phone.length()==11 && phone.startsWith("0")){
                            country_code="91";
                            phone = phone.substring(1, 5);
                            break;
                        }
                        country_code=phone.substring(1, 3);
                        phone = phone.substring(3, 7);
                        break;
                }

            }catch (Exception e){

            }
        }



        // The parsed pair goes to get_details. When the split threw or phone was null, phone is
        // still the unsplit number and country_code may still be null.
        dbAdapter=new DBAdapters(this);
        dbAdapter.createDatabase();
        dbAdapter.open();
        c = dbAdapter.get_details(phone,country_code);
        // An empty result leaves the logo, provider and location views as the layout defines them,
        // and the cursor is still closed below.
        if(c.getCount()>0){

            c.moveToFirst();

            // Only the first row is read, with column 3 as the provider name. The name is matched
            // case-insensitively down this chain and the first match picks the logo, so "AIRTEL"
            // gets the airtel image and an unlisted name gets notavailable. Some names share an
            // image: both Reliance entries use relliance, "MTN" and "MTN Irancell" use irn, and
            // "Telkom Mobile" and "Natel D" use telcom.
            if(c.getString(3).equalsIgnoreCase("idea")){
                image.setImageResource(R.drawable.idea);
            }else if(c.getString(3).equalsIgnoreCase("airtel")){
                image.setImageResource(R.drawable.airtel);
            }else if(c.getString(3).equalsIgnoreCase("vodafone")){
                image.setImageResource(R.drawable.vodafone);
            }else if(c.getString(3).equalsIgnoreCase("aircel")){
                image.setImageResource(R.drawable.aircel);
            }else if(c.getString(3).equalsIgnoreCase("RELIANCE CDMA")){
                image.setImageResource(R.drawable.relliance);
            }else if(c.getString(3).equalsIgnoreCase("CELLONE GSM")){
                image.setImageResource(R.drawable.cellone);
            }else if(c.getString(3).equalsIgnoreCase("LOOP MOBILE")){
                image.setImageResource(R.drawable.loop);
            }else if(c.getString(3).equalsIgnoreCase("TATA INDICOM")){
                image.setImageResource(R.drawable.tataindicom);
            }else if(c.getString(3).equalsIgnoreCase("DATACOM")){
                image.setImageResource(R.drawable.datacom);
            }else if(c.getString(3).equalsIgnoreCase("ETISALAT")){
                image.setImageResource(R.drawable.etisalat);
            }else if(c.getString(3).equalsIgnoreCase("DOLPHIN")){
                image.setImageResource(R.drawable.dolphin);
            }else if(c.getString(3).equalsIgnoreCase("RELIANCE GSM")){
                image.setImageResource(R.drawable.relliance);
            }
            else if(c.getString(3).equalsIgnoreCase("UNINOR")){
                image.setImageResource(R.drawable.uninor);
            }
            else if(c.getString(3).equalsIgnoreCase("S TEL")){
                image.setImageResource(R.drawable.stel);
            }
            else if(c.getString(3).equalsIgnoreCase("MTS CDMA")){
                image.setImageResource(R.drawable.mts);
            }
            else if(c.getString(3).equalsIgnoreCase("TATA DOCOMO")){
                image.setImageResource(R.drawable.docomo);
            }
            else if(c.getString(3).equalsIgnoreCase("CELLONE GSM")){
                image.setImageResource(R.drawable.cellone);
            }
            else if(c.getString(3).equalsIgnoreCase("PING CDMA")){
                image.setImageResource(R.drawable.ping);
            }
            else if(c.getString(3).equalsIgnoreCase("SPICE")){
                image.setImageResource(R.drawable.spice);
            }
            else if(c.getString(3).equalsIgnoreCase("T24 (BIG BAZAAR)")){
                image.setImageResource(R.drawable.t24);
            }
            else if(c.getString(3).equalsIgnoreCase("VIRGIN MOBILE GSM")){
                image.setImageResource(R.drawable.virgin);
            }
            else if(c.getString(3).equalsIgnoreCase("WIND")){
                image.setImageResource(R.drawable.wind);
            }
            else if(c.getString(3).equalsIgnoreCase("Vodafone")){
                image.setImageResource(R.drawable.vodafone);
            }
            else if(c.getString(3).equalsIgnoreCase("H3G")){
                image.setImageResource(R.drawable.h3g);
            }
            else if(c.getString(3).equalsIgnoreCase("Mobilink")){
                image.setImageResource(R.drawable.mobilink);
            }
            else if(c.getString(3).equalsIgnoreCase("Zong")){
                image.setImageResource(R.drawable.zong);
            }
            else if(c.getString(3).equalsIgnoreCase("SCOM")){
                image.setImageResource(R.drawable.scom);
            }
            else if(c.getString(3).equalsIgnoreCase("Isle of Man")){
                image.setImageResource(R.drawable.ilse);
            }
            else if(c.getString(3).equalsIgnoreCase("Comcel")){
                image.setImageResource(R.drawable.comcel);
            }
            else if(c.getString(3).equalsIgnoreCase("DiGi")){
                image.setImageResource(R.drawable.digi);
            }
            else if(c.getString(3).equalsIgnoreCase("RighTel")){
                image.setImageResource(R.drawable.rightel);
            }
            else if(c.getString(3).equalsIgnoreCase("MTN Irancell")){
                image.setImageResource(R.drawable.irn);
            }
            else if(c.getString(3).equalsIgnoreCase("AT&T")){
                image.setImageResource(R.drawable.att);
            }
            else if(c.getString(3).equalsIgnoreCase("Verizon")){
                image.setImageResource(R.drawable.verizon);
            }
            else if(c.getString(3).equalsIgnoreCase("Verizon")){
                image.setImageResource(R.drawable.verizon);
            }
            else if(c.getString(3).equalsIgnoreCase("T-Mobile")){
                image.setImageResource(R.drawable.tmobile);
            }
            else if(c.getString(3).equalsIgnoreCase("E-Plus")){
                image.setImageResource(R.drawable.eplus);
            }
            else if(c.getString(3).equalsIgnoreCase("STC")){
                image.setImageResource(R.drawable.stc);
            }
            else if(c.getString(3).equalsIgnoreCase("Mobily")){
                image.setImageResource(R.drawable.mobily);
            }
            else if(c.getString(3).equalsIgnoreCase("Zain")){
                image.setImageResource(R.drawable.zain);
            }
            else if(c.getString(3).equalsIgnoreCase("Visafone")){
                image.setImageResource(R.drawable.visafone);
            }
            else if(c.getString(3).equalsIgnoreCase("China Unicom")){
                image.setImageResource(R.drawable.chinaunicom);
            }
            else if(c.getString(3).equalsIgnoreCase("Telkom Mobile")){
                image.setImageResource(R.drawable.telcom);
            }
            else if(c.getString(3).equalsIgnoreCase("Natel D")){
                image.setImageResource(R.drawable.telcom);
            }
            else if(c.getString(3).equalsIgnoreCase("Matrix")){
                image.setImageResource(R.drawable.matrix);
            }
            else if(c.getString(3).equalsIgnoreCase("MTN")){
                image.setImageResource(R.drawable.irn);
            }
            else if(c.getString(3).equalsIgnoreCase("Net One")){
                image.setImageResource(R.drawable.netone);
            }
            else {
                image.setImageResource(R.drawable.notavailable);
            }
            // The column values are shown as stored, so the provider text keeps its database case
            // even though the logo match ignored case.
            location_name.setText(c.getString(4));
            provider_name.setText(c.getString(3));
            // in_call_value from call_setings defaults to true, so the logged value and
            // inNotification are true until that key is stored.
            SharedPreferences sharedPreferences = getSharedPreferences("call_setings", Context.MODE_PRIVATE);
            Log.d("value", "" + sharedPreferences.getBoolean("in_call_value", true));
            boolean inNotification = sharedPreferences.getBoolean("in_call_value", true);
        }
        // The views keep the strings already set, so closing the cursor and the database here does
        // not clear the screen.
        c.close();
        dbAdapter.close();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        TelephonyManager tm=
                (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        if(tm!=null){
            tm.listen(mPhoneListener, PhoneStateListener.LISTEN_NONE);
        }
    }
    /**
     * Reacts to call-state changes registered in onCreate and removed in onDestroy; only IDLE has
     * an effect.
     */
    private PhoneStateListener mPhoneListener = new PhoneStateListener() {
        //Get the Caller State
        public void onCallStateChanged(int state,   String incomingNumber) {
            try {

                switch (state) {

                    case TelephonyManager.CALL_STATE_RINGING:
                        Log.d("ringing", "onCallStateChanged: ");
                        break;
                    case TelephonyManager.CALL_STATE_OFFHOOK:
                        break;
                    case TelephonyManager.CALL_STATE_IDLE:
                        Log.d("TAG", "onCallStateChanged: ");
                        // Once the call is idle, the screen passes the number it shows to
                        // EndCallActivity and closes itself.
                        Intent start = new Intent(OutgoingScreenAct.this, EndCallActivity.class);
                        // This reads the original extra from the activity intent, not the local
                        // phone that onCreate cut down to a prefix, so "+919876543210" reaches
                        // EndCallActivity whole.
                        start.putExtra("number", getIntent().getStringExtra("number"));
                        startActivity(start);
                        finish();
                        break;
                    default:
                        Log.d("activity dialer", "Unknown phone state=" + state);
                }

            }catch (Exception e){
                // Any exception from building or starting the next activity is printed and dropped
                // here, so it never leaves the telephony callback.
                e.printStackTrace();
            }


        }
    };

    /**
     * Decides what happens to a number from two settings in the "prefs" store: the boolean "block"
     * turns blocking on, and an entry keyed by the number itself marks that number as listed. With
     * blocking on, a listed number has its call ended and an unlisted one is left alone. With
     * blocking off, the number is shown on this screen instead.
     */
    private void endIncomingCall(String incomingNumber){

        SharedPreferences sharedPreferences =  getSharedPreferences("prefs", MODE_PRIVATE);
        boolean blockCall=false;
        blockCall = sharedPreferences.getBoolean("block", false);

        if(blockCall){
            // "NA-N" is the fallback for a missing key, so equality means the number has no entry
            // and nothing is done. Any stored string, even an empty one, counts as listed.
            if(getSharedPreferences("prefs",MODE_PRIVATE).getString(incomingNumber,"NA-N").equals("NA-N")){


            }else {
                try {
                    Calendar cal = Calendar.getInstance();
                    int year = cal.get(Calendar.YEAR);
                    int month = cal.get(Calendar.MONTH);
                    int day = cal.get(Calendar.DAY_OF_MONTH);

                    TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);

                if (tm != null) {
                    try {
                        // getITelephony is not part of the public TelephonyManager API, so it is
                        // looked up by reflection on the runtime class of tm and made accessible.
                        // The returned service silences the ringer before ending the call. Any
                        // failure on the way, such as the method not existing, is printed and the
                        // call goes on.
                        Method m = Class.forName(tm.getClass().getName()).getDeclaredMethod("getITelephony");
                        m.setAccessible(true);
                        ITelephony telephonyService = (ITelephony) m.invoke(tm);
                        telephonyService = (ITelephony) m.invoke(tm);
                        telephonyService.silenceRinger();
                        telephonyService.endCall();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }else {
            // FLAG_ACTIVITY_NEW_TASK starts the screen in a new task, and the full number goes
            // under the "number" key that onCreate reads.
            startActivity(new Intent(this,OutgoingScreenAct.class).putExtra("number",incomingNumber).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }

    }
    /**
     * Does the same lookup as the receiver's getContactName, but the query sits inside a try. An
     * exception, such as a SecurityException when contacts access is denied, therefore yields
     * "UnKnown" instead of propagating.
     */
    public String getContactName(String phoneNumber, Context context) {
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                Uri.encode(phoneNumber));
        String[] projection = new String[] {ContactsContract.PhoneLookup.DISPLAY_NAME };
        String contactName="UnKnown";
        try {
            Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    contactName = cursor.getString(0);
                }
                cursor.close();
            }

        }catch (Exception e){

        }

        return contactName;
    }
}
