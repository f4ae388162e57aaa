/*
 * Connects Butter Knife's binding entry point to WithDrawalActivity by building a
 * WithDrawalActivity_ViewBinding that wires the activity's views and click handlers.
 */
package com.solrario.encounter.activity.mine_fragment.myAccount;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WithDrawalActivity_ViewBinder implements ViewBinder<WithDrawalActivity> {
  @Override public Unbinder bind(Finder finder, WithDrawalActivity target, Object source) {
    return new WithDrawalActivity_ViewBinding<>(target, finder, source);
  }
}
