/*
 * Butter Knife binder that returns a GoodsSecondaryActivity_ViewBinding built from the target
 * activity, the finder and the source.
 */
package com.solrario.encounter.activity.find_fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GoodsSecondaryActivity_ViewBinder implements ViewBinder<GoodsSecondaryActivity> {
  @Override
  public Unbinder bind(Finder finder, GoodsSecondaryActivity target, Object source) {
    return new GoodsSecondaryActivity_ViewBinding<>(target, finder, source);
  }
}
