/*
 * Binder that, given a MyDynamicActivity, creates its MyDynamicActivity_ViewBinding and returns it
 * as the Unbinder.
 */
package com.solrario.encounter.activity.mine_fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyDynamicActivity_ViewBinder implements ViewBinder<MyDynamicActivity> {
  @Override
  public Unbinder bind(final Finder finder, final MyDynamicActivity target, Object source) {
    return new MyDynamicActivity_ViewBinding(target, finder, source);
  }
}
