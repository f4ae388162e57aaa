/*
 * Looks up the MyRentActivity views in source, stores them in the target's fields, and attaches
 * debounced click listeners that forward to the target's handlers. The back bar, the two tab
 * labels and the release row get listeners, while the two indicator views and the frame are only
 * stored. unbind undoes this: it nulls the target fields, detaches the four listeners and drops
 * the target, so a second unbind throws IllegalStateException.
 */
package com.solrario.encounter.activity.mine_fragment.myRent;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrario.encounter.R;

public class MyRentActivity_ViewBinding<T extends MyRentActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach this listener; the other three View fields follow the same
   * pattern.
   */
  private View rlReturnBackView;

  private View tvRentMineView;

  private View tvMyRentView;

  private View llReleaseView;

  public MyRentActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, and the description string names
    // the field and method in that error.
    view = finder.findRequiredView(source, R.id.rl_return_back, "field 'rlReturnBack' and method 'onClick_rl_return_back'");
    target.rlReturnBack = finder.castView(view, R.id.rl_return_back, "field 'rlReturnBack'", RelativeLayout.class);
    rlReturnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_return_back();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_rent_mine, "field 'tvRentMine' and method 'onClick'");
    target.tvRentMine = finder.castView(view, R.id.tv_rent_mine, "field 'tvRentMine'", TextView.class);
    tvRentMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both tab labels call the same onClick and pass the clicked view, so one handler can
        // serve both.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_my_rent, "field 'tvMyRent' and method 'onClick'");
    target.tvMyRent = finder.castView(view, R.id.tv_my_rent, "field 'tvMyRent'", TextView.class);
    tvMyRentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two views and the frame below get no listener, so they need no View field for unbind.
    target.viewRentMine = finder.findRequiredView(source, R.id.view_rent_mine, "field 'viewRentMine'");
    target.viewMyRent = finder.findRequiredView(source, R.id.view_my_rent, "field 'viewMyRent'");
    view = finder.findRequiredView(source, R.id.ll_release, "field 'llRelease' and method 'onClick_ll_release'");
    target.llRelease = finder.castView(view, R.id.ll_release, "field 'llRelease'", LinearLayout.class);
    llReleaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_ll_release();
      }
    });
    target.flMyRent = finder.findRequiredViewAsType(source, R.id.fl_my_rent, "field 'flMyRent'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlReturnBack = null;
    target.tvRentMine = null;
    target.tvMyRent = null;
    target.viewRentMine = null;
    target.viewMyRent = null;
    target.llRelease = null;
    target.flMyRent = null;

    // Each listener is cleared before its reference is dropped, so the views no longer point back
    // at the activity.
    rlReturnBackView.setOnClickListener(null);
    rlReturnBackView = null;
    tvRentMineView.setOnClickListener(null);
    tvRentMineView = null;
    tvMyRentView.setOnClickListener(null);
    tvMyRentView = null;
    llReleaseView.setOnClickListener(null);
    llReleaseView = null;

    this.target = null;
  }
}
