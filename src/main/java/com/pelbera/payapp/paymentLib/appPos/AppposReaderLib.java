/*
 * Drives a Bluetooth card reader and printer through CustomApppos, covering connecting by address,
 * reading cards and printing, and reports each event to an AppposReaderLibListener. AppposwHandler
 * receives the reader's callbacks. A status read whose first byte is 1 starts an EMV transaction
 * whose data comes back through PayProcess, while a swiped card arrives as a track string. Both
 * paths end in getCardInfo, which splits out the card number and expiry. The second constructor
 * wraps a listener that keeps the connection flag, repackages cards as CardReaderDataContainer and
 * stores the reader address per login id, which start() and connectApppos need.
 */
package com.pelbera.payapp.paymentLib.appPos;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.widget.Toast;

import com.prinotor.van.EmvResult;
import com.pelbera.payapp.data.CardInfoData;
import com.pelbera.payapp.data.CardReadingStateType;
import com.pelbera.payapp.lib.DLogger;
import com.pelbera.payapp.model.data.CardAccountResult;
import com.pelbera.payapp.model.data.embed.CardReaderDataContainer;
import com.pelbera.payapp.sharedPref.MySharedPref;
import com.pelbera.payapp.singleton.AccountInfo;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController;

import kr.co.draletra.appposw.DefaultEmvPayTerminal;
import kr.co.draletra.appposw.ResponseProxy;

public class AppposReaderLib extends Application {
    /**
     * Sent to the reader as ASCII text right after it connects.
     */
    private static final String APPPOS_SLEEP_TIME = "300";   // 초 단위

    Context context;
    CustomApppos appposw;
    PayProcess payProcess;
    AppposReaderLibListener listener;
    AppposwHandler appposwHandler = null;

    /**
     * Attaches the handler to the reader at construction, so callbacks reach whatever listener is
     * in the field at the moment they fire.
     */
    public AppposReaderLib(Context context, AppposReaderLibListener _listener){
        this.context = context;
        listener = _listener;
        appposwHandler = new AppposwHandler();

        if (payProcess == null) {
            payProcess = new PayProcess();
        }



        appposw = new CustomApppos(context);
        appposw.setPgMode();
        appposw.attachListener(appposwHandler);
    }

    MySharedPref mySharedPref;
    AccountInfo accountInfo;
    boolean connected = false;

    /**
     * The native payment screen's form: the reader address is kept in MySharedPref per login id,
     * and the card is handed on as a CardReaderDataContainer.
     */
    public AppposReaderLib(Context context, ThemeController themeCont, MySharedPref mySharedPref, AccountInfo accountInfo, AppposReadeLibListener readeLibListener) {
        // Runs the first constructor with a null listener and then replaces it. This works because
        // AppposwHandler reads the listener field on each callback rather than capturing it.
        this(context, null);
        this.mySharedPref = mySharedPref;
        this.accountInfo = accountInfo;
        listener = new AppposReaderLibListener() {
            @Override
            public void isConnect(boolean isConnect) {
                // Keeps the flag that isConnected and enablePrint report; with the first
                // constructor this flag is never updated.
                connected = isConnect;
                readeLibListener.isConnect(isConnect);
            }

            @Override
            public void getCardInfoData(CardInfoData data) {
                CardReaderDataContainer container = new CardReaderDataContainer();
                container.setCardNumStr(data.getCardnoStr());
                container.setExpiryMonthStr(data.getExpdateMonthStr());
                container.setExpiryYearStr(data.getExpdateYearStr());
                readeLibListener.getCardReaderDataContainer(container);
            }

            @Override
            public void printComplete(boolean printYn) {
                // true when the reader printed; the payment screen then moves on to the complete screen.
                readeLibListener.printComplete(printYn);
            }
        };
    }

    /**
     * Only works after the second constructor has set accountInfo and mySharedPref; the login id
     * keys the stored reader name and address.
     */
    private String addressKey() {
        return accountInfo.getLoginResultWithRestart().getLoginUserId();
    }

    public void start() {
        start(mySharedPref.getAppposAddress(addressKey()));
    }

