/*
 * Factory that wraps an ApplyForDataActivity and its source view in a new
 * ApplyForDataActivity_ViewBinding, returning it as the Unbinder.
 */
package com.solrario.encounter.activity.meet_fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ApplyForDataActivity_ViewBinder implements ViewBinder<ApplyForDataActivity> {
  @Override
  public Unbinder bind(Finder finder, ApplyForDataActivity target, Object source) {
    return new ApplyForDataActivity_ViewBinding<>(target, finder, source);
  }
}
