/*
 * RecyclerView adapter for pay-way buttons. Each holder is bound with the theme controller, style,
 * button data and listener given to the constructor. Once setSelectedPayWayType has been called
 * with a non-null value, every bind also marks the holder selected or not by comparing its pay way
 * with the chosen one. Before that, holders keep whatever look bind gives them.
 */
package com.pelbera.payapp.ui.seller.Adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbera.payapp.databinding.AdapterPayWayMenuBinding;
import com.pelbera.payapp.model.data.embed.PayWayBtnData;
import com.pelbera.payapp.model.type.embed.PayWayType;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController;
import com.pelbera.payapp.ui.seller.Adapter.view.PayWayMenuAdapterView;

import java.util.List;

/**
 * Pay-way buttons. Once a pay way is selected, that button is drawn themed and the others plain.
 */
public class PayWayMenuAdapter extends RecyclerView.Adapter<PayWayMenuAdapterView> {
    ThemeController themeCont;
    PayWayMenuAdapterView.Style style;
    List<PayWayBtnData> items;
    PayWayMenuAdapterView.IEventListener listener;
    /**
     * Null means no selection, and updateUI is then skipped.
     */
    PayWayType selectedPayWayType;

    public PayWayMenuAdapter(ThemeController themeCont, PayWayMenuAdapterView.Style style, List<PayWayBtnData> items, PayWayMenuAdapterView.IEventListener listener) {
        this.themeCont = themeCont;
        this.style = style;
        // The list is kept by reference, so changes to it are seen by getItemCount and
        // onBindViewHolder after a notify call.
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public PayWayMenuAdapterView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attach false: RecyclerView attaches the holder's view itself.
        return new PayWayMenuAdapterView(AdapterPayWayMenuBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PayWayMenuAdapterView holder, int position) {
        PayWayBtnData data = items.get(position);
        holder.bind(themeCont, style, data, listener);
        // When a selection exists, every bind calls updateUI with true or false, so a recycled
        // holder that was selected is reset. For example, with CARD selected, a holder rebound to
        // another pay way gets false.
        if (selectedPayWayType != null) {
            holder.updateUI(data.getPayWayType() == selectedPayWayType);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * This only stores the value; visible holders change once the caller triggers a rebind, for
     * example with notifyDataSetChanged.
     */
    public void setSelectedPayWayType(PayWayType selectedPayWayType) {
        this.selectedPayWayType = selectedPayWayType;
    }
}
