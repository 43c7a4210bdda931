/*
 * Provides a reusable form for entering payment details: goods price and name, an optional email,
 * phone numbers, a tax flag, installment months and, for dollar payments, a destination country,
 * all held in the shared PaymentDataSingleton. A host calls setInitActivity or setInitFragment
 * first, which runs updateUI; updateUI subscribes a redraw action to the singleton's subject and
 * wires each input so edits write back into the singleton. Buttons open a goods list, a country
 * picker or the phone book through the host. The host must forward results to onActivityResult,
 * which merges them into the singleton. Detaching drops the subscription and reattaching restores
 * it.
 */
package com.pelbera.payapp.ui.CustomObject.ViewGroup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.ViewGroupCommonPaymentDataBinding;
import com.pelbera.payapp.define.ConstValue;
import com.pelbera.payapp.hilt.PayappEntryPoint;
import com.pelbera.payapp.lib.InstallmentLib;
import com.pelbera.payapp.lib.StrLib;
import com.pelbera.payapp.lib.SystemLib;
import com.pelbera.payapp.model.data.Country;
import com.pelbera.payapp.model.data.GoodsInfo;
import com.pelbera.payapp.model.data.TempGoodsInfo;
import com.pelbera.payapp.model.data.embed.DialogListData;
import com.pelbera.payapp.model.type.CurrencyUnitType;
import com.pelbera.payapp.singleton.AccountInfo;
import com.pelbera.payapp.singleton.PaymentDataSingleton;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWLinearLayout;
import com.pelbera.payapp.ui.dialog.DialogList;
import com.pelbera.payapp.ui.seller.Adapter.GoodsOrderListAdapter;
import com.pelbera.payapp.ui.seller.Adapter.SimpleContactsDataAdapter;

import dagger.hilt.android.EntryPointAccessors;
import rx.Subscription;
import rx.functions.Action1;

import java.util.ArrayList;
import java.util.List;

/**
 * 결제 관련 데이터를 입력하는 컨트롤러
 * 물품정보
 * 이메일
 * 통화단위 (달러일경우 국가선택)
 * 핸드폰번호 : 직접 입력하거나 주소록에서 선택함
 */
public class CommonPaymentDataViewGroup extends BaseJWLinearLayout {
  /**
   * Kept for toasts, string lookups, the content resolver and the editors' setInit calls.
   */
  Context context;

  private ViewGroupCommonPaymentDataBinding binding;

  /**
   * Both adapters live as long as the view; each redraw refills them through setItems and sets
   * them on their views again.
   */
  SimpleContactsDataAdapter simpleContactsDataAdapter = new SimpleContactsDataAdapter();
  GoodsOrderListAdapter goodsOrderListAdapter = new GoodsOrderListAdapter();

  /**
   * Shared payment state: every input writes here, and its subject's emissions drive redraw.
   */
  PaymentDataSingleton paymentDataSingleton;
  AccountInfo accountInfo;
  /**
   * Set by setInit*; picks the KRW or USD branch everywhere, and neither the price field nor the
   * unit is set for any other value.
   */
  private CurrencyUnitType currencyUnitType;
  private boolean useEmail;
  private boolean useMultiContacts;
  private boolean useTax;
  /**
   * Decides whether navigation goes through parentActivity or parentFragment; only the matching
   * one of the two is assigned.
   */
  private boolean isParentActivity;
  private Activity parentActivity;
  private Fragment parentFragment;

  /**
   * Only setInitActivity assigns this, so a fragment host keeps whatever value it already had
   * (false by default).
   */
  private boolean useHalbu = false;
  /**
   * Passed unchanged to addContactsDataList as the phone count limit.
   */
  private Integer phoneCntLimit = null;
  private Subscription subscription;
  /**
   * Kept so onAttachedToWindow can resubscribe the same action after a detach.
   */
  private Action1<Object> redraw;

