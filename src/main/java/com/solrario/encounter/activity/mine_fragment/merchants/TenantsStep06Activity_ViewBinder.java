/*
 * Hands Butter Knife a new TenantsStep06Activity_ViewBinding for the given activity and view
 * source; the returned Unbinder later releases it.
 */
package com.solrario.encounter.activity.mine_fragment.merchants;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TenantsStep06Activity_ViewBinder implements ViewBinder<TenantsStep06Activity> {
  @Override public Unbinder bind(Finder finder, TenantsStep06Activity target, Object source) {
    return new TenantsStep06Activity_ViewBinding<>(target, finder, source);
  }
}
