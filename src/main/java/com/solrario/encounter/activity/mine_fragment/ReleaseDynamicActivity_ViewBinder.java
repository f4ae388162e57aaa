/*
 * Factory for the binding. bind creates a ReleaseDynamicActivity_ViewBinding for the target and
 * returns it as the Unbinder that later clears those bindings.
 */
package com.solrario.encounter.activity.mine_fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReleaseDynamicActivity_ViewBinder implements ViewBinder<ReleaseDynamicActivity> {
  @Override
  public Unbinder bind(Finder finder, ReleaseDynamicActivity target, Object source) {
    return new ReleaseDynamicActivity_ViewBinding<>(target, finder, source);
  }
}
