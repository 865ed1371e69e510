/*
 * SQLite helper whose onCreate builds the user_tb table: an autoincrement key plus two required
 * text columns. Upgrades leave the schema unchanged.
 */
package com.renlalio.magnifier.mvp.Bean;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBOpenHelper extends SQLiteOpenHelper {

    /**
     * Name, cursor factory and version pass straight to SQLiteOpenHelper, which runs onCreate when
     * the database is first created.
     */
    public DBOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    //数据库创建
    @Override
    public void onCreate(SQLiteDatabase db) {
        // The if not exists clause keeps this statement from failing when user_tb already exists.
        db.execSQL("" +
                "create table if not exists user_tb" +
                "(_id integer primary key autoincrement," +//主键
                "userID text not null," +
                "pwd text not null)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
