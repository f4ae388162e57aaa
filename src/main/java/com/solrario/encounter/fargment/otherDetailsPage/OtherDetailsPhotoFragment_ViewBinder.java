/*
 * Creates an OtherDetailsPhotoFragment_ViewBinding, which binds the fragment's views in its
 * constructor, and returns it so the views can be unbound later.
 */
package com.solrario.encounter.fargment.otherDetailsPage;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OtherDetailsPhotoFragment_ViewBinder implements ViewBinder<OtherDetailsPhotoFragment> {
  @Override public Unbinder bind(Finder finder, OtherDetailsPhotoFragment target, Object source) {
    return new OtherDetailsPhotoFragment_ViewBinding<>(target, finder, source);
  }
}
