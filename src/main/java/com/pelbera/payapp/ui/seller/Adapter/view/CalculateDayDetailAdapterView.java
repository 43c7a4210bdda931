/*
 * Fills one row of a daily settlement breakdown from CalculateDayDetailItemData. The row has an
 * optional icon and title, an optional sub-title, divider styles that mark sub rows and sum rows,
 * and five amounts formatted with separators through StrLib.
 */
package com.pelbera.payapp.ui.seller.Adapter.view;

import android.content.Context;
import android.view.LayoutInflater;

import com.pelbera.payapp.databinding.AdapterCalculateDayDetailBinding;
import com.pelbera.payapp.lib.StrLib;
import com.pelbera.payapp.model.data.embed.CalculateDayDetailItemData;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWLinearLayout;

public class CalculateDayDetailAdapterView extends BaseJWLinearLayout {
    private AdapterCalculateDayDetailBinding binding;
    Context context;

    public CalculateDayDetailAdapterView(Context context) {
        super(context);

        this.context = context;
        binding = AdapterCalculateDayDetailBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void bind(CalculateDayDetailItemData data) {
        init(data);
    }

    private void init(CalculateDayDetailItemData data) {
        // When both image and title are null, the title view becomes INVISIBLE and keeps its
        // space. Otherwise each missing part is cleared, so a recycled row never shows the
        // previous item's icon or text.
        if(data.getImage() != null || data.getTitle() != null){
            binding.payTypeTv.setVisibility(VISIBLE);

            if(data.getImage() != null)
                binding.payTypeTv.setCompoundDrawablesWithIntrinsicBounds(data.getImage(), 0, 0, 0);
            else
                binding.payTypeTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

            if(data.getTitle() != null)
                binding.payTypeTv.setText(data.getTitle());
            else
                binding.payTypeTv.setText("");
        }else{
            binding.payTypeTv.setVisibility(INVISIBLE);
        }

        // A row with a sub-title gets the short divider and one without gets the long divider.
        // Exactly one of the two is visible.
        if(data.getSubTitle() == null){
            binding.shortLine.setVisibility(GONE);
            binding.longLine.setVisibility(VISIBLE);
        }else{
            binding.shortLine.setVisibility(VISIBLE);
            binding.longLine.setVisibility(GONE);
        }

        // Sum rows add the thick line on top of whichever divider was chosen above.
        binding.thickLine.setVisibility(data.isSum() ? VISIBLE : GONE);

        if(data.getSubTitle() == null)
            binding.subPayTypeTv.setText("");
        else
            binding.subPayTypeTv.setText(data.getSubTitle());

        binding.payTv.setText(getPriceComma(data.getPrice()));
        binding.cancelTv.setText(getPriceComma(data.getCancelPrice()));
        binding.feeTv.setText(getPriceComma(data.getFee()));
        binding.vatTv.setText(getPriceComma(data.getVat()));
        binding.calculateTv.setText(getPriceComma(data.getCalculate()));
    }

    /**
     * Amounts containing a dot go through makeMoneyTypeDot and others through makeMoneyType. For
     * example, "1500" takes the second path and "1500.5" the first.
     */
    private String getPriceComma(String price) {
        if (price.contains(".")) {
            return StrLib.makeMoneyTypeDot(price);
        }
        return StrLib.makeMoneyType(price);
    }

}
