package com.prinotor.van;

import com.prinotor.data.CrpData;
import com.prinotor.util.HexDump;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Base VAN module: every transaction method only fills a result with resultCode -99990 and resCode
 * 0, and sends nothing; the error helpers use -99991 instead.
 */
public class VanTransactionImpl implements VanTransaction {
    Logger logger = LoggerFactory.getLogger( VanTransactionImpl.class );
    /**
     * VAN instance에서 사용할 특수 문자(ASCII code).
     */
    public static final byte	 ACK	= 0x06;
    public static final byte	 NAK	= 0x15;
    public static final byte	 STX	= 0x02;
    public static final byte	 ETX	= 0x03;
    public static final byte     ENQ    = 0x05;
    public static final byte     EOT    = 0x04;
    public static final byte    BEL     = 0x07;

    /**
     * VAN 설정 정보.
     * init() 함수 실행시 설정됨.
     */
    protected VanTransactionSetup  mVanSetup;
    protected List<AsyncResultListener> mResultListeners;

    /**
     * VAN 날짜 format
     */
    protected SimpleDateFormat  mDateIn;

    /**
     * VAN 전문 Statement field parsing pointers
     */
    protected byte[] HECSTR_PTR;
    protected String SSSTR_PTR;

    /**
     * 메세지 Formatter
     */
    protected StmtFormatter     mStmtFormatter;

    protected boolean mLogOn;

    /**
     * 강제 로그 출력
     * @param logon 강제 로그출력
     */
    @Override
    public void setForcedLogOn( boolean logon ) {
    	mLogOn = logon;
    }
    /**
     * Does nothing unless setForcedLogOn(true) was called; a null message is logged as an empty
     * string.
     */
    public void LogI( String title, String msg ) {
    	if ( !mLogOn ) return;
    	if ( msg == null ) msg = "";
    	logger.info( title + ": " + msg );
    }
    public void LogD( String title, String msg ) {
        if ( !mLogOn ) return;
        if ( msg == null ) msg = "";
        logger.debug( title + ": " + msg );
    }
    public void LogI( String title, byte[] msg ) {
    	if ( !mLogOn ) return;
    	if ( msg != null )
    		LogI( title, HexDump.dumpHexString( msg ) );
    	else
    		LogI( title, "" );
    }

    public void LogD( String title, byte[] msg ) {
        if ( !mLogOn ) return;
        if ( msg != null )
            LogD( title, HexDump.dumpHexString( msg ) );
        else
            LogD( title, "" );
    }
    /**
     * 고객 지정 결제한도 비교 함수
     * @param sum 비교할 금액
     * @return 한도 이내 여부
     */
    public boolean checkAmountLimit( long sum ) {
        // A sum equal to the limit still passes.
        return sum <= getAmountLimit();
    }

    /**
     * 고객 지정 결제한도 가져오기
     * @return 결제한도(단위원)
     */
    public long getAmountLimit() {
        // Default limit of 999,999,999 won, the largest nine-digit amount; override to set a
        // customer limit.
        return 999999999L;
    }

    /**
     * Van Date bytes formatter
     */
    public SimpleDateFormat getDateInFormat() {
        return mDateIn;
    }

    /**
     * Van Statement formatter
     */
    public StmtFormatter getStmtFormatter() {
        return mStmtFormatter;
    }

    /**
     * Van Statement formatter 설정
     */
    public void setStmtFormatter( StmtFormatter formatter ) {
        mStmtFormatter = formatter;
    }

    /**
     * VAN 전문 일부분 문자열 파싱을 위한 편의 함수
     */
    public static String STR( byte[] value ) {return (value==null) ? "" : new String(value);};
    public static String STR( String value ) {return (value==null) ? "" : value;};
    public static String STR( int value ) {return Integer.toString(value);};
    public static String STR( long value ) {return Long.toString(value);};
    public static String STR( double value ) {return Double.toString(value);};

