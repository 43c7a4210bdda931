/*
 * Lets the user pick one of nine regions: each option is labelled and marked from the region
 * passed in, and all share this dialog as their click handler. onClick maps the clicked view id to
 * a CountryType, reports it to the listener and then closes the dialog. The CLOSE button closes it
 * without reporting anything, so the caller only hears back when a region is actually tapped.
 */
package com.pelbera.payapp.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.DialogCountryBinding;
import com.pelbera.payapp.model.type.CountryType;
import com.pelbera.payapp.model.type.embed.DialogBtnType;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWDialog;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController;

import java.util.Collections;

public class DialogCountry extends BaseJWDialog implements View.OnClickListener {

    Context context;
    /**
     * The region current when the dialog opened; it is read only in the constructor to mark the
     * matching option.
     */
    CountryType countryType;
    private DialogCountryBinding binding;

    private EventListener listener;
    public interface EventListener{
        void selected(CountryType country);
    }

    public DialogCountry(Context context, ThemeController themeController, CountryType countryType, EventListener listener) {
        // A single CLOSE button is shown; region choice itself happens by tapping an option, not a
        // button.
        super(context, themeController, Collections.singletonList(DialogBtnType.CLOSE));
        this.context = context;
        this.countryType = countryType;
        this.listener = listener;
        binding = DialogCountryBinding.inflate(LayoutInflater.from(context));
        registCustomBody(binding.getRoot());

        setTitle(context.getString(R.string.str_selecte_country_title));

        // The second argument is true only for the option whose constant equals countryType, so at
        // most one starts checked.
        binding.mainLandCb.init(context.getString(R.string.str_main_land), countryType == CountryType.MAINLAND);
        binding.asiaCb.init(context.getString(R.string.str_asia), countryType == CountryType.ASIA);
        binding.europeCb.init(context.getString(R.string.str_europe), countryType == CountryType.EUROPE);
        binding.mideastCb.init(context.getString(R.string.str_mideast), countryType == CountryType.MIDEAST);
        binding.africaCb.init(context.getString(R.string.str_africa), countryType == CountryType.AFRICA);
        binding.northAmericaCb.init(context.getString(R.string.str_north_america), countryType == CountryType.NORTH_AMERICA);
        binding.sourthAmericaCb.init(context.getString(R.string.str_sourth_america), countryType == CountryType.SOURTH_AMERICA);
        binding.oceaniaCb.init(context.getString(R.string.str_oceania), countryType == CountryType.OCEAN);
        binding.etcCb.init(context.getString(R.string.str_etc), countryType == CountryType.ETC);

        // All nine options share one handler, and onClick tells them apart by view id.
        binding.mainLandCb.setOnClickListener(this);
        binding.asiaCb.setOnClickListener(this);
        binding.europeCb.setOnClickListener(this);
        binding.mideastCb.setOnClickListener(this);
        binding.africaCb.setOnClickListener(this);
        binding.northAmericaCb.setOnClickListener(this);
        binding.sourthAmericaCb.setOnClickListener(this);
        binding.oceaniaCb.setOnClickListener(this);
        binding.etcCb.setOnClickListener(this);


        // Sets the selected state as well as the checked state from init, using the same region.
        select(countryType);

    }

    /**
     * Each option is compared with one constant, so a region among the nine selects exactly one
     * option and null selects none.
     */
    private void select(CountryType countryType) {
        binding.mainLandCb.setSelect(countryType == CountryType.MAINLAND);
        binding.asiaCb.setSelect(countryType == CountryType.ASIA);
        binding.europeCb.setSelect(countryType == CountryType.EUROPE);
        binding.mideastCb.setSelect(countryType == CountryType.MIDEAST);
        binding.africaCb.setSelect(countryType == CountryType.AFRICA);
        binding.northAmericaCb.setSelect(countryType == CountryType.NORTH_AMERICA);
        binding.sourthAmericaCb.setSelect(countryType == CountryType.SOURTH_AMERICA);
        binding.oceaniaCb.setSelect(countryType == CountryType.OCEAN);
        binding.etcCb.setSelect(countryType == CountryType.ETC);
    }

    /**
     * The listener is told the region before dismiss runs; a click from any view whose id matches
     * none of the nine is ignored and the dialog stays open.
     */
    @Override public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.mainLandCb){
            listener.selected(CountryType.MAINLAND);
            this.dismiss();
        }else if(id == R.id.asiaCb){
            listener.selected(CountryType.ASIA);
            this.dismiss();
        }else if(id == R.id.europeCb){
            listener.selected(CountryType.EUROPE);
            this.dismiss();
        }else if(id == R.id.mideastCb){
            listener.selected(CountryType.MIDEAST);
            this.dismiss();
        }else if(id == R.id.africaCb){
            listener.selected(CountryType.AFRICA);
            this.dismiss();
        }else if(id == R.id.northAmericaCb){
            listener.selected(CountryType.NORTH_AMERICA);
            this.dismiss();
        }else if(id == R.id.sourthAmericaCb){
            listener.selected(CountryType.SOURTH_AMERICA);
            this.dismiss();
        }else if(id == R.id.oceaniaCb){
            listener.selected(CountryType.OCEAN);
            this.dismiss();
        }else if(id == R.id.etcCb){
            listener.selected(CountryType.ETC);
            this.dismiss();
        }
    }

    /**
     * Only CLOSE is handled, and it closes without calling the listener.
     */
    @Override protected void onButtonClick(DialogBtnType dialogBtnType) {
        if(dialogBtnType == DialogBtnType.CLOSE){
            dismiss();
        }
    }
}
