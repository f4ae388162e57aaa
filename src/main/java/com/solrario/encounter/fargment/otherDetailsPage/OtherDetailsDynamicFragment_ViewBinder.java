/*
 * Hands the view-binding library a binding object that fills OtherDetailsDynamicFragment's list
 * field from the given source.
 */
package com.solrario.encounter.fargment.otherDetailsPage;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OtherDetailsDynamicFragment_ViewBinder implements ViewBinder<OtherDetailsDynamicFragment> {
  @Override
  public Unbinder bind(Finder finder, OtherDetailsDynamicFragment target, Object source) {
    return new OtherDetailsDynamicFragment_ViewBinding<>(target, finder, source);
  }
}