    /**
     * Stores the chosen reader before connecting, so a later start() without arguments reconnects
     * to it for the same login.
     */
    public void connectApppos(String name, String address) {
        mySharedPref.setAppposName(addressKey(), name);
        mySharedPref.setAppposAddress(addressKey(), address);
        start(address);
    }

    public boolean isConnected() {
        return connected;
    }

    public boolean enablePrint() {
        return connected;
    }

    /**
     * Builds five newline-terminated lines: goods name, amount, card company with card number,
     * approval number and transaction time.
     */
    public void print(CardAccountResult result) {
        print(result.getGoodname() + "\n" + result.getAmt() + "\n" + result.getCcname() + " " + result.getCcnumb()
                + "\n" + result.getCardauthnum() + "\n" + result.getTrdt() + "\n");
    }

    public interface AppposReadeLibListener {
        void getCardReaderDataContainer(CardReaderDataContainer cardReaderDataContainer);
        void printComplete(boolean printed);
        void isConnect(boolean isConnect);
    }

    /**
     * Maps reader events to listener calls. A new connection, a card insertion and a card
     * rejection all ask for the reader status, and the status answer decides whether a transaction
     * starts.
     */
    public class AppposwHandler extends ResponseProxy {
        // 연결 상태 콜백들
        @Override
        public void onDeviceConnected() {
            listener.isConnect(true);
            appposw.sendRequestGetStatus();

            // 리더기 초기 설정 전송
            appposw.send(12, "16".getBytes());

            // These setup commands follow the connect notice and status request; type 54 carries
            // the sleep time in seconds as ASCII digits.
            appposw.send(60, new byte[] {0x31, 0x30});
            appposw.send(54, APPPOS_SLEEP_TIME.getBytes());
        }

        @Override
        public void onDeviceDisconnected() {
            listener.isConnect(false);
        }

        @Override
        public void onGetStatusRead(int deviceStatus, byte[] status) {
            // Status needs at least 16 bytes, and shorter or missing status is ignored. When the
            // first byte is 1, the EMV card transaction starts with payProcess handling its data.
            if (status == null || status.length <= 15) {
                return;
            }

            byte powerPressingSec = status[1];

            // 결제 전 처리
            if (status[0] == 1)
                appposw.operationIcCardEmvTransaction(payProcess);
        }

        @Override
        public void onMsrTrack2Read(String track) {
            // A swiped card's track 2 goes the same way as the EMV track, through getCardInfo.
            handleCardTrack(AppposReaderLib.this, track);
        }

        @Override
        public void onIcCardInserted() {
            appposw.sendRequestGetStatus();
        }

        @Override
        public void onIcCardRejected() {
            appposw.sendRequestGetStatus();
        }

        @Override
        public void onOperationIcCardEmvTransactionFinished(EmvResult result) {
            DLogger.i("emvResult ::: "+ result.toString());
        }
        @Override
        public void onOperationPrintFinished(int result, String errordesc) {

            // Zero from the reader means the print succeeded; any other code reports false.
            if(result == 0) {
                listener.printComplete(true);
            } else {
                listener.printComplete(false);
            }
        }


