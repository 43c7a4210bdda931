/*
 * Hosts a camera OCR view group inside a Flutter platform view. The constructor inflates the
 * layout, initialises the group with the activity and listener, and starts it at once; the other
 * methods pass lifecycle and flash calls on to that group.
 */
package com.pelbera.payapp.factory.platformView;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.pelbera.payapp.R;
import com.pelbera.payapp.listener.CameraModuleListener;
import com.pelbera.payapp.paymentLib.ocr.OCRModuleViewGroup;

import io.flutter.plugin.platform.PlatformView;

import java.util.Map;

public class OCRPlatformView extends LinearLayout implements PlatformView {
    View view;
    OCRModuleViewGroup ocrModuleVg;

    public OCRPlatformView(Activity activity, int id, Map<String, Object> params, CameraModuleListener listener){
        super(activity.getBaseContext());
        setOrientation(LinearLayout.VERTICAL);
        // Attaching to this layout makes inflate return the layout itself, so getView hands
        // Flutter the whole container.
        view = LayoutInflater.from(activity).inflate(R.layout.ocr_platform_view,this,true);
        ocrModuleVg = findViewById(R.id.ocrModuleVG);
        ocrModuleVg.init(activity,listener);
        ocrModuleVg.start();
    }
    @Override
    public View getView() {
        return view;
    }

    /**
     * Stops first so the group is not started twice.
     */
    public void reStart() {
        stop();
        start();
    }
    public void reverse(){
        if(ocrModuleVg !=null){
            ocrModuleVg.reverse();
        }
    }
    public void start() {
        if(ocrModuleVg !=null){
            ocrModuleVg.start();
        }
    }
    public void stop() {
        if(ocrModuleVg !=null){
            ocrModuleVg.stop();
        }
    }
    public boolean switchFlashMode() {
        // Without a group, no flash change happens and false is reported.
        if(ocrModuleVg == null) return false;

        return ocrModuleVg.switchFlash();
    }

    @Override
    public void dispose() {

    }
}
