/*
 * Wraps a MyDatabase instance and the SQLiteDatabase handle taken from it, and offers one lookup
 * on the truecall table. Callers construct it, call createDatabase and open in that order, then
 * query with get_details and finally call close.
 */
package com.gardatix.itsl.mobilelocator.itsl;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

public class DBAdapters {

    private SQLiteDatabase db;
    Context context;
    private MyDatabase dataBase;

    public DBAdapters(Context _context) {

        context = _context;

        dataBase = new MyDatabase(context);

    }

    /**
     * Any exception from createDataBase is logged and rethrown as an Error, which callers' catch
     * (Exception) blocks do not catch.
     */
    public void createDatabase() {
        try {
            dataBase.createDataBase();
        } catch (Exception e) {

            Log.e("error", e.toString() + "  UnableToCreateDatabase");
            throw new Error("UnableToCreateDatabase");

        }
    }

    /**
     * The handle kept in db is the one from getReadableDatabase, taken after openDataBase and
     * close have run. It returns this so construction and opening can be chained.
     */
    public DBAdapters open() throws SQLException {

        try {

            dataBase.openDataBase();
            dataBase.close();
            db = dataBase.getReadableDatabase();

        } catch (SQLException mSQLException) {
            Log.e("error", "open >>" + mSQLException.toString());
            throw mSQLException;
        }
        return this;
    }

    public void close() {
        // Closing Database

        dataBase.close();

    }

    /**
     * Returns the matching rows already moved onto the first row. With no match, moveToNext leaves
     * the cursor after the last row, so callers must check its position before reading columns and
     * must close it.
     */
    public Cursor get_details(String number, String countryCode) {

        try {
            String query = "select  *  from truecall where number=? and countrycode=?";
            Cursor cursor = null;
                Log.d("Query", query);

                // The values are bound as parameters. String.valueOf turns a null argument into
                // the text "null", so a null number matches only a row holding that text.
                cursor = db.rawQuery(query, new String[]{String.valueOf(number), String.valueOf(countryCode)});

            if (cursor != null) {
                cursor.moveToNext();
            }
            return cursor;
        } catch (SQLException mSQLException) {
            Log.e("ccc", "getTestData >>" + mSQLException.toString());
            throw mSQLException;
        }
    }

}
