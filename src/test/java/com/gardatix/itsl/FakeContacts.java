package com.gardatix.itsl;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.ContactsContract;

import org.robolectric.Robolectric;

/**
 * Test stand-in for the device's contacts provider (Robolectric has none): one table of data rows,
 * one mobile number per contact, answering the contacts, data, data/phones and phone_lookup URIs.
 */
public class FakeContacts extends ContentProvider {
    private SQLiteDatabase db;

    /** Registers the provider and adds the contacts, given as name, number, name, number, ... */
    public static void install(String... namesAndNumbers) {
        FakeContacts provider = Robolectric.setupContentProvider(FakeContacts.class, ContactsContract.AUTHORITY);
        for (int i = 0; i < namesAndNumbers.length; i += 2) {
            provider.db.execSQL("INSERT INTO data (contact_id, display_name, mimetype, data1, data2) VALUES (?, ?, ?, ?, 2)",
                    new Object[]{i / 2 + 1, namesAndNumbers[i], ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE, namesAndNumbers[i + 1]});
        }
    }

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE data (_id INTEGER PRIMARY KEY, contact_id INTEGER, display_name TEXT, mimetype TEXT, data1 TEXT, data2 INTEGER, data15 BLOB)");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        String first = uri.getPathSegments().get(0);
        if (first.equals("phone_lookup")) return new MatrixCursor(new String[]{"photo_uri"});
        if (uri.getPathSegments().size() > 1 && first.equals("contacts")) return null;   // no photos
        // "_ID": SelectContactsActivity asks for that spelling; a device's cross-process cursor matches
        // column names ignoring case, a local SQLiteCursor does not
        String table = first.equals("contacts") ? "(SELECT contact_id AS _ID, display_name FROM data)" : "data";
        return db.query(table, projection, selection, args, null, null, sortOrder);
    }

    @Override public String getType(Uri uri) { return null; }
    @Override public Uri insert(Uri uri, ContentValues values) { return null; }
    @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
    @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
}
