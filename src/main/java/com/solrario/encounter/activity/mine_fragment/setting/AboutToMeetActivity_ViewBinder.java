/*
 * Butter Knife entry point that creates an AboutToMeetActivity_ViewBinding for the given target,
 * which is returned as the Unbinder that clears it later.
 */
package com.solrario.encounter.activity.mine_fragment.setting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AboutToMeetActivity_ViewBinder implements ViewBinder<AboutToMeetActivity> {
  @Override public Unbinder bind(Finder finder, AboutToMeetActivity target, Object source) {
    return new AboutToMeetActivity_ViewBinding<>(target, finder, source);
  }
}
