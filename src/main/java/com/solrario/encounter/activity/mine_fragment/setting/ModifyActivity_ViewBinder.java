/*
 * Butter Knife entry point for ModifyActivity that creates a ModifyActivity_ViewBinding over the
 * given Finder and source.
 */
package com.solrario.encounter.activity.mine_fragment.setting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ModifyActivity_ViewBinder implements ViewBinder<ModifyActivity> {
  @Override
  public Unbinder bind(Finder finder, ModifyActivity target, Object source) {
    return new ModifyActivity_ViewBinding<>(target, finder, source);
  }
}
