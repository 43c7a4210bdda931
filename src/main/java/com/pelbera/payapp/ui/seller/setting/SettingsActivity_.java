/*
 * Sets up a settings screen on the activity_setting layout by filling fields of SettingsActivity.
 * onCreate assigns services, including the UrlOpenController_, LoginSvImp_ and MySharedPref_
 * instances, under this activity's InjectionScope, runs the superclass onCreate, restores the
 * earlier scope and sets the layout, whose setContentView override notifies the scope. bindViews
 * stores fourteen views in fields and wires clicks in two patterns: seven views pass the clicked
 * view to viewChange, while the other nine call named handlers, with blogpayMngTv and blogpayMngIv
 * sharing onBlogpayMngClick. init runs once all wiring is done, and indicator calls are deferred
 * through DelayedTaskRunner.
 */
package com.pelbera.payapp.ui.seller.setting;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.norsania.mi.ocr.ActivityIntentBuilder;
import com.norsania.mi.ocr.DelayedTaskRunner;
import com.norsania.mi.ocr.InjectionScope;
import com.norsania.mi.ocr.ViewBindingHost;
import com.norsania.mi.ocr.ViewFinder;
import com.pelbera.payapp.MyApplication_;
import com.pelbera.payapp.R;
import com.pelbera.payapp.controller.ActivityMoveController_;
import com.pelbera.payapp.controller.UrlOpenController_;
import com.pelbera.payapp.model.imp.LoginSvImp_;
import com.pelbera.payapp.sharedPref.MySharedPref_;
import com.pelbera.payapp.singleton.AccountInfo_;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController_;

import java.util.HashMap;
import java.util.Map;

