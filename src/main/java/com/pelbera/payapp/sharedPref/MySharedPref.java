/*
 * Persists app settings and saved credentials in one private SharedPreferences file through typed
 * wrappers over the private setBoolean, setString and setInt helpers. The IV, identifiers and
 * password pass through AESECBCrypt on the way in and on the way out, so the file holds them only
 * in their encrypted form. Several flags are kept per URL or per card day by appending that
 * argument to a fixed key prefix. Each getter supplies its own default for a key that has never
 * been written.
 */
package com.pelbera.payapp.sharedPref;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelbera.payapp.R;
import com.pelbera.payapp.lib.AESECBCrypt;
import com.pelbera.payapp.lib.DateLib;
import com.pelbera.payapp.model.type.WidgetMenuType;

import java.util.Date;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MySharedPref {

    /**
     * Every helper reads and writes this single file name.
     */
    String PREFERNCES_NAME = "PAYAPP_PREF";


    Context context;

    @Inject
    public MySharedPref(Context context) {
        this.context = context;
    }


    /**
     * Both overloads use the same key: the boolean form writes it, and the no-argument form reads
     * it with a default of false.
     */
    public void isRequestPermission(boolean b){
        setBoolean("isRequestPermission",b);
    }

    public boolean isRequestPermission(){
        return getBoolean("isRequestPermission",false);
    }

    public void isLogin(boolean isLogin){
        setBoolean("isLogin",isLogin);

    }
    public boolean isLoginChk(){
        return getBoolean("isLogin",false);

    }

    public void setAutoLoginChk(boolean logchk){
        setBoolean("autoLogin",logchk);
    }

    /**
     * Defaults to true, so auto login counts as on until it is explicitly turned off. isSavedIdChk
     * and isManagerMode default to true the same way.
     */
    public boolean isAutoLoginChk(){
        return getBoolean("autoLogin",true);
    }

    public void setSavedIdChk(boolean savedIdChk){
        setBoolean("savedIdChk",savedIdChk);
    }

    public boolean isSavedIdChk(){
        return getBoolean("savedIdChk",true);
    }

    public void setFlashAuto(boolean flashAuto){
        setBoolean("flashAuto",flashAuto);
    }

    public boolean getFlashAuto(){
        return getBoolean("flashAuto",false);
    }
    /**
     * Stores a three-state value as an int: true becomes 1, false becomes 0 and null becomes 2.
     */
    public void setMainAccount(Boolean isMain){
        if (isMain == null){
            setInt("isPayappMainID",2);
        }else {
            setInt("isPayappMainID", (isMain == true) ? 1 : 0);
        }
    }
    /**
     * Decodes the int: a stored 0 or a missing key gives false, 1 gives true and 2 gives null.
     * Each branch re-reads the key, and any other stored number also gives null.
     */
    public Boolean isMainAccount(){
        if(getInt("isPayappMainID",0) == 0){
            return false;
        }else if(getInt("isPayappMainID",1) == 1){
            return true;
        }else if(getInt("isPayappMainID",2) == 2){
            return null;
        }
        return null;
    }
    /**
     * Encrypts a non-null IV before storing it, while null is passed to setString unchanged. If
     * encryption throws, the exception is printed and nothing is written, so the old value stays.
     */
    public void setIv(String iv) {
        try{
            if(iv != null){
                iv = AESECBCrypt.encrypt(context,iv);
            }

            setString("iv",iv);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Decrypts the stored value, which falls back to the empty default for a missing key. If
     * decryption throws, the stored string is returned unchanged.
     */
    public String getIv(){
        String iv = getString("iv","");
        try{
            iv = AESECBCrypt.decrypt(context,iv);
        }catch (Exception e){
            e.printStackTrace();
        }

        return iv;
    }

    /**
     * setMainId, setSubNo, setSubId and setPayappPassword follow setIv's encrypt-then-store steps
     * under their own keys, and their getters follow getIv.
     */
    public void setMainId(String mainId) {
        try{
            if(mainId != null){
                mainId = AESECBCrypt.encrypt(context,mainId);
            }
            setString("userId",mainId);
        }catch (Exception e){
            e.printStackTrace();
        }


    }
    public String getMainId(){
        String mainId = getString("userId","");
        try{
            mainId = AESECBCrypt.decrypt(context,mainId);
        }catch (Exception e){
            e.printStackTrace();
        }

        return mainId;
    }

    public void setSubNo(String subNo) {
        try{
            if(subNo != null){
                subNo = AESECBCrypt.encrypt(context,subNo);
            }
            setString("payappSubNo",subNo);
        }catch (Exception e){
            e.printStackTrace();
        }


    }
    public String getSubNo(){
        String subNo = getString("payappSubNo","");
        try{
            subNo = AESECBCrypt.decrypt(context,subNo);
        }catch (Exception e){
            e.printStackTrace();
        }

        return subNo;
    }

    public void setSubId(String subId) {
        try{
            if(subId != null){
                subId = AESECBCrypt.encrypt(context,subId);
            }
            setString("payappSaveSubId",subId);
        }catch (Exception e){
            e.printStackTrace();
        }

    }
    public String getSubId(){
        String subId =getString("payappSaveSubId","");
        try{
            subId = AESECBCrypt.decrypt(context,subId);
        }catch (Exception e){
            e.printStackTrace();
        }

        return subId;
    }

    public void setPayappPassword(String payappPassword) {
        try{
            if(payappPassword != null){
                payappPassword = AESECBCrypt.encrypt(context,payappPassword);
            }
                setString("payappPassword",payappPassword);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    public String getPayappPassword(){
        String pw = getString("payappPassword","");
        try{
            pw = AESECBCrypt.decrypt(context,pw);
        }catch (Exception e){
            e.printStackTrace();
        }

        return pw;
    }

    public void setManagerMode(boolean b){
        setBoolean("ManagerMode",b);
    }
    public boolean isManagerMode(){
        return getBoolean("ManagerMode",true);
    }

    /**
     * The URL is appended to the key, so each URL has its own flag. The setter only ever writes
     * true, and nothing in this class clears it. The guide flags below follow the same per-URL,
     * true-only pattern.
     */
    public void setIsDoFirstPayment(String url){
        setBoolean("isDoFirstPayment"+url,true);

    }
    public boolean isDoFirstPayment(String url){
        return getBoolean("isDoFirstPayment"+url,false);
    }

    public void setAppposGuideShow(String url){
        setBoolean("appposGuideShow"+url,true);
    }

    public boolean isAppposGuideShow(String url){
        return getBoolean("appposGuideShow"+url,false);
    }

    public void setKcpReaderGuideShow(String url){
        setBoolean("kcpReaderGuideShow"+url,true);
    }
    public boolean getKcpReaderGuideShow(String url){
        return getBoolean("kcpReaderGuideShow"+url,false);
    }
    public void setApposGuideShow(String url){
        setBoolean("apposGuideShow"+url,true);
    }
    public boolean getApposGuideShow(String url){
        return getBoolean("apposGuideShow"+url,false);
    }

    /**
     * Per-URL strings keyed the same way; a URL that was never saved reads as the empty default.
     */
    public void setAppposAddress(String url,String address){
        setString("appposAddress"+url,address);
    }
    public String getAppposAddress(String url){
        return  getString("appposAddress"+url,"");
    }
    public void setAppposName(String url,String name){
        setString("appposName"+url,name);
    }
    public String getAppposName(String url){
        return getString("appposName"+url,"");
    }

    /**
     * Stored as plain text, unlike the encrypted identifiers above.
     */
    public void setKcpTno(String kcpTno) {
        setString("tno",kcpTno);
    }
    public String getKcpTno(){
        return getString("tno","");
    }


    /**
     * Stores the enum's toString() text. The getter returns that String rather than the enum, and
     * returns "MAIN" when nothing has been saved.
     */
    public void setWidgetReserveActivity(WidgetMenuType WidgetMenuType){
        setString("widgetMenuType",WidgetMenuType.toString());
    }
    public String getWidgetReserveActivity(){
        return getString("widgetMenuType","MAIN");
    }


    public void setWidgetLayout(int widgetLayout){
        setInt("widgetLayout",widgetLayout);
    }
    public int getWidgetLayout(){
        // When nothing has been saved, falls back to the resource id of the 2x2 widget layout.
        return getInt("widgetLayout", R.layout.payapp2x2_widget);
    }

    public void setSuretyInsuranceCheckDate(String cardday){
        // Records today's date, formatted by DateLib, under a key suffixed with the card day. The
        // getter returns null for a card day that was never recorded.
        setString("suretyInsuranceDate"+cardday,DateLib.dateToString(new Date(),DateLib.DateFormatType.yyyy_MM_dd));
    }
    public String getSuretyInsuranceCheckDate(String cardDay){
        return getString("suretyInsuranceDate"+cardDay,null);
    }
    public void setCalculatorMode(Boolean isUseCalculatorMode){
        // The Boolean argument is unboxed for setBoolean, so passing null throws
        // NullPointerException. The same holds for the other Boolean setters below.
        setBoolean("isUseCalculatorMode",isUseCalculatorMode);
    }
    public Boolean getCalculatorMode(){
        return getBoolean("isUseCalculatorMode",false);
    }


    public void setIsKioskSimpleOrderMode(Boolean isSimple){
        setBoolean("isKioskSimpleOrderMode",isSimple);
    }

    public Boolean getIsKioskSimpleOrderMode(){
        return getBoolean("isKioskSimpleOrderMode",true);
    }

    public void setKioskGoodsListMode(Boolean isListMode){
        setBoolean("isKioskGoodsListMode",isListMode);
    }

    public Boolean getKioskGoodsListMode(){
        return getBoolean("isKioskGoodsListMode",true);
    }

    public void setCameraIsFront(Boolean isFront){
        setBoolean("isFront",isFront);
    }
    public Boolean getCameraIsFront(){
        return getBoolean("isFront",false);
    }

    public void setTTSCompletePush(boolean isTTSCompletePush){setBoolean("isTTSCompletePush",isTTSCompletePush);}
    public boolean getTTSCompletePush(){
        return getBoolean("isTTSCompletePush",true);}

    public void setTTSCancelPush(boolean isTTSCancelPush){setBoolean("isTTSCancelPush",isTTSCancelPush);}
    public boolean getTTSCancelPush(){
        return getBoolean("isTTSCancelPush",true);}

    public void isReadAlarmTalkNoti(boolean b){
        setBoolean("isReadAlarmTalk",b);
    }

    public boolean isReadAlarmTalkNoti(){
        return getBoolean("isReadAlarmTalk",false);
    }

    public void plusAppToAppInputCount(){
        // Reads the count (0 if missing), adds one and commits it, so a stored 4 becomes 5.
        setInt("appToAppInputCount",getAppToAppInputCount()+1);
    }
    public int getAppToAppInputCount(){
        return getInt("appToAppInputCount",0);
    }
    private SharedPreferences getPreferences(Context context) {
        // Looked up on every call rather than kept in a field.
        return context.getSharedPreferences(PREFERNCES_NAME, Context.MODE_PRIVATE);
    }

    private void setBoolean(String key, boolean b) {
        SharedPreferences.Editor editor = getPreferences(context).edit();
        editor.putBoolean(key, b);
        // commit() writes to disk synchronously on the calling thread, and its success result is
        // ignored.
        editor.commit();
        return;
    }

    private boolean getBoolean(String key, boolean b) {
        SharedPreferences prefs = getPreferences(context);
        return prefs.getBoolean(key, b);
    }

    private void setString(String key, String str) {
        SharedPreferences.Editor editor = getPreferences(context).edit();
        editor.putString(key, str);
        editor.commit();
        return;
    }

    private String getString(String key, String str) {
        SharedPreferences prefs = getPreferences(context);
        return prefs.getString(key, str);
    }

    private void setInt(String key, Integer num) {
        SharedPreferences.Editor editor = getPreferences(context).edit();
        editor.putInt(key, num);
        editor.commit();
        return;
    }

    private Integer getInt(String key, Integer num) {
        SharedPreferences prefs = getPreferences(context);
        return prefs.getInt(key, num);
    }




}
