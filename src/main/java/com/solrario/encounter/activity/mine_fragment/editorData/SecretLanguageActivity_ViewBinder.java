/*
 * Gives ButterKnife a factory that binds an activity by building its
 * SecretLanguageActivity_ViewBinding, whose Unbinder later clears those bindings.
 */
package com.solrario.encounter.activity.mine_fragment.editorData;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SecretLanguageActivity_ViewBinder implements ViewBinder<SecretLanguageActivity> {
  @Override public Unbinder bind(Finder finder, SecretLanguageActivity target, Object source) {
    return new SecretLanguageActivity_ViewBinding<>(target, finder, source);
  }
}
