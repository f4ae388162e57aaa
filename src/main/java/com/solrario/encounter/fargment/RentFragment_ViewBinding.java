/*
 * Wires RentFragment's three view fields and its two click handlers to the views in a given
 * source, and unbind reverses every step. The constructor must run before unbind, and unbind can
 * run only once.
 */
package com.solrario.encounter.fargment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrario.encounter.R;
import com.solrario.encounter.view.Refresh.RefreshListView;

// Generated code from Butter Knife. Do not modify!
public class RentFragment_ViewBinding<T extends RentFragment> implements Unbinder {
  protected T target;

  private View rlRightControlsView;

  private View rlSortingView;

  public RentFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each required view is looked up by id and cast to the field's type. The failure message
    // names the field, and the method too when the view is clicked.
    target.rlvUserInfo = finder.findRequiredViewAsType(source, R.id.rlv_user_info, "field 'rlvUserInfo'", RefreshListView.class);
    view = finder.findRequiredView(source, R.id.rl_right_controls, "field 'rlRightControls' and method 'onClick_rl_right_controls'");
    target.rlRightControls = finder.castView(view, R.id.rl_right_controls, "field 'rlRightControls'", RelativeLayout.class);
    rlRightControlsView = view;
    // A debouncing listener is used, so close repeated taps do not each call the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_right_controls();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_sorting, "field 'rlSorting' and method 'onClick_rl_sorting'");
    target.rlSorting = finder.castView(view, R.id.rl_sorting, "field 'rlSorting'", RelativeLayout.class);
    rlSortingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_sorting(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlvUserInfo = null;
    target.rlRightControls = null;
    target.rlSorting = null;

    // The listeners are removed and the view references dropped, so the fragment is no longer
    // reachable through these views.
    rlRightControlsView.setOnClickListener(null);
    rlRightControlsView = null;
    rlSortingView.setOnClickListener(null);
    rlSortingView = null;

    this.target = null;
  }
}
