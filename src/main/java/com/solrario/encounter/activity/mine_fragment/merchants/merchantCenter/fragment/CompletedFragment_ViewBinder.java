/*
 * Lets ButterKnife bind a CompletedFragment by creating a CompletedFragment_ViewBinding over the
 * supplied finder and source.
 */
package com.solrario.encounter.activity.mine_fragment.merchants.merchantCenter.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CompletedFragment_ViewBinder implements ViewBinder<CompletedFragment> {
  @Override public Unbinder bind(Finder finder, CompletedFragment target, Object source) {
    return new CompletedFragment_ViewBinding<>(target, finder, source);
  }
}
