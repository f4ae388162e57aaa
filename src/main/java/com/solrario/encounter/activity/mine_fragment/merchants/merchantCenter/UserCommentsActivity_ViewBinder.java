/*
 * Lets ButterKnife bind a UserCommentsActivity by creating a UserCommentsActivity_ViewBinding over
 * the given finder and source.
 */
package com.solrario.encounter.activity.mine_fragment.merchants.merchantCenter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UserCommentsActivity_ViewBinder implements ViewBinder<UserCommentsActivity> {
  @Override public Unbinder bind(Finder finder, UserCommentsActivity target, Object source) {
    return new UserCommentsActivity_ViewBinding<>(target, finder, source);
  }
}
