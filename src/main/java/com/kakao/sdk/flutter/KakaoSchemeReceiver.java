/*
 * Forwards the data URI string of each received broadcast to a Flutter event sink; an intent
 * without data sends null.
 */
package com.kakao.sdk.flutter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import io.flutter.plugin.common.EventChannel;

public final class KakaoSchemeReceiver extends BroadcastReceiver {
    /**
     * Set once in the constructor; every onReceive writes to it.
     */
    public final EventChannel.EventSink a;

    public KakaoSchemeReceiver(EventChannel.EventSink events) {
        this.a = events;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        EventChannel.EventSink sink = a;
        String name = intent.getDataString();
        sink.success(name);
    }
}
