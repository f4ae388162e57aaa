/*
 * Hands the view-binding library a binding object that fills OtherDetailsGiftsFragment's grid
 * field from the given source.
 */
package com.solrario.encounter.fargment.otherDetailsPage;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OtherDetailsGiftsFragment_ViewBinder implements ViewBinder<OtherDetailsGiftsFragment> {
  @Override
  public Unbinder bind(Finder finder, OtherDetailsGiftsFragment target, Object source) {
    return new OtherDetailsGiftsFragment_ViewBinding<>(target, finder, source);
  }
}
