/*
 * Butter Knife binder: it builds a ReleaseGoodsActivity_ViewBinding for the given activity, finder
 * and source, and returns it as the Unbinder.
 */
package com.solrario.encounter.activity.mine_fragment.merchants.merchantCenter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReleaseGoodsActivity_ViewBinder implements ViewBinder<ReleaseGoodsActivity> {
  @Override public Unbinder bind(Finder finder, ReleaseGoodsActivity target, Object source) {
    return new ReleaseGoodsActivity_ViewBinding<>(target, finder, source);
  }
}
