/*
 * Butter Knife binder entry point: bind returns a RegistrationTermsActivity_ViewBinding that wires
 * the terms screen's return control to its click method.
 */
package com.solrario.encounter.activity.mine_fragment.merchants;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RegistrationTermsActivity_ViewBinder implements ViewBinder<RegistrationTermsActivity> {
  @Override public Unbinder bind(Finder finder, RegistrationTermsActivity target, Object source) {
    return new RegistrationTermsActivity_ViewBinding<>(target, finder, source);
  }
}
