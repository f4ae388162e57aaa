/*
 * Creates a StampsBuyActivity_ViewBinding for the given target and source and returns it as the
 * Unbinder that later clears those bindings.
 */
package com.solrario.encounter.activity.mine_fragment.myAccount;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StampsBuyActivity_ViewBinder implements ViewBinder<StampsBuyActivity> {
  @Override
  public Unbinder bind(Finder finder, StampsBuyActivity target, Object source) {
    return new StampsBuyActivity_ViewBinding<>(target, finder, source);
  }
}
