/*
 * Fills the fragment's lvDynamicInfo with the NoScrollListView found by id lv_dynamic_info;
 * findRequiredViewAsType fails if that view is missing or has another type. unbind nulls the field
 * and drops the target, so a second unbind throws IllegalStateException.
 */
package com.solrario.encounter.fargment.otherDetailsPage;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solrario.encounter.R;
import com.solrario.encounter.utility.util.NoScrollListView;

public class OtherDetailsDynamicFragment_ViewBinding<T extends OtherDetailsDynamicFragment> implements Unbinder {
  protected T target;

  public OtherDetailsDynamicFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.lvDynamicInfo = finder.findRequiredViewAsType(source, R.id.lv_dynamic_info, "field 'lvDynamicInfo'", NoScrollListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lvDynamicInfo = null;

    this.target = null;
  }
}
