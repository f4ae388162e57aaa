/*
 * Connects ReleaseMeetActivity's layout to its fields and click methods: the constructor looks up
 * each required view by id, casts it to the field's type and, for the four clickable views,
 * installs a debouncing listener that calls the matching activity method. The clickable views are
 * also held in private fields so that unbind can remove their listeners after nulling the
 * activity's fields. unbind then drops the target, so a second call throws.
 */
package com.solrario.encounter.activity.mine_fragment.myMeet;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrario.encounter.R;

public class ReleaseMeetActivity_ViewBinding<T extends ReleaseMeetActivity> implements Unbinder {
  protected T target;

  /**
   * These four view references are kept only so unbind can detach the listener set on each view.
   */
  private View rlReturnBackView;

  private View tvMyReleaseView;

  private View tvMyApplyView;

  private View llReleaseView;

  public ReleaseMeetActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Required lookups fail with the given description when the id is absent from the layout or
    // the view is not of the requested type.
    view = finder.findRequiredView(source, R.id.rl_return_back, "field 'rlReturnBack' and method 'onClick_rl_return_back'");
    target.rlReturnBack = finder.castView(view, R.id.rl_return_back, "field 'rlReturnBack'", RelativeLayout.class);
    rlReturnBackView = view;
    // ButterKnife's debouncing listener ignores rapid repeat taps before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_return_back();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_my_release, "field 'tvMyRelease' and method 'onClick'");
    target.tvMyRelease = finder.castView(view, R.id.tv_my_release, "field 'tvMyRelease'", TextView.class);
    tvMyReleaseView = view;
    // Both tab views pass the clicked view p0 to the same onClick, which switches on its id to
    // pick the tab.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_my_apply, "field 'tvMyApply' and method 'onClick'");
    target.tvMyApply = finder.castView(view, R.id.tv_my_apply, "field 'tvMyApply'", TextView.class);
    tvMyApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The underline indicators are plain Views, so no cast is needed.
    target.viewMyRelease = finder.findRequiredView(source, R.id.view_my_release, "field 'viewMyRelease'");
    target.viewMyApply = finder.findRequiredView(source, R.id.view_my_apply, "field 'viewMyApply'");
    view = finder.findRequiredView(source, R.id.ll_release, "field 'llRelease' and method 'onClick_ll_release'");
    target.llRelease = finder.castView(view, R.id.ll_release, "field 'llRelease'", LinearLayout.class);
    llReleaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_ll_release();
      }
    });
    target.flMyRelease = finder.findRequiredViewAsType(source, R.id.fl_my_release, "field 'flMyRelease'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlReturnBack = null;
    target.tvMyRelease = null;
    target.tvMyApply = null;
    target.viewMyRelease = null;
    target.viewMyApply = null;
    target.llRelease = null;
    target.flMyRelease = null;

    // The anonymous listeners capture target, so they are removed to stop the views from keeping
    // the activity reachable after unbinding.
    rlReturnBackView.setOnClickListener(null);
    rlReturnBackView = null;
    tvMyReleaseView.setOnClickListener(null);
    tvMyReleaseView = null;
    tvMyApplyView.setOnClickListener(null);
    tvMyApplyView = null;
    llReleaseView.setOnClickListener(null);
    llReleaseView = null;

    this.target = null;
  }
}
