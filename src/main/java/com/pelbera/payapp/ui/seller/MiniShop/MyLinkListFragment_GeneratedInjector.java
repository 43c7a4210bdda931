/*
 * Declares the method through which Hilt's FragmentComponent injects MyLinkListFragment, the class
 * @OriginatingElement names.
 */
package com.pelbera.payapp.ui.seller.MiniShop;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyLinkListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MyLinkListFragment_GeneratedInjector {
  void injectMyLinkListFragment(MyLinkListFragment fragment);
}
