/*
 * Gives Butter Knife a new AdvertisingManagementActivity_ViewBinding for the activity and source;
 * its Unbinder later releases the bound views and click handlers.
 */
package com.solrario.encounter.activity.mine_fragment.merchants.merchantCenter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AdvertisingManagementActivity_ViewBinder implements ViewBinder<AdvertisingManagementActivity> {
  @Override public Unbinder bind(Finder finder, AdvertisingManagementActivity target,
      Object source) {
    return new AdvertisingManagementActivity_ViewBinding<>(target, finder, source);
  }
}
