/*
 * Builds a TopUpActivity_ViewBinding for the given activity, which performs all field and click
 * bindings and is returned as its Unbinder.
 */
package com.solrario.encounter.activity.mine_fragment.myAccount;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TopUpActivity_ViewBinder implements ViewBinder<TopUpActivity> {
  @Override
  public Unbinder bind(Finder finder, TopUpActivity target, Object source) {
    return new TopUpActivity_ViewBinding<>(target, finder, source);
  }
}
