/*
 * Fetches today's payment count and this month's payment list in KRW for a widget, chaining the
 * two requests and reporting progress through a shared static publish subject. getPaymentData
 * emits START before the first request and emits END only after both responses succeed. A failed
 * or unsuccessful response at either step emits nothing more, so listeners then see START with no
 * END. Call observStart before subscribing, so that a subject with no observers is swapped for a
 * fresh one, and call observEnd to complete the stream.
 */
package com.widget;

import android.content.Context;

import com.pelbera.payapp.lib.EtcLib;
import com.pelbera.payapp.model.data.PayDailyCount;
import com.pelbera.payapp.model.data.PayMonthlyData;
import com.pelbera.payapp.model.imp.result.AppResult;
import com.pelbera.payapp.model.imp.result.RestCallback;
import com.pelbera.payapp.model.imp.sv.PaymentSv;
import com.pelbera.payapp.model.type.CurrencyUnitType;
import com.pelbera.payapp.singleton.AccountInfo;

import java.util.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.subjects.PublishSubject;

/**
 * Payment Detail Status on Widget<br><br>
 */
@Singleton
public class WidgetController extends Observable {

    Context context;
    AccountInfo accountInfo;
    PaymentSv paymentSv;

    @Inject
    public WidgetController(Context context, AccountInfo accountInfo, PaymentSv paymentSv) {
        this.context = context;
        this.accountInfo = accountInfo;
        this.paymentSv = paymentSv;
    }
    /**
     * Reads the static subject on every call, so a subject swapped in by observStart receives all
     * later states.
     */
    public void call(HttpRequest request){
        if(getSubject() != null) getSubject().onNext(request);
    }


    public enum HttpRequest {
        START, ING, END
    }

    public static PublishSubject<WidgetController> subject = PublishSubject.create();

    static public PublishSubject getSubject() {
        return subject;
    }

    /**
     * Replaces the subject only when nobody is subscribed, so existing subscribers stay attached
     * to the stream they are listening to.
     */
    static public void observStart() {
        if (!getSubject().hasObservers())
            subject = PublishSubject.create();
    }

    /**
     * Completing the subject ends the stream for its current subscribers; observStart can install
     * a new subject once none remain.
     */
    static public void observEnd() {
        if (getSubject().hasObservers())
            subject.onCompleted();
    }

    //payment data
    PayDailyCount payDailyCount;
    PayMonthlyData payMonthlyData;

    public void getPaymentData(){

        call(HttpRequest.START);
        paymentSv.putPayDailyCount(context, CurrencyUnitType.KRW, EtcLib.getToday(), new RestCallback<AppResult>() {
            @Override
            public void success(AppResult restResult) {

                if(restResult.isSuccess()){
                    payDailyCount = restResult.getData(PayDailyCount.class);

                    // The monthly request runs only inside a successful daily response, so END
                    // means both payDailyCount and payMonthlyData have been filled.
                    paymentSv.putPayMonthlyList(context, CurrencyUnitType.KRW, EtcLib.getThisMonth(), new RestCallback<AppResult>() {
                        @Override
                        public void success(AppResult restResult) {

                            if(restResult.isSuccess()){
                                payMonthlyData = restResult.getData(PayMonthlyData.class);
                                WidgetController.this.call(HttpRequest.END);
                            }
                        }

                        @Override
                        public void fail(AppResult failedResult) {
                        }
                    });
                }

            }

            @Override
            public void fail(AppResult failedResult) {
            }
        });
    }
}
