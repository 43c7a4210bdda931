/*
 * Shows countries in a grid grouped by region, lets the user switch groups through DialogCountry,
 * and returns the tapped country to the caller. Each onResume reloads the groups from EtcSv, shows
 * group 0 and installs the grid's click handler. The dialog callback switches curruntCountries to
 * the group indexed by the chosen CountryType's value. A grid tap returns name, recvCountry and
 * vcCode with result code 1.
 */
package com.pelbera.payapp.ui.common.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.ActivityCountrySelectBinding;
import com.pelbera.payapp.model.data.Country;
import com.pelbera.payapp.model.data.CountryGroup;
import com.pelbera.payapp.model.imp.sv.EtcSv;
import com.pelbera.payapp.model.type.CountryType;
import com.pelbera.payapp.ui.dialog.DialogCountry;
import com.pelbera.payapp.ui.seller.Adapter.CountryAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class CountrySelectActivity extends Hilt_CountrySelectActivity {
    private ActivityCountrySelectBinding binding;
    @Inject
    EtcSv etcSv;
    List<CountryGroup> countryGroups;
    List<Country> curruntCountries;
    CountryAdapter countryAdapter = new CountryAdapter();

    Context context = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityCountrySelectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.titleBarVg.setInit(getString(R.string.str_selecte_country_title),false,false);
        binding.selectCountryLl.setOnClickListener(v -> selectCountryLlAction());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because this runs on every resume, the grid returns to group 0, while countryType and
        // the title text keep the last choice.
        getFirstData();

        binding.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

                // position indexes curruntCountries, which must be the list the adapter shows;
                // getFirstData and the dialog callback update both together.
                Country country = curruntCountries.get(position);
                Intent intent = new Intent();

                intent.putExtra("name",country.getName());
                intent.putExtra("recvCountry",country.getRecvCountry());
                intent.putExtra("vcCode",country.getVcCode());
                
                setResult(1, intent);
                finish();
            }
        });
    }

    void getFirstData(){
        countryGroups = etcSv.loadCountryGroup(context);
        curruntCountries = countryGroups.get(0).getCountries();
        countryAdapter.setItems((ArrayList<Country>)curruntCountries);
        binding.gridView.setAdapter(countryAdapter);
    }

    /**
     * Starts at MAINLAND; the getValue of each type is an index into countryGroups.
     */
    CountryType countryType = CountryType.MAINLAND;
    public void selectCountryLlAction(){
        final DialogCountry dialogCountry = new DialogCountry(context,themeCont,countryType, new DialogCountry.EventListener() {
            @Override
            public void selected(CountryType countryType) {
                CountrySelectActivity.this.countryType = countryType;
                // For example, a type whose value is 2 shows countryGroups.get(2).
                curruntCountries = countryGroups.get(CountrySelectActivity.this.countryType.getValue()).getCountries();
                countryAdapter.setItems(curruntCountries);
                // After the list is swapped, notifyDataSetChanged redraws the grid with the new
                // group.
                countryAdapter.notifyDataSetChanged();
                binding.countryTv.setText(CountrySelectActivity.this.countryType.getCountryTypeTitle(context));
            }
        });
        dialogCountry.show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
