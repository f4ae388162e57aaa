/*
 * Butter Knife view binder for EditorAdvertisingActivity: bind builds an
 * EditorAdvertisingActivity_ViewBinding from the target, finder and source and returns it as the
 * Unbinder.
 */
package com.solrario.encounter.activity.mine_fragment.merchants.merchantCenter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EditorAdvertisingActivity_ViewBinder implements ViewBinder<EditorAdvertisingActivity> {
  @Override public Unbinder bind(Finder finder, EditorAdvertisingActivity target, Object source) {
    return new EditorAdvertisingActivity_ViewBinding<>(target, finder, source);
  }
}
