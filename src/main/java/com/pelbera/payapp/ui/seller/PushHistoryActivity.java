/*
 * Shows a paged list of push notifications fetched from PushSv and lets the user delete them all.
 * getPageData loads the current page and passes it to the inherited addPageData, while
 * getBaseJWAdapter, getListView and getNoDataView supply the adapter and views for the list. The
 * list reloads from the first page on every onResume, on a local "PUSH_LIST" broadcast, after a
 * row reports a successful delete, and after a confirmed delete-all succeeds. The receiver is
 * registered in onCreate and unregistered in onDestroy.
 */
package com.pelbera.payapp.ui.seller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.pelbera.payapp.DataBase.PushDbHelper;
import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.ActivityPushHistoryBinding;
import com.pelbera.payapp.model.data.PushList;
import com.pelbera.payapp.model.data.PushListContainer;
import com.pelbera.payapp.model.imp.result.AppResult;
import com.pelbera.payapp.model.imp.result.RestCallback;
import com.pelbera.payapp.model.imp.sv.PushSv;
import com.pelbera.payapp.model.type.embed.DialogBtnType;
import com.pelbera.payapp.singleton.AccountInfo;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWAdapter;
import com.pelbera.payapp.ui.CustomObject.CustomObj.CommonListView;
import com.pelbera.payapp.ui.CustomObject.Model.Page;
import com.pelbera.payapp.ui.common.Component.CustomToast;
import com.pelbera.payapp.ui.dialog.DialogNormalText;
import com.pelbera.payapp.ui.seller.Adapter.PushHistoryAdapter;
import com.pelbera.payapp.ui.seller.Adapter.view.PushHistoryAdapterView;

import java.util.Arrays;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class PushHistoryActivity extends Hilt_PushHistoryActivity<PushList> {
    private ActivityPushHistoryBinding binding;
    PushDbHelper pushDbHelper;
    /**
     * One adapter instance lives as long as the activity; each getBaseJWAdapter call refills it
     * rather than creating a new one.
     */
    PushHistoryAdapter pushHistoryAdapter = new PushHistoryAdapter();
    /**
     * Set when the activity object is built; the activity itself is the Context used for service
     * calls, dialogs and toasts.
     */
    Context context = this;
    @Inject
    PushSv pushSv;
    /**
     * Total page count from the latest successful page response.
     */
    int totalPage;
    @Inject
    AccountInfo accountInfo;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPushHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        pushDbHelper = new PushDbHelper(context, null);

        binding.titleBarVg.setInit(getString(R.string.pushListTitle), false, false);
        binding.allDeletePaBtn.setOnClickListener(v ->{
            allDeleteBtnAction();
        });

        // Registered through LocalBroadcastManager, so only broadcasts sent within this app's
        // process reach mReceiver.
        IntentFilter mFilter = new IntentFilter();
        mFilter.addAction("PUSH_LIST");
        LocalBroadcastManager.getInstance(this).registerReceiver(mReceiver, mFilter);
        onCreateView();
    }
    @Override
    public void onResume() {
        super.onResume();
        // Reloading here means returning to the screen always starts over from the first page.
        getFirstData();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the registration in onCreate; without it the receiver would keep the
        // destroyed activity reachable.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiver);
    }
    @Override
    public void getPageData() {
        // getCurrentPage comes from the inherited pager, so each call requests whichever page it
        // currently tracks.
        pushSv.getNotifiedList(context, getCurrentPage(), new RestCallback<AppResult>() {
            @Override
            public void success(AppResult ob) {
                if(ob.isSuccess()){
                    PushListContainer pushListContainer = ob.getData(PushListContainer.class);
                    // The response data is read as a PushListContainer; its list becomes the page
                    // content, and the container itself is passed along as the page info.
                    totalPage = pushListContainer.getTotal_page();
                    Page<PushList> page = new Page<>(pushListContainer.getData(), pushListContainer);;
                    addPageData(page);
                } else {
                    // Both a false isSuccess and a failed call only show the server message; no
                    // page is added, so the list keeps what it already had.
                    CustomToast.customToast(context, ob.getMessage());
                }
            }
            @Override
            public void fail(AppResult ob) {
                CustomToast.customToast(context, ob.getMessage());
            }
        });
    }

    @Override
    public BaseJWAdapter getBaseJWAdapter(Page<PushList> page) {
        // The items are replaced with the current page's content on each call, and the delete
        // listener is also set again each time.
        pushHistoryAdapter.setItems(page.getContent());
        pushHistoryAdapter.setLisener(new PushHistoryAdapterView.IEventLisener() {
            @Override public void onDelete(boolean isSuc) {
                // 삭제 후 리스트 재요청
                if (isSuc) {
                    getFirstData();
                }
            }
        });
        return pushHistoryAdapter;
    }

    @Override
    public CommonListView getListView() {
        return binding.layoutListView.listView;
    }

    @Override
    public LinearLayout getNoDataView() {
        return binding.layoutListView.noDataLl.getRoot();
    }

    /**
     * Reloads from the first page whenever a PUSH_LIST broadcast arrives between onCreate and
     * onDestroy.
     */
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String act = intent.getAction();
            if ("PUSH_LIST".equals(act)) {
               getFirstData();
            }
        }
    };
    /**
     * Asks for confirmation first; only the DONE button sends the delete-all request, and CANCEL
     * does nothing.
     */
    public void allDeleteBtnAction() {
        new DialogNormalText(context, themeCont, context.getString(R.string.noti), context.getString(R.string.str_push_all_delete_popup_message), Arrays.asList(DialogBtnType.CANCEL, DialogBtnType.DONE), new DialogNormalText.IEventListener() {
            @Override
            public void getBtnEnum(DialogBtnType dialogBtnType) {
                    if (dialogBtnType == DialogBtnType.DONE) {
                        pushSv.getNotifiedDeleteAll(context, new RestCallback<AppResult>() {
                            @Override
                            public void success(AppResult ob) {
                                if(ob.isSuccess()){
                                    // A first-page reload is requested and then a fixed
                                    // confirmation toast is shown; on failure only the server
                                    // message appears.
                                    getFirstData();
                                    CustomToast.customToast(context, "전체 삭제 되었습니다.");
                                } else {
                                    CustomToast.customToast(context, ob.getMessage());
                                }
                            }
                            @Override
                            public void fail(AppResult ob) {
                                CustomToast.customToast(context, ob.getMessage());
                            }
                        });
                    }
            }
            }).show();
    }

}
