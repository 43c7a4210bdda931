/*
 * A tappable labelled row that shows a content string and forwards taps to a listener. The
 * constructor reads the title, title width, hint and padding from XML attributes, and init applies
 * them: it shows or hides the title, sets the label width in dp and pads the row horizontally.
 * setInit later installs the click listener, the content text, the optional star and the underline
 * style. The container's click handler calls the listener directly, so setInit should run before
 * the first tap.
 */
package com.pelbera.payapp.ui.CustomObject.ViewGroup;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.ViewGroupSelecterBinding;
import com.pelbera.payapp.hilt.PayappEntryPoint;
import com.pelbera.payapp.lib.EtcLib;
import com.pelbera.payapp.singleton.AccountInfo;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWLinearLayout;

import dagger.hilt.android.EntryPointAccessors;

public class SelecterViewGroup extends BaseJWLinearLayout {
    public enum ViewType {
        NONE,
        UNDER_LINE,
        ALL_UNDER_LINE,
        BORDER;
    }

    Context context;
    private ViewGroupSelecterBinding binding;

    String titleStr;
    private Integer titleWidth = null;
    String hint;
    int padding = 0;

    public SelecterViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        binding = ViewGroupSelecterBinding.inflate(LayoutInflater.from(context), this
                , true);

        // 커스텀 속성에서 타이틀, 타이틀 너비, 힌트, 패딩 값을 가져옴
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonAttr);
        titleStr = typedArray.getString(R.styleable.CommonAttr_titleStr);
        // getInteger always returns a value, 80 when the attribute is unset, so titleWidth is
        // never null after this line. The value is treated as dp.
        titleWidth = typedArray.getInteger(R.styleable.CommonAttr_titleWidth, 80);
        hint = typedArray.getString(R.styleable.CommonAttr_hint);
        // Padding in dp; 0 when the attribute is absent.
        padding = typedArray.getInt(R.styleable.CommonAttr_padding, 0);
        typedArray.recycle();

        accountInfo = EntryPointAccessors.fromApplication(context.getApplicationContext(), PayappEntryPoint.class)
                .getAccountInfo();

        binding.containerLl.setOnClickListener(v -> {
            listener.onClick();
        });

        init();

    }

    AccountInfo accountInfo;

    private IEventListener listener = null;

    public interface IEventListener {
        void onClick();
    }

    public void init() {

        if (titleStr != null) {
            binding.titleTv.setVisibility(VISIBLE);
            binding.titleTv.setText(titleStr);
            // The hint is applied only when a title exists.
            if (hint != null) {
                binding.titleTv.setHint(hint);
            }
        } else {
            binding.titleTv.setVisibility(GONE);
        }

        if (titleWidth != null) {
            ViewGroup.LayoutParams params = binding.titleTvLl.getLayoutParams();
            params.width = (int) EtcLib.convertDpToPixel(titleWidth, context);
            binding.titleTvLl.setLayoutParams(params);
        }

        Resources r = getResources();
        // Converts dp to px with the screen density and rounds the result; for example, padding 16
        // at density 2.0 gives 32 px. Only the left and right sides are padded.
        float px = Math.round(padding * r.getDisplayMetrics().density);
        binding.containerLl.setPadding((int) px, 0, (int) px, 0);

    }


    public void setInit(ViewType viewType, String contentStr, IEventListener listener) {
        // Convenience overload that keeps the star hidden.
        setInit(viewType, contentStr, false, listener);
    }

    public void setInit(ViewType viewType, String contentStr, boolean isStar, IEventListener listener) {
        this.listener = listener;
        setViewType(viewType); // 초기 세팅.
        binding.contentTv.setText(contentStr);

        setStar(isStar);
    }

    public void setContents(String contentStr) {
        binding.contentTv.setText(contentStr);
    }

    public void setStar(boolean isVisible) {
        binding.starTv.setVisibility(isVisible ? VISIBLE : GONE);
    }

    public void setContentGravity(int gravity) {
        // Vertical centering is OR-ed in, so callers choose only the horizontal gravity.
        binding.contentTv.setGravity(gravity | Gravity.CENTER_VERTICAL);
    }


    /**
     * This method only reveals a line. NONE and BORDER leave both underline views as inflated, and
     * nothing here hides a line once it is shown.
     */
    void setViewType(ViewType viewType) {

        if (viewType == ViewType.ALL_UNDER_LINE) {
            binding.allUnderlineView.getRoot().setVisibility(VISIBLE);
        } else if (viewType == ViewType.UNDER_LINE) {
            binding.underlineView.getRoot().setVisibility(VISIBLE);
        }
    }
}
