/*
 * Displays one payment link product, identified by the goodsNo intent extra, and offers actions on
 * it. getData runs on every resume, fetches the product through LinkGoodsSv and stores it in
 * linkGood before uiUpdate fills the detail rows, so edits made on the modify screen show on
 * return. The buttons copy the link, open the edit screen, or delete after a confirmation dialog.
 * They also send the link by SMS to a typed number, or to a phone book contact, which comes back
 * through onActivityResult and a second confirmation. kakaoLlAction builds a shareable feed
 * message from the loaded product.
 */
package com.pelbera.payapp.ui.seller.PaymentLink;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;

import com.kakao.sdk.link.LinkClient;
import com.kakao.sdk.link.model.LinkResult;
import com.kakao.sdk.template.model.Content;
import com.kakao.sdk.template.model.FeedTemplate;
import com.kakao.sdk.template.model.Link;
import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.ActivityPaymentLinkDetailBinding;
import com.pelbera.payapp.lib.StrLib;
import com.pelbera.payapp.define.ConstValue;
import com.pelbera.payapp.lib.SystemLib;
import com.pelbera.payapp.model.data.LinkGood;
import com.pelbera.payapp.model.imp.result.AppResult;
import com.pelbera.payapp.model.imp.result.RestCallback;
import com.pelbera.payapp.model.imp.sv.LinkGoodsSv;
import com.pelbera.payapp.model.type.PayEnglishType;
import com.pelbera.payapp.model.type.TaxType;
import com.pelbera.payapp.model.type.embed.DialogBtnType;
import com.pelbera.payapp.sharedPref.MySharedPref;
import com.pelbera.payapp.singleton.AccountInfo;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.DetailContentViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.EditTextViewGroup;
import com.pelbera.payapp.ui.common.Component.CustomToast;
import com.pelbera.payapp.ui.dialog.DialogNormalEditText;
import com.pelbera.payapp.ui.dialog.DialogNormalText;
import com.pelbera.payapp.ui.dialog.DialogPaymentReq;

import java.util.Arrays;
import java.util.Objects;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@AndroidEntryPoint
public class PaymentLinkDetailActivity extends Hilt_PaymentLinkDetailActivity {
    private ActivityPaymentLinkDetailBinding binding;
    @Inject LinkGoodsSv linkGoodsSv;
    LinkGood linkGood;
    /**
     * Captures the activity itself so the anonymous callbacks below can pass it as a Context.
     */
    Context context = this;
    String goodsNo;

    @Inject AccountInfo accountInfo;
    @Inject MySharedPref mySharedPref;

    private String sellerName = "";


    /**
     * The same instance, typed as this activity, for the phone book picker call made from inside a
     * dialog listener.
     */
    PaymentLinkDetailActivity activity = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every load, edit, delete and SMS request uses this key; it is null when the extra is
        // missing.
        goodsNo = getIntent().getStringExtra("goodsNo");
        binding = ActivityPaymentLinkDetailBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        binding.titleBarVg.setInit(getString(R.string.viewAccountLink), false, false);

        binding.copyLinkPaBtn.setOnClickListener(view1 -> copyLinkBtnAction());
        binding.modifyPaBtn.setOnClickListener(view1 -> modifyBtnAction());
        binding.deletePaBtn.setOnClickListener(view1 -> deleteBtnAction());
        binding.alarmTalkPaBtn.setOnClickListener(view1 -> smsLlAction());

