/*
 * Supplies the ButterKnife binder for PerfectInformationActivity: bind passes the finder, target
 * and source to a new PerfectInformationActivity_ViewBinding and returns it as the Unbinder.
 */
package com.solrario.encounter.activity.mine_fragment.editorData;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PerfectInformationActivity_ViewBinder implements ViewBinder<PerfectInformationActivity> {
  @Override
  public Unbinder bind(Finder finder, PerfectInformationActivity target, Object source) {
    return new PerfectInformationActivity_ViewBinding<>(target, finder, source);
  }
}
