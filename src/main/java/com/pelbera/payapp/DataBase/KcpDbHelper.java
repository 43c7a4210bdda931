/*
 * Stores card and bank payment results in their own SQLite file, payapp.kcp, apart from PAYAPP_DB.
 * parsing reads a result URI, splits its query string into key=value pairs, copies the recognised
 * keys into a KcpPaymentData and passes it to insert, which adds the local insert time and writes
 * one row. getResult reads every row back newest first, getCount counts them and deleteAll clears
 * the table. insert and getCount close the handle they opened, while getResult and deleteAll leave
 * theirs open.
 */
package com.pelbera.payapp.DataBase;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

import com.pelbera.payapp.R;
import com.pelbera.payapp.model.data.KcpPaymentData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 결제 결과 SQLite 사용 클래스
 *
 */
public class KcpDbHelper extends SQLiteOpenHelper {

    /**
     * Read only in parsing's catch branches, to fetch the R.string.str_exception text.
     */
    private Context mContext;

    private static final String DATABASE_NAME = "payapp.kcp";
    /**
     * onUpgrade is empty, so raising this number alone leaves an existing table exactly as version
     * 1 created it.
     */
    private static final int DB_VERSION = 1;
    private static final String TABLE_NAME = "KcpPaymentTable";

    private static final String IDX = "IDX";
    /**
     * The text of each column name from payment_method to ac_name is also the query key that
     * parsing matches, but parsing uses string literals, not these constants, so a rename here
     * must be repeated there.
     */
    private static final String PAYMENTMETHOD = "payment_method"; // 결제수단
    private static final String RESULT = "result"; // 결제결과 Text
    private static final String MESSAGE = "message"; // 결제결과 메시지 Text
    private static final String TRADETYPE = "trade_type"; // 거래유형
    private static final String CARDNO = "card_no"; // 카드번호
    private static final String INSMON = "ins_mon"; // 할부개월수
    private static final String TXNO = "tx_no"; // 거래번호
    private static final String TXDT = "tx_dt"; // 거래시간
    private static final String APPNO = "app_no"; // 승인번호
    private static final String TOTAMT = "tot_amt"; // 총결제금액
    private static final String ORGAMT = "org_amt"; // 인증요청금액
    private static final String DUTYAMT = "duty_amt"; // 면세금액
    private static final String TAXAMT = "tax_amt"; // 과세금액
    private static final String CCCD = "cc_cd"; // 카드사 코드 Text
    private static final String CCNAME = "cc_name"; // 카드사 명 Text
    private static final String ACCODE = "ac_code"; // Bank 코드 Text
    private static final String ACNAME = "ac_name"; // Bank 명 Text
    /**
     * Filled by insert with the local time of the insert, never from the URI; getResult sorts on
     * it.
     */
    private static final String DATE = "date";

    public KcpDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        // Every column except IDX is NOT NULL, so each insert must supply all 18 values. SQLite
        // gives the type name TEXT text affinity, so text that looks like a number, such as
        // '00123', is stored as written.
        String sql =  "create table if not exists " + TABLE_NAME +" (" + IDX+" INTEGER PRIMARY KEY AUTOINCREMENT, " +
                PAYMENTMETHOD + " TEXT NOT NULL, " + RESULT + " TEXT NOT NULL, " + MESSAGE + " TEXT NOT NULL, " +
                TRADETYPE + " TEXT NOT NULL, " + CARDNO + " TEXT NOT NULL, " + INSMON + " TEXT NOT NULL, " +
                TXNO + " TEXT NOT NULL, " + TXDT + " TEXT NOT NULL, " + APPNO + " TEXT NOT NULL, " +
                TOTAMT + " TEXT NOT NULL, " + ORGAMT + " TEXT NOT NULL, " + DUTYAMT + " TEXT NOT NULL, " +
                TAXAMT + " TEXT NOT NULL, " + CCCD + " TEXT NOT NULL, " + CCNAME + " TEXT NOT NULL, " +
                ACCODE + " TEXT NOT NULL, " + ACNAME + " TEXT NOT NULL, " +DATE+ " TEXT NOT NULL );";