  /**
   * Gets the singletons from the Hilt entry point through the application context and wires the
   * buttons to the action methods; nothing is drawn from the singleton until a setInit* call.
   */
  public CommonPaymentDataViewGroup(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
    binding = ViewGroupCommonPaymentDataBinding.inflate(LayoutInflater.from(context), this, true);
    PayappEntryPoint payappEntryPoint = EntryPointAccessors.fromApplication(context.getApplicationContext(), PayappEntryPoint.class);
    paymentDataSingleton = payappEntryPoint.getPaymentDataSingleton();
    accountInfo = payappEntryPoint.getAccountInfo();

    binding.goodsListLl.setOnClickListener(v -> {
      goodsListLlAction();
    });

    binding.addGoodsLl.setOnClickListener(v -> {
      addGoodsLlAction();
    });

    binding.addPhonePaBtn.setOnClickListener(v -> {
      addPhonePaBtnAction();
    });

    binding.addHalbu.setOnClickListener(v -> {
      addHalbuAction();
    });

    binding.selectCountryPaBtn.setOnClickListener(v -> {
      selectCountryPaBtnAction();
    });

    binding.contactsListPaBtn.setOnClickListener(v -> {
      contactsListPaBtnAction();
    });
  }

  /**
   * Activity-host setup; it must run before any button is used, since the actions route through
   * parentActivity.
   */
  public void setInitActivity(Activity parentActivity, CurrencyUnitType currencyUnitType, boolean useEmail, boolean useMultiContacts, boolean useTax, boolean useHalbu, Integer phoneCntLimit) {
    isParentActivity = true;
    this.parentActivity = parentActivity;
    this.currencyUnitType = currencyUnitType;
    this.useEmail = useEmail;
    this.useMultiContacts = useMultiContacts;
    this.useTax = useTax;
    this.useHalbu = useHalbu;
    this.phoneCntLimit = phoneCntLimit;
    updateUI();
  }

  /**
   * Fragment-host setup; unlike the Activity variant it takes no installment flag.
   */
  public void setInitFragment(Fragment parentFragment, CurrencyUnitType currencyUnitType, boolean useEmail, boolean useMultiContacts, boolean useTax, Integer phoneCntLimit) {
    isParentActivity = false;
    this.parentFragment = parentFragment;
    this.currencyUnitType = currencyUnitType;
    this.useEmail = useEmail;
    this.useMultiContacts = useMultiContacts;
    this.useTax = useTax;
    this.phoneCntLimit = phoneCntLimit;
    updateUI();
  }

  /**
   * Only toggles the required-field star on each editor; no validation happens here.
   */
  public void setEssential(boolean goodName, boolean phoneNumber, boolean email) {
    // 모두 필수 여부 처리
    binding.goodNameVg.useStar(goodName);
    binding.emailVg.useStar(email);
    binding.phoneNumVg.useStar(phoneNumber);
  }

