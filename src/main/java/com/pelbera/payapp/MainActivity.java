/*
 * Hosts the Flutter UI and binds its method and event channels to native features: a one-time
 * export of stored accounts and preferences, camera OCR, NFC and Bluetooth card readers, a KCP
 * payment request, app links and an integrity check. Card data from the camera view factory, the
 * NFC callback and the Apppos reader all goes to one event sink, cardInfoEvents, as JSON built by
 * Gson. Calls that finish later (NFC connect or disconnect, Apppos connect) keep their
 * MethodChannel.Result in a field. The matching native callback answers that result and clears the
 * field. The channel setup happens in configureFlutterEngine, and the lifecycle overrides pass new
 * intents to NFC and stop NFC on destroy.
 */
package com.pelbera.payapp;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Pair;
import android.view.Window;

import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.google.gson.Gson;
import com.pelbera.payapp.data.CardInfoData;
import com.pelbera.payapp.factory.NativeViewFactory;
import com.pelbera.payapp.factory.platformView.OCRPlatformView;
import com.pelbera.payapp.lib.AppIntegrity;
import com.pelbera.payapp.listener.CameraModuleListener;
import com.pelbera.payapp.paymentLib.appPos.AppposReaderLib;
import com.pelbera.payapp.paymentLib.kcp.KCPLib;
import com.pelbera.payapp.paymentLib.kcp.data.KcpPaymentReqData;
import com.pelbera.payapp.paymentLib.nfc.NFCSv;
import com.pelbera.payapp.paymentLib.nfc.PayAppNFCImp;
import com.pelbera.payapp.paymentLib.nfc.type.NFCCardReaderType;
import com.pelbera.payapp.paymentLib.nfc.type.NFCConnectType;
import com.pelbera.payapp.sqlite.DBMainAccount;
import com.pelbera.payapp.sqlite.MainAccountDBHelper;
import com.pelbera.payapp.util.ChannelMng;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Its fields are shared between the channel handlers and the native callbacks, and the static
 * accessors below let other classes read or replace them when given an instance.
 */
public class MainActivity extends FlutterActivity {
    /**
     * Lets the anonymous handler classes pass the activity, since inside them `this` refers to the
     * handler.
     */
    MainActivity activity = this;

    /**
     * Concrete NFC service behind the NFCSv interface. It is initialized in configureFlutterEngine
     * and then driven by the nfc channel and by onNewIntent and onDestroy.
     */
    NFCSv nfcImp = new PayAppNFCImp();

    ChannelMng channelMng;
    /**
     * Non-null only while Flutter listens on the card-info stream. Every card source checks it
     * before sending, so a card read with no listener is dropped.
     */
    private EventChannel.EventSink cardInfoEvents;
    /**
     * Pending reply for nfcConnect or nfcDisconnect. A new call overwrites one that has not been
     * answered yet.
     */
    private MethodChannel.Result nfcResult;
    /**
     * Pending reply shared by the Apppos and KCP handlers. Any call on either channel replaces it,
     * and isConnect takes it.
     */
    private MethodChannel.Result appPosResult;

    @Override
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
        super.configureFlutterEngine(flutterEngine);

        // The handlers below register on the channels that ChannelMng holds for this engine.
        channelMng = ChannelMng.getInstance(flutterEngine);

        channelMng.setMoveViewMethodCallHandler(new MethodChannel.MethodCallHandler() {
            @Override
            public void onMethodCall(MethodCall call, MethodChannel.Result result) {
                if (call.method.equals("openPayOnActivity")) {
                } else if (call.method.equals("movePaymentReqView")) {

                } else {
                    result.notImplemented();
                }
            }
        });

