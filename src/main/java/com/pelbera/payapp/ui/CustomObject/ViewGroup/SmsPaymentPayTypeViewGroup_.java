/*
 * Completes a payment-type selection view group after construction. Once the superclass
 * constructor returns, init_ sets the application, theme controller and activity-move controller
 * fields, and the first onFinishInflate passes the object to its notifier. c reads each child by
 * id through d, which is findViewById on this group. It stores the rows, their labels and icons
 * and five dividers, and routes each row's click to a handler of its own. The two ai0.c calls in
 * init_ must stay paired so that the value returned by the first is handed back by the second.
 */
package com.pelbera.payapp.ui.CustomObject.ViewGroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norsania.mi.ocr.ai0;
import com.norsania.mi.ocr.wz;
import com.norsania.mi.ocr.zh0;
import com.pelbera.payapp.MyApplication_;
import com.pelbera.payapp.R;
import com.pelbera.payapp.controller.ActivityMoveController_;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController_;

/**
 * Fills the view fields of SmsPaymentPayTypeViewGroup from the layout its constructor inflated.
 * It also wires the six payment-type rows to their click handlers.
 */
public final class SmsPaymentPayTypeViewGroup_
    extends SmsPaymentPayTypeViewGroup
    implements wz, zh0
{

    /**
     * Makes the lookup step run once per instance, even if onFinishInflate is called again.
     */
    private boolean alreadyInflated_ = false;

    /**
     * Each instance owns its notifier: init_ passes it to ai0.c before setting fields, and
     * onFinishInflate calls its a method with this object once.
     */
    private final ai0 onViewChangedNotifier_ = new ai0();

    public SmsPaymentPayTypeViewGroup_(Context context, AttributeSet attrs) {
        super(context, attrs);
        // init_ runs only after super(context, attrs) returns, so the superclass constructor
        // cannot rely on application, themeCont or activityMoveCont being set here.
        init_();
    }

    @Override
    public void c(wz hasViews) {
        // Each lookup goes through d, so an id absent from the inflated tree leaves the field
        // null, while a view of another class fails with ClassCastException at the cast on this
        // line.
        this.cardLl = ((LinearLayout) hasViews.d(R.id.cardLl));
        this.phoneLl = ((LinearLayout) hasViews.d(R.id.phoneLl));
        this.rbankLl = ((LinearLayout) hasViews.d(R.id.rbankLl));
        this.vbankLl = ((LinearLayout) hasViews.d(R.id.vbankLl));
        this.naverLl = ((LinearLayout) hasViews.d(R.id.naverLl));
        this.kakaoLl = ((LinearLayout) hasViews.d(R.id.kakaoLl));
        cardTv = ((TextView) hasViews.d(R.id.cardTv));
        phoneTv = ((TextView) hasViews.d(R.id.phoneTv));
        rbankTv = ((TextView) hasViews.d(R.id.rbankTv));
        vbankTv = ((TextView) hasViews.d(R.id.vbankTv));
        naverTv = ((TextView) hasViews.d(R.id.naverTv));
        kakaoTv = ((TextView) hasViews.d(R.id.kakaoTv));
        cardIv = ((ImageView) hasViews.d(R.id.cardIv));
        phoneIv = ((ImageView) hasViews.d(R.id.phoneIv));
        rbankIv = ((ImageView) hasViews.d(R.id.rbankIv));
        vbankIv = ((ImageView) hasViews.d(R.id.vbankIv));
        naverIv = ((ImageView) hasViews.d(R.id.naverIv));
        kakaoIv = ((ImageView) hasViews.d(R.id.kakaoIv));
        // Dividers are stored as plain View, so any view type under these ids is accepted.
        divider1View = hasViews.d(R.id.divider1View);
        divider2View = hasViews.d(R.id.divider2View);
        divider3View = hasViews.d(R.id.divider3View);
        divider4View = hasViews.d(R.id.divider4View);
        divider5View = hasViews.d(R.id.divider5View);
        View view_cardLl = this.cardLl;
        // A row is wired only if its lookup found it; a missing row just has no click handler and
        // no exception is raised.
        if (view_cardLl!= null) {
            view_cardLl.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(View view) {
                    // Each row gets its own listener object, so each handler is tied to one row
                    // and the tapped view itself is not passed on.
                    onCardClick();
                }

            }
            );
        }
        View view_phoneLl = this.phoneLl;
        if (view_phoneLl!= null) {
            view_phoneLl.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(View view) {
                    onPhoneClick();
                }

            }
            );
        }
        View view_rbankLl = this.rbankLl;
        if (view_rbankLl!= null) {
            view_rbankLl.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(View view) {
                    onRbankClick();
                }

            }
            );
        }
        View view_vbankLl = this.vbankLl;
        if (view_vbankLl!= null) {
            view_vbankLl.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(View view) {
                    onVbankClick();
                }

            }
            );
        }
        View view_kakaoLl = this.kakaoLl;
        if (view_kakaoLl!= null) {
            view_kakaoLl.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(View view) {
                    onKakaoClick();
                }

            }
            );
        }
        View view_naverLl = this.naverLl;
        if (view_naverLl!= null) {
            view_naverLl.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(View view) {
                    onNaverClick();
                }

            }
            );
        }
    }

    private void init_() {
        // The value ai0.c returns here is held and given back to ai0.c on the last line, so the
        // three field assignments sit between that pair of calls.
        ai0 previousNotifier = ai0.c(onViewChangedNotifier_);
        ai0.b(this);
        // Collaborators come from getInstance methods, and the two controllers take the view's
        // context.
        application = MyApplication_.getInstance();
        themeCont = ThemeController_.getInstance(getContext());
        activityMoveCont = ActivityMoveController_.getInstance(getContext());
        ai0.c(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // The parent constructor already inflated the children, so the lookups find the ids.
            onViewChangedNotifier_.a(this);
        }
        // super.onFinishInflate is called on every invocation, including repeats, while the
        // notifier step before it runs only the first time.
        super.onFinishInflate();
    }

    @Override
    public <T extends View> T d(int id) {
        // findViewById searches this view and its descendants and returns null when no view has
        // the id; the generic T lets callers assign without a cast, so a type mismatch surfaces at
        // the call site.
        return findViewById(id);
    }

}
