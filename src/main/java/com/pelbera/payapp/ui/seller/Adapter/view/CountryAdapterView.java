/*
 * Fills one grid cell with a country's flag image, name and code from a bound Country, and falls
 * back to a placeholder drawable when there is no image path.
 */
package com.pelbera.payapp.ui.seller.Adapter.view;

import android.content.Context;
import android.view.LayoutInflater;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.AdapterGridCountryBinding;
import com.pelbera.payapp.lib.StrLib;
import com.pelbera.payapp.model.data.Country;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWLinearLayout;

public class CountryAdapterView extends BaseJWLinearLayout {
  Context context;
  Country country;
  private AdapterGridCountryBinding binding;

  public CountryAdapterView(Context context) {
    super(context);
    this.context = context;
    this.binding = AdapterGridCountryBinding.inflate(LayoutInflater.from(context), this, true);
  }

  public void bind(Country country) {
    init(country);
  }

  private void init(Country country) {
    this.country = country;
    // A non-empty img is treated as a path appended to the WebUrl string resource, so a value like
    // "flags/kr.png" is loaded from that base. The same placeholder shows while loading, when the
    // load fails, and when img is empty.
    if (!StrLib.isEmptyStr(country.getImg())) {
      Glide.with(context)
          .load(context.getString(R.string.WebUrl) + country.getImg())
          .apply(
              RequestOptions.placeholderOf(R.drawable.good_list_no_image)
                  .error(R.drawable.good_list_no_image))
          .into(this.binding.countryIv);
    } else {
      this.binding.countryIv.setImageResource(R.drawable.good_list_no_image);
    }
    binding.countryNameTv.setText(country.getName());
    binding.countryCodeTv.setText(country.getVcCode());
  }
}
