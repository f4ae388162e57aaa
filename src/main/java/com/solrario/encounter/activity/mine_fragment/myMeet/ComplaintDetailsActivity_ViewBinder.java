/*
 * Lets ButterKnife bind a ComplaintDetailsActivity by constructing
 * ComplaintDetailsActivity_ViewBinding from the given finder, target and source.
 */
package com.solrario.encounter.activity.mine_fragment.myMeet;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ComplaintDetailsActivity_ViewBinder implements ViewBinder<ComplaintDetailsActivity> {
  @Override
  public Unbinder bind(Finder finder, ComplaintDetailsActivity target, Object source) {
    return new ComplaintDetailsActivity_ViewBinding<>(target, finder, source);
  }
}
