package com.pelbera.payapp.DataBase;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.pelbera.payapp.DataBase.data.DBMainAccount;
import com.pelbera.payapp.lib.DateLib;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 메인계정 관련 테이블
 *
 */
public class MainAccountDBHelper extends BaseSQLiteOpenHelper {

    /**
     * Opens PAYAPP_DB through the base class, so the version and upgrade steps come from there.
     */
    public MainAccountDBHelper(Context context, SQLiteDatabase.CursorFactory cursorFactory) {
        super(context, cursorFactory);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        super.onCreate(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        super.onUpgrade(db, oldVersion, newVersion);
    }

    /**
     * 그룹코드와 유저 아이디를 생성 입력한다. (자동 로그인용)
     *
     * @param userId 유저 아이디
     * @param phone 전화번호
     * @param hash 자동로그인 해시코드
     */
    public void insertDBMainAccountFromLogin(String userId, String phone, String hash) {
        // The lookup uses userId alone, so a row in any group counts as existing. In that case
        // only the hash is refreshed, on every row of that user.
        DBMainAccount account = selectOneData(userId);
        if (account == null) {
            account = new DBMainAccount();
            // Accounts created from login use the user id as their group id.
            account.setGroupId(userId);
            account.setUserId(userId);
            account.setPw("");
            account.setPhone(phone);
            account.setHash(hash);
            account.setInserDate(DateLib.dateToString(new Date(), DateLib.DateFormatType.yyyy_MM_dd_HHmmss));

            insertDBMainAccount(account);
        }else{
            autoLoginSetting(userId, hash);
        }
    }

    /**
     * 계정 정보를 입력한다. (자동로그인 X)
     *
     * @param groupCode 그룹코드
     * @param userId 유저 아이디
     * @param phone 전화번호
     * @param hash 자동로그인 해시코드
     */
    public boolean insertDBMainAccount( String groupCode, String userId, String phone, String hash){
        // The check uses the group and user pair. The table has no UNIQUE constraint, so this
        // check is the only thing preventing duplicate pairs. Returns false when the pair already
        // exists.
        DBMainAccount account = selectOneData(groupCode, userId);
        //같은 계정 있으면 삽입 안함
        if (account == null) {
            account = new DBMainAccount();
            account.setGroupId(groupCode);
            account.setUserId(userId);
            account.setPw("");
            account.setPhone(phone);
            account.setHash(hash);
            account.setInserDate(DateLib.dateToString(new Date(), DateLib.DateFormatType.yyyy_MM_dd_HHmmss));

            insertDBMainAccount(account);
            return true;
        }
        return false;
    }

    /**
     * 데이터를 삽입한다.
     * @param account
     */
    private void insertDBMainAccount(DBMainAccount account) {
        SQLiteDatabase db = getWritableDatabase();
        SQLiteStatement SQL = db.compileStatement("insert into " + MAIN_ACCOUNT_TABLE_NAME + "(" + GROUP_ID + ", " + USER_ID + ", " + PW + ", " +PHONE+ ", "+HASH+", " + INSERT_DATE + ")"
                +" values(?, ?, ?, ?, ?, ?)");
        SQL.bindString(1, account.getGroupId());
        SQL.bindString(2, account.getUserId());
        // The password column always receives an empty string, whatever account.getPw() holds.
        // bindString rejects null, so phone, hash and the other bound values must be non-null.
        SQL.bindString(3, "");
        SQL.bindString(4, account.getPhone());
        SQL.bindString(5, account.getHash());
        SQL.bindString(6, account.getInserDate());
        SQL.execute();
        db.close();
    }

    /**
     * 그룹 리스트를 첵크한다
     *
     * @param userId  유저아이디
     */
    public List<String> selectGroupIds(String userId) {
        SQLiteDatabase db = getReadableDatabase();
        Cursor c = db.rawQuery("SELECT " + GROUP_ID + " FROM " + MAIN_ACCOUNT_TABLE_NAME + " WHERE " + USER_ID + "= ?", new String[]{userId});

        List<String> list = new ArrayList<>();
        try {
            while (c.moveToNext()) {
                list.add(c.getString(c.getColumnIndex(GROUP_ID)));
            }
        } finally {
            c.close();
        }
        return list;
    }

    /**
     * 데이터 1개를 리턴한다.
     *
     * @param userId
     * @return
     */
    public DBMainAccount selectOneData(String userId) {
        SQLiteDatabase db = getReadableDatabase();
        // When the user belongs to several groups, the first matching row is returned. There is no
        // ORDER BY, so which row that is is not defined.
        Cursor cursor = db.rawQuery("SELECT * FROM " +MAIN_ACCOUNT_TABLE_NAME+ " WHERE "+USER_ID+"= ?", new String[]{userId});
        return selectFirst(cursor);
    }

    /**
     * 데이터 1개를 리턴한다.
     *
     * @param groupCode
     * @param code
     * @return
     */
    public DBMainAccount selectOneData(String groupCode, String code) {
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM " + MAIN_ACCOUNT_TABLE_NAME + " WHERE "+GROUP_ID+"= ? AND "+USER_ID+"= ?", new String[]{groupCode, code});
        return selectFirst(cursor);
    }

    /**
     * 계정 정보를 삭제한다.
     *
     * @param groupCode 그룹코드
     * @param code 사용자 코드
     */
    public void delete(String groupCode, String code) {
        SQLiteDatabase db = getWritableDatabase();
        db.delete(MAIN_ACCOUNT_TABLE_NAME, GROUP_ID + "= ? AND " + USER_ID + "= ?", new String[]{groupCode, code});
    }

    /**
     * 로그인 계정에 모든 캠퍼스의 자동로그인을 처리한다.
     *
     * @param userId 로그인 아이디
     * @param hash 자동로그인 해시코드
     */
    public void autoLoginSetting(String userId, String hash) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(PW, "");
        values.put(HASH, hash);
        // Updates every row of the user across all groups and clears pw on each one.
        db.update(MAIN_ACCOUNT_TABLE_NAME, values, USER_ID + "= ?", new String[]{userId});
    }

