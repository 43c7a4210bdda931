/*
 * Reloads the account's main app contents and then the seller payment configuration into
 * AccountInfo, limited by cool times. reload decides from lastReloadTime and the ReloadType
 * whether to fetch at all. getData queues each listener so that callers arriving while a fetch
 * runs share one request chain. notifyListeners answers every queued listener at once. The two
 * requests run one after the other, and lastReloadTime is set only when both succeed.
 */
package com.pelbera.payapp.controller;

import android.content.Context;

import com.pelbera.payapp.define.ConstValue;
import com.pelbera.payapp.lib.DateLib;
import com.pelbera.payapp.model.data.AppContentsMainData;
import com.pelbera.payapp.model.data.SellerPaymentConfig;
import com.pelbera.payapp.model.imp.result.AppResult;
import com.pelbera.payapp.model.imp.result.RestCallback;
import com.pelbera.payapp.model.imp.sv.SellerSv;
import com.pelbera.payapp.model.type.GetDataType;
import com.pelbera.payapp.singleton.AccountInfo;
import com.pelbera.payapp.ui.common.Component.CustomToast;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ReloadAccountInfoController {

    /**
     * Filled in after construction by the members injector, so it is null inside the constructor.
     */
    @Inject
    SellerSv sellerSv;
    @Inject AccountInfo accountInfo;

    Context context;
    /**
     * Null means nothing has been loaded since construction or reset. In that case the next reload
     * fetches whatever its type.
     */
    Date lastReloadTime;
    boolean isLoading;
    /**
     * Listeners waiting for the request chain in flight. Each one is answered exactly once by
     * notifyListeners.
     */
    final List<ReloadListener> pendingListeners = new ArrayList<>();

    @Inject
    public ReloadAccountInfoController(Context context){

        this.context = context;
        lastReloadTime = null;
        isLoading = false;
    }

    public void reset(){

        lastReloadTime = null;
    }

    /**
     * The first call always fetches. After that, MAIN and BECOME_FOREGROUND fetch only once the
     * minutes from DateLib.diffOfMinute reach their own cool time, while REFRESH always fetches.
     */
    public void reload(ReloadType reloadType, ReloadListener reloadListener){

        if (lastReloadTime == null){

            getData(reloadListener);
            return;
        }

        boolean isReload = false;
        Date now = new Date();
        long diff = DateLib.diffOfMinute(lastReloadTime, now);

        if (reloadType == ReloadType.MAIN) {

            if (diff >= ConstValue.MAIN_RELOAD_COOL_TIME) {

                isReload = true;
            }

        }else if (reloadType == ReloadType.REFRESH) {

            // an explicit refresh ignores the cool time
            isReload = true;

        }else if (reloadType == ReloadType.BECOME_FOREGROUND) {

            if (diff >= ConstValue.BACKGROUND_RELOAD_COOL_TIME) {

                isReload = true;
            }
        }

        if (isReload){

            getData(reloadListener);

        } else {

            // When no fetch is due, the listener is told success at once and the cached data is
            // kept.
            reloadListener.reloadListener(true);
        }
    }

    private void getData(ReloadListener reloadListener) {

        // The listener is queued before the loading check, so a caller that arrives mid-fetch
        // receives that fetch's outcome instead of starting a second one.
        pendingListeners.add(reloadListener);
        if (isLoading){

            return;
        }

        isLoading = true;

        sellerSv.appContents(context, GetDataType.MAIN, new RestCallback<AppResult>() {

            @Override
            public void success(AppResult result) {

                if (result.isSuccess()) {

                    AppContentsMainData appContentData = result.getData(AppContentsMainData.class);
                    accountInfo.setAppContents(appContentData);

                    // The payment config is requested only after the contents succeed. A failure
                    // at either step ends the chain, and lastReloadTime is not updated.
                    sellerSv.getConfigPayment(context, new RestCallback<AppResult>() {

                        @Override
                        public void success(AppResult result) {

                            if (result.isSuccess()) {

                                SellerPaymentConfig sellerPaymentConfig = result.getData(SellerPaymentConfig.class);
                                accountInfo.setSellerPaymentConfig(sellerPaymentConfig);

                                // Listeners run before lastReloadTime is updated, and
                                // notifyListeners has already cleared isLoading. A reload made
                                // from inside a listener therefore still compares against the
                                // previous time.
                                notifyListeners(true);
                                lastReloadTime = new Date();
                                isLoading = false;

                            } else {

                                isLoading = false;
                                notifyListeners(false);
                                // A failure reported by the server is also shown as a toast. A
                                // call that fails at the transport level only notifies the
                                // listeners.
                                CustomToast.customToast(context, result.getMessage());
                            }
                        }

                        @Override
                        public void fail(AppResult result) {

                            isLoading = false;
                            notifyListeners(false);
                        }
                    });

                } else {

                    isLoading = false;
                    notifyListeners(false);
                    CustomToast.customToast(context, result.getMessage());
                }
            }

            @Override
            public void fail(AppResult result) {

                isLoading = false;
                notifyListeners(false);
            }
        });
    }

    private void notifyListeners(boolean isSuccess) {

        isLoading = false;
        // The queue is copied and then cleared before the callbacks run. Listeners added during a
        // callback join a fresh queue, and the list being iterated is not modified.
        List<ReloadListener> listeners = new ArrayList<>(pendingListeners);
        pendingListeners.clear();
        for (ReloadListener listener : listeners) {
            listener.reloadListener(isSuccess);
        }
    }

    public enum ReloadType {
        MAIN, REFRESH, BECOME_FOREGROUND
    }

    public interface  ReloadListener {

        /**
         * Receives true after a successful fetch or a skipped one, and false after any failure.
         */
        void reloadListener(Boolean isSuccess);
    }

}
