/*
 * Renders one entry of a payment history timeline: a status dot, status text, and a date or free
 * memo, with dotted connectors above and below. Each constructor first calls initView, which
 * inflates the layout and hides the connectors at the ends of the list, then fills the row either
 * from a memo string or from a fixed-period log entry. The memo path detects known status prefixes
 * and splits the text at the first bracket into status and date. The log path maps a numeric type
 * code to a label and colour.
 */
package com.pelbera.payapp.ui.CustomObject.ViewGroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.ViewGroupPaymentHistoryDetailMemoBinding;
import com.pelbera.payapp.model.data.FixedPeriodPaymentDetailLog;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWLinearLayout;

public class PaymentHistoryDetailMemoViewGroup extends BaseJWLinearLayout {

    private ViewGroupPaymentHistoryDetailMemoBinding binding;
    Context context;

    /**
     * Takes the view's position in the list so the connectors can be set before the content is
     * filled.
     */
    public PaymentHistoryDetailMemoViewGroup(Context context, @Nullable AttributeSet attrs, String memo, int routesSize, int searchItemNumber) {
        super(context, attrs);
        this.context = context;
        initView(routesSize, searchItemNumber);
        // Only memos starting with one of the payment request, approval, completion or
        // cancellation prefixes are split into status and date; anything else is shown whole.
        if (memo.startsWith("결제완료") || memo.startsWith("결제요청") || memo.startsWith("결제승인")

                || memo.startsWith("관리자 요청취소") || memo.startsWith("판매자 요청취소") || memo.startsWith("구매자 요청취소")
                || memo.startsWith("관리자 결제취소") || memo.startsWith("판매자 결제취소") || memo.startsWith("구매자 결제취소")
                || memo.startsWith("결제취소")
        ) {
            binding.includeDots.cicleStatusIv.setVisibility(View.VISIBLE);
            // Text before the first '[' becomes the status and the rest the date, so "X[Y]" gives
            // "X" and "[Y]"; with no '[', the status is the whole memo and the date is empty.
            String statusStr = memo.split("\\[")[0];
            String dateStr = memo.replace(statusStr, "");

            // The request and approval prefixes show blue, completion shows green, and every
            // cancellation prefix falls through to red.
            if (statusStr.startsWith("결제요청") || statusStr.startsWith("결제승인")) {
                binding.includeDots.cicleStatusIv.setImageDrawable(context.getDrawable(R.drawable.circle_blue));
            } else if ((statusStr.startsWith("결제완료"))) {
                binding.includeDots.cicleStatusIv.setImageDrawable(context.getDrawable(R.drawable.circle_green));
            } else {
                binding.includeDots.cicleStatusIv.setImageDrawable(context.getDrawable(R.drawable.circle_red));
            }

            binding.statusTv.setText(statusStr);
            binding.dateTv.setText(dateStr);

            binding.memoTv.setVisibility(View.GONE);
        } else {
            // INVISIBLE keeps the dot's space so memo rows stay aligned with status rows; statusTv
            // is left as inflated.
            binding.includeDots.cicleStatusIv.setVisibility(View.INVISIBLE);
            binding.memoTv.setText(
                    memo
            );
            binding.dateTv.setVisibility(View.GONE);
        }


    }


    public PaymentHistoryDetailMemoViewGroup(Context context, @Nullable AttributeSet attrs, FixedPeriodPaymentDetailLog model, int routesSize, int searchItemNumber) {
        super(context, attrs);
        this.context = context;
        initView(routesSize, searchItemNumber);

        // Codes other than 0, 1, 2, 4 and 8 leave the status text and dot as inflated; the date is
        // still set below.
        switch (model.getLType()) {
            case "0":
                binding.statusTv.setText("요청");
                binding.includeDots.cicleStatusIv.setImageDrawable(context.getDrawable(R.drawable.circle_blue));
                break;
            case "1":
                binding.statusTv.setText("승인");
                binding.includeDots.cicleStatusIv.setImageDrawable(context.getDrawable(R.drawable.circle_green));
                break;
            case "2":
                binding.statusTv.setText("에러");
                binding.includeDots.cicleStatusIv.setImageDrawable(context.getDrawable(R.drawable.circle_red));
                break;
            case "4":
                binding.statusTv.setText("해지");
                binding.includeDots.cicleStatusIv.setImageDrawable(context.getDrawable(R.drawable.circle_green));
                break;
            case "8":
                binding.statusTv.setText("일시정지");
                binding.includeDots.cicleStatusIv.setImageDrawable(context.getDrawable(R.drawable.circle_red));
                break;
        }
        binding.dateTv.setText(model.getLDate());
        binding.memoTv.setVisibility(View.GONE);

    }

    public void initView(int routesSize, int searchItemNumber) {
        // Inflation happens here, so every constructor must call initView before touching binding.
        binding = ViewGroupPaymentHistoryDetailMemoBinding.inflate(LayoutInflater.from(context), this, true);

        // A single-entry list hides both connectors; the first item hides only the top one and the
        // last only the bottom one, while middle items keep the layout's defaults. With routesSize
        // 1 this branch wins, even though the index is also 0.
        if (routesSize == 1) {
            binding.includeDots.topDotsLl.setVisibility(View.INVISIBLE);
            binding.includeDots.bottomDotsLl.setVisibility(View.INVISIBLE);
        } else if (searchItemNumber == 0) {
            binding.includeDots.topDotsLl.setVisibility(View.INVISIBLE);
            binding.includeDots.bottomDotsLl.setVisibility(View.VISIBLE);
        } else if (searchItemNumber == routesSize - 1) {
            binding.includeDots.topDotsLl.setVisibility(View.VISIBLE);
            binding.includeDots.bottomDotsLl.setVisibility(View.INVISIBLE);
        }
    }

    public String removeTrailingSpace(String str) {
        // Removes at most one trailing space, so "ab  " becomes "ab ", while null and "" come back
        // unchanged.
        if (str != null && str.length() > 0 && str.charAt(str.length() - 1) == ' ') {
            str = str.substring(0, str.length() - 1);
        }
        return str;
    }

}
