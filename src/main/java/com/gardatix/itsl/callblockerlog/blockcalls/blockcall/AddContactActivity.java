/*
 * Lets the user type or pick a phone number and appends it to a '='-separated string stored under
 * AllNumbers in the StoreData preferences, which CallBlocker reads in its 'list' mode. onCreate
 * wires the add button and the contact-picker image to onClick. The picker is launched with
 * REQUEST_CODE, and onActivityResult copies the chosen number, name and photo into the form.
 * Nothing is saved until the user presses add. The DBAdapter is opened in onCreate and closed in
 * onDestroy, but the number itself goes only to preferences.
 */
package com.gardatix.itsl.callblockerlog.blockcalls.blockcall;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.Settings;
import com.google.android.material.snackbar.Snackbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.gardatix.itsl.R;

public class AddContactActivity extends Activity implements View.OnClickListener
{


    /**
     * Opened in onCreate and closed in onDestroy; close runs unconditionally, so open must have
     * succeeded first.
     */
    private DBAdapter mDbAdapter;

    private EditText contact_number,contact_name;
    private Button btn_block,btnAdd,btnTree;
    ImageView pick_contacts;
    ImageView imageViewOfContactPerson;

    private static final String TAG = "AddContactActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.list_layout);

        mDbAdapter= new DBAdapter(this);
        mDbAdapter.open();

        contact_number = findViewById(R.id.editNumber);
        contact_name = findViewById(R.id.editName);
        btnAdd = findViewById(R.id.button_add);
        pick_contacts = findViewById(R.id.imageview_pickContacts);
        imageViewOfContactPerson= findViewById(R.id.imageViewOfContactPerson);

        btnAdd.setOnClickListener(this);
        pick_contacts.setOnClickListener(this);

    }


    /**
     * In this confirmation dialog, 'Add More' only dismisses the dialog and leaves the form open,
     * while 'Cancel' finishes the activity.
     */
    private void showDialog()
    {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(AddContactActivity.this);
        alertDialog.setMessage("Phone Number added to block list successfully !!");
        alertDialog.setPositiveButton("Add More", (dialog, which) -> {

        });
        alertDialog.setNegativeButton("Cancel", (dialog, which) -> finish());
        alertDialog.create().show();
    }

    /**
     * Shows the given text in a dialog that has no buttons.
     */
    private void showMessageDialog(String message)
    {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(AddContactActivity.this);
        alertDialog.setMessage(message);
        alertDialog.create().show();
    }


    /**
     * Dispatches on the clicked view's id: the add button saves the number and the picker image
     * starts contact selection.
     */
    public void onClick(View view) {

        switch(view.getId())
        {
            case R.id.button_add:


                // Only the length decides here: an entry of at least 7 characters is saved. For
                // example, '98765' (5 characters) shows the snackbar and stores nothing.
                if (contact_number.getText().toString() != null && contact_number.getText().toString().length() >= 7) {

                SharedPreferences sharedPreferences = getSharedPreferences("StoreData", MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();

                Log.d(TAG, "onClick: 1111" + sharedPreferences.getString("AllNumbers","="));

                // '=' is the default when the key is absent, so this branch handles the very first
                // number. It is stored as 'N=' with no leading separator. For example, saving
                // 5551234 first gives '5551234=', and saving 5559876 next gives
                // '5551234=5559876='.
                if(sharedPreferences.getString("AllNumbers","=").equals("=")){

                    Log.d(TAG, "onClick: qqqq"+contact_number.getText().toString());

                    editor.putString("AllNumbers",contact_number.getText().toString()+"=");
                    editor.apply();

                }else {
                    // Appends with a trailing '=' and does not check for duplicates, so saving the
                    // same number twice stores it twice.
                    editor.putString("AllNumbers",sharedPreferences.getString("AllNumbers","=")+contact_number.getText().toString()+"=");
                    editor.commit();
                }
                // Closes the screen right after a successful save.
                finish();
                }
                else
                {
                    // The snackbar is anchored to the add button; setDuration replaces
                    // LENGTH_SHORT, so it is shown for the long duration.
                    Snackbar.make(btnAdd, "please enter correct contact number", Snackbar.LENGTH_SHORT).setDuration(Snackbar.LENGTH_LONG).show();

                }

                break;

            case R.id.imageview_pickContacts:

                // Restricting the picker to phone entries makes the returned URI point at a single
                // phone data row, which onActivityResult can query for NUMBER directly.
                Intent contactPickerIntent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                contactPickerIntent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
                startActivityForResult(contactPickerIntent, REQUEST_CODE);
                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        mDbAdapter.close();
    }

    /**
     * Request code that onActivityResult matches to recognise the picker's result.
     */
    public static final int REQUEST_CODE = 1523;

    @Override protected void onActivityResult(int reqCode, int resultCode, Intent data) {

        // resultCode is not consulted; the null checks on data and on its URI decide whether
        // anything is read.
        switch (reqCode) {
            case REQUEST_CODE:


                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (Settings.canDrawOverlays(this))
                    {
                    }
                }

                if (data != null) {
                    Uri contactData = data.getData();
                    if (contactData != null) {
                        Cursor c = null;
                        try {
                            // Reads the number, display name and photo URI of the picked phone
                            // row.
                            c = getContentResolver()
                                    .query(contactData, new String[] {
                                                    ContactsContract.CommonDataKinds.Phone.NUMBER,
                                                    ContactsContract.Contacts.DISPLAY_NAME,
                                                    ContactsContract.Contacts.PHOTO_URI},
                                            null, null, null);

                            // Only the first row is used; an empty cursor leaves the form
                            // unchanged.
                            if (c != null && c.moveToFirst()) {
                                String phone = c.getString(c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                                String name = c.getString(c.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                                String photoUri = c.getString(c.getColumnIndex(ContactsContract.Contacts.PHOTO_URI));

                                // The photo is set only when the contact has one; otherwise the
                                // previously shown image stays.
                                if (photoUri != null)
                                {
                                    imageViewOfContactPerson= findViewById(R.id.imageViewOfContactPerson);

                                    imageViewOfContactPerson.setImageURI(Uri.parse(photoUri));
                                }


                                Log.d(TAG, "onActivityResult: "+phone);

                                // Removes spaces only, so '98765 43210' becomes '9876543210' while
                                // other separators such as '-' are kept.
                                phone=phone.replaceAll(" ","");
                                contact_name.setText(name);
                                contact_number.setText(phone);

                                Log.d(TAG, "onActivityResult: "+name);
                            }
                        } finally {
                            // The cursor is closed in finally, so it is released even if reading a
                            // column throws.
                            if (c != null) {
                                c.close();
                            }
                        }
                    }
                }
                break;

        }

    }

}