        // Reads every stored account row and turns each one into a map of plain values that the
        // standard codec can send. It deletes all rows before replying, so a second call returns
        // an empty list.
        channelMng.getMainAccountDBMethodCallHandler(new MethodChannel.MethodCallHandler() {
            @Override
            public void onMethodCall(MethodCall call, MethodChannel.Result result) {
                if (call.method.equals("getMainAccountDB")) {
                    try {
                        MainAccountDBHelper db = MainAccountDBHelper.getInstance();
                        List<DBMainAccount> getAll = db.getAll();
                        List<Map<String, Object>> data = new ArrayList<>();
                        for (DBMainAccount acc : getAll) {
                            Map<String, Object> a = new HashMap<>();
                            a.put("idx", acc.getIdx());
                            a.put("groupId", acc.getGroupId());
                            a.put("userId", acc.getUserId());
                            a.put("pw", acc.getPw());
                            a.put("phone", acc.getPhone());
                            a.put("hash", acc.getHash());
                            a.put("insertDate", acc.getInserDate());
                            data.add(a);
                        }
                      // Runs only after the list is fully built, so the reply carries exactly the
                      // rows that were removed.
                      db.deleteAll();
                        result.success(data);
                    } catch (Exception e) {
                        // The failure is wrapped in an unchecked exception and thrown out of the
                        // handler instead of going through result.error.
                        throw new RuntimeException(e);
                    }
                }
            }
        });
        // Copies every entry of the private PAYAPP_PREF file into a new map and then clears the
        // file, a one-time hand-off like getMainAccountDB.
        channelMng.getPreferencesMethodCallHandler(new MethodChannel.MethodCallHandler() {
            @Override
            public void onMethodCall(MethodCall call, MethodChannel.Result result) {
                if (call.method.equals("getPreferences")) {
                    try {
                        SharedPreferences pref = getSharedPreferences("PAYAPP_PREF", Context.MODE_PRIVATE);
                        Map<String, ?> getAll = pref.getAll();
                        Map<String, Object> send = new HashMap<>();
                        for (Map.Entry<String, ?> entry : getAll.entrySet()) {
                            Object value = entry.getValue();
                            send.put(entry.getKey(), value);
                        }
                        // apply() writes in the background, but send was filled before the clear,
                        // so the reply still holds every entry.
                        pref.edit().clear().apply();
                        result.success(send);
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        });

        //카드리딩 명령
        channelMng.setGetCardInfoStreamHandler(new EventChannel.StreamHandler() {
            @Override
            public void onListen(Object arguments, EventChannel.EventSink events) {
                // Kept so that the camera, NFC and Apppos callbacks can push card JSON to this
                // listener.
                cardInfoEvents = events;
            }

            @Override
            public void onCancel(Object arguments) {
                // Clearing the sink stops all three card sources from sending.
                cardInfoEvents = null;
            }
        });

        //카메라 결과값 리스닝 전달
        NativeViewFactory factory = new NativeViewFactory(activity, flutterEngine, new CameraModuleListener() {
            @Override
            public void reShooting() {
            }

            // Sends OCR card results as JSON only while a listener exists. It calls success
            // directly, whereas the NFC path posts to the UI thread.
            @Override
            public void readingListener(CardInfoData cardInfoData) {
                if (cardInfoEvents != null) {
                    Gson gson = new Gson();
                    String jsonInString = gson.toJson(cardInfoData);
                    System.out.println("cardInfoData :: " + cardInfoData.toString());
                    cardInfoEvents.success(jsonInString);
                }
            }
        });

        //flutter 카메라 명령
        channelMng.setOcrMethodCallHandler(new MethodChannel.MethodCallHandler() {
            @Override
            public void onMethodCall(final MethodCall call, final MethodChannel.Result result) {
                // When the factory has no OCR view yet, the call returns without touching result.
                OCRPlatformView ocrMV = factory.getOcrPlatformView();

                if (ocrMV == null) {
                    return;
                }
                if (call.method.equals("ocrStart")) {
                    ocrMV.start();
                } else if (call.method.equals("ocrStop")) {
                    ocrMV.stop();
                } else if (call.method.equals("ocrReStart")) {
                    ocrMV.reStart();
                } else if (call.method.equals("ocrReverse")) {
                    ocrMV.reverse();
                } else if (call.method.equals("ocrSwitchFlashMode")) {
                    // Only the flash toggle answers with a value, namely what switchFlashMode
                    // returns.
                    result.success(ocrMV.switchFlashMode());
                }
                else {
                    result.notImplemented();
                }

            }
        });

        nfcImp.init(activity, NFCCardReaderType.NFC, new NFCSv.NFCCallback() {
            @Override
            public void cardinfoData(NFCCardReaderType type, CardInfoData cardData) {
                // The JSON is built on the callback's thread, and only the sink call is posted to
                // the UI thread, where Flutter requires event sinks to be used.
                if (cardInfoEvents != null) {
                    Gson gson = new Gson();
                    String jsonInString = gson.toJson(cardData);
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Checked again inside the Runnable because onCancel can clear the
                            // sink between posting and running.
                            if (cardInfoEvents != null) {
                                cardInfoEvents.success(jsonInString);
                            }
                        }
                    });
                }
            }

            @Override
            public void nfcConnect(NFCConnectType type) {
                if (nfcResult != null) {
                    Gson gson = new Gson();
                    // Only a connected state or one of the two adapter errors completes the
                    // pending call. Any other connect type leaves nfcResult waiting. Gson turns
                    // the enum into a quoted JSON string of its name.
                    if (type == NFCConnectType.NFC_CONNECTED || type == NFCConnectType.ERROR_NO_NFC_ADAPTER || type == NFCConnectType.ERROR_NFC_ADAPTER_DISABLED) {
                        String json = gson.toJson(type);
                        nfcResult.success(json);
                        // Cleared so a later connect event cannot reply a second time to the same
                        // call, which a MethodChannel result does not allow.
                        nfcResult = null;
                    }
                }
            }
        });


