/*
 * Butter Knife entry point that creates a DeleteAccountActivity_ViewBinding for the given target,
 * which is returned as the Unbinder that clears it later.
 */
package com.solrario.encounter.activity.mine_fragment.setting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DeleteAccountActivity_ViewBinder implements ViewBinder<DeleteAccountActivity> {
  @Override public Unbinder bind(Finder finder, DeleteAccountActivity target, Object source) {
    return new DeleteAccountActivity_ViewBinding<>(target, finder, source);
  }
}
