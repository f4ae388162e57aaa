/*
 * Lets ButterKnife bind OtherDetailsDataFragment by building an
 * OtherDetailsDataFragment_ViewBinding for the given target and source, which it returns as the
 * Unbinder.
 */
package com.solrario.encounter.fargment.otherDetailsPage;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OtherDetailsDataFragment_ViewBinder implements ViewBinder<OtherDetailsDataFragment> {
  @Override
  public Unbinder bind(Finder finder, OtherDetailsDataFragment target, Object source) {
    return new OtherDetailsDataFragment_ViewBinding<>(target, finder, source);
  }
}
