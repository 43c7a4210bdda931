/*
 * Receives Firebase Cloud Messaging data messages, shows each one as a notification and relays it
 * to the rest of the app through local broadcasts. onMessageReceived wraps the data map in
 * FBPushData and hands it to sendNotification. That method picks a tap target by command, posts to
 * the high-importance channel, and broadcasts PUSH_NOTIFICATION and PUSH_LIST. Afterwards, if the
 * stored preference allows it for a payment-complete or payment-cancel command, the TTS text is
 * broadcast as PUSH_TTS_MSG. The preference holder is fetched in onCreate, so it is set before any
 * message is handled.
 */
package com.pelbera.payapp.Push;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.pelbera.payapp.Push.data.FBPushData;
import com.pelbera.payapp.R;
import com.pelbera.payapp.hilt.PayappEntryPoint;
import com.pelbera.payapp.lib.StrLib;
import com.pelbera.payapp.model.type.PushCommandType;
import com.pelbera.payapp.sharedPref.MySharedPref;
import com.pelbera.payapp.ui.seller.PaymentHistory.PaymentHistoryDetailActivity;
import com.pelbera.payapp.ui.seller.PushHistoryActivity;

import dagger.hilt.android.EntryPointAccessors;

import java.util.Calendar;
import java.util.Date;
import java.util.Map;

public class FireBaseJWMessagingService extends FirebaseMessagingService {

    /**
     * The builder and the channel created in sendNotification both use this ID, so the two must
     * stay the same for the notification to land on that channel.
     */
    private static final String CHANNEL_ID = "payappChannel";
    private static final String CHANNEL_NAME = "PAYAPP";
    /**
     * Set to the service itself when the instance is constructed; it is used for the title lookup
     * and for LocalBroadcastManager.
     */
    Context context = this;
    MySharedPref mySharedPref;

    @Override
    public void onCreate() {
        super.onCreate();
        // The service has no injected fields, so the preference holder is pulled from the
        // application's Hilt graph through the entry point. onMessageReceived reads it, which
        // relies on onCreate having run first, as the service lifecycle ensures.
        mySharedPref = EntryPointAccessors.fromApplication(context.getApplicationContext(), PayappEntryPoint.class).getMySharedPref();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Map<String, String> myDataMap = remoteMessage.getData();

        // Messages with an empty data map are ignored, so a payload that has no data entries shows
        // nothing through this code.
        if (!remoteMessage.getData().isEmpty()) {
            FBPushData fbPushData = new FBPushData( myDataMap );

            sendNotification( fbPushData );

            // Speech is requested only when the matching preference is on, the command is
            // PAY_COMPLETE or PAY_CANCEL, and the tts text is non-empty; every other case gets the
            // notification alone.
            if ( mySharedPref.getTTSCompletePush() && fbPushData.getCommand() == PushCommandType.PAY_COMPLETE && !StrLib.isEmptyStr( fbPushData.getTts() ) )
                startTTSService( fbPushData.getTts() );
            else if ( mySharedPref.getTTSCancelPush() && fbPushData.getCommand() == PushCommandType.PAY_CANCEL && !StrLib.isEmptyStr( fbPushData.getTts() ) )
                startTTSService( fbPushData.getTts() );

        }
    }


    private void sendNotification(FBPushData pushData) {

        System.out.println("pushData :: " + pushData.toString());
        Intent intent;
        PendingIntent pendingIntent;
        // Payment-complete and payment-cancel pushes open the payment detail for reqno; every
        // other command opens the push history list.
        if ( pushData.getCommand() == PushCommandType.PAY_COMPLETE || pushData.getCommand() == PushCommandType.PAY_CANCEL ) {
            // 푸시 알림을 선택하면 결제 히스토리 상세로 이동
            intent = new Intent(this, PaymentHistoryDetailActivity.class);
            // NEW_TASK is needed because a Service starts the activity; CLEAR_TOP with SINGLE_TOP
            // reuses a detail screen already in the task instead of stacking another one.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra( "reqNo", pushData.getReqno() );
            // Request codes 0 and 1 keep the two targets' PendingIntents apart; FLAG_IMMUTABLE is
            // required for PendingIntents on recent Android versions.
            pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            // 결제 정보변경 히스토리 페이지로 이동
            intent = new Intent(this, PushHistoryActivity.class);
            pendingIntent = PendingIntent.getActivity(this, 1, intent, PendingIntent.FLAG_IMMUTABLE);
        }

        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // setAutoCancel(false) keeps the notification in the shade after it is tapped.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_noti)
            .setContentTitle( pushData.getCommand().getTitle(context) )
            .setContentText( pushData.getCustommsg() )
            .setAutoCancel(false)
            .setSound(soundUri)
            .setContentIntent(pendingIntent);

        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        NotificationChannel channel = new NotificationChannel(
                CHANNEL_ID,
                CHANNEL_NAME,
                NotificationManager.IMPORTANCE_HIGH
        );

        channel.setDescription("notification");
        channel.enableLights(true);
        // The channel is created before notify so it exists on Android 8 and later; creating it
        // again with the same ID does not reset the importance the user chose.
        notificationManager.createNotificationChannel(channel);

        // The ID comes from getTime, so notifications posted in different seconds get different
        // IDs and stack rather than replace each other.
        notificationManager.notify(getTime(), notificationBuilder.build());

        // In-process broadcast for open screens; the reqno travels under the key mulNo here, not
        // reqNo.
        Intent reqIntent = new Intent( "PUSH_NOTIFICATION" );
        reqIntent.putExtra( "mulNo", pushData.getReqno() );
        LocalBroadcastManager.getInstance( context ).sendBroadcast( reqIntent );

        // PUSH_LIST carries no extras; receivers get only the action.
        Intent sendIntent = new Intent( "PUSH_LIST" );
        LocalBroadcastManager.getInstance( context ).sendBroadcast( sendIntent );

    }

    /**
     * Concatenates day of month, hour, minute and second without padding: on day 5 at 14:03:09 the
     * string is "51439", giving 51439. The longest possible result, "31235959", still fits in an
     * int.
     */
    int getTime() {
        Calendar calendar = Calendar.getInstance();
        Date date = new Date();
        calendar.setTime( date );

        int day = calendar.get( Calendar.DATE);
        int hour = calendar.get( Calendar.HOUR_OF_DAY);
        int min = calendar.get( Calendar.MINUTE );
        int second = calendar.get( Calendar.SECOND );

        String dayTime = "" + day + hour + min + second;
        return Integer.valueOf(dayTime);
    }

    //TTS 재생 요청 브로드캐스트
    private void startTTSService( String msg ) {
        // Receivers registered for PUSH_TTS_MSG get the text under the key MSG; this class does no
        // speech itself.
        Intent sendIntent = new Intent( "PUSH_TTS_MSG" );
        sendIntent.putExtra("MSG", msg  );
        LocalBroadcastManager.getInstance( this ).sendBroadcast( sendIntent );
    }

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
    }
}
