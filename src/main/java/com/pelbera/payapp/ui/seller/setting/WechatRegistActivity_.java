/*
 * Subclass of WechatRegistActivity that fills the parent's service fields from shared getInstance
 * calls, then binds the layout's views and forwards their clicks to the parent's handlers. In
 * onCreate, this activity's own InjectionScope is installed and the listener registration and
 * service lookups happen. Then the parent's onCreate runs, the previous scope is put back, and the
 * layout is set. Each setContentView overload passes this finder to the injector's
 * notifyViewChanged, the step that leads to onViewChanged: that method assigns the view fields,
 * attaches listeners and ends with init(). Showing and hiding the progress indicator are routed
 * through DelayedTaskRunner instead of calling the parent directly.
 */
package com.pelbera.payapp.ui.seller.setting;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norsania.mi.ocr.InjectionScope;
import com.norsania.mi.ocr.DelayedTaskRunner;
import com.norsania.mi.ocr.ActivityIntentBuilder;
import com.norsania.mi.ocr.ViewFinder;
import com.norsania.mi.ocr.ViewBindingHost;
import com.pelbera.payapp.MyApplication_;
import com.pelbera.payapp.R;
import com.pelbera.payapp.controller.ActivityMoveController_;
import com.pelbera.payapp.model.imp.EtcSvImp_;
import com.pelbera.payapp.model.imp.SellerSvImp_;
import com.pelbera.payapp.singleton.AccountInfo_;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController_;
import com.pelbera.payapp.ui.CustomObject.CustomObj.CommonListView;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CommonTitleBar;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.DetailContentViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.EditTextViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.SelecterViewGroup;
import com.pelbera.payapp.ui.seller.Adapter.WechatMccAdapter_;

import java.util.HashMap;
import java.util.Map;

