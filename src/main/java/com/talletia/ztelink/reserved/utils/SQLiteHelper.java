/*
 * Opens a SQLite database whose tables are given at construction as parallel arrays of names and
 * column definitions. onCreate creates each pair with CREATE TABLE IF NOT EXISTS, and an upgrade
 * to a higher version drops every table and calls onCreate again, so it discards all stored rows.
 */
package com.talletia.ztelink.reserved.utils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SQLiteHelper extends SQLiteOpenHelper {
    String[] tableList = new String[]{};
    String[] details;
    String dbName;

    public SQLiteHelper(Context context, String name, String[] table, String[] detail, int version) {
        super(context, name, null, version);
        dbName = name;
        tableList = table;
        details = detail;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Names and column definitions are matched by index, so unequal lengths create no tables
        // at all; a failing statement is printed and the remaining ones still run.
        if (tableList.length != details.length) {
            return;
        }
        final int size = tableList.length;
        for (int i = 0; i < size; i++) {
            try {
                db.execSQL("CREATE TABLE IF NOT EXISTS " + tableList[i] + "(" + details[i] + ")");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // Reads table names from sqlite_master and drops each; if a drop throws, the loop stops,
        // the cursor is closed and onCreate still runs.
        if (newVersion > oldVersion) {
            Cursor cursor = db.rawQuery("select name from sqlite_master where type='table' order by name", null);
            if (null == cursor) {
                return;
            }
            try {
                while (cursor.moveToNext()) {
                    db.execSQL("drop table " + cursor.getString(0));
                }
                cursor.close();
            } catch (Exception e) {
                e.printStackTrace();
                cursor.close();
            }
            onCreate(db);
        }
    }

}
