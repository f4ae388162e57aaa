/*
 * Lets Butter Knife bind a PayUnionFragment by creating a PayUnionFragment_ViewBinding for the
 * given target, finder and source objects.
 */
package com.solrario.encounter.activity.mine_fragment.myAccount.payWayFragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PayUnionFragment_ViewBinder implements ViewBinder<PayUnionFragment> {
  @Override public Unbinder bind(Finder finder, PayUnionFragment target, Object source) {
    return new PayUnionFragment_ViewBinding<>(target, finder, source);
  }
}