        channelMng.setNfcMethodCallHandler(new MethodChannel.MethodCallHandler() {
            @Override
            public void onMethodCall(MethodCall call, MethodChannel.Result result) {
                if (call.method.equals("nfcConnect")) {
                    // The reply waits until the nfcConnect callback reports one of its three
                    // handled states.
                    nfcResult = result;
                    nfcImp.start();
                } else if (call.method.equals("nfcChangePayonMode")) {
                    // Payon mode maps to the NFC reader type, and P2P maps to P_2_P.
                    nfcImp.changeReadMode(NFCCardReaderType.NFC);
                } else if (call.method.equals("nfcChangeP2PMode")) {
                    nfcImp.changeReadMode(NFCCardReaderType.P_2_P);
                } else if (call.method.equals("nfcDisconnect")) {
                    // Disconnect uses the same pending slot, so it completes only if stopping
                    // produces one of the three types checked in nfcConnect.
                    nfcResult = result;
                    nfcImp.stop();
                } else {
                    result.notImplemented();
                }
            }
        });


        channelMng.setBlueToothMethodCallHandler(new MethodChannel.MethodCallHandler() {
            @Override
            public void onMethodCall(MethodCall call, MethodChannel.Result result) {
                if (call.method.equals("blueToothGet")) {
                    BluetoothAdapter bluetoothManager = BluetoothAdapter.getDefaultAdapter();
                    // Bonded devices are listed only when BLUETOOTH_CONNECT has been granted.
                    if (ContextCompat.checkSelfPermission(activity, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED) {
                        Set<BluetoothDevice> pairedDevices = bluetoothManager.getBondedDevices();
                        List<Map<String, String>> list = new ArrayList();
                        if (pairedDevices != null) {
                            for (BluetoothDevice device : pairedDevices) {
                                Map<String, String> addr = new HashMap<>();
                                String deviceName;
                                String deviceHardwareAddress;
                                // The permission is checked again for each device. If it fails,
                                // the handler returns before result.success.
                                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED) {
                                    deviceName = device.getName();
                                    deviceHardwareAddress = device.getAddress();
                                } else {
                                    return;
                                }
                                // Each device becomes a map with name and address keys. The name
                                // can be null when the system has none cached.
                                addr.put("name", deviceName);
                                addr.put("address", deviceHardwareAddress);

                                list.add(addr);
                            }
                        }
                        result.success(list);
                    }
                } else {
                    result.notImplemented();
                }
            }

        });

