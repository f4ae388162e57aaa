/*
 * Gives ButterKnife a RentTaActivity_ViewBinding for the activity, which finds the activity's
 * views and attaches its click handlers when bind is called.
 */
package com.solrario.encounter.activity.rent_fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RentTaActivity_ViewBinder implements ViewBinder<com.solrario.encounter.activity.rent_fragment.RentTaActivity> {
  @Override
  public Unbinder bind(Finder finder,
      com.solrario.encounter.activity.rent_fragment.RentTaActivity target, Object source) {
    return new RentTaActivity_ViewBinding<>(target, finder, source);
  }
}
