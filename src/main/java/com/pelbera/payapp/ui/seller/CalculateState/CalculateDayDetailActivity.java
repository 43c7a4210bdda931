/*
 * Shows the settlement breakdown for the single day passed in the "searchDate" extra. onCreate
 * sets the title, shows the date in a readable format and calls the inherited onCreateView to set
 * up the list, and every onResume calls getFirstData. getPageData asks calculateSv for that day's
 * detail for the logged-in main user. A successful reply is turned into row items by
 * PaymentTypeManager and appended with addListData. The adapter is built in the constructor and
 * refilled with each page's content in getBaseJWAdapter.
 */
package com.pelbera.payapp.ui.seller.CalculateState;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.ActivityCalculateDayDetailBinding;
import com.pelbera.payapp.lib.DateLib;
import com.pelbera.payapp.model.data.PacCalendarDetailContainer;
import com.pelbera.payapp.model.data.embed.CalculateDayDetailItemData;
import com.pelbera.payapp.model.imp.result.AppResult;
import com.pelbera.payapp.model.imp.result.RestCallback;
import com.pelbera.payapp.model.imp.sv.CalculateSv;
import com.pelbera.payapp.model.mng.PaymentTypeManager;
import com.pelbera.payapp.singleton.AccountInfo;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWAdapter;
import com.pelbera.payapp.ui.CustomObject.CustomObj.CommonListView;
import com.pelbera.payapp.ui.CustomObject.Model.Page;
import com.pelbera.payapp.ui.common.Component.CustomToast;
import com.pelbera.payapp.ui.seller.Adapter.CalculateDayDetailAdapter;

import java.util.List;

import javax.inject.Inject;

public class CalculateDayDetailActivity extends Hilt_CalculateDayDetailActivity<CalculateDayDetailItemData> {
    @Inject
    CalculateSv calculateSv;
    @Inject
    AccountInfo accountInfo;
    private Context context;

    String searchDate;
    CalculateDayDetailAdapter adapter;
    private ActivityCalculateDayDetailBinding binding;

    public CalculateDayDetailActivity() {
        // Built once so getBaseJWAdapter can refill and return the same instance.
        adapter = new CalculateDayDetailAdapter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // Expected in yyyy_MM_dd form. The raw string goes to the request unchanged, and only the
        // copy shown in dateTv is reformatted.
        searchDate = getIntent().getStringExtra("searchDate");
        binding = ActivityCalculateDayDetailBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        binding.titleBarVg.setInit(getString(R.string.dayAdjustDetail), false, false);

        String searchDateStr = DateLib.stringToStringFormat(searchDate, DateLib.DateFormatType.yyyy_MM_dd, DateLib.DateFormatType.yyyyYearMMMonthddDay);
        binding.dateTv.setText(searchDateStr);

        binding.closePaBtn.setOnClickListener(v -> finish());

        onCreateView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each resume, not only after creation, so returning to this screen fetches the
        // day again.
        getFirstData();
    }

    @Override
    public void getPageData() {
        // The main user ID from getLoginResultWithRestart scopes the query along with searchDate.
        calculateSv.sellerPacCalendarDetail(context, accountInfo.getLoginResultWithRestart().getMainUserId(), searchDate, new RestCallback<AppResult>() {
            @Override
            public void success(AppResult res) {
                if(res.isSuccess()) {
                    PacCalendarDetailContainer container = res.getData(PacCalendarDetailContainer.class);
                    updateUI(container);
                } else {
                    // A reply that is not a success shows its message. The fail callback is empty,
                    // so a failed call shows nothing and leaves the list as it was.
                    CustomToast.customToast(context, res.getMessage());
                }
            }

            @Override
            public void fail(AppResult res) {

            }
        });
    }

    @Override
    public LinearLayout getNoDataView() {
        // Returns null: this screen supplies no empty-state view.
        return null;
    }

    @Override
    public BaseJWAdapter getBaseJWAdapter(Page<CalculateDayDetailItemData> page) {
        adapter.setItems(page.getContent());
        return adapter;
    }

    @Override
    public CommonListView getListView() {
        return binding.listView;
    }

    private void updateUI(PacCalendarDetailContainer container) {
        PaymentTypeManager paymentTypeManager = PaymentTypeManager.INSTANCE;
        // PaymentTypeManager.INSTANCE turns the whole container into rows, which go in through
        // addListData rather than as a Page.
        List<CalculateDayDetailItemData> resultList = paymentTypeManager.getCalculateDayDetailItemData(container);
        addListData(resultList);
    }

    @Override
    public void onBackPressed() {
        // Only delegates, so back behaves as in the base class.
        super.onBackPressed();
    }
}
