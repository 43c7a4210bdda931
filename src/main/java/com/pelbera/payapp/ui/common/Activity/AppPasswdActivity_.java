/*
 * Prepares an app password screen. Before the superclass onCreate, onCreate injects the
 * application, controllers, account info and shared preferences, then reads the appPassWdType
 * argument from the intent. Each setContentView overload passes the activity to its notifier. c
 * binds the title texts and four password views and connects the keypad: ten digit keys go to
 * onClickAction, the cancel key to KeyCancelBtnAction and the delete key to keyDeleteBtnAction.
 * setIntent reads the argument again, and showing or hiding the indicator runs through f91.d.
 */
package com.pelbera.payapp.ui.common.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.norsania.mi.ocr.ai0;
import com.norsania.mi.ocr.f91;
import com.norsania.mi.ocr.p1;
import com.norsania.mi.ocr.wz;
import com.norsania.mi.ocr.zh0;
import com.pelbera.payapp.MyApplication_;
import com.pelbera.payapp.R;
import com.pelbera.payapp.controller.ActivityMoveController_;
import com.pelbera.payapp.model.type.AppPassWdType;
import com.pelbera.payapp.sharedPref.MySharedPref_;
import com.pelbera.payapp.singleton.AccountInfo_;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController_;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CommonTitleBar;

import java.util.HashMap;
import java.util.Map;

