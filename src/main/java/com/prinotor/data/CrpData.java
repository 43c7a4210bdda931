/*
 * Maps the app's SQLite tables onto plain Java holders. Nested constant classes name the columns
 * of the ZCONFIG and ZTRANRESULT tables and the transaction type codes. Matching *Values classes
 * copy one row between their public fields and a Cursor or ContentValues. Each Values object keeps
 * its primary key in row: insert stores the new id there, update and delete target Z_PK=row unless
 * given their own WHERE clause, and delete sets row back to -1. Transaction results form a chain:
 * TranResultValues holds the shared columns, PointTranResultValues keeps reqPointWCC in the shared
 * sf_num column, and the cash, credit and init subclasses add their own columns, all in the single
 * ZTRANRESULT table since none of the column subclasses redeclares table.
 */
package com.prinotor.data;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Holds the database file name and version, shared result codes, and the nested column and row
 * classes; it has no instance state of its own.
 */
public class CrpData {
	public static final String name = "CrpData.sqlite"; /*현재 DB화일명*/
	public static final String ___sepr___ = "****";
	public static final int RESULT_CODE_ERROR = -99990; /*함부로 직접 지정하지 않는다. 이 코드는 API의 리턴코드가 아닌 것으로 약속*/
	public static final int RESULT_CODE_ERROR_WITH_MSG = -99991; /*함부로 직접 지정하지 않는다. 이 코드는 API의 리턴코드가 아닌 것으로 약속*/
	public static final int RESCODE_DELETED = -1; /*함부로 직접 지정하지 않는다. RESCODE로 이미 사용중.*/
	public static final int RESCODE_VIEW_ONLY = -2; /*함부로 직접 지정하지 않는다. RESCODE로 이미 사용중.*/
	public static final int RESCODE_WORKING = -3; /*함부로 직접 지정하지 않는다. RESCODE로 이미 사용중.*/
	public static final int RESCODE_BACKUP_FOR_SHARE = -4; /*함부로 직접 지정하지 않는다. RESCODE로 이미 사용중.*/
	public static final int RESCODE_ROLLBACK_SUCCEEDED = -98000; /*함부로 직접 지정하지 않는다. RESCODE로 이미 사용중.*/
	public static final int RESCODE_ROLLBACK_FAILED = -98001; /*함부로 직접 지정하지 않는다. RESCODE로 이미 사용중.*/
	
	public static final int version = 6; /*DB 버전*/

	/**
	 * Column names of the ZCONFIG table, read and written by ConfigValues; ConfigValues maps
	 * ZSTMT_BOTTOM to mgmtTel, ZSTMT_TOP to phoneNumber and ZSF_STR to printerAddress, so the
	 * field names differ from the column names.
	 */
	public static class Config {
		public static final String table = "ZCONFIG";

		public static final String pk = "Z_PK"; /*DB의 기본 primary key*/
		public static final String tag = "ZTAG";
		
		public static final String stmt_bottom = "ZSTMT_BOTTOM";  /*사용자 관리 유저명(관리전화번호때문에 ZSTMT_BOTTOM으로 지정)*/
		public static final String stmt_top = "ZSTMT_TOP";  /*사용자 필드명(전화번호때문에 ZSTMT_TOP으로 지정)*/
		public static final String taxService = "ZTAXSERVICE"; /*서비스부가세율(부가세*100), 기본값:0*/
		public static final String taxServiceAdd = "ZTAXSERVICEADD"; /*추가서비스부가세율(부가세*100), 기본값:0*/
		public static final String taxVat = "ZTAXVAT"; /*부가가치세율(부가세*100), 기본값:10*/
		public static final String taxVatAdd = "ZTAXVATADD"; /*추가부가가치세율(부가세*100), 기본값:0*/
		public static final String vanKind = "ZVANKIND"; /*초기화시 가맹점 보고 KSNET/KICC/INICIS(키스넷내에서 사용하는 PG사 구분용)*/
		public static final String memTel = "ZMEMTEL"; /*가맹점 정보*/
		public static final String authKey = "ZAUTHKEY"; /*가맹점 정보*/
		public static final String genKey = "ZGENKEY"; /*가맹점 정보*/
		public static final String sf_tr = "ZSF_TR";
		public static final String sf_str = "ZSF_STR"; /*프린터 bluetooth address*/
		public static final String opName = "ZOPNAME"; /*캐쉬어명*/
		public static final String opCode = "ZOPCODE"; /*캐쉬어코드*/
		public static final String opUseCustCode = "ZOPUSECUSTCODE"; /*고객코드사용여부 0-use, 1-no*/
	}

	/**
	 * In-memory copy of one ZCONFIG row; fields start at the defaults declared below, and row
	 * stays -1 until insert succeeds or fetch reads Z_PK.
	 */
	public static class ConfigValues { /*DB Config*/
		/**
		 * Leaves every field at its declared default (taxVat 10, other numbers 0, strings empty),
		 * for a config that has not been stored yet.
		 */
		public ConfigValues() {
			
		}
		
		/**
		 * Fills the fields from the cursor's current row, so the cursor must already be positioned
		 * on a row.
		 */
		public ConfigValues(Cursor c) {
			fetch(c);
		}
		
		/**
		 * Copies each column present in the cursor into its field; getColumnIndex gives -1 for a
		 * column the query did not select, and the field then keeps its current value, so a narrow
		 * projection refreshes only the columns it contains.
		 */
		public void fetch(Cursor c) {
			int x;
			
			x = c.getColumnIndex(Config.stmt_bottom);
			if (x != -1) mgmtTel = c.getString(x); /*사용자 관리 유저명(관리전화번호때문에 ZSTMT_BOTTOM으로 지정)*/
			
			x = c.getColumnIndex(Config.stmt_top);
			if (x != -1) phoneNumber = c.getString(x);  /*사용자 필드명(전화번호때문에 ZSTMT_TOP으로 지정)*/

			x = c.getColumnIndex(Config.vanKind);
			if (x != -1) vanKind = c.getString(x); /*초기화시 가맹점 보고 KSNET/KICC/INICIS(키스넷내에서 사용하는 PG사 구분용)*/
			
			x = c.getColumnIndex(Config.taxService);
			if (x != -1) taxService = c.getInt(x);

			x = c.getColumnIndex(Config.taxServiceAdd);
			if (x != -1) taxServiceAdd = c.getInt(x);

			x = c.getColumnIndex(Config.taxVat);
			if (x != -1) taxVat = c.getInt(x);

			x = c.getColumnIndex(Config.taxVatAdd);
			if (x != -1) taxVatAdd = c.getInt(x);

			x = c.getColumnIndex(CrpData.Config.memTel);
			if (x != -1) memTel = c.getString(x);

			x = c.getColumnIndex(CrpData.Config.authKey);
			if (x != -1) authKey = c.getString(x);
			
			x = c.getColumnIndex(CrpData.Config.genKey);
			if (x != -1) genKey = c.getString(x);
			
			x = c.getColumnIndex(CrpData.Config.sf_str);
			if (x != -1) printerAddress = c.getString(x);

			x = c.getColumnIndex(CrpData.Config.opName);
			if (x != -1) opName = c.getString(x);
			// A SQL NULL comes back from getString as null; only opName, opCode and tag are turned
			// back into empty strings here, so the other string fields can end up null.
			if(opName == null) {
				opName = "";
			}
			
			x = c.getColumnIndex(CrpData.Config.opCode);
			if (x != -1) opCode = c.getString(x);
			if(opCode == null) {
				opCode = "";
			}

			x = c.getColumnIndex(CrpData.Config.opUseCustCode);
			if (x != -1) opUseCustCode = c.getInt(x);
			// A stored -1 reads back as 0; any other value, such as 1, passes through unchanged.
			if(opUseCustCode == -1) {
				opUseCustCode = 0;
			}
			
			// Z_PK becomes row, which update and delete later use to address this same record.
			x = c.getColumnIndex(Config.pk);
			if (x != -1) row = c.getLong(x);
			
			x = c.getColumnIndex(CrpData.Config.tag);
			if (x != -1) tag = c.getString(x);
			
			if(tag == null){
				tag = "";
			}
		}
		
