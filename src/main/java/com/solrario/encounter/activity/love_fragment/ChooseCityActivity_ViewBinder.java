/*
 * Creates a ChooseCityActivity_ViewBinding for the given target and source, returning it as the
 * Unbinder that later clears those bindings.
 */
package com.solrario.encounter.activity.love_fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChooseCityActivity_ViewBinder implements ViewBinder<ChooseCityActivity> {
  @Override
  public Unbinder bind(Finder finder, ChooseCityActivity target, Object source) {
    return new ChooseCityActivity_ViewBinding<>(target, finder, source);
  }
}
