/*
 * Implements ButterKnife's ViewBinder for MineUnLoginFragment by returning a new
 * MineUnLoginFragment_ViewBinding that binds target's views from source through finder.
 */
package com.solrario.encounter.fargment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MineUnLoginFragment_ViewBinder implements ViewBinder<MineUnLoginFragment> {
  @Override public Unbinder bind(Finder finder, final MineUnLoginFragment target, Object source) {
    return new MineUnLoginFragment_ViewBinding<>(target, finder, source);
  }
}
