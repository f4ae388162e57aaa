/*
 * Butter Knife binder entry point: bind creates a ChooseAddressActivity_ViewBinding that wires the
 * activity's views from the given source through the finder.
 */
package com.solrario.encounter.activity.mine_fragment.merchants;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChooseAddressActivity_ViewBinder implements ViewBinder<ChooseAddressActivity> {
  @Override public Unbinder bind(Finder finder, ChooseAddressActivity target, Object source) {
    return new ChooseAddressActivity_ViewBinding<>(target, finder, source);
  }
}
