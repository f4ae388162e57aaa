/*
 * Supplies Butterknife's binding factory for ImageShowerAcrivity: bind creates the binding over
 * the given source and returns it as the Unbinder used to release it.
 */
package com.solrario.encounter.activity.otherdetailsPage;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ImageShowerAcrivity_ViewBinder implements ViewBinder<ImageShowerAcrivity> {
  @Override
  public Unbinder bind(Finder finder, ImageShowerAcrivity target, Object source) {
    return new ImageShowerAcrivity_ViewBinding<>(target, finder, source);
  }
}
