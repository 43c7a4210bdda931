package com.pelbera.payapp.lib;

import android.content.Context;

import com.pelbera.payapp.R;
import com.pelbera.payapp.define.ConstValue;
import com.pelbera.payapp.model.data.embed.DialogListData;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController;
import com.pelbera.payapp.ui.dialog.DialogList;

import java.util.ArrayList;
import java.util.List;

/**
 * 할부 정보 출력하기 위한 라이브러리이다.
 */
public class InstallmentLib {

    /**
     * 할부 정보를 출력해주는 메소드.
     * 할부를 결정하기 위한 메소드.
     * @param ctx
     * @param themeController
     * @param showInstallMonth
     * @param listener
     */
    public static void showHalbuDialog(Context ctx, ThemeController themeController, int showInstallMonth, DialogList.IEventListener listener){

        List<DialogListData> dataHalbuList = new ArrayList<DialogListData>();

        for(int i=1; i<=showInstallMonth; i++){
            if(i == 1){
                dataHalbuList.add(new DialogListData("일시불", 1));
            }
            else{
                dataHalbuList.add(new DialogListData(String.valueOf(i) + ctx.getString(R.string.month2), i));
            }
        }

        DialogList halbu_list = new DialogList(ctx, themeController, ctx.getString(R.string.search), dataHalbuList, listener);
        halbu_list.show();
    }

    /**
     * 할부 가능성을 알려주는 메소드.
     * @param amount
     * @return
     */
    public static boolean canHalbu(float amount){
        if(amount >= ConstValue.HALBU_PRICE){
            return true;
        }
        else{
            return false;
        }
    }

    /**
     * 할부 가능성을 알려주는 메소드.
     * @param amount
     * @return
     */
    public static boolean canHalbu(int amount){
        if(amount < ConstValue.HALBU_PRICE){
            return false;
        }
        else{
            return true;
        }
    }
}