		/**
		 * Puts every persisted field into the given ContentValues and returns the same object;
		 * Z_PK is not put, so insert lets SQLite assign the key and an update through this never
		 * changes it.
		 */
		public ContentValues write(ContentValues cv) {
			cv.put(Config.taxVat, taxVat); /*부가가치세율(부가세*100), 기본값:10*/
			cv.put(Config.taxService, taxService); /*서비스부가세율(부가세*100), 기본값:0*/
			cv.put(Config.taxVatAdd, taxVatAdd); /*추가부가가치세율(부가세*100), 기본값:0*/
			cv.put(Config.taxServiceAdd, taxServiceAdd); /*추가서비스부가세율(부가세*100), 기본값:0*/
			cv.put(Config.stmt_bottom, mgmtTel);  /*사용자 관리 유저명(관리전화번호때문에 ZSTMT_BOTTOM으로 지정)*/
			cv.put(Config.stmt_top, phoneNumber);  /*사용자 필드명(전화번호때문에 ZSTMT_TOP으로 지정)*/
			cv.put(Config.vanKind, vanKind); /*초기화시 가맹점 보고 KSNET/KICC/INICIS(키스넷내에서 사용하는 PG사 구분용)*/
			cv.put(Config.memTel, memTel); /*가맹점 정보*/
			cv.put(Config.authKey, authKey); /*가맹점 정보*/
			cv.put(Config.genKey, genKey); /*가맹점 정보*/
			cv.put(Config.sf_str, printerAddress);
			cv.put(Config.opName, opName);
			cv.put(Config.opCode, opCode);
			cv.put(Config.opUseCustCode, opUseCustCode);
			cv.put(Config.tag, tag);
			return cv;
		}
		
		/**
		 * SQLiteDatabase.insert returns the new row id or -1 on failure, and that value goes
		 * straight into row, so a failed insert leaves row at -1. Each call adds a new row.
		 */
		public long insert(SQLiteDatabase db) {
			row = db.insert(Config.table, null, write(new ContentValues()));
			return row;
		}
		
		/**
		 * Writes all fields over the rows matched by w, or by Z_PK=row when w is null; w is used
		 * raw with no bound arguments, so it must be a complete WHERE clause. Example: row 5 and w
		 * null give the clause Z_PK=5. Returns the affected row count.
		 */
		public long update(SQLiteDatabase db, String w) {
			return db.update(Config.table, write(new ContentValues()), (w == null) ? String.format("%s=%d", Config.pk, row) : w, null);
		}
		
		/**
		 * Deletes by Z_PK=row and returns the number of rows removed.
		 */
		public long delete(SQLiteDatabase db) {
			int x = db.delete(Config.table, String.format("%s=%d", Config.pk, row), null);	
			// row is reset even when nothing was deleted, so a later update with w null targets
			// Z_PK=-1.
			row = -1;
			return x;
		}
		
		/**
		 * Primary key of the stored copy; -1 while unsaved or after delete.
		 */
		public long row = -1;
		public int taxService = 0; /*서비스부가세율(부가세*100), 기본값:0*/
		public int taxServiceAdd = 0; /*추가서비스부가세율(부가세*100), 기본값:0*/
		public int taxVat = 10; /*부가가치세율(부가세*100), 기본값:10*/
		public int taxVatAdd = 0; /*추가부가가치세율(부가가치세율*100), 기본값:0*/
		public String memTel = "";
		public String authKey = "";
		public String genKey = "";
		public String printerAddress = ""; /*프린터 mac address*/
		public String opName = ""; /*캐쉬어명*/
		public String opCode = ""; /*캐쉬어코드*/
		public int opUseCustCode = 0; /*고객코드사용여부 0-use, 1-no*/
		public String mgmtTel = "";
		public String phoneNumber = "";
		public String vanKind = "";
		public String tag = "";
	}
	
	/**
	 * Column names shared by every transaction row; the cash, credit, point and init column
	 * classes inherit table, pk and these names, so all their rows live in this one ZTRANRESULT
	 * table.
	 */
	public static class TranResult {
		public static final String table = "ZTRANRESULT";
		public static final String pk = "Z_PK";
		public static final String tag = "ZTAG";
		
		public static final String sf_tr = "ZSF_TR"; /*원데이터*/
		public static final String dateTime = "ZDATETIME";
		public static final String resCode = "ZRESCODE";
		public static final String resMsg = "ZRESMSG";
		public static final String resultCode = "ZRESULTCODE";
		public static final String resultData = "ZRESULTDATA";
		public static final String resultStmt = "ZRESULTSTMT";
		public static final String sf_num = "ZSF_NUM";
		public static final String sf_dec = "ZSF_DEC"; /*금액*/
		public static final String kindInfo = "ZKINDINFO";

		public static final String ty_rollback = "RB"; /*리버설요청: sf_rollbackCtx != null && sf_num[kindInfo] == ty_rollback*/
		
		public static final String opName = "ZOPNAME";
		public static final String opCode = "ZOPCODE";
		/**
		 * The customer code is kept in the ZSF_STR column, the same name ZCONFIG uses for the
		 * printer address, but in this other table.
		 */
		public static final String custCode = "ZSF_STR";
	}
	
	/**
	 * Base holder for one ZTRANRESULT row with the columns every transaction has; subclasses
	 * override tabName, fetch and write and chain to these versions.
	 */
	public static class TranResultValues { /*거래후 거래결과 받았을 때 사용*/
		/**
		 * Resets every field except kindInfo to its declared default: empty strings, zero numbers,
		 * null arrays and row -1.
		 */
		public TranResultValues() {
			sf_obj = null;
			sf_rollbackCtx = null;
			row = -1;
			dateTime = 0;
			resCode = 0;
			resMsg = "";
			resultCode = 0;
			resultData = null;
			resultStmt = "";
			sf_num = 0;
			sf_dec = 0;
			sf_tr = null;
			opName = "";
			opCode = "";
			custCode = "";
			tag = "";
		}
		
