/*
 * Opens and migrates an SQLite database whose first schema comes from the asset script crptab.sql,
 * and runs SQL against its ZCONFIG and ZTRANRESULT tables. onCreate builds the schema from that
 * script and then replays each upgrade step up to mVersion, so a fresh database ends with the same
 * columns as an upgraded one. The query methods build SQL text with String.format, putting user
 * strings inside quotes after escapeSql. They either return an open Cursor or fill CrpData value
 * objects through fetch. The credit and cash queries keep only transactions whose link column
 * holds a Z_PK returned by the subquery from getInitTranResultAllSelectQuery. The two
 * share-process methods change ZRESCODE inside one transaction.
 */
package com.prinotor.data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;
import java.util.ListIterator;
import java.util.Locale;

/** 
 * crp 데이터 정의
 * @see SQLiteOpenHelper
 */
public class CrpDataHelper extends SQLiteOpenHelper {

	/**
	 * mCtx is kept for asset access in createDb, and mVersion decides which upgrade steps onCreate
	 * replays.
	 */
	protected Context mCtx;
	protected String mName;
	protected int mVersion;
		
	/**
	 * Passes a null cursor factory, so SQLiteOpenHelper uses its default; the database itself is
	 * opened only on the first getReadableDatabase or getWritableDatabase call.
	 */
	public CrpDataHelper(Context context, String name, int version) {
		super(context, name, null, version);
	
		mCtx = context;
		mName = name;
		mVersion = version;
	}

