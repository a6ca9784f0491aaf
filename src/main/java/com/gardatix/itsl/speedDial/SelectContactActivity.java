/*
 * Lets the user tick up to ten contacts from a loaded list and merges their indices into a JSON
 * array saved as "speed_dials" in the "prefs" shared preferences. onCreate sets up a RecyclerView
 * adapter over searchResults and starts AsyncContacts, which fills list off the main thread from
 * HelperBean and then copies it into searchResults on the main thread. Each checkbox click maps
 * its row text back to an index in list and toggles that index in selectedContacts, keeping
 * listItemCount in step. The done button, or back press when the "main" extra is false, stores the
 * selection and finishes; with nothing selected a dialog instead offers to stay or leave without
 * saving.
 */
package com.gardatix.itsl.speedDial;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.gardatix.itsl.R;
import com.gardatix.itsl.model.HelperBean;

import java.util.ArrayList;

public class SelectContactActivity extends AppCompatActivity {
    private Button btn_done;
    private RecyclerView listView;

    private ProgressDialog pd;
    /**
     * Count of selected contacts, raised and lowered together with selectedContacts so it matches
     * that list's size; it is capped at 10 by the checkbox handler.
     */
    private int listItemCount = 0;
    /**
     * Full set of display strings; positions in this list are the values that get saved.
     */
    private ArrayList<String> list = new ArrayList<>();
    private ArrayList<String> searchResults = new ArrayList<>();
    /**
     * Holds indices into list, not adapter positions, so the saved values stay tied to list order.
     */
    private ArrayList<Integer> selectedContacts = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_select_contacts);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        listView = findViewById(R.id.listView);

        btn_done = findViewById(R.id.btn_done);
        // When opened with "main" true, the done button is hidden and back press falls through to
        // the default behaviour.
        if (getIntent().getBooleanExtra("main", false)) {
            btn_done.setVisibility(View.GONE);
        }

        list = new ArrayList<>();

        listView.setHasFixedSize(true);
        listView.setAdapter(new RecyclerView.Adapter<SelectContactActivity.ViewHolders>() {
            @Override
            public SelectContactActivity.ViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {
                return new SelectContactActivity.ViewHolders(getLayoutInflater().inflate(R.layout.list_item_multiple_choice, parent, false));
            }

            @Override
            public void onBindViewHolder(SelectContactActivity.ViewHolders holder, int position) {
                String s = searchResults.get(position);
                holder.checkBox.setText(s);
                // The checked state comes from the row's index in list; with duplicate strings
                // indexOf returns the first match, so such rows share one index and one checked
                // state.
                int pos = list.indexOf(s);
                boolean isSelected = selectedContacts.contains(pos);
                holder.checkBox.setChecked(isSelected);
            }

            @Override
            public int getItemCount() {
                return searchResults.size();
            }
        });
        btn_done.setOnClickListener(view -> {
            // With no selection, the positive button only closes the dialog, while the negative
            // one finishes without writing anything.
            if (listItemCount == 0) {
                AlertDialog.Builder builder = new AlertDialog.Builder(SelectContactActivity.this);
                builder.setMessage(getString(R.string.contact_notselected));
                builder.setPositiveButton(getString(R.string.ok), null);
                builder.setNegativeButton(getString(R.string.not_now), (dialog, which) -> finish());
                builder.create().show();
            } else {
                try {
                    String speed_dials = getSharedPreferences("prefs", MODE_PRIVATE).getString("speed_dials", "NA");
                    JsonArray indices = new JsonArray();
                    // "NA" marks that no array has been stored yet, so the selection is written as
                    // is, in click order.
                    if (speed_dials.equals("NA")) {
                        for (Integer i : selectedContacts) {
                            indices.add(i);
                        }
                        getSharedPreferences("prefs", MODE_PRIVATE).edit().putString("speed_dials", indices.toString()).apply();
                    } else {
                        // An existing array is merged: stored indices are kept and new ones
                        // appended only if absent, e.g. stored [2,5] with selection [5,7] gives
                        // [2,5,7].
                        JsonArray array = new JsonParser().parse(speed_dials).getAsJsonArray();
                        for (int i : selectedContacts) {
                            if (!array.contains(new JsonPrimitive(i))) {
                                array.add(i);
                            }
                        }
                        getSharedPreferences("prefs", MODE_PRIVATE).edit().putString("speed_dials", array.toString()).apply();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // If parsing or writing throws, for example because the stored string is not a
                    // JSON array, the preference is reset to "NA".
                    getSharedPreferences("prefs", MODE_PRIVATE).edit().putString("speed_dials", "NA").apply();
                }
                // Runs after both the save and the reset path, so the screen closes either way.
                finish();
            }
        });
        getContacts();
    }

    private void getContacts() {
        // Clears any earlier entries so a reload does not append to them.
        list.clear();
        try {
            new AsyncContacts().execute(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        if (!getIntent().getBooleanExtra("main", false)) {
            if (listItemCount == 0) {
                AlertDialog.Builder builder = new AlertDialog.Builder(SelectContactActivity.this);
                builder.setMessage(getString(R.string.contact_notselected));
                builder.setPositiveButton(getString(R.string.ok), null);
                builder.setNegativeButton(getString(R.string.not_now), (dialog, which) -> finish());
                builder.create().show();
                return;
            }
            // With at least one selection, back press reuses the done handler and so saves before
            // finishing.
            btn_done.performClick();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {

        // Dismissing here keeps the progress dialog from staying attached to a paused window.
        if (pd != null && pd.isShowing()) {
            pd.dismiss();
        }

        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    class AsyncContacts extends AsyncTask<AppCompatActivity, Integer, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Shown on the main thread before doInBackground starts and dismissed in onPostExecute
            // or onPause.
            pd = ProgressDialog.show(SelectContactActivity.this, getString(R.string.contacts_loading), getString(R.string.wait_msg));
        }

        @Override
        protected Void doInBackground(AppCompatActivity... contexts) {
            try {
                // There are three sources: HelperBean.getContacts when getList is empty, else the
                // paired name and number lists, else getList itself.
                if (HelperBean.getList().size() == 0) {
                    Log.d("SpeedDial", "Getting Contacts sc");
                    list.addAll(HelperBean.getContacts(contexts[0]));
                } else {
                    // The name and number lists must be the same length so index i is valid in
                    // both when building each "name - number" entry.
                    if (HelperBean.getSdNameList().size() > 0 && HelperBean.getNumberList().size() > 0 && HelperBean.getSdNumberList().size() == HelperBean.getSdNameList().size()) {
                        try {
                            Log.d("SpeedDial", "From JSON file");
                            for (int i = 0; i < HelperBean.getSdNameList().size(); i++) {
                                list.add(HelperBean.getSdNameList().get(i) + " - " + HelperBean.getSdNumberList().get(i));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // If building fails partway, the partial entries are dropped before
                            // falling back to getList.
                            list.clear();
                            list.addAll(HelperBean.getList());
                        }
                    } else
                        list.addAll(HelperBean.getList());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            pd.setProgress(values[0]);
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // searchResults is refilled only after list is complete, here on the main thread where
            // the adapter reads it, and the adapter is then told to refresh.
            searchResults.clear();
            searchResults.addAll(list);
            if (listView.getAdapter() != null)
                listView.getAdapter().notifyDataSetChanged();
            if (pd != null && pd.isShowing()) {
                pd.dismiss();
            }
        }
    }

    private class ViewHolders extends RecyclerView.ViewHolder {
        CheckBox checkBox;
        ImageView proPic;

        ViewHolders(View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.btn_switch);
            proPic = itemView.findViewById(R.id.imageView3);
            checkBox.setOnClickListener(view -> {
                try {
                    // Reads the row's current layout position at click time, so the index matches
                    // what is on screen now.
                    int pos = list.indexOf(searchResults.get(getLayoutPosition()));
                    // At most 10 contacts can be selected at once; a selected one can always be
                    // unselected
                    if (listItemCount != 10 || selectedContacts.contains(pos)) {
                        // Selecting raises the count and adds the index; clicking a selected row
                        // takes the else branch and undoes both.
                        if (!selectedContacts.contains(pos)) {
                            listItemCount++;
                            selectedContacts.add(pos);
                        } else {
                            listItemCount--;
                            if (selectedContacts.contains(list.indexOf(searchResults.get(getLayoutPosition())))) {
                                // selectedContacts holds Integers, and remove with an int argument
                                // removes by position, so the value's position is looked up first.
                                int index = selectedContacts.indexOf(list.indexOf(searchResults.get(getLayoutPosition())));
                                selectedContacts.remove(index);
                            }
                        }
                    } else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(SelectContactActivity.this);
                        builder.setMessage(getString(R.string.contacts_selected));
                        // At the cap, confirming the dialog triggers the done handler, which saves
                        // the ten and finishes.
                        builder.setPositiveButton(getString(R.string.ok), (dialog, which) -> btn_done.performClick());
                        builder.create().show();
                    }
                    if (listView.getAdapter() != null) {
                        // Rebinding every row resets each checkbox from selectedContacts, so a
                        // click refused at the cap does not stay shown as ticked.
                        listView.getAdapter().notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception in the handler is caught and reported with a short toast
                    // instead of crashing the screen.
                    Toast.makeText(getApplicationContext(), "Please, Try again...", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