        //앱포스 리더 리스너
        AppposReaderLib reaperLib = new AppposReaderLib(activity, new AppposReaderLib.AppposReaderLibListener() {
            @Override
            public void isConnect(boolean isConnect) {
                // The pending reply is read and cleared before use, so one call is answered at
                // most once even if isConnect fires again. The reply is {isConnect: true} or
                // {isConnect: false}.
                Map map = new HashMap();
                map.put("isConnect", isConnect);
                MethodChannel.Result pending = appPosResult;
                appPosResult = null;
                if (pending != null) {
                    pending.success(map);
                }
            }

            @Override
            public void getCardInfoData(CardInfoData cardData) {
                System.out.println("cardInfoData :: " + cardData.toString());
                Gson gson = new Gson();
                String jsonInString = gson.toJson(cardData);
                // The JSON is built before this check, so it is computed even when no one is
                // listening.
                if (cardInfoEvents != null) {
                    cardInfoEvents.success(jsonInString);
                }
            }

            @Override
            public void printComplete(boolean isSuccess) {
            }
        });

        channelMng.setAppPosMethodCallHandler(new MethodChannel.MethodCallHandler() {
            @Override
            public void onMethodCall(MethodCall call, MethodChannel.Result result) {
                // Stored before the method is checked, so even an unknown method replaces the
                // pending Apppos reply.
                appPosResult = result;
                if (call.method.equals("appPosConnect")) {
                    String address = call.argument("address");
                    reaperLib.start(address);
                } else if (call.method.equals("appPosDisconnect")) {
                    reaperLib.stop();
                } else if (call.method.equals("appPosPrintReq")) {
                    String message = call.argument("msg");
                    // The msg argument is passed to the reader's print unchanged.
                    reaperLib.print(message);
                } else {
                    result.notImplemented();
                }
            }
        });

        channelMng.setKcpMethodCallHandler(new MethodChannel.MethodCallHandler() {
            @Override
            public void onMethodCall(MethodCall call, MethodChannel.Result result) {
                // KCP payments use the same appPosResult slot as the Apppos channel.
                appPosResult = result;
                if (call.method.equals("kcpPaymentReq")) {

                    KcpPaymentReqData kcpPaymentReqData = new KcpPaymentReqData();
                    // The request object is filled from the arguments of the incoming call.
                    kcpPaymentReqData.setData(call);
                    // A new KCPLib bound to this activity is built for each request.
                    KCPLib kcpLib = new KCPLib(activity);
                    kcpLib.reqPayment(kcpPaymentReqData);
                } else {
                    result.notImplemented();
                }
            }
        });


        channelMng.setAppLinkMethodCallHandler(new MethodChannel.MethodCallHandler() {
            @Override
            public void onMethodCall(MethodCall call, MethodChannel.Result result) {
                if (call.method.equals("appLink")) {
                    try {
                        String url = call.argument("url");
                        // The Boolean argument is unboxed here, so a missing isStartActivity
                        // throws NullPointerException, which the catch below handles.
                        boolean isStartActivity = call.argument("isStartActivity");
                        String packageName = call.argument("application_id");

                        // application_id becomes the intent action and url becomes its data URI.
                        Intent intent = new Intent(packageName, Uri.parse(url));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                        // true launches the intent, and false hands it back as this activity's
                        // result for the caller.
                        if (isStartActivity) {
                            startActivity(intent);
                        } else {
                            setResult(RESULT_OK, intent);
                        }
                        // The reply is sent first, because finishAffinity closes the task and
                        // System.exit(0) ends the process right after.
                        result.success(true);
                        finishAffinity();
                        System.exit(0);

                    } catch (Exception e) {
                        // The call is answered with false and the exception is then rethrown.
                        result.success(false);
                        throw new RuntimeException(e);
                    }
                }
            }
        });


