/*
 * Hooks up RecruitmentStep03Activity's layout. Four SimpleDraweeView image fields are looked up
 * and stored on the activity. Six views (back, next step and four image views) each send taps to
 * the activity's one onClick(View), which receives the tapped view to tell them apart. None of the
 * six clickable views is stored on the activity; this binding keeps them only so unbind can remove
 * their listeners. unbind clears the four image fields first, then detaches the six listeners, and
 * throws if called again.
 */
package com.solrario.encounter.activity.mine_fragment.merchants;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solrario.encounter.R;

public class RecruitmentStep03Activity_ViewBinding<T extends RecruitmentStep03Activity> implements Unbinder {
  protected T target;

  private View rlBackView;

  private View rlNextStepView;

  private View ivBusinessImgView;

  private View ivIdPositiveView;

  private View ivIdReverseView;

  private View ivShopImgView;

  public RecruitmentStep03Activity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The four src views are bound as fields only and get no listener; taps go to the separate
    // iv_* views bound below.
    target.src1 = finder.findRequiredViewAsType(source, R.id.src1, "field 'src1'", SimpleDraweeView.class);
    target.src2 = finder.findRequiredViewAsType(source, R.id.src2, "field 'src2'", SimpleDraweeView.class);
    target.src3 = finder.findRequiredViewAsType(source, R.id.src3, "field 'src3'", SimpleDraweeView.class);
    target.src4 = finder.findRequiredViewAsType(source, R.id.src4, "field 'src4'", SimpleDraweeView.class);
    // The description names only the method, so the view is not cast or assigned to the activity,
    // but a missing rl_back still throws.
    view = finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_next_step, "method 'onClick'");
    rlNextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_business_img, "method 'onClick'");
    ivBusinessImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_id_positive, "method 'onClick'");
    ivIdPositiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_id_reverse, "method 'onClick'");
    ivIdReverseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_shop_img, "method 'onClick'");
    ivShopImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Only the four src fields exist on the activity, so only they are nulled here; the six click
    // views are handled below.
    target.src1 = null;
    target.src2 = null;
    target.src3 = null;
    target.src4 = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlNextStepView.setOnClickListener(null);
    rlNextStepView = null;
    ivBusinessImgView.setOnClickListener(null);
    ivBusinessImgView = null;
    ivIdPositiveView.setOnClickListener(null);
    ivIdPositiveView = null;
    ivIdReverseView.setOnClickListener(null);
    ivIdReverseView = null;
    ivShopImgView.setOnClickListener(null);
    ivShopImgView = null;

    // Clearing target last makes any later unbind fail at the guard above.
    this.target = null;
  }
}