    /**
     * VAN 전문 일부분 문자열 파싱을 위한 편의 함수
     * @param length 길이
     * @param offset 시작 위치
     */
    public String HECSTR( int length, int offset ) {
        String msg = "";
        // Returns "" when no buffer is set or offset+length runs past its end. A negative offset
        // or length makes the String constructor throw, and the catch also turns that into "".
        // Example: HECSTR(4, 2) on a 10-byte buffer decodes bytes 2 to 5, then trims spaces.
        if( HECSTR_PTR != null && HECSTR_PTR.length >= offset+length ) {
            try {
                msg = new String( HECSTR_PTR, offset, length, "EUC-KR" ).trim();
            } catch( Exception e ) {
                // 변환 실패 시 빈 문자열 반환
            }
        }
        return msg;
    }

    /**
     * VAN 전문 일부분 문자열 파싱을 위한 편의 함수
     * @param length 길이
     * @param begin 시작 위치
     */
    public String SSSTR( int length, int begin ) {
        String msg = "";
        // Same rule as HECSTR, but on a String. Example: SSSTR(3, 1) on "A123B" gives "123";
        // SSSTR(3, 3) on it gives "".
        if( SSSTR_PTR != null && SSSTR_PTR.length() >= begin+length ) {
            try {
                msg = SSSTR_PTR.substring( begin, begin+length ).trim();
            } catch( Exception e ) {
                // 변환 실패 시 빈 문자열 반환
            }
        }
        return msg;
    }


    /**
     * 전화번호 표시 변환
     */
    public static String FormatNumberStringFrom( String strRxd, boolean isBytes ) {
    	// Builds a fresh instance, so it always uses DefaultStmtTextFormatter and ignores a
    	// formatter set on any other instance. The static Make*Msg helpers below work the same
    	// way.
    	return new VanTransactionImpl().formatNumberStringFrom(strRxd, isBytes);
    }
    
    /**
     * 전화번호 표시 변환
     */
    public String formatNumberStringFrom( String strRxd, boolean isBytes ) {
        return getStmtFormatter().formatNumberStringFrom(strRxd, isBytes);
    }

    /**
     * Credit 결제에서 주요한 결제요청결과값을 이용하여 카드명세서 생성
     * @param initValues VAN init tran result
     * @param creditValues Credit tran result
     */
    public String makeCreditMsg( CrpData.InitTranResultValues initValues, CrpData.CreditTranResultValues creditValues ) {
        return getStmtFormatter().makeCreditMsg(initValues, creditValues);
    }

    /**
     * Cash Receipt 결제에서 주요한 결제요청결과값을 이용하여 카드명세서 생성
     * @param creditValues VAN init tran result
     * @param cashReceiptValues Cash tran result
     */
    public String makeCashMsg( CrpData.InitTranResultValues creditValues, CrpData.CashTranResultValues cashReceiptValues ) {
        return getStmtFormatter().makeCashMsg(creditValues, cashReceiptValues);
    }


    /**
     * VAN 가맹점 정보를 이용하여 카드명세서 생성
     * @param values InitTranResultValues
     */
    public String makeInitTranMsg( CrpData.InitTranResultValues values, String extra ) {
        return getStmtFormatter().makeInitTranMsg(values, extra);
    }


    public VanTransactionImpl() {
        mVanSetup = null;
        mResultListeners = new LinkedList<AsyncResultListener>();
        // Fourteen digits, year through second, with no separators.
        mDateIn = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
        mStmtFormatter = new DefaultStmtTextFormatter();
        mLogOn = false;
    }

    /**
     * 모듈 지원 방법 (동기/비동기)
     */
    @Override
    public SupportMode getSupportMode() {
        return SupportMode.MODE_SYNC;
    }

    /**
     * Asynchronize 거래방식에서의 결과 전송 리스너 등록
     * @param lis 이벤트 리스너
     */
    @Override
    public void addAsyncResultListener( AsyncResultListener lis ) {
        // Removing first keeps each listener registered at most once, so a re-added listener moves
        // to the end of the publish order.
        mResultListeners.remove(lis);
        mResultListeners.add( lis );
    }

