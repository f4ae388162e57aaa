/*
 * Factory that wraps a MerchantsCenterActivity and its source view in a new
 * MerchantsCenterActivity_ViewBinding, returned as the Unbinder.
 */
package com.solrario.encounter.activity.merchants_center;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MerchantsCenterActivity_ViewBinder implements ViewBinder<MerchantsCenterActivity> {
  @Override
  public Unbinder bind(Finder finder, MerchantsCenterActivity target, Object source) {
    return new MerchantsCenterActivity_ViewBinding<>(target, finder, source);
  }
}
