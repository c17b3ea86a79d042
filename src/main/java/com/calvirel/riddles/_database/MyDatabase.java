/*
 * Loads every riddle row from one table of an SQLite database that SQLiteAssetHelper supplies from
 * the app's bundled assets, and turns each row into a RiddleModel. The constructor picks the
 * database file by name, so one class can serve several riddle sets.
 */
package com.calvirel.riddles._database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.calvirel.riddles._models.RiddleModel;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;

public class MyDatabase extends SQLiteAssetHelper {


    private static final int DATABASE_VERSION = 1;
    public static final String TABLE_NAME = "riddletable";
    private static final String ID = "id";
    private static final String QUES="question";
    private static final String ANS="answer";
    private static final String TIMESTAMP="timestamp";

    public MyDatabase(Context context, String dbName) {
        // A null cursor factory makes queries return the default SQLite cursors.
        super(context, dbName, null, DATABASE_VERSION);

    }


    public ArrayList<RiddleModel> getRiddles() {
        SQLiteDatabase db = getWritableDatabase();
        String[] columns = {ID, QUES,ANS,TIMESTAMP};
        // All selection, grouping and ordering arguments are null, so every row comes back in
        // whatever order SQLite yields.
        Cursor cursor = db.query(TABLE_NAME, columns, null, null, null, null, null);
        ArrayList<RiddleModel> riddleList = new ArrayList<>();
        // An empty table gives an empty list, never null; the cursor is closed once read.
        while(cursor.moveToNext()) {
            RiddleModel riddle=new RiddleModel();
            // Column positions are looked up by name for each row, so the order of the columns
            // array does not matter.
            riddle.id = cursor.getInt(cursor.getColumnIndex(ID));
            riddle.question = cursor.getString(cursor.getColumnIndex(QUES));
            riddle.answer = cursor.getString(cursor.getColumnIndex(ANS));
            riddle.timestamp = cursor.getString(cursor.getColumnIndex(TIMESTAMP));
            riddleList.add(riddle);
        }
        cursor.close();
        return riddleList;
    }


}
