/*
 * Lets ButterKnife bind the views of PayHasCoinsActivity: bind passes the target, finder and
 * source to a new PayHasCoinsActivity_ViewBinding and returns it as the Unbinder.
 */
package com.solrario.encounter.activity.mine_fragment.myAccount;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PayHasCoinsActivity_ViewBinder implements ViewBinder<PayHasCoinsActivity> {
  @Override public Unbinder bind(final Finder finder, final PayHasCoinsActivity target,
      Object source) {
    return new PayHasCoinsActivity_ViewBinding<>(target, finder, source);
  }
}
