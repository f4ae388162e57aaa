/*
 * Binds an OtherMoreActivity by constructing OtherMoreActivity_ViewBinding, which does every view
 * lookup immediately and is returned as the Unbinder.
 */
package com.solrario.encounter.activity.otherdetailsPage;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OtherMoreActivity_ViewBinder implements ViewBinder<OtherMoreActivity> {
  @Override
  public Unbinder bind(Finder finder, OtherMoreActivity target, Object source) {
    return new OtherMoreActivity_ViewBinding<>(target, finder, source);
  }
}
