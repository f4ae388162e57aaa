/*
 * Butter Knife entry point that binds a GoodsMerchantsFragment by creating its
 * GoodsMerchantsFragment_ViewBinding.
 */
package com.solrario.encounter.activity.find_fragment.merchantsFragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GoodsMerchantsFragment_ViewBinder implements ViewBinder<GoodsMerchantsFragment> {
  @Override public Unbinder bind(Finder finder, GoodsMerchantsFragment target, Object source) {
    return new GoodsMerchantsFragment_ViewBinding<>(target, finder, source);
  }
}