        showCheckContrectActivity(mySharedPref, accountInfo);

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in onCreate refreshes the details each time the screen returns
        // to the front, for example after modifyBtnAction.
        getData();
    }

    private void getData() {
        linkGoodsSv.getLinkeGood(context, goodsNo, new RestCallback<AppResult>() {
            @Override
            public void success(AppResult result) {
                if(result.isSuccess()) {
                    // Kept for the button actions; it stays null until the first successful load.
                    linkGood = result.getData(LinkGood.class);
                    uiUpdate(linkGood);
                } else CustomToast.customToast(context, result.getMessage());
            }

            @Override
            public void fail(AppResult result) {
                CustomToast.customToast(context, result.getMessage());
            }
        });
    }

    private void uiUpdate(LinkGood linkGood) {
        binding.goodsImgVg.setImageUrl(linkGood.getImage());

        binding.priceKorDG.setStyle(null, DetailContentViewGroup.BodyStyle.THEME, null, 14f);
        binding.priceUsDG.setStyle(null, DetailContentViewGroup.BodyStyle.THEME, null, 14f);

        binding.paymentlinkDG.setBody(linkGood.getLink());
        binding.storeNameKorDG.setBody(linkGood.getSellname());//판매자명-한글
        binding.goodNameKorDG.setBody(linkGood.getGoodname());//상품명-한글

        // A flag of "1" means the buyer enters the price, so a label replaces the amounts;
        // otherwise the semicolon-separated price list is formatted with the won unit string.
        if(Objects.equals(linkGood.getInprice(), "1")) {
            binding.priceKorDG.setBody(getString(R.string.customerInput));
        } else binding.priceKorDG.setBody(makePriceFromArr(linkGood.getPrice(), getString(R.string.won)));

        binding.priceKorDG.setTitleFlexibleHeight();

        binding.detailKorDG.setBody(linkGood.getDetail());//상품설명-한글
        binding.detailKorDG.setTitleFlexibleHeight();
        binding.payDetailKorDG.setBody(linkGood.getPaydetail());//결제요청문구-한글


        // Only the value "1" counts as address requested; any other value, null included, shows
        // the "no" label.
        binding.reqAddressDG.setBody(getString(Objects.equals(linkGood.getReqaddr(), "1")?
            R.string.requestYes : R.string.requestNo));

        // Only the duty-free value gets the blue style; every other tax flag is shown as taxed in
        // the strawberry color.
        if(linkGood.getTaxflag().equals(TaxType.DUTY_FREE.getValue())) {
            binding.taxKorDG.setBody(getString(R.string.str_duty_free));//부가세별도Yn-한글
            binding.taxKorDG.setBodyColor(R.styleable.ThemeColor_clear_blue);
        } else {
            binding.taxKorDG.setBody(getString(R.string.str_tax));//부가세별도Yn-한글
            binding.taxKorDG.setBodyColor(R.styleable.ThemeColor_strawberry);
        }

        // Each PayEnglishType's English token is replaced with its Korean label in enum order,
        // turning the stored list into display text; an empty value leaves the row as it is.
        if(!linkGood.getOpenpaytype().isEmpty()) {
            String openpaytype = linkGood.getOpenpaytype();
            for(PayEnglishType e : PayEnglishType.values()) {
                openpaytype = openpaytype.replace(e.getEng(), e.getKor());
            }
            binding.payWayDG.setBody(openpaytype);
        } //결제수단

        // The US section is filled only when the USD flag is "1", with the price list parsed as
        // floats and suffixed with a dollar sign.
        if(Objects.equals(linkGood.getUseUSD(), "1")) {
            binding.usAreaLl.setVisibility(View.VISIBLE);
            binding.storeNameUsDG.setBody(linkGood.getSellname_en_US());//판매자명-영문
            binding.goodNameUsDG.setBody(linkGood.getGoodname_en_US());//상품명-영문
            if(Objects.equals(linkGood.getInprice_en_US(), "1")) {
                binding.priceUsDG.setBody(getString(R.string.customerInput));
            } else binding.priceUsDG
                .setBody(makeUSPriceFromArr(linkGood.getPrice_en_US(), "$"));
            binding.detailUsDG.setBody(linkGood.getDetail_en_US());//상품설명-영문
            binding.payDetailUsDG.setBody(linkGood.getPaydetail_en_US());//결제요청문구-영문
        } else {
            binding.usAreaLl.setVisibility(View.GONE);
        }

        // This runs after the branch above, so the US section ends up hidden whatever the USD flag
        // holds.
        binding.usAreaLl.setVisibility(View.GONE); //숨김 항목

    }

    public void copyLinkBtnAction() {
        // Does nothing until the first load has set linkGood.
        if(linkGood == null) return;
        SystemLib.copyClipboard(context, linkGood.getLink());
    }

    public void smsLlAction() {
        // The first dialog asks whether to pick from the phone book or type a number. A picked
        // contact continues in onActivityResult, while a typed number is sent at once without a
        // second confirmation.
        new DialogPaymentReq(context, themeCont, new DialogPaymentReq.IEventListener() {
            @Override
            public void isPhoneNWrite(boolean isPhoneBook) {
                if(isPhoneBook) {
                    SystemLib.goPhoneBookActivityForResult(activity);
                } else new DialogNormalEditText(
                    context, themeCont, EditTextViewGroup.KeyInputType.TEXT,
                    context.getString(R.string.notice2),
                    null,
                    context.getString(R.string.inputAccountMobile),
                    Arrays.asList(DialogBtnType.CANCEL, DialogBtnType.DONE),
                    new DialogNormalEditText.IEventListener() {
                    @Override
                    public void getText(String inputText) {
                        sendLinkGoodSms(goodsNo, inputText);
                    }
                }).show();
            }
        }).show();
    }

    /**
     * Reads linkGood directly, so it needs a completed load. The feed puts the seller name in its
     * title, uses the product link as both web and mobile target, and puts the goods name in the
     * description.
     */
    public void kakaoLlAction() {
        FeedTemplate feedTemplate = new FeedTemplate(
            new Content(
                getString(R.string.payapp_account_request, linkGood.getSellname()),
                "https://lh3.googleusercontent.com/KiCw0dpJZhRxzvLRli2Edta1xQa0lKkkPMoPWLE-EdEnxJry_PLqwlyOIskCtdVsXHyZ=w300",
                new Link(linkGood.getLink(),
                    linkGood.getLink()),
                "상품명 : " + linkGood.getGoodname(),
                300,
                300)
        );

        // On error the throwable is only logged. On success the returned intent is started to hand
        // the message to the sharing app, and the warning and argument messages are logged;
        // returning null satisfies the Unit return type.
        Function2<LinkResult, Throwable, Unit> callback = new Function2<LinkResult, Throwable, Unit>() {
            @Override
            public Unit invoke(LinkResult linkResult, Throwable throwable) {
                if (throwable != null) {
                    Log.e("TAG", "카카오링크 보내기 실패", throwable);
                } else if (linkResult != null) {
                    context.startActivity(linkResult.getIntent());
                    Log.w("TAG", "Warning Msg: " + linkResult.getWarningMsg());
                    Log.w("TAG", "Argument Msg: " + linkResult.getArgumentMsg());
                }
                return null;
            }
        };

        LinkClient client = LinkClient.getInstance();
        client.defaultTemplate(context, feedTemplate, null, callback);
    }

    public void modifyBtnAction() {
        // Opens the edit screen for the same goodsNo, and onResume reloads the details on return.
        activityMoveCont.goPaymentLinkRegMod(context, goodsNo);
    }
    public void deleteBtnAction() {
        new DialogNormalText(context, themeCont, context.getString(R.string.noti), getString(R.string.qDelete), Arrays.asList(DialogBtnType.CANCEL, DialogBtnType.DONE),
            new DialogNormalText.IEventListener() {
                @Override
                public void getBtnEnum(DialogBtnType btnType) {
                    // Only the DONE button deletes; on success the screen closes, since the
                    // product is gone.
                    if(btnType == DialogBtnType.DONE) {
                        linkGoodsSv.deleteLinkGood(context, goodsNo, new RestCallback<AppResult>() {
                            @Override
                            public void success(AppResult result) {
                                if(result.isSuccess()) {
                                    CustomToast.customToast(context, context.getString(R.string.deleteComplete));
                                    finish();
                                } else CustomToast.customToast(context, result.getMessage());
                            }

                            @Override
                            public void fail(AppResult result) {
                                CustomToast.customToast(context, result.getMessage());
                            }
                        });
                    }
                }
            }
        ).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picked contact's URI ends in the data row's _ID, which is used to query that row's
        // display name and phone number.
        if(requestCode == ConstValue.PHONE_BOOK_RESULT) { //전화번호부
            if(data != null) {
                Uri uri = data.getData();

                String[] columns = new String[] {
                    ContactsContract.Data.DISPLAY_NAME
                    , ContactsContract.CommonDataKinds.Phone.NUMBER
                };
                String mNumberReg = ContactsContract.Data._ID + "=?";

                Cursor cursor = getContentResolver().query(
                    ContactsContract.Data.CONTENT_URI,
                    columns,
                    mNumberReg,
                    new String[] { uri.getLastPathSegment() },
                    null);

                // A null cursor or an empty result ends quietly; on the empty and the normal path
                // the cursor is closed once opened.
                if (cursor == null) return;
                if (!cursor.moveToFirst()) {
                    cursor.close();
                    return;
                }

                // A missing name becomes an empty string for the dialog text, while the number is
                // passed on as stored.
                String name = cursor.getString(0) != null ? cursor.getString(0) : "";
                String phoneNum = cursor.getString(1);
                cursor.close();

                reqPaymentConfirmDialog(name, phoneNum);
            }
        }
    }

    private void reqPaymentConfirmDialog(String name, String phoneNum) {
        // The message resource is formatted with the number first and the name second.
        new DialogNormalText(context, themeCont, context.getString(R.string.noti),
            String.format(getString(R.string.str_sms_send_number), phoneNum, name), Arrays.asList(DialogBtnType.CANCEL, DialogBtnType.DONE),
            new DialogNormalText.IEventListener() {
                @Override
                public void getBtnEnum(DialogBtnType btnType) {
                    if(btnType == DialogBtnType.DONE) {
                        sendLinkGoodSms(goodsNo, phoneNum);
                    }
                }
            }
        ).show();
    }

    private void sendLinkGoodSms(String goodNum, String phone) {
        // Dashes are stripped before sending, so 12-34 is sent as 1234.
        phone = phone.replace("-", "");
        linkGoodsSv.sendLinkGoodSms(context, goodNum, phone, new RestCallback<AppResult>() {
            @Override
            public void success(AppResult result) {
                if(result.isSuccess()) {
                    CustomToast.customToast(context, context.getString(R.string.sendDone));
                } else CustomToast.customToast(context, result.getMessage());
            }

            @Override
            public void fail(AppResult result) {
                CustomToast.customToast(context, result.getMessage());
            }
        });
    }

    private String makePriceFromArr(String priceArr, String unit) {
        // Splits the stored list on semicolons and joins the amounts with " / ", each formatted by
        // StrLib.makeMoneyType and followed by unit. For "1000;2000" that gives two formatted
        // amounts separated by the slash, and an empty string still yields one entry.
        String[] priceList = priceArr.split(";");
        StringBuffer total = new StringBuffer();
        for(String price : priceList) {
            if(total.length()>0) total.append(" / ");
            total.append(StrLib.makeMoneyType(price))
                .append(unit);
        }
        return total.toString();
    }

    private String makeUSPriceFromArr(String priceArr, String unit) {
        // Same join as makePriceFromArr, but each entry is first parsed with Float.valueOf, so a
        // non-numeric entry throws NumberFormatException.
        String[] priceList = priceArr.split(";");
        StringBuffer total = new StringBuffer();
        for(String price : priceList) {
            if(total.length()>0) total.append(" / ");
            total
                .append(StrLib.makeMoneyType(Float.valueOf(price).floatValue()))
                .append(unit);
        }
        return total.toString();
    }


}