  /**
   * Registers a subscriber that redraws everything from PaymentDataSingleton on each emission,
   * replacing the one an earlier call registered; it is let go when the view is detached. It then
   * wires each input so edits write straight back into the singleton.
   */
  private void updateUI() {
    // 결제 정보 내용이 들어오면 다시 그림
    if (subscription != null) subscription.unsubscribe();
    // Ignores its argument and rereads the singleton each time; a zero price shows as an empty
    // field, not "0".
    redraw = o -> {
      if (currencyUnitType == CurrencyUnitType.KRW) {
        if (paymentDataSingleton.getTempGoodsInfo().getGoodPrice() != 0)
          binding.goodPriceVg.setText(StrLib.makeMoneyType(currencyUnitType, paymentDataSingleton.getTempGoodsInfo().getGoodPrice()));
        else
          binding.goodPriceVg.setText("");
      } else if (currencyUnitType == CurrencyUnitType.USD) {
        if (paymentDataSingleton.getTempGoodsInfo().getGoodPriceUsd() != 0)
          binding.goodPriceVg.setText(StrLib.makeMoneyType(currencyUnitType, paymentDataSingleton.getTempGoodsInfo().getGoodPriceUsd()));
        else
          binding.goodPriceVg.setText("");
      }
      binding.goodNameVg.setText(StrLib.getEmptyCheckStr(paymentDataSingleton.getTempGoodsInfo().getGoodName()));
      binding.emailVg.setText(paymentDataSingleton.getEmail());
      binding.phoneNumVg.setText(StrLib.getEmptyCheckStr(paymentDataSingleton.getTempContactsData().getPhone()));
      binding.taxVg.setTax(paymentDataSingleton.getIsTax());


      // The phone grid is hidden while no contacts are registered.
      binding.phoneGridView.setVisibility(paymentDataSingleton.getContactsDataRegistList().size() == 0 ? View.GONE : View.VISIBLE);
      simpleContactsDataAdapter.setItems(paymentDataSingleton.getContactsDataRegistList());
      binding.phoneGridView.setAdapter(simpleContactsDataAdapter);

      // Run on every redraw, so installment is forced back to 1 as soon as the total no longer
      // qualifies.
      showHalbuArea();
      binding.goddsListAreaLl.setVisibility(paymentDataSingleton.getGoodsInfoRegistList().size() != 0 ? View.VISIBLE : View.GONE);

      goodsOrderListAdapter.setItems(paymentDataSingleton.getGoodsInfoRegistList());
      binding.goodsListView.setAdapter(goodsOrderListAdapter);
      // Total comes from getReqPaymentTotalGoodsPrice for the active currency.
      binding.totlaPriceTv.setText(StrLib.makeMoneyType(currencyUnitType, paymentDataSingleton.getReqPaymentTotalGoodsPrice(currencyUnitType)));

      if (currencyUnitType == CurrencyUnitType.USD) {
        // Falls back to the default label when the country, its name or the name text is missing.
        if (paymentDataSingleton.getCountry() == null || paymentDataSingleton.getCountry().getName() == null || paymentDataSingleton.getCountry().getName().isEmpty())
          binding.selectCountryPaBtn.setText("국가선택");
        else
          binding.selectCountryPaBtn.setText(paymentDataSingleton.getCountry().getName());
      } else {
        binding.selectCountryPaBtn.setText("국가선택");
      }
    };
    subscription = PaymentDataSingleton.getSubject().subscribe(redraw);

    binding.goodPriceVg.setInit(context, EditTextViewGroup.KeyInputType.GOOD_PRICE, EditTextViewGroup.ViewType.UNDER_LINE, currencyUnitType, new EditTextViewGroup.IEventListener() {
      @Override
      public void getText(String text) {
        // Empty input counts as 0, so the parse below doesn't see an empty string.
        if (StrLib.isEmptyStr(text)) text = "0";
        if (currencyUnitType == CurrencyUnitType.KRW) {
          // Example: with 90,000,000 already in the list, typing 15,000,000 gives 105,000,000,
          // which is not below 1E08, so the temp price keeps its old value and the field reverts.
          Integer val = Integer.valueOf(text);
          // 전체물품금액이 1억이 넘으면 메세지를 출력하고 temp 에서의 값은 이전값으로 놓아두고 표시를 이전값으로 해야한다.
          // 즉 입력이 안되도록
          if (val + paymentDataSingleton.getTotalPriceInList(CurrencyUnitType.KRW) < 1E08F) {
            // 이 값을 초과하지 않으면 바로 값을 저장하도록 해둠
            paymentDataSingleton.getTempGoodsInfo().setGoodPrice(val);
          }
          else {
            // 전체물품금액이 1억 이하일때만 입력되도록 이전 값을 set 해줌
            Integer prevVal = paymentDataSingleton.getTempGoodsInfo().getGoodPrice();
            // A missing or zero previous price reverts to an empty field, matching how redraw
            // shows zero.
            if (prevVal == null || prevVal == 0) binding.goodPriceVg.setText("");
            else binding.goodPriceVg.setText(String.valueOf(prevVal));
            Toast.makeText(context, context.getString(R.string.possibleMaxPrice), Toast.LENGTH_SHORT).show();
          }
          //값이 바뀔때마다 hlabu 영역의 상태를 갱신
          showHalbuArea();
        } else if (currencyUnitType == CurrencyUnitType.USD) {
          // A USD price is parsed as a float and stored directly, with no total check.
          paymentDataSingleton.getTempGoodsInfo().setGoodPriceUsd(Float.valueOf(text));
        }
      }
    });

    binding.goodNameVg.setInit(context, EditTextViewGroup.KeyInputType.TEXT, EditTextViewGroup.ViewType.UNDER_LINE, new EditTextViewGroup.IEventListener() {
      @Override
      public void getText(String text) {
        paymentDataSingleton.getTempGoodsInfo().setGoodName(text);
      }
    });

    // When email is off, the row is hidden and its editor never wired.
    if (useEmail) {
      binding.emailLl.setVisibility(View.VISIBLE);
      binding.emailVg.setInit(context, EditTextViewGroup.KeyInputType.EMAIL, EditTextViewGroup.ViewType.UNDER_LINE, new EditTextViewGroup.IEventListener() {
        @Override
        public void getText(String text) {
          paymentDataSingleton.setEmail(text);
        }
      });
    } else {
      binding.emailLl.setVisibility(View.GONE);
    }

    // KRW shows the add-phone button only for multi-contact use; any other currency shows the
    // country picker instead.
    if (currencyUnitType == CurrencyUnitType.KRW) {
      binding.addPhonePaBtn.setVisibility(useMultiContacts ? View.VISIBLE : View.GONE);
      binding.selectCountryPaBtn.setVisibility(View.GONE);
    } else {
      binding.addPhonePaBtn.setVisibility(View.GONE);
      binding.selectCountryPaBtn.setVisibility(View.VISIBLE);
    }

    binding.taxVg.setVisibility(useTax ? VISIBLE : GONE);

    binding.phoneNumVg.setInit(context, EditTextViewGroup.KeyInputType.PHONE, EditTextViewGroup.ViewType.UNDER_LINE, new EditTextViewGroup.IEventListener() {
      @Override
      public void getText(String text) {
        paymentDataSingleton.getTempContactsData().setPhone(text);
      }
    });

    // Initial visibility only; later changes go through showHalbuArea.
    binding.halbuLl.setVisibility(useHalbu && InstallmentLib.canHalbu(paymentDataSingleton.getReqPaymentTotalGoodsPrice(CurrencyUnitType.KRW)) ? View.VISIBLE : View.GONE);
    // Only clearing the field acts, resetting to 1 shown as "일시불"; other typed text isn't stored,
    // and real values come from the dialog in addHalbuAction.
    binding.halbuVg.setInit(context, EditTextViewGroup.KeyInputType.TEXT, EditTextViewGroup.ViewType.UNDER_LINE, new EditTextViewGroup.IEventListener() {
      @Override
      public void getText(String text) {
        // 값이 비워지면 일시불로 되돌림
        if (text.isEmpty()) {
          paymentDataSingleton.setHalbu(1);
          binding.halbuVg.setText("일시불");
        }
      }
    });

    // Seeded with the singleton's tax flag; each toggle writes back through setTax.
    binding.taxVg.setInitWithListener(paymentDataSingleton.getIsTax(), !accountInfo.useEnableTax(), TaxViewGroup.TextViewType.NONE, new TaxViewGroup.IEventListener() {
      @Override
      public void isTax(Boolean isTax) {
        paymentDataSingleton.setTax(isTax);
      }
    });

    // Unit icon and label follow the currency; only KRW and USD set them.
    if (currencyUnitType == CurrencyUnitType.KRW) {
      binding.unitIv.setBackgroundResource(R.drawable.won);
      binding.unitTv.setText("원");
    } else if (currencyUnitType == CurrencyUnitType.USD) {
      binding.unitIv.setBackgroundResource(R.drawable.dollar);
      binding.unitTv.setText("$");
    }
  }