	// SQL 문자열 리터럴에 넣을 값의 작은따옴표를 이스케이프
	private static String escapeSql(String value) {
		// Doubles each single quote so the value can sit inside a '...' literal, e.g. O'Neil
		// becomes O''Neil; null stays null, and %s then writes it as the text null.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Runs crptab.sql one line at a time, so every non-blank line must hold one complete
	 * statement, because execSQL runs only one statement per call.
	 */
	protected void createDb(SQLiteDatabase db) {
		try {
			InputStream is = mCtx.getAssets().open("crptab.sql");
			if(is != null) {
				BufferedReader reader = new BufferedReader(new InputStreamReader(is));			
				try {
					String line;
					while((line = reader.readLine()) != null) {
						line = line.trim();
						if(line.length() > 0) {
							try {
								// A failing statement is printed and skipped, so the rest of the
								// script still runs.
								db.execSQL(line);
							}
							catch(Exception e) {
								e.printStackTrace();
							}					
						}
					}
					is.close();
				}
				catch(IOException e) {
					e.printStackTrace();
				}
				
			}
		} catch (IOException e1) {
			e1.printStackTrace();
		}
	}
	
	/**
	 * Fresh install: the script gives the base schema and each migration is applied in order up to
	 * mVersion. For example, mVersion 6 runs all five steps and mVersion 1 runs none. The order
	 * matters, because v2_to_v3 reads ZCONFIG columns that v1_to_v2 adds.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		createDb(db);

		// DB Upgrade
		if(mVersion >= 2)
			upgrade_v1_to_v2(db);
		
		if(mVersion >= 3)
			upgrade_v2_to_v3(db);
		
		if(mVersion >= 4)
			upgrade_v3_to_v4(db);
		
		if(mVersion >= 5)
			upgrade_v4_to_v5(db);
		
		if(mVersion >= 6)
			upgrade_v5_to_v6(db);
	}

	/**
	 * Each test uses <=, so an old database runs every later step in order; e.g. oldVersion 3 runs
	 * v3_to_v4, v4_to_v5 and v5_to_v6. newVersion is not checked, so the steps always run through
	 * v6.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		if(oldVersion <= 1)
			upgrade_v1_to_v2(db);
		
		if(oldVersion <= 2)
			upgrade_v2_to_v3(db);
		
		if(oldVersion <= 3)
			upgrade_v3_to_v4(db);
		
		if(oldVersion <= 4)
			upgrade_v4_to_v5(db);
		
		if(oldVersion <= 5)
			upgrade_v5_to_v6(db);
	}
	
	// V1 -> V2 버전 업그레이드
	protected void upgrade_v1_to_v2(SQLiteDatabase db) {
		// The statements run in array order inside one try, so a failing ALTER skips the rest of
		// this step only; the next step is still called.
		String alertTables[] = {
				"ALTER TABLE ZCONFIG ADD ZOPNAME VARCHAR DEFAULT '';",
				"ALTER TABLE ZCONFIG ADD ZOPCODE VARCHAR DEFAULT '';",
				"ALTER TABLE ZCONFIG ADD ZOPUSECUSTCODE INTEGER DEFAULT 0;"
		};
		
		try {
			for(String a : alertTables)
				db.execSQL(a);
		}
		catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	// V2 -> V3 버전 업그레이드
	protected void upgrade_v2_to_v3(SQLiteDatabase db) {
		String alertTables[] = {
			"ALTER TABLE ZTRANRESULT ADD ZTAXSERVICE INTEGER DEFAULT 0;",
			"ALTER TABLE ZTRANRESULT ADD ZTAXSERVICEADD INTEGER DEFAULT 0;",
			"ALTER TABLE ZTRANRESULT ADD ZTAXVAT VARCHAR INTEGER DEFAULT 10;",
			"ALTER TABLE ZTRANRESULT ADD ZTAXVATADD INTEGER DEFAULT 0;",
			"ALTER TABLE ZTRANRESULT ADD ZOPNAME VARCHAR DEFAULT '';",
			"ALTER TABLE ZTRANRESULT ADD ZOPCODE VARCHAR DEFAULT '';",
			"ALTER TABLE ZTRANRESULT ADD ZOPUSECUSTCODE INTEGER DEFAULT 0;"
		};
		
		try {
			for(String a : alertTables)
				db.execSQL(a);
			
			// Copies the settings of the ZCONFIG row reached by moveToLast into the new
			// ZTRANRESULT columns, which otherwise would hold only their defaults.
			CrpData.ConfigValues cv = new CrpData.ConfigValues();
			String query = "SELECT * FROM ZCONFIG";
			Cursor cursor = db.rawQuery(query, null);
			if(cursor != null && cursor.moveToLast()) {
				cv.fetch(cursor);
				
				// The UPDATE has no WHERE clause, so every existing ZTRANRESULT row gets the same
				// values. Text fields are escaped and numeric ones are written with %d.
				query = String.format("UPDATE ZTRANRESULT SET "
						+ "ZTAXSERVICE=%d, ZTAXSERVICEADD=%d, ZTAXVAT=%d, ZTAXVATADD=%d, "
						+ "ZOPNAME='%s', ZOPCODE='%s', ZOPUSECUSTCODE=%d ",
						cv.taxService, cv.taxServiceAdd, cv.taxVat, cv.taxVatAdd,
						escapeSql(cv.opName), escapeSql(cv.opCode), cv.opUseCustCode);
				db.execSQL(query);
			}
		}
		catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	// V3 -> V4 버전 업그레이드
	protected void upgrade_v3_to_v4(SQLiteDatabase db) {
		// The first index leads with ZDATETIME DESC, the order the list queries below sort by. The
		// second covers the ZVANKIND, ZREGNUM, ZTERMNUM and ZRESCODE filters used by the
		// pullInitTranResult lookups.
		String alertTables[] = {
			"CREATE INDEX ZTRANRESULT_tran_IDX ON ZTRANRESULT (ZDATETIME DESC, ZKINDINFO, ZVANINITTRAN1, ZVANINITTRAN, ZSF_DEC);",
			"CREATE INDEX ZTRANRESULT_inittran_IDX ON ZTRANRESULT (ZVANKIND, ZREGNUM, ZTERMNUM, ZRESCODE);"
		};
		
		try {
			for(String a : alertTables)
				db.execSQL(a);
		}
		catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	// V4 -> V5 버전 업그레이드
	protected void upgrade_v4_to_v5(SQLiteDatabase db) {
		String alertTables[] = {
				"ALTER TABLE ZCONFIG ADD ZTAG VARCHAR DEFAULT '';",
				"ALTER TABLE ZTRANRESULT ADD ZTAG VARCHAR DEFAULT '';",
				"ALTER TABLE ZTRANRESULT ADD ZREQAPPROVALNO VARCHAR DEFAULT '';",
				"ALTER TABLE ZTRANRESULT ADD ZREQAPPROVALDATE VARCHAR DEFAULT '';",
				};
		
		try {
			for(String a : alertTables)
				db.execSQL(a);
			
		}
		catch(Exception e) {
			e.printStackTrace();
		}
	}

	// V5 -> V6 버전 업그레이드
	protected void upgrade_v5_to_v6(SQLiteDatabase db) {
		String alertTables[] = {
				"ALTER TABLE ZTRANRESULT ADD ZPOINTID1 VARCHAR DEFAULT '';",
				"ALTER TABLE ZTRANRESULT ADD ZPOINTID2 VARCHAR DEFAULT '';",
				"ALTER TABLE ZTRANRESULT ADD ZPOINTID3 VARCHAR DEFAULT '';",
				};
		
		try {
			for(String a : alertTables)
				db.execSQL(a);
		}
		catch(Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Both getters hand back the helper's own database, opened through SQLiteOpenHelper.
	 */
	public SQLiteDatabase getRdb() {
		return this.getReadableDatabase();
	}
	
	public SQLiteDatabase getWdb() {
		return this.getWritableDatabase();
	}
	
	/**
	 * Fills values from the last row of ZCONFIG and returns true. When the query yields no row it
	 * returns false and values keeps whatever it held.
	 */
	public boolean fetchConfigValues(CrpData.ConfigValues values) {
		String query = "SELECT * FROM ZCONFIG";
		Cursor cursor = getRdb().rawQuery(query, null);
		if(cursor != null && cursor.moveToLast()) {
			values.fetch(cursor);
			cursor.close();
			return true;
		}
		
		return false;
	}
	
	// 초기거래 조회
	public int getInitTranResultCount() {
		// Counts rows with ZKINDINFO '021090' and ZRESCODE 0. It returns 0 when the cursor is null
		// or has no row.
		String query = String.format("SELECT COUNT(*) FROM %s WHERE ZKINDINFO='%s' AND ZRESCODE=0 ", 
				"ZTRANRESULT", "021090");
		Cursor cursor = getRdb().rawQuery(query, null);
		if(cursor != null && cursor.moveToNext()) {
			int count = cursor.getInt(0);
			cursor.close();
			return count;
		}
		if(cursor != null)
			cursor.close();
	
		return 0;
	}
	
	/**
	 * Looks up a row by its Z_PK. It never returns null: with no match the caller gets a new,
	 * unfilled InitTranResultValues.
	 */
	public CrpData.InitTranResultValues pullInitTranResult(long trID) {
		String query = String.format("SELECT * FROM %s WHERE ZKINDINFO='%s' AND %s=%d", 
				"ZTRANRESULT", "021090", "Z_PK", trID);
		Cursor cursor = getRdb().rawQuery(query, null);
		CrpData.InitTranResultValues values = new CrpData.InitTranResultValues();
		if(cursor != null && cursor.moveToNext()) {
			values.fetch(cursor);
			cursor.close();
		}
		
		return values;
	}
	
	// 초기거래 조회
	public CrpData.InitTranResultValues pullInitTranResult(String vanKind, String regNum, String termNum, boolean tran) {
		String selectArgs = null;
		
		if(regNum != null && regNum.length() > 0) {
			selectArgs = String.format(" AND %s='%s' ", 
					"ZREGNUM", escapeSql(regNum));
			
			if(vanKind != null && vanKind.length() > 0)
				selectArgs += String.format(" AND %s='%s' ", 
						"ZVANKIND", escapeSql(vanKind));
			
			if(termNum != null && termNum.length() > 0)
				selectArgs += String.format(" AND %s='%s' ", 
						"ZTERMNUM", escapeSql(termNum));
			
			if(tran == false)
				selectArgs += String.format(" AND %s<>%d ", 
						"ZSF_DEC", 13);
		}
		
		if(selectArgs == null)
			return null;
		
		// ORDER BY rowid DESC with a single moveToNext returns the most recently inserted match.
		String query = String.format("SELECT * FROM %s WHERE ZKINDINFO='%s' AND ZRESCODE=0 %s ORDER BY rowid DESC", 
				"ZTRANRESULT", "021090", selectArgs);
		Cursor cursor = getRdb().rawQuery(query, null);
		if(cursor != null && cursor.moveToNext()) {
			CrpData.InitTranResultValues values = new CrpData.InitTranResultValues();
			values.fetch(cursor);
			cursor.close();
			return values;
		}
		
		return null;
	}
	
	// 초기거래 조회
	public CrpData.InitTranResultValues pullInitTranResultForView(String vanKind, String regNum, String termNum) {
		String selectArgs = null;
		
		if(regNum != null && regNum.length() > 0) {
			selectArgs = String.format(" AND %s='%s' ", 
					"ZREGNUM", escapeSql(regNum));
			
			if(vanKind != null && vanKind.length() > 0)
				selectArgs += String.format(" AND %s='%s' ", 
						"ZVANKIND", escapeSql(vanKind));
			
			if(termNum != null && termNum.length() > 0)
				selectArgs += String.format(" AND %s='%s' ", 
						"ZTERMNUM", escapeSql(termNum));
		}
		
		if(selectArgs == null)
			return null;
		
		String query = String.format("SELECT * FROM %s WHERE ZKINDINFO='%s' AND ZRESCODE=%d %s ORDER BY rowid DESC", 
				"ZTRANRESULT", "021090", -2, selectArgs);
		Cursor cursor = getRdb().rawQuery(query, null);
		if(cursor != null && cursor.moveToNext()) {
			CrpData.InitTranResultValues values = new CrpData.InitTranResultValues();
			values.fetch(cursor);
			cursor.close();
			return values;
		}
		
		return null;
	}

	public CrpData.InitTranResultValues pullInitTranResultFirst() {
		// LIMIT 1 leaves at most one row, so moveToLast reaches the row that sorts first by
		// ZMEMNAME.
		String query = String.format("SELECT * FROM %s WHERE ZKINDINFO='%s' AND ZRESCODE=0 ORDER BY ZMEMNAME LIMIT 1",
				"ZTRANRESULT", "021090");
		Cursor cursor = getRdb().rawQuery(query, null);
		if(cursor != null && cursor.moveToLast()) {
			CrpData.InitTranResultValues values = new CrpData.InitTranResultValues();
			values.fetch(cursor);
			cursor.close();
			return values;
	   }
		return null;
	}

	/**
	 * All five conditions are always applied, with no null or empty checks; a null string becomes
	 * the literal 'null'. performShareInitTranRenewProcess calls this with 13 and -3.
	 */
	public CrpData.InitTranResultValues pullInitTranResult(String vanKind, String regNum, String termNum, int sfDecCode, int crpErrCode) {
		String selectArgs = String.format(" AND %s='%s' ",
				"ZREGNUM", escapeSql(regNum));
		selectArgs += String.format(" AND %s='%s' ",
				"ZVANKIND", escapeSql(vanKind));
		selectArgs += String.format(" AND %s='%s' ",
				"ZTERMNUM", escapeSql(termNum));
		selectArgs += String.format(" AND %s=%d ",
				"ZSF_DEC", sfDecCode);
		selectArgs += String.format(" AND %s=%d ",
				"ZRESCODE", crpErrCode);

		String query = String.format("SELECT * FROM %s WHERE ZKINDINFO='%s' %s ORDER BY rowid DESC",
				"ZTRANRESULT", "021090", selectArgs);

		Cursor cursor = getRdb().rawQuery(query, null);
		if(cursor != null && cursor.moveToNext()) {
			CrpData.InitTranResultValues values = new CrpData.InitTranResultValues();
			values.fetch(cursor);
			cursor.close();
			return values;
		}
		return null;
	}

	/**
	 * Returns an open cursor that the caller must close. rowid is aliased as _id, the column
	 * Android's CursorAdapter expects. failure true keeps only rows with ZSF_DEC below 10, and
	 * limit 0 or less adds no LIMIT.
	 */
	public Cursor selectInitTran(boolean failure, int limit) {
		String selectArgs = String.format(" WHERE ZKINDINFO='%s' AND ZRESCODE=0 ", "021090");

		if(failure)
			selectArgs += String.format(" AND %s < 10 ", "ZSF_DEC");

		String query = String.format("SELECT rowid _id, * FROM %s %s ORDER BY ZDATETIME DESC",
				"ZTRANRESULT", selectArgs);
		if(limit > 0)
			query += String.format(" LIMIT %d ", limit);
		return getRdb().rawQuery(query, null);
	}

	/**
	 * Reads from the cursor's current position to the end, so rows already passed are skipped. The
	 * cursor is not closed here, and a null cursor gives an empty list.
	 */
	public LinkedList<CrpData.InitTranResultValues> makeInitTranList(Cursor cursor) {
		LinkedList<CrpData.InitTranResultValues> list = new LinkedList<CrpData.InitTranResultValues>();

		while(cursor != null && cursor.moveToNext()) {
			CrpData.InitTranResultValues itrValues = new CrpData.InitTranResultValues();
			itrValues.fetch(cursor);
			list.add(itrValues);
		}

		return list;
	}

	/**
	 * Returns SQL text and does not run it; the select methods embed it as an IN (...) subquery.
	 * selectColumn is inserted as it stands, without escaping.
	 */
	public String getInitTranResultAllSelectQuery(String selectColumn, String vanKind, String regNum, String termNum) {
		String query = String.format("SELECT %s FROM %s WHERE ZKINDINFO='%s' AND %s='%s' AND %s='%s' AND %s='%s' ORDER BY rowid DESC",
				selectColumn, "ZTRANRESULT", "021090",
				"ZVANKIND", escapeSql(vanKind),
				"ZREGNUM", escapeSql(regNum),
				"ZTERMNUM", escapeSql(termNum));
		return query;
	}

	public String getInitTranResultAllSelectQuery(String selectColumn, String regNum) {
		String query = String.format("SELECT %s FROM %s WHERE ZKINDINFO='%s' AND %s='%s' ORDER BY rowid DESC",
				selectColumn, "ZTRANRESULT", "021090",
				"ZREGNUM", escapeSql(regNum));
		return query;
	}


	// 신용거래 조회용
	public Cursor selectCreditTran(String vanKind, String regNum, String termNum,
			long startTime, long endTime, boolean filterSfDec,
			int maxCount, boolean orderByAsc) {

		// ZDATETIME is matched inclusively at both ends; e.g. startTime 1000 and endTime 2000 keep
		// rows at 1000 and at 2000. ZVANINITTRAN1 must equal the Z_PK of a '021090' row with the
		// given vanKind, regNum and termNum.
		String selectArgs = String.format("WHERE (%s >= %d AND %s <= %d) AND %s IN ('%s', '%s', '%s', '%s') AND %s IN (%s)",
				"ZDATETIME", startTime,
				"ZDATETIME", endTime,
				"ZKINDINFO", "021010", "043010", "027010", "049010",
				"ZVANINITTRAN1",
				getInitTranResultAllSelectQuery("Z_PK", vanKind, regNum, termNum));
		if(filterSfDec)
			selectArgs += String.format(" AND %s < 10 ", "ZSF_DEC");

		String query = String.format("SELECT rowid _id, * FROM %s %s ORDER BY ZDATETIME %s",
				"ZTRANRESULT", selectArgs, (orderByAsc) ? "ASC" : "DESC");
		if(maxCount > 0)
			query += String.format(" LIMIT %d ", maxCount);

		return getRdb().rawQuery(query, null);
	}

	public LinkedList<CrpData.CreditTranResultValues> makeCreditTranList(Cursor cursor) {
		LinkedList<CrpData.CreditTranResultValues> list = new LinkedList<CrpData.CreditTranResultValues>();

		while(cursor != null && cursor.moveToNext()) {
			CrpData.CreditTranResultValues trValues = new CrpData.CreditTranResultValues();
			trValues.fetch(cursor);
			list.add(trValues);
		}

		return list;
	}

	// 현금 거래 조회용
	public Cursor selectCashTran(String vanKind, String regNum, String termNum,
			long startTime, long endTime, boolean filterSfDec,
			int maxCount, boolean orderByAsc) {

		// Cash rows link through ZVANINITTRAN instead of ZVANINITTRAN1 and use two kind codes. The
		// remaining filtering, ordering and limit work as in selectCreditTran.
		String selectArgs = String.format("WHERE (%s >= %d AND %s <= %d) AND %s IN ('%s', '%s') AND %s IN (%s)",
				"ZDATETIME", startTime,
				"ZDATETIME", endTime,
				"ZKINDINFO", "021040", "043040",
				"ZVANINITTRAN",
				getInitTranResultAllSelectQuery("Z_PK", vanKind, regNum, termNum));
		if(filterSfDec)
			selectArgs += String.format(" AND %s < 10 ", "ZSF_DEC");


		String query = String.format("SELECT rowid _id, * FROM %s %s ORDER BY ZDATETIME %s",
				"ZTRANRESULT", selectArgs, (orderByAsc) ? "ASC" : "DESC");
		if(maxCount > 0)
			query += String.format(" LIMIT %d ", maxCount);

		return getRdb().rawQuery(query, null);
	}

	public LinkedList<CrpData.CashTranResultValues> makeCashTranList(Cursor cursor) {
		LinkedList<CrpData.CashTranResultValues> list = new LinkedList<CrpData.CashTranResultValues>();

		while(cursor != null && cursor.moveToNext()) {
			CrpData.CashTranResultValues trValues = new CrpData.CashTranResultValues();
			trValues.fetch(cursor);
			list.add(trValues);
		}

		return list;
	}


	// 거래 일시, 거래 종류, 승인번호로 단건 조회

	public Cursor selectCreditTran(String vanKind, String regNum, String termNum,
			String siteKind, long siteDateTime, String approvalNo) {

		// Single-transaction lookup by exact ZDATETIME, the given ZKINDINFO and ZAPPROVALNO1,
		// limited to the same initial-transaction subquery. The returned cursor must be closed by
		// the caller.
		String selectArgs = String.format("WHERE %s=%d AND %s='%s' AND %s='%s' AND %s IN (%s)",
				"ZDATETIME", siteDateTime,
				"ZKINDINFO", escapeSql(siteKind),
				"ZAPPROVALNO1", escapeSql(approvalNo),
				"ZVANINITTRAN1",
				getInitTranResultAllSelectQuery("Z_PK", vanKind, regNum, termNum));
		String query = String.format("SELECT rowid _id, * FROM %s %s",
				"ZTRANRESULT", selectArgs);
		return getRdb().rawQuery(query, null);
	}

	public Cursor selectCashTran(String vanKind, String regNum, String termNum,
			String siteKind, long siteDateTime, String approvalNo) {

		// Cash version of the lookup above, matching ZAPPROVALNO and linking through ZVANINITTRAN.
		String selectArgs = String.format("WHERE %s=%d AND %s='%s' AND %s='%s' AND %s IN (%s)",
				"ZDATETIME", siteDateTime,
				"ZKINDINFO", escapeSql(siteKind),
				"ZAPPROVALNO", escapeSql(approvalNo),
				"ZVANINITTRAN",
				getInitTranResultAllSelectQuery("Z_PK", vanKind, regNum, termNum));
		String query = String.format("SELECT rowid _id, * FROM %s %s",
				"ZTRANRESULT", selectArgs);
		return getRdb().rawQuery(query, null);
	}

	// 신용거래취소 결과를 원거래에 반영
	public void updateCreditTranByCancelTran(CrpData.CreditTranResultValues values) {
		String query = null;

		try {
			// reqApprovalDate is read as yyyyMMdd. Appending 000000 and 235959 makes the first and
			// last second of that day, parsed in the default time zone into epoch milliseconds to
			// compare with ZDATETIME.
			SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());

			String approvalNo = values.reqApprovalNo;
			String approvalDate = values.reqApprovalDate;
			String strFromDate = approvalDate + "000000";
			String strToDate = approvalDate + "235959";
			Date fromDate = null, toDate = null;

			try {
				fromDate = formatter.parse(strFromDate);
				toDate = formatter.parse(strToDate);

				if(fromDate != null && toDate != null)
				{
					// Writes the cancel row's values.row into ZCANCELTRAN1 of each '021010' row
					// that has the same ZAPPROVALNO1 on that day. values.row goes in without
					// quotes.
					query = String.format("UPDATE %s SET %s=%s WHERE %s IN ('%s') AND (%s == '%s') AND (%s >= %d) AND (%s <= %d)",
							"ZTRANRESULT",
							"ZCANCELTRAN1", values.row,
							"ZKINDINFO", "021010",
							"ZAPPROVALNO1", escapeSql(approvalNo),
							"ZDATETIME", fromDate.getTime(),
							"ZDATETIME", toDate.getTime());
					getWdb().execSQL(query);
				}
			}
			catch(Exception err) {
				// A date that does not parse ends up here, and no update is made.
				err.printStackTrace();
			}
		}
		catch(Exception err) {
			err.printStackTrace();
		}
	}

