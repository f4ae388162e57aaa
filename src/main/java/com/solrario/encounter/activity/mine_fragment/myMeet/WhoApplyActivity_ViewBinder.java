/*
 * Gives WhoApplyActivity its binding: bind wraps target, finder and source in a new
 * WhoApplyActivity_ViewBinding and returns it as the Unbinder for later release.
 */
package com.solrario.encounter.activity.mine_fragment.myMeet;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WhoApplyActivity_ViewBinder implements ViewBinder<WhoApplyActivity> {
  @Override
  public Unbinder bind(Finder finder, WhoApplyActivity target, Object source) {
    return new WhoApplyActivity_ViewBinding<>(target, finder, source);
  }
}
