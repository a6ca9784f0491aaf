/*
 * Lists contacts and opens an action dialog for whichever entry the user taps. AsyncContacts fills
 * list on a worker thread from one of three HelperBean sources. onPostExecute copies list into
 * searchResults on the UI thread, and the adapter reads only searchResults. A tap maps the shown
 * entry back to its index in list and uses that index in HelperBean's name, number and photo
 * lists. From there the user can open the dialer, compose an SMS, or open an external messaging
 * app. The "main" intent extra hides the done button and lets back press finish normally.
 */
package com.gardatix.itsl;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.gardatix.itsl.model.HelperBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;

public class ContactsActivity extends AppCompatActivity
{
    /**
     * Entries in load order. A tapped row's index here is also used as its index into the
     * HelperBean name, number and photo lists, so those lists must stay aligned with this one.
     */
    private RecyclerView listView;
    private ArrayList<String> list = new ArrayList<String>();
    /**
     * Request code matched in onRequestPermissionsResult.
     */
    private static final int REQUEST_CONTACTS = 110;
    private Button btn_done;
    /**
     * Created in onPreExecute and dismissed by onPostExecute or onPause, whichever runs first;
     * both check isShowing first.
     */
    private ProgressDialog pd;

    /**
     * Read only by onBackPressed. While it is zero, a back press without the "main" extra shows
     * the not-selected warning instead of clicking the done button.
     */
    private int listItemCount = 0;
    /**
     * The adapter binds and counts only this list. It is refilled from list on the UI thread in
     * onPostExecute before the adapter is notified.
     */
    private ArrayList<String> searchResults = new ArrayList<>();

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_contacts);

        // Keeps the soft keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        String[] PERMISSIONS = {
                Manifest.permission.READ_CONTACTS,
                Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ANSWER_PHONE_CALLS
        };

        // The request is asynchronous. Loading starts below whatever the user answers, and a
        // denial only produces a toast in onRequestPermissionsResult.
        if (!hasPermissions(this, PERMISSIONS)) {
            ActivityCompat.requestPermissions(this, PERMISSIONS, REQUEST_CONTACTS);
        }

        listView = findViewById(R.id.listView);
        btn_done = findViewById(R.id.btn_done);

        // Same flag as in onBackPressed: when opened with "main" set, there is no done step.
        if(getIntent().getBooleanExtra("main",false))
            btn_done.setVisibility(View.GONE);

        list = new ArrayList<String>();

        try {
            listView.setHasFixedSize(true);

            // The adapter is attached before getContacts starts the task, so the notify in
            // onPostExecute reaches it. It binds from searchResults, never from list.
            listView.setAdapter(new RecyclerView.Adapter<ViewHolders>() {
                @NonNull
                @Override
                public ViewHolders onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                    return new ViewHolders(getLayoutInflater()
                            .inflate(R.layout.list_item_contacts, parent, false));
                }

                @Override
                public void onBindViewHolder(@NonNull ViewHolders holder, int position)
                {
                    try
                    {
                        // An out-of-range position is caught here and leaves the row's previous
                        // text.
                        String name = searchResults.get(position);
                        holder.textView.setText(name);
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }

                @Override
                public int getItemCount() {
                    return searchResults.size();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        getContacts();
    }
    /**
     * Holder for one row; the click handler lives here because it needs the row's layout position.
     */
    private class ViewHolders extends RecyclerView.ViewHolder
    {
        TextView textView;
        CircleImageView proPic;

        ViewHolders(View itemView) {
            super(itemView);

            proPic =  itemView.findViewById(R.id.imageView3);
            textView =  itemView.findViewById(R.id.btn_switch);

            textView.setOnClickListener(v -> {
                try
                {

                    // searchResults is a copy of list, so indexOf finds the entry's slot. Equal
                    // entries all map to the first one; if nothing matches, the -1 makes the get
                    // below throw, which the outer catch turns into the "try again" toast.
                    int position = list.indexOf(searchResults.get(getLayoutPosition()));

                    // Uses the same index in three parallel lists. If any list is shorter than
                    // list, the get throws and the tap ends in the toast.
                    String number = HelperBean.getSdNumberList().get(position);
                    String name = HelperBean.getSdNameList().get(position);
                    String path = HelperBean.getPhotoList().get(position);

                    final Dialog dialog = new Dialog(ContactsActivity.this);

                    dialog.setTitle("Choose action :");

                    dialog.setContentView(R.layout.callingoptions);
                    dialog.show();
                    if (dialog.getWindow() != null)
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                    Button call = dialog.findViewById(R.id.call);
                    Button sms = dialog.findViewById(R.id.sms);
                    Button whatsapp_msg = dialog.findViewById(R.id.whatsmessage);
                    TextView callername = dialog.findViewById(R.id.callername);
                    CircleImageView photo = dialog.findViewById(R.id.button);

                    try
                    {
                        // The photo is optional; if the file is missing or unreadable, the
                        // layout's default image stays.
                        File imgFile  = new File(path);
                        if(imgFile.exists())
                        {
                            photo.setImageBitmap(BitmapFactory.decodeFile(imgFile.getAbsolutePath()));
                        }
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }

                    callername.setText(name + " " + number);

                    // ACTION_DIAL opens the dialer with the number filled in rather than placing
                    // the call.
                    call.setOnClickListener(callView -> {
                        startActivity(new Intent(Intent.ACTION_DIAL,
                                Uri.fromParts("tel", number, null)));
                        dialog.dismiss();
                    });

                    // Opens a second dialog for typing the message, then closes the action dialog;
                    // the two dialogs are independent.
                    sms.setOnClickListener(smsView -> {

                        final Dialog message = new Dialog(ContactsActivity.this);
                        message.setTitle(getString(R.string.sms_title));

                        message.setContentView(R.layout.messagesender);
                        message.show();
                        if (message.getWindow() != null)
                            message.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                        EditText autoTv = message.findViewById(R.id.autotext);

                        Button btnSend = message.findViewById(R.id.btn_send);
                        Button btnCancel = message.findViewById(R.id.btn_smscancel);

                        // sendSMS only hands the text to a messaging app; the message dialog
                        // closes once that activity has been started.
                        btnSend.setOnClickListener(sendView -> {
                            try {
                                String txt = autoTv.getText().toString();
                                sendSMS(number, txt);
                                message.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        });
                        btnCancel.setOnClickListener(cancelView -> message.dismiss());

                        dialog.dismiss();
                    });
                    whatsapp_msg.setOnClickListener(whatsappView -> {
                        // Two checks: the package must be installed and must resolve the SENDTO
                        // intent. Either failure shows the same toast.
                        if (isWhatsappInstalled()) {
                            Uri uri = Uri.parse("smsto:" + number);
                            Intent whatsappIntent = new Intent(Intent.ACTION_SENDTO, uri);
                            whatsappIntent.setPackage("com.whatsapp");

                            if (whatsappIntent.resolveActivity(getPackageManager()) != null) {
                                startActivity(whatsappIntent);

                            } else {
                                Toast.makeText(ContactsActivity.this,
                                        getString(R.string.whatsapp),
                                        Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(getApplicationContext(),
                                    getString(R.string.whatsapp),
                                    Toast.LENGTH_SHORT).show();
                        }
                    });

                    // Rebinds all rows from searchResults; the click does not change the data.
                    if (listView.getAdapter() != null)
                        listView.getAdapter().notifyDataSetChanged();
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Please, Try again...", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Loads entries into list on a worker thread, then fills searchResults and refreshes the adapter
     * on the UI thread in onPostExecute.
     */
    @SuppressLint("StaticFieldLeak")
    class AsyncContacts extends AsyncTask<AppCompatActivity, Integer, Void>
    {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Indeterminate wait dialog shown on the UI thread before doInBackground starts.
            pd = ProgressDialog.show(ContactsActivity.this,
                    getString(R.string.contacts_loading),
                    getString(R.string.wait_msg));
        }

        @Override
        protected Void doInBackground(AppCompatActivity... appCompatActivities) {
            try {
                // Source order: a fresh contacts read when HelperBean's list is empty, otherwise
                // saved name/number pairs, otherwise the cached list itself.
                if(HelperBean.getList().size()==0) {
                    Log.d("SpeedDial", "Getting Contacts sc");
                    list.addAll(HelperBean.getContacts(appCompatActivities[0]));
                } else {
                    // Builds "name - number" from the same index in both lists; for example, names
                    // [A, B] with numbers [1, 2] give "A - 1" and "B - 2".
                    if (HelperBean.getSdNameList().size() > 0 && HelperBean.getNumberList().size() > 0) {
                        Log.d("SpeedDial", "From JSON file");
                        try {
                            for (int i = 0; i < HelperBean.getSdNameList().size(); i++) {
                                list.add(HelperBean.getSdNameList().get(i) + " - " + HelperBean.getSdNumberList().get(i));
                            }
                        } catch (Exception e) {
                            // A failure stops the loop but keeps the entries already added.
                            e.printStackTrace();
                        }
                    } else {
                        list.addAll(HelperBean.getList());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            // Expects at least one progress value.
            pd.setProgress(values[0]);
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            // Clearing first means a repeated load replaces the shown rows instead of appending to
            // them.
            searchResults.clear();
            searchResults.addAll(list);
            if(listView.getAdapter()!=null)
                listView.getAdapter().notifyDataSetChanged();
            if (pd!=null && pd.isShowing()){
                pd.dismiss();
            }
        }
    }

    private void getContacts()
    {
        // Emptied before the task starts, so doInBackground adds to an empty list.
        list.clear();
        try {
            new AsyncContacts().execute(ContactsActivity.this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {

        // Without the "main" extra, back press goes through the selection check instead of closing
        // directly.
        if (!getIntent().getBooleanExtra("main", false))
        {
            if(listItemCount==0)
            {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ContactsActivity.this);

                alertDialogBuilder.setMessage(getString(R.string.contact_notselected));
                alertDialogBuilder.setPositiveButton(getString(R.string.ok), null);
                // The positive button only closes the alert and keeps the screen; "not now"
                // finishes the activity.
                alertDialogBuilder.setNegativeButton(getString(R.string.not_now), (dialogInterface, i) -> finish());

                alertDialogBuilder.create().show();
            }else{

                // Delegates to whatever click listener the done button has.
                btn_done.performClick();
            }
        } else {
            super.onBackPressed();
        }
    }

    private boolean isWhatsappInstalled() {
        PackageManager packageManager = getPackageManager();
        boolean whatsappInstalled;
        try {
            // getPackageInfo throws when the package is absent, which is caught and reported as
            // not installed.
            packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
            whatsappInstalled = true;
        } catch (Exception exception) {
            exception.printStackTrace();
            whatsappInstalled = false;

        }

        return whatsappInstalled;
    }

    private void sendSMS(String phoneNumber, String message) {
        // The "sms:" URI plus the "sms_body" extra open a messaging app with the recipient and
        // text prefilled; nothing is sent from here.
        Uri uri = Uri.parse("sms:" + phoneNumber);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.putExtra("sms_body", message);
        startActivity(intent);
    }

    public static boolean hasPermissions(ContactsActivity context, String... permissions)
    {
        // Below API 23, or with a null context or array, the method reports true. Otherwise it
        // returns false at the first permission not granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions)
            {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {

            case REQUEST_CONTACTS:
                // Checks only the first result, which is READ_CONTACTS in onCreate's array. An
                // empty result, such as after a cancelled request, also gets the toast.
                if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(getApplicationContext(), "Please Provide Permissions", Toast.LENGTH_SHORT).show();
                }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Dismisses the progress dialog before the activity pauses so it does not outlive the
        // window.
        if(pd!=null && pd.isShowing())
            pd.dismiss();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