public final class SettingsActivity_ extends SettingsActivity
        implements ViewFinder, ViewBindingHost {
    /**
     * Current only during injection in onCreate; notified by each setContentView overload once new
     * content is installed.
     */
    private final InjectionScope injector = new InjectionScope();
    private final Map<Class<?>, Object> classInstances = new HashMap<>();

    /**
     * All lookups go through the finder, so a layout must be set first; fields receive whatever it
     * returns, and each listener is attached only when its view was found.
     */
    @Override
    public void bindViews(ViewFinder finder) {
        // appVersionTv, userNameTv, userIdTv, subPermissionLl and settingMenuView receive no
        // listener in this method.
        this.appVersionTv = finder.findView(R.id.appVerisonTv);
        this.userNameTv = finder.findView(R.id.userNameTv);
        this.userIdTv = finder.findView(R.id.userIdTv);
        this.noticeTv = finder.findView(R.id.noticeTv);
        this.smsSendNumTv = finder.findView(R.id.smsSendNumTv);
        this.customerPayTv = finder.findView(R.id.customerPayTv);
        this.sellerNameTv = finder.findView(R.id.sellerNameTv);
        this.changePhoneNumTv = finder.findView(R.id.changePhoneNumTv);
        this.changePasswordTv = finder.findView(R.id.changePasswordTv);
        this.closeBtn = finder.findView(R.id.closeBtn);
        this.changeInfoBtn = finder.findView(R.id.changeInfoBtn);
        this.logoutBtn = finder.findView(R.id.logoutBtn);
        this.subPermissionLl = finder.findView(R.id.subPermissionLl);
        this.settingMenuView = finder.findView(R.id.settingMenuView);
        // These seven views live only in locals; their clicks go to handlers that take no view
        // argument, so those handlers cannot tell which view fired.
        View loginResultLl = finder.findView(R.id.loginResultLl);
        View payappMngLl = finder.findView(R.id.payappMngLl);
        View prosellMngLl = finder.findView(R.id.prosellMngLl);
        View blogpayMngTv = finder.findView(R.id.blogpayMngTv);
        View blogpayMngIv = finder.findView(R.id.blogpayMngIv);
        View blogpayMallTv = finder.findView(R.id.blogpayMallTv);
        View uCanSignMallLl = finder.findView(R.id.uCanSignMallLl);
        if (loginResultLl != null) {
            loginResultLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SettingsActivity_.this.onLoginResultClick();
                }
            });
        }
        // From here through changePasswordTv, each listener passes the clicked view to viewChange,
        // so viewChange must branch on that view to serve all seven.
        if (this.noticeTv != null) {
            this.noticeTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SettingsActivity_.this.viewChange(view);
                }
            });
        }
        if (this.smsSendNumTv != null) {
            this.smsSendNumTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SettingsActivity_.this.viewChange(view);
                }
            });
        }
        if (this.customerPayTv != null) {
            this.customerPayTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SettingsActivity_.this.viewChange(view);
                }
            });
        }
        if (this.changeInfoBtn != null) {
            this.changeInfoBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SettingsActivity_.this.viewChange(view);
                }
            });
        }
        if (this.sellerNameTv != null) {
            this.sellerNameTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SettingsActivity_.this.viewChange(view);
                }
            });
        }
        if (this.changePhoneNumTv != null) {
            this.changePhoneNumTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SettingsActivity_.this.viewChange(view);
                }
            });
        }
        if (this.changePasswordTv != null) {
            this.changePasswordTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SettingsActivity_.this.viewChange(view);
                }
            });
        }
        // logoutBtn and closeBtn are fields but, unlike the rows above, call handlers with no view
        // argument.
        if (this.logoutBtn != null) {
            this.logoutBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SettingsActivity_.this.onLogoutClick();
                }
            });
        }
        if (this.closeBtn != null) {
            this.closeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SettingsActivity_.this.onCloseClick();
                }
            });
        }
        // Each management and mall entry from here calls its own handler, so adding one means a
        // new handler method rather than a viewChange branch.
        if (payappMngLl != null) {
            payappMngLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SettingsActivity_.this.onPayappMngClick();
                }
            });
        }
        if (prosellMngLl != null) {
            prosellMngLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SettingsActivity_.this.onProsellMngClick();
                }
            });
        }
        // blogpayMngTv and blogpayMngIv both call onBlogpayMngClick, so a click on either view has
        // the same effect.
        if (blogpayMngTv != null) {
            blogpayMngTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SettingsActivity_.this.onBlogpayMngClick();
                }
            });
        }
        if (blogpayMngIv != null) {
            blogpayMngIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SettingsActivity_.this.onBlogpayMngClick();
                }
            });
        }
        if (blogpayMallTv != null) {
            blogpayMallTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SettingsActivity_.this.onBlogpayMallClick();
                }
            });
        }
        if (uCanSignMallLl != null) {
            uCanSignMallLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SettingsActivity_.this.onUCanSignMallClick();
                }
            });
        }
        // init runs only after every field is set and every found view is wired.
        this.init();
    }

    /**
     * Assigning fields before super.onCreate lets the superclass use them; the layout is set last,
     * after the earlier scope is restored, and notifies this.injector directly.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Make this activity's scope current while dependencies are injected, then restore the previous one
        InjectionScope previous = InjectionScope.replaceCurrent(this.injector);
        this.injectDependencies(savedInstanceState);
        super.onCreate(savedInstanceState);
        InjectionScope.replaceCurrent(previous);
        setContentView(R.layout.activity_setting);
    }

    /**
     * savedInstanceState is not read, so fresh and recreated instances receive the same kinds of
     * dependencies.
     */
    private void injectDependencies(Bundle savedInstanceState) {
        InjectionScope.register(this);
        this.application = MyApplication_.getInstance();
        this.activityMoveCont = ActivityMoveController_.getInstance(this);
        this.accountInfo = AccountInfo_.getInstance(this);
        this.themeCont = ThemeController_.getInstance(this);
        this.loginService = LoginSvImp_.getInstance(this);
        this.urlOpenController = UrlOpenController_.getInstance(this);
        this.sharedPref = MySharedPref_.getInstance(this);
        this.accountInfo = AccountInfo_.getInstance(this);
    }

    /**
     * Each overload calls the superclass first so the scope is notified only once the new view
     * tree exists.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        this.injector.notifyViewsChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        this.injector.notifyViewsChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        this.injector.notifyViewsChanged(this);
    }

    /**
     * The result is cast to the caller's declared type at assignment, so a field typed differently
     * from its view fails there with ClassCastException.
     */
    @Override
    public <T extends View> T findView(int id) {
        return findViewById(id);
    }

    /**
     * Hands the superclass call to DelayedTaskRunner.runTask as a Runnable instead of running it
     * inline.
     */
    @Override
    public void hiddenIndicator() {
        DelayedTaskRunner.runTask("", new Runnable() {
            @Override
            public void run() {
                SettingsActivity_.super.hiddenIndicator();
            }
        }, 0);
    }

    /**
     * Uses the same deferral as hiddenIndicator; activity is final so the Runnable can capture it.
     */
    @Override
    public void showIndicator(final Activity activity) {
        DelayedTaskRunner.runTask("", new Runnable() {
            @Override
            public void run() {
                SettingsActivity_.super.showIndicator(activity);
            }
        }, 0);
    }

    /**
     * Adds no members; ActivityIntentBuilder supplies the behaviour, typed with this class.
     */
    public static class IntentBuilder_
            extends ActivityIntentBuilder<IntentBuilder_> {
    }
}
