/*
 * Keeps one process-wide seller service, builds its inherited collaborators from the application
 * context, and overrides each inherited operation so the caller's thread only schedules the work.
 * Every operation that takes a ResultHandler is wrapped in a TaskExecutor.Task. That task's
 * execute calls the superclass version and passes any Throwable to the default uncaught-exception
 * handler. The three sync methods instead give a Runnable to DelayedTaskRunner.runTask with a
 * delay of 0. Every override returns void right after scheduling, so results reach the caller only
 * through the handler the superclass receives. getInstance must have run first so that initFields
 * has filled loginSv, accountInfo, apiCommonLogic, apiInitialization and context before any
 * inherited code reads them.
 */
package com.pelbera.payapp.model.imp;

import android.content.Context;

import com.norsania.mi.ocr.DelayedTaskRunner;
import com.norsania.mi.ocr.InjectionScope;
import com.norsania.mi.ocr.TaskExecutor;
import com.pelbera.payapp.model.core.ProtocolType;
import com.pelbera.payapp.model.core.WebRequestData;
import com.pelbera.payapp.model.data.SellerInfoData;
import com.pelbera.payapp.model.data.WechatRegistReqData;
import com.pelbera.payapp.model.imp.obj.ResultHandler;
import com.pelbera.payapp.model.imp.rest.ApiCommonLogic_;
import com.pelbera.payapp.model.imp.rest.ApiInitialization_;
import com.pelbera.payapp.model.imp.result.AppResult;
import com.pelbera.payapp.model.mng.PaymentSetBitTypeMng;
import com.pelbera.payapp.model.type.GetDataType;
import com.pelbera.payapp.singleton.AccountInfo_;

