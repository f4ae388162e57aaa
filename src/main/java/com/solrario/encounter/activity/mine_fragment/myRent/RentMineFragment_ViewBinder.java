/*
 * Butter Knife entry point for RentMineFragment: bind passes finder, fragment and source to a new
 * RentMineFragment_ViewBinding and returns it as the Unbinder.
 */
package com.solrario.encounter.activity.mine_fragment.myRent;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RentMineFragment_ViewBinder implements ViewBinder<RentMineFragment> {
  @Override public Unbinder bind(Finder finder, RentMineFragment target, Object source) {
    return new RentMineFragment_ViewBinding<>(target, finder, source);
  }
}
