/*
 * Sets the billSv field of a BillListFragment from a Dagger Provider. injectMembers asks the
 * provider for a BillSv on each run and hands it to the static injectBillSv. injectBillSv assigns
 * the field directly, which works only because the field is non-private and in the same package.
 */
package com.pelbera.payapp.ui.seller.PaymentRequest.TimePayment;

import com.pelbera.payapp.model.imp.sv.BillSv;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BillListFragment_MembersInjector implements MembersInjector<BillListFragment> {

    private final Provider<BillSv> billSvProvider;

    public BillListFragment_MembersInjector(Provider<BillSv> billSvProvider) {
        this.billSvProvider = billSvProvider;
    }

    public static MembersInjector<BillListFragment> create(Provider<BillSv> billSvProvider){
        return new BillListFragment_MembersInjector(billSvProvider);
    }

    @Override
    public void injectMembers(BillListFragment instance) {
        injectBillSv(instance, billSvProvider.get());
    }

    public static void injectBillSv(BillListFragment instance, BillSv billSv) {
        instance.billSv = billSv;
    }

}
