/*
 * Supplies ButterKnife's view-binding hook for MyReleaseFragment: bind creates a
 * MyReleaseFragment_ViewBinding for the target and returns it as the Unbinder.
 */
package com.solrario.encounter.activity.mine_fragment.myMeet;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyReleaseFragment_ViewBinder implements ViewBinder<MyReleaseFragment> {
  @Override public Unbinder bind(Finder finder, MyReleaseFragment target, Object source) {
    return new MyReleaseFragment_ViewBinding<>(target, finder, source);
  }
}
