/*
 * Lets the user pick a Bluetooth device and hands its name and address back to the activity that
 * started this one. onCreate registers mReceiver for device-found and discovery-finished
 * broadcasts, and init fills the first list with bonded devices. The scan button starts discovery,
 * and mReceiver adds unbonded devices to the second list as they are found. A tap on a device row
 * cancels discovery and finishes with RESULT_OK, passing the row text and its address as extras.
 */
package com.pelbera.payapp.ui.seller.PaymentRequest;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.ActivityBluetoothListBinding;

import java.util.Set;

import dagger.hilt.android.AndroidEntryPoint;

//블루투스를 연결하는 클래스
@AndroidEntryPoint
public class BluetoothListActivity extends Hilt_BluetoothListActivity {

    /**
     * Null when the hardware has no Bluetooth; init, doDiscovery and onDestroy check for that
     * before using it.
     */
    private BluetoothAdapter mBtAdapter = BluetoothAdapter.getDefaultAdapter();    //블루투스 어댑터를 얻음
    /**
     * Rows for unbonded devices seen during discovery, created in init and filled by mReceiver;
     * doDiscovery clears it before each scan.
     */
    private ArrayAdapter<String> mNewDevicesArrayAdapter;
    private ActivityBluetoothListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {    //초기화면 UI 설정
        super.onCreate(savedInstanceState);
        binding = ActivityBluetoothListBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        binding.titleBarVg.setInit(getString(R.string.selectReader), false, false);
        binding.scanPaBtn.setOnClickListener( view1  ->  scanBtnAction());
        // One receiver serves both actions, so onReceive branches on the action, and the single
        // unregisterReceiver call in onDestroy removes both registrations.
        this.registerReceiver(mReceiver, new IntentFilter(BluetoothDevice.ACTION_FOUND));
        this.registerReceiver(mReceiver, new IntentFilter(BluetoothAdapter.ACTION_DISCOVERY_FINISHED));

        init();
    }

    public void init() {

        ArrayAdapter<String> mPairedDevicesArrayAdapter = new ArrayAdapter<String>(this, R.layout.device_name);

        mNewDevicesArrayAdapter = new ArrayAdapter<String>(this, R.layout.device_name);

        binding.pairedListView.setAdapter(mPairedDevicesArrayAdapter);
        binding.pairedListView.setOnItemClickListener(mDeviceClickListener);
        binding.newDevicesListView.setAdapter(mNewDevicesArrayAdapter);
        binding.newDevicesListView.setOnItemClickListener(mDeviceClickListener);

        // A null adapter or an empty bonded set both fall through to the placeholder row below.
        Set<BluetoothDevice> paireDevices = mBtAdapter != null ? mBtAdapter.getBondedDevices() : null;      //piared 된 디바이스의 리스트를 얻어옴
        if (paireDevices != null && paireDevices.size() > 0) {          //페어링된 장비가 있다면
            for (BluetoothDevice device : paireDevices) {
                // Device rows are name, newline, address; the click listener takes the last 17
                // characters as the address, since six hex pairs joined by five colons make 12 + 5
                // = 17.
                mPairedDevicesArrayAdapter.add(device.getName() + "\n" + device.getAddress());  //장비 이름과 mac 주소 얻음
            }
        } else {        //장비가 없다면
            // This text equals one of the strings the click listener ignores, so tapping it
            // returns nothing.
            String noDevices = "일치하는 장치가 없습니다";
            mPairedDevicesArrayAdapter.add(noDevices);
        }
    }

    public void scanBtnAction() {       //블루투스 장비 검색 버튼을 누르면
        doDiscovery();
        // Hiding the button means a scan can be started only once per screen.
        binding.scanPaBtn.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mBtAdapter != null) {
            // Discovery belongs to the adapter rather than the activity, so it would keep running
            // after this screen closes unless cancelled here.
            mBtAdapter.cancelDiscovery();
        }
        this.unregisterReceiver(mReceiver);
    }

    private void doDiscovery() {
        if (mBtAdapter == null) return;

        setProgressBarIndeterminateVisibility(true);
        setTitle("장치 스캔...");
        binding.titleNewDevices.setVisibility(View.VISIBLE);

        // A running scan is cancelled and old rows cleared, so the list shows only devices from
        // this scan.
        if (mBtAdapter.isDiscovering()) {
            mBtAdapter.cancelDiscovery();
        }
        mNewDevicesArrayAdapter.clear();

        mBtAdapter.startDiscovery();
    }


    //블루투스리스트나 디바이스 했을때 어댑터 뷰로
    private AdapterView.OnItemClickListener mDeviceClickListener = new AdapterView.OnItemClickListener() {      //장치를 누르는 경우

        public void onItemClick(AdapterView<?> av, View v, int arg2, long arg3) {

            // Discovery is stopped on every tap, even on a placeholder row, before the text is
            // examined.
            mBtAdapter.cancelDiscovery(); //블루투스 장치 검색 취소

            String info = ((TextView) v).getText().toString();
            Log.i("tag", info);

            // A placeholder row leaves the activity open with no result set.
            if (!info.equals("일치하는 장치가 없습니다") && !info.equals("장치가 없습니다")
                    && !info.equals("장치를 찾지 못했습니다.")) { //검색된 장치가 있는 경우
                // substring(0) is the whole row, so the name extra holds the name, the newline and
                // the address together.
                String name = info.substring(0);    //장치의 이름과 mac 주소 전체를 가져옴
                String address = info.substring(info.length() - 17);    //장치의 mac 주소를 가져옴

                Intent intent = new Intent();       //장치 이름과 mac 주소를 가지고 Intent
                intent.putExtra("extra_bluetooth_name", name);
                intent.putExtra("extra_bluetooth_address", address);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    };

    // 블루투스 Discovery 브로드캐스트 리시버
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {

            // 브로드캐스드 액션 획득
            String action = intent.getAction();

            if (BluetoothDevice.ACTION_FOUND.equals(action)) { // 발견한 장치 설정
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // Bonded devices are skipped because init already lists them in the paired list.
                if (device.getBondState() != BluetoothDevice.BOND_BONDED) {     //페어링된 장치가 아닌 경우
                    mNewDevicesArrayAdapter.add(device.getName() + "\n" + device.getAddress()); // 어댑터에 추가
                }

            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) { //장치 검색 작업이 끝난 경우
                setProgressBarIndeterminateVisibility(false);
                setTitle("연결할 장치를 선택하세요.");
                // If the scan found nothing, a placeholder row is added, and the click listener
                // ignores it.
                if (mNewDevicesArrayAdapter.getCount() == 0) {      //검색된 장치가 없다면
                    String noDevices = "장치를 찾지 못했습니다.";
                    mNewDevicesArrayAdapter.add(noDevices);
                }
            }
        }
    };
}
