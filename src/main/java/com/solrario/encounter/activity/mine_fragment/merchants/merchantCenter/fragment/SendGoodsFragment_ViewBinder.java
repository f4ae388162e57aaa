/*
 * Lets ButterKnife bind a SendGoodsFragment by building a SendGoodsFragment_ViewBinding, which is
 * returned as the Unbinder the caller later uses to clear the binding.
 */
package com.solrario.encounter.activity.mine_fragment.merchants.merchantCenter.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SendGoodsFragment_ViewBinder implements ViewBinder<SendGoodsFragment> {
  @Override public Unbinder bind(Finder finder, SendGoodsFragment target, Object source) {
    return new SendGoodsFragment_ViewBinding<>(target, finder, source);
  }
}
