/*
 * Builds a MyAccountActivity_ViewBinding for the given activity and view source, and returns it as
 * the Unbinder that later releases those bindings.
 */
package com.solrario.encounter.activity.mine_fragment.myAccount;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyAccountActivity_ViewBinder implements ViewBinder<MyAccountActivity> {
  @Override public Unbinder bind(Finder finder, MyAccountActivity target, Object source) {
    return new MyAccountActivity_ViewBinding<>(target, finder, source);
  }
}
