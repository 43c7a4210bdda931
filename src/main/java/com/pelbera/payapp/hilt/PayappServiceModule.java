/*
 * Maps each service interface to its Imp class for the whole application. For example, a class
 * that asks Hilt for PaymentSv receives the PaymentSvImp that Hilt builds. All 13 bindings are
 * @Singleton-scoped in SingletonComponent, so one implementation instance is shared for the
 * component's lifetime.
 */
package com.pelbera.payapp.hilt;

import com.pelbera.payapp.model.imp.BillSvImp;
import com.pelbera.payapp.model.imp.CalculateSvImp;
import com.pelbera.payapp.model.imp.CashSvImp;
import com.pelbera.payapp.model.imp.EtcSvImp;
import com.pelbera.payapp.model.imp.KioskSvImp;
import com.pelbera.payapp.model.imp.LinkGoodsSvImp;
import com.pelbera.payapp.model.imp.LoginSvImp;
import com.pelbera.payapp.model.imp.MyLinkSvImp;
import com.pelbera.payapp.model.imp.PaymentSvImp;
import com.pelbera.payapp.model.imp.PushSvImp;
import com.pelbera.payapp.model.imp.SellerSvImp;
import com.pelbera.payapp.model.imp.SubAccountSvImp;
import com.pelbera.payapp.model.imp.TimePaymentSvImp;
import com.pelbera.payapp.model.imp.sv.BillSv;
import com.pelbera.payapp.model.imp.sv.CalculateSv;
import com.pelbera.payapp.model.imp.sv.CashSv;
import com.pelbera.payapp.model.imp.sv.EtcSv;
import com.pelbera.payapp.model.imp.sv.KioskSv;
import com.pelbera.payapp.model.imp.sv.LinkGoodsSv;
import com.pelbera.payapp.model.imp.sv.LoginSv;
import com.pelbera.payapp.model.imp.sv.MyLinkSv;
import com.pelbera.payapp.model.imp.sv.PaymentSv;
import com.pelbera.payapp.model.imp.sv.PushSv;
import com.pelbera.payapp.model.imp.sv.SellerSv;
import com.pelbera.payapp.model.imp.sv.SubAccountSv;
import com.pelbera.payapp.model.imp.sv.TimePaymentSv;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

@Module
@InstallIn(SingletonComponent.class)
public abstract class PayappServiceModule {

    @Binds
    @Singleton
    public abstract LoginSv bindLoginSvImp(LoginSvImp loginSvImp);

    @Binds
    @Singleton
    public abstract PushSv bindPushSv(PushSvImp pushSvImp);

    @Binds
    @Singleton
    public abstract BillSv bindBillSv(BillSvImp billSvImp);

    /**
     * CashSv, CalculateSv, EtcSv, KioskSv, MyLinkSv, TimePaymentSv and LinkGoodsSv have no getter
     * on PayappEntryPoint, so they can be reached only through injection.
     */
    @Binds
    @Singleton
    public abstract CashSv bindCashSv(CashSvImp cashSvImp);

    @Binds
    @Singleton
    public abstract PaymentSv bindPaymentSv(PaymentSvImp paymentSvImp);

    @Binds
    @Singleton
    public abstract SellerSv bindSellerSv(SellerSvImp sellerSvImp);

    @Binds
    @Singleton
    public abstract CalculateSv bindCalculateSv(CalculateSvImp calculateSvImp);

    @Binds
    @Singleton
    public abstract SubAccountSv bindSubAccountSv(SubAccountSvImp subAccountSvImp);

    @Binds
    @Singleton
    public abstract EtcSv bindEtcSv(EtcSvImp etcSvImp);

    @Binds
    @Singleton
    public abstract KioskSv bindKioskSv(KioskSvImp kioskSvImp);

    @Binds
    @Singleton
    public abstract MyLinkSv bindMyLinkSv(MyLinkSvImp myLinkSvImp);

    @Binds
    @Singleton
    public abstract TimePaymentSv bindTimePaymentSv(TimePaymentSvImp timePaymentSvImp);

    /**
     * Binding any of these interfaces a second time in the same component is a duplicate-binding
     * build error, so a new implementation means changing the existing method rather than adding
     * another.
     */
    @Binds
    @Singleton
    public abstract LinkGoodsSv bindLinkGoodsSv(LinkGoodsSvImp linkGoodsSvImp);
}
