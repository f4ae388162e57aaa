/*
 * Butter Knife entry point for SettingActivity that creates a SettingActivity_ViewBinding over the
 * given Finder and source.
 */
package com.solrario.encounter.activity.mine_fragment.setting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SettingActivity_ViewBinder implements ViewBinder<SettingActivity> {
  @Override
  public Unbinder bind(Finder finder, SettingActivity target, Object source) {
    return new SettingActivity_ViewBinding<>(target, finder, source);
  }
}
