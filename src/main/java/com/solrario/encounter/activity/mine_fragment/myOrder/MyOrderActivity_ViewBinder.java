/*
 * Generated ButterKnife binder whose bind call creates a MyOrderActivity_ViewBinding for the
 * target activity and view source.
 */
package com.solrario.encounter.activity.mine_fragment.myOrder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyOrderActivity_ViewBinder implements ViewBinder<MyOrderActivity> {
  @Override public Unbinder bind(Finder finder, MyOrderActivity target, Object source) {
    return new MyOrderActivity_ViewBinding<>(target, finder, source);
  }
}