		/**
		 * super() here is Object's constructor, not the no-argument constructor above, so the
		 * fields hold only their initializer values before fetch reads the cursor's current row.
		 */
		public TranResultValues(Cursor c) {
			super();
			fetch(c);
		}
		
		/**
		 * Table name used by update and delete; the base returns an empty string, and each
		 * concrete subclass returns its column class's table, which resolves to ZTRANRESULT.
		 * insert does not call this.
		 */
		public String tabName() {
			return "";
		};
		
		/**
		 * Copies the shared columns present in the cursor, and a missing column leaves its field
		 * unchanged. Only custCode, opName, opCode and tag are mapped from NULL to an empty
		 * string, so kindInfo, resMsg and resultStmt can become null.
		 */
		public void fetch(Cursor c) {
			int x;
			
			x = c.getColumnIndex(TranResult.pk);
			if (x != -1) row = c.getLong(x);

			x = c.getColumnIndex(TranResult.dateTime);
			if (x != -1) dateTime = c.getLong(x);
			
			x = c.getColumnIndex(TranResult.kindInfo);
			if (x != -1) kindInfo = c.getString(x);
			
			x = c.getColumnIndex(TranResult.resCode);
			if (x != -1) resCode = c.getInt(x);
			
			x = c.getColumnIndex(TranResult.resMsg);
			if (x != -1) resMsg = c.getString(x);
			
			x = c.getColumnIndex(TranResult.resultCode);
			if (x != -1) resultCode = c.getInt(x);
			
			x = c.getColumnIndex(TranResult.resultData);
			if (x != -1) resultData = c.getBlob(x);
			
			x = c.getColumnIndex(TranResult.resultStmt);
			if (x != -1) resultStmt = c.getString(x);
			
			x = c.getColumnIndex(TranResult.sf_num);
			if (x != -1) sf_num = c.getInt(x);
			
			x = c.getColumnIndex(TranResult.sf_dec);
			if (x != -1) sf_dec = c.getInt(x);
			
			x = c.getColumnIndex(CrpData.TranResult.custCode);
			// Here the null check sits inside the found branch; when the column is absent,
			// custCode keeps its current value, which starts as an empty string.
			if (x != -1) {
				custCode = c.getString(x);
				if(custCode == null){
					custCode = "";
				}
			}
			
			x = c.getColumnIndex(CrpData.TranResult.opName);
			if (x != -1) opName = c.getString(x);
			if(opName == null) {
				opName = "";
			}
			
			x = c.getColumnIndex(CrpData.TranResult.opCode);
			if (x != -1) opCode = c.getString(x);
			if(opCode == null) {
				opCode = "";
			}
			
			x = c.getColumnIndex(CrpData.TranResult.tag);
			if (x != -1) tag = c.getString(x);
			
			if(tag == null) {
				tag = "";
			}
			
		}

		/**
		 * Puts the shared columns. row, sf_obj, sf_rollbackCtx and sf_tr are not put, so those
		 * fields exist only in memory and fetch cannot restore them.
		 */
		public ContentValues write(ContentValues cv) {
			cv.put(TranResult.dateTime, dateTime);
			cv.put(TranResult.kindInfo, kindInfo);
			cv.put(TranResult.resCode, resCode);
			cv.put(TranResult.resMsg, resMsg);
			cv.put(TranResult.resultCode, resultCode);
			// A null resultData is stored as SQL NULL.
			cv.put(TranResult.resultData, resultData);
			cv.put(TranResult.resultStmt, resultStmt);
			cv.put(TranResult.sf_dec, sf_dec);
			cv.put(TranResult.sf_num, sf_num);
			cv.put(TranResult.custCode, custCode);
			cv.put(TranResult.opName, opName);
			cv.put(TranResult.opCode, opCode);
			cv.put(TranResult.tag, tag);
			return cv;
		}

		/**
		 * Targets TranResult.table rather than tabName(); for each subclass shown both resolve to
		 * ZTRANRESULT. The new id, or -1 on failure, goes to row.
		 */
		public long insert(SQLiteDatabase db) {
			row = db.insert(TranResult.table, null, write(new ContentValues()));
			return row;
		}
		
		/**
		 * Same rule as ConfigValues.update: a non-null w replaces the Z_PK=row clause entirely.
		 * The table comes from tabName().
		 */
		public long update(SQLiteDatabase db, String w) {
			ContentValues cv = write(new ContentValues());
			String t = tabName();
			String wh = (w == null) ? String.format("%s=%d", TranResult.pk, row) : w;
			return db.update(t, cv, wh, null);
		}
		
		/**
		 * Chooses by row: -1 means the object was never stored, so it inserts; any other value
		 * updates the row with that key. Example: after fetch reads Z_PK 12, save updates Z_PK=12;
		 * on a fresh object it inserts and records the new id.
		 */
		public long save(SQLiteDatabase db) {
			return (row != -1) ? update(db, null) : insert(db);
		}
		
		/**
		 * Deletes by Z_PK=row in tabName() and resets row to -1 whatever the count, so a later
		 * save inserts a fresh row.
		 */
		public long delete(SQLiteDatabase db) {
			int x = db.delete(tabName(), String.format("%s=%d", TranResult.pk, row), null);	
			row = -1;
			return x;
		}
				
		public Object sf_obj = null;
		public byte[] sf_rollbackCtx = null;
		
		public long row = -1;
		public String tag = "";
		public long dateTime = 0;

		public String kindInfo = "";
		public int resCode = 0;
		public String resMsg = "";
		public int resultCode = 0;
		public byte[] resultData = null;
		public String resultStmt = "";
		/**
		 * For the point-based subclasses, sf_num also carries reqPointWCC, which they copy in and
		 * out around write and fetch.
		 */
		public int sf_num = 0, sf_dec = 0;
		public byte[] sf_tr = null; /*transaction request data*/
		public String opName = "";
		public String opCode = "";
		public String custCode = "";
	}
	

	
	/**
	 * Cash receipt column names and type codes; the table stays ZTRANRESULT through TranResult.
	 * These columns have no suffix, unlike the credit ones ending in 1.
	 */
	public static class CashTranResult extends TranResult {
		public static final String ty = "021040"; /*현금영수증 발행요청*/
		public static final String ty_cancel = "043040"; /*현금영수증 발행취소*/
		public static final String ty_comp = "021041"; /*현금영수증 발행(분할취소시)*/
		public static final String ty_comp_cancel = "043041"; /*현금영수증 발행취소(분할취소시)*/

		public static final String affNo = "ZAFFNO"; /*가맹점번호*/
		public static final String approvalNo = "ZAPPROVALNO";
		
		public static final String message1 = "ZMESSAGE1";
		public static final String message2 = "ZMESSAGE2";
		public static final String message3 = "ZMESSAGE3";
		public static final String message4 = "ZMESSAGE4";

