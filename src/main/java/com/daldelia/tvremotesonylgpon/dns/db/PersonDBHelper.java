/*
 * Opens, creates and upgrades the SQLite file that holds the custom_dns table, whose schema is
 * built from the names in PersonContract. SQLiteOpenHelper calls onCreate the first time the file
 * is opened and onUpgrade when DATABASE_VERSION is above the version stored in the file.
 */
package com.daldelia.tvremotesonylgpon.dns.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class PersonDBHelper extends SQLiteOpenHelper {
    /**
     * _id is INTEGER PRIMARY KEY, so SQLite assigns it on insert when no value is given; the five
     * other columns are TEXT and accept null.
     */
    private static final String SQL_CREATE_ENTRIES =
            "CREATE TABLE " + PersonContract.PersonEntry.TABLE_NAME + " (" +
                    PersonContract.PersonEntry._ID + " INTEGER PRIMARY KEY," +
                    PersonContract.PersonEntry.COLUMN_NAME_SERVER_NAME + " TEXT," +
                    PersonContract.PersonEntry.COLUMN_NAME_DNS1 + " TEXT," +
                    PersonContract.PersonEntry.COLUMN_NAME_DNS2 + " TEXT," +
                    PersonContract.PersonEntry.COLUMN_NAME_DNSv61 + " TEXT," +
                    PersonContract.PersonEntry.COLUMN_NAME_DNSv62 + " TEXT)";

    private static final String SQL_DELETE_ENTRIES =
            "DROP TABLE IF EXISTS " + PersonContract.PersonEntry.TABLE_NAME;
    /**
     * Raising this number makes the next open run onUpgrade, which drops the table and every
     * stored row.
     */
    public static final int DATABASE_VERSION = 1;
    public static final String DATABASE_NAME = "person.db";
    private Context mContext;

    public PersonDBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.mContext = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(SQL_CREATE_ENTRIES);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Upgrades keep no data: the table is dropped and onCreate rebuilds it empty.
        db.execSQL(SQL_DELETE_ENTRIES);
        onCreate(db);
    }
}