  /**
   * Opens the goods list on whichever host was set; the picks come back through onActivityResult.
   */
  public void goodsListLlAction() {
    //물품 목록 화면을 띄움
    if (isParentActivity)
      activityMoveCont.goGoodsListActivityForResult(context, parentActivity, currencyUnitType, true);
    else
      activityMoveCont.goGoodsListFragmentForResult(context, parentFragment, currencyUnitType, true);
  }

  public void addGoodsLlAction() {
    // Inputs are cleared only when the singleton accepts the temp goods, so rejected entries stay
    // for correction.
    if (paymentDataSingleton.addTempGoodsWithCheck(currencyUnitType)) {
      binding.goodPriceVg.setText("");
      binding.goodNameVg.setText("");
    }
    hideKeyboard();
  }

  public void addPhonePaBtnAction() {
    // Typed numbers carry an empty name; the field clears only when the singleton accepts the
    // number.
    if (paymentDataSingleton.addContactsDataList("", binding.phoneNumVg.getText(), phoneCntLimit))
      binding.phoneNumVg.setText("");
  }

  public void addHalbuAction() {
    // Choices are bounded by the seller's maximum installment from the account config; the picked
    // value is stored as an Integer and its title is shown.
    InstallmentLib.showHalbuDialog(context, themeCont, accountInfo.getSellerPaymentConfigWidthRestart().getAccounts().getMaxinst(), new DialogList.IEventListener() {
      @Override
      public void getObject(DialogListData dialogListData) {
        paymentDataSingleton.setHalbu((Integer) dialogListData.getVal());
        binding.halbuVg.setText(dialogListData.getTitle());
      }
    });
  }

