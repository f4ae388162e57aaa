/*
 * Supplies ButterKnife's binding hook for ReleaseMeetActivity: bind returns a new
 * ReleaseMeetActivity_ViewBinding that wires the activity's views and click handlers.
 */
package com.solrario.encounter.activity.mine_fragment.myMeet;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReleaseMeetActivity_ViewBinder implements ViewBinder<ReleaseMeetActivity> {
  @Override public Unbinder bind(Finder finder, ReleaseMeetActivity target, Object source) {
    return new ReleaseMeetActivity_ViewBinding<>(target, finder, source);
  }
}
