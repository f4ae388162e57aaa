/*
 * Gives ButterKnife a new DisagreeRefundRentActivity_ViewBinding for the given activity and view
 * source, returned as the Unbinder that releases those bindings later.
 */
package com.solrario.encounter.activity.mine_fragment.myRent;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DisagreeRefundRentActivity_ViewBinder implements ViewBinder<DisagreeRefundRentActivity> {
  @Override
  public Unbinder bind(Finder finder, DisagreeRefundRentActivity target, Object source) {
    return new DisagreeRefundRentActivity_ViewBinding<>(target, finder, source);
  }
}