  public void selectCountryPaBtnAction() {
    if (isParentActivity)
      activityMoveCont.goCountrySelectActivityForResult(context, parentActivity);
    else
      activityMoveCont.goCountrySelectFragmentForResult(context, parentFragment);
  }

  public void contactsListPaBtnAction() {
    if (isParentActivity)
      SystemLib.goPhoneBookActivityForResult(parentActivity);
    else
      SystemLib.goPhoneBookFragmentForResult(parentFragment);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // 주소록 선택 결과
    if (requestCode == ConstValue.PHONE_BOOK_RESULT) {
      if (data != null) {
        // The picked URI's last segment serves as the row id for the Data table query of name and
        // number.
        Uri contactsData = Uri.parse(data.getDataString());
        String contactsID = contactsData.getLastPathSegment();
        Cursor cursor = context.getContentResolver().query(ContactsContract.Data.CONTENT_URI, new String[]{ContactsContract.Data.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER}, "_id=?", new String[]{contactsID}, null);
        if (cursor == null) return;
        // An empty cursor is closed before returning, so nothing changes.
        if (!cursor.moveToFirst()) {
          cursor.close();
          return;
        }
        String contactsName = cursor.getString(0);
        String contactsPhoneNumber = cursor.getString(1);
        cursor.close();

        if (useMultiContacts)
          paymentDataSingleton.addContactsDataList(contactsName, contactsPhoneNumber,phoneCntLimit);
        else {
          // Single-contact mode replaces the temp phone with dashes stripped: "010-1234-5678"
          // becomes "01012345678".
          paymentDataSingleton.getTempContactsData().setPhone(contactsPhoneNumber.replace("-", ""));
          paymentDataSingleton.call();
        }

      }
    // 물품 목록 선택 결과
    } else if (requestCode == ConstValue.GOODS_DATABASE_RESULT) {
      // Cancelled goods selections change nothing.
      if (resultCode != Activity.RESULT_OK)
        return;

      // Goods arrive as a "goodCnt" extra plus Serializable extras "good0" to "good(cnt-1)".
      int cnt = data.getIntExtra("goodCnt", 0);
      List<TempGoodsInfo> tempGoodsList = new ArrayList<>();
      // Running sums of accepted items, so each cap check also counts earlier picks from the same
      // batch; a rejected item only toasts, and a later cheaper item can still fit.
      int addedKrw = 0;
      float addedUsd = 0;
      for (int i = 0; i < cnt; i++) {
        GoodsInfo goodsInfo = (GoodsInfo) data.getSerializableExtra("good" + i);
        if (currencyUnitType == CurrencyUnitType.KRW) {
          //다시 물품을 선택하는 과정의 전체 금액이 전체 저장할 수 있는 금액보다 큰가 확인
          if ((int) paymentDataSingleton.getTotalPriceWithTempGoodsInfo(CurrencyUnitType.KRW) + addedKrw + goodsInfo.getGoodPrice() < ConstValue.MAXIMUM_PRICE) {
            tempGoodsList.add(new TempGoodsInfo(goodsInfo.getGoodName(), goodsInfo.getGoodCnt(), goodsInfo.getGoodPrice(), goodsInfo.getGoodImage(), goodsInfo.getGoodNo()));
            addedKrw += goodsInfo.getGoodPrice();
          }
          else {
            Toast.makeText(context, context.getString(R.string.possibleMaxPrice), Toast.LENGTH_SHORT).show();
          }
        } else {
          if (paymentDataSingleton.getTotalPriceWithTempGoodsInfo(CurrencyUnitType.USD) + addedUsd + goodsInfo.getGoodPriceUsd() < ConstValue.MAXIMUM_PRICE_USD) {
            tempGoodsList.add(new TempGoodsInfo(goodsInfo.getGoodName(), goodsInfo.getGoodCnt(), goodsInfo.getGoodPriceUsd(), goodsInfo.getGoodImage(), goodsInfo.getGoodNo()));
            addedUsd += goodsInfo.getGoodPriceUsd();
          } else {
            Toast.makeText(context, context.getString(R.string.possibleMaxPrice), Toast.LENGTH_SHORT).show();
          }
        }
      }
      // Accepted goods are added in one call, even when every item was rejected.
      paymentDataSingleton.addGoodsList(tempGoodsList);
    // 국가 선택 결과
    } else if (requestCode == ConstValue.SELECT_COUNTRY_RESULT && resultCode == 1) {
      // Reached only when the result code is 1; a Country is built from the name, recvCountry and
      // vcCode extras.
      Country country = new Country();
      country.setName(data.getStringExtra("name"));
      country.setRecvCountry(data.getStringExtra("recvCountry"));
      country.setVcCode(data.getStringExtra("vcCode"));
      paymentDataSingleton.setCountry(country);
    }
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // A view let go at detach and attached again subscribes again and redraws what it missed.
    if (subscription == null && redraw != null) {
      subscription = PaymentDataSingleton.getSubject().subscribe(redraw);
      // The argument is ignored by redraw, which rereads the singleton.
      redraw.call(paymentDataSingleton);
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    // A page or screen let go is no longer redrawn, nor kept alive by the shared subject.
    if (subscription != null) subscription.unsubscribe();
    // Nulling lets onAttachedToWindow tell that it must subscribe again.
    subscription = null;
    super.onDetachedFromWindow();
  }

  // 할부 표현 영역의 표시 상태를 갱신
  private void showHalbuArea() {
    //값이 바뀔때마다 hlabu 영역의 상태를 갱신
    if (useHalbu && InstallmentLib.canHalbu(paymentDataSingleton.getReqPaymentTotalGoodsPrice(CurrencyUnitType.KRW)))
      binding.halbuLl.setVisibility(View.VISIBLE);
    else {
      // Hiding also resets to a lump sum (1), so a hidden installment value never stays in the
      // singleton.
      paymentDataSingleton.setHalbu(1);
      binding.halbuVg.setText("일시불");
      binding.halbuLl.setVisibility(View.GONE);
    }
  }

  /**
   * Covers only the price, name and phone editors.
   */
  public void hideKeyboard() {
    binding.goodPriceVg.hideKeyboard();
    binding.goodNameVg.hideKeyboard();
    binding.phoneNumVg.hideKeyboard();
  }
}