		public static final String pointApprovalNo = "ZPOINTAPPROVALNO";
		public static final String pointAvailable = "ZPOINTAVAILABLE";
		public static final String pointCardNo = "ZPOINTCARDNO";
		public static final String pointCustName = "ZPOINTCUSTNAME";
		public static final String pointNew = "ZPOINTNEW";
		public static final String pointTotal = "ZPOINTTOTAL";
		public static final String printCode = "ZPRINTCODE"; /*결제시: 카드번호끝4미렁+'####'+현금결제금액+'####'+day-of-year, 조회시: '0000'?*/

		public static final String reqCardNo = "ZREQCARDNO"; /*현금IC카드 카드번호*/
		public static final String reqKind = "ZREQKIND"; /*요청종류:0-소득공제, 1-지출증빙*/
		public static final String reqPointCardNo = "ZREQPOINTCARDNO"; /*(폰)번호*/
		public static final String reqPrice = "ZREQPRICE"; /*상품금액 *** 부가가치세포앍어서 판매금액***부가가치세제외***봉사료제외  ***새로 정의***/
		public static final String reqService = "ZREQSERVICE"; /*봉사료금액 *** 새로 정의***/
		public static final String reqVat = "ZREQVAT"; /*부가가치세 *** 새로 정의*** 부가세금액만으로*/
		public static final String reqSum = "ZREQSUM"; /*거래금액\ds*/
		public static final String reqWcc = "ZREQWCC"; /*할부개월*/
		public static final String reqStmtNo = "ZREQSTMTNO"; /*주문번호*/
		
		public static final String stmtNo = "ZSTMTNO"; /*주문번호*/
		public static final String tranNo = "ZTRANNO"; /*거래번호*/
		
		public static final String cancelTran = "ZCANCELTRAN"; /*전표 대상이 되는 거래 데이터 row (-1일 경우, 요청)*/
		public static final String vanInitTran = "ZVANINITTRAN"; /*전표 대상이 되는 거래 데이터 row (-1일 경우, 요청)*/

		public static final String reqApprovalNo = "ZREQAPPROVALNO"; /*거래고유번호*/
		public static final String reqApprovalDate = "ZREQAPPROVALDATE";
	}
	
	/**
	 * Cash receipt row: the point, amount and order fields come from PointTranResultValues, and
	 * this class adds the cash-only ones. It uses the unsuffixed column names, so it reads and
	 * writes a different set of ZTRANRESULT columns than CreditTranResultValues.
	 */
	public static class CashTranResultValues extends PointTranResultValues{
		/**
		 * Resets the cash-only fields; the implicit superclass chain has already run
		 * TranResultValues() for the shared ones.
		 */
		public CashTranResultValues() {
			affNo = "";
			approvalNo = "";
			message1 = "";
			message2 = "";
			message3 = "";
			message4 = "";
			reqCardNo = "";
			reqKind = 0;
			reqStmtNo = "";
			reqWcc = "";
		}

		/**
		 * CashTranResult.table is TranResult.table, ZTRANRESULT, because CashTranResult declares
		 * no table of its own.
		 */
		@Override
		public String tabName() {
			return CashTranResult.table;
		};
		
		/**
		 * Reads the cash columns first and calls super.fetch last. The two column sets are
		 * distinct, so the order does not change any value, but super.fetch is what copies sf_num
		 * into reqPointWCC. PointTranResult inherits every name from CashTranResult, so both
		 * prefixes name the same columns here.
		 */
		@Override
		public void fetch(Cursor c) {
			int x;
			
			x = c.getColumnIndex(CashTranResult.affNo);
			if (x != -1) affNo = c.getString(x);
			
			x = c.getColumnIndex(CashTranResult.approvalNo);
			if (x != -1) approvalNo = c.getString(x);
			
			x = c.getColumnIndex(CashTranResult.message1);
			if (x != -1) message1 = c.getString(x);
			
			x = c.getColumnIndex(CashTranResult.message2);
			if (x != -1) message2 = c.getString(x);
			
			x = c.getColumnIndex(CashTranResult.message3);
			if (x != -1) message3 = c.getString(x);
			
			x = c.getColumnIndex(CashTranResult.message4);
			if (x != -1) message4 = c.getString(x);
			
			x = c.getColumnIndex(CashTranResult.pointApprovalNo);
			if (x != -1) pointApprovalNo = c.getString(x);

			x = c.getColumnIndex(PointTranResult.pointAvailable);
			if (x != -1) pointAvailable = c.getString(x);
			
			x = c.getColumnIndex(PointTranResult.pointCardNo);
			if (x != -1) pointCardNo = c.getString(x);
			
			x = c.getColumnIndex(PointTranResult.pointCustName);
			if (x != -1) pointCustName = c.getString(x);

			x = c.getColumnIndex(PointTranResult.pointNew);
			if (x != -1) pointNew = c.getString(x);
			
			x = c.getColumnIndex(PointTranResult.pointTotal);
			if (x != -1) pointTotal = c.getString(x);
			
			// The ZPRINTCODE column is kept in the pointKind field, and write puts it back the
			// same way.
			x = c.getColumnIndex(PointTranResult.printCode);
			if (x != -1) pointKind = c.getString(x);
			
			x = c.getColumnIndex(CashTranResult.reqCardNo);
			if (x != -1) reqCardNo = c.getString(x);
			
			x = c.getColumnIndex(CashTranResult.affNo);
			if (x != -1) affNo = c.getString(x);

			x = c.getColumnIndex(CashTranResult.reqKind);
			if (x != -1) reqKind = c.getInt(x);
			
			x = c.getColumnIndex(PointTranResult.reqPointCardNo);
			if (x != -1) reqPointCardNo = c.getString(x);
			
			x = c.getColumnIndex(PointTranResult.reqPrice);
			if (x != -1) reqPrice = c.getLong(x);
			
			x = c.getColumnIndex(PointTranResult.reqService);
			if (x != -1) reqService = c.getLong(x);
			
			x = c.getColumnIndex(PointTranResult.reqStmtNo);
			if (x != -1) reqStmtNo = c.getString(x);
			
			x = c.getColumnIndex(PointTranResult.reqSum);
			if (x != -1) reqSum = c.getLong(x);
			
			x = c.getColumnIndex(PointTranResult.reqVat);
			if (x != -1) reqVat = c.getLong(x);
			
			x = c.getColumnIndex(PointTranResult.reqWcc);
			if (x != -1) reqWcc = c.getString(x);
			
			x = c.getColumnIndex(PointTranResult.stmtNo);
			if (x != -1) stmtNo = c.getString(x);
			
			x = c.getColumnIndex(CashTranResult.tranNo);
			if (x != -1) tranNo = c.getString(x);
			
			x = c.getColumnIndex(CashTranResult.cancelTran);
			if (x != -1) cancelTran = c.getLong(x);

			x = c.getColumnIndex(PointTranResult.vanInitTran);
			if (x != -1) vanInitTran = c.getLong(x);
			
			x = c.getColumnIndex(PointTranResult.reqApprovalNo);
			if (x != -1) reqApprovalNo = c.getString(x);
			
			x = c.getColumnIndex(PointTranResult.reqApprovalDate);
			if (x != -1) reqApprovalDate = c.getString(x);
			
			super.fetch(c);
		}
	
