/*
 * Butter Knife binder entry point: bind returns a RecruitmentUploadImgActivity_ViewBinding that
 * attaches this upload screen's bound views and click handlers.
 */
package com.solrario.encounter.activity.mine_fragment.merchants;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RecruitmentUploadImgActivity_ViewBinder implements ViewBinder<RecruitmentUploadImgActivity> {
  @Override public Unbinder bind(Finder finder, RecruitmentUploadImgActivity target, Object source) {
    return new RecruitmentUploadImgActivity_ViewBinding<>(target, finder, source);
  }
}
