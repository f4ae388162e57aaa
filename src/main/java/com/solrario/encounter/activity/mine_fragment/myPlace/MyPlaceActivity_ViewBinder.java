/*
 * Creates the MyPlaceActivity_ViewBinding that binds an activity's views, and returns it as the
 * Unbinder that later releases them.
 */
package com.solrario.encounter.activity.mine_fragment.myPlace;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyPlaceActivity_ViewBinder implements ViewBinder<MyPlaceActivity> {
  @Override public Unbinder bind(Finder finder, MyPlaceActivity target, Object source) {
    return new MyPlaceActivity_ViewBinding<>(target, finder, source);
  }
}
