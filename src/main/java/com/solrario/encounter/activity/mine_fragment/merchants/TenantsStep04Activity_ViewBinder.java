/*
 * Builds and returns a TenantsStep04Activity_ViewBinding for the target; calling unbind on the
 * result removes those bindings.
 */
package com.solrario.encounter.activity.mine_fragment.merchants;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TenantsStep04Activity_ViewBinder implements ViewBinder<TenantsStep04Activity> {
  @Override
  public Unbinder bind(Finder finder, TenantsStep04Activity target, Object source) {
    return new TenantsStep04Activity_ViewBinding<>(target, finder, source);
  }
}
