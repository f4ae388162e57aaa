/*
 * Factory for HomePageActivity bindings: bind wraps the target, finder and source in a new
 * HomePageActivity_ViewBinding and returns it as the Unbinder.
 */
package com.solrario.encounter.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomePageActivity_ViewBinder implements ViewBinder<HomePageActivity> {
  @Override
  public Unbinder bind(Finder finder, HomePageActivity target, Object source) {
    return new HomePageActivity_ViewBinding<>(target, finder, source);
  }
}
