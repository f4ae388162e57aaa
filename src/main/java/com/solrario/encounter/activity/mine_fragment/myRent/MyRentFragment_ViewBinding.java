/*
 * Butter Knife binding for MyRentFragment: the constructor finds the required lv_rent_list view,
 * typed as RefreshListView, and stores it in lvRentList. unbind clears that field and the held
 * target, so a second unbind throws IllegalStateException.
 */
package com.solrario.encounter.activity.mine_fragment.myRent;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solrario.encounter.R;
import com.solrario.encounter.view.Refresh.RefreshListView;

// Generated code from Butter Knife. Do not modify!
public class MyRentFragment_ViewBinding<T extends com.solrario.encounter.activity.mine_fragment.myRent.MyRentFragment> implements Unbinder {
  protected T target;

  public MyRentFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.lvRentList = finder.findRequiredViewAsType(source, R.id.lv_rent_list, "field 'lvRentList'", RefreshListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lvRentList = null;

    this.target = null;
  }
}
