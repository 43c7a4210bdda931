/*
 * Overrides the reader library's session start and stop to bind the Bluetooth LE service, register
 * the GATT update receiver and keep a repeating connection check running. startSession resets the
 * write channel, records the address, binds the service if none is held and posts
 * ConnectionCheckTimerRunnable. The runnable moves from waiting for the service, to connecting, to
 * watching the reader's live signal, and re-posts itself on every path. stopSession tears this
 * down and clears mAddress and mService, so the next startSession binds again.
 */
package com.pelbera.payapp.paymentLib.appPos;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import java.util.Date;

import kr.co.draletra.appposw.Appposw;
import kr.co.draletra.appposw.BluetoothLeService;

public class CustomApppos extends Appposw {
    /**
     * Records whether bindService succeeded here, so stopSession knows to unbind even if the
     * service has not connected yet.
     */
    private boolean mBound = false;

    public CustomApppos(Context ctx) {
        super(ctx);
    }

    @Override
    public void startSession(String address) {
        // 블루투스 리더기 연결 절차 시작
        if (address == null || address.isEmpty()) {
            throw new IllegalArgumentException("address는 필수 값입니다.");
        }

        // Clearing the write channel makes the check runnable call connect for the new address
        // instead of treating the old channel as live.
        mWriteCharacteristic = null;    // 커맨드 전송 채널 초기화
        mAddress = address;

        IntentFilter gattFilter = bluetoothLeMakeGattUpdateIntentFilter();
        // The flag argument to registerReceiver exists only from API 33, so older versions use the
        // two-argument form.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            mCtx.registerReceiver(mGattUpdateReceiver, gattFilter, Context.RECEIVER_NOT_EXPORTED);
        else {
            mCtx.registerReceiver(mGattUpdateReceiver, gattFilter);
        }

        boolean mConnected = false;
        // Binds only when no service is held, so restarting a session while a service is held
        // reuses it.
        if (mService == null) {
            Intent gattServiceIntent = new Intent(mCtx, BluetoothLeService.class);
            mConnected = mCtx.bindService(gattServiceIntent, mServiceConnection, Context.BIND_AUTO_CREATE);
            mBound = mConnected;
            if (!mConnected)
                throw new RuntimeException("BluetoothLeService 서비스가 시작되지 않았습니다. 매니페스트를 확인하세요.");
        }

        // 연결 체크 핸들러 등록
        mSessionConnectionCheckHandler.postDelayed(new ConnectionCheckTimerRunnable(), TIME_SERVICE_CHECK);
    }

    @Override
    public void stopSession() {
        // A null address means no session is running, so a second stop does nothing.
        if (mAddress != null) {
            performOnDisconnected();

            try{
                mCtx.unregisterReceiver(mGattUpdateReceiver);
            } catch (IllegalArgumentException ge){
                // already unregistered
            }

            // Removes every pending check on the handler, which ends the
            // ConnectionCheckTimerRunnable loop.
            mSessionConnectionCheckHandler.removeCallbacksAndMessages(null);

            if (mService != null) {
                mService.disconnect();
                mService.closeGatt();
            }

            if (mBound || mService != null) {
                mCtx.unbindService(mServiceConnection);
                mBound = false;
            }

            // Clearing the service forces the next startSession to bind again.
            mService = null;

            mAddress = null;
        }

    }

    public class ConnectionCheckTimerRunnable implements Runnable {
        @Override
        public void run() {
            if (mService == null) {
                mSessionConnectionCheckHandler.postDelayed(this, TIME_SERVICE_CHECK);
                return;
            } else if (mWriteCharacteristic == null) {
                mService.connect(mAddress);
                mSessionConnectionCheckHandler.postDelayed(this, TIME_CONNECTION_CHECK);
                return;
            }
            else if (mLastLiveSigCheckTs == null) {
                mSessionConnectionCheckHandler.postDelayed(this, TIME_LIVE_CHECK);
                return;
            }

            long now = new Date().getTime();
            // Both sides are in milliseconds. For example, with mInOperation set, the reader has
            // TIMEOUT_LIVE_IN_OPERATION instead of TIMEOUT_LIVE since its last live signal before
            // it is treated as gone.
            if (mLastLiveSigCheckTs.getTime() + (mInOperation? TIMEOUT_LIVE_IN_OPERATION : TIMEOUT_LIVE) > now) {
                // if within the live signal timeout then don't care
                mSessionConnectionCheckHandler.postDelayed(this, TIME_LIVE_CHECK);
                return;
            }

            // On a stale live signal the link is dropped and the timestamp cleared, and the loop
            // goes back to the connection-check interval.
            mService.disconnect();
            performOnDisconnected();

            mLastLiveSigCheckTs = null;
            mSessionConnectionCheckHandler.postDelayed(this, TIME_CONNECTION_CHECK);
            return;
        }
    }
}
