/*
 * Butter Knife entry point that binds an EditGoodsActivity by creating an
 * EditGoodsActivity_ViewBinding with the given finder and source.
 */
package com.solrario.encounter.activity.mine_fragment.merchants.merchantCenter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EditGoodsActivity_ViewBinder implements ViewBinder<EditGoodsActivity> {
  @Override
  public Unbinder bind(final Finder finder, final EditGoodsActivity target, Object source) {
    return new EditGoodsActivity_ViewBinding<>(target, finder, source);
  }
}
