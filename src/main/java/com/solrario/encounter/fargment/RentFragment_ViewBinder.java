package com.solrario.encounter.fargment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class RentFragment_ViewBinder implements ViewBinder<RentFragment> {
  /**
   * Creates the binding that looks up the three views and attaches their click handlers.
   */
  @Override public Unbinder bind(Finder finder, RentFragment target, Object source) {
    return new RentFragment_ViewBinding<>(target, finder, source);
  }
}
