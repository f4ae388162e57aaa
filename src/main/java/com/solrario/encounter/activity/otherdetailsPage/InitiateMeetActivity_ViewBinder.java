/*
 * Supplies Butterknife's binding factory for InitiateMeetActivity: bind creates the binding over
 * the source and returns it as the Unbinder that releases it.
 */
package com.solrario.encounter.activity.otherdetailsPage;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InitiateMeetActivity_ViewBinder implements ViewBinder<InitiateMeetActivity> {
  @Override
  public Unbinder bind(Finder finder, InitiateMeetActivity target, Object source) {
    return new InitiateMeetActivity_ViewBinding<>(target, finder, source);
  }
}
