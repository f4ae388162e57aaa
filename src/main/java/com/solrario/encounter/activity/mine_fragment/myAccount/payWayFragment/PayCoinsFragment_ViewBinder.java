/*
 * Lets Butter Knife bind a PayCoinsFragment by creating a PayCoinsFragment_ViewBinding for the
 * given target, finder and source objects.
 */
package com.solrario.encounter.activity.mine_fragment.myAccount.payWayFragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PayCoinsFragment_ViewBinder implements ViewBinder<PayCoinsFragment> {
  @Override public Unbinder bind(Finder finder, PayCoinsFragment target, Object source) {
    return new PayCoinsFragment_ViewBinding<>(target, finder, source);
  }
}
