package com.pelbera.payapp.tryit;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.speech.tts.TextToSpeech;

import com.fasterxml.jackson.databind.JsonNode;
import com.google.firebase.messaging.RemoteMessage;
import com.pelbera.payapp.Push.FireBaseJWMessagingService;
import com.pelbera.payapp.hilt.PayappEntryPoint;
import com.pelbera.payapp.model.data.LoginResult;

import dagger.hilt.android.EntryPointAccessors;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowTextToSpeech;

/**
 * Firebase's and the system's part for pushes: the services the app starts run (TTSService with its speech engine
 * ready), the server's newest push item reaches the app's messaging service as a data message, and the
 * notifications posted and the text spoken are printed; a tap on the newest notification opens what it points at.
 */
public class Push {

    final Host host;
    final String server;
    final Application app = RuntimeEnvironment.getApplication();
    final Map<String, ServiceController<? extends Service>> running = new LinkedHashMap<>();
    final List<TextToSpeech> engines = new ArrayList<>();
    final Map<TextToSpeech, Integer> spoken = new HashMap<>();
    final List<Notification> seen = new ArrayList<>();
    int startId;

    public Push(Host host, String server) {
        this.host = host;
        this.server = server;
    }

    /** Runs the services the app started and stops those it stopped, as Android would; a speech engine made on the way reports itself ready. */
    public void runServices() {
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
            String name = i.getComponent() == null ? "" : i.getComponent().getClassName();
            ServiceController<? extends Service> c = running.get(name);
            if (c == null) {
                TextToSpeech before = ShadowTextToSpeech.getLastTextToSpeechInstance();
                try {
                    c = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), i).create();
                } catch (ClassNotFoundException e) {
                    System.out.println("tryit: leaves the app: " + i);
                    continue;
                }
                running.put(name, c);
                TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
                if (tts != null && tts != before) ready(tts);
            }
            c.withIntent(i).startCommand(0, ++startId);
        }
        for (Intent i; (i = shadowOf(app).getNextStoppedService()) != null; ) {
            ServiceController<? extends Service> c = running.remove(i.getComponent() == null ? "" : i.getComponent().getClassName());
            if (c != null) c.destroy();
        }
        host.settle();
    }

    /** The device's speech engine for the default language reports itself ready to the app's engine. */
    void ready(TextToSpeech tts) {
        ShadowTextToSpeech.addLanguageAvailability(Locale.getDefault());
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        engines.add(tts);
    }

    /** The speech engine of the last service started, or null. */
    public TextToSpeech speech() {
        return engines.isEmpty() ? null : engines.get(engines.size() - 1);
    }

    /** The server's newest push item for the logged-in seller (GET /host/push), as the data map Firebase hands over; empty when none. */
    public static Map<String, String> newest(String server, String userid) throws IOException {
        JsonNode item = Devices.get(server + "/host/push?userid=" + userid);
        Map<String, String> m = new HashMap<>();
        if (!item.has("message")) return m;
        m.put("pushNo", item.path("id").asText());
        for (Iterator<Map.Entry<String, JsonNode>> it = item.path("message").fields(); it.hasNext(); ) {
            Map.Entry<String, JsonNode> e = it.next();
            m.put(e.getKey(), e.getValue().asText());
        }
        return m;
    }

    /** Firebase delivers a data message to the app's messaging service. */
    public static void deliver(Map<String, String> data) {
        FireBaseJWMessagingService fcm = Robolectric.buildService(FireBaseJWMessagingService.class).create().get();
        fcm.onMessageReceived(new RemoteMessage.Builder("payapp@fcm.googleapis.com").setData(data).build());
    }

    /** The push step: the services run, then the newest push item of the logged-in seller arrives. */
    public void deliverNewest() throws IOException {
        runServices();
        LoginResult login = EntryPointAccessors.fromApplication(app, PayappEntryPoint.class).getAccountInfo().getLoginResult();
        Map<String, String> data = newest(server, login == null || login.getUserid() == null ? "" : login.getUserid());
        if (data.isEmpty()) System.out.println("tryit: the server has no push item to send");
        else deliver(data);
        host.follow();
    }

    /** The notifications posted, oldest first. */
    public static List<Notification> notifications() {
        return shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /** Taps the newest notification: its content intent is sent and what it opens is followed. */
    public void tapNewest() throws PendingIntent.CanceledException {
        Notification newest = null;
        for (Notification n : notifications()) if (newest == null || n.when >= newest.when) newest = n;
        if (newest == null) throw new IllegalStateException("no notification");
        newest.contentIntent.send();
        host.follow();
    }

    /** Prints the notifications posted and the text spoken since the last call. */
    public void report() {
        for (Notification n : notifications()) {
            if (seen.contains(n)) continue;
            seen.add(n);
            System.out.println("  notification: " + n.extras.getCharSequence(Notification.EXTRA_TITLE) + " | " + n.extras.getCharSequence(Notification.EXTRA_TEXT));
        }
        for (TextToSpeech tts : engines) {
            List<String> said = shadowOf(tts).getSpokenTextList();
            for (int i = spoken.getOrDefault(tts, 0); i < said.size(); i++) System.out.println("  spoken: " + said.get(i));
            spoken.put(tts, said.size());
        }
    }
}
