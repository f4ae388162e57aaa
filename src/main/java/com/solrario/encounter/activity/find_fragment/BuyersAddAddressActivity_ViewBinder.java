/*
 * Butter Knife entry point for BuyersAddAddressActivity: bind returns a new
 * BuyersAddAddressActivity_ViewBinding built from the target, finder and source as the Unbinder.
 */
package com.solrario.encounter.activity.find_fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BuyersAddAddressActivity_ViewBinder
    implements ViewBinder<BuyersAddAddressActivity> {
  @Override
  public Unbinder bind(Finder finder, BuyersAddAddressActivity target, Object source) {
    return new BuyersAddAddressActivity_ViewBinding<>(target, finder, source);
  }
}
