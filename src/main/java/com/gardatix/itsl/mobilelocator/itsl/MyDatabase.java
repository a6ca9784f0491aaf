package com.gardatix.itsl.mobilelocator.itsl;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Helper behind DBAdapters. The table truecall (_id, number, countrycode, operator, region) is
 * built from the SQL text in assets/truecall.sql the first time createDataBase is called.
 */
public class MyDatabase extends SQLiteOpenHelper {

    private static final String DB_NAME = "truecall.db";
    private static final String DB_ASSET = "truecall.sql";
    private static final int DB_VERSION = 1;

    private final Context myContext;
    private SQLiteDatabase myDataBase;

    public MyDatabase(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
        this.myContext = context;
    }

    /** Creates the database from the asset unless it already exists. */
    public void createDataBase() {
        getWritableDatabase();
    }

    public void openDataBase() throws SQLException {
        myDataBase = SQLiteDatabase.openDatabase(myContext.getDatabasePath(DB_NAME).getPath(),
                null, SQLiteDatabase.OPEN_READONLY);
    }

    @Override
    public synchronized void close() {
        if (myDataBase != null) {
            myDataBase.close();
        }
        super.close();
    }

    // Runs inside the helper's transaction, so a failed load leaves no half-filled table and is
    // tried again on the next createDataBase.
    @Override
    public void onCreate(SQLiteDatabase db) {
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(myContext.getAssets().open(DB_ASSET), "UTF-8"))) {
            StringBuilder statement = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.trim().isEmpty() || line.startsWith("--")) {
                    continue;
                }
                statement.append(line).append('\n');
                if (line.trim().endsWith(";")) {
                    db.execSQL(statement.toString());
                    statement.setLength(0);
                }
            }
        } catch (IOException e) {
            throw new SQLException("Cannot read " + DB_ASSET, e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS truecall");
        onCreate(db);
    }
}
