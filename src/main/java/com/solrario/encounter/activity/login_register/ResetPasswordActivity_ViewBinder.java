/*
 * Binds a ResetPasswordActivity by returning a new ResetPasswordActivity_ViewBinding, which then
 * serves as its Unbinder.
 */
package com.solrario.encounter.activity.login_register;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ResetPasswordActivity_ViewBinder implements ViewBinder<ResetPasswordActivity> {
  @Override
  public Unbinder bind(Finder finder, ResetPasswordActivity target, Object source) {
    return new ResetPasswordActivity_ViewBinding<>(target, finder, source);
  }
}
