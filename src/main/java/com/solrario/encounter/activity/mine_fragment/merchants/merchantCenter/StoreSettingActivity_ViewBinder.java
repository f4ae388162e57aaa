/*
 * Binds a StoreSettingActivity's views by returning a new StoreSettingActivity_ViewBinding, built
 * from the target, finder and source, as its Unbinder.
 */
package com.solrario.encounter.activity.mine_fragment.merchants.merchantCenter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StoreSettingActivity_ViewBinder implements ViewBinder<StoreSettingActivity> {
  @Override public Unbinder bind(Finder finder, StoreSettingActivity target, Object source) {
    return new StoreSettingActivity_ViewBinding<>(target, finder, source);
  }
}
