/*
 * Fills one list row with a sub-account's login state, category path, name and ID, and permission
 * summary, and passes taps on the row to other code. The constructor inflates the layout and wires
 * both click areas once. bind then stores the data and the delete listener, so bind must run
 * before either area is tapped. A tap on the delete area goes to the caller's listener, while a
 * tap on the row body passes the bound data to the inherited activityMoveCont.
 */
package com.pelbera.payapp.ui.seller.Adapter.view;

import android.content.Context;
import android.view.LayoutInflater;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.AdapterSubAccountBinding;
import com.pelbera.payapp.lib.StrLib;
import com.pelbera.payapp.model.data.SubAccountData;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWLinearLayout;

public class SubAccountAdapterView extends BaseJWLinearLayout {
    protected IEventListener listener;
    Context context;
    SubAccountData data;
    private AdapterSubAccountBinding binding;

    public SubAccountAdapterView(Context context) {
        super(context);
        this.context = context;
        binding = AdapterSubAccountBinding.inflate(LayoutInflater.from(context), this, true);
        binding.deleteLl.setOnClickListener(v -> deleteLlAction());
        binding.clickLl.setOnClickListener(v -> clickLlAction());
    }

    public void bind(SubAccountData data, IEventListener listener) {
        init(data);
        this.listener = listener;
    }

    private void init(SubAccountData data) {
        this.data = data;
        // The login state picks one of two resources for the icon backing, the icon and the
        // category text colour, so a logged-in row differs in all three.
        binding.imageIvBackLl.setBackgroundResource(data.stateIsLogin()?R.drawable.circle_greyish_teal:R.drawable.circle_brown_grey);
        binding.imageIv.setBackgroundResource(data.stateIsLogin() ?R.drawable.sub_id_login_enable:R.drawable.sub_id_login_disable);
        binding.categoryTv.setTextColor(context.getColor(data.stateIsLogin()? R.color.tealish:R.color.brown_grey));
        // The category reads etc1 > etc2 > etc3 [type] and skips empty parts. An empty etc1 is
        // replaced by the noSubEtc string, so etc1 empty, etc2 "B" and type "X" gives noSubEtc + "
        // > B [X]".
        String category = "";
        if(!StrLib.isEmptyStr(data.getSubetc1text())) {
            category += data.getSubetc1text();
        }else{
            category += context.getString(R.string.noSubEtc);
        }

        if(!StrLib.isEmptyStr(data.getSubetc2text())) {
            category += " > " + data.getSubetc2text();
        }

        if(!StrLib.isEmptyStr(data.getSubetc3text())) {
            category += " > " + data.getSubetc3text();
        }

        if(!StrLib.isEmptyStr(data.getSubjtype())) {
            category += " [" + data.getSubjtype() + "]";
        }

        binding.categoryTv.setText(category);
        // replaceAll takes a regex, but "-" only matches a literal hyphen, so each hyphen in the
        // formatted ID becomes a dot.
        binding.accountInfoTv.setText(data.getSubname() + " " + data.getSubidFormat().replaceAll("-","."));

        String privilege = "";
        // Three possible/impossible strings (login, cancel, main management) are joined with
        // single spaces, always in that order.
        privilege += context.getString(data.stateIsLogin() ? R.string.loginPossible : R.string.loginImpossible);
        privilege += " " + context.getString(data.stateIsCancel() ? R.string.cancelPossible : R.string.cancelImpossible);
        privilege += " " + context.getString(data.stateIsMainMng() ? R.string.mainMngPossible : R.string.mainMngImpossible);

        binding.permissionTv.setText(privilege);
    }

    public void deleteLlAction() {
        // listener is assigned in bind and stays null until bind has run.
        listener.delete(data);
    }

    public void clickLlAction() {
        activityMoveCont.goSubAccountModify(context, data);
    }

    public interface IEventListener {
        void delete(SubAccountData data);
    }
}
