/*
 * Declares the Hilt entry point, installed in FragmentComponent, through which
 * CashReceiptFragment's @Inject fields are filled.
 */
package com.pelbera.payapp.ui.seller.CashReceipt;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CashReceiptFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CashReceiptFragment_GeneratedInjector {
  void injectCashReceiptFragment(CashReceiptFragment cashReceiptFragment);
}
