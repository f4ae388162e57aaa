/*
 * Creates a ReleaseDetailsActivity_ViewBinding for the given target and view source and returns it
 * as the Unbinder; that constructor does every lookup.
 */
package com.solrario.encounter.activity.mine_fragment.myRent;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReleaseDetailsActivity_ViewBinder implements ViewBinder<ReleaseDetailsActivity> {
  @Override public Unbinder bind(Finder finder, ReleaseDetailsActivity target, Object source) {
    return new ReleaseDetailsActivity_ViewBinding<>(target, finder, source);
  }
}
