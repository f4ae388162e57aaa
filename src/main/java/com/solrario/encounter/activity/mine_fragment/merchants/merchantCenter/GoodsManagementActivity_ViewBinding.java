/*
 * Binds GoodsManagementActivity's sort selector, refreshable goods list and search field, and
 * wires three tap targets to three different handlers. The sort row goes to onClick_ll_sorting_way
 * with the tapped view, back goes to a no-argument onClick, and release goes to a no-argument
 * onClick_rl_release. unbind clears the three fields and the three listeners, and throws if
 * repeated.
 */
package com.solrario.encounter.activity.mine_fragment.merchants.merchantCenter;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrario.encounter.R;
import com.solrario.encounter.view.Refresh.RefreshListView;

public class GoodsManagementActivity_ViewBinding<T extends GoodsManagementActivity> implements Unbinder {
  protected T target;

  private View llSortingWayView;

  private View rlBackView;

  private View rlReleaseView;

  public GoodsManagementActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The sort row is both stored and clickable, so it is cast to LinearLayout from the same
    // lookup that receives the listener.
    view = finder.findRequiredView(source, R.id.ll_sorting_way, "field 'llSortingWay' and method 'onClick_ll_sorting_way'");
    target.llSortingWay = finder.castView(view, R.id.ll_sorting_way, "field 'llSortingWay'", LinearLayout.class);
    llSortingWayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_ll_sorting_way(p0);
      }
    });
    // The RefreshListView gets no listener here; this binding does not set its refresh callback.
    target.rlvGoodsManagement = finder.findRequiredViewAsType(source, R.id.rlv_goods_management, "field 'rlvGoodsManagement'", RefreshListView.class);
    target.etGoodsKey = finder.findRequiredViewAsType(source, R.id.et_goods_key, "field 'etGoodsKey'", EditText.class);
    view = finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The back handler takes no argument, so the tapped view is discarded.
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_release, "method 'onClick_rl_release'");
    rlReleaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_release();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second call, because the first call ends with target set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llSortingWay = null;
    target.rlvGoodsManagement = null;
    target.etGoodsKey = null;

    llSortingWayView.setOnClickListener(null);
    llSortingWayView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlReleaseView.setOnClickListener(null);
    rlReleaseView = null;

    this.target = null;
  }
}