		/**
		 * super.write runs first: it sets sf_num from reqPointWCC and puts the shared columns,
		 * then the cash columns are added. reqWcc is a String here, while credit keeps installment
		 * months as the int reqMonth.
		 */
		@Override
		public ContentValues write(ContentValues cv) {
			super.write(cv);
			cv.put(CashTranResult.affNo, affNo); /*가맹점번호*/
			cv.put(CashTranResult.approvalNo, approvalNo);
			cv.put(CashTranResult.message1, message1);
			cv.put(CashTranResult.message2, message2);
			cv.put(CashTranResult.message3, message3);
			cv.put(CashTranResult.message4, message4);
			cv.put(PointTranResult.pointApprovalNo, pointApprovalNo);
			cv.put(PointTranResult.pointAvailable, pointAvailable);
			cv.put(PointTranResult.pointCardNo, pointCardNo);
			cv.put(PointTranResult.pointCustName, pointCustName);
			cv.put(PointTranResult.pointNew, pointNew);
			cv.put(PointTranResult.pointTotal, pointTotal);
			cv.put(PointTranResult.printCode, pointKind);
			cv.put(CashTranResult.reqCardNo, reqCardNo); /*현금IC카드 카드번호*/
			cv.put(CashTranResult.reqKind, reqKind); /*요청종류:0-소득공제, 1-지출증빙*/
			cv.put(PointTranResult.reqPointCardNo, reqPointCardNo); /*(폰)번호*/
			cv.put(PointTranResult.reqPrice, reqPrice); /*상품금액 *** 부가가치세포앍어서 판매금액***부가가치세제외***봉사료제외  ***새로 정의***/
			cv.put(PointTranResult.reqService, reqService); /*봉사료금액 *** 새로 정의***/
			cv.put(PointTranResult.reqStmtNo, reqStmtNo); /*주문번호*/
			cv.put(PointTranResult.reqSum, reqSum); /*거래금액\ds*/
			cv.put(PointTranResult.reqVat, reqVat); /*부가가치세 *** 새로 정의*** 부가세금액만으로*/
			cv.put(PointTranResult.reqWcc, reqWcc); /*할부개월*/
			cv.put(PointTranResult.stmtNo, stmtNo); /*주문번호*/
			cv.put(CashTranResult.tranNo, tranNo); /*거래번호*/
			cv.put(CashTranResult.cancelTran, cancelTran); /*전표 대상이 되는 거래 데이터 row (-1일 경우, 요청)*/
			cv.put(PointTranResult.vanInitTran, vanInitTran); /*가맹점 정보*/
			cv.put(PointTranResult.reqApprovalNo, reqApprovalNo); /*거래고유번호*/
			cv.put(PointTranResult.reqApprovalDate, reqApprovalDate);
			
			return cv;
		}

		public String affNo = ""; /*가맹점번호*/
		public String approvalNo = "";
		
		public String message1 = "";
		public String message2 = "";
		public String message3 = "";
		public String message4 = "";

		public String reqCardNo = ""; /*현금IC카드 카드번호*/
		public int reqKind = 0; /*요청종류:0-소득공제, 1-지출증빙*/
		public String reqStmtNo = ""; /*주문번호*/
		public String reqWcc = ""; /*할부개월*/
	}
	
	/**
	 * Credit columns mirror the cash ones with a 1 suffix, so both kinds fit in ZTRANRESULT side
	 * by side. reqApprovalNo and reqApprovalDate keep the unsuffixed names, so cash and credit
	 * rows share those two columns.
	 */
	public static class CreditTranResult extends TranResult {
		public static final String ty = "021010"; /*(IC)신용거래 발행요청*/
		public static final String ty_cancel = "043010"; /*(IC)신용거래 발행취소*/
		public static final String ty_iccash = "027010"; /*IC에 직접 넣고 결제 하는 경우*/
		public static final String ty_iccash_cancel = "049010"; /*IC에 직접 넣고 결제 후 취소시사용*/
		public static final String ty_comp = "021011"; /*IC 분할취소시*/
		public static final String ty_comp_cancel = "043011"; /*IC분할취소 취소시*/

		public static final String reqPrice = "ZREQPRICE1";
		public static final String affNo = "ZAFFNO1"; /*가맹점번호*/
		public static final String approvalNo = "ZAPPROVALNO1";
		public static final String issuerCode = "ZISSUERCODE";
		public static final String issuerName = "ZISSUERNAME";
		
		public static final String message1 = "ZMESSAGE11";
		public static final String message2 = "ZMESSAGE21";
		public static final String message3 = "ZMESSAGE31";
		public static final String message4 = "ZMESSAGE41";

		public static final String pointApprovalNo = "ZPOINTAPPROVALNO1";
		public static final String pointAvailable = "ZPOINTAVAILABLE1";
		public static final String pointCardNo = "ZPOINTCARDNO1";
		public static final String pointCustName = "ZPOINTCUSTNAME1";
		public static final String pointNew = "ZPOINTNEW1";
		public static final String pointTotal = "ZPOINTTOTAL1";
		public static final String printCode = "ZPRINTCODE1"; /*결제시: 카드번호끝4미렁+'####'+현금결제금액+'####'+day-of-year, 조회시: '0000'?*/

		public static final String purCode = "ZPURCODE";
		public static final String purKind = "ZPURKIND";
		public static final String purName = "ZPURNAME";

		public static final String reqCardNo = "ZREQCARDNO1"; /*신용거래 카드번호*/
		public static final String reqMonth = "ZREQMONTH";
		public static final String reqPointCardNo = "ZREQPOINTCARDNO1"; /*(폰)번호*/
		public static final String reqService = "ZREQSERVICE1";
		public static final String reqVat = "ZREQVAT1";
		public static final String reqSum = "ZREQSUM1"; /*거래금액\ds*/

		public static final String reqStmtNo = "ZREQSTMTNO1"; /*주문번호*/		
		public static final String stmtNo = "ZSTMTNO1"; /*주문번호*/
		public static final String tranNo = "ZTRANNO1"; /*거래번호*/
		
		public static final String cancelTran = "ZCANCELTRAN1"; /*전표 대상이 되는 거래 데이터 row (-1일 경우, 요청)*/		
		public static final String vanInitTran = "ZVANINITTRAN1"; /*전표 대상이 되는 거래 데이터 row (-1일 경우, 요청)*/
		public static final String reqApprovalNo = "ZREQAPPROVALNO"; /*거래고유번호*/
		public static final String reqApprovalDate = "ZREQAPPROVALDATE";
	}
	
