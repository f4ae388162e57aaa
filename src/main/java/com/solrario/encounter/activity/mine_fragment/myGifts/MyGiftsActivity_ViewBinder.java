/*
 * Lets Butter Knife bind MyGiftsActivity by creating a MyGiftsActivity_ViewBinding for the given
 * target, finder and source.
 */
package com.solrario.encounter.activity.mine_fragment.myGifts;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyGiftsActivity_ViewBinder implements ViewBinder<MyGiftsActivity> {
  @Override public Unbinder bind(Finder finder, MyGiftsActivity target, Object source) {
    return new MyGiftsActivity_ViewBinding<>(target, finder, source);
  }
}
