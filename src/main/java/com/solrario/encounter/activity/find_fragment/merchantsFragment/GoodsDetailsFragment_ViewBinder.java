/*
 * Gives ButterKnife the bindings for GoodsDetailsFragment by building a
 * GoodsDetailsFragment_ViewBinding from the given finder, target and source.
 */
package com.solrario.encounter.activity.find_fragment.merchantsFragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GoodsDetailsFragment_ViewBinder implements ViewBinder<GoodsDetailsFragment> {
  @Override
  public Unbinder bind(Finder finder, GoodsDetailsFragment target, Object source) {
    return new GoodsDetailsFragment_ViewBinding<>(target, finder, source);
  }
}
