/*
 * Creates a MerchantsStoreActivity_ViewBinding for the given target and source and returns it as
 * the Unbinder that later releases the bindings.
 */
package com.solrario.encounter.activity.find_fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MerchantsStoreActivity_ViewBinder implements ViewBinder<MerchantsStoreActivity> {
  @Override
  public Unbinder bind(Finder finder, MerchantsStoreActivity target, Object source) {
    return new MerchantsStoreActivity_ViewBinding<>(target, finder, source);
  }
}
