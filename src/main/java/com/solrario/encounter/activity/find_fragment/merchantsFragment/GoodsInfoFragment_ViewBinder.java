/*
 * Lets Butter Knife bind a GoodsInfoFragment by returning a binding object that wires its views.
 */
package com.solrario.encounter.activity.find_fragment.merchantsFragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GoodsInfoFragment_ViewBinder implements ViewBinder<GoodsInfoFragment> {
  @Override
  public Unbinder bind(Finder finder, GoodsInfoFragment target, Object source) {
    return new GoodsInfoFragment_ViewBinding<>(target, finder, source);
  }
}
