/*
 * Butter Knife entry point that binds a LogInActivity by creating its LogInActivity_ViewBinding.
 */
package com.solrario.encounter.activity.login_register;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LogInActivity_ViewBinder implements ViewBinder<LogInActivity> {
  @Override public Unbinder bind(Finder finder, LogInActivity target, Object source) {
    return new LogInActivity_ViewBinding<>(target, finder, source);
  }
}
