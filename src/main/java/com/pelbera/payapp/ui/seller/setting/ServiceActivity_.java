/*
 * Sets up a settings screen on the activity_setting_service layout by filling fields of
 * ServiceActivity. onCreate assigns services, including the UrlOpenController_ instance, under
 * this activity's InjectionScope, runs the superclass onCreate, restores the earlier scope and
 * then sets the layout, whose setContentView override notifies the scope. bindViews keeps only the
 * title bar in a field; the other twelve views it finds are routed, when present, to the single
 * ViewChange handler, and init runs last. Indicator calls are deferred through DelayedTaskRunner.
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
import com.pelbera.payapp.singleton.AccountInfo_;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController_;

import java.util.HashMap;
import java.util.Map;

public final class ServiceActivity_ extends ServiceActivity
        implements ViewFinder, ViewBindingHost {
    /**
     * Current only while onCreate injects; each setContentView overload notifies it after the new
     * content is installed.
     */
    private final InjectionScope injector = new InjectionScope();
    private final Map<Class<?>, Object> classInstances = new HashMap<>();

    /**
     * Lookups go through the finder, so a layout must already be set; the title bar is assigned
     * without a check, while each clickable view gets a listener only if it was found.
     */
    @Override
    public void bindViews(ViewFinder finder) {
        this.titleBar = finder.findView(R.id.titleBarVg);
        // The twelve clickable views stay in locals, so later code can reach them only through the
        // view ViewChange is given or through a new lookup.
        View blogPayLl = finder.findView(R.id.blogPayLl);
        View prosellLl = finder.findView(R.id.prosellLl);
        View picksellLl = finder.findView(R.id.picksellLl);
        View makeLinkLl = finder.findView(R.id.makeLinkLl);
        View automsgLl = finder.findView(R.id.automsgLl);
        View uCanSignLl = finder.findView(R.id.uCanSignLl);
        View joonggoLl = finder.findView(R.id.joonggoLl);
        View danbiLl = finder.findView(R.id.danbiLl);
        View payappUserGuideBtn = finder.findView(R.id.payappUserGuideBtn);
        View blogpayUserGuideBtn = finder.findView(R.id.blogpayUserGuideBtn);
        View prosellGuideBtn = finder.findView(R.id.prosellGuideBtn);
        View uCanSignCSBtn = finder.findView(R.id.uCanSignCSBtn);
        // Every listener in this method forwards the clicked view unchanged to ViewChange, so that
        // one method must tell all twelve sources apart by the view it receives.
        if (blogPayLl != null) {
            blogPayLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ServiceActivity_.this.ViewChange(view);
                }
            });
        }
        if (prosellLl != null) {
            prosellLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ServiceActivity_.this.ViewChange(view);
                }
            });
        }
        if (picksellLl != null) {
            picksellLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ServiceActivity_.this.ViewChange(view);
                }
            });
        }
        if (makeLinkLl != null) {
            makeLinkLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ServiceActivity_.this.ViewChange(view);
                }
            });
        }
        if (automsgLl != null) {
            automsgLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ServiceActivity_.this.ViewChange(view);
                }
            });
        }
        if (uCanSignLl != null) {
            uCanSignLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ServiceActivity_.this.ViewChange(view);
                }
            });
        }
        if (joonggoLl != null) {
            joonggoLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ServiceActivity_.this.ViewChange(view);
                }
            });
        }
        if (danbiLl != null) {
            danbiLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ServiceActivity_.this.ViewChange(view);
                }
            });
        }
        // The guide and CS buttons use the same handler as the rows above; nothing in this method
        // distinguishes a button from a row.
        if (payappUserGuideBtn != null) {
            payappUserGuideBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ServiceActivity_.this.ViewChange(view);
                }
            });
        }
        if (blogpayUserGuideBtn != null) {
            blogpayUserGuideBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ServiceActivity_.this.ViewChange(view);
                }
            });
        }
        if (prosellGuideBtn != null) {
            prosellGuideBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ServiceActivity_.this.ViewChange(view);
                }
            });
        }
        // A layout missing this button skips the listener and still reaches init.
        if (uCanSignCSBtn != null) {
            uCanSignCSBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ServiceActivity_.this.ViewChange(view);
                }
            });
        }
        // init runs only after the title bar and all found listeners are in place.
        this.init();
    }

    /**
     * Fields are assigned before super.onCreate so the superclass can use them; the content view
     * is set last, after the earlier scope is back, and notifies this.injector directly.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Make this activity's scope current while dependencies are injected, then restore the previous one
        InjectionScope previous = InjectionScope.replaceCurrent(this.injector);
        this.injectDependencies(savedInstanceState);
        super.onCreate(savedInstanceState);
        InjectionScope.replaceCurrent(previous);
        setContentView(R.layout.activity_setting_service);
    }

    /**
     * savedInstanceState is not read; the injected values do not depend on saved state.
     */
    private void injectDependencies(Bundle savedInstanceState) {
        InjectionScope.register(this);
        this.application = MyApplication_.getInstance();
        this.activityMoveCont = ActivityMoveController_.getInstance(this);
        this.accountInfo = AccountInfo_.getInstance(this);
        this.themeCont = ThemeController_.getInstance(this);
        this.urlOpenController = UrlOpenController_.getInstance(this);
    }

    /**
     * All three overloads call the superclass first, so the scope is notified only once the new
     * view tree is installed.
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
     * findViewById's generic result is cast at the caller's assignment, so a wrong field type
     * throws ClassCastException there.
     */
    @Override
    public <T extends View> T findView(int id) {
        return findViewById(id);
    }

    /**
     * Passes the superclass call as a Runnable to DelayedTaskRunner.runTask rather than running it
     * inline.
     */
    @Override
    public void hiddenIndicator() {
        DelayedTaskRunner.runTask("", new Runnable() {
            @Override
            public void run() {
                ServiceActivity_.super.hiddenIndicator();
            }
        }, 0);
    }

    /**
     * activity is declared final so the anonymous Runnable can capture it.
     */
    @Override
    public void showIndicator(final Activity activity) {
        DelayedTaskRunner.runTask("", new Runnable() {
            @Override
            public void run() {
                ServiceActivity_.super.showIndicator(activity);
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
