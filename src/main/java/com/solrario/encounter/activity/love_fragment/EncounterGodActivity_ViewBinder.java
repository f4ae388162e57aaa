/*
 * Creates an EncounterGodActivity_ViewBinding for the target and source and hands it back as the
 * Unbinder used to release those bindings.
 */
package com.solrario.encounter.activity.love_fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EncounterGodActivity_ViewBinder implements ViewBinder<EncounterGodActivity> {
  @Override
  public Unbinder bind(Finder finder, EncounterGodActivity target, Object source) {
    return new EncounterGodActivity_ViewBinding<>(target, finder, source);
  }
}
