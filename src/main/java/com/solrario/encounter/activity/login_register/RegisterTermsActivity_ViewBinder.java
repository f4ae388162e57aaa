/*
 * Binds a RegisterTermsActivity by returning a new RegisterTermsActivity_ViewBinding, which then
 * serves as its Unbinder.
 */
package com.solrario.encounter.activity.login_register;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RegisterTermsActivity_ViewBinder implements ViewBinder<RegisterTermsActivity> {
  @Override
  public Unbinder bind(Finder finder, RegisterTermsActivity target, Object source) {
    return new RegisterTermsActivity_ViewBinding<>(target, finder, source);
  }
}