public final class WechatRegistActivity_
    extends WechatRegistActivity
    implements ViewFinder, ViewBindingHost
{

    /**
     * Per-activity scope. It is swapped in as the current scope only for the span of the injection
     * in onCreate, and later receives the view-changed notifications from setContentView.
     */
    private final InjectionScope injector = new InjectionScope();
    private final Map<Class<?>, Object> instanceCache = new HashMap<>();

    /**
     * Runs before super.onCreate, so the parent's onCreate already sees every service field set.
     * The adapter is built with this activity as its context.
     */
    private void injectServices(Bundle savedInstanceState) {
        InjectionScope.registerListener(this);
        application = MyApplication_.getInstance();
        activityMoveCont = ActivityMoveController_.getInstance(this);
        accountInfo = AccountInfo_.getInstance(this);
        themeCont = ThemeController_.getInstance(this);
        sellerSv = SellerSvImp_.getInstance(this);
        etcSv = EtcSvImp_.getInstance(this);
        accountInfo = AccountInfo_.getInstance(this);
        wechatMccAdapter = WechatMccAdapter_.newInstance(this, null);
    }

    /**
     * Each lookup casts to the field's declared type. An id missing from the current layout leaves
     * that field null. A view of another type throws ClassCastException here.
     */
    @Override
    public void  onViewChanged(ViewFinder finder) {
        listView = ((CommonListView) finder.internalFindViewById(R.id.listView));
        titleBarVg = ((CommonTitleBar) finder.internalFindViewById(R.id.titleBarVg));
        companyLl = ((LinearLayout) finder.internalFindViewById(R.id.companyLl));
        personalLl = ((LinearLayout) finder.internalFindViewById(R.id.personalLl));
        joominLl = ((LinearLayout) finder.internalFindViewById(R.id.joominLl));
        franchiseeNameDG = ((DetailContentViewGroup) finder.internalFindViewById(R.id.franchiseeNameDG));
        masterNameDG = ((DetailContentViewGroup) finder.internalFindViewById(R.id.masterNameDG));
        businessNumDG = ((DetailContentViewGroup) finder.internalFindViewById(R.id.businessNumDG));
        masterPhoneDG = ((DetailContentViewGroup) finder.internalFindViewById(R.id.masterPhoneDG));
        addressDG = ((DetailContentViewGroup) finder.internalFindViewById(R.id.addressDG));
        emailDG = ((DetailContentViewGroup) finder.internalFindViewById(R.id.emailDG));
        personalSellerNameDG = ((DetailContentViewGroup) finder.internalFindViewById(R.id.personalSellerNameDG));
        personalNameDG = ((DetailContentViewGroup) finder.internalFindViewById(R.id.personalNameDG));
        personalPhoneNumDG = ((DetailContentViewGroup) finder.internalFindViewById(R.id.personalPhoneNumDG));
        personalEmailDG = ((DetailContentViewGroup) finder.internalFindViewById(R.id.personalEmailDG));
        personalAddressDG = ((DetailContentViewGroup) finder.internalFindViewById(R.id.personalAddressDG));
        franchiseeNickNameEvg = ((EditTextViewGroup) finder.internalFindViewById(R.id.franchiseeNickNameEvg));
        franchiseeKindLlSvg = ((SelecterViewGroup) finder.internalFindViewById(R.id.franchiseeKindLlSvg));
        joominImageTv = ((TextView) finder.internalFindViewById(R.id.joominImageTv));
        registConfirmChk = ((CheckBox) finder.internalFindViewById(R.id.registConfirmChk));
        noDataLl = ((LinearLayout) finder.internalFindViewById(R.id.noDataLl));
        // These four views are held only as locals, because only their clicks are needed and they
        // are never stored in fields.
        View view_regPaBtn = finder.internalFindViewById(R.id.regPaBtn);
        View view_cameraPaBtn = finder.internalFindViewById(R.id.cameraPaBtn);
        View view_albumPaBtn = finder.internalFindViewById(R.id.albumPaBtn);
        View view_termsLl = finder.internalFindViewById(R.id.termsLl);

        // Every listener is attached only if its view was found, so a layout without one of these
        // ids binds the rest without failing.
        if (view_regPaBtn!= null) {
            view_regPaBtn.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    onRegClicked();
                }

            });
        }
        if (view_cameraPaBtn!= null) {
            view_cameraPaBtn.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    onCameraClicked();
                }

            });
        }
        if (view_albumPaBtn!= null) {
            view_albumPaBtn.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    onAlbumClicked();
                }

            });
        }
        if (view_termsLl!= null) {
            view_termsLl.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    onTermsClicked();
                }

            });
        }
        // The parent's handler receives both the button and its new state, so one handler can tell
        // which box changed.
        if (registConfirmChk!= null) {
            registConfirmChk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {


                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    onRegistConfirmChecked(compoundButton, isChecked);
                }

            });
        }
        // Called last so that init() can rely on every view field and listener above already being
        // in place.
        init();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Inject within this activity's own notifier scope, then restore the previous one
        InjectionScope previousScope = InjectionScope.replaceScope(injector);
        injectServices(savedInstanceState);



        // The parent's onCreate runs while this activity's scope is still installed. The swap back
        // happens only after it returns.
        super.onCreate(savedInstanceState);
        InjectionScope.replaceScope(previousScope);
        // Called after the scope is restored. Because this goes through the overridden
        // setContentView, setting the layout also triggers view binding and init().
        setContentView(R.layout.activity_wechat_regist);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        injector.notifyViewChanged(((ViewFinder) this));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        injector.notifyViewChanged(((ViewFinder) this));
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        injector.notifyViewChanged(((ViewFinder) this));
    }

    /**
     * Unchecked generic cast. A caller that asks for the wrong type fails at its own assignment,
     * not inside this method.
     */
    @Override
    public <T extends View> T internalFindViewById(int resId) {
        return ((T) findViewById(resId));
    }

    @Override
    public void hiddenIndicator() {
        // The parent's version is not called directly but handed to DelayedTaskRunner as a task
        // with a delay of 0.
        DelayedTaskRunner.runTask("", new Runnable() {


            @Override
            public void run() {
                // The qualified super is required because an unqualified super inside the
                // anonymous Runnable would refer to that Runnable's superclass, not to
                // WechatRegistActivity.
                WechatRegistActivity_ .super.hiddenIndicator();
            }

        }, 0);
    }

    @Override
    public void showIndicator(final Activity activity) {
        // The activity parameter is final so that the anonymous Runnable can capture it for the
        // deferred parent call.
        DelayedTaskRunner.runTask("", new Runnable() {


            @Override
            public void run() {
                WechatRegistActivity_ .super.showIndicator(activity);
            }

        }, 0);
    }

    /**
     * Declares no members of its own; all intent-building behaviour comes from
     * ActivityIntentBuilder, which is typed on this builder class.
     */
    public static class IntentBuilder_
        extends ActivityIntentBuilder<WechatRegistActivity_.IntentBuilder_>
    {


    }

}
