/*
 * Builds an EncounterGodnessActivity_ViewBinding for the target and source and returns it as the
 * Unbinder that releases those bindings.
 */
package com.solrario.encounter.activity.love_fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EncounterGodnessActivity_ViewBinder implements ViewBinder<EncounterGodnessActivity> {
  @Override
  public Unbinder bind(Finder finder, EncounterGodnessActivity target, Object source) {
    return new EncounterGodnessActivity_ViewBinding<>(target, finder, source);
  }
}
