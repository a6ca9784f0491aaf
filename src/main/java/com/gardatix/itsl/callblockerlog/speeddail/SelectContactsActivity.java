/*
 * Lets the user tick up to ten phone contacts and saves them as speed-dial rows through DBAdapter.
 * The limit counts rows already stored plus new ticks. A background task reads every contact,
 * keeps one number each, caches photos and fills a multiple-choice list with rows of the form
 * "name\t - \tphone\n". Ticks add to or remove from three parallel lists. Done, or OK on the limit
 * dialog, inserts each pick with a photo looked up by number and restarts the speed-dial screen as
 * a fresh task, while a search box filters rows by prefix and restores ticks by number.
 */
package com.gardatix.itsl.callblockerlog.speeddail;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import androidx.appcompat.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.gardatix.itsl.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.TreeSet;

public class SelectContactsActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {

    /**
     * Every loaded row string in sorted order; search always filters from this full list.
     */
    private ArrayList list;
    /**
     * One photo path per contact, in contact-query order, so its indexes do not follow the sorted
     * and de-duplicated rows in list.
     */
    private ArrayList photoList;
    /**
     * Collects row strings so identical name-and-number rows appear once and come out ordered; it
     * is emptied after the adapter is built.
     */
    private TreeSet set;
    private Context context;
    /**
     * Cursor over the stored speed-dial rows; here only its row count is used.
     */
    private Cursor c;
    /**
     * Backing list of the adapter, refilled in place on each search so notifyDataSetChanged picks
     * up the change.
     */
    private ArrayList searchResults;
    private EditText searchContactEdt;
    /**
     * Same index across checkedPhNum, checkedName and checkedPhotoPath belongs to one pick, so
     * every add or remove must touch all three.
     */
    private ArrayList checkedPhNum;
    private ArrayList checkedName;
    private ArrayList checkedPhotoPath;
    private DBAdapter db;
    /**
     * Starts as the number of stored speed-dial rows, so with 7 stored only 3 more ticks fit.
     */
    private int count=1;   // for 10 contact selection
    /**
     * Ticks made on this screen; zero makes Done and Back show the not-selected dialog.
     */
    private int listItemCount=0;
    ListView listView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_select_contacts_sd);

        // Application context used later by getContactPhoto for resources and contact queries.
        context = getApplicationContext();
        db = new DBAdapter(SelectContactsActivity.this);
        db.openDatabase();
        c = db.getAllValues();

        count = c.getCount();
        c.moveToFirst();  // moving cursor control to first position of speed-dial row

        listView = findViewById(R.id.listView);
        Button doneBtn = findViewById(R.id.btn_done);

        searchContactEdt = findViewById(R.id.search_edt);

        this.list = new ArrayList();
        this.photoList = new ArrayList();
        checkedName = new ArrayList();
        checkedPhNum = new ArrayList();
        checkedPhotoPath = new ArrayList();

        this.set = new TreeSet();

        // The list view has no adapter until the task finishes, so item clicks and search start
        // only after loading.
        new MyAsync().execute();

        listView.setOnItemClickListener(this);

        doneBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // With nothing ticked, OK just closes the dialog and only "not now" leaves the
                // screen.
                if(listItemCount==0){

                    AlertDialog.Builder build = new AlertDialog.Builder(SelectContactsActivity.this);
                    build.setMessage(getString(R.string.contact_notselected));
                    build.setPositiveButton(getString(R.string.ok), null);
                    build.setNegativeButton(getString(R.string.not_now), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {

                            // NEW_TASK with CLEAR_TASK clears the current task, so the speed-dial
                            // screen becomes the only activity and Back cannot return here.
                            Intent intent=new Intent(SelectContactsActivity.this,SpeedDailActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            startActivity(intent);

                        }
                    });

                    build.create().show();

                }else {

                    // Storing the Values to Database

                    for(int i=0;i<checkedPhNum.size();i++) {
                        // Photo comes from getContactPhoto, not checkedPhotoPath; the number
                        // passed still ends with the newline kept from the row string.
                        db.insertValues(checkedName.get(i).toString(),checkedPhNum.get(i).toString(),getContactPhoto(checkedPhNum.get(i).toString()));
                    }

                    //speed dial activity
                    Intent intent = new Intent(SelectContactsActivity.this, SpeedDailActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    startActivity(intent);

                }
            }
        });

    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

        // The tick state read here picks the branch: ticked adds the row, unticked removes it by
        // number.
        boolean checked = ((ListView)adapterView).isItemChecked(position);


        if(checked) {
            listItemCount=listItemCount+1;
            String itemSelected = adapterView.getItemAtPosition(position).toString();  // get contact information
            // Both values hold the full row string, so checkedPhotoPath stores row text rather
            // than a file path.
            String photoPath  = adapterView.getItemAtPosition(position).toString();

            // The test runs before this row is appended and before count++, so 9 means this tick
            // reaches ten. Because show() does not block, the row is appended before OK is
            // pressed, so the inserts include it. A tick past ten is taken back below.
            if(count>=9){
                AlertDialog.Builder build = new AlertDialog.Builder(SelectContactsActivity.this);
                build.setMessage(getString(R.string.contacts_selected));
                build.setPositiveButton(getString(R.string.ok),new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {

                        for(int i=0;i<checkedPhNum.size();i++) {
                            db.insertValues(checkedName.get(i).toString(),checkedPhNum.get(i).toString(),getContactPhoto(checkedPhNum.get(i).toString()));
                        }

                        Intent intent = new Intent(SelectContactsActivity.this, SpeedDailActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(intent);
                    }
                });
                build.create().show();

            }
            // For example with count 10 (say 8 stored and 2 picked), the row is unticked,
            // listItemCount is restored and no list changes, so stored plus picked stays at ten.
            if(count>=10){
                ((ListView)adapterView).setItemChecked(position,false);
                listItemCount=listItemCount-1;
                return;
            }

            // Rows are built as "name\t - \tphone\n". Splitting on tabs gives [name, " - ",
            // phone], and the number keeps its trailing newline. For example, "Ann\t -
            // \t5551234\n" gives each[0]="Ann" and each[2]="5551234\n". The limit -1 keeps an
            // empty number part for a contact without a number.
            String[] each = itemSelected.split("\\t", -1);
            String name = each[0];
            String number = each[2];
            checkedName.add(name);
            checkedPhNum.add(number);
            checkedPhotoPath.add(photoPath);
            count++;   // increment count for 10 contact selection
        }

        else {

            // parsing the item selected from List
            String itemDeSelected = adapterView.getItemAtPosition(position).toString();
            // Same split as a tick, so uncheckedNum has the trailing newline and matches entries
            // in checkedPhNum exactly.
            String[] each = itemDeSelected.split("\\t", -1);
            String uncheckedName = each[0];
            String uncheckedNum = each[2];

            count--;  // decrement after unchecking

            listItemCount=listItemCount-1;

            // Matching by number rather than position keeps removal correct after search has
            // changed the row positions; all three lists lose the same index to stay aligned.
            for(int i=0;i<checkedPhNum.size();i++) {
                if (uncheckedNum.equals(checkedPhNum.get(i))) {
                    checkedName.remove(i);
                    checkedPhNum.remove(i);
                    checkedPhotoPath.remove(i);
                }
            }
        }
    }

    /**
     * Default back handling is never called, so the screen stays open; with nothing ticked it
     * shows the same dialog as Done.
     */
    @Override
    public void onBackPressed() {
        if(listItemCount==0){

            AlertDialog.Builder build = new AlertDialog.Builder(SelectContactsActivity.this);
            build.setMessage(getString(R.string.contact_notselected));
            build.setPositiveButton(getString(R.string.ok), null);
            build.setNegativeButton(getString(R.string.not_now), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {

                    Intent intent=new Intent(SelectContactsActivity.this,SpeedDailActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    startActivity(intent);

                }
            });
            build.create().show();

        }
    }

    /**
     * onPreExecute shows a progress dialog, doInBackground builds the rows off the main thread,
     * and onPostExecute on the main thread attaches the adapter and search listener.
     */
    private class MyAsync extends AsyncTask{

        ProgressDialog pd;

        @Override
        protected void onPreExecute() {
            pd = ProgressDialog.show(SelectContactsActivity.this,getString(R.string.contacts_loading),getString(R.string.wait_msg));
            super.onPreExecute();
        }

        /*
        * doInBackground(Params... params)
        *      Override this method to perform a computation on a background thread.
        */
        @Override
        protected Object doInBackground(Object[] objects) {

            ContentResolver cr = getContentResolver();

            Uri uri = ContactsContract.Contacts.CONTENT_URI;

            // Every contact, ordered by display name; each one is then expanded through its data
            // rows.
            Cursor cursor = cr.query(uri, null, null, null, "display_name ASC ");

            if (cursor.moveToFirst()) {
                do {
                    long id = cursor.getLong(cursor.getColumnIndex("_ID"));
                    Uri dataUri = ContactsContract.Data.CONTENT_URI;
                    // Data rows of one contact, selected by contact id, hold its name, phone
                    // numbers and photo.
                    Cursor dataCursor = cr.query(dataUri, null, "contact_id=" + id, null, null);
                    if (dataCursor.moveToFirst()) {
                        // Name is read from the first data row, since every data row of a contact
                        // carries the same display name.
                        String name = dataCursor.getString(dataCursor.getColumnIndex(ContactsContract.Data.DISPLAY_NAME));

                        String homePhone = "";
                        String mobilePhone = "";
                        String workPhone = "";
                        String photoPath = "2131230824";

                        // Each pass looks at one data row; a later row of the same phone type
                        // overwrites the earlier number, so the last home, mobile or work number
                        // wins.
                        do {
                            if(dataCursor.getString(dataCursor.getColumnIndex(ContactsContract.Data.MIMETYPE)).equals(ContactsContract.CommonDataKinds.Nickname.CONTENT_ITEM_TYPE)) {
                                String nickName = dataCursor.getString(dataCursor.getColumnIndex(ContactsContract.CommonDataKinds.Nickname.NAME));
                            }

                            if(dataCursor.getString(dataCursor.getColumnIndex(ContactsContract.Data.MIMETYPE)).equals(ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)) {
                                //switch block for all the numbers
                                switch (dataCursor.getInt(dataCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE))) {
                                    case ContactsContract.CommonDataKinds.Phone.TYPE_HOME:
                                        homePhone = dataCursor.getString(
                                                dataCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DATA)) ;
                                        break;
                                    case ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE:
                                        mobilePhone = dataCursor.getString(
                                                dataCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DATA)) ;
                                        break;
                                    case ContactsContract.CommonDataKinds.Phone.TYPE_WORK:
                                        workPhone = dataCursor.getString(
                                                dataCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DATA)) ;
                                        break;
                                    default: break;
                                }
                            }

                            if (dataCursor.getString(dataCursor.getColumnIndex(ContactsContract.Data.MIMETYPE)).equals(ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE)) {
                                byte[] photoByte = dataCursor.getBlob(dataCursor.getColumnIndex(ContactsContract.CommonDataKinds.Photo.PHOTO));
                                if (photoByte != null) {
                                    Bitmap bmp = BitmapFactory.decodeByteArray(photoByte, 0, photoByte.length);

                                    // cache the contact photo as a PNG file
                                    File cacheDirectory = getBaseContext().getCacheDir();
                                    // File name is built from the contact id, so reloading the
                                    // list overwrites the same cache file for each contact.
                                    File tmpFile = new File(cacheDirectory.getPath() +  "/wpta_" + id + ".png");

                                    try {
                                        FileOutputStream fos = new FileOutputStream(tmpFile);
                                        bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
                                        fos.flush();
                                        fos.close();
                                    } catch (Exception e) {
                                        // A failed write is only logged; photoPath is still set to
                                        // the file path below.
                                        e.printStackTrace();
                                    }

                                    photoPath = tmpFile.getPath();
                                }
                            }

                        }while (dataCursor.moveToNext());

                        String phone = "";

                        // Priority is work, then mobile, then home. Spaces and dashes are stripped
                        // and a newline is added, so mobile "555 12-34" becomes "5551234\n". A
                        // contact with none of the three keeps phone as "", so its row ends in
                        // "\t" and the split later gives an empty number.
                        if(workPhone != null && !workPhone.equals("")) {
                            //Editing contact number to be in proper format
                            phone = workPhone.replaceAll("\\s", "");
                            phone = phone.replaceAll("-", "");
                            phone += "\n";
                        } else if(mobilePhone != null && !mobilePhone.equals("")){
                            //Editing contact number to be in proper format
                            phone = mobilePhone.replaceAll("\\s", "");
                            phone = phone.replaceAll("-", "");
                            phone += "\n" ;
                        } else if(homePhone != null && !homePhone.equals("")) {
                            //Editing contact number to be in proper format
                            phone = homePhone.replaceAll("\\s", "");
                            phone = phone.replaceAll("-", "");
                            phone += "\n";
                        }

                        // Two contacts with the same name and chosen number give one row, while
                        // photoList still gets two entries.
                        set.add(name + "\t - \t" + phone);
                        photoList.add(photoPath);

                    }
                    dataCursor.close();
                    } while (cursor.moveToNext());
            }
            cursor.close();

            list.addAll(set);
            // Same natural string order the TreeSet already gave, so row order goes by name text
            // first.
            Collections.sort(list);

            return null;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            pd.dismiss();

            // A copy, so clearing searchResults during search never loses rows from list.
            searchResults = new ArrayList(list);

            final ArrayAdapter adapter = new ArrayAdapter(getApplicationContext(), android.R.layout.simple_list_item_multiple_choice,searchResults);
            listView.setAdapter(adapter);
            listView.requestFocus();

            searchContactEdt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    // Prefix match ignoring case against the whole row, which starts with the
                    // name; typing "an" keeps "Ann\t - \t5551234\n". Rows shorter than the text
                    // are skipped before substring, which would otherwise throw.
                    String text = searchContactEdt.getText().toString();
                    int textLength = text.length();

                    searchResults.clear();
                    for (int i = 0; i < list.size(); i++) {
                        String contactName = list.get(i).toString();

                        if (textLength <= contactName.length()) {
                            if (text.equalsIgnoreCase(contactName.substring(0, textLength)))
                                searchResults.add(list.get(i));
                        }
                    }
                    adapter.notifyDataSetChanged();

                    // Ticks are kept by position, so they are set again for the rows now shown,
                    // matched by number as an untick is.
                    listView.clearChoices();
                    for (int i = 0; i < searchResults.size(); i++) {
                        // Index 2 of the split is the number with its newline, the same form
                        // stored in checkedPhNum.
                        if (checkedPhNum.contains(searchResults.get(i).toString().split("\\t", -1)[2]))
                            listView.setItemChecked(i, true);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            // Only the set is emptied; list keeps the rows that search filters from.
            set.clear();

        }
    }

    /**
     * Starts from the avatar drawable and looks the number up through the PhoneLookup filter URI.
     * Each match with a photo URI replaces the bitmap, so the last match wins. A failed read only
     * logs and keeps the previous bitmap, and no match returns the avatar.
     */
    public Bitmap getContactPhoto(String phone){


        Bitmap pict = BitmapFactory.decodeResource(context.getResources(), R.drawable.avatar);
        Uri lookupUri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI,Uri.encode(phone));
        Cursor cursor = context.getContentResolver().query(lookupUri, null, null, null, null);

        while(cursor.moveToNext()){
            String photoPath = cursor.getString(cursor.getColumnIndex(ContactsContract.PhoneLookup.PHOTO_URI));
            if (photoPath != null) {
                try {
                    pict = MediaStore.Images.Media.getBitmap(context.getContentResolver(),
                            Uri.parse(photoPath));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        cursor.close();
        return pict;
    }

}
