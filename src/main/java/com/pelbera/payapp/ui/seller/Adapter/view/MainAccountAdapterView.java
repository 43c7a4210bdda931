/*
 * Shows one saved account as a list row with its user id and phone, a checkbox for choosing it,
 * and a delete control. bind stores the record, the row position and the callback, and init
 * subscribes the row to the shared subject from SimpleObserverSingleton. When any row is tapped,
 * each subscribed row compares the shared selected index with its own position and sets its
 * checkbox to match. The row whose user id equals the logged-in id shows a login label instead of
 * the checkbox, and tapping it only shows a toast. Delete asks for confirmation before removing
 * the record through MainAccountDBHelper and telling the listener.
 */
package com.pelbera.payapp.ui.seller.Adapter.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;

import com.pelbera.payapp.DataBase.MainAccountDBHelper;
import com.pelbera.payapp.DataBase.data.DBMainAccount;
import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.AdapterMainAccountBinding;
import com.pelbera.payapp.hilt.PayappEntryPoint;
import com.pelbera.payapp.model.type.embed.DialogBtnType;
import com.pelbera.payapp.singleton.AccountInfo;
import com.pelbera.payapp.singleton.SimpleObserverSingleton;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWLinearLayout;
import com.pelbera.payapp.ui.common.Component.CustomToast;
import com.pelbera.payapp.ui.dialog.DialogNormalText;

import dagger.hilt.android.EntryPointAccessors;
import rx.Subscription;
import rx.functions.Action1;

import java.util.Arrays;

@SuppressLint("ViewConstructor")
public class MainAccountAdapterView extends BaseJWLinearLayout {
    Context context;
    DBMainAccount data;
    int position;
    protected IEventListner listner;
    private AdapterMainAccountBinding binding;
    MainAccountDBHelper mainAccountDBHelper;
    AccountInfo accountInfo;
    SimpleObserverSingleton simpleObserverSingleton;
    /**
     * Kept so init can cancel the previous subscription; without that, each rebinding would add
     * one more subscriber to the shared subject.
     */
    private Subscription selectSubscription;

    public MainAccountAdapterView(Context context) {
        super(context);
        this.context = context;
        binding = AdapterMainAccountBinding.inflate(LayoutInflater.from(context), this, true);
        binding.selectLl.setOnClickListener(view -> {
            selectLlAction();
        });
        binding.deleteRl.setOnClickListener(view -> {
            deleteRlAction();
        });

        PayappEntryPoint entryPoint = EntryPointAccessors.fromApplication(context.getApplicationContext(), PayappEntryPoint.class);
        simpleObserverSingleton = entryPoint.getSimpleObserverSingleton();
        accountInfo = entryPoint.getAccountInfo();
    }

    /**
     * bind must run before any tap, because both click handlers read data, position and listner.
     */
    public void bind(DBMainAccount data, int index, IEventListner listner) {
        init(data);
        this.position = index;
        this.listner = listner;
    }

    private void init(DBMainAccount data) {
        this.data = data;
        // Each call of init replaces this row's subscription to the shared subject. On every emission, the row
        // checks itself only if the shared selected index equals its own position.
        if (selectSubscription != null) {
            selectSubscription.unsubscribe();
        }
        selectSubscription = SimpleObserverSingleton.getSubject().subscribe(new Action1<Object>() {
            @Override
            public void call(Object o) {
                //다른 아이템이 체크 된 경우 해당 아이템은 uncheck
                if(simpleObserverSingleton.getSelectIndex() == position) {
                    binding.selectChk.setChecked(true);
                }else {
                    binding.selectChk.setChecked(false);
                }
            }
        });
        // A new helper is created on each bind; only deleteRlAction uses it.
        mainAccountDBHelper = new MainAccountDBHelper(context, null);

        // For the logged-in account the checkbox is made INVISIBLE, so it keeps its space, and the
        // login label appears; every other row shows the checkbox and removes the label with GONE.
        if(accountInfo.getLoginResultWithRestart().getLoginUserId().equals(data.getUserId())) {
            binding.selectChk.setVisibility(INVISIBLE);
            binding.loginTv.setVisibility(VISIBLE);
        }else {
            binding.selectChk.setVisibility(VISIBLE);
            binding.loginTv.setVisibility(GONE);
        }

        binding.idTv.setText(data.getUserId());
        binding.phoneTv.setText(data.getPhone());
    }

    public void selectLlAction() {

        if(!accountInfo.getLoginResultWithRestart().getLoginUserId().equals(data.getUserId())) {

            // The shared index is written before call() notifies the subscribers, so each row
            // compares against this row's position; the local toggle just below is then governed
            // by this row's own subscriber.
            simpleObserverSingleton.setSelectIndex(position);
            boolean isCheck = binding.selectChk.isChecked();
            binding.selectChk.setChecked(!isCheck);
            simpleObserverSingleton.call();
            listner.onSelect(this.data);
        }else {
            CustomToast.customToast(context, context.getString(R.string.already_login));
        }
    }

    /**
     * R.string.str_want_delete is a format string filled with this row's user id. Only DONE
     * deletes the record, by group id and user id, and then calls onDelete(true); CANCEL does
     * nothing here.
     */
    public void deleteRlAction() {
        String message = context.getString(R.string.str_want_delete);
        message = String.format(message, this.data.getUserId());

        DialogNormalText dialogNormalText = new DialogNormalText(
                context,
                this.themeCont,
                context.getString(R.string.noti),
                message,
                Arrays.asList(DialogBtnType.CANCEL, DialogBtnType.DONE),
                new DialogNormalText.IEventListener() {
                    @Override
                    public void getBtnEnum(DialogBtnType dialogBtnType) {
                        if(dialogBtnType == DialogBtnType.DONE) {
                            mainAccountDBHelper.delete(MainAccountAdapterView.this.data.getGroupId(), MainAccountAdapterView.this.data.getUserId());
                            MainAccountAdapterView.this.listner.onDelete(true);
                        }
                    }
                }
        );

        dialogNormalText.show();
    }

    /**
     * Implemented by the list owner. onDelete is called after a confirmed delete and is always
     * passed true here; onSelect receives the tapped account.
     */
    public interface IEventListner {
        void onDelete(boolean b);
        void onSelect(DBMainAccount data);
    }
}
