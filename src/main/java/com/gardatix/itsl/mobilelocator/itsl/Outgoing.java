/*
 * Handles the outgoing-call broadcast. It takes the dialled number from EXTRA_PHONE_NUMBER, splits
 * it by length into a country code and a four-digit prefix, and runs the DBAdapters get_details
 * lookup with that pair. The prefix stays in the local number, while country_code is a field that
 * the lookup reads right after parsing. The database is opened and closed within a single
 * onReceive call. getContactName is a separate helper that maps a full number to a contacts
 * display name.
 */
package com.gardatix.itsl.mobilelocator.itsl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

public class Outgoing extends BroadcastReceiver {
    DBAdapters dbAdapter;
    Cursor c;
    String country_code;
    TextView provider_name,location_name,contact;
    ImageView image;
    @Override
    public void onReceive(Context context, Intent intent) {
        String number = intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER);

        boolean appCall=context.getSharedPreferences("call_setings",Context.MODE_PRIVATE).getBoolean("out_call_value",true);
        // When the extra is missing, parsing is skipped, and the lookup below still runs with a
        // null number and whatever country_code the field already holds.
        if(number!=null){
            try {
                // Split the dialled number into country code and 4-digit prefix by its length
                switch (number.length()) {
                    case 10:
                        country_code="91";
                        number = number.substring(0, 4);
                        break;
                    case 12:
                        country_code=number.substring(0,2);
                        number = number.substring(2, 6);
                        break;
                    case 13:
                        country_code=number.substring(1,3);
                        number = number.substring(3, 7);
                        break;
                    case 14:
                        country_code=number.substring(1,4);
                        number = number.substring(4, 8);
                        break;
                    // An 11-digit number with a trunk zero is the 10-digit form after the "0":
                    // "09876543210" gives "91" and "9876". Other lengths are read like the
                    // 13-character "+CC" form. If the number is shorter than 7 characters,
                    // substring throws and the empty catch keeps the values assigned so far.
                    default:
                        if(number.length()==11 && number.startsWith("0")){
                            country_code="91";
                            number = number.substring(1, 5);
                            break;
                        }
                        country_code=number.substring(1,3);
                        number = number.substring(3, 7);
                        break;
                }

            }catch (Exception e){

            }

        }

        // From here on number holds only the prefix, so "+919876543210" logs "9876", and a null
        // number logs "null" through the concatenation.
        Log.d("Number",number+"");
        LayoutInflater layoutInflater = LayoutInflater.from(context);

        // The adapter is created, prepared with createDatabase and opened in that order before the
        // query. Cursor and adapter are both closed before onReceive returns, so nothing from the
        // lookup is kept.
        dbAdapter=new DBAdapters(context);
        dbAdapter.createDatabase();
        dbAdapter.open();
        c = dbAdapter.get_details(number,country_code);
        c.close();
        dbAdapter.close();
    }


    /**
     * Looks up the full number through the contacts PhoneLookup filter URI and returns the first
     * row's display name. It returns "UnKnown" when the query yields no cursor or no rows, and it
     * closes any cursor it gets.
     */
    public String getContactName(String phoneNumber, Context context) {
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                Uri.encode(phoneNumber));
        String[] projection = new String[] {ContactsContract.PhoneLookup.DISPLAY_NAME };
        String contactName="UnKnown";
        Cursor cursor= context.getContentResolver().query(uri, projection, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                contactName = cursor.getString(0);
            }
            cursor.close();
        }

        return contactName;
    }
}
