/*
 * Creates a StampsExchangeActivity_ViewBinding for the given target and source and returns it as
 * the Unbinder that later clears those bindings.
 */
package com.solrario.encounter.activity.mine_fragment.myAccount;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StampsExchangeActivity_ViewBinder implements ViewBinder<StampsExchangeActivity> {
  @Override
  public Unbinder bind(Finder finder, StampsExchangeActivity target, Object source) {
    return new StampsExchangeActivity_ViewBinding<>(target, finder, source);
  }
}
