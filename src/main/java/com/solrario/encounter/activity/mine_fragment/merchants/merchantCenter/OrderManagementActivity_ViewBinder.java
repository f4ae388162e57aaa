/*
 * Connects OrderManagementActivity to ButterKnife: bind hands target, finder and source to a new
 * OrderManagementActivity_ViewBinding, which is returned for later unbinding.
 */
package com.solrario.encounter.activity.mine_fragment.merchants.merchantCenter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderManagementActivity_ViewBinder implements ViewBinder<OrderManagementActivity> {
  @Override
  public Unbinder bind(Finder finder, OrderManagementActivity target, Object source) {
    return new OrderManagementActivity_ViewBinding<>(target, finder, source);
  }
}
