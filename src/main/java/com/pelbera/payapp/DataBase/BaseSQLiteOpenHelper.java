/*
 * Defines the shared SQLite database PAYAPP_DB at schema version 4, and the table and column names
 * that subclasses use to build their queries. The constructor fixes the file name and version, so
 * Android's open-helper lifecycle calls onCreate on a fresh file and onUpgrade when the stored
 * version is below 4.
 */
package com.pelbera.payapp.DataBase;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Each helper built on this class opens the same PAYAPP_DB file and shares one schema version, so
 * a schema change for any subclass means raising VERSION here and adding an upgrade step here.
 */
public class BaseSQLiteOpenHelper extends SQLiteOpenHelper {

    // 데이터베이스 이름
    static final String DATABASE_NAME = "PAYAPP_DB";

    // 버전정보[업데이트 시 version up 필요: ex(int = VERSION);
    protected final static Integer VERSION = 4;

    // 메인계정정보 테이블
    protected final static String MAIN_ACCOUNT_TABLE_NAME = "MainAccountTable";

    // 푸시메시지 관리 테이블
    protected final static String PUSH_TABLE_NAME = "PushTable";

    // 컬럼정의
    protected final static String IDX = "idx";                      //idx
    protected final static String GROUP_ID = "groupId";             //그룹핑아이디
    protected final static String USER_ID = "userId";               //회원아이디
    protected final static String PW = "pw";                        //비밀번호
    protected final static String PHONE = "phone";                  //자신의 전화번호(032.. 이나021..등)
    /**
     * On a freshly created table this column is NOT NULL; on a table upgraded from version 1 it is
     * nullable, as onUpgrade adds it without that constraint.
     */
    protected final static String HASH = "hash";                    //자동로그인
    protected final static String INSERT_DATE = "insertDate";       //데이터 삽입날짜

    protected final static String PUSHNO = "pushNo";                //푸시번호
    protected final static String REQNO = "reqNo";                  //요청번호
    protected final static String TITLE = "title";                  //제목
    protected final static String MEMO = "memo";                    //내용
    protected final static String CUSTOM_MSG = "custommsg";         //커스텀메시지
    protected final static String CONFIRM_YN = "confirmYn";         //확인여부
    protected final static String CNT = "cnt";                      //건수
    protected final static String GOOD_NAME = "goodName";           //상품명
    protected final static String GOOD_PRICE = "goodPrice";         //상품가격
    protected final static String USER_PHONE = "userphone";         //회원 전화번호
    protected final static String TTS = "tts";
    protected final static String COMMAND = "command";
    protected final static String MUNIT = "munit";


    //기타
    protected final static int DEFAULT_OFF = 0;     //기본 값 off
    protected final static int DEFAULT_ON = 1;      //기본 값 on

    /**
     * No version or name parameter is passed through, so a subclass cannot open a different file
     * or version.
     */
    public BaseSQLiteOpenHelper(Context context, SQLiteDatabase.CursorFactory cursorFactory) {
        super(context, DATABASE_NAME, cursorFactory, VERSION);
    }

    /**
     * Runs only when the file has no schema yet and creates only the account table; 'if not
     * exists' makes a repeated run a no-op.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        //메인계정정보 테이블 생성 쿼리
        String sql = "CREATE TABLE if not exists " + MAIN_ACCOUNT_TABLE_NAME + " (" +
                IDX + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                GROUP_ID + " TEXT NOT NULL, " +
                USER_ID + " VARCHAR(50) NOT NULL, " +
                PW + " VARCHAR(50) NOT NULL, " +
                HASH + " VARCHAR(50) NOT NULL, " +
                PHONE + " VARCHAR(20), " +
                INSERT_DATE + " VARCHAR(20) NOT NULL);";

        //테이블 생성 실행
        db.execSQL(sql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only a stored version of 1 changes anything. A stored version of 2 or 3 also reaches
        // this method but runs nothing, so any later column needs its own branch here.
        if (oldVersion == 1) {
            //1에서 2로 변경 시
            if( 2<=newVersion){
                String sql = "ALTER TABLE " + MAIN_ACCOUNT_TABLE_NAME + " ADD COLUMN " + HASH + " VARCHAR(50)";
                db.execSQL(sql);
            }
        }
    }
}
