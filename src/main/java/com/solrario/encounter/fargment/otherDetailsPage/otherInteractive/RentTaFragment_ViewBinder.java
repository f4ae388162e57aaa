/*
 * Lets Butter Knife bind RentTaFragment's annotated views by returning a
 * RentTaFragment_ViewBinding built from the target, finder and source.
 */
package com.solrario.encounter.fargment.otherDetailsPage.otherInteractive;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RentTaFragment_ViewBinder implements ViewBinder<RentTaFragment> {
  @Override public Unbinder bind(Finder finder, RentTaFragment target, Object source) {
    return new RentTaFragment_ViewBinding<>(target, finder, source);
  }
}
