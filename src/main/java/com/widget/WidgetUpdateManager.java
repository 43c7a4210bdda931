/*
 * Bridges home-screen widget providers and a Flutter engine over a method channel. Providers
 * register listeners under a tag, call initChannel to start one engine and install the handler,
 * and then call sendUpdate to ask the Dart side for data; initChannel must come first. When Dart
 * invokes homeWidgetUpdate with a widgetDayMonthData map, the handler converts it and passes the
 * object to the registered listeners. It replies true, or false when the map is missing or an
 * exception is thrown. The single instance keeps the listener map and the channel for the whole
 * process.
 */
package com.widget;

import android.content.Context;

import androidx.annotation.NonNull;

import com.norsania.mi.ocr.WidgetPage;
import com.pelbera.payapp.data.WidgetDayMonthData;
import com.pelbera.payapp.util.ChannelMng;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

public class WidgetUpdateManager {
    /**
     * Created on the first getInstance call and returned by every later call.
     */
    public static WidgetUpdateManager instance = null;

    /**
     * Raw map from a provider tag to its WidgetUpdateListener; the handler casts each value back
     * to that interface when it dispatches.
     */
    public Map listeners = new HashMap();

    public ChannelMng channel;

    public static WidgetUpdateManager getInstance() {
        if (instance == null) {
            instance = new WidgetUpdateManager();
        }
        return instance;
    }

    /**
     * The first registration wins. A repeat call with the same key keeps the old listener.
     */
    public void registerListener(String key, WidgetUpdateListener updateListener) {
        // 이미 등록되어있으면 등록하지 않음
        if (listeners.containsKey(key)) {
            return;
        }

        listeners.put(key, updateListener);
    }

    public void unregisterListener(String key) {
        listeners.remove(key);
    }

    public void initChannel(Context context) {
        // A non-null channel means an engine was already started, so repeat calls return early and
        // only one FlutterEngine is created.
        if (channel != null) {
            return;
        }

        // 엔진 생성
        FlutterEngine flutterEngine = new FlutterEngine(context);

        // Runs the default Dart entrypoint so that Dart code is running to take part in the
        // channel exchange.
        flutterEngine.getDartExecutor().executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault());

        channel = ChannelMng.getInstance(flutterEngine);

        // 어떠한 액숀이 호출 되었는지에 대한 MethodCallHandler
        channel.setHomeWidgetMethodCallHandler(new MethodChannel.MethodCallHandler() {
            @Override
            public void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
                // homeWidgetUpdate 호출 시
                if (call.method.equals("homeWidgetUpdate")) {
                    try {
                        // MethodChanell에 넘겨준 data값
                        Map argumentsMap = call.argument("widgetDayMonthData");

                        // A call without the widgetDayMonthData argument reports false and reaches
                        // no listener.
                        if (argumentsMap == null) {
                            // 데이터가 없는 경우
                            result.success(false);
                            return;
                        }

                        // map을 object로
                        WidgetDayMonthData widgetDayMonthData = WidgetDayMonthData.fromMap(argumentsMap);

                        // 등록된 Updator들에게 전달
                        for (Object connectedEntryObject : getListeners().values()) {
                            ((WidgetUpdateListener) connectedEntryObject).onDataUpdated(widgetDayMonthData);
                        }

                        result.success(true);
                    } catch (Exception e) {
                        // If fromMap or any listener throws, the call reports false, and listeners
                        // later in the iteration are not called.
                        result.success(false);
                    }
                }
            }

        });
    }

    /**
     * Needs initChannel to have run, because channel is null until then. No result callback is
     * passed, so data reaches the listeners only through the handler installed in initChannel.
     */
    public void sendUpdate(WidgetPage page) {
        channel.getHomeWidgetChannel().invokeMethod("homeWidgetUpdate", page.toString());
    }

    private Map getListeners() {
        return listeners;
    }

    public interface WidgetUpdateListener {
        void onDataUpdated(WidgetDayMonthData widgetDayMonthData);
    }
}
