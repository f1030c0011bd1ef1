/*
 * Reads and writes DNSModel rows in the custom_dns table through one PersonDBHelper. Writes go
 * through putValues, which maps the five text fields to their columns and leaves _id to SQLite;
 * insert stores the new row id back into the model so update and deleteOne can find the row by it.
 * Reads come two ways: query returns an open Cursor that the static getPerson and getPersonList
 * turn into models through setPerson, while selectQuery and selectOneId run their own SQL, fill
 * models field by field and close their cursors.
 */
package com.daldelia.tvremotesonylgpon.dns.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.daldelia.tvremotesonylgpon.dns.model.DNSModel;

import java.util.ArrayList;
import java.util.List;

public class PersonDBQueries {
    private PersonDBHelper personDbHelper;


    public PersonDBQueries(PersonDBHelper personDBHelper) {
        this.personDbHelper = personDBHelper;
    }

    // To read the person from the cursor.
    public static DNSModel getPerson(Cursor cursor) {
        // Moves the cursor one row forward from its current position, so a fresh cursor yields its
        // first row; when no row remains the result is null. The cursor is left open.
        DNSModel custom = null;
        if (cursor.moveToNext()) {
            custom = setPerson(cursor);
        }
        return custom;
    }

    // To read the persons from the cursor.
    public static List<DNSModel> getPersonList(Cursor cursor) {
        // Reads from the cursor's current position to its end, so rows already taken by getPerson
        // are skipped; an empty cursor gives an empty list and the cursor is left open for the
        // caller.
        List<DNSModel> list = new ArrayList<>();
        while (cursor.moveToNext()) {
            list.add(setPerson(cursor));
        }
        return list;
    }

    /**
     * Looks each column up by name, so the cursor's projection must include all six columns in
     * PersonContract.columns. The _id is set after construction because the constructor takes only
     * the five text fields.
     */
    private static DNSModel setPerson(Cursor cursor) {
        DNSModel custom = new DNSModel(
                cursor.getString(cursor.getColumnIndex(PersonContract.PersonEntry.COLUMN_NAME_SERVER_NAME)),
                cursor.getString(cursor.getColumnIndex(PersonContract.PersonEntry.COLUMN_NAME_DNS1)),
                cursor.getString(cursor.getColumnIndex(PersonContract.PersonEntry.COLUMN_NAME_DNS2)),
                cursor.getString(cursor.getColumnIndex(PersonContract.PersonEntry.COLUMN_NAME_DNSv61)),
                cursor.getString(cursor.getColumnIndex(PersonContract.PersonEntry.COLUMN_NAME_DNSv62)));
        custom.setId(cursor.getLong(cursor.getColumnIndex(PersonContract.PersonEntry._ID)));
        return custom;
    }

    // To convert int to boolean.
    private static boolean checkBoolean(int status) {
        // Any positive status gives true; zero and negatives give false.
        return status > 0 ? true : false;
    }

    public Cursor query(String[] projection, String selection, String[] selectionArgs, String groupBy, String
            having, String orderBy) {
        // Passes every argument straight to SQLiteDatabase.query on custom_dns; a null projection
        // selects all columns and a null selection all rows. The returned Cursor is open and the
        // caller must close it.
        SQLiteDatabase db = personDbHelper.getReadableDatabase();
        return db.query(PersonContract.PersonEntry.TABLE_NAME, projection, selection, selectionArgs, groupBy, having,
                orderBy);
    }


    public long insert(DNSModel custom) {
        SQLiteDatabase db = personDbHelper.getWritableDatabase();
        long newRowId;
        ContentValues values = putValues(custom);
        // SQLiteDatabase.insert returns -1 when the row could not be stored, and that value is
        // written into the model's id as well as returned.
        newRowId = db.insert(PersonContract.PersonEntry.TABLE_NAME, null, values);
        custom.setId(newRowId);
        return newRowId;
    }


