/*
 * Speaks text messages aloud through Android's TextToSpeech engine while the service runs.
 * onCreate starts the engine, which reports back later through onInit, and registers a local
 * broadcast receiver. Each "PUSH_TTS_MSG" broadcast carries its text in the "MSG" extra and is
 * handed to speak. Messages that arrive before onInit has succeeded are logged and dropped, not
 * queued.
 */
package com.pelbera.payapp.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.speech.tts.TextToSpeech;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.Locale;

public class TTSService extends Service implements TextToSpeech.OnInitListener {
    private TextToSpeech tts;
  /**
   * Set only by onInit, and only when both engine start-up and language selection succeed; speak
   * checks it before every utterance.
   */
  private boolean isInitialized = false;

  @Override public void onCreate() {
        super.onCreate();
        tts = new TextToSpeech(this,this);
      IntentFilter filter = new IntentFilter();
      filter.addAction("PUSH_TTS_MSG");
      LocalBroadcastManager.getInstance(this).registerReceiver(mReceiver, filter);
    }
  /**
   * Returns null, so clients cannot bind and the service can only be started.
   */
  @Override public IBinder onBind(Intent arg0) {
    return null;
    }

  // TextToSpeech 초기화
  @Override public void onInit(int status) {
    if (status == TextToSpeech.SUCCESS) {
          // Uses the device's default locale. Missing data or an unsupported locale leaves
          // isInitialized false, so every later message is dropped.
          int result = tts.setLanguage(Locale.getDefault());
          if (result == TextToSpeech.LANG_MISSING_DATA
              || result == TextToSpeech.LANG_NOT_SUPPORTED) {
            Log.e("TTS","Language is not supported or missing data");
        } else {
            isInitialized = true;
            Log.i("TTSService","TTS initialized successfully");
        }
    } else {
        Log.e("TTS","TTS Initialization failed");
    }
    }

  private void speak(String text) {
    if (isInitialized) {
      // A new message cuts off the current one: stop() ends ongoing speech and QUEUE_FLUSH
      // discards anything still queued.
      tts.stop();
      tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, null);
    }else{
      Log.e("TTS","TTS not initialized");
    }
    }

  @Override public void onDestroy() {
    // Unregistering first keeps broadcasts from reaching speak after the engine has been shut
    // down.
    LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiver);
    if (tts != null) {
        tts.stop();
        tts.shutdown();
    }
        super.onDestroy();
    }

  /**
   * The field initializer runs at construction, before onCreate, so the receiver already exists
   * when onCreate registers it.
   */
  private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
    @Override public void onReceive(Context context, Intent intent) {
      if ("PUSH_TTS_MSG".equals(intent.getAction())) {
            String msg = intent.getStringExtra("MSG");
            speak(msg);
        }
    }
  };
}
