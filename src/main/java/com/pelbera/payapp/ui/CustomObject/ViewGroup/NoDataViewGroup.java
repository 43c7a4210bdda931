/*
 * An empty-state panel that shows either a no-data or a no-goods image and message, with an
 * optional action button. setNoDataView picks the image and text. setNoDataBtn shows and labels
 * the button and sends its clicks to the given listener.
 */
package com.pelbera.payapp.ui.CustomObject.ViewGroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.LayoutNoDataBinding;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWLinearLayout;

public class NoDataViewGroup extends BaseJWLinearLayout
{

    private LayoutNoDataBinding binding;

    Context context;

    protected IEventListener listener;

    public NoDataViewGroup(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        this.context = context;

        binding = LayoutNoDataBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * A null type matches neither branch and leaves the image and text as they are.
     */
    public void setNoDataView(NoDataViewImageType type)
    {
        if(type == NoDataViewImageType.NO_DATA)
        {
            binding.ivNoData.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.nodata));
            binding.titleTv.setText(R.string.str_no_data2);
        }
        else if(type == NoDataViewImageType.NO_GOODS)
        {
            binding.ivNoData.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.nogoods));
            binding.titleTv.setText(R.string.str_no_goods);
        }
    }

    /**
     * Makes the button visible and sets its label and click handler; calling it again replaces
     * both. The click calls the listener passed in here, which is also kept in the field.
     */
    public void setNoDataBtn(String btnText, IEventListener listener)
    {
        this.listener = listener;
        binding.paBtn.setVisibility(View.VISIBLE);
        binding.paBtn.setText(btnText);
        binding.paBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.btnSelected();
            }
        });
    }
    //-------------------------------------------------------------
    //region 인터페이스 선언부

    public interface IEventListener
    {
        public void btnSelected();
    }

    //endregion
    //-------------------------------------------------------------

    public enum NoDataViewImageType
    {
        NO_DATA,
        NO_GOODS,
    }
}