    /**
     * Returns every row as a raw ArrayList of DNSModel. On an empty table moveToFirst fails and
     * isAfterLast is already true, so the loop never runs and the list is empty.
     */
    public ArrayList selectQuery() {
        SQLiteDatabase d;
        d = personDbHelper.getReadableDatabase();

        ArrayList<DNSModel> customArr = new ArrayList<>();
        String query = "select * from custom_dns";
        Cursor c = d.rawQuery(query, null);
        c.moveToFirst();
        DNSModel custom;
        while (!c.isAfterLast()) {
            custom = new DNSModel();

            custom.setId(c.getLong(c.getColumnIndex(PersonContract.PersonEntry._ID)));
            custom.setServerName(c.getString(c.getColumnIndex(PersonContract.PersonEntry.COLUMN_NAME_SERVER_NAME)));
            custom.setDns1(c.getString(c.getColumnIndex(PersonContract.PersonEntry.COLUMN_NAME_DNS1)));
            custom.setDns2(c.getString(c.getColumnIndex(PersonContract.PersonEntry.COLUMN_NAME_DNS2)));
            custom.setDnsv61(c.getString(c.getColumnIndex(PersonContract.PersonEntry.COLUMN_NAME_DNSv61)));
            custom.setDnsv62(c.getString(c.getColumnIndex(PersonContract.PersonEntry.COLUMN_NAME_DNSv62)));

            customArr.add(custom);
            c.moveToNext();
        }
        c.close();
        return customArr;
    }

    /**
     * When no row has this id the result is still a new DNSModel, with fields left as the
     * no-argument constructor sets them, rather than null.
     */
    public DNSModel selectOneId(long id) {
        SQLiteDatabase db;
        db = personDbHelper.getReadableDatabase();
        DNSModel custom = new DNSModel();
        String query = "SELECT * FROM custom_dns WHERE _id = " + id;

        Cursor c = db.rawQuery(query, null);
        if (c.moveToFirst()) {
            custom.setId(c.getLong(c.getColumnIndex(PersonContract.PersonEntry._ID)));
            custom.setServerName(c.getString(c.getColumnIndex(PersonContract.PersonEntry.COLUMN_NAME_SERVER_NAME)));
            custom.setDns1(c.getString(c.getColumnIndex(PersonContract.PersonEntry.COLUMN_NAME_DNS1)));
            custom.setDns2(c.getString(c.getColumnIndex(PersonContract.PersonEntry.COLUMN_NAME_DNS2)));
            custom.setDnsv61(c.getString(c.getColumnIndex(PersonContract.PersonEntry.COLUMN_NAME_DNSv61)));
            custom.setDnsv62(c.getString(c.getColumnIndex(PersonContract.PersonEntry.COLUMN_NAME_DNSv62)));
        }
        c.close();
        return custom;
    }


    /**
     * Finds the row by the model's id, bound as a text argument, and returns how many rows
     * changed; 0 means no row has that id.
     */
    public int update(DNSModel custom) {
        // New values for the row
        ContentValues values = putValues(custom);
        // Which row to update, based on the ID
        String selection = PersonContract.PersonEntry._ID + " = ?";
        String[] selectionArgs = {Long.toString(custom.getId())};
        int count = personDbHelper.getWritableDatabase().update(
                PersonContract.PersonEntry.TABLE_NAME,
                values,
                selection,
                selectionArgs);
        return count;
    }

    public void deleteOne(Long id) {
        SQLiteDatabase db = personDbHelper.getWritableDatabase();
        String selection = PersonContract.PersonEntry._ID + " = ?";
        // Long.toString unboxes id, so a null id throws NullPointerException before any delete; an
        // id with no row deletes nothing and reports nothing.
        String[] selectionArgs = {Long.toString(id)};
        db.delete(PersonContract.PersonEntry.TABLE_NAME, selection, selectionArgs);
    }

    public void deleteAll() {
        SQLiteDatabase db = personDbHelper.getWritableDatabase();
        // A null where clause deletes every row but keeps the table.
        db.delete(PersonContract.PersonEntry.TABLE_NAME, null, null);
    }

    /**
     * _id is left out, so insert lets SQLite assign it and update never changes a row's key; a
     * null getter value is stored as SQL NULL.
     */
    private ContentValues putValues(DNSModel person) {
        ContentValues values = new ContentValues();
        values.put(PersonContract.PersonEntry.COLUMN_NAME_SERVER_NAME, person.getServerName());
        values.put(PersonContract.PersonEntry.COLUMN_NAME_DNS1, person.getDns1());
        values.put(PersonContract.PersonEntry.COLUMN_NAME_DNS2, person.getDns2());
        values.put(PersonContract.PersonEntry.COLUMN_NAME_DNSv61, person.getDnsv61());
        values.put(PersonContract.PersonEntry.COLUMN_NAME_DNSv62, person.getDnsv62());
        return values;
    }
}
