/*
 * Finds the order list view in source and assigns it to CompletedFragment.rlvOrderList; unbind
 * sets the field back to null. The lookup throws if the view is absent or is not a
 * RefreshListView.
 */
package com.solrario.encounter.activity.mine_fragment.merchants.merchantCenter.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solrario.encounter.R;
import com.solrario.encounter.view.Refresh.RefreshListView;

public class CompletedFragment_ViewBinding<T extends CompletedFragment> implements Unbinder {
  protected T target;

  public CompletedFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.rlvOrderList = finder.findRequiredViewAsType(source, R.id.rlv_order_list, "field 'rlvOrderList'", RefreshListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlvOrderList = null;

    this.target = null;
  }
}
