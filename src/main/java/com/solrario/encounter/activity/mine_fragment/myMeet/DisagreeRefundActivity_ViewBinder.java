/*
 * Links DisagreeRefundActivity to its binding class by returning a new
 * DisagreeRefundActivity_ViewBinding for the target and source.
 */
package com.solrario.encounter.activity.mine_fragment.myMeet;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DisagreeRefundActivity_ViewBinder implements ViewBinder<DisagreeRefundActivity> {
  @Override
  public Unbinder bind(Finder finder, DisagreeRefundActivity target, Object source) {
    return new DisagreeRefundActivity_ViewBinding<>(target, finder, source);
  }
}
