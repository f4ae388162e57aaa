/*
 * Creates the binding that fills a PayStoreInActivity's annotated views and click handlers,
 * returned for later unbinding.
 */
package com.solrario.encounter.activity.mine_fragment.myAccount;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PayStoreInActivity_ViewBinder implements ViewBinder<PayStoreInActivity> {
  @Override
  public Unbinder bind(Finder finder, PayStoreInActivity target, Object source) {
    return new PayStoreInActivity_ViewBinding<>(target, finder, source);
  }
}
