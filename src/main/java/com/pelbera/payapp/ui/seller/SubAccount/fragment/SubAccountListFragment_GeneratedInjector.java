/*
 * Hilt entry point in the FragmentComponent that declares one method for injecting the @Inject
 * fields of SubAccountListFragment.
 */
package com.pelbera.payapp.ui.seller.SubAccount.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SubAccountListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SubAccountListFragment_GeneratedInjector {
  void injectSubAccountListFragment(SubAccountListFragment subAccountListFragment);
}
