/*
 * Factory through which ButterKnife binds a RentDetailsActivity, returning a binding whose unbind
 * later clears the bound views.
 */
package com.solrario.encounter.activity.mine_fragment.myRent;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RentDetailsActivity_ViewBinder implements ViewBinder<RentDetailsActivity> {
  @Override
  public Unbinder bind(Finder finder, RentDetailsActivity target, Object source) {
    return new RentDetailsActivity_ViewBinding<>(target, finder, source);
  }
}
