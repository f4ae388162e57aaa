/*
 * Butter Knife binder entry point: bind returns a RecruitmentStep03Activity_ViewBinding that
 * attaches the activity's bound views and click handlers.
 */
package com.solrario.encounter.activity.mine_fragment.merchants;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RecruitmentStep03Activity_ViewBinder implements ViewBinder<RecruitmentStep03Activity> {
  @Override public Unbinder bind(Finder finder, RecruitmentStep03Activity target, Object source) {
    return new RecruitmentStep03Activity_ViewBinding<>(target, finder, source);
  }
}
