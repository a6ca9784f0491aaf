package com.gardatix.itsl.callblockerlog.blockcalls.blockcall;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * SQLite wrapper around block_table. open() must be called before any query or write, and close()
 * releases the helper.
 */
public class DBAdapter
{
    public static final String KEY_ROWID= "d";

    public static final String KEY_NAME= "name";

    public static final String KEY_NUMBER= "number";

    public static final String KEY_MODE= "mode";

    public static final String KEY_DATE_TIME= "reminder_date_time";

    /**
     * Database creation sql statement
     */
    private static final String DATABASE_CREATE = "create table block_table (" + KEY_ROWID
            + " integer primary key autoincrement," + "name text not null, "
            + "number text not null, "
            + "mode text not null, "
            + "reminder_date_time text not null);";

    /**
     * All five columns are created NOT NULL apart from the id, so any null field makes an insert
     * or update fail.
     */
    private static final String DATABASE_NAME = "BLOCK_DB";

    private static final String DATABASE_TABLE = "block_table";

    /**
     * onUpgrade is empty, so raising this version alone leaves the existing table as it is.
     */
    private static final int DATABASE_VERSION = 1;

    private DatabaseHelper mDbHelper;

    private SQLiteDatabase mDb;

    /**
     * Constructor - takes the context to allow the database to be
     * opened/created
     *
     * @param ctx
     *            the Context within which to work
     */
    public DBAdapter(Context ctx)
    {
        this.mCtx = ctx;
    }

    private final Context mCtx;

    /**
     * Open the block database. If it cannot be opened, try to create a new
     * instance of the database. If it cannot be created, throw an exception to
     * signal the failure
     *
     * @return this (self reference, allowing this to be chained in an
     *         initialisation call)
     * @throws SQLException
     *             if the database could be neither opened or created
     */
    public DBAdapter open() throws SQLException
    {
        mDbHelper = new DatabaseHelper(mCtx);
        mDb = mDbHelper.getWritableDatabase();
        return this;
    }

    public void close()
    {
        mDbHelper.close();
    }

    /**
     * Inserts one row. Returns the new row id, or -1 when the insert fails, e.g.
     * when any argument is null.
     */
    public long insertContact(String name, String number, String mode, String date_time)
    {

        ContentValues initialValues = new ContentValues();
        initialValues.put(KEY_NAME, name);
        initialValues.put(KEY_NUMBER, number);
        initialValues.put(KEY_MODE, mode);
        initialValues.put(KEY_DATE_TIME,date_time);


        return mDb.insert(DATABASE_TABLE, null, initialValues);


    }

    /**
     * Delete the block with the given rowId
     *
     * @param rowId
     *            id of contact to delete
     * @return true if deleted, false otherwise
     */
    public boolean deleteContact(long rowId)
    {

        // rowId is a long, so it is concatenated into the clause without quoting.
        return mDb.delete(DATABASE_TABLE, KEY_ROWID + "=" + rowId, null) > 0;
    }

    /**
     * Delete all blocks
     *
     * @return true if any were deleted, false otherwise
     */
    public boolean deleteAllContacts()
    {

        return mDb.delete(DATABASE_TABLE, null, null) > 0;
    }

    /**
     * Return a Cursor over the list of all block in the database
     *
     * @return Cursor over all block
     */
    public Cursor fetchAllContacts()
    {

        return mDb.query(DATABASE_TABLE, new String[] { KEY_ROWID, KEY_NAME,
                KEY_NUMBER, KEY_MODE,KEY_DATE_TIME }, null, null, null,
                null, null);
    }

    /**
     * The cursor comes back positioned on the row. For an unknown id it is empty, and reading from
     * it throws.
     */
    public Cursor fetchContact(long rowId) throws SQLException
    {

        Cursor mCursor = mDb.query(true, DATABASE_TABLE, new String[] { KEY_ROWID,
                        KEY_NAME, KEY_NUMBER, KEY_MODE,KEY_DATE_TIME }, KEY_ROWID + "=" + rowId, null,
                null, null, null, null);
        if (mCursor != null)
        {
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    public boolean updateContact(long rowId, String name, String number, String mode,String date_time)
    {
        ContentValues args = new ContentValues();
        args.put(KEY_NAME, name);
        args.put(KEY_NUMBER, number);
        args.put(KEY_MODE, mode);
        args.put(KEY_DATE_TIME, date_time);
        // True only if a row with that id existed and was changed.
        return mDb.update(DATABASE_TABLE, args, KEY_ROWID + "=" + rowId, null) > 0;
    }

    private static class DatabaseHelper extends SQLiteOpenHelper
    {

        DatabaseHelper(Context context)
        {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db)
        {
            db.execSQL(DATABASE_CREATE);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
        {
        }
    }
}
