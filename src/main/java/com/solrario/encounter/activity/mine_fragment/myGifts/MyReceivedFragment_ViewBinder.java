/*
 * Lets Butter Knife bind a MyReceivedFragment by creating a MyReceivedFragment_ViewBinding for the
 * given target, finder and source objects.
 */
package com.solrario.encounter.activity.mine_fragment.myGifts;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyReceivedFragment_ViewBinder implements ViewBinder<MyReceivedFragment> {
  @Override public Unbinder bind(Finder finder, MyReceivedFragment target, Object source) {
    return new MyReceivedFragment_ViewBinding<>(target, finder, source);
  }
}
