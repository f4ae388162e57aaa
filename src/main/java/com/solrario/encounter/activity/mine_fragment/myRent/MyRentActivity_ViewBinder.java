/*
 * Lets Butter Knife bind MyRentActivity: bind builds a MyRentActivity_ViewBinding over source and
 * returns it as the Unbinder.
 */
package com.solrario.encounter.activity.mine_fragment.myRent;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyRentActivity_ViewBinder implements ViewBinder<MyRentActivity> {
  @Override
  public Unbinder bind(Finder finder, MyRentActivity target, Object source) {
    return new MyRentActivity_ViewBinding<>(target, finder, source);
  }
}