    @Override
    public void pushTopAsyncResultListener( AsyncResultListener lis ) {
        mResultListeners.remove(lis);
        // Moves the listener to the front, so publishAsyncResult calls it before all others.
        mResultListeners.add( 0, lis );
    }

    /**
     * Asynchronize 거래방식에서의 결과 전송 리스너 해제
     * @param lis 이벤트 리스너
     */
    @Override
    public void removeAsyncResultListener( AsyncResultListener lis ) {
        mResultListeners.remove( lis );
    }

    /**
     * Asynchronize 거래방식에서의 결과 전송 리스너 전체 해제
     */
    @Override
    public void clearAsyncResultListener() {
        mResultListeners.clear();
    }

    /**
     * Asynchronize 거래방식에서 등록된 리스너를 이용한 거래 결과 전달
     * @param values 거래 결과
     */
    @Override
    public void publishAsyncResult( CrpData.TranResultValues values ) {
        // Calls listeners in list order on the caller's thread. A listener that adds or removes
        // listeners during this loop makes the LinkedList iterator throw
        // ConcurrentModificationException.
        for ( AsyncResultListener lis: mResultListeners ) lis.onVanTransactionFinished(values);
    }

    /**
     * 현재 등록되어 있는 VAN 설정 정보 획득
     */
    @Override
    public VanTransactionSetup getVanSetup() {
        return mVanSetup;
    }

    /**
     * 외부 입력장치 제어를 위한 소켓 및 시리얼 입출력 Context 장착 함수
     * MODEM 설정 시 READER context도 함께 설정됨.
     * @param type EXTERNAL_DEVICE_READER,EXTERNAL_DEVICE_MODEM
     * @param context IO 핸들링 context(Reader, Modem, etc)
     */
    @Override
    public void setExternalIOContext( ExternalContextType type, ExternalIO context ) {
        // A null type throws NullPointerException at this switch. A modem context is also used as
        // the reader, until a later READER call replaces the reader alone.
        switch( type ) {
        case EXTERNAL_DEVICE_READER: {
            mReaderIO = context;
        } break;
        case EXTERNAL_DEVICE_MODEM: {
            mModemIO = context;
            mReaderIO = context;
        } break;
        }
    }

    /**
     * 장착된 IO context 반환
     * @param type EXTERNAL_DEVICE_READER,EXTERNAL_DEVICE_MODEM
     */
    @Override
    public  ExternalIO getExternalIOContext( ExternalContextType type ) {
        switch( type ) {
        case EXTERNAL_DEVICE_READER: {
            return mReaderIO;
        }
        case EXTERNAL_DEVICE_MODEM: {
            return mModemIO;
        }
        default:
            // Unknown types give null rather than an exception.
            return null;
        }
    }

   protected ExternalIO mReaderIO;
   protected ExternalIO mModemIO;
   protected Object mTag;


   /**
    * 모듈 이름 반환
    */
   @Override
   public String getName() {
       // Subclasses return their module name; initTran copies it into vanKind, so the base class
       // leaves vanKind null.
       return null;
   };

   /**
    * Track2 데이터 디코딩 명세
    * Mag stripe data format에 대한 명세( 기본"ISO7811" )
    */
    @Override
    public String getTrack2Spec() {
        return "ISO7811";
    }

    /**
    * VAN 모듈 초기화.
    * 등록된 리스너를 모두 해제하고 VAN 설정 정보를 저장.
    * @param setup VAN 통신 설정 정보
    */
   @Override
   public void init( final VanTransactionSetup setup ) {
       // Listeners are cleared before the setup is stored, so any listener added before init is
       // dropped.
       clearAsyncResultListener();
       mVanSetup = setup;
   }

   /**
    * VAN UI 사용 여부(기본값 false 반환)
    * @return VAN UI 여부
    */
   @Override
   public boolean hasUserInterface() {return false;}

   /**
    * 결제 전문 전송 시 사용할 서명 데이터 타입(기본값 null 반환)
    * @return SignDataType
    */
   @Override
   public SignDataType getSignDataType() {return null;};

