/*
 * Lets ButterKnife bind a BuyRightNowActivity by creating the BuyRightNowActivity_ViewBinding that
 * finds its views and wires its click listeners.
 */
package com.solrario.encounter.activity.find_fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BuyRightNowActivity_ViewBinder implements ViewBinder<BuyRightNowActivity> {
  @Override
  public Unbinder bind(Finder finder, BuyRightNowActivity target, Object source) {
    return new BuyRightNowActivity_ViewBinding<>(target, finder, source);
  }
}
