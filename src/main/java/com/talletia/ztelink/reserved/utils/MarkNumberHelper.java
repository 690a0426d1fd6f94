/*
 * Keeps phone numbers in one of two SQLite tables, NotifyMarkNumber or BlockMarkNumber, chosen by
 * MarkNumberType.isNotify(). Inserting a number under one type first clears it from the other
 * table, removing deletes it from its own table, and loading returns every number of one table.
 * insertData and removeData close the database they open once their statements finish.
 */
package com.talletia.ztelink.reserved.utils;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.talletia.ztelink.bean.phonebook.data.MarkNumberType;

import java.util.ArrayList;
import java.util.List;

public class MarkNumberHelper {
    public static final String NotifyMarkNumber = "NotifyMarkNumber";
    public static final String BlockMarkNumber = "BlockMarkNumber";

    /**
     * Clears the number from the opposite table before inserting it into the target one, so a
     * number moved between types ends up listed under the requested type only. SQL errors are
     * printed and swallowed, and the database is closed either way.
     */
    public static void insertData(SQLiteHelper dbHelper, String number, MarkNumberType type) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        String deleteTable = type.isNotify() ? BlockMarkNumber : NotifyMarkNumber;
        String insertTable = type.isNotify() ? NotifyMarkNumber : BlockMarkNumber;
        try {
            db.delete(deleteTable, "number=?", new String[]{number});

            String insertSql = "delete from " + deleteTable + " where number = ?";
            db.execSQL(insertSql, new String[]{number});

            insertSql = "insert into " + insertTable + "(number) values (?)";
            db.execSQL(insertSql, new String[]{number});

        } catch (Exception e) {
            e.printStackTrace();
        }
        db.close();
    }

    /**
     * Deletes the number from the table of the given type; errors are printed and swallowed before
     * the database is closed.
     */
    public static void removeData(SQLiteHelper dbHelper, String number, MarkNumberType type) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        String insertTable = type.isNotify() ? NotifyMarkNumber : BlockMarkNumber;
        try {
            db.delete(insertTable, "number=?", new String[]{number});
            String insertSql = "delete from " + insertTable + " where number=?";
            db.execSQL(insertSql, new String[]{number});
        } catch (Exception e) {
            e.printStackTrace();
        }
        db.close();
    }


    /**
     * Reads column index 1 of each row, so the number must sit in the second column of each table;
     * a row whose read throws is skipped. The cursor is closed after the loop.
     */
    public static List<String> loadNumberData(SQLiteHelper dbHelper, MarkNumberType type) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        List<String> numberlist = new ArrayList<String>();
        String selectSql = type.isNotify() ? "select * from NotifyMarkNumber" : "select * from BlockMarkNumber";
        Cursor cursorTemp = db.rawQuery(selectSql, null);
        if (null != cursorTemp) {
            numberlist.clear();
            while (cursorTemp.moveToNext()) {
                try {
                    numberlist.add(cursorTemp.getString(1));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            cursorTemp.close();
        }
        return numberlist;
    }
}