   /**
    * 자유로운 데이터 저장을 위한 Object type 보관저장소
    * @param obj 저장할 객체
    */
   @Override
   public void setTag( Object obj ) {mTag = obj;}

   /**
    * 자유로운 데이터 저장을 위한 Object type 보관저장소
    */
   @Override
   public Object getTag() {return mTag;};

   /**
    * 모듈 에러시 에러 기본 세팅 루틴
    * 결과데이터 resultCode, resCode 필드를 -99991로 설정하여 반환.
    * @param values VAN Tran Result 데이터
    * @param msg 에러 메세지
    */
   protected CrpData.TranResultValues setResponseError( CrpData.TranResultValues values, String msg ) {
       // Sets both resultCode and resCode, while setResultError leaves resCode as it was.
       values.resultCode = -99991;
       values.resMsg = msg;
       values.resCode = -99991;
       return values;
   }

   /**
    * 모듈 에러시 에러 기본 세팅 루틴
    * 결과데이터 resultCode, resCode 필드를 -99991로 설정하여 반환.
    * @param values VAN Tran Result 데이터
    * @param errorType 에러 메세지
    * @param logMsg 추가 메세지
    */
   protected CrpData.TranResultValues setResponseError( CrpData.TranResultValues values, String errorType, String logMsg ) {
       values.resultCode = -99991;
       values.resMsg = errorType;
       values.resCode = -99991;
       // Adds the extra text on its own line in parentheses. Example: ("Timeout", "no ACK") gives
       // "Timeout\n(no ACK)". A null errorType becomes the text "null" once a suffix is added.
       if ( logMsg != null ) {
	       values.resMsg += "\n(";
	       values.resMsg += logMsg;
	       values.resMsg += ")";
       }
       return values;
   }

   /**
    * 모듈 에러시 에러 기본 세팅 루틴
    * 결과데이터 resultCode 필드를 -99991로 설정하여 반환.
    * @param values VAN Tran Result 데이터
    * @param msg 에러 메세지
    */
   protected CrpData.TranResultValues setResultError( CrpData.TranResultValues values, String msg ) {
	   // Passing null as logMsg means resMsg is exactly msg, with no suffix.
	   return setResultError(values, msg, null);
   }

   /**
    * 모듈 에러시 에러 기본 세팅 루틴
    * 결과데이터 resultCode 필드를 -99991로 설정하여 반환.
    * @param values VAN Tran Result 데이터
    * @param errorType 에러 메세지
    * @param logMsg 추가 메세지
    */
   protected CrpData.TranResultValues setResultError( CrpData.TranResultValues values, String errorType, String logMsg ) {
       values.resultCode = -99991;
       values.resMsg = errorType;
       if ( logMsg != null ) {
	       values.resMsg += "\n(";
	       values.resMsg += logMsg;
	       values.resMsg += ")";
       }
       return values;
   }

   /**
    * VAN 거래 취소
    * @param prevTran 이전 거래 건
    * @return	VAN Rollback Response 정보
    */
   @Override
   public CrpData.TranResultValues rollbackTran( Object prevTran ) {
       // prevTran is ignored; the result only marks a rollback kind with the default -99990 code.
       CrpData.TranResultValues tran = new CrpData.TranResultValues();
       tran.kindInfo = "RB";
       tran.resultCode = -99990;
       tran.resCode = 0;
       // Epoch milliseconds at the time the result is built, not a VAN approval time.
       tran.dateTime = Calendar.getInstance().getTime().getTime();
       return tran;
   }

