/*
 * Butter Knife binder: it builds a StoreIntroduceActivity_ViewBinding for the given activity,
 * finder and source, and returns it as the Unbinder.
 */
package com.solrario.encounter.activity.mine_fragment.merchants.merchantCenter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StoreIntroduceActivity_ViewBinder implements ViewBinder<StoreIntroduceActivity> {
  @Override public Unbinder bind(Finder finder, StoreIntroduceActivity target, Object source) {
    return new StoreIntroduceActivity_ViewBinding<>(target, finder, source);
  }
}
