/*
 * Wraps an AppPOS card reader behind a small view: the constructor inflates the layout, wires the
 * register and link labels, and pulls AccountInfo and MySharedPref from the Hilt entry point. init
 * must then be called to create the AppposReaderLib. Reader callbacks flow back out through
 * AppPosModuleListener, while connection changes swap the link icon and label text. The host
 * activity must forward onActivityResult so that a reader picked from the Bluetooth list gets
 * connected. print stores the result it sends so that printComplete can hand the same result back.
 */
package com.pelbera.payapp.ui.seller.PaymentRequest.PaymentViewGroup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.ViewGroupAppposModuleBinding;
import com.pelbera.payapp.define.ConstValue;
import com.pelbera.payapp.hilt.PayappEntryPoint;
import com.pelbera.payapp.model.data.CardAccountResult;
import com.pelbera.payapp.model.data.embed.CardReaderDataContainer;
import com.pelbera.payapp.paymentLib.appPos.AppposReaderLib;
import com.pelbera.payapp.sharedPref.MySharedPref;
import com.pelbera.payapp.singleton.AccountInfo;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWLinearLayout;
import com.pelbera.payapp.ui.seller.PaymentRequest.PaymentRequestActivity;

import dagger.hilt.android.EntryPointAccessors;

public class AppPosModuleViewGroup extends BaseJWLinearLayout {
    private ViewGroupAppposModuleBinding binding;
    PaymentRequestActivity activityClass;
    CardAccountResult accountResult;
    /**
     * Field initializers run after the super constructor returns, so getContext() already yields
     * the context passed to this view.
     */
    Context context = getContext();
    private static final String APPPOS_SLEEP_TIME = "300";
    AppposReaderLib appposReaderLib;
    AppPosModuleListener appPosModuleListener;

    AccountInfo accountInfo;
    MySharedPref mySharedPref;

    public interface AppPosModuleListener{
        void readingListener(CardReaderDataContainer cardReaderDataContainer);
        void printComplete(CardAccountResult res, boolean isError);
    }

    public AppPosModuleViewGroup(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        binding = ViewGroupAppposModuleBinding.inflate(LayoutInflater.from(context), this, true);
        binding.readerRegistTv.setOnClickListener(view->{ readerRegistTvAction(); });
        binding.readerLinkTv.setOnClickListener(view->{ readerLinkTvAction(); });

        PayappEntryPoint entryPoint = EntryPointAccessors.fromApplication(context.getApplicationContext(), PayappEntryPoint.class);
        accountInfo = entryPoint.getAccountInfo();
        mySharedPref = entryPoint.getMySharedPref();
    }

    public void init(PaymentRequestActivity activity, AppPosModuleListener appPosModuleListener){
        activityClass = activity;
        this.appPosModuleListener = appPosModuleListener;
        // The library gets the view's context, the inherited themeCont and the injected
        // singletons, and each callback below handles one reader event with UI or listener work.
        appposReaderLib = new AppposReaderLib(context, themeCont, mySharedPref, accountInfo, new AppposReaderLib.AppposReadeLibListener() {
            @Override
            public void getCardReaderDataContainer(CardReaderDataContainer cardReaderDataContainer) {
                appPosModuleListener.readingListener(cardReaderDataContainer);
            }
            @Override
            public void printComplete(boolean isError) {
                // Reports the result last passed to print, together with the error flag, and it
                // stays null until print has been called.
                appPosModuleListener.printComplete(accountResult, isError);
            }

            @Override
            public void isConnect(boolean isConnect) {
                // The link label shows the action opposite to the current state, which matches
                // readerLinkTvAction toggling between stop and start.
                if(isConnect){
                    binding.appposLinkIv.setImageResource(R.drawable.apppos_connect);
                    binding.readerLinkTv.setText(context.getString(R.string.str_reader_request_disconnect));
                }else{
                    binding.appposLinkIv.setImageResource(R.drawable.apppos_not_connect);
                    binding.readerLinkTv.setText(context.getString(R.string.str_reader_request_connect));
                }
            }
        });
    }

    public void start(){
        appposReaderLib.start();
    }

    public void stop(){
        // Does nothing if init has not yet created the library.
        if(appposReaderLib != null)
            appposReaderLib.stop();
    }


    public void readerRegistTvAction(){
        //앱포스 리더기 추가 버튼 액션
        activityMoveCont.goBluetoothListActivityForResult(activityClass);
    }

    public void readerLinkTvAction(){
        //앱포스리더기 버튼 액션
        if(appposReaderLib.isConnected()){
            appposReaderLib.stop();
        }else{
            appposReaderLib.start();
        }
    }

    public boolean enablePrint(){
        return appposReaderLib.enablePrint();
    }

    public void print(CardAccountResult cardAccountResult){
        // Kept so the printComplete callback can pass this same result to the listener.
        accountResult = cardAccountResult;
        appposReaderLib.print(cardAccountResult);
    }

    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        // 8004: bluetooth reader list request
        if (reqCode == ConstValue.BLUETOOTH_APPPOS_SELECT_CODE_RESULT && resultCode == Activity.RESULT_OK) {
            // The name and address come from the extras set by the Bluetooth list screen and are
            // handed straight to connectApppos.
            String extra_bluetooth_name = data.getExtras().getString("extra_bluetooth_name");
            String extra_bluetooth_address = data.getExtras().getString("extra_bluetooth_address");
            appposReaderLib.connectApppos(extra_bluetooth_name, extra_bluetooth_address);
        }
    }

}
