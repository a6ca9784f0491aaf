/*
 * Shows a screen for a single phone number passed in the "number" extra, with a country code that
 * falls back to a fixed default. The saved contact name is looked up off the UI thread and posted
 * back to its label. Location and provider come from a bundled database through DBAdapters, keyed
 * by the number's first four digits and the code without '+'. Three action areas dial the number,
 * compose an SMS, or open DetailsActivity with the resolved country name. Tapping the root or the
 * close button finishes the screen.
 */
package com.gardatix.itsl;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.gardatix.itsl.mobilelocator.itsl.DBAdapters;
import com.gardatix.itsl.model.HelperBean;
import com.gardatix.itsl.numLocator.DetailsActivity;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

public class EndCallActivity extends Activity implements View.OnClickListener
{
    /**
     * Shared with setCountryDetails, which closes it in its finally block.
     */
    private Cursor cursor;
    /**
     * contactId is written by both getContactName and contactExists, from the background lookup.
     */
    private String contactId, countryCode, incomingNumber;
    TextView mobile, contact, provider, location;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_end_call);
        Intent intent = getIntent();
        incomingNumber = intent.getStringExtra("number");

        countryCode = intent.getStringExtra("country_code");
        // When the caller omits "country_code", this default is used, so countryCode is non-null
        // from here on.
        countryCode = countryCode == null ? "+91" : countryCode;

        Log.d("EndCallActivity", "onCreate: " + incomingNumber + " " + countryCode);

        View call = findViewById(R.id.lay_call);
        View msg = findViewById(R.id.lay_msg);
        View search = findViewById(R.id.lay_search);

        mobile = findViewById(R.id.tv_mobile_no);
        contact = findViewById(R.id.tv_contact);
        provider = findViewById(R.id.privider);
        location = findViewById(R.id.location);

        call.setOnClickListener(this);
        msg.setOnClickListener(this);
        search.setOnClickListener(this);
        findViewById(R.id.root).setOnClickListener(view -> finish());
        findViewById(R.id.btn_close).setOnClickListener(v -> finish());

        mobile.setText(incomingNumber);

        // Contact lookup runs off the UI thread; only the label update is posted back
        AsyncTask.execute(()->{
            // Both lookups query the same number; contactExists's result is not used, only its
            // write to contactId.
            String name = getContactName(incomingNumber, this);
            contactExists(this, incomingNumber);
            runOnUiThread(()->{
                contact.setText(name);
            });
        });

        // Runs on the UI thread, so the database read finishes before onCreate returns.
        if(incomingNumber!=null && countryCode!=null){
            setCountryDetails(incomingNumber, countryCode);
        }
    }

    // Looks up location and provider by the number's first four digits and the country code
    private void setCountryDetails(String mobile, String countryCode) {
        DBAdapters myDbHelper = new DBAdapters(this);
        try {
            // The database must be created or copied before open can read it.
            myDbHelper.createDatabase();
            myDbHelper.open();

            // For example, number "9876543210" with code "+91" queries prefix "9876" and code
            // "91". A number shorter than four characters makes substring throw, which the catch
            // absorbs and leaves both labels empty.
            cursor = myDbHelper.get_details(mobile.substring(0, 4), countryCode.replace("+",""));
            Log.d("EndCall", "setCountryDetails: " + countryCode);

            if(cursor!=null && cursor.getCount()>0){
                // Column 4 fills the location label and column 3 the provider label.
                location.setText(cursor.getString(4));
                provider.setText(cursor.getString(3));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs on success and failure alike, so the cursor and helper are released either way.
            if (cursor != null) {
                cursor.close();
            }
            myDbHelper.close();
        }
    }

    /**
     * Starts from the avatar drawable and replaces it only when the contact has a photo stream; an
     * IOException keeps the avatar.
     */
    private Bitmap getContactImage(String id) {
        Bitmap photo = BitmapFactory.decodeResource(getResources(), R.drawable.avatar);
        try {
            InputStream inputStream = ContactsContract.Contacts.openContactPhotoInputStream(getContentResolver(),
                    ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, Long.valueOf(id)));
            if (inputStream != null) {
                photo = BitmapFactory.decodeStream(inputStream);
            }
            if (inputStream != null) {
                inputStream.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return photo;
    }

    public String getContactName(String phoneNumber, Context context) {
        String contactName = "UnKnown";
        // PhoneLookup's filter URI matches the encoded number against stored numbers, so
        // formatting differences need not match exactly.
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phoneNumber));
        String[] projection = new String[]{ContactsContract.Data._ID, ContactsContract.PhoneLookup.NUMBER, ContactsContract.PhoneLookup.DISPLAY_NAME};
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, projection, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    // Indexes follow the projection order: 0 is the id, 2 the display name. With
                    // no match or a failed query, "UnKnown" is returned.
                    contactName = cursor.getString(2);
                    contactId = cursor.getString(0);
                }
            }
        } catch (Exception e) {
            // lookup failed; the default name is returned
        } finally {
            try {
                if (cursor != null) {
                    cursor.close();
                }
            } catch (Exception e) {

            }
        }
        return contactName;
    }

    /**
     * Same query as getContactName; a first row means the number is saved, and its id is stored in
     * contactId.
     */
    public boolean contactExists(Context context, String number) {
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
        String[] projection = new String[]{ContactsContract.Data._ID, ContactsContract.PhoneLookup.NUMBER, ContactsContract.PhoneLookup.DISPLAY_NAME};
        Cursor cur = null;
        try {
            cur = context.getContentResolver().query(uri, projection, null, null, null);
            if (cur != null) {
                if (cur.moveToFirst()) {
                    contactId = cur.getString(0);
                    return true;
                }
            }
        } catch (Exception e) {
            // lookup failed; treated as not existing
        } finally {
            try {
                if (cur != null) {
                    cur.close();
                }
            } catch (Exception e) {
                // A failure while closing the cursor also reports false.
                return false;
            }
        }
        return false;
    }

    @Override
    public void onClick(View v)
    {
        // With no number in the intent, every action is refused and a toast asks the user to
        // retry.
        if(incomingNumber!=null)
        switch (v.getId())
        {
            case R.id.lay_call:
                try
                {
                    // Opens the dialer with the number filled in; starting the activity is wrapped
                    // because a missing handler would throw.
                    startActivity(new Intent(Intent.ACTION_DIAL,
                            Uri.fromParts("tel", incomingNumber, null)));

                } catch (Exception e)
                {
                    e.printStackTrace();
                }
                break;

            case R.id.lay_msg:
                final Dialog message = new Dialog(EndCallActivity.this);
                message.setTitle(getString(R.string.sms_title));

                // Same message layout as the contacts screen; send passes the typed text to
                // sendSMS and closes the dialog.
                message.setContentView(R.layout.messagesender);
                message.show();
                if (message.getWindow() != null)
                    message.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                EditText messageInput = message.findViewById(R.id.autotext);
                Button btnSend = message.findViewById(R.id.btn_send);
                Button btnCancel = message.findViewById(R.id.btn_smscancel);

                btnSend.setOnClickListener(view -> {
                    try
                    {
                        sendSMS(incomingNumber, messageInput.getText().toString());
                        message.dismiss();
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                });
                btnCancel.setOnClickListener(view -> message.dismiss());
                break;

            case R.id.lay_search:

                // The '+' is stripped to match isdCodes; the name at the same index in
                // countrynames is used, and an unmatched code gives an empty country.
                String code = countryCode.replace("+","");
                String country = Arrays.asList(HelperBean.isdCodes).contains(code) ?
                        HelperBean.countrynames[Arrays.asList(HelperBean.isdCodes).indexOf(code)] :
                        "";

                // Passes the original code with its '+', the resolved name and the number to the
                // detail screen.
                startActivity(new Intent(this, DetailsActivity.class)
                        .putExtra("country_code", countryCode)
                        .putExtra("country", country)
                        .putExtra("mobile", incomingNumber));
                break;
        }
        else Toast.makeText(getApplicationContext(), "Please Try Again!", Toast.LENGTH_SHORT).show();
    }
    /**
     * Opens a messaging app with the recipient and body prefilled; the user still sends it there.
     */
    private void sendSMS(String phoneNumber, String message) {
        Uri uri = Uri.parse("sms:" + phoneNumber);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.putExtra("sms_body", message);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
