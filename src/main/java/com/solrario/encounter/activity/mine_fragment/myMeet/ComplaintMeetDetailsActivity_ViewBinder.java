/*
 * Links ComplaintMeetDetailsActivity to its binding class: bind returns a
 * ComplaintMeetDetailsActivity_ViewBinding, which fills the target's view fields.
 */
package com.solrario.encounter.activity.mine_fragment.myMeet;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ComplaintMeetDetailsActivity_ViewBinder implements ViewBinder<ComplaintMeetDetailsActivity> {
  @Override
  public Unbinder bind(Finder finder, ComplaintMeetDetailsActivity target, Object source) {
    return new ComplaintMeetDetailsActivity_ViewBinding<>(target, finder, source);
  }
}
