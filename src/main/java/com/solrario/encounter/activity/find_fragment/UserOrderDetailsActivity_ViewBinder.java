/*
 * Gives ButterKnife the bindings for UserOrderDetailsActivity by building a
 * UserOrderDetailsActivity_ViewBinding from the given finder, target and source.
 */
package com.solrario.encounter.activity.find_fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UserOrderDetailsActivity_ViewBinder implements ViewBinder<UserOrderDetailsActivity> {
  @Override
  public Unbinder bind(Finder finder, UserOrderDetailsActivity target, Object source) {
    return new UserOrderDetailsActivity_ViewBinding<>(target, finder, source);
  }
}
