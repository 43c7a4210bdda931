/*
 * Keeps push messages in a separate SQLite file, one row per message, with a read flag that starts
 * at the caller's value or 'N'. insert stamps each row with the local time, getAllData reads all
 * rows newest first, getPushCount counts them, updateConfirmYn marks every row read, and
 * deleteOneData and deleteAll remove rows. The constructor opens the file name and version its
 * caller passes, not DATABASE_NAME and DB_VERSION.
 */
package com.pelbera.payapp.DataBase;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.pelbera.payapp.model.data.PushInfoData;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class OldPushDbHelper extends SQLiteOpenHelper {

    public static final String DATABASE_NAME = "payappFcmPush.db";
    public static final String TABLE_NAME = "push_info_table";
    public static final int DB_VERSION = 1;
    public static final String IDX = "IDX";
    public static final String REQNO = "REQNO";
    public static final String TITLE = "TITLE";
    public static final String CONTENTS = "CONTENTS";
    public static final String ORDER_STATE = "ORDER_STATE";
    public static final String ORDER_NUM = "ORDER_NUM";
    public static final String CONFIRM_YN = "CONFIRMYN";
    public static final String DATE = "DATE";
    private Context mContext;

    public OldPushDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        // Unlike the other helpers, this has no 'if not exists'. The column order set here is what
        // insert's positional values and getAllData's index reads depend on.
        String sql =  "create table " + TABLE_NAME +" (" + IDX+" INTEGER PRIMARY KEY AUTOINCREMENT, " +
                REQNO + " TEXT NOT NULL, " + TITLE + " TEXT NOT NULL, " + CONTENTS + " TEXT NOT NULL, " + ORDER_STATE + " TEXT NOT NULL, "
                + ORDER_NUM + " TEXT NOT NULL, " + DATE + " TEXT NOT NULL, " +CONFIRM_YN+ " TEXT NOT NULL DEFAULT 'N' );";

        db.execSQL(sql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    public void insert(PushInfoData pushInfoData) {
        long now = System.currentTimeMillis();
        Date mReDate = new Date(now);
        SimpleDateFormat mReFormat = new SimpleDateFormat("yyyy년 MM월 dd일 HH:mm");
        String mReDateFinal = mReFormat.format(mReDate);
        SQLiteDatabase db = getWritableDatabase();
        // 값은 바인딩으로 전달 (null 은 기존처럼 "null" 문자열로 저장)
        db.execSQL("insert into "+ TABLE_NAME+" values(NULL, ?, ?, ?, ?, ?, ?, ?);",
                new Object[]{String.valueOf(pushInfoData.getReqNo()), String.valueOf(pushInfoData.getTitle()),
                String.valueOf(pushInfoData.getContents()), String.valueOf(pushInfoData.getOrderState()), String.valueOf(pushInfoData.getOrderNum()),
                mReDateFinal, String.valueOf(pushInfoData.getConfirmYn())});
        db.close();
    }

    public void deleteAll() {
        SQLiteDatabase db = getWritableDatabase();
        db.delete(TABLE_NAME, null, null);
    }

    public void deleteOneData(int idx){
        SQLiteDatabase db = getWritableDatabase();
        // The quoted number still matches the INTEGER key, because SQLite applies the column's
        // integer affinity to the text before comparing.
        db.execSQL("delete from "+TABLE_NAME+" where IDX='"+idx+"'");
        db.close();
    }

    public List<PushInfoData> getAllData() {
        List<PushInfoData> list = new ArrayList<>();

        SQLiteDatabase db = getReadableDatabase();

        // Newest first works because insert writes DATE in a fixed-width format, so sorting the
        // text matches time order.
        Cursor c = db.rawQuery("SELECT * FROM "+ TABLE_NAME+" order by DATE DESC", null);

        while (c.moveToNext()) {
            PushInfoData pushInfoData = new PushInfoData();
            // Reads by position: 0 IDX, 1 REQNO, 2 TITLE, 3 CONTENTS, 4 ORDER_STATE, 5 ORDER_NUM,
            // 6 DATE, 7 CONFIRMYN. setData receives them in the order 0, 1, 4, 5, 2, 3, 7, 6, so
            // reordering the columns breaks this mapping without any error.
            pushInfoData.setData(c.getInt(0), c.getString(1), c.getString(4), c.getString(5), c.getString(2),
                    c.getString(3), c.getString(7), c.getString(6));
            list.add(pushInfoData);
        }
        c.close();
        return list;
    }

    public long getPushCount(){
        SQLiteDatabase db = getReadableDatabase();
        long cnt = DatabaseUtils.queryNumEntries(db, TABLE_NAME);
        db.close();
        return cnt;
    }

    public void updateConfirmYn(){
        SQLiteDatabase db = getWritableDatabase();
        // With no WHERE clause, every stored message is marked 'Y', not just one.
        db.execSQL("UPDATE "+ TABLE_NAME+" SET "+CONFIRM_YN+"='Y'");
        db.close();
    }
}
