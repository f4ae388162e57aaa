/*
 * Binder that returns a new MyFriendActivity_ViewBinding for the given activity as its Unbinder.
 */
package com.solrario.encounter.activity.mine_fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyFriendActivity_ViewBinder implements ViewBinder<MyFriendActivity> {
  @Override
  public Unbinder bind(final Finder finder, final MyFriendActivity target, Object source) {
    return new MyFriendActivity_ViewBinding(target, finder, source);
  }
}
