/*
 * Lets ButterKnife bind an ApplyMeetRefundActivity by constructing
 * ApplyMeetRefundActivity_ViewBinding from the given finder, target and source objects.
 */
package com.solrario.encounter.activity.mine_fragment.myMeet;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ApplyMeetRefundActivity_ViewBinder implements ViewBinder<ApplyMeetRefundActivity> {
  @Override
  public Unbinder bind(Finder finder, ApplyMeetRefundActivity target, Object source) {
    return new ApplyMeetRefundActivity_ViewBinding<>(target, finder, source);
  }
}
