/*
 * Keeps a static reference to the running application and fills the parent's service fields before
 * the parent's onCreate runs. Equality depends only on the class: any two MyApplication_ objects
 * are equal, and each has hash code 1.
 */
package com.pelbera.payapp;

import com.pelbera.payapp.controller.AppToAppController_;
import com.pelbera.payapp.controller.ReloadAccountInfoController_;
import com.pelbera.payapp.model.imp.SellerSvImp_;
import com.pelbera.payapp.singleton.AccountInfo_;

public final class MyApplication_
    extends MyApplication
{

    private static MyApplication instance;

    @Override
    public void onCreate() {
        // Setting instance before initFields means services built there that call getInstance,
        // such as AppToAppController_, already receive this application.
        instance = this;
        initFields();
        super.onCreate();
    }

    private void initFields() {
        MyApplication_ injectorInstance = MyApplication_.this;
        injectorInstance.sellerSv = SellerSvImp_.getInstance(this);
        injectorInstance.accountInfo = AccountInfo_.getInstance(this);
        injectorInstance.appToAppCont = AppToAppController_.getInstance(this);
        injectorInstance.reloadAccountInfoCont = ReloadAccountInfoController_.getInstance(this);
    }

    public static MyApplication getInstance() {
        return instance;
    }

    /**
     * Replaces the static reference, for example with a test double; getInstance returns it until
     * onCreate assigns instance again.
     */
    public static void setForTesting(MyApplication instanceForTesting) {
        instance = instanceForTesting;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof MyApplication_)) {
            return false;
        }
        if (!((MyApplication_) o).canEqual(this)) {
            return false;
        }

        return true;
    }

    @Override
    protected boolean canEqual(Object o) {
        return (o instanceof MyApplication_);
    }

    @Override
    public int hashCode() {
        int result = 1;

        return result;
    }

    public String toString() {
        return ("MyApplication_()");
    }
}
