/*
 * Sets the fragment's lvRentList field to the required RefreshListView with id lv_rent_list when
 * constructed, and clears that field on unbind so the fragment drops its view reference.
 */
package com.solrario.encounter.activity.mine_fragment.myRent;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solrario.encounter.R;
import com.solrario.encounter.view.Refresh.RefreshListView;

public class RentMineFragment_ViewBinding<T extends RentMineFragment> implements Unbinder {
  protected T target;

  public RentMineFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.lvRentList = finder.findRequiredViewAsType(source, R.id.lv_rent_list, "field 'lvRentList'", RefreshListView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lvRentList = null;

    // Clearing target makes any second unbind call throw rather than pass silently.
    this.target = null;
  }
}
