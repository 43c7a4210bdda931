/*
 * Starts a card payment by handing a deep-link URI to an external card-reader app. Each reqPayment
 * overload splits the goods price into total, supply, duty-free and tax amounts with
 * SmartVanUtil.calcReceiptAmt. It packs these with instalment months and names into a map keyed by
 * IAuthData.KEYS names, builds a credit-approval request with PG data attached, and fires a VIEW
 * intent for its URI. Launch failures are reported only as a toast, and nothing is returned to the
 * caller.
 */
package com.pelbera.payapp.paymentLib.kcp;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

import com.pelbera.payapp.lib.SystemLib;
import com.pelbera.payapp.model.data.KcpReaderData;
import com.pelbera.payapp.paymentLib.kcp.Auth.CreditAuthData;
import com.pelbera.payapp.paymentLib.kcp.Service.PGData;
import com.pelbera.payapp.paymentLib.kcp.data.KcpPaymentReqData;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

public class KCPLib {

    Context context;
    public KCPLib(Context _context){
        context =_context;
    }


    /**
     * True when the device has a launchable activity for the reader app's package, meaning the app
     * is installed and has a launcher entry.
     */
    private boolean checkKCPAppInsert()
    {
        PackageManager packageManager  = context.getPackageManager();
        if (packageManager.getLaunchIntentForPackage("kr.co.kcp.checkmobile.ic")  != null)
        {
            return true;
        }
        else
        {
            return false;
        }
    }


    /**
     * ACTION_VIEW with the BROWSABLE and DEFAULT categories is the implicit-intent form that
     * deep-link activities match; if none matches, startActivity throws ActivityNotFoundException,
     * which the callers catch.
     */
    private Intent getUriIntent(Uri uri)
    {
        Intent _intent = new Intent();
        _intent.setAction(Intent.ACTION_VIEW);
        _intent.addCategory(Intent.CATEGORY_BROWSABLE);
        _intent.addCategory(Intent.CATEGORY_DEFAULT);
        _intent.setData(uri);

        return _intent;
    }

    /**
     * Shows a short notice, then asks SystemLib.openWeb to open the reader app's store page.
     */
    private void goStore()
    {
        Toast.makeText(context, "KCP 체크모바일IC가 설치되어있지 않습니다.\n설치페이지로 이동합니다.", Toast.LENGTH_SHORT).show();
        SystemLib.openWeb(context,"market://details?userId=kr.co.kcp.checkmobile.ic");
    }



    /**
     * The native payment screen's form: the same amounts, with the request built by the app's own
     * NotePayment.Kcp classes, which send callback_url payappscheme and the app's package as
     * application_id, so the check app returns to payappscheme://kcp. The map keys have the same
     * names in both versions. Failures only show a toast.
     */
    public void reqPayment(KcpReaderData kcpReaderData)
    {
        // Taxed goods pass the price as the taxable total at rate 10; tax-free goods pass it as
        // the duty-free amount with rate 0. For 11000, taxed gives 11000/10000/0/1000 and untaxed
        // gives 11000/0/11000/0 (tot/org/duty/tax).
        Hashtable<String, String> calculatedAmount = kcpReaderData.getHasTax()
                ? SmartVanUtil.calcReceiptAmt(kcpReaderData.getGoooPrice(), "0", "10")
                : SmartVanUtil.calcReceiptAmt("0", kcpReaderData.getGoooPrice(), "0");

        Map<String, String> data = new HashMap<String, String>();
        data.put(IAuthData.KEYS.TOT_AMT.name(), calculatedAmount.get(SmartVanUtil.KEYS.TOT_AMT));
        data.put(IAuthData.KEYS.ORG_AMT.name(), calculatedAmount.get(SmartVanUtil.KEYS.ORG_AMT));
        data.put(IAuthData.KEYS.DUTY_AMT.name(), calculatedAmount.get(SmartVanUtil.KEYS.DUTY_AMT));
        data.put(IAuthData.KEYS.TAX_AMT.name(), calculatedAmount.get(SmartVanUtil.KEYS.TAX_AMT));
        // "%02d" pads the instalment count, so 3 becomes "03" and 0 becomes "00".
        data.put(IAuthData.KEYS.INS_MON.name(), String.format("%02d", kcpReaderData.getHalbu()));
        data.put(IAuthData.KEYS.ORDER_NAME.name(), kcpReaderData.getUserId());
        data.put(IAuthData.KEYS.PROD_NAME.name(), kcpReaderData.getGoodName());

        // This map carries no CALLBACK_URL, APPLICATION_ID or TNO entries. The URI is built before
        // the try, so only a failure in startActivity becomes the toast.
        Uri _uriData = new com.pelbera.payapp.ui.seller.NotePayment.Kcp.Auth.CreditAuthData(context, data)
                .setPGData(new com.pelbera.payapp.ui.seller.NotePayment.Kcp.Service.PGData("YOUR_PG_DEVICE_ID", "YOUR_PG_BUSINESS_NO")).getUri();
        try{
            context.startActivity( getUriIntent(_uriData) );
        }catch (Exception e) {
            Toast.makeText(context, "\"KCP 체크모바일IC\"앱을 호출 할 수 없습니다. 앱 설치 여부를 확인해주세요.", Toast.LENGTH_SHORT).show();
        }
    }

