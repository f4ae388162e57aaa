/*
 * Plugs MerchantsVisitorsRecordActivity into ButterKnife's ViewBinder interface: bind builds a
 * MerchantsVisitorsRecordActivity_ViewBinding, which does the view lookups and is returned as the
 * Unbinder.
 */
package com.solrario.encounter.activity.mine_fragment.merchants.merchantCenter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MerchantsVisitorsRecordActivity_ViewBinder implements ViewBinder<MerchantsVisitorsRecordActivity> {
  @Override
  public Unbinder bind(Finder finder, MerchantsVisitorsRecordActivity target, Object source) {
    return new MerchantsVisitorsRecordActivity_ViewBinding<>(target, finder, source);
  }
}
