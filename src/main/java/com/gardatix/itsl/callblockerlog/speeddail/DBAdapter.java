/*
 * Keeps speed-dial contacts, each a name, a phone number and a photo stored as PNG bytes, in one
 * SQLite table managed by a private SQLiteOpenHelper. The db field is null until openDatabase
 * runs, so every insert, query, update and delete must come after it. closeDatabase closes the
 * helper, which also closes the database it handed out.
 */
package com.gardatix.itsl.callblockerlog.speeddail;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

class DBAdapter {
    private static final String DATABASE_NAME = "contactsdb";
    private static final String TABLE_NAME = "contacttable";
    private static final String COL_ROWID = "rowid";
    private static final String COL_NAME = "name";
    private static final String COL_PHONE = "number";
    private static final String COL_PHOTO = "photo";
    private static final int DATABASE_VERSION = 1;

    /**
     * The unique(number) constraint makes inserting an already stored number fail;
     * SQLiteDatabase.insert then returns -1 and adds no row.
     */
    private static String CREATE_TABLE = "create table " + TABLE_NAME + " (rowid integer primary key autoincrement," +
            "name text not null,number text not null,photo BLOB,unique(number))";

    private DBHelper dbHelper;
    private SQLiteDatabase db;

    DBAdapter(Context context) {
        dbHelper = new DBHelper(context);
    }

    void openDatabase() {
        db = dbHelper.getWritableDatabase();
    }

    void closeDatabase() {
        dbHelper.close();
    }

    void insertValues(String name, String number, Bitmap photo) {
        ContentValues cv = new ContentValues();
        byte[] bitmapdata = getBitmapAsByteArray(photo);

        cv.put(COL_NAME, name);
        cv.put(COL_PHONE, number);
        cv.put(COL_PHOTO, bitmapdata);

        db.insert(TABLE_NAME, null, cv);
    }

    private byte[] getBitmapAsByteArray(Bitmap photo) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument 0 is ignored; a null photo throws here before
        // anything is written.
        photo.compress(Bitmap.CompressFormat.PNG, 0, outputStream);
        return outputStream.toByteArray();
    }


    /**
     * The caller owns the returned cursor and must close it; it has every column, rowid included.
     */
    Cursor getAllValues() {
        return db.rawQuery("select * from " + TABLE_NAME, null);
    }

    void deleteAllRecords() {
        db.delete(TABLE_NAME, null, null);
    }

    /**
     * The rowid is bound to the placeholder as text; if no row matches, nothing is deleted.
     */
    void deleteOneRecord(String rowid) {
        db.delete(TABLE_NAME, COL_ROWID + "=?", new String[]{String.valueOf(rowid)});
    }

    void updateOneRecord(String rowid, String name, String number, Bitmap photo) {
        ContentValues cv = new ContentValues();

        cv.put(COL_NAME, name);
        cv.put(COL_PHONE, number);
        cv.put(COL_PHOTO, getBitmapAsByteArray(photo));

        db.update(TABLE_NAME, cv, COL_ROWID + "=?", new String[]{String.valueOf(rowid)});

    }


    private static class DBHelper extends SQLiteOpenHelper {

        public DBHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL(CREATE_TABLE);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // A version change drops the table and recreates it empty, losing all stored contacts.
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
            onCreate(db);
        }
    }
}
