/*
 * Binds the refreshable order list into the fragment's rlvOrderList field on construction and
 * clears it on unbind.
 */
package com.solrario.encounter.activity.mine_fragment.merchants.merchantCenter.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solrario.encounter.R;
import com.solrario.encounter.view.Refresh.RefreshListView;

public class RefundsFragment_ViewBinding<T extends RefundsFragment> implements Unbinder {
  protected T target;

  public RefundsFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.rlvOrderList = finder.findRequiredViewAsType(source, R.id.rlv_order_list, "field 'rlvOrderList'", RefreshListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so any second unbind call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlvOrderList = null;

    this.target = null;
  }
}
