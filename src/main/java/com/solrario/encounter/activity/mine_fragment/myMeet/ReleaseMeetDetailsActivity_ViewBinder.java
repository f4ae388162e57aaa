/*
 * Answers ButterKnife's bind request for the activity with a
 * ReleaseMeetDetailsActivity_ViewBinding built from the target, finder and source.
 */
package com.solrario.encounter.activity.mine_fragment.myMeet;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReleaseMeetDetailsActivity_ViewBinder implements ViewBinder<ReleaseMeetDetailsActivity> {
  @Override public Unbinder bind(Finder finder, ReleaseMeetDetailsActivity target, Object source) {
    return new ReleaseMeetDetailsActivity_ViewBinding<>(target, finder, source);
  }
}
