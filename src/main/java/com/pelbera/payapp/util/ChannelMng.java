package com.pelbera.payapp.util;

import com.pelbera.payapp.constants.ChannelConstants;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodChannel;

/**
 * The platform channels between the app and the Flutter side of one engine.
 */
public class ChannelMng {
    private static ChannelMng instance;

    private final FlutterEngine flutterEngine;
    private final MethodChannel homeWidgetChannel;

    private ChannelMng(FlutterEngine flutterEngine) {
        this.flutterEngine = flutterEngine;
        homeWidgetChannel = new MethodChannel(flutterEngine.getDartExecutor(), ChannelConstants.HOME_WIDGET_CHANNEL);
    }

    /**
     * One instance per engine; a new engine gets new channels.
     */
    public static ChannelMng getInstance(FlutterEngine flutterEngine) {
        if (instance == null || instance.flutterEngine != flutterEngine) {
            instance = new ChannelMng(flutterEngine);
        }
        return instance;
    }

    public void setHomeWidgetMethodCallHandler(MethodChannel.MethodCallHandler handler) {
        homeWidgetChannel.setMethodCallHandler(handler);
    }

    public MethodChannel getHomeWidgetChannel() {
        return homeWidgetChannel;
    }
}
