/*
 * Gives ButterKnife a new ApplyRefundRentActivity_ViewBinding for the given activity and view
 * source, returned as the Unbinder that later releases those bindings.
 */
package com.solrario.encounter.activity.mine_fragment.myRent;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ApplyRefundRentActivity_ViewBinder implements ViewBinder<ApplyRefundRentActivity> {
  @Override
  public Unbinder bind(Finder finder, ApplyRefundRentActivity target, Object source) {
    return new ApplyRefundRentActivity_ViewBinding<>(target, finder, source);
  }
}
