package com.widget;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.view.View;
import android.widget.RemoteViews;

import com.norsania.mi.ocr.WidgetPage;
import com.pelbera.payapp.data.WidgetDayMonthData;

/**
 * 홈화면 결제 건수 - 결제 금액 표시 위젯
 */
public class Payapp2x2Widget extends PayappWidgetProvider {
    /**
     * This is the key the listener is registered under and the tag that reload broadcasts carry.
     * onReceive drops update broadcasts tagged for any other provider.
     */
    public static String providerTag = "payapp2x2Widget";
    public static int layoutId = com.pelbera.payapp.R.layout.payapp2x2_widget;

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);

        // 채널 열려있는지 확인 후 열려있지 않으면 열음
        WidgetUpdateManager.getInstance().initChannel(context);

        // 위젯 업데이트 로딩 중
        RemoteViews views = new RemoteViews(context.getPackageName(), layoutId);
        // Shows the loading state on every instance at once. updateWidgetViews switches each
        // instance back to reload once data arrives.
        views.setViewVisibility(com.pelbera.payapp.R.id.reloadLl, View.GONE);
        views.setViewVisibility(com.pelbera.payapp.R.id.loadLl, View.VISIBLE);
        appWidgetManager.updateAppWidget(appWidgetIds, views);

        // 위젯 업데이트 매니저 리스너 등록
        WidgetUpdateManager.getInstance().registerListener(providerTag, new WidgetUpdateManager.WidgetUpdateListener() {
            @Override
            public void onDataUpdated(WidgetDayMonthData widgetDayMonthData) {
                // Looks up the current ids on each update. A later onUpdate does not replace this
                // listener, because registerListener keeps the first entry per key until
                // onDisabled removes it.
                int[] currentIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, Payapp2x2Widget.class));
                updateWidgetViews(context, appWidgetManager, currentIds, widgetDayMonthData);
            }
        });

        // APP 데이터 업데이트
        WidgetUpdateManager.getInstance().sendUpdate(WidgetPage.UPDATE_2X2);
    }

    /**
     * 리스너로부터 데이터를 받았으므로 해당 데이터를 기반으로 위젯 업데이트
     *
     * @param context
     * @param appWidgetManager
     * @param appWidgetIds
     * @param widgetDayMonthData
     */
    @Override
    public void updateWidgetViews(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds, WidgetDayMonthData widgetDayMonthData) {
        super.updateWidgetViews(context, appWidgetManager, appWidgetIds, widgetDayMonthData);

        // 각각의 ID 별로 업데이트할 사항이 있으면 여기서...
        for (int appWidgetId : appWidgetIds) {
            // Each instance gets a fresh RemoteViews that sets every field, because
            // updateAppWidget replaces the whole previous view.
            RemoteViews views = new RemoteViews(context.getPackageName(), layoutId);

            views.setTextViewText(com.pelbera.payapp.R.id.todayCntTv, widgetDayMonthData.getTodayCnt());
            views.setTextViewText(com.pelbera.payapp.R.id.todayPriceTv, widgetDayMonthData.getTodayPrice());
            views.setTextViewText(com.pelbera.payapp.R.id.monthCntTv, widgetDayMonthData.getMonthCnt());
            views.setTextViewText(com.pelbera.payapp.R.id.monthPriceTv, widgetDayMonthData.getMonthPrice());

            // 실행
            if (widgetDayMonthData.getIsLogin()) {
                views.setOnClickPendingIntent(com.pelbera.payapp.R.id.payapp2x2_widget_root, createLaunchPendingIntent(context, WidgetPage.MAIN));
            } else {
                views.setOnClickPendingIntent(com.pelbera.payapp.R.id.payapp2x2_widget_root, createLaunchPendingIntent(context, WidgetPage.LOGIN));
            }

            // 위젯 업데이트
            views.setOnClickPendingIntent(com.pelbera.payapp.R.id.reloadLl, createUpdateBroadcast(context, WidgetPage.UPDATE_2X2.requestCode(), providerTag, appWidgetIds));
            // The reload tap set above sends an update broadcast tagged with providerTag and all
            // ids. With data now shown, the spinner gives way to the reload button.
            views.setViewVisibility(com.pelbera.payapp.R.id.reloadLl, View.VISIBLE);
            views.setViewVisibility(com.pelbera.payapp.R.id.loadLl, View.GONE);

            appWidgetManager.updateAppWidget(appWidgetId, views);
        }
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);

        // Runs when the last instance of this provider is removed. Dropping the listener lets the
        // next onUpdate register a new one.
        WidgetUpdateManager.getInstance().unregisterListener(providerTag);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String intentAction = intent.getAction();
        BaseBundle extras = intent.getExtras();

        // A tagged update broadcast is handled only by the provider whose providerTag matches.
        // Untagged ones, such as the system's own, always fall through.
        if (AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(intentAction) && extras != null) {
            String providerId = extras.getString(extraKey);

            if (providerId != null && !providerId.equals(providerTag)) {
                // providerId가 존재하지만 나와 틀린경우 패스
                return;
            }
        }

        // AppWidgetProvider turns ACTION_APPWIDGET_UPDATE into onUpdate, using the ids in
        // EXTRA_APPWIDGET_IDS.
        super.onReceive(context, intent);
    }
}
