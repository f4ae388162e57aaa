/*
 * Builds and returns a TenantsStep05Activity_ViewBinding for the given target, finder and source,
 * as the Unbinder for that activity.
 */
package com.solrario.encounter.activity.mine_fragment.merchants;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TenantsStep05Activity_ViewBinder implements ViewBinder<TenantsStep05Activity> {
  @Override
  public Unbinder bind(Finder finder, TenantsStep05Activity target, Object source) {
    return new TenantsStep05Activity_ViewBinding<>(target, finder, source);
  }
}
