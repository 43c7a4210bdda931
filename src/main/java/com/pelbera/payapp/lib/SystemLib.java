package com.pelbera.payapp.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.verify.domain.DomainVerificationManager;
import android.content.pm.verify.domain.DomainVerificationUserState;
import android.net.Uri;
import android.nfc.NfcAdapter;
import android.os.Build;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.pelbera.payapp.R;
import com.pelbera.payapp.define.ConstValue;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController;
import com.pelbera.payapp.ui.dialog.DialogTextTwoButton;

import java.security.MessageDigest;

/**
 * Device and system helpers: browser, dialer, clipboard, phone book, keyboard, NFC, app restart and
 * the rooting check.
 */
public class SystemLib {

    public static void openWeb(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void copyClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("payapp", text));
    }

    /** Opens the dialer with the number filled in. */
    public static void tell(Context context, String number) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** The device hash ("ah"): SHA-256 hex of the Android id and the package name. */
    public static String getHash(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            return Utils.toHexString(md.digest((androidId + context.getPackageName()).getBytes("UTF-8")));
        } catch (Exception e) {
            return "";
        }
    }

    /** True when the device looks rooted. */
    public static boolean checkRooting() {
        return !RootingCheckOld.isIntegrity();
    }

    public static void showRootingToast(Context context) {
        Toast.makeText(context, "루팅된 기기에서는 이용하실 수 없습니다.", Toast.LENGTH_LONG).show();
    }

    /** Starts the app again from its launcher screen, clearing the task. */
    public static void restart(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) return;
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        if (context instanceof Activity) ((Activity) context).finishAffinity();
    }

    /** The versionName of the app, "" when unknown. */
    public static String getAppVersion(Context context) {
        try {
            String version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return version == null ? "" : version;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    private static Intent phoneBookIntent() {
        return new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
    }

    public static void goPhoneBookActivityForResult(Activity activity) {
        activity.startActivityForResult(phoneBookIntent(), ConstValue.PHONE_BOOK_RESULT);
    }

    public static void goPhoneBookFragmentForResult(Fragment fragment) {
        fragment.startActivityForResult(phoneBookIntent(), ConstValue.PHONE_BOOK_RESULT);
    }

    /** On Android 12+, opens the "open by default" settings while the app's link domains are not approved. */
    public static void checkDomainVerification(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) return;
        DomainVerificationManager manager = context.getSystemService(DomainVerificationManager.class);
        if (manager == null) return;
        try {
            DomainVerificationUserState state = manager.getDomainVerificationUserState(context.getPackageName());
            if (state == null || state.getHostToStateMap().isEmpty()) return;
            for (Integer hostState : state.getHostToStateMap().values()) {
                if (hostState == DomainVerificationUserState.DOMAIN_STATE_NONE) {
                    Intent intent = new Intent(Settings.ACTION_APP_OPEN_BY_DEFAULT_SETTINGS, Uri.parse("package:" + context.getPackageName()));
                    if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    return;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /** Closes every activity of the app. */
    public static void appFinish(Activity activity) {
        activity.finishAffinity();
    }

    public static boolean isInstallApp(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** True when the device has NFC and it is switched on. */
    public static boolean checkNfc(Context context) {
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(context);
        return adapter != null && adapter.isEnabled();
    }

    /** Asks to switch NFC on and opens the NFC settings on confirm. */
    public static void settingNfc(Context context, ThemeController themeCont) {
        new DialogTextTwoButton(context, "NFC 결제를 위해 NFC를 켜주세요.", null, null, id -> {
            if (id == R.id.tv_confirm) {
                Intent intent = new Intent(Settings.ACTION_NFC_SETTINGS);
                if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        }).show();
    }
}