    /**
     * 해당 그룹의 계정 정보를 리턴한다.
     *
     * @param groupTitle 그룹이름
     * @return
     */
    public List<DBMainAccount> selectList(String groupTitle) {
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM " +MAIN_ACCOUNT_TABLE_NAME+ " WHERE "+GROUP_ID+"= ?", new String[]{groupTitle});
        return selectList(cursor);
    }

    /**
     * 리스트로 규격에 해당하는 모든 곳을 리스트로 뱉어내는 쿼리
     *
     * @param list 검색할 리스트
     * @return DBMainAccount 형태로 리스트로 뱉는다.
     */
    public List<DBMainAccount> selectList(List<String> list) {
        // Builds one placeholder per element. ["a","b"] gives "IN ( ?, ?)" with args {"a","b"}. An
        // empty list gives "IN ( )", which SQLite accepts and which matches no row.
        SQLiteDatabase db = getReadableDatabase();

        String whereClause = "";
        String[] whereArgs = new String[list.size()];
        int index = 0;
        for (String value : list) {
            whereClause += (whereClause.isEmpty() ? "" : ", ") + "?";
            // A null element becomes the text "null".
            whereArgs[index++] = String.valueOf(value);
        }

        // GROUP BY returns one row per user. With SELECT *, the remaining columns come from an
        // arbitrary row of that user's group set.
        Cursor cursor = db.rawQuery("SELECT * FROM " +MAIN_ACCOUNT_TABLE_NAME+ " WHERE "+GROUP_ID+" IN ( "+ whereClause +") GROUP BY "+USER_ID, whereArgs);
        return selectList(cursor);
    }

    /** The first row of the cursor, or null when it has none; the cursor is closed. */
    private DBMainAccount selectFirst(Cursor cursor) {
        try {
            if (cursor.moveToFirst()) {
                return selectFromCursor(cursor);
            }
            return null;
        } finally {
            cursor.close();
        }
    }

    /**
     * 커서의 리스트 정보를 공통적으로 처리하고자 하는 매서드
     *
     * @param cursor
     * @return
     */
    private List<DBMainAccount> selectList(Cursor cursor) {
        List<DBMainAccount> list = new ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                list.add(selectFromCursor(cursor));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /**
     * 커서에서 정보를 뽑아내는 기능
     *
     * @param cursor
     * @return
     */
    private DBMainAccount selectFromCursor(Cursor cursor) {
        DBMainAccount account = new DBMainAccount();
        account.setIdx(cursor.getInt(cursor.getColumnIndex(IDX)));
        account.setGroupId(cursor.getString(cursor.getColumnIndex(GROUP_ID)));
        account.setUserId(cursor.getString(cursor.getColumnIndex(USER_ID)));
        account.setPw(cursor.getString(cursor.getColumnIndex(PW)));
        account.setPhone(cursor.getString(cursor.getColumnIndex(PHONE)));
        // Rows written before the version 2 upgrade can hold null here.
        account.setHash(cursor.getString(cursor.getColumnIndex(HASH)));
        account.setInserDate(cursor.getString(cursor.getColumnIndex(INSERT_DATE)));
        return account;
    }

    /**
     * 모든 데이터를 날린다.
     */
    public void deleteAll() {
        SQLiteDatabase db = getReadableDatabase();
        db.execSQL("DELETE FROM " + MAIN_ACCOUNT_TABLE_NAME);
    }

    public void logTable(){
        SQLiteDatabase db = getReadableDatabase();
        db.rawQuery("SELECT * FROM "+MAIN_ACCOUNT_TABLE_NAME, null).close();
    }
}
