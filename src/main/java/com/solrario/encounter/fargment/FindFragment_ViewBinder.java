/*
 * Hooks FindFragment into ButterKnife: bind wraps the target, finder and source in a
 * FindFragment_ViewBinding and returns it as the Unbinder.
 */
package com.solrario.encounter.fargment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FindFragment_ViewBinder implements ViewBinder<FindFragment> {
  @Override
  public Unbinder bind(Finder finder, FindFragment target, Object source) {
    return new FindFragment_ViewBinding<>(target, finder, source);
  }
}