        channelMng.setAppIntegrityCheckMethodCallHandler(new MethodChannel.MethodCallHandler() {
            @Override
            public void onMethodCall(MethodCall call, MethodChannel.Result result) {
                if (call.method.equals("appIntegrityCheck")) {
                    try {
                        AppIntegrity tutaj = new AppIntegrity();
                        // A new AppIntegrity is made for each call, and the boolean from
                        // isIntegrity is the reply.
                        boolean chk = tutaj.isIntegrity(activity);
                        result.success(chk);
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                } else if (call.method.equals("appIntegrityCheckLog")) {
                    try {
                        AppIntegrity tutaj = new AppIntegrity();
                        // integrityLog returns a raw Pair. Its first value becomes result and its
                        // second becomes log in the reply map.
                        Pair chkLog = tutaj.integrityLog(activity);
                        Map<String, Object> data = new HashMap<>();
                        data.put("result", chkLog.first);
                        data.put("log", chkLog.second);
                        result.success(data);
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        });


        channelMng.setFacebookShareMethodCallHandler(new MethodChannel.MethodCallHandler() {
            @Override
            public void onMethodCall(MethodCall call, MethodChannel.Result result) {
                // Answers true and takes no other action.
                if (call.method.equals("facebookShare")) {
                    try {
                        result.success(true);
                    } catch (Exception e) {
                        result.success(false);
                        throw new RuntimeException(e);
                    }

                }
            }
        });


        //네이티브 뷰 팩토리 등록
        flutterEngine.getPlatformViewsController().getRegistry()
                .registerViewFactory("native_widget", factory);
    }

    /**
     * Reads the card-info sink of the given activity.
     */
    public static EventChannel.EventSink getCardInfoEvents(MainActivity activity) {
        return activity.cardInfoEvents;
    }

    /**
     * Replacing the sink changes where all three card sources send their JSON.
     */
    public static void setCardInfoEvents(MainActivity activity, EventChannel.EventSink cardInfoEvents) {
        activity.cardInfoEvents = cardInfoEvents;
    }

    public static MethodChannel.Result getNfcResult(MainActivity activity) {
        return activity.nfcResult;
    }

    /**
     * Replacing this changes which Flutter call the nfcConnect callback answers.
     */
    public static void setNfcResult(MainActivity activity, MethodChannel.Result nfcResult) {
        activity.nfcResult = nfcResult;
    }

    public static MethodChannel.Result getAppPosResult(MainActivity activity) {
        return activity.appPosResult;
    }

    /**
     * Replacing this changes which call isConnect answers, for both the Apppos and the KCP
     * channels.
     */
    public static void setAppPosResult(MainActivity activity, MethodChannel.Result appPosResult) {
        activity.appPosResult = appPosResult;
    }


    /**
     * Draws the app edge to edge behind the system bars and asks for dark status and navigation
     * bar icons, which suit a light background.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //상태바, 네비바 외형 설정
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        Window window = getWindow();
        WindowInsetsControllerCompat windowInsetsController = WindowCompat.getInsetsController(window, window.getDecorView());
        windowInsetsController.setAppearanceLightStatusBars(true);
        windowInsetsController.setAppearanceLightNavigationBars(true);
    }

    @Override
    public void onDestroy() {
        // Stops NFC before the activity and its engine are torn down.
        nfcImp.stop();
        super.onDestroy();
    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent current, and the intent is then passed to the NFC service so
        // it can handle dispatches delivered to this activity.
        setIntent(intent);
        nfcImp.onNewIntent(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