        @Override
        public void onRawDataReceived(int type, int length, byte[] rawBytes) {

            if (57 == type) {   // sleep 시간 조회(57)
                String sleepAnnounce = "";
                // Only a 4-byte answer is decoded as ASCII; any other length leaves the toast
                // showing an empty value.
                if (length == 4) {
                    try {
                        sleepAnnounce = new String(rawBytes, 0, 4, "ASCII");
                    } catch (Exception ex){
                        // ignore
                    }
                }
                sleepAnnounce = String.format("리더기 Sleep 시간(초): %s", sleepAnnounce);
                Toast.makeText(context, sleepAnnounce, Toast.LENGTH_SHORT).show();
            }
            else if (55 == type) {  // sleep 시간 설정 처리 응답(55)
                String sleepAnnounce = String.format("리더기 Sleep 시간 설정 결과: %s", rawBytes[0] == 1? "성공" : "실패");
                Toast.makeText(context, sleepAnnounce, Toast.LENGTH_SHORT).show();
            }
            else if (13 == type) {      // 농도 조회(13)
                if (rawBytes == null || rawBytes.length < 1)
                    return;

                // Shows the first byte as a character, so a density reported as ASCII '3' appears
                // as 3.
                String densityInfo = String.format("프린터 농도 %c", rawBytes[0]);
                Toast.makeText(context, densityInfo, Toast.LENGTH_SHORT).show();
            }
            else if (61 == type) {// Font(Character) 조회 (61)
                String fontInfo = "";

                // The font size byte is compared with the ASCII characters '0' and '1', not with
                // the numbers 0 and 1.
                byte fontSize = rawBytes[0];
                if (fontSize == '0')
                    fontInfo = "작은 크기";
                else if (fontSize == '1')
                    fontInfo = "큰 크기";
                else
                    fontInfo = "기타";

                fontInfo = String.format("프린터 폰트: %s", fontInfo);
                Toast.makeText(context, fontInfo, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Passed to operationIcCardEmvTransaction, so the EMV flow calls back into
     * handleEmvDataProcessing with the card data.
     */
    public class PayProcess extends DefaultEmvPayTerminal {
        @Override
        public void handleEmvDataProcessing(byte[] emvDataMain, byte[] emvDataKernelInfo, byte[] emvDataTermiUrl, byte[] emvDataEmvResult) {
            // 카드 트랙 데이터를 읽어 카드 정보로 처리
            try {
                // Takes the first 37 bytes as the track string. A short buffer or a failure while
                // parsing the card hands the listener an empty card marked as a failed read.
                String track = new String(emvDataMain, 0, 37, "ASCII");

                handleCardTrack(AppposReaderLib.this, track);
            } catch (Exception ex) {
                CardInfoData info = new CardInfoData();
                info.appPosInit(CardReadingStateType.CARD_READ_FAILUE);
                listener.getCardInfoData(info);
            }
        }
    }

    /**
     * Static entry shared by the swipe and EMV paths; it only forwards to the given reader's
     * getCardInfo.
     */
    public static void handleCardTrack(AppposReaderLib reader, String track){
        reader.getCardInfo(track);
    }

    /**
     * Splits track 2 at '='. The part before it is the card number, and the first four characters
     * after it are YYMM. For example, "9400000000000000=3012..." gives number 9400000000000000,
     * year 30 and month 12. The track needs an '=' with at least four characters after it; in the
     * EMV path a violation ends in the failed-read card.
     */
    private void getCardInfo(String track){
        String[] trackSplit = track.split("=");
        String cardNumberInfo = trackSplit[0]; //카드번호
        String cardDateStr = trackSplit[1].substring(0, 2); //카드유효기간 년
        String cardDateStr2 = trackSplit[1].substring(2,4); //카드유효기간 월

        CardInfoData info = new CardInfoData();
        info.appPosInit(CardReadingStateType.CARD_READED);
        info.setCardnoStr(cardNumberInfo);
        info.setExpdateMonthStr(cardDateStr2);
        info.setExpdateYearStr(cardDateStr);

        listener.getCardInfoData(info);
    }
    public void print(String text) {
        appposw.operationPrinterPrint(text);
    }
    public void start(String address) {
        // checkBluetoothAddress accepts only the XX:XX:XX:XX:XX:XX form with uppercase hex, so
        // null or empty addresses stop here with a toast and never reach startSession, which would
        // throw on them.
        boolean isbluetoothAddress = BluetoothAdapter.checkBluetoothAddress(address);
        if (isbluetoothAddress) {
            Toast.makeText(context, "APPPOS 연결 중...", Toast.LENGTH_SHORT).show();

            appposw.startSession(address);
        } else {
            Toast.makeText(context, "연결된 APPPOS 리더기가 없습니다. 리더기를 확인해주세요.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Ends the session and its connection checks; start can open a new session afterwards.
     */
    public void stop() {
        appposw.stopSession();
    }

    public interface AppposReaderLibListener {
        void isConnect(boolean isConnect);
        void getCardInfoData(CardInfoData data);
        void printComplete(boolean printYn);
    }
}
