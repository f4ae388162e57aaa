/*
 * Butter Knife binder that returns a BuyersAddNewAddressActivity_ViewBinding built from the target
 * activity, the finder and the source.
 */
package com.solrario.encounter.activity.find_fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BuyersAddNewAddressActivity_ViewBinder implements ViewBinder<BuyersAddNewAddressActivity> {
  @Override
  public Unbinder bind(Finder finder, BuyersAddNewAddressActivity target, Object source) {
    return new BuyersAddNewAddressActivity_ViewBinding<>(target, finder, source);
  }
}
