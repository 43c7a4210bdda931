/*
 * Subclass of SubAccountRegModViewGroup that, during construction, registers itself in its own
 * InjectionScope and takes the sub-account service and account info from the view's context.
 * Unlike MainBannerView_, it inflates its layout itself on the first onFinishInflate, attaching
 * the children to this group. It then notifies the scope so onViewChanged assigns the input,
 * selector, radio and section fields. The detail-info and permission header rows forward their
 * clicks to the parent's handlers. No init or afterViews call follows the binding.
 */
package com.pelbera.payapp.ui.viewGroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.norsania.mi.ocr.InjectionScope;
import com.norsania.mi.ocr.ViewFinder;
import com.norsania.mi.ocr.ViewBindingHost;
import com.pelbera.payapp.R;
import com.pelbera.payapp.model.imp.SubAccountImp_;
import com.pelbera.payapp.singleton.AccountInfo_;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CheckRadioViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.EditTextViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.SelecterViewGroup;

public final class SubAccountRegModViewGroup_
    extends SubAccountRegModViewGroup
    implements ViewFinder, ViewBindingHost
{

    /**
     * Guards the one-time inflation. Without it, a repeated onFinishInflate would inflate the
     * layout again and add a second set of children.
     */
    private boolean inflated = false;
    private final InjectionScope injector = new InjectionScope();

    public SubAccountRegModViewGroup_(Context context, AttributeSet attrs) {
        super(context, attrs);
        injectServices();
    }

    /**
     * The services come from getContext(), which is already available because super(context,
     * attrs) has returned. The previous scope is restored before the constructor finishes.
     */
    private void injectServices() {
        InjectionScope previousScope = InjectionScope.replaceScope(injector);
        InjectionScope.registerListener(this);
        subAccountSv = SubAccountImp_.getInstance(getContext());
        accountInfo = AccountInfo_.getInstance(getContext());
        InjectionScope.replaceScope(previousScope);
    }

    /**
     * Fields whose ids are absent stay null. The two click listeners are attached only if their
     * header rows were found.
     */
    @Override
    public void  onViewChanged(ViewFinder finder) {
        phoneEvg = ((EditTextViewGroup) finder.internalFindViewById(R.id.phoneEvg));
        pwEvg = ((EditTextViewGroup) finder.internalFindViewById(R.id.pwEvg));
        nameEvg = ((EditTextViewGroup) finder.internalFindViewById(R.id.nameEvg));
        largeSvg = ((SelecterViewGroup) finder.internalFindViewById(R.id.largeSvg));
        mediumSvg = ((SelecterViewGroup) finder.internalFindViewById(R.id.mediumSvg));
        smallSvg = ((SelecterViewGroup) finder.internalFindViewById(R.id.smallSvg));
        rankEvg = ((EditTextViewGroup) finder.internalFindViewById(R.id.rankEvg));
        useSubAccountCrvg = ((CheckRadioViewGroup) finder.internalFindViewById(R.id.useSubAccountCrvg));
        payCancelCrvg = ((CheckRadioViewGroup) finder.internalFindViewById(R.id.payCancelCrvg));
        mainAccountCrvg = ((CheckRadioViewGroup) finder.internalFindViewById(R.id.mainAccountCrvg));
        categoryInfoLl = ((LinearLayout) finder.internalFindViewById(R.id.categoryInfoLl));
        permissionLl = ((LinearLayout) finder.internalFindViewById(R.id.permissionLl));
        detailInfoArrowIv = ((ImageView) finder.internalFindViewById(R.id.detailInfoArrowIv));
        permissionArrowIv = ((ImageView) finder.internalFindViewById(R.id.permissionArrowIv));
        View view_detailInfoBtnLl = finder.internalFindViewById(R.id.detailInfoBtnLl);
        View view_permissionBtnLl = finder.internalFindViewById(R.id.permissionBtnLl);

        if (view_detailInfoBtnLl!= null) {
            view_detailInfoBtnLl.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    onDetailInfoClicked();
                }

            });
        }
        if (view_permissionBtnLl!= null) {
            view_permissionBtnLl.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    onPermissionClicked();
                }

            });
        }
    }

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            // Inflation must come before the notification, because the lookups in onViewChanged
            // search this group's children.
            View.inflate(getContext(), R.layout.view_group_sub_account_reg_mod, this);
            injector.notifyViewChanged(((ViewFinder) this));
        }
        // The parent's onFinishInflate runs after inflation and binding, so it sees the populated
        // fields.
        super.onFinishInflate();
    }

    @Override
    public <T extends View> T internalFindViewById(int resId) {
        return ((T) findViewById(resId));
    }

}
