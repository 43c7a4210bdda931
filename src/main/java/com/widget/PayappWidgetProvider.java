package com.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.norsania.mi.ocr.WidgetPage;
import com.pelbera.payapp.data.WidgetDayMonthData;
import com.pelbera.payapp.model.type.WidgetMenuType;

/**
 * 위젯 Provider의 부모 클래스, Provider가 공통적으로 지녀야하는 함수들만 보관
 */
public class PayappWidgetProvider extends AppWidgetProvider {
    /**
     * Extra name that carries providerTag in update broadcasts. Subclasses read it back in
     * onReceive to filter.
     */
    public String extraKey = "extraKey";

    /**
     * 리스너로부터 데이터를 받았으므로 해당 데이터를 기반으로 위젯 업데이트
     * @param context
     * @param appWidgetManager
     * @param appWidgetIds
     * @param widgetDayMonthData
     */
    public void updateWidgetViews(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds, WidgetDayMonthData widgetDayMonthData) {

    }

    /**
     * 앱을 지정한 위치로 실행하는 PendingIntent
     *
     * @param context 현재 Context
     * @return 실행시켜줄 PendingIntent
     */
    public PendingIntent createLaunchPendingIntent(Context context, WidgetPage location) {
        // This is null when the package declares no launcher activity. The flags and the location
        // URI are added only when it is present.
        Intent launchApp = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());

        if (launchApp != null) {
            launchApp.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            launchApp.setData(Uri.parse(location.uri()));
            // IntroActivity keeps the destination it reads from this extra and follows it after login.
            launchApp.putExtra("widgetMenuType", (location == WidgetPage.GO_TO_PAYMENT_LIST ? WidgetMenuType.PAYMENT_STATE : location == WidgetPage.GO_TO_SETTLEMENT ? WidgetMenuType.ADJUST_STATE : WidgetMenuType.MAIN).name());
        }

        // Request code location.requestCode() separates the locations. FLAG_UPDATE_CURRENT
        // refreshes a matching existing PendingIntent, and FLAG_IMMUTABLE sets the mutability that
        // Android 12 targets require.
        return PendingIntent.getActivity(context, location.requestCode(), launchApp, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * 앱의 위젯을 업데이트하기 위한 Broadcast Intent<br>
     * 특정 Provider의 ID를 함께 넘겨서만 실행되도록 함
     *
     * @param context    현재 Context
     * @param requestCode PendingIntent getBroadcast 때 받을 request 코드
     * @param providerId 특정 Provider의 ID
     * @param appWidgetIds onUpdate에서 받은 이 Provider가 가지고 있는 위젯들의 Ids
     * @return 브로드 캐스트할 인텐트
     */
    public PendingIntent createUpdateBroadcast(Context context, int requestCode, String providerId, int[] appWidgetIds) {
        // update - 해당 위젯의 화면을 갱신한다(시간이 오래걸리는 일은 하면 안된다).
        // 갱신 브로드캐스트를 만든다
        Intent updateBroadcast = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        updateBroadcast.setPackage(context.getPackageName());

        // 어디서 호출했는지 알기 위한 provider의 ID를 extra에 넣는다.
        updateBroadcast.putExtra(extraKey, providerId);

        // App 위젯의 id를 넣는다.
        updateBroadcast.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds);

        // There is no FLAG_UPDATE_CURRENT here. If a matching PendingIntent already exists, its
        // original extras, including the id array, are kept.
        return PendingIntent.getBroadcast(context, requestCode, updateBroadcast, PendingIntent.FLAG_IMMUTABLE);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
    }
}