	// 현금거래취소 결과를 원거래에 반영
	public void updateCashTranByCancelTran(CrpData.CashTranResultValues values) {
		String query = null;

		try {
			// Same day-window logic as the credit version, but it sets ZCANCELTRAN on '021040'
			// rows matched by ZAPPROVALNO.
			SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());

			String approvalNo = values.reqApprovalNo;
			String approvalDate = values.reqApprovalDate;
			String strFromDate = approvalDate + "000000";
			String strToDate = approvalDate + "235959";
			Date fromDate = null, toDate = null;

			try {
				fromDate = formatter.parse(strFromDate);
				toDate = formatter.parse(strToDate);

				if(fromDate != null && toDate != null)
				{
					query = String.format("UPDATE %s SET %s=%s WHERE %s IN ('%s') AND (%s == '%s') AND (%s >= %d) AND (%s <= %d)",
							"ZTRANRESULT",
							"ZCANCELTRAN", values.row,
							"ZKINDINFO", "021040",
							"ZAPPROVALNO", escapeSql(approvalNo),
							"ZDATETIME", fromDate.getTime(),
							"ZDATETIME", toDate.getTime());
					getWdb().execSQL(query);
				}
			}
			catch(Exception err) {
				err.printStackTrace();
			}
		}
		catch(Exception err) {
			err.printStackTrace();
		}
	}


	public boolean performShareInitTranRenewProcess(LinkedList<CrpData.InitTranResultValues> itrList) {

		SQLiteDatabase db = getWdb();
		// Everything until endTransaction is one unit. If anything throws,
		// setTransactionSuccessful is skipped, endTransaction rolls the work back, and false is
		// returned.
		db.beginTransaction();
		boolean commited = false;

		try {
			try {
				CrpData.InitTranResultValues cVan, nVan;

				// First marks every active ZSF_DEC 13 row as ZRESCODE -3, so rows from the
				// previous share no longer match the ZRESCODE 0 queries.
				db.execSQL(String.format("UPDATE %s SET %s=%d WHERE ZKINDINFO='%s' AND ZRESCODE=0 AND %s=%d",
						"ZTRANRESULT",
						"ZRESCODE", -3,
						"021090",
						"ZSF_DEC", 13));

				if(itrList != null && itrList.size() > 0) {
					ListIterator<CrpData.InitTranResultValues> iterator = itrList.listIterator();
					while(iterator.hasNext()) {
						cVan = iterator.next();
						// A null entry stops the loop; the entries after it are not saved.
						if(cVan == null) break;

						cVan.sf_dec = 13;

						// 기존 행이 있으면 운영자 정보와 행 번호를 이어받아 갱신
						nVan = pullInitTranResult(cVan.vanKind, cVan.regNum, cVan.termNum, 13, -3);
						if(nVan != null) {
							cVan.opCode = nVan.opCode;
							cVan.opName = nVan.opName;
							cVan.row = nVan.row;
						}
						else
							cVan.row = -1;

						cVan.save(db);
					}
				}

				db.setTransactionSuccessful();
				commited = true;
			}
			catch(Exception err) {
				err.printStackTrace();
				commited = false;
			}
		}
		finally {
			db.endTransaction();
		}

		return commited;

	}
	/**
	 * Runs only the first step of performShareInitTranRenewProcess: the active ZSF_DEC 13 rows get
	 * ZRESCODE -3 in one transaction. It returns true only when that statement commits.
	 */
	public boolean performShareInitTranDisProcess() {

		SQLiteDatabase db = getWdb();
		db.beginTransaction();
		boolean commited = false;

		try {
			try {
				db.execSQL(String.format("UPDATE %s SET %s=%d WHERE ZKINDINFO='%s' AND %s=%d AND %s=%d ",
						"ZTRANRESULT",
						"ZRESCODE", -3,
						"021090", "ZRESCODE", 0, "ZSF_DEC", 13));

				db.setTransactionSuccessful();
				commited = true;
			}
			catch(Exception err) {
				err.printStackTrace();
				commited = false;
			}
		}
		finally {
			db.endTransaction();
		}

		return commited;
	}
    
    /**
     * Returns the '021010' row with the latest ZDATETIME whose ZVANINITTRAN1 equals trID, or null
     * when there is none.
     */
    public CrpData.CreditTranResultValues getLastCreditTran(long trID) {
		String query = String.format("SELECT rowid _id, * FROM %s %s ORDER BY ZDATETIME DESC LIMIT 1",
				"ZTRANRESULT",
				String.format("WHERE %s='%s' AND %s=%d", "ZKINDINFO", "021010",
						"ZVANINITTRAN1", trID));
		Cursor cursor = getRdb().rawQuery(query, null);
		if(cursor != null && cursor.moveToNext()) {
			CrpData.CreditTranResultValues resultValues = new CrpData.CreditTranResultValues();
			resultValues.fetch(cursor);
			cursor.close();
			return resultValues;
		}
		if(cursor != null)
			cursor.close();

		return null;
    }
}
