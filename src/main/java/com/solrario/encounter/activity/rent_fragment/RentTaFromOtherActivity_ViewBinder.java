/*
 * Gives ButterKnife a RentTaFromOtherActivity_ViewBinding for the activity, which looks up its
 * views and attaches its two click handlers when bind is called.
 */
package com.solrario.encounter.activity.rent_fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RentTaFromOtherActivity_ViewBinder implements ViewBinder<com.solrario.encounter.activity.rent_fragment.RentTaFromOtherActivity> {
  @Override
  public Unbinder bind(Finder finder,
      com.solrario.encounter.activity.rent_fragment.RentTaFromOtherActivity target, Object source) {
    return new RentTaFromOtherActivity_ViewBinding<>(target, finder, source);
  }
}
