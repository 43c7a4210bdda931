/*
 * Singleton navigation helper that opens the app's screens through explicit Intents. Most methods
 * build an Intent for one activity, add the extras that screen reads under fixed string keys, and
 * start it from the given Context. The ForResult methods start a screen with a request code, so
 * the result comes back to the calling Activity's or Fragment's onActivityResult. A few methods
 * first check a condition (contact permission, SIM state, account type from AccountInfo, or NFC)
 * and show a toast or dialog instead of navigating. No method adds FLAG_ACTIVITY_NEW_TASK except
 * the settings shortcut, so callers pass an Activity context.
 */
package com.pelbera.payapp.controller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.pelbera.payapp.R;
import com.pelbera.payapp.define.ConstValue;
import com.pelbera.payapp.lib.EtcLib;
import com.pelbera.payapp.lib.PermissionLib;
import com.pelbera.payapp.lib.StrLib;
import com.pelbera.payapp.lib.SystemLib;
import com.pelbera.payapp.model.data.CashRecieptListData;
import com.pelbera.payapp.model.data.KioskCategoryData;
import com.pelbera.payapp.model.data.SubAccountData;
import com.pelbera.payapp.model.data.embed.CashReceiptData;
import com.pelbera.payapp.model.type.AppPassWdType;
import com.pelbera.payapp.model.type.CalendarSearchType;
import com.pelbera.payapp.model.type.CurrencyUnitType;
import com.pelbera.payapp.model.type.Usertype;
import com.pelbera.payapp.model.type.embed.DialogBtnType;
import com.pelbera.payapp.model.type.embed.PayWayType;
import com.pelbera.payapp.singleton.AccountInfo;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController;
import com.pelbera.payapp.ui.common.Activity.AddressSearchActivity;
import com.pelbera.payapp.ui.common.Activity.AppPasswdActivity;
import com.pelbera.payapp.ui.common.Activity.CountrySelectActivity;
import com.pelbera.payapp.ui.common.Activity.PaymentCompleteActivity;
import com.pelbera.payapp.ui.common.Activity.SignPadActivity;
import com.pelbera.payapp.ui.common.Component.CustomToast;
import com.pelbera.payapp.ui.dialog.DialogNormalText;
import com.pelbera.payapp.ui.login.AuthLoginActivity;
import com.pelbera.payapp.ui.login.FindIDPwActivity;
import com.pelbera.payapp.ui.login.LoginActivity;
import com.pelbera.payapp.ui.login.SubAccountLoginActivity;
import com.pelbera.payapp.ui.seller.CalculateState.CalculateDayDetailActivity;
import com.pelbera.payapp.ui.seller.CalculateState.CalculateStateActivity;
import com.pelbera.payapp.ui.seller.CalculatorMode.CalcModeTabActivity;
import com.pelbera.payapp.ui.seller.CashReceipt.CashReceiptActivity;
import com.pelbera.payapp.ui.seller.CashReceipt.CashReceiptDetailActivity;
import com.pelbera.payapp.ui.seller.ChangeMainAccountActivity;
import com.pelbera.payapp.ui.seller.ContractNotiActivity;
import com.pelbera.payapp.ui.seller.DayMonthPayment.DayMonthPaymentActivity;
import com.pelbera.payapp.ui.seller.GoodsLink.GoodsListActivity;
import com.pelbera.payapp.ui.seller.KioskMode.KioskCategoryMngActivity;
import com.pelbera.payapp.ui.seller.KioskMode.KioskGoodsMngActivity;
import com.pelbera.payapp.ui.seller.KioskMode.KioskGoodsRegModActivity;
import com.pelbera.payapp.ui.seller.KioskMode.KioskOrderModeTabActivity;
import com.pelbera.payapp.ui.seller.MainActivity;
import com.pelbera.payapp.ui.seller.MiniShop.MyLinkBannerListActivity;
import com.pelbera.payapp.ui.seller.MiniShop.MyLinkDetailActivity;
import com.pelbera.payapp.ui.seller.MiniShop.MyLinkRegModActivity;
import com.pelbera.payapp.ui.seller.PaymentHistory.PaymentHistoryActivity;
import com.pelbera.payapp.ui.seller.PaymentHistory.PaymentHistoryDetailActivity;
import com.pelbera.payapp.ui.seller.PaymentLink.PaymentLinkDetailActivity;
import com.pelbera.payapp.ui.seller.PaymentLink.PaymentLinkRegModActivity;
import com.pelbera.payapp.ui.seller.PaymentLink.PaymentLinkTabActivity;
import com.pelbera.payapp.ui.seller.PaymentRequest.BluetoothListActivity;
import com.pelbera.payapp.ui.seller.PaymentRequest.ManualPayment.ManualPaymentActivity;
import com.pelbera.payapp.ui.seller.PaymentRequest.PaymentRequestActivity;
import com.pelbera.payapp.ui.seller.PaymentRequest.PhoneFacePayment.PhoneFacePaymentActivity;
import com.pelbera.payapp.ui.seller.PaymentRequest.ReaderPayment.AppposGuideActivity;
import com.pelbera.payapp.ui.seller.PaymentRequest.ReaderPayment.ReaderPaymentActivity;
import com.pelbera.payapp.ui.seller.PaymentRequest.SmsRemotePayment.RemotePaymentActivity;
import com.pelbera.payapp.ui.seller.PaymentRequest.TimePayment.TimePaymentActivity;
import com.pelbera.payapp.ui.seller.PaymentRequest.TimePayment.TimePaymentDetailActivity;
import com.pelbera.payapp.ui.seller.PushHistoryActivity;
import com.pelbera.payapp.ui.seller.SubAccount.SubAccountModifyActivity;
import com.pelbera.payapp.ui.seller.SubAccount.SubAccountPaymentHistoryActivity;
import com.pelbera.payapp.ui.seller.SubAccount.SubStateManagerActivity;
import com.pelbera.payapp.ui.seller.setting.AppPasswdSettingActivity;
import com.pelbera.payapp.ui.seller.setting.AppSettingActivity;
import com.pelbera.payapp.ui.seller.setting.ChangeInfoActivity;
import com.pelbera.payapp.ui.seller.setting.ChangeNameActivity;
import com.pelbera.payapp.ui.seller.setting.ChangePasswdActivity;
import com.pelbera.payapp.ui.seller.setting.ChangePhoneActivity;
import com.pelbera.payapp.ui.seller.setting.InviteSellerActivity;
import com.pelbera.payapp.ui.seller.setting.MasterSellerActivity;
import com.pelbera.payapp.ui.seller.setting.NoticeActivity;
import com.pelbera.payapp.ui.seller.setting.PayInfoActivity;
import com.pelbera.payapp.ui.seller.setting.ServiceActivity;
import com.pelbera.payapp.ui.seller.setting.SettingsActivity;
import com.pelbera.payapp.ui.seller.setting.SmsSendNumberActivity;
import com.pelbera.payapp.ui.seller.setting.WechatRegistActivity;

