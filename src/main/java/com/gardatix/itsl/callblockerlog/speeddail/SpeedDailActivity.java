/*
 * Loads every speed-dial row from DBAdapter into three lists kept index for index, then binds them
 * to a list whose rows show name, number and photo. The database is opened, read to its end and
 * closed before the adapter is built. Tapping a row dials that row's number, and the add button
 * opens SelectContactsActivity.
 */
package com.gardatix.itsl.callblockerlog.speeddail;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.gardatix.itsl.R;

import java.util.ArrayList;

/**
 * Speed dials: lists the contacts stored through DBAdapter (name, number, photo). Tapping one opens
 * the dialer with its number; the add button opens SelectContactsActivity to pick more.
 */
public class SpeedDailActivity extends AppCompatActivity {
    /**
     * These three lists are filled together, one entry per cursor row, so position n in names,
     * numbers and photos is the same contact; the adapter and the click listener both depend on
     * that.
     */
    private final ArrayList<String> names = new ArrayList<>();
    private final ArrayList<String> numbers = new ArrayList<>();
    private final ArrayList<Bitmap> photos = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speed_dail);

        DBAdapter db = new DBAdapter(this);
        db.openDatabase();
        Cursor c = db.getAllValues();
        while (c.moveToNext()) {
            names.add(c.getString(c.getColumnIndex("name")));
            // SelectContactsActivity stores numbers with a trailing newline
            numbers.add(c.getString(c.getColumnIndex("number")).trim());
            byte[] photo = c.getBlob(c.getColumnIndex("photo"));
            // A row with no stored photo gets a null entry, which keeps the lists aligned and
            // later clears that row's image.
            photos.add(photo == null ? null : BitmapFactory.decodeByteArray(photo, 0, photo.length));
        }
        c.close();
        db.closeDatabase();

        ListView listView = findViewById(R.id.speed_dial_list);
        // The base adapter fills only sd_name from names; number and photo are set here for every
        // row, since a reused convertView still holds the previous row's values.
        listView.setAdapter(new ArrayAdapter<String>(this, R.layout.list_item_speed_dial, R.id.sd_name, names) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View row = super.getView(position, convertView, parent);
                ((TextView) row.findViewById(R.id.sd_number)).setText(numbers.get(position));
                ((ImageView) row.findViewById(R.id.sd_photo)).setImageBitmap(photos.get(position));
                return row;
            }
        });
        // ACTION_DIAL opens the dialer with the number filled in and places no call; Uri.fromParts
        // escapes characters such as "#" in the number.
        listView.setOnItemClickListener((parent, view, position, id) ->
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", numbers.get(position), null))));

        findViewById(R.id.btn_add).setOnClickListener(view ->
                startActivity(new Intent(SpeedDailActivity.this, SelectContactsActivity.class)));
    }
}