	/**
	 * Credit card row built on PointTranResultValues: the shared amount and point fields are
	 * stored in the suffix-1 columns, and the class adds the issuer, pur* and reqMonth fields.
	 */
	public static class CreditTranResultValues extends PointTranResultValues{
		public CreditTranResultValues() {
			affNo = "";
			approvalNo = "";
			issuerCode = "";
			issuerName = "";
			message1 = "";
			message2 = "";
			message3 = "";
			message4 = "";
			purCode = "";
			purKind = "";
			purName = "";
			reqCardNo = "";
			reqStmtNo = "";
			reqMonth = 0;
		}
		
		/**
		 * Resolves to ZTRANRESULT, the same table as cash, through the inherited static field.
		 */
		@Override
		public String tabName() {
			return CreditTranResult.table;
		};
		
		/**
		 * Same pattern as the cash fetch over the credit columns; super.fetch runs last and sets
		 * the shared columns and reqPointWCC.
		 */
		@Override
		public void fetch(Cursor c) {
			int x;
			
			x = c.getColumnIndex(CreditTranResult.affNo);
			if (x != -1) affNo = c.getString(x);

			x = c.getColumnIndex(CreditTranResult.approvalNo);
			if (x != -1) approvalNo = c.getString(x);

			x = c.getColumnIndex(CreditTranResult.issuerCode);
			if (x != -1) issuerCode = c.getString(x);
			
			x = c.getColumnIndex(CreditTranResult.issuerName);
			if (x != -1) issuerName = c.getString(x);
			
			x = c.getColumnIndex(CreditTranResult.message1);
			if (x != -1) message1 = c.getString(x);
			
			x = c.getColumnIndex(CreditTranResult.message2);
			if (x != -1) message2 = c.getString(x);
			
			x = c.getColumnIndex(CreditTranResult.message3);
			if (x != -1) message3 = c.getString(x);
			
			x = c.getColumnIndex(CreditTranResult.message4);
			if (x != -1) message4 = c.getString(x);
			
			x = c.getColumnIndex(CreditTranResult.pointApprovalNo);
			if (x != -1) pointApprovalNo = c.getString(x);

			x = c.getColumnIndex(CreditTranResult.pointAvailable);
			if (x != -1) pointAvailable = c.getString(x);
			
			x = c.getColumnIndex(CreditTranResult.pointCardNo);
			if (x != -1) pointCardNo = c.getString(x);
			
			x = c.getColumnIndex(CreditTranResult.pointCustName);
			if (x != -1) pointCustName = c.getString(x);

			x = c.getColumnIndex(CreditTranResult.pointNew);
			if (x != -1) pointNew = c.getString(x);
			
			x = c.getColumnIndex(CreditTranResult.pointTotal);
			if (x != -1) pointTotal = c.getString(x);
			
			// ZPRINTCODE1 is kept in pointKind, as with cash.
			x = c.getColumnIndex(CreditTranResult.printCode);
			if (x != -1) pointKind = c.getString(x);
			
			x = c.getColumnIndex(CreditTranResult.purCode);
			if (x != -1) purCode = c.getString(x);
			
			x = c.getColumnIndex(CreditTranResult.purKind);
			if (x != -1) purKind = c.getString(x);
			
			x = c.getColumnIndex(CreditTranResult.purName);
			if (x != -1) purName = c.getString(x);
			
			x = c.getColumnIndex(CreditTranResult.reqCardNo);
			if (x != -1) reqCardNo = c.getString(x);
			
			x = c.getColumnIndex(CreditTranResult.affNo);
			if (x != -1) affNo = c.getString(x);

			x = c.getColumnIndex(CreditTranResult.reqMonth);
			if (x != -1) reqMonth = c.getInt(x);

			x = c.getColumnIndex(CreditTranResult.reqPointCardNo);
			if (x != -1) reqPointCardNo = c.getString(x);
			
			x = c.getColumnIndex(CreditTranResult.reqPrice);
			if (x != -1) reqPrice = c.getLong(x);

			x = c.getColumnIndex(CreditTranResult.reqService);
			if (x != -1) reqService = c.getLong(x);
			
			x = c.getColumnIndex(CreditTranResult.reqStmtNo);
			if (x != -1) reqStmtNo = c.getString(x);
			
			x = c.getColumnIndex(CreditTranResult.reqSum);
			if (x != -1) reqSum = c.getLong(x);
			
			x = c.getColumnIndex(CreditTranResult.reqVat);
			if (x != -1) reqVat = c.getLong(x);
			
			x = c.getColumnIndex(CreditTranResult.stmtNo);
			if (x != -1) stmtNo = c.getString(x);
			
			x = c.getColumnIndex(CreditTranResult.tranNo);
			if (x != -1) tranNo = c.getString(x);
			
			x = c.getColumnIndex(CreditTranResult.cancelTran);
			if (x != -1) cancelTran = c.getLong(x);
			
			x = c.getColumnIndex(CreditTranResult.vanInitTran);
			if (x != -1) vanInitTran = c.getLong(x);
			
			x = c.getColumnIndex(CreditTranResult.reqApprovalNo);
			if (x != -1) reqApprovalNo = c.getString(x);
			
			x = c.getColumnIndex(CreditTranResult.reqApprovalDate);
			if (x != -1) reqApprovalDate = c.getString(x);
			
			super.fetch(c);
		}
		
		/**
		 * super.write runs first so sf_num takes reqPointWCC, then the credit columns are added.
		 * The cash columns are not put, so an inserted credit row leaves them to the table's
		 * defaults.
		 */
		@Override
		public ContentValues write(ContentValues cv) {
			super.write(cv);
			cv.put(CreditTranResult.affNo, affNo); /*가맹점번호*/
			cv.put(CreditTranResult.approvalNo, approvalNo);
			cv.put(CreditTranResult.issuerCode, issuerCode);
			cv.put(CreditTranResult.issuerName, issuerName);
			cv.put(CreditTranResult.message1, message1);
			cv.put(CreditTranResult.message2, message2);
			cv.put(CreditTranResult.message3, message3);
			cv.put(CreditTranResult.message4, message4);
			cv.put(CreditTranResult.pointApprovalNo, pointApprovalNo);
			cv.put(CreditTranResult.pointAvailable, pointAvailable);
			cv.put(CreditTranResult.pointCardNo, pointCardNo);
			cv.put(CreditTranResult.pointCustName, pointCustName);
			cv.put(CreditTranResult.pointNew, pointNew);
			cv.put(CreditTranResult.pointTotal, pointTotal);
			cv.put(CreditTranResult.printCode, pointKind);
			cv.put(CreditTranResult.purCode, purCode);
			cv.put(CreditTranResult.purKind, purKind);
			cv.put(CreditTranResult.purName, purName);
			cv.put(CreditTranResult.reqCardNo, reqCardNo); /*신용거래 카드번호*/
			cv.put(CreditTranResult.reqMonth, reqMonth); /*할부개월*/
			cv.put(CreditTranResult.reqPointCardNo, reqPointCardNo); /*(폰)번호*/
			cv.put(CreditTranResult.reqPrice, reqPrice); /*상품금액 *** 부가가치세포앍어서 판매금액***부가가치세제외***봉사료제외  ***새로 정의***/
			cv.put(CreditTranResult.reqService, reqService);
			cv.put(CreditTranResult.reqVat, reqVat); /*부가세금액만으로*/
			cv.put(CreditTranResult.reqStmtNo, reqStmtNo);
			cv.put(CreditTranResult.reqSum, reqSum); /*금액합계*/
			cv.put(CreditTranResult.stmtNo, stmtNo); /*주문번호*/
			cv.put(CreditTranResult.tranNo, tranNo); /*거래번호*/
			cv.put(CreditTranResult.cancelTran, cancelTran); /*전표 대상이 되는 거래 데이터 row (-1일 경우, 요청)*/
			cv.put(CreditTranResult.vanInitTran, vanInitTran); /*가맹점 정보*/
			cv.put(CreditTranResult.reqApprovalNo, reqApprovalNo); /*거래고유번호*/
			cv.put(CreditTranResult.reqApprovalDate, reqApprovalDate);
					
			
			return cv;
		}

