/*
 * Turns a caller-chosen set of permission categories into Android runtime permission strings for
 * the running API level, checks which are granted, and asks the user only for the missing ones.
 * setCheckPermissionTypes must be called before needPermission or requestPermission. Both rebuild
 * the list from checkPermissionTypes through makePermissions and check each string against the
 * Activity given to the constructor. Request results go back to the Activity under code 1004, and
 * onRequestPermissionsResult here does nothing with them.
 */
package com.pelbera.payapp.lib;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PermissionLib {

    /**
     * Request code handed to ActivityCompat.requestPermissions; the Activity's result callback
     * gets it back to tell this request apart from others.
     */
    private int PERMISSION_REQUEST = 1004;

    Activity activity;

    List<PermissionType> checkPermissionTypes;

    public enum PermissionType {CONTACT, CAMERA, PHONE_STATE, STORAGE, LOCATION 				// 전화번호부 접근 / 카메라 접근 / 전화 상태 / 파일시스템 접근 / 위치정보
        , MICROPHONE, BLUETOOTH, NOTIFICATION}    // 마이크 접근 / 블루투스 접근 / 푸쉬알림

    boolean isFinishActivity = false;

    public void setFinishActivity(boolean finishActivity) {
        isFinishActivity = finishActivity;
    }

    public PermissionLib(Activity context) {
        this.activity = context;
    }


    /**
     * Returns false if any listed permission is not granted, though the loop still checks them
     * all. An empty list yields true, and a null context or list is also treated as all granted.
     */
    private boolean checkAgreePermission(Context ctx, List<String> permissions) {
        boolean allowPermission = true;

        if (ctx == null || permissions == null) {
            return true;
        }

        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(ctx, permission) != PackageManager.PERMISSION_GRANTED) {
                // 허용되지 않은 권한이 있다!
                allowPermission = false;
            }
        }

        return allowPermission;
    }

    /**
     * Maps each category to one or more permission strings depending on the device API level. For
     * example, on API 33 STORAGE gives READ_MEDIA_AUDIO, READ_MEDIA_IMAGES and READ_MEDIA_VIDEO,
     * while on API 30 BLUETOOTH and NOTIFICATION add nothing. Duplicate categories give duplicate
     * strings, and the order follows checkPermissionTypes.
     */
    private List<String> makePermissions() {
        List<String> permissions = new ArrayList<>();
        for (PermissionType permissionType : checkPermissionTypes) {
            if (permissionType == PermissionType.CONTACT) {
               permissions.add(Manifest.permission.READ_CONTACTS);
            } else if (permissionType == PermissionType.CAMERA) {
                permissions.add(Manifest.permission.CAMERA);
            } else if (permissionType == PermissionType.PHONE_STATE) {
                // 30 is API level R; from there READ_PHONE_NUMBERS is asked instead of
                // READ_PHONE_STATE.
                if(Build.VERSION.SDK_INT >= 30) {
                    permissions.add(Manifest.permission.READ_PHONE_NUMBERS);
                } else {
                    permissions.add(Manifest.permission.READ_PHONE_STATE);
                }
            } else if (permissionType == PermissionType.STORAGE) {
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    permissions.add(Manifest.permission.READ_MEDIA_AUDIO);
                    permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
                    permissions.add(Manifest.permission.READ_MEDIA_VIDEO);
                } else {
                    permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                }
            } else if (permissionType == PermissionType.LOCATION) {
                permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
                permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
            } else if (permissionType == PermissionType.MICROPHONE) {
                permissions.add(Manifest.permission.RECORD_AUDIO);
            } else if (permissionType == PermissionType.BLUETOOTH) {
                // Strictly above R means API 31 and later; below that no runtime Bluetooth
                // permission is added.
                if(Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
                    permissions.add(Manifest.permission.BLUETOOTH_CONNECT);
                    permissions.add(Manifest.permission.BLUETOOTH_ADVERTISE);
                    permissions.add(Manifest.permission.BLUETOOTH_SCAN);
                }
            } else if (permissionType == PermissionType.NOTIFICATION) {
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    permissions.add(Manifest.permission.POST_NOTIFICATIONS);
                }
            }
        }

        return permissions;
    }

    /**
     * 설정된 권한 중 승인되지 않은 권한이 있는지 여부를 반환한다.
     *
     * @return 승인이 필요한 권한이 있으면 true
     */
    public boolean needPermission() {
        List<String> permissions = makePermissions();
        boolean needPermission = false;
        // Each permission is checked as its own one-item list, so the result is true when any
        // single one is missing and false for an empty list.
        for (String p : permissions) {
            List<String> permission = Arrays.asList(p);
            if (!checkAgreePermission(activity, permission)) {
                needPermission = true;
            }
        }

        return needPermission;
    }



    /**
     * 설정된 권한 중 승인되지 않은 권한을 사용자에게 요청한다.
     */
    public void requestPermission() {
        List<String> permissions = makePermissions();
        List<String> denyPermissions = new ArrayList<>();
        for (String p : permissions) {
            if (!checkAgreePermission(activity, Arrays.asList(p))) {
                denyPermissions.add(p);
            }
        }

        // When every permission is already granted, no dialog is requested at all.
        if (denyPermissions.size() == 0) {
            // 팝업을 띄울 수 없음 (이미 권한이 승인된 상태가 되었다.)
            return;
        }

        // Only the denied permissions are asked for, in makePermissions order.
        ActivityCompat.requestPermissions(activity, denyPermissions.toArray(new String[denyPermissions.size()]), PERMISSION_REQUEST);
    }

    public void setCheckPermissionTypes(List<PermissionType> checkPermissionTypes) {
        this.checkPermissionTypes = checkPermissionTypes;
    }

    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // 권한 요청 결과는 별도로 처리하지 않는다.
    }


}
