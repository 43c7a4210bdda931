/*
 * Reports ambient light readings from the device's default light sensor to a single callback.
 * registerListener must run first, because it sets the sensor manager that unregisterListener
 * uses. Each light event then passes its lux value to the listener.
 */
package com.pelbera.payapp.lib;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * 현재 비춰지는 조도를 판별하기 위한 Light Sensor Class.
 */
public class CheckLightLib implements SensorEventListener {
    Sensor lightSensor;
    SensorManager sensorManager;
    private IEventListener listener;
    int checkCount = 0;

    /**
     * Sensor Register
     * @param context
     * @param listener
     */
    public void registerListener(Context context, IEventListener listener) {
        sensorManager = (SensorManager)context.getSystemService(Context.SENSOR_SERVICE);
        lightSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);

        this.listener = listener;
        checkCount = 0;

        // Events arrive at the UI sampling rate until unregisterListener is called.
        sensorManager.registerListener(this, lightSensor, sensorManager.SENSOR_DELAY_UI);
    }

    /**
     * Sensor Listener UnRegister
     */
    public void unregisterListener() {
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        int accuracy = event.accuracy;

        // values[0] of a light event is the illuminance in lux; checkCount counts events since the
        // last registration.
        if (event.sensor.getType() == Sensor.TYPE_LIGHT) {
            checkCount++;
            String outTxt;
            outTxt = "체크 횟수 : "+checkCount;
            outTxt = "현재 조도 : "+event.values[0]+" lux";

            listener.getLight(event.values[0]);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * 현재 조도가 변화 했을때 넘어오는 callback 정의.
     */
    public static interface IEventListener {
        void getLight(float light);
    }
}
