/*
 * Declares a Hilt entry point installed in the fragment component. Its single method injects the
 * fields of a SubAccountManyRegistFragment, and the originating element ties it to that fragment
 * class.
 */
package com.pelbera.payapp.ui.seller.SubAccount.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SubAccountManyRegistFragment.class
)
public interface SubAccountManyRegistFragment_GeneratedInjector {
  void injectSubAccountManyRegistFragment(SubAccountManyRegistFragment subAccountManyRegistFragment);
}
