/*
 * Hooks LoveFragment into ButterKnife: bind wraps the target, finder and source in a
 * LoveFragment_ViewBinding and returns it as the Unbinder.
 */
package com.solrario.encounter.fargment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoveFragment_ViewBinder implements ViewBinder<LoveFragment> {
  @Override
  public Unbinder bind(Finder finder, LoveFragment target, Object source) {
    return new LoveFragment_ViewBinding<>(target, finder, source);
  }
}
