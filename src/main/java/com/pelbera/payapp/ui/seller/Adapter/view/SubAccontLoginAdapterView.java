/*
 * Renders one seller sub-account for login, with icons and colors by login state and fallback
 * texts for missing business number, seller name and address. Selection is shared through
 * SimpleObserverSingleton's selectIndex and subject. A tap stores this row's position and triggers
 * call(), and every row, subscribed from its constructor, repaints its highlight when the subject
 * emits. bind repaints only after some row has been tapped.
 */
package com.pelbera.payapp.ui.seller.Adapter.view;

import android.content.Context;
import android.view.LayoutInflater;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.AdapterSubAccountLoginBinding;
import com.pelbera.payapp.hilt.PayappEntryPoint;
import com.pelbera.payapp.lib.StrLib;
import com.pelbera.payapp.model.data.SellerSubIdData;
import com.pelbera.payapp.singleton.SimpleObserverSingleton;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWLinearLayout;

import dagger.hilt.android.EntryPointAccessors;

public class SubAccontLoginAdapterView extends BaseJWLinearLayout {
    Context context;
    private AdapterSubAccountLoginBinding binding;
    /**
     * Adapter position from bind. A row is highlighted when this equals selectIndex.
     */
    int position;
    SellerSubIdData data;
    protected IEventListener listener;
    SimpleObserverSingleton simpleObserverSingleton;

    public SubAccontLoginAdapterView(Context context) {
        super(context);
        this.context = context;

        binding = AdapterSubAccountLoginBinding.inflate(LayoutInflater.from(context), this, true);
        binding.clickLl.setOnClickListener(v->clickLlAction());
        simpleObserverSingleton = EntryPointAccessors.fromApplication(context.getApplicationContext(), PayappEntryPoint.class).getSimpleObserverSingleton();
        // The subscription lasts as long as the view. Each emission records that a selection
        // happened and repaints this row against the current selectIndex.
        SimpleObserverSingleton.getSubject().subscribe( call -> {
            selectionMade = true;
            updateSelect();
        });
    }

    // Set once a row of this list was tapped. Before that, selectIndex may be unset (reading it
    // throws) or left from another screen, so bind leaves the highlight as it is.
    private boolean selectionMade;

    /**
     * Position must be stored before updateSelect, which compares it with selectIndex.
     */
    public void bind(SellerSubIdData data, int position, IEventListener listener){
        init(data);
        this.position = position;
        this.listener = listener;
        if (selectionMade) updateSelect();
    }

    /**
     * For example, with selectIndex 2, only the row bound at position 2 gets strawberry_bg_white;
     * every other row gets adapter_bg.
     */
    private void updateSelect(){
        if(simpleObserverSingleton.getSelectIndex() == position){
            binding.selectLl.setBackgroundResource(R.drawable.strawberry_bg_white);
        }else{
            binding.selectLl.setBackgroundResource(R.drawable.adapter_bg);
        }
    }

    private void init(SellerSubIdData data){
        this.data = data;

        // Logged-in accounts get the teal circle and enabled icon; all others get the grey ones.
        binding.imageIvBackLl.setBackgroundResource(data.stateIsLogin() ? R.drawable.circle_greyish_teal : R.drawable.circle_brown_grey);
        binding.imageIv.setBackgroundResource(data.stateIsLogin() ? R.drawable.sub_id_login_enable : R.drawable.sub_id_login_disable);
        binding.companyNumTv.setTextColor(context.getColor(data.stateIsLogin() ? R.color.tealish : R.color.brown_grey));
        // The number goes in brackets after the label, or the no-data text when compregno is
        // empty.
        String companyNum = context.getString(R.string.businessNum) + //사업자
                "["+
                (StrLib.isEmptyStr(data.getCompregno()) ? context.getString(R.string.noDataBusinessNum): data.getCompregno())
                +"]";
        binding.companyNumTv.setText(companyNum);

        // The company name is used as it is. Only the seller name falls back to the no-data text.
        String companyName = data.getCompname()+ " " + (StrLib.isEmptyStr(data.getSellername()) ? context.getString(R.string.noData):data.getSellername());

        binding.companyNameTv.setText(companyName);

        String address = StrLib.isEmptyStr(data.getCompaddr()) ? context.getString(R.string.noDataAddress) : data.getCompaddr();
        binding.addressTv.setText(address);
    }

    /**
     * Sets the index before call(), so repainting rows see the new selection before the listener
     * starts the login.
     */
    public void clickLlAction() {
        simpleObserverSingleton.setSelectIndex(position);
        simpleObserverSingleton.call();
        listener.onLogin(data);
    }

    public interface IEventListener{
        void onLogin(SellerSubIdData data);
    }
}
