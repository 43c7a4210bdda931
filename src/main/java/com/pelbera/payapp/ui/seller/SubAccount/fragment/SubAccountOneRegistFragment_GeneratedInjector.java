/*
 * Declares a Hilt entry point in the fragment component. Its only method injects the fields of a
 * SubAccountOneRegistFragment, the class named as the originating element.
 */
package com.pelbera.payapp.ui.seller.SubAccount.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SubAccountOneRegistFragment.class
)
public interface SubAccountOneRegistFragment_GeneratedInjector {
  void injectSubAccountOneRegistFragment(SubAccountOneRegistFragment subAccountOneRegistFragment);
}
