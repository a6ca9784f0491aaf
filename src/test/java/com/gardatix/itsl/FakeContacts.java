package com.gardatix.itsl;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.ContactsContract;
import android.telephony.PhoneNumberUtils;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/**
 * Test stand-in for the device's contacts provider (Robolectric has none): one table of data rows,
 * one mobile number (or none) per contact, answering the contacts, data, data/phones and
 * phone_lookup URIs.
 */
public class FakeContacts extends ContentProvider {
    private SQLiteDatabase db;
    /** The cursors handed out for the data URI, so a test can check they were closed. */
    public final List<Cursor> dataCursors = new ArrayList<>();

    /** Registers the provider and adds the contacts, given as name, number, name, number, ...; a null number: none */
    public static FakeContacts install(String... namesAndNumbers) {
        FakeContacts provider = Robolectric.setupContentProvider(FakeContacts.class, ContactsContract.AUTHORITY);
        for (int i = 0; i < namesAndNumbers.length; i += 2) {
            provider.db.execSQL("INSERT INTO data (contact_id, display_name, mimetype, data1, data2) VALUES (?, ?, ?, ?, 2)",
                    new Object[]{i / 2 + 1, namesAndNumbers[i], namesAndNumbers[i + 1] == null
                            ? ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE
                            : ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE, namesAndNumbers[i + 1]});
        }
        return provider;
    }

    /** Gives contact n (1 for the first) a photo URI, which the phone lookup answers. */
    public FakeContacts photo(int n) {
        db.execSQL("UPDATE data SET photo_uri = ? WHERE contact_id = ?", new Object[]{"content://com.android.contacts/contacts/" + n + "/photo", n});
        return this;
    }

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE data (_id INTEGER PRIMARY KEY, contact_id INTEGER, display_name TEXT, mimetype TEXT, data1 TEXT, data2 INTEGER, data15 BLOB, photo_uri TEXT)");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        String first = uri.getPathSegments().get(0);
        if (first.equals("phone_lookup")) {   // contacts whose number matches, compared as dialled
            MatrixCursor found = new MatrixCursor(new String[]{"photo_uri"});
            String number = PhoneNumberUtils.normalizeNumber(uri.getLastPathSegment());
            try (Cursor rows = db.rawQuery("SELECT data1, photo_uri FROM data WHERE data1 IS NOT NULL", null)) {
                while (rows.moveToNext())
                    if (PhoneNumberUtils.normalizeNumber(rows.getString(0)).equals(number)) found.addRow(new Object[]{rows.getString(1)});
            }
            return found;
        }
        if (uri.getPathSegments().size() > 1 && first.equals("contacts")) return null;   // no photo streams
        // "_ID": SelectContactsActivity asks for that spelling; a device's cross-process cursor matches
        // column names ignoring case, a local SQLiteCursor does not
        String table = first.equals("contacts") ? "(SELECT contact_id AS _ID, display_name FROM data)" : "data";
        Cursor cursor = db.query(table, projection, selection, args, null, null, sortOrder);
        if (uri.equals(ContactsContract.Data.CONTENT_URI)) dataCursors.add(cursor);
        return cursor;
    }

    @Override public String getType(Uri uri) { return null; }
    @Override public Uri insert(Uri uri, ContentValues values) { return null; }
    @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
    @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
}
