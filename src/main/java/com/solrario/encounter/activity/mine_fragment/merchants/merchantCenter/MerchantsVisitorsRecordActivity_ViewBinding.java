/*
 * Binds MerchantsVisitorsRecordActivity's views from source. The constructor sets
 * rlvVisitorsRecord and wires the back button through a debouncing listener to target.onClick(),
 * keeping that button in view2131558601. unbind reverses each step and can succeed only once.
 */
package com.solrario.encounter.activity.mine_fragment.merchants.merchantCenter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrario.encounter.R;
import com.solrario.encounter.view.Refresh.RefreshListView;

public class MerchantsVisitorsRecordActivity_ViewBinding<T extends MerchantsVisitorsRecordActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the back button's listener, since the target has no field for
   * that view.
   */
  private View view2131558601;

  public MerchantsVisitorsRecordActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.rlvVisitorsRecord = finder.findRequiredViewAsType(source, R.id.rlv_visitors_record, "field 'rlvVisitorsRecord'", RefreshListView.class);
    view = finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    view2131558601 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws here instead of touching the already-cleared
    // view field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlvVisitorsRecord = null;

    view2131558601.setOnClickListener(null);
    view2131558601 = null;

    this.target = null;
  }
}
