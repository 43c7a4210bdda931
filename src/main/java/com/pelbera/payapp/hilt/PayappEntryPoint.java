/*
 * Exposes app-wide objects (shared preferences, service interfaces, data-holding singletons and
 * controllers) to code that Hilt cannot inject into. Each getter returns whatever
 * SingletonComponent binds for its return type.
 */
package com.pelbera.payapp.hilt;

import com.pelbera.payapp.controller.ActivityMoveController;
import com.pelbera.payapp.controller.AppToAppController;
import com.pelbera.payapp.controller.ReloadAccountInfoController;
import com.pelbera.payapp.model.imp.sv.ApiInitialization;
import com.pelbera.payapp.model.imp.sv.BillSv;
import com.pelbera.payapp.model.imp.sv.LoginSv;
import com.pelbera.payapp.model.imp.sv.PaymentSv;
import com.pelbera.payapp.model.imp.sv.PushSv;
import com.pelbera.payapp.model.imp.sv.SellerSv;
import com.pelbera.payapp.model.imp.sv.SubAccountSv;
import com.pelbera.payapp.sharedPref.MySharedPref;
import com.pelbera.payapp.singleton.AccountInfo;
import com.pelbera.payapp.singleton.PaymentDataSingleton;
import com.pelbera.payapp.singleton.SimpleObserverSingleton;
import com.pelbera.payapp.singleton.SubAccountCategoryRegistSingleton;
import com.pelbera.payapp.singleton.SubAccountManyRegistSingleton;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController;
import com.widget.WidgetController;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * Installed in SingletonComponent, this is obtained from the application
 * (EntryPointAccessors.fromApplication) where constructor or field injection is not available. Every
 * getter needs a binding reachable from that component, or the Hilt build fails.
 */
@EntryPoint
@InstallIn({SingletonComponent.class}) // 호환 되는 Hilt Component를 정의합니다.
public interface PayappEntryPoint {

    // MySharedPref, AccountInfo, ApiInitialization and the singleton and controller types have no
    // binding in PayappServiceModule, so they are provided by other parts of the component.
    MySharedPref getMySharedPref();

    // LoginSv, PushSv, BillSv, PaymentSv, SellerSv and SubAccountSv are bound in
    // PayappServiceModule to their Imp classes with @Singleton scope. Repeated calls therefore
    // return the same instance that injected classes receive.
    LoginSv getLoginSv();

    PushSv getPushSv();

    BillSv getBillSv();

    PaymentSv getPaymentSv();

    AccountInfo getAccountInfo();

    SellerSv getSellerSv();

    SubAccountSv getSubAccountSv();

    PaymentDataSingleton getPaymentDataSingleton();

    SubAccountCategoryRegistSingleton getSubAccountCategoryRegistSingleton();

    SubAccountManyRegistSingleton getSubAccountManyRegistSingleton();

    SimpleObserverSingleton getSimpleObserverSingleton();

    ReloadAccountInfoController getReloadAccountInfoController();

    AppToAppController getAppToAppController();

    ApiInitialization getApiInitialization();

    WidgetController getWidgetController();

    ThemeController getThemeController();

    ActivityMoveController getActivityMoveController();
}
