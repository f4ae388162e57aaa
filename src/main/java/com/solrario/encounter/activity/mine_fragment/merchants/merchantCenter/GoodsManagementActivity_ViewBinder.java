/*
 * Butter Knife view binder for GoodsManagementActivity: bind builds a
 * GoodsManagementActivity_ViewBinding from the target, finder and source and returns it as the
 * Unbinder.
 */
package com.solrario.encounter.activity.mine_fragment.merchants.merchantCenter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GoodsManagementActivity_ViewBinder implements ViewBinder<GoodsManagementActivity> {
  @Override public Unbinder bind(Finder finder, GoodsManagementActivity target, Object source) {
    return new GoodsManagementActivity_ViewBinding<>(target, finder, source);
  }
}