import java.util.Arrays;
import java.util.Collections;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ActivityMoveController {
    /**
     * Supplies the login result whose user type decides whether reader payment and cash receipt
     * screens may open.
     */
    AccountInfo accountInfo;
    /**
     * Theme for the dialogs built here; goRequestPayment and goCashReceipt use their own
     * ThemeController parameter instead of this field.
     */
    ThemeController themeCont;

    @Inject
    public ActivityMoveController(AccountInfo accountInfo, ThemeController themeCont) {
        this.accountInfo = accountInfo;
        this.themeCont = themeCont;
    }

    /**
     * No flags are added, so the login screen is pushed on top of the caller's task rather than
     * replacing it.
     */
    public void goLogin ( Context ctx ) {
        Intent intent = new Intent( ctx, LoginActivity.class );
        ctx.startActivity( intent );
    }

    public void goFindIDPw ( Context ctx ) {
        Intent intent = new Intent( ctx, FindIDPwActivity.class );
        ctx.startActivity( intent );
    }

    public void goAuthLogin ( Context ctx ) {
        Intent intent = new Intent( ctx, AuthLoginActivity.class );
        ctx.startActivity( intent );
    }


    /**
     * Extra keys are plain strings, so they must stay in step with the names the target activity
     * looks up; the enum travels as a Serializable extra.
     */
    public void goDayMonthPayment( Context ctx, CalendarSearchType calendarSearchType, String searchDate ){
        Intent intent = new Intent( ctx, DayMonthPaymentActivity.class );
        intent.putExtra( "calendarSearchType", calendarSearchType );
        intent.putExtra( "searchDate", searchDate);
        ctx.startActivity( intent );
    }

    public void goMain ( Context ctx ) {
        Intent intent = new Intent( ctx, MainActivity.class );
        ctx.startActivity( intent );
    }

    public void goPushHistory ( Context ctx ) {
        Intent intent = new Intent( ctx, PushHistoryActivity.class );
        ctx.startActivity( intent );
    }

    public void goChangeMainAccount ( Context ctx ) {
        Intent intent = new Intent( ctx, ChangeMainAccountActivity.class );
        ctx.startActivity( intent );
    }

    public void goSubAccountLogin ( Context ctx ) {
        Intent intent = new Intent( ctx, SubAccountLoginActivity.class );
        ctx.startActivity( intent );
    }

    public void goPaymentHistory ( Context ctx ) {
        Intent intent = new Intent( ctx, PaymentHistoryActivity.class );
        ctx.startActivity( intent );
    }

    /**
     * Opens the same tab activity as goPaymentLink; both entries land on PaymentLinkTabActivity.
     */
    public void goMiniShopList ( Context ctx ) {
        Intent intent = new Intent( ctx, PaymentLinkTabActivity.class );
        ctx.startActivity( intent );
    }

    /**
     * isRegNMod goes in as a boolean extra beside code; the target decides what each value means.
     */
    public void goMiniShopRegMod (Context ctx, String code, boolean isRegNMod ) {
        Intent intent = new Intent( ctx, MyLinkRegModActivity.class );
        intent.putExtra( "code", code );
        intent.putExtra( "isRegNMod" , isRegNMod );
        ctx.startActivity( intent );
    }

    public void goMiniShopDetail ( Context ctx, String code ) {
        Intent intent = new Intent( ctx, MyLinkDetailActivity.class );
        intent.putExtra( "code", code );
        ctx.startActivity( intent );
    }

    public void goCalculationState ( Context ctx ){
        Intent intent = new Intent( ctx, CalculateStateActivity.class );
        ctx.startActivity( intent );
    }

    public void goCalculateDayDetail ( Context ctx, String searchDate ){
        Intent intent = new Intent( ctx, CalculateDayDetailActivity.class );
        intent.putExtra("searchDate", searchDate);
        ctx.startActivity( intent );
    }

    public void goPaymentLink ( Context ctx ){
        Intent intent = new Intent( ctx, PaymentLinkTabActivity.class );
        ctx.startActivity( intent );
    }

    public void goPaymentLinkDetail ( Context ctx, String goodsNo ){
        Intent intent = new Intent( ctx, PaymentLinkDetailActivity.class );
        intent.putExtra("goodsNo", goodsNo);
        ctx.startActivity( intent );
    }

    /**
     * When StrLib.isEmptyStr reports goodsNo as empty, the extra is left out, so the target finds
     * no goodsNo key at all rather than an empty string.
     */
    public void goPaymentLinkRegMod ( Context ctx, String goodsNo ){
        Intent intent = new Intent( ctx, PaymentLinkRegModActivity.class );
        if ( !StrLib.isEmptyStr( goodsNo ))
            intent.putExtra("goodsNo", goodsNo);
        ctx.startActivity( intent );
    }

    public void goSubAccountPaymentHistory (Context ctx ){
        Intent intent = new Intent( ctx, SubAccountPaymentHistoryActivity.class );
        ctx.startActivity( intent );
    }

    /**
     * Takes an Activity because both PermissionLib and the dialog are built on it.
     */
    public void goSubAccountMng (Activity activity ){

        PermissionLib permissionLib = new PermissionLib(activity);
        // Only the CONTACT permission type is checked.
        permissionLib.setCheckPermissionTypes(Arrays.asList(PermissionLib.PermissionType.CONTACT));
        // When the permission is still needed, only the explanation dialog appears and the
        // sub-account screen is not opened; the user must return and call this again after
        // granting it.
        if ( permissionLib.needPermission()) {
            DialogNormalText dialogNormalText;
            dialogNormalText = new DialogNormalText( activity, themeCont,
                    activity.getString( R.string.personalInfo),
                    activity.getString( R.string.subAccountManagePhoneNumberPermission),
                    Arrays.asList( DialogBtnType.DISAGREE, DialogBtnType.AGREE), new DialogNormalText.IEventListener() {
                @Override
                public void getBtnEnum(DialogBtnType dialogBtnType) {
                    // Any button other than AGREE does nothing here; AGREE sends the user to this
                    // app's system details page, where permissions are granted by hand instead of
                    // through a runtime request.
                    if ( dialogBtnType == DialogBtnType.AGREE) {
                        // The package: URI built from EtcLib.getPackageName selects which app's
                        // details page the settings screen shows; NEW_TASK lets that system screen
                        // run in its own task.
                        Intent intent = new Intent( android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + EtcLib.getPackageName(activity)));
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity.startActivity(intent);
                    }
                }
            });
            dialogNormalText.show();

        }else{
            // Reached only when PermissionLib reports no permission is needed.
            Intent intent = new Intent( activity, SubStateManagerActivity.class );
            activity.startActivity( intent );
        }
    }

    /**
     * SubAccountData must be Parcelable or Serializable for this putExtra overload, and the target
     * receives its own deserialized copy, not this instance.
     */
    public void goSubAccountModify ( Context ctx, SubAccountData subAccountData ){
        Intent intent = new Intent( ctx, SubAccountModifyActivity.class );
        intent.putExtra( "subAccountData", subAccountData  );
        ctx.startActivity( intent );
    }

    public void goCalculatorMode ( Context ctx ){
        Intent intent = new Intent( ctx, CalcModeTabActivity.class );
        ctx.startActivity( intent );
    }

    public void goKioskMode( Context ctx ) {
        Intent intent = new Intent( ctx, KioskOrderModeTabActivity.class );
        ctx.startActivity( intent );
    }

    public void goKioskCategoryManage( Context ctx ) {
        Intent intent = new Intent( ctx, KioskCategoryMngActivity.class );
        ctx.startActivity( intent );
    }

    public void goKioskGoodsManage( Context ctx) {
        Intent intent = new Intent( ctx, KioskGoodsMngActivity.class );
        ctx.startActivity( intent );
    }

    /**
     * This overload passes a category object under kioskCategoryData, while the String overload
     * passes goodsNo, so the target can tell the two calls apart by which extra is present.
     */
    public void goKioskGoodsRegMod( Context ctx, KioskCategoryData kioskCategoryData ) {

        Intent intent = new Intent( ctx, KioskGoodsRegModActivity.class );
        intent.putExtra( "kioskCategoryData", kioskCategoryData );
        ctx.startActivity( intent );
    }

    /**
     * Counterpart of the category overload; a null goodsNo is still put, unlike
     * goPaymentLinkRegMod, which skips empty values.
     */
    public void goKioskGoodsRegMod( Context ctx, String goodsNo ) {

        Intent intent = new Intent( ctx, KioskGoodsRegModActivity.class );
        intent.putExtra( "goodsNo", goodsNo );
        ctx.startActivity( intent );
    }

    public void goContractNoti ( Context ctx ){
        Intent intent = new Intent( ctx, ContractNotiActivity.class );
        ctx.startActivity( intent );
    }

    public void goRemotePayment ( Context ctx ){
        Intent intent = new Intent( ctx, RemotePaymentActivity.class );
        ctx.startActivity( intent );
    }

    public void goPhoneNotePayment ( Context ctx ){
        Intent intent = new Intent( ctx, PhoneFacePaymentActivity.class );
        ctx.startActivity( intent );
    }

    public void goReaderPayment ( Context ctx ){

        // Reader payment is allowed only when EtcLib.checkSimState passes or the isDebug string
        // resource equals "true", which lets such builds skip the SIM check.
        if( EtcLib.checkSimState(ctx) || ctx.getString(R.string.isDebug).equals( "true" ) ) {
            try {

                // SIMPLE accounts get a toast and stay on the current screen; every other user
                // type opens the reader screen.
                if ( accountInfo.getLoginResultWithRestart().getUsertypeE() == Usertype.SIMPLE )
                    CustomToast.customToast( ctx, ctx.getString( R.string.limitSingle2 ) );
                else {
                    Intent intent = new Intent( ctx, ReaderPaymentActivity.class );
                    ctx.startActivity( intent );
                }

            } catch ( Exception e) {
                // Any exception from reading the login result or starting the activity lands here
                // and shows a notice dialog instead of navigating.
                new DialogNormalText(ctx, themeCont, ctx.getString(R.string.noti), ctx.getString(R.string.str_no_serviceable_data), Collections.singletonList(DialogBtnType.DONE) ).show();
            }
        } else {
            // The SIM check failed and the debug resource is not "true", so only a toast is shown.
            CustomToast.customToast( ctx, ctx.getString( R.string.str_disable_reader_payment) );
        }
    }

    public void goNotePayment ( Context ctx ){
        Intent intent = new Intent( ctx, ManualPaymentActivity.class );
        ctx.startActivity( intent );
    }

    public void goTimePayment( Context ctx ) {
        Intent intent = new Intent( ctx, TimePaymentActivity.class );
        ctx.startActivity( intent );
    }

    public void goTimePaymentDetail( Context ctx, String rebillAuthNo ) {
        Intent intent = new Intent( ctx, TimePaymentDetailActivity.class );
        intent.putExtra( "rebillAuthNo", rebillAuthNo );
        ctx.startActivity( intent );
    }

    /**
     * The NFC and SAMSUNG pay ways need NFC switched on: if SystemLib.checkNfc is false,
     * settingNfc prompts with the passed theme and no activity starts. All other pay ways go
     * straight to PaymentRequestActivity with the same extras.
     */
    public void goRequestPayment ( Context ctx, ThemeController themeCont, PayWayType payWayType, Boolean isReaderPayment ){
        if ( payWayType == PayWayType.NFC || payWayType == PayWayType.SAMSUNG ) {
            if ( !SystemLib.checkNfc( ctx ) ) {
                SystemLib.settingNfc( ctx, themeCont );
            } else {
                Intent intent = new Intent( ctx, PaymentRequestActivity.class );
                intent.putExtra( "payWayType", payWayType );
                // A null isReaderPayment leaves the extra out, so the target sees no key rather
                // than false.
                if ( isReaderPayment != null )
                    intent.putExtra( "isReaderPayment", isReaderPayment );
                ctx.startActivity( intent );

            }
        } else {
            Intent intent = new Intent( ctx, PaymentRequestActivity.class );
            intent.putExtra( "payWayType", payWayType );
            if ( isReaderPayment != null )
                intent.putExtra( "isReaderPayment", isReaderPayment );
            ctx.startActivity( intent );
        }
    }

    /**
     * CSTUrl and mulNo are forwarded unchanged under keys of the same names.
     */
    public void goPaymentComplete ( Context ctx, String CSTUrl, String mulNo ){
        Intent intent = new Intent( ctx, PaymentCompleteActivity.class );
        intent.putExtra( "CSTUrl" , CSTUrl );
        intent.putExtra( "mulNo" , mulNo );
        ctx.startActivity( intent );
    }

    /**
     * Uses the same reqNo key that the push notification in FireBaseJWMessagingService sets for
     * this activity, so both entry points feed the screen the same way.
     */
    public void goPaymentHistoryDetail ( Context ctx, String reqNo ) {
        Intent intent = new Intent( ctx, PaymentHistoryDetailActivity.class );
        intent.putExtra("reqNo", reqNo );
        ctx.startActivity( intent );
    }

    /**
     * PERSONAL and SIMPLE accounts see the mustBusinessNumber dialog and go no further; all other
     * types open CashReceiptActivity. The login result is fetched once for each comparison, and
     * unlike goReaderPayment nothing here catches an exception from it.
     */
    public void goCashReceipt ( Context ctx, ThemeController themeCont, CashReceiptData cashReceiptData ){
        if ( accountInfo.getLoginResultWithRestart().getUsertypeE() == Usertype.PERSONAL
                || accountInfo.getLoginResultWithRestart().getUsertypeE() == Usertype.SIMPLE ){
            DialogNormalText dialogNormalText = new DialogNormalText( ctx,themeCont, ctx.getString( R.string.noti ), ctx.getString( R.string.mustBusinessNumber ),
                    Collections.singletonList( DialogBtnType.DONE ));
            dialogNormalText.show();
        }else {
            Intent intent = new Intent( ctx, CashReceiptActivity.class );
            intent.putExtra("cashReceiptData", cashReceiptData);
            ctx.startActivity(intent);
        }
    }

    public void goCashReceiptDetail ( Context ctx, CashRecieptListData cashRecieptListData ){
        Intent intent = new Intent( ctx, CashReceiptDetailActivity.class );
        intent.putExtra("cashRecieptListData", cashRecieptListData );
        ctx.startActivity( intent );
    }

    public void goAppposGuideActivit ( Context ctx ){
        Intent intent = new Intent( ctx, AppposGuideActivity.class );
        ctx.startActivity( intent );
    }

    /**
     * The caller picks requestCode, unlike the other ForResult helpers, which use fixed ConstValue
     * codes, and must match the same code in its onActivityResult.
     */
    public void goAddressSearchActivitForResult ( Activity activity, int requestCode ){
        Intent intent = new Intent( activity, AddressSearchActivity.class );
        activity.startActivityForResult( intent, requestCode );
    }

    /**
     * ctx only builds the Intent; the result goes back to activity under GOODS_DATABASE_RESULT.
     */
    public void goGoodsListActivityForResult( Context ctx, Activity activity, CurrencyUnitType currencyUnitType, Boolean isSiteMulti ) {
        Intent intent = new Intent( ctx, GoodsListActivity.class );
        intent.putExtra( "currencyUnit", currencyUnitType );
        intent.putExtra( "isMulti", isSiteMulti );
        activity.startActivityForResult( intent, ConstValue.GOODS_DATABASE_RESULT );
    }

    /**
     * Same as the Activity version, but started through the Fragment, so the result is delivered
     * to that fragment's onActivityResult.
     */
    public void goGoodsListFragmentForResult( Context ctx, Fragment fragment, CurrencyUnitType currencyUnitType, Boolean isSiteMulti ) {
        Intent intent = new Intent( ctx, GoodsListActivity.class );
        intent.putExtra( "currencyUnit", currencyUnitType );
        intent.putExtra( "isMulti", isSiteMulti );
        fragment.startActivityForResult( intent, ConstValue.GOODS_DATABASE_RESULT );
    }

    /**
     * The Activity receives the chosen result under SELECT_COUNTRY_RESULT; the Fragment variant
     * below uses the same code.
     */
    public void goCountrySelectActivityForResult( Context ctx, Activity activity ) {
        Intent intent = new Intent( ctx, CountrySelectActivity.class );
        activity.startActivityForResult( intent, ConstValue.SELECT_COUNTRY_RESULT );
    }

    public void goCountrySelectFragmentForResult( Context ctx, Fragment fragment ) {
        Intent intent = new Intent( ctx, CountrySelectActivity.class );
        fragment.startActivityForResult( intent, ConstValue.SELECT_COUNTRY_RESULT );
    }

    /**
     * The caller matches BLUETOOTH_APPPOS_SELECT_CODE_RESULT in onActivityResult to pick up this
     * screen's result.
     */
    public void goBluetoothListActivityForResult ( Activity activity ){
        Intent intent = new Intent( activity, BluetoothListActivity.class );
        activity.startActivityForResult( intent, ConstValue.BLUETOOTH_APPPOS_SELECT_CODE_RESULT );
    }

    /**
     * The result comes back under SIGN_RESULT.
     */
    public void goSignPadActivityForResult ( Activity activity ){
        Intent intent = new Intent( activity, SignPadActivity.class );
        activity.startActivityForResult( intent, ConstValue.SIGN_RESULT );
    }

    /**
     * The result comes back under MY_LINK_BANNER.
     */
    public void goMyLinkBannerListActivityForResult ( Activity activity ){
        Intent intent = new Intent( activity, MyLinkBannerListActivity.class );
        activity.startActivityForResult( intent, ConstValue.MY_LINK_BANNER );
    }

    /**
     * The settings screens from here to goService take no extras and open with a plain
     * startActivity.
     */
    public void goSettings ( Context ctx ){
        Intent intent = new Intent( ctx, SettingsActivity.class );
        ctx.startActivity( intent );
    }

    public void goNotice ( Context ctx ){
        Intent intent = new Intent( ctx, NoticeActivity.class );
        ctx.startActivity( intent );
    }

    public void goSmsSendNumber ( Context ctx ){
        Intent intent = new Intent( ctx, SmsSendNumberActivity.class );
        ctx.startActivity( intent );
    }

    public void goPayInfo ( Context ctx ){
        Intent intent = new Intent( ctx, PayInfoActivity.class );
        ctx.startActivity( intent );
    }

    public void goChangeInfo ( Context ctx ){
        Intent intent = new Intent( ctx, ChangeInfoActivity.class );
        ctx.startActivity( intent );
    }

    public void goChangeName ( Context ctx ){
        Intent intent = new Intent( ctx, ChangeNameActivity.class );
        ctx.startActivity( intent );
    }

    /**
     * Takes an Activity rather than a Context, though it only calls startActivity on it.
     */
    public void goChangePhone ( Activity activity ){
        Intent intent = new Intent( activity, ChangePhoneActivity.class );
        activity.startActivity( intent );
    }

    public void goChangePasswd ( Context ctx ){
        Intent intent = new Intent( ctx, ChangePasswdActivity.class );
        ctx.startActivity( intent );
    }

    public void goAppPasswdSetting ( Context ctx ){
        Intent intent = new Intent( ctx, AppPasswdSettingActivity.class );
        ctx.startActivity( intent );
    }

    public void goAppSetting ( Context ctx ){
        Intent intent = new Intent( ctx, AppSettingActivity.class );
        ctx.startActivity( intent );
    }

    public void goMasterSeller ( Context ctx ){
        Intent intent = new Intent( ctx, MasterSellerActivity.class );
        ctx.startActivity( intent );
    }

    public void goInviteSeller ( Context ctx ){
        Intent intent = new Intent( ctx, InviteSellerActivity.class );
        ctx.startActivity( intent );
    }

    public void goService ( Context ctx ){
        Intent intent = new Intent( ctx, ServiceActivity.class );
        ctx.startActivity( intent );
    }

    /**
     * appPassWdType is put as an extra for AppPasswdActivity, and the result returns under
     * APP_PASSWORD_SETTING_REQUEST.
     */
    public void goAppPasswdForResult ( Activity activity, AppPassWdType appPassWdType  ){
        Intent intent = new Intent( activity, AppPasswdActivity.class );
        intent.putExtra( "appPassWdType", appPassWdType );
        activity.startActivityForResult( intent, ConstValue.APP_PASSWORD_SETTING_REQUEST );
    }

    public void goWechatRegist ( Context ctx ){
        Intent intent = new Intent( ctx, WechatRegistActivity.class );
        ctx.startActivity( intent );
    }
}