    public void reqPayment(KcpPaymentReqData _reqData)
    {
        Hashtable<String, String> calculatedAmount = null;
        if(_reqData.isHasTax()) {
            calculatedAmount = SmartVanUtil.calcReceiptAmt(_reqData.getGoodsPrice(), "0", "10");
        } else {
            calculatedAmount = SmartVanUtil.calcReceiptAmt("0", _reqData.getGoodsPrice(), "0");
        }


        Map<String, String> data = new HashMap<String, String>();
        data.put(IAuthData.KEYS.TOT_AMT.name(), calculatedAmount.get(SmartVanUtil.KEYS.TOT_AMT));
        data.put(IAuthData.KEYS.ORG_AMT.name(), calculatedAmount.get(SmartVanUtil.KEYS.ORG_AMT));
        data.put(IAuthData.KEYS.DUTY_AMT.name(), calculatedAmount.get(SmartVanUtil.KEYS.DUTY_AMT));
        data.put(IAuthData.KEYS.TAX_AMT.name(), calculatedAmount.get(SmartVanUtil.KEYS.TAX_AMT));
        data.put(IAuthData.KEYS.INS_MON.name(), String.format("%02d", Integer.valueOf(_reqData.getHalbu())));
        data.put(IAuthData.KEYS.ORDER_NAME.name(), _reqData.getUserId());
        data.put(IAuthData.KEYS.PROD_NAME.name(), _reqData.getGoodsName());

        // The callback value and this app's package name go into the request as callback_url and
        // application_id; CreditAuthData appends callback_url unencoded.
        data.put(IAuthData.KEYS.CALLBACK_URL.name(), "payappscheme");
        data.put(IAuthData.KEYS.APPLICATION_ID.name(), context.getPackageName());
        //필수값 외 기타 데이터 필요시 추가 (Map 형식)
        IAuthData _iAuthData = new CreditAuthData(context, data);



        // setPGData must run before getUri, because without PG data getUri returns null.
        IAuthData _authDataWithPg =  _iAuthData.setPGData(new PGData("YOUR_PG_DEVICE_ID", "YOUR_PG_BUSINESS_NO"));


        if(_authDataWithPg != null){
            // Both URI building and the launch are inside the try, so an exception from either
            // ends in the same install-check toast.
            try{
                Uri _uriData = _authDataWithPg.getUri();

                context.startActivity( getUriIntent(_uriData) );
            }catch (Exception e) {
                Toast.makeText(context, "\"KCP 체크모바일IC\"앱을 호출 할 수 없습니다. 앱 설치 여부를 확인해주세요.", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(context, "앱을 호출 할 수 없습니다. 데이터를 확인해주세요.", Toast.LENGTH_SHORT).show();
        }



    }


}
