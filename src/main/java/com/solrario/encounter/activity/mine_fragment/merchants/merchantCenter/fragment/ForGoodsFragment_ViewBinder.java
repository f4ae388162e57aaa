/*
 * bind creates a ForGoodsFragment_ViewBinding, which sets the fragment's list view from source,
 * and hands it back as the Unbinder that clears it later.
 */
package com.solrario.encounter.activity.mine_fragment.merchants.merchantCenter.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

//此为自动生成，请勿修改
public final class ForGoodsFragment_ViewBinder implements ViewBinder<ForGoodsFragment> {
    @Override
    public Unbinder bind(Finder finder, ForGoodsFragment target, Object source) {
        return new ForGoodsFragment_ViewBinding<>(target, finder, source);
    }
}