		//결제시한필드만사용
		public String affNo = ""; /*가맹점번호*/
		public String approvalNo = "";
		public String issuerCode = "";
		public String issuerName = "";
		
		public String message1 = "";
		public String message2 = "";
		public String message3 = "";
		public String message4 = "";
				
		public String purCode = "";
		public String purKind = "";
		public String purName = "";

		public String reqCardNo = ""; /*신용거래 카드번호*/
		public String reqStmtNo = ""; /*주문번호*/
		public int reqMonth = 0; /*할부개월*/
	}
	
	/**
	 * Adds only point type codes; every column name and the table are inherited from
	 * CashTranResult, so point data uses the cash columns.
	 */
	public static class PointTranResult extends CashTranResult {
		public static final String ty = "000300"; /*포인트적립*/
		public static final String ty_cancel = "000400"; /*포인트적립취소*/
		public static final String ty_use = "000500"; /*포인트사용*/
		public static final String ty_use_cancel = "000600"; /*포인트사용취소*/
	}
	
	/*포인트, 현금영수증, 신용카드 결제시한필드만 사용*/
	public abstract static class PointTranResultValues extends TranResultValues{
		/**
		 * Copies reqPointWCC into sf_num before super.write, so the shared ZSF_NUM column carries
		 * it, and any value set directly on sf_num is overwritten. Example: reqPointWCC 3 is
		 * written as ZSF_NUM=3.
		 */
		@Override
		public ContentValues write(ContentValues cv) {
			super.sf_num = reqPointWCC;
			super.write(cv);
			return cv;
		}
		
		/**
		 * Reverse of write: super.fetch reads ZSF_NUM into sf_num, and the same number then goes
		 * to reqPointWCC. If the cursor lacks ZSF_NUM, reqPointWCC takes whatever sf_num already
		 * held.
		 */
		@Override
		public void fetch(Cursor c) {
			super.fetch(c);
			reqPointWCC = sf_num;
		}

		public String pointApprovalNo = "";
		public String pointAvailable = "";
		public String pointCardNo = "";
		public String pointCustName = "";
		public String pointNew = "";
		public String pointTotal = "";
		public String pointKind = "";
		public String reqPointCardNo = ""; /*(폰)번호*/
		public int reqPointWCC = 0;
		public long reqPrice = 0; /*상품금액 *** 부가가치세포앍어서 판매금액***부가가치세제외***봉사료제외  ***새로 정의***/
		public long reqService = 0; /*봉사료금액 *** 새로 정의***/
		public long reqVat = 0; /*부가가치세 *** 새로 정의*** 부가세금액만으로*/
		public long reqSum = 0; /*거래금액\ds*/
		public String stmtNo = ""; /*주문번호*/
		public String tranNo = ""; /*거래번호*/
		public long cancelTran = -1; /*전표 대상이 되는 거래 데이터 row (-1일 경우, 요청)*/
		public long vanInitTran = -1; /*가맹점 정보*/
		public String reqApprovalNo = ""; /*거래고유번호*/
		public String reqApprovalDate = "";
	}
	
	/**
	 * Columns of the merchant report row; ZMEMTEL, ZVANKIND, the ZTAX* names and ZOPUSECUSTCODE
	 * match ZCONFIG column names, but these sit in ZTRANRESULT.
	 */
	public static class InitTranResult extends TranResult {
		public static final String ty = "021090"; /*가맹점보고*/

		public static final String calcMet = "ZCALCMET";
		public static final String connInfo = "ZCONNINFO";
		public static final String memAddr = "ZMEMADDR";
		public static final String memCeo = "ZMEMCEO";
		public static final String memName = "ZMEMNAME";
		public static final String memTel = "ZMEMTEL";
		public static final String mgmtName = "ZMGMTNAME";
		public static final String mgmtTel = "ZMGMTTEL";
		public static final String regNum = "ZREGNUM";
		public static final String termNum = "ZTERMNUM";
		public static final String vanKind = "ZVANKIND"; /*초기화시 가맹점 보고 KSNET/KICC(키스넷내에서 사용하는 PG사 구분용)*/
		public static final String taxService = "ZTAXSERVICE"; /*서비스부가세율(부가세*100), 기본값:0*/
		public static final String taxServiceAdd = "ZTAXSERVICEADD"; /*추가서비스부가세율(부가세*100), 기본값:0*/
		public static final String taxVat = "ZTAXVAT"; /*부가가치세율(부가세*100), 기본값:10*/
		public static final String taxVatAdd = "ZTAXVATADD"; /*추가부가가치세율(부가세*100), 기본값:0*/
		public static final String opUseCustCode = "ZOPUSECUSTCODE"; /*고객코드사용여부 0-use, 1-no*/
		public static final String pointId1 = "ZPOINTID1";
		public static final String pointId2 = "ZPOINTID2";
		public static final String pointId3 = "ZPOINTID3";
	}
	
	/**
	 * Extends TranResultValues directly, so it has no point fields, and sf_num is stored as set
	 * rather than taken from reqPointWCC.
	 */
	public static class InitTranResultValues extends TranResultValues {
		
		public InitTranResultValues() {
			//내부적 필드 초기화는 문자열,숫자 필드만한다. 이후 조직에서 세팅해 주면 된다.
			//계산방식 초기화시 가맹점 보고 VAN사의 부가세/봉사료 계산방식 또는 유보
			//연결정보 초기화시 가맹점 보고 VAN시 연결정보
			//가맹점주소 초기화시 가맹점 보고 
			//가맹점대표자명 초기화시 가맹점 보고 
			//가맹점명 초기화시 가맹점 보고 
			//가맹점연락처 초기화시 가맹점 보고 (대표연락처를 가맹점연락처로 적용했으므로, 0값 가질 수 없다.)
			//관리자명 초기화시 가맹점 보고 
			//관리자연락처 초기화시 가맹점 보고 (대표연락처를 가맹점연락처로 적용했으므로, 0값 가질 수 없다.)
			//사업자번호 초기화시 가맹점 보고 
			//단말기번호 초기화시 가맹점 보고 (등록된 카드 결제단말기를 대표하는 번호를 적더라도, 0값 가질 수 없다.)
			//초기화시 가맹점 보고 KSNET/KICC(키스넷내에서 사용하는 PG사 구분용이며, 빈문자열 가질 수 없다.)
			//서비스부가세율(부가세*100), 기본값:0
			//부가가치세율(부가세*100), 기본값:10
		}
		
