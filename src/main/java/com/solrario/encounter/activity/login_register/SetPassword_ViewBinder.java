/*
 * Binds a SetPassword by building its binding object, which is returned as the Unbinder that later
 * releases those views and listeners.
 */
package com.solrario.encounter.activity.login_register;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SetPassword_ViewBinder implements ViewBinder<SetPassword> {
  @Override public Unbinder bind(Finder finder, SetPassword target, Object source) {
    return new SetPassword_ViewBinding<>(target, finder, source);
  }
}
