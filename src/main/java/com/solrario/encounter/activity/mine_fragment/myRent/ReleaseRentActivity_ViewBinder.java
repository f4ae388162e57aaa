/*
 * Lets Butter Knife bind ReleaseRentActivity by building a ReleaseRentActivity_ViewBinding over
 * source and returning it as the Unbinder.
 */
package com.solrario.encounter.activity.mine_fragment.myRent;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReleaseRentActivity_ViewBinder implements ViewBinder<ReleaseRentActivity> {
  @Override
  public Unbinder bind(Finder finder, ReleaseRentActivity target, Object source) {
    return new ReleaseRentActivity_ViewBinding<>(target, finder, source);
  }
}