        db.execSQL(sql);
    }

    /**
     * Runs whenever the stored version is lower than DB_VERSION, but does nothing.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Values are stored exactly as they appear in the URI text, with no percent-decoding, because
     * the raw toString form is split by hand. Keys not listed below are ignored, and a key missing
     * from the URI leaves that field at whatever a new KcpPaymentData holds.
     */
    public void parsing(Uri fromAction) {

        Map<String, String> recieverQueryMap = new HashMap<String, String>();

        // 결제결과 디비에 넣을 Data Class
        KcpPaymentData mKcpPaymentData = new KcpPaymentData();

        String str = fromAction.toString();

        // A URI with no '?' makes uriParts[1] throw, so nothing is stored. With a second '?', only
        // the text between the first and second '?' is read.
        String[] uriParts = str.split("\\?");
        // String.split drops trailing empty pieces, so a URI ending in '?' also has no uriParts[1]
        // and throws, and a query such as 'result=0000&' yields just one pair.
        String[] queryPairs = uriParts[1].split("&");

        for (int i = 0; i < queryPairs.length; i++) {

            // Splitting on every '=' means 'card_no=12=34' gives three pieces and only '12' is
            // kept. 'tot_amt=' gives one piece, and '=5' gives an empty key that matches no
            // branch.
            String[] keyValue = queryPairs[i].split("=");

            // The branches overwrite rather than append, so with 'result=A&result=B' the later
            // value B is stored.
            if (keyValue[0].equals("payment_method")) {
                try {
                    // A length of 1 means 'key=' or a bare 'key', and both store an empty string
                    // rather than leaving the field untouched.
                    if (1 < keyValue.length) {
                        mKcpPaymentData.setPaymentMethod(keyValue[1]);
                    } else {
                        mKcpPaymentData.setPaymentMethod("");
                    }
                } catch (Exception ex) {
                    // keyValue[1] is already guarded by the length check, so this branch is
                    // reached only when the setter throws. The field then holds the resource text
                    // instead of the URI value.
                    mKcpPaymentData.setPaymentMethod(mContext.getString(R.string.str_exception));
                }
            } else if (keyValue[0].equals("result")) {
                try {
                    if (1 < keyValue.length) {
                        mKcpPaymentData.setResult(keyValue[1]);
                    } else {
                        mKcpPaymentData.setResult("");
                    }
                } catch (Exception ex) {
                    mKcpPaymentData.setResult(mContext.getString(R.string.str_exception));
                }
            } else if (keyValue[0].equals("message")) {
                try {
                    if (1 < keyValue.length) {
                        mKcpPaymentData.setMessage(keyValue[1]);
                    } else {
                        mKcpPaymentData.setMessage("");
                    }
                } catch (Exception ex) {
                    mKcpPaymentData.setMessage(mContext.getString(R.string.str_exception));
                }
            } else if (keyValue[0].equals("trade_type")) {
                try {
                    if (1 < keyValue.length) {
                        mKcpPaymentData.setTradeType(keyValue[1]);
                    } else {
                        mKcpPaymentData.setTradeType("");
                    }
                } catch (Exception ex) {
                    mKcpPaymentData.setTradeType(mContext.getString(R.string.str_exception));
                }
            } else if (keyValue[0].equals("card_no")) {
                try {
                    if (1 < keyValue.length) {
                        mKcpPaymentData.setCardNo(keyValue[1]);
                    } else {
                        mKcpPaymentData.setCardNo("");
                    }
                } catch (Exception ex) {
                    mKcpPaymentData.setCardNo(mContext.getString(R.string.str_exception));
                }
            } else if (keyValue[0].equals("ins_mon")) {
                try {
                    if (1 < keyValue.length) {
                        mKcpPaymentData.setInsMon(keyValue[1]);
                    } else {
                        mKcpPaymentData.setInsMon("");
                    }
                } catch (Exception ex) {
                    mKcpPaymentData.setInsMon(mContext.getString(R.string.str_exception));
                }
            } else if (keyValue[0].equals("tx_no")) {
                try {
                    if (1 < keyValue.length) {
                        mKcpPaymentData.setTxNo(keyValue[1]);
                    } else {
                        mKcpPaymentData.setTxNo("");
                    }
                } catch (Exception ex) {
                    mKcpPaymentData.setTxNo(mContext.getString(R.string.str_exception));
                }
            } else if (keyValue[0].equals("tx_dt")) {
                try {
                    if (1 < keyValue.length) {
                        mKcpPaymentData.setTxDt(keyValue[1]);
                    } else {
                        mKcpPaymentData.setTxDt("");
                    }
                } catch (Exception ex) {
                    mKcpPaymentData.setTxDt(mContext.getString(R.string.str_exception));
                }
            } else if (keyValue[0].equals("app_no")) {
                try {
                    if (1 < keyValue.length) {
                        mKcpPaymentData.setAppNo(keyValue[1]);
                    } else {
                        mKcpPaymentData.setAppNo("");
                    }
                } catch (Exception ex) {
                    mKcpPaymentData.setAppNo(mContext.getString(R.string.str_exception));
                }
            } else if (keyValue[0].equals("tot_amt")) {
                try {
                    if (1 < keyValue.length) {
                        mKcpPaymentData.setTotAmt(keyValue[1]);
                    } else {
                        mKcpPaymentData.setTotAmt("");
                    }
                } catch (Exception ex) {
                    mKcpPaymentData.setTotAmt(mContext.getString(R.string.str_exception));
                }
            } else if (keyValue[0].equals("org_amt")) {
                try {
                    if (1 < keyValue.length) {
                        mKcpPaymentData.setOrgAmt(keyValue[1]);
                    } else {
                        mKcpPaymentData.setOrgAmt("");
                    }
                } catch (Exception ex) {
                    mKcpPaymentData.setOrgAmt(mContext.getString(R.string.str_exception));
                }
            } else if (keyValue[0].equals("duty_amt")) {
                try {
                    if (1 < keyValue.length) {
                        mKcpPaymentData.setDutyAmt(keyValue[1]);
                    } else {
                        mKcpPaymentData.setDutyAmt("");
                    }
                } catch (Exception ex) {
                    mKcpPaymentData.setDutyAmt(mContext.getString(R.string.str_exception));
                }
            } else if (keyValue[0].equals("tax_amt")) {
                try {
                    if (1 < keyValue.length) {
                        mKcpPaymentData.setTaxAmt(keyValue[1]);
                    } else {
                        mKcpPaymentData.setTaxAmt("");
                    }
                } catch (Exception ex) {
                    mKcpPaymentData.setTaxAmt(mContext.getString(R.string.str_exception));
                }
            } else if (keyValue[0].equals("cc_cd")) {
                try {
                    if (1 < keyValue.length) {
                        mKcpPaymentData.setCcCd(keyValue[1]);
                    } else {
                        mKcpPaymentData.setCcCd("");
                    }
                } catch (Exception ex) {
                    mKcpPaymentData.setCcCd(mContext.getString(R.string.str_exception));
                }
            } else if (keyValue[0].equals("cc_name")) {
                try {
                    if (1 < keyValue.length) {
                        mKcpPaymentData.setCcName(keyValue[1]);
                    } else {
                        mKcpPaymentData.setCcName("");
                    }
                } catch (Exception ex) {
                    mKcpPaymentData.setCcName(mContext.getString(R.string.str_exception));
                }
            } else if (keyValue[0].equals("ac_code")) {
                try {
                    if (1 < keyValue.length) {
                        mKcpPaymentData.setAcCode(keyValue[1]);
                    } else {
                        mKcpPaymentData.setAcCode("");
                    }
                } catch (Exception ex) {
                    mKcpPaymentData.setAcCode(mContext.getString(R.string.str_exception));
                }
            } else if (keyValue[0].equals("ac_name")) {
                try {
                    if (1 < keyValue.length) {
                        mKcpPaymentData.setAcName(keyValue[1]);
                    } else {
                        mKcpPaymentData.setAcName("");
                    }
                } catch (Exception ex) {
                    mKcpPaymentData.setAcName(mContext.getString(R.string.str_exception));
                }
            }
        }
        // Runs even when no key matched, so any URI that gets past the split adds a row.
        insert(mKcpPaymentData);
    }

    /**
     * The 18 placeholders fill the columns in table order after IDX, which gets NULL so
     * AUTOINCREMENT assigns it. The array order must therefore match onCreate's column order
     * exactly, with the timestamp last.
     */
    public void insert(KcpPaymentData kcpPaymentData) {
        long now = System.currentTimeMillis();
        Date mReDate = new Date(now);
        // Built with the device's default locale and time zone. Every field is fixed width
        // (four-digit year, two digits for the rest), so sorting this text matches time order,
        // which getResult's ORDER BY relies on.
        SimpleDateFormat mReFormat = new SimpleDateFormat("yyyy년 MM월 dd일 HH:mm");
        String mReDateFinal = mReFormat.format(mReDate);
        SQLiteDatabase db = getWritableDatabase();
        // 값은 바인딩으로 전달 (null 은 기존처럼 "null" 문자열로 저장)
        db.execSQL("insert into "+ TABLE_NAME+" values(NULL, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?);",
                new Object[]{String.valueOf(kcpPaymentData.getPaymentMethod()), String.valueOf(kcpPaymentData.getResult()),
                String.valueOf(kcpPaymentData.getMessage()), String.valueOf(kcpPaymentData.getTradeType()), String.valueOf(kcpPaymentData.getCardNo()),
                String.valueOf(kcpPaymentData.getInsMon()), String.valueOf(kcpPaymentData.getTxNo()), String.valueOf(kcpPaymentData.getTxDt()),
                String.valueOf(kcpPaymentData.getAppNo()), String.valueOf(kcpPaymentData.getTotAmt()), String.valueOf(kcpPaymentData.getOrgAmt()),
                String.valueOf(kcpPaymentData.getDutyAmt()), String.valueOf(kcpPaymentData.getTaxAmt()), String.valueOf(kcpPaymentData.getCcCd()),
                String.valueOf(kcpPaymentData.getCcName()), String.valueOf(kcpPaymentData.getAcCode()), String.valueOf(kcpPaymentData.getAcName()), mReDateFinal});
        // Closes the handle the helper caches; the next getWritableDatabase or getReadableDatabase
        // call opens a new one.
        db.close();
    }

    public void deleteAll() {
        SQLiteDatabase db = getWritableDatabase();
        // Removes every row, but because the table uses AUTOINCREMENT, new IDX values keep
        // counting past the highest one ever used.
        db.delete(TABLE_NAME, null, null);
    }

    /**
     * An empty table gives an empty list. IDX and the stored DATE are not copied into the returned
     * objects, so callers cannot tell rows apart by id or insert time.
     */
    public List<KcpPaymentData> getResult() {
        List<KcpPaymentData> list = new ArrayList<KcpPaymentData>();

        SQLiteDatabase db = getReadableDatabase();

        // SQLite compares column names case-insensitively, so DATE here matches the 'date' column.
        // DESC puts the latest insert first because of the fixed-width format insert writes.
        Cursor c = db.rawQuery("SELECT * FROM "+ TABLE_NAME+" order by DATE DESC", null);

        while (c.moveToNext()) {
            KcpPaymentData kcpPaymentData = new KcpPaymentData();
            kcpPaymentData.setPaymentMethod(c.getString(c.getColumnIndex(PAYMENTMETHOD)));
            kcpPaymentData.setResult(c.getString(c.getColumnIndex(RESULT)));
            kcpPaymentData.setMessage(c.getString(c.getColumnIndex(MESSAGE)));
            kcpPaymentData.setTradeType(c.getString(c.getColumnIndex(TRADETYPE)));
            kcpPaymentData.setCardNo(c.getString(c.getColumnIndex(CARDNO)));
            kcpPaymentData.setInsMon(c.getString(c.getColumnIndex(INSMON)));
            kcpPaymentData.setTxNo(c.getString(c.getColumnIndex(TXNO)));
            kcpPaymentData.setTxDt(c.getString(c.getColumnIndex(TXDT)));
            kcpPaymentData.setAppNo(c.getString(c.getColumnIndex(APPNO)));
            kcpPaymentData.setTotAmt(c.getString(c.getColumnIndex(TOTAMT)));
            kcpPaymentData.setOrgAmt(c.getString(c.getColumnIndex(ORGAMT)));
            kcpPaymentData.setDutyAmt(c.getString(c.getColumnIndex(DUTYAMT)));
            kcpPaymentData.setTaxAmt(c.getString(c.getColumnIndex(TAXAMT)));
            kcpPaymentData.setCcCd(c.getString(c.getColumnIndex(CCCD)));
            kcpPaymentData.setCcName(c.getString(c.getColumnIndex(CCNAME)));
            kcpPaymentData.setAcCode(c.getString(c.getColumnIndex(ACCODE)));
            kcpPaymentData.setAcName(c.getString(c.getColumnIndex(ACNAME)));
            list.add(kcpPaymentData);
        }
        c.close();
        return list;
    }

    /**
     * queryNumEntries runs a COUNT over the whole table; an empty table gives 0.
     */
    public long getCount() {
        SQLiteDatabase db = getReadableDatabase();
        long count =  DatabaseUtils.queryNumEntries(db, TABLE_NAME);
        db.close();
        return count;
    }
}