		/**
		 * Resolves to ZTRANRESULT through the inherited static field.
		 */
		@Override
		public String tabName() {
			return InitTranResult.table;
		};
		
		/**
		 * Unlike the cash and credit versions, super.fetch runs first; the shared and report
		 * columns are distinct, so only the order of reads differs.
		 */
		@Override
		public void fetch(Cursor c) {
			super.fetch(c);
			int x;
			
			x = c.getColumnIndex(InitTranResult.calcMet);
			if (x != -1) calcMet = c.getString(x);

			x = c.getColumnIndex(InitTranResult.connInfo);
			if (x != -1) connInfo = c.getString(x);
			
			x = c.getColumnIndex(InitTranResult.memAddr);
			if (x != -1) memAddr = c.getString(x);
			
			x = c.getColumnIndex(InitTranResult.memCeo);
			if (x != -1) memCeo = c.getString(x);
			
			x = c.getColumnIndex(InitTranResult.memName);
			if (x != -1) memName = c.getString(x);
			
			x = c.getColumnIndex(InitTranResult.memTel);
			if (x != -1) memTel = c.getString(x);
			
			x = c.getColumnIndex(InitTranResult.mgmtName);
			if (x != -1) mgmtName = c.getString(x);
			
			x = c.getColumnIndex(InitTranResult.mgmtTel);
			if (x != -1) mgmtTel = c.getString(x);
			
			x = c.getColumnIndex(InitTranResult.regNum);
			if (x != -1) regNum = c.getString(x);
			
			x = c.getColumnIndex(InitTranResult.termNum);
			if (x != -1) termNum = c.getString(x);
			
			x = c.getColumnIndex(InitTranResult.vanKind);
			if (x != -1) vanKind = c.getString(x);
			
			x = c.getColumnIndex(InitTranResult.vanKind);
			if (x != -1) vanKind = c.getString(x);
			
			x = c.getColumnIndex(InitTranResult.taxService);
			if (x != -1) taxService = c.getInt(x);

			x = c.getColumnIndex(InitTranResult.taxServiceAdd);
			if (x != -1) taxServiceAdd = c.getInt(x);

			x = c.getColumnIndex(InitTranResult.taxVat);
			if (x != -1) taxVat = c.getInt(x);

			x = c.getColumnIndex(InitTranResult.taxVatAdd);
			if (x != -1) taxVatAdd = c.getInt(x);

			x = c.getColumnIndex(InitTranResult.opUseCustCode);
			// As in ConfigValues, a stored -1 reads back as 0, and other values pass through.
			if (x != -1) opUseCustCode = c.getInt(x);
			if(opUseCustCode == -1) {
				opUseCustCode = 0;
			}
			
			// A NULL point id column gives null, since nothing here maps these back to empty
			// strings.
			x = c.getColumnIndex(InitTranResult.pointId1);
			if (x != -1) pointId1 = c.getString(x);
			
			x = c.getColumnIndex(InitTranResult.pointId2);
			if (x != -1) pointId2 = c.getString(x);
			
			x = c.getColumnIndex(InitTranResult.pointId3);
			if (x != -1) pointId3 = c.getString(x);
		}
		
		/**
		 * super.write puts the shared columns first, then the report fields; taxVat stays 10
		 * unless it is set or fetched.
		 */
		@Override
		public ContentValues write(ContentValues cv) {
			super.write(cv);
			cv.put(InitTranResult.calcMet,calcMet); /*계산방식 초기화시 가맹점 보고 VAN사의 부가세/봉사료 계산방식 또는 유보*/
			cv.put(InitTranResult.connInfo,connInfo); /*연결정보 초기화시 가맹점 보고 VAN시 연결정보*/
			cv.put(InitTranResult.memAddr,memAddr); /*가맹점주소 초기화시 가맹점 보고 */
			cv.put(InitTranResult.memCeo,memCeo); /*가맹점대표자명 초기화시 가맹점 보고 */
			cv.put(InitTranResult.memName,memName); /*가맹점명 초기화시 가맹점 보고 */
			cv.put(InitTranResult.memTel,memTel); /*가맹점연락처 초기화시 가맹점 보고 (대표연락처를 가맹점연락처로 적용했으므로, 0값 가질 수 없다.)*/
			cv.put(InitTranResult.mgmtName,mgmtName); /*관리자명 초기화시 가맹점 보고 */
			cv.put(InitTranResult.mgmtTel,mgmtTel); /*관리자연락처 초기화시 가맹점 보고 (대표연락처를 가맹점연락처로 적용했으므로, 0값 가질 수 없다.)*/
			cv.put(InitTranResult.regNum,regNum); /*사업자번호 초기화시 가맹점 보고 */
			cv.put(InitTranResult.termNum,termNum); /*단말기번호 초기화시 가맹점 보고 (등록된 카드 결제단말기를 대표하는 번호를 적더라도, 0값 가질 수 없다.)*/
			cv.put(InitTranResult.vanKind,vanKind); /*초기화시 가맹점 보고 KSNET/KICC(키스넷내에서 사용하는 PG사 구분용이며, 빈문자열 가질 수 없다.)*/
			cv.put(InitTranResult.taxService,taxService); /*서비스부가세율(부가세*100), 기본값:0*/
			cv.put(InitTranResult.taxServiceAdd,taxServiceAdd); /*추가서비스부가세율(부가세*100), 기본값:0*/
			cv.put(InitTranResult.taxVat,taxVat); /*부가가치세율(부가세*100), 기본값:10*/
			cv.put(InitTranResult.taxVatAdd,taxVatAdd); /*추가부가가치세율(부가세*100), 기본값:0*/
			cv.put(InitTranResult.opUseCustCode,opUseCustCode); /*고객코드사용여부 0-use, 1-no*/
			cv.put(InitTranResult.pointId1 ,pointId1); /*값없으면 OK에서 받는다*/
			cv.put(InitTranResult.pointId2 ,pointId2);
			cv.put(InitTranResult.pointId3 ,pointId3);
			return cv;
		}

		public String calcMet = "";
		public String connInfo = "";
		public String memAddr = "";
		public String memCeo = "";
		public String memName = "";
		public String memTel = "";
		public String mgmtName = "";
		public String mgmtTel = "";
		public String regNum = "";
		public String termNum = "";
		public String vanKind = "";
		public int taxService = 0;
		public int taxServiceAdd = 0;
		public int taxVat = 10;
		public int taxVatAdd = 0;
		public int opUseCustCode = 0; /*고객코드*/
		public String pointId1 = ""; /*값없으면 OK에서 받는다*/
		public String pointId2 = "";
		public String pointId3 = "";
	}
}
