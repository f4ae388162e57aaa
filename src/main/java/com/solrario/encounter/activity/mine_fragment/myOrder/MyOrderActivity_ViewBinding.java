/*
 * Binds MyOrderActivity's order list view and sends clicks from a view found by numeric id to the
 * activity's onClick(), which takes no arguments. unbind nulls the list field, removes that
 * listener and clears target, throwing on a second call.
 */
package com.solrario.encounter.activity.mine_fragment.myOrder;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrario.encounter.R;

public class MyOrderActivity_ViewBinding<T extends MyOrderActivity> implements Unbinder {
  protected T target;

  private View view2131558601;

  public MyOrderActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.rlvOrderList = finder.findRequiredViewAsType(source, R.id.rlv_order_list, "field 'rlvOrderList'", ListView.class);
    // The activity has no field for this view; view2131558601 keeps it only so that unbind can
    // detach the listener.
    view = finder.findRequiredView(source, 2131558601, "method 'onClick'");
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlvOrderList = null;

    view2131558601.setOnClickListener(null);
    view2131558601 = null;

    this.target = null;
  }
}
