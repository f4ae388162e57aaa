/*
 * Supplies Butterknife's binding factory for OtherDetailsPageActivity: bind builds
 * OtherDetailsPageActivity_ViewBinding over the source and returns it typed as an Unbinder.
 */
package com.solrario.encounter.activity.otherdetailsPage;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OtherDetailsPageActivity_ViewBinder implements ViewBinder<OtherDetailsPageActivity> {
  @Override
  public Unbinder bind(Finder finder, OtherDetailsPageActivity target, Object source) {
    return new OtherDetailsPageActivity_ViewBinding<>(target, finder, source);
  }
}
