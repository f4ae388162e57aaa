/*
 * Creates an OtherDetailsPhotoSingleActivity_ViewBinding for the activity and source; its
 * constructor does the binding, and the returned object undoes it.
 */
package com.solrario.encounter.fargment.otherDetailsPage;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OtherDetailsPhotoSingleActivity_ViewBinder implements ViewBinder<OtherDetailsPhotoSingleActivity> {
  @Override public Unbinder bind(Finder finder, OtherDetailsPhotoSingleActivity target,
      Object source) {
    return new OtherDetailsPhotoSingleActivity_ViewBinding<>(target, finder, source);
  }
}