   /**
    * VAN 신용카드 결제 요청
    * @param track2 카드 정보
    * @param cardNo 카드 번호
    * @param installMonth	할부기간(한도만큼)
    * @return		VAN Credit Response 정보
    */
   @Override
   public CrpData.CreditTranResultValues creditTran( byte[] track2, String cardNo, boolean isSwipeInput, Object extra,
                                             long sum, long tax, long service, long price, int installMonth ) {
       CrpData.CreditTranResultValues tran = new CrpData.CreditTranResultValues();
       tran.kindInfo = "021010";
       tran.resultCode = -99990;
       tran.resCode = 0;
       tran.dateTime = Calendar.getInstance().getTime().getTime();
       tran.reqStmtNo = "0000";
       // A null cardNo throws NullPointerException. Dashes are stripped, so "1234-5678" becomes
       // "12345678".
       tran.reqCardNo = cardNo.replaceAll("-", "");
       tran.reqMonth = installMonth;
       tran.reqSum = sum;
       tran.reqPrice = price;
       tran.reqVat = tax;
       tran.reqService = service;
       // Requires init() with a setup whose initTran is non-null, or this throws
       // NullPointerException. initTran() is the only method that checks for a missing initTran.
       tran.vanInitTran = mVanSetup.initTran.row;
       tran.stmtNo = "0000";
       tran.tranNo = "0";
       tran.opName = mVanSetup.initTran.opName;
       tran.opCode = mVanSetup.initTran.opCode;
       return tran;
   }

   /**
    * VAN 신용카드 거래 취소
    * @param track2 카드정보
    * @param cardNo 카드번호
    * @param isSwipeInput 스와이프 인지 아닌지
    * @param sum 취소금액
    * @param tax	부가세
    * @param service		  tip(봉사료)
    * @param price 단가
    * @param installMonth 할부개월
    * @param oldDate 원거래 승인 날짜
    * @param oldNumber 원거래 승인 번호
    * @return	VAN Credit Response 정보
    */

   @Override
   public CrpData.CreditTranResultValues creditCancelTran(byte[] track2, String cardNo, boolean isSwipeInput,
           Object extra, long sum, long tax, long service, long price, int installMonth,
           String oldDate, String oldNumber ) {
       CrpData.CreditTranResultValues tran = new CrpData.CreditTranResultValues();
       tran.kindInfo = "043010";
       tran.resultCode = -99990;
       tran.resCode = 0;
       tran.dateTime = Calendar.getInstance().getTime().getTime();
       tran.reqStmtNo = "0000";
       tran.reqCardNo = cardNo.replaceAll("-", "");
       tran.reqMonth = installMonth;
       tran.reqSum = sum;
       tran.reqPrice = price;
       tran.reqVat = tax;
       tran.reqService = service;
       tran.vanInitTran = mVanSetup.initTran.row;
       tran.stmtNo = "0000";
       tran.tranNo = "0";
       tran.opName = mVanSetup.initTran.opName;
       tran.opCode = mVanSetup.initTran.opCode;
       // A cancel carries the original approval date and number so the sale being reversed can be
       // identified.
       tran.reqApprovalDate = oldDate;
       tran.reqApprovalNo = oldNumber;
       return tran;
   }

   /**
    * VAN 현금 영수증 결제 요청
    * @param track2 카드 정보
    * @param cardNo 카드 번호
    * @param manual	true이면 reqWcc "A", 아니면 "@"
    * @param sum	거래금액
    * @param tradType 거래 종류
    * @return CashTranResult Values
    */
   @Override
   public CrpData.CashTranResultValues cashTran( byte[] track2, String cardNo, boolean manual, long sum, long tax,
                                         long service, long price, int tradType ) {
       CrpData.CashTranResultValues tran = new CrpData.CashTranResultValues();
       tran.kindInfo = "021040";
       tran.resultCode = -99990;
       tran.resCode = 0;
       tran.dateTime = Calendar.getInstance().getTime().getTime();
       tran.reqCardNo = cardNo.replaceAll("-", "");
       tran.reqKind = tradType;
       tran.reqSum = sum;
       tran.reqPrice = price;
       tran.reqVat = tax;
       tran.reqService = service;
       tran.vanInitTran = mVanSetup.initTran.row;
       // The flag maps to "A" when manual and "@" otherwise; other code may compare against these
       // exact characters.
       tran.reqWcc = ((manual) ? "A" : "@");
       tran.stmtNo = "0000";
       tran.tranNo = "0";
       tran.opName = mVanSetup.initTran.opName;
       tran.opCode = mVanSetup.initTran.opCode;
       return tran;
   }

