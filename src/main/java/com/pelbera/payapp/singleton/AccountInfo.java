/*
 * Holds the logged-in seller's data in memory: the login result, the seller payment config and the
 * push token. MySharedPref supplies the persisted login flag and the saved IV. The WithRestart
 * getters compare memory with that flag: if the flag says logged in but the in-memory value is
 * gone, they restart the app through SystemLib and return null. getIV picks the IV for a request
 * from its command type.
 */
package com.pelbera.payapp.singleton;

import android.content.Context;

import com.pelbera.payapp.R;
import com.pelbera.payapp.lib.SystemLib;
import com.pelbera.payapp.model.data.AppContentsMainData;
import com.pelbera.payapp.model.data.LoginResult;
import com.pelbera.payapp.model.data.SellerPaymentConfig;
import com.pelbera.payapp.model.type.CommandType;
import com.pelbera.payapp.model.type.Usertype;
import com.pelbera.payapp.sharedPref.MySharedPref;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AccountInfo {

    /**
     * Null until setLoginResult is called. A null here while the stored login flag is true is
     * treated as lost state.
     */
    private LoginResult loginResult = null;
    SellerPaymentConfig sellerPaymentConfig = null;
    private EventListener eventListener;
    String pushToken = "";
    Context context;
    MySharedPref mySharedPref;

    @Inject
    public AccountInfo(Context context, MySharedPref mySharedPref) {
        this.context = context;
        this.mySharedPref = mySharedPref;

    }

    public boolean isLoginResultNull(){

        return loginResult == null ?true:false;

    }

    /**
     * Three outcomes: with the flag set and no result, it restarts and returns null; with the flag
     * set and a result, it returns the result; with the flag false, it returns null even if a
     * result is held.
     */
    public LoginResult getLoginResultWithRestart(){

        if (loginResult == null && mySharedPref.isLoginChk()){
            SystemLib.restart(context);
            return null;
        }else if (loginResult != null && mySharedPref.isLoginChk()){
            return loginResult;
        }
        return null;
    }

    public LoginResult getLoginResult() {

        return loginResult;
    }

    public void setLoginResult(LoginResult loginResult) {
        this.loginResult = loginResult;
    }

    public void setAppContents(AppContentsMainData appContentsData){
        // Only the restart side effect is used here. When loginResult is still null, nothing is
        // applied.
        getLoginResultWithRestart();
        if (loginResult == null) {
            return;
        }
        loginResult.setUserid(appContentsData.getUserid());
        loginResult.setSellername(appContentsData.getSellername());
        loginResult.setUsername(appContentsData.getUsername());
        loginResult.setUsertype(appContentsData.getUsertype());
        loginResult.setDocuauth(appContentsData.getDocuauth());
        loginResult.setHavePayment(appContentsData.getHavePayment());
        loginResult.setSubno(appContentsData.getSubno());
        loginResult.setSubname(appContentsData.getSubname());
        loginResult.setSubstate(appContentsData.getSubstate());
        loginResult.setSurety_edate(appContentsData.getSurety_edate());
        loginResult.getAccounts().setCardday(appContentsData.getCardday());

    }

    /**
     * Same three-way logic as getLoginResultWithRestart, applied to the seller payment config.
     */
    public SellerPaymentConfig getSellerPaymentConfigWidthRestart(){
        if (sellerPaymentConfig == null && mySharedPref.isLoginChk()){
            SystemLib.restart(context);
            return null;
        }else if (sellerPaymentConfig != null && mySharedPref.isLoginChk()){
            return sellerPaymentConfig;
        }

        return null;
    }
    public SellerPaymentConfig getSellerPaymentConfig(){

        return sellerPaymentConfig;
    }

    public void setSellerPaymentConfig(SellerPaymentConfig sellerPaymentConfig){
        this.sellerPaymentConfig = sellerPaymentConfig;
    }

    public String getPushToken() {
        return pushToken;
    }

    public void setPushToken(String pushToken) {
        this.pushToken = pushToken;
    }

    public interface EventListener{
        public void getLoginResult(LoginResult loginResult);
    }

    public String getIV(CommandType commandType){

        // The pre-session commands SELLER_LOGIN, SELLER_SIGN_IN and SELLER_SUB_ID get the fixed IV
        // from string resources. Every other command, including null, gets the IV saved in
        // MySharedPref.
        if ( commandType!= null && (commandType == CommandType.SELLER_LOGIN || commandType == CommandType.SELLER_SIGN_IN || commandType == CommandType.SELLER_SUB_ID)) {

            return getUnLoginIv();
        }else{
            return getLoginIv();
        }

    }

    /**
     * Returns null if reading the saved IV throws. MySharedPref.getIv already catches its own
     * decryption errors and then returns the raw stored value.
     */
    private String getLoginIv(){

        try {

           return mySharedPref.getIv();
        }catch (Exception e){
            e.printStackTrace();
        }

        return null;

    }

    private String getUnLoginIv() {

        return context.getString(R.string.iv);

    }

    public boolean useEnableTax() {
        // Tax applies to every user type except PERSONAL and SIMPLE. Without a login result (not
        // logged in, or lost and the app restarting) it does not apply.
        return getLoginResultWithRestart() != null && getLoginResultWithRestart().getUsertypeE() != Usertype.PERSONAL && getLoginResultWithRestart().getUsertypeE() != Usertype.SIMPLE;
    }
}
