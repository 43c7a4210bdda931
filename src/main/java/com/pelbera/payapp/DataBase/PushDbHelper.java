package com.pelbera.payapp.DataBase;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * 푸시메시지 관련 테이블
 *
 * Shares PAYAPP_DB with MainAccountDBHelper, so whichever helper opens the file first runs
 * onCreate; the push table is therefore made on every open when it is missing.
 */
public class PushDbHelper extends BaseSQLiteOpenHelper {

    public PushDbHelper(Context context, SQLiteDatabase.CursorFactory cursorFactory) {
        super(context, cursorFactory);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        db.execSQL("CREATE TABLE if not exists " + PUSH_TABLE_NAME + " (" +
                IDX + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                USER_ID + " VARCHAR(50), " +
                PUSHNO + " VARCHAR(50), " +
                REQNO + " VARCHAR(50), " +
                TITLE + " TEXT, " +
                MEMO + " TEXT, " +
                CUSTOM_MSG + " TEXT, " +
                COMMAND + " VARCHAR(50), " +
                GOOD_NAME + " TEXT, " +
                GOOD_PRICE + " VARCHAR(50), " +
                USER_PHONE + " VARCHAR(20), " +
                MUNIT + " VARCHAR(10), " +
                TTS + " TEXT, " +
                CNT + " INTEGER DEFAULT " + DEFAULT_OFF + ", " +
                CONFIRM_YN + " INTEGER DEFAULT " + DEFAULT_OFF + ", " +
                INSERT_DATE + " VARCHAR(20));");
    }
}
