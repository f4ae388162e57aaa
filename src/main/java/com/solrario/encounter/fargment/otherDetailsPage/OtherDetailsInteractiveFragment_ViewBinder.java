/*
 * Creates an OtherDetailsInteractiveFragment_ViewBinding for the given fragment and source; that
 * constructor does all the binding, and the result is returned so the views can be unbound later.
 */
package com.solrario.encounter.fargment.otherDetailsPage;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OtherDetailsInteractiveFragment_ViewBinder implements ViewBinder<OtherDetailsInteractiveFragment> {
  @Override public Unbinder bind(Finder finder, OtherDetailsInteractiveFragment target, Object source) {
    return new OtherDetailsInteractiveFragment_ViewBinding<>(target, finder, source);
  }
}
