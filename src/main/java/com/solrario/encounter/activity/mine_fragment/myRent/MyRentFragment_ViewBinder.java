/*
 * Butter Knife's entry point for MyRentFragment: bind passes the fragment, finder and view source
 * to MyRentFragment_ViewBinding, whose constructor does the view lookup, and returns it as the
 * Unbinder.
 */
package com.solrario.encounter.activity.mine_fragment.myRent;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class MyRentFragment_ViewBinder implements ViewBinder<com.solrario.encounter.activity.mine_fragment.myRent.MyRentFragment> {
  @Override
  public Unbinder bind(final Finder finder, final com.solrario.encounter.activity.mine_fragment.myRent.MyRentFragment target,
      Object source) {
    return new MyRentFragment_ViewBinding<>(target, finder, source);
  }
}
