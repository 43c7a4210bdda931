/*
 * Builds Flutter platform views from creation arguments decoded with StandardMessageCodec. When
 * the argument map's viewName is "ocrView", create builds an OCRPlatformView from the stored
 * activity, the view ID, the map and the camera listener, and remembers it so getOcrPlatformView
 * can return it later.
 */
package com.pelbera.payapp.factory;

import android.app.Activity;
import android.content.Context;

import com.pelbera.payapp.factory.platformView.OCRPlatformView;
import com.pelbera.payapp.listener.CameraModuleListener;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.StandardMessageCodec;
import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewFactory;

import java.util.Map;

public class NativeViewFactory extends PlatformViewFactory {
    Activity activity;
    CameraModuleListener cameraModuleListener;
    FlutterEngine flutterEngine;
    /**
     * Null until create builds an OCR view; each later OCR view replaces it, so it always refers
     * to the most recent one.
     */
    OCRPlatformView ocrPlatformView;

    public NativeViewFactory(Activity activity, FlutterEngine flutterEngine, CameraModuleListener cameraModuleListener) {
        super(StandardMessageCodec.INSTANCE);
        this.activity = activity;
        this.flutterEngine = flutterEngine;
        this.cameraModuleListener = cameraModuleListener;
    }

    /**
     * Returns null when no OCR view has been created yet.
     */
    public OCRPlatformView getOcrPlatformView() {
        return this.ocrPlatformView;
    }

    @Override // io.flutter.plugin.platform.PlatformViewFactory
    public PlatformView create(Context context, int viewId, Object args) {
        // args must be a Map holding a String under viewName; null args or a missing key throws
        // NullPointerException at the equals call.
        Map map = (Map) args;
        if (((String) map.get("viewName")).equals("ocrView")) {
            OCRPlatformView ocrView = new OCRPlatformView(this.activity, viewId, map, this.cameraModuleListener);
            this.ocrPlatformView = ocrView;
            return ocrView;
        }
        // Any viewName other than "ocrView" yields null and leaves ocrPlatformView unchanged.
        return null;
    }
}