   /**
    * VAN 현금영수증 거래 취소
    * @param track2 카드정보
    * @param cardNo 카드번호
    * @param manual true이면 reqWcc "A", 아니면 "@"
    * @param sum 취소금액
    * @param type	거래 종류
    * @param oldDate 원거래 승인 날짜
    * @param oldNumber 원거래 승인 번호
    * @return	VAN Cash Response 정보
    */
   @Override
   public CrpData.CashTranResultValues cashCancelTran( byte[] track2, String cardNo, boolean manual, long sum,
                  long tax, long service, long price, int type, int condition, String oldDate, String oldNumber ) {
       CrpData.CashTranResultValues tran = new CrpData.CashTranResultValues();
       tran.kindInfo = "043040";
       tran.resultCode = -99990;
       tran.resCode = 0;
       tran.dateTime = Calendar.getInstance().getTime().getTime();
       tran.reqCardNo = cardNo.replaceAll("-", "");
       tran.reqKind = type;
       tran.reqSum = sum;
       tran.reqPrice = price;
       tran.reqVat = tax;
       tran.reqService = service;
       tran.vanInitTran = mVanSetup.initTran.row;
       tran.reqWcc = ((manual) ? "A" : "@");
       tran.stmtNo = "0000";
       tran.tranNo = "0";
       tran.opName = mVanSetup.initTran.opName;
       tran.opCode = mVanSetup.initTran.opCode;
       //취소시 추가
       tran.reqApprovalDate = oldDate;
       // Same original-approval fields as creditCancelTran; condition is not used here.
       tran.reqApprovalNo = oldNumber;
       return tran;
   }


   /**
    * VAN initTran 처리
    * @param termNum 단말기 번호
    * @param regNum 사업자 번호(10자리로 맞춤)
    * @return		InitTran Response 처리 결과
    */
   @Override
   public CrpData.InitTranResultValues initTran( String termNum, String regNum, String extra, String storeCode ) {
       CrpData.InitTranResultValues values = new CrpData.InitTranResultValues();
       values.kindInfo = "021090";
       values.resultCode = -99990;
       values.resCode = 0;
       values.dateTime = Calendar.getInstance().getTime().getTime();
       // Left-aligns and pads to exactly 10 characters and cuts off anything longer. Example:
       // "12345" becomes "12345" plus five spaces, and "123456789012" becomes "1234567890". A null
       // value gives "null" plus six spaces.
       values.regNum = String.format("%-10.10s", regNum);
       values.termNum = termNum;
       values.vanKind = getName();

       // Only the stored initTran is checked; mVanSetup must already be set by init(), or this
       // line throws NullPointerException.
       if ( mVanSetup.initTran != null ) {
           values.opCode = mVanSetup.initTran.opCode;
           values.opName = mVanSetup.initTran.opName;
           values.opUseCustCode = mVanSetup.initTran.opUseCustCode;
           values.mgmtTel = mVanSetup.initTran.mgmtTel;
           values.memTel = mVanSetup.initTran.memTel;
           values.taxService = mVanSetup.initTran.taxService;
           values.taxServiceAdd = mVanSetup.initTran.taxServiceAdd;
           values.taxVat = mVanSetup.initTran.taxVat;
           values.taxVatAdd = mVanSetup.initTran.taxVatAdd;
           values.connInfo = mVanSetup.initTran.connInfo;
           values.calcMet = mVanSetup.initTran.calcMet;
           values.tag = mVanSetup.initTran.tag;
       }

       return values;
   }

   public static String MakeCreditMsg( CrpData.InitTranResultValues values, CrpData.CreditTranResultValues others ) {
	   return new VanTransactionImpl().makeCreditMsg(values, others);
   }

   public static String MakeCashMsg( CrpData.InitTranResultValues values, CrpData.CashTranResultValues others ) {
	   return new VanTransactionImpl().makeCashMsg(values, others);
   }

   public static String MakeInitTranMsg( CrpData.InitTranResultValues values, String extra ) {
	   return new VanTransactionImpl().makeInitTranMsg(values, extra);
   }
}
