/*
 * Creates an UpdateAvatarDialogFragment_ViewBinding for the fragment and source and returns it as
 * the Unbinder that later releases those bindings.
 */
package com.solrario.encounter.activity.mine_fragment.merchants;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UpdateAvatarDialogFragment_ViewBinder implements ViewBinder<UpdateAvatarDialogFragment> {
  @Override public Unbinder bind(Finder finder, UpdateAvatarDialogFragment target, Object source) {
    return new UpdateAvatarDialogFragment_ViewBinding<>(target, finder, source);
  }
}