// Singleton that forwards each inherited service call to a background task or a UI-thread runnable.
public final class SellerSvImp_
    extends SellerSvImp
{

    /**
     * Set on the first getInstance call and returned unchanged by every later call, so the Context
     * given to later calls is ignored.
     */
    private static SellerSvImp_ instance;
    /**
     * Holds the application context rather than the caller's context, so the long-lived singleton
     * does not keep a shorter-lived context reachable; initFields copies it into the inherited
     * context field.
     */
    private Context appContext;

    /**
     * Private so the only way to obtain an instance is getInstance, which also runs initFields.
     */
    private SellerSvImp_(Context context)
    {
        appContext = context;
    }

    public static SellerSvImp_ getInstance(Context context)
    {
        if (instance == null)
        {
            // replace returns the scope that was active before; it is kept here so it can be put
            // back after the collaborators, which are themselves built through getInstance calls,
            // have been created with no scope set.
            InjectionScope injectionscope = InjectionScope.replace(null);
            instance = new SellerSvImp_(context.getApplicationContext());
            // instance is assigned before initFields runs, so a getInstance call made while
            // initFields is still running gets this same object with its collaborator fields not
            // yet filled.
            instance.initFields();
            // Puts back the scope saved above, so after the first call the caller's scope is the
            // same as before.
            InjectionScope.replace(injectionscope);
        }
        return instance;
    }

    /**
     * Fills the superclass fields. Each collaborator comes from its own getInstance with the same
     * application context, so all of them share singletons.
     */
    private void initFields()
    {
        loginSv = LoginSvImp_.getInstance(appContext);
        accountInfo = AccountInfo_.getInstance(appContext);
        apiCommonLogic = ApiCommonLogic_.getInstance(appContext);
        apiInitialization = ApiInitialization_.getInstance(appContext);
        context = appContext;
    }

    @Override
    public void loadSellerData(Context context, String s, ResultHandler<AppResult> resulthandler)
    {
        // Each request wrapper builds its task with the same three arguments: an empty string, 0L
        // and another empty string.
        TaskExecutor.submit(new TaskExecutor.Task("", 0L, "")
        {

            @Override
            public void execute()
            {
                try
                {
                    // SellerSvImp_.super reaches the inherited body from inside the anonymous
                    // task; a plain call would dispatch back to this override and submit a new
                    // task again without end.
                    SellerSvImp_.super.loadSellerData(context, s, resulthandler);
                }
                catch (Throwable throwable)
                {
                    // A Throwable from the superclass call stops here instead of leaving execute:
                    // it goes to the default handler for the worker thread, and resulthandler is
                    // not called by this catch.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
                }
            }

        });
    }

    /**
     * Submits the list load to TaskExecutor and returns at once; the outcome comes only through
     * resulthandler.
     */
    @Override
    public void loadSellerList(Context context, ResultHandler<AppResult> resulthandler)
    {
        TaskExecutor.submit(new TaskExecutor.Task("", 0L, "")
        {

            @Override
            public void execute()
            {
                try
                {
                    SellerSvImp_.super.loadSellerList(context, resulthandler);
                }
                catch (Throwable throwable)
                {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
                }
            }
        });
    }

    /**
     * Runs the inherited seller check on the executor with the same string and handler.
     */
    @Override
    public void checkSeller(Context context, String s, ResultHandler<AppResult> resulthandler)
    {
        TaskExecutor.submit(new TaskExecutor.Task("", 0L, "")
        {

            @Override
            public void execute()
            {
                try
                {
                    SellerSvImp_.super.checkSeller(context, s, resulthandler);
                }
                catch (Throwable throwable)
                {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
                }
            }

        });
    }

    /**
     * Passes the Wechat registration data unchanged to the inherited method on the executor.
     */
    @Override
    public void registerWechat(Context context, WechatRegistReqData wechatregistreqdata, ResultHandler<AppResult> resulthandler)
    {
        TaskExecutor.submit(new TaskExecutor.Task("", 0L, "")
        {

            @Override
            public void execute()
            {
                try
                {
                    SellerSvImp_.super.registerWechat(context, wechatregistreqdata, resulthandler);
                }
                catch (Throwable throwable)
                {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
                }
            }

        });
    }

    /**
     * This override is package-private, yet it still wins dynamic dispatch, so inherited code that
     * calls sendRequest on this object while already inside a task submits one more task instead
     * of running inline.
     */
    @Override
    void sendRequest(Context context, WebRequestData webrequestdata, ProtocolType protocoltype, ResultHandler<AppResult> resulthandler)
    {
        TaskExecutor.submit(new TaskExecutor.Task("", 0L, "")
        {

            @Override
            public void execute()
            {
                try
                {
                    SellerSvImp_.super.sendRequest(context, webrequestdata, protocoltype, resulthandler);
                }
                catch (Throwable throwable)
                {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
                }
            }

        });
    }

    /**
     * Same scheduling as sendRequest; flag is captured and passed through unchanged.
     */
    @Override
    void sendRequestWithFlag(Context context, boolean flag, WebRequestData webrequestdata, ProtocolType protocoltype, ResultHandler<AppResult> resulthandler)
    {
        TaskExecutor.submit(new TaskExecutor.Task("", 0L, "")
        {

            @Override
            public void execute()
            {
                try
                {
                    SellerSvImp_.super.sendRequestWithFlag(context, flag, webrequestdata, protocoltype, resulthandler);
                }
                catch (Throwable throwable)
                {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
                }
            }

        });
    }

    /**
     * Scheduled through DelayedTaskRunner with an empty tag and 0L rather than through
     * TaskExecutor. The Runnable has no catch, so a Throwable from the superclass leaves run.
     */
    @Override
    public void syncAccount()
    {
        DelayedTaskRunner.runTask("", new Runnable()
        {
            @Override
            public void run()
            {
                SellerSvImp_.super.syncAccount();
            }
        }
        , 0L);
    }

    /**
     * Same scheduling as syncAccount, calling the inherited syncSeller.
     */
    @Override
    public void syncSeller()
    {
        DelayedTaskRunner.runTask("", new Runnable()
        {
            @Override
            public void run()
            {
                SellerSvImp_.super.syncSeller();
            }
        }
        , 0L);
    }

    /**
     * The context parameter is captured by the Runnable and passed to the inherited version when
     * the runner executes it.
     */
    @Override
    void syncSellerInfo(Context context)
    {
        DelayedTaskRunner.runTask("", new Runnable()
        {
            @Override
            public void run()
            {
                SellerSvImp_.super.syncSellerInfo(context);
            }
        }
        , 0L);
    }

    /**
     * getdatatype is passed through as given; this class never inspects it.
     */
    @Override
    public void getData(Context context, GetDataType getdatatype, ResultHandler<AppResult> resulthandler)
    {
        TaskExecutor.submit(new TaskExecutor.Task("", 0L, "")
        {

            @Override
            public void execute()
            {
                try
                {
                    SellerSvImp_.super.getData(context, getdatatype, resulthandler);
                }
                catch (Throwable throwable)
                {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
                }
            }

        });
    }

    /**
     * flag and resulthandler are captured and passed to the inherited status update on the
     * executor.
     */
    @Override
    public void updateStatus(Context context, boolean flag, ResultHandler<AppResult> resulthandler)
    {
        TaskExecutor.submit(new TaskExecutor.Task("", 0L, "")
        {

            @Override
            public void execute()
            {
                try
                {
                    SellerSvImp_.super.updateStatus(context, flag, resulthandler);
                }
                catch (Throwable throwable)
                {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
                }
            }

        });
    }

    /**
     * Fetches seller info on the executor; nothing is stored here, and the data reaches the caller
     * only through resulthandler.
     */
    @Override
    public void fetchSellerInfo(Context context, ResultHandler<AppResult> resulthandler)
    {
        TaskExecutor.submit(new TaskExecutor.Task("", 0L, "")
        {

            @Override
            public void execute()
            {
                try
                {
                    SellerSvImp_.super.fetchSellerInfo(context, resulthandler);
                }
                catch (Throwable throwable)
                {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
                }
            }

        });
    }

    /**
     * Both strings are passed to the inherited modifySeller in the same order.
     */
    @Override
    public void modifySeller(Context context, String s, String s1, ResultHandler<AppResult> resulthandler)
    {
        TaskExecutor.submit(new TaskExecutor.Task("", 0L, "")
        {

            @Override
            public void execute()
            {
                try
                {
                    SellerSvImp_.super.modifySeller(context, s, s1, resulthandler);
                }
                catch (Throwable throwable)
                {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
                }
            }

        });
    }

    /**
     * Requests the code on the executor with the caller's string and handler.
     */
    @Override
    public void requestCode(Context context, String s, ResultHandler<AppResult> resulthandler)
    {
        TaskExecutor.submit(new TaskExecutor.Task("", 0L, "")
        {

            @Override
            public void execute()
            {
                try
                {
                    SellerSvImp_.super.requestCode(context, s, resulthandler);
                }
                catch (Throwable throwable)
                {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
                }
            }

        });
    }

    /**
     * Both strings are passed in their given order to the inherited verifyCode.
     */
    @Override
    public void verifyCode(Context context, String s, String s1, ResultHandler<AppResult> resulthandler)
    {
        TaskExecutor.submit(new TaskExecutor.Task("", 0L, "")
        {

            @Override
            public void execute()
            {
                try
                {
                    SellerSvImp_.super.verifyCode(context, s, s1, resulthandler);
                }
                catch (Throwable throwable)
                {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
                }
            }

        });
    }

    /**
     * Logout is scheduled like the other requests; this singleton and its fields stay as they are.
     */
    @Override
    public void logout(Context context, ResultHandler<AppResult> resulthandler)
    {
        TaskExecutor.submit(new TaskExecutor.Task("", 0L, "")
        {

            @Override
            public void execute()
            {
                try
                {
                    SellerSvImp_.super.logout(context, resulthandler);
                }
                catch (Throwable throwable)
                {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
                }
            }

        });
    }

    /**
     * The SellerInfoData object is captured by reference, so changes the caller makes before the
     * task runs can be seen by the superclass.
     */
    @Override
    public void updateSellerInfo(Context context, SellerInfoData sellerinfodata, ResultHandler<AppResult> resulthandler)
    {
        TaskExecutor.submit(new TaskExecutor.Task("", 0L, "")
        {

            @Override
            public void execute()
            {
                try
                {
                    SellerSvImp_.super.updateSellerInfo(context, sellerinfodata, resulthandler);
                }
                catch (Throwable throwable)
                {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
                }
            }

        });
    }

    /**
     * The PaymentSetBitTypeMng object and flag go to the inherited method exactly as received.
     */
    @Override
    public void updatePaymentSetting(Context context, PaymentSetBitTypeMng paymentsetbittypemng, boolean flag, ResultHandler<AppResult> resulthandler)
    {
        TaskExecutor.submit(new TaskExecutor.Task("", 0L, "")
        {

            @Override
            public void execute()
            {
                try
                {
                    SellerSvImp_.super.updatePaymentSetting(context, paymentsetbittypemng, flag, resulthandler);
                }
                catch (Throwable throwable)
                {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
                }
            }

        });
    }

    /**
     * Removal runs on the executor; its outcome comes only through resulthandler.
     */
    @Override
    public void removeSeller(Context context, String s, ResultHandler<AppResult> resulthandler)
    {
        TaskExecutor.submit(new TaskExecutor.Task("", 0L, "")
        {

            @Override
            public void execute()
            {
                try
                {
                    SellerSvImp_.super.removeSeller(context, s, resulthandler);
                }
                catch (Throwable throwable)
                {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
                }
            }

        });
    }

    /**
     * The new password string is handed to the inherited method on the executor without being
     * stored here.
     */
    @Override
    public void changeSellerPassword(Context context, String s, ResultHandler<AppResult> resulthandler)
    {
        TaskExecutor.submit(new TaskExecutor.Task("", 0L, "")
        {

            @Override
            public void execute()
            {
                try
                {
                    SellerSvImp_.super.changeSellerPassword(context, s, resulthandler);
                }
                catch (Throwable throwable)
                {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
                }
            }

        });

    }



}
