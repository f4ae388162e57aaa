/*
 * Binds a PrivacyProtectionActivity by building its binding object, whose constructor does every
 * lookup, and returns it so the caller can unbind later.
 */
package com.solrario.encounter.activity.mine_fragment.editorData;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PrivacyProtectionActivity_ViewBinder implements ViewBinder<PrivacyProtectionActivity> {
  @Override
  public Unbinder bind(Finder finder, final PrivacyProtectionActivity target, Object source) {
    return new PrivacyProtectionActivity_ViewBinding<>(target, finder, source);
  }
}
