/*
 * Generated view binder that hands a TenantsActivity to its TenantsActivity_ViewBinding, which
 * binds the annotated views and click handlers.
 */
package com.solrario.encounter.activity.mine_fragment.merchants;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TenantsActivity_ViewBinder implements ViewBinder<TenantsActivity> {
  @Override public Unbinder bind(Finder finder, TenantsActivity target, Object source) {
    return new TenantsActivity_ViewBinding<>(target, finder, source);
  }
}
