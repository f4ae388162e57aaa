/*
 * Lets ButterKnife bind a TopServiceActivity by creating a TopServiceActivity_ViewBinding for it,
 * which fills its views and later unbinds them.
 */
package com.solrario.encounter.activity.mine_fragment.myAccount;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TopServiceActivity_ViewBinder implements ViewBinder<TopServiceActivity> {
  @Override
  public Unbinder bind(Finder finder, TopServiceActivity target, Object source) {
    return new TopServiceActivity_ViewBinding<>(target, finder, source);
  }
}