public final class AppPasswdActivity_
    extends AppPasswdActivity
    implements wz, zh0
{

    private final ai0 onViewChangedNotifier_ = new ai0();
    private final Map<Class<?> , Object>  extraInstances_ = new HashMap<Class<?> , Object> ();

    private void injectDependencies_(Bundle savedInstanceState) {
        ai0.b(this);
        application = MyApplication_.getInstance();
        activityMoveCont = ActivityMoveController_.getInstance(this);
        accountInfo = AccountInfo_.getInstance(this);
        themeCont = ThemeController_.getInstance(this);
        mySharedPref = MySharedPref_.getInstance(this);
        // Reading arguments as the last injection step still sets appPassWdType before
        // super.onCreate, which runs right after injection.
        readIntentArgs__();
    }

    private void readIntentArgs__() {
        // getIntent is read on each call, so after setIntent this sees the replacement intent.
        Intent intent_ = getIntent();
        Bundle bundle1Receiver_ = intent_.getExtras();
        // With no extras the method returns early and appPassWdType keeps its current value.
        if (bundle1Receiver_ == null) {
            return ;
        }
        // The field is overwritten only when the key is present; getSerializable returns
        // Serializable, so a value of another type fails here with ClassCastException, and a key
        // stored with null sets the field to null.
        if (bundle1Receiver_.containsKey("appPassWdType")) {
            appPassWdType = ((AppPassWdType) bundle1Receiver_.getSerializable("appPassWdType"));
        }
    }

    @Override
    public void c(wz hasViews) {
        titleBarVg = ((CommonTitleBar) hasViews.d(R.id.titleBarVg));
        passwordTitleTv = ((TextView) hasViews.d(R.id.passwordTitleTv));
        passwordSubTitleTv = ((TextView) hasViews.d(R.id.passwordSubTitleTv));
        // The four password views are kept as plain View, so any view type under these ids works.
        passwordView1 = hasViews.d(R.id.passwordView1);
        passwordView2 = hasViews.d(R.id.passwordView2);
        passwordView3 = hasViews.d(R.id.passwordView3);
        passwordView4 = hasViews.d(R.id.passwordView4);
        // Key views are locals, not fields: after c returns they are reachable only through the
        // view tree and their listeners.
        View btnKey0 = hasViews.d(R.id.btnKey0);
        View btnKey1 = hasViews.d(R.id.btnKey1);
        View btnKey2 = hasViews.d(R.id.btnKey2);
        View btnKey3 = hasViews.d(R.id.btnKey3);
        View btnKey4 = hasViews.d(R.id.btnKey4);
        View btnKey5 = hasViews.d(R.id.btnKey5);
        View btnKey6 = hasViews.d(R.id.btnKey6);
        View btnKey7 = hasViews.d(R.id.btnKey7);
        View btnKey8 = hasViews.d(R.id.btnKey8);
        View btnKey9 = hasViews.d(R.id.btnKey9);
        View keyCancelBtn = hasViews.d(R.id.KeyCancelBtn);
        View keyDeleteBtn = hasViews.d(R.id.keyDeleteBtn);
        if (btnKey0 != null) {
            // All ten digit keys share onClickAction and pass the clicked view cast to Button. The
            // handler tells digits apart by that Button, and a key that is not a Button fails at
            // click time.
            btnKey0.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppPasswdActivity_.this.onClickAction((Button) view);
                }
            });
        }
        if (btnKey1 != null) {
            btnKey1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppPasswdActivity_.this.onClickAction((Button) view);
                }
            });
        }
        if (btnKey2 != null) {
            btnKey2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppPasswdActivity_.this.onClickAction((Button) view);
                }
            });
        }
        if (btnKey3 != null) {
            btnKey3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppPasswdActivity_.this.onClickAction((Button) view);
                }
            });
        }
        if (btnKey4 != null) {
            btnKey4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppPasswdActivity_.this.onClickAction((Button) view);
                }
            });
        }
        if (btnKey5 != null) {
            btnKey5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppPasswdActivity_.this.onClickAction((Button) view);
                }
            });
        }
        if (btnKey6 != null) {
            btnKey6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppPasswdActivity_.this.onClickAction((Button) view);
                }
            });
        }
        if (btnKey7 != null) {
            btnKey7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppPasswdActivity_.this.onClickAction((Button) view);
                }
            });
        }
        if (btnKey8 != null) {
            btnKey8.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppPasswdActivity_.this.onClickAction((Button) view);
                }
            });
        }
        if (btnKey9 != null) {
            btnKey9.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppPasswdActivity_.this.onClickAction((Button) view);
                }
            });
        }
        // Cancel and delete each call their own handler with no argument; a missing id leaves that
        // key unwired without an error.
        if (keyCancelBtn != null) {
            keyCancelBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppPasswdActivity_.this.KeyCancelBtnAction();
                }
            });
        }
        if (keyDeleteBtn != null) {
            keyDeleteBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppPasswdActivity_.this.keyDeleteBtnAction();
                }
            });
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The previous value is saved here and restored after injection.
        ai0 previousNotifier = ai0.c(onViewChangedNotifier_);
        // Injection runs before super.onCreate so that the superclass onCreate, and any
        // setContentView it makes, sees the controllers and appPassWdType already set.
        injectDependencies_(bundle);
        super.onCreate(bundle);
        ai0.c(previousNotifier);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.a(this);
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Replacing the intent re-reads appPassWdType; if the new intent lacks the key, the value
        // from the earlier intent stays.
        readIntentArgs__();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.a(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.a(this);
    }

    @Override
    public <T extends View> T d(int id) {
        // Returns null for an id not in the content view; c guards only the keypad lookups against
        // that, so missing display views stay null fields.
        return findViewById(id);
    }

    @Override
    public void hiddenIndicator() {
        // The superclass call is given to f91.d as a Runnable instead of running inline;
        // AppPasswdActivity_.super is needed because plain super inside the anonymous class would
        // name its own superclass.
        f91.d("", new Runnable() {
            @Override
            public void run() {
                AppPasswdActivity_.super.hiddenIndicator();
            }
        }, 0L);
    }

    @Override
    public void showIndicator(final Activity activity) {
        f91.d("", new Runnable() {
            @Override
            public void run() {
                AppPasswdActivity_.super.showIndicator(activity);
            }
        }, 0L);
    }

    public static class IntentBuilder_
        extends p1<IntentBuilder_>
    {
    }

}
