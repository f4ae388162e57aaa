/*
 * Connects RentTaActivity's layout to its fields. The constructor looks up each required view and
 * assigns it to the target's field. It also attaches click listeners on the back and submit
 * controls that call the activity's two handlers. Both clickable views are kept here so unbind can
 * remove their listeners. unbind clears every target field and then the target itself, so a second
 * call throws.
 */
package com.solrario.encounter.activity.rent_fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solrario.encounter.R;

public class RentTaActivity_ViewBinding<T extends RentTaActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the back control so unbind can detach its listener after the target field has been
   * cleared.
   */
  private View view2131558605;

  /**
   * Keeps the submit control for the same reason.
   */
  private View view2131558606;

  public RentTaActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent from the layout, so the
    // layout must contain every bound id.
    view = finder.findRequiredView(source, R.id.rl_return_back, "field 'rlReturnBack' and method 'onClidk_rl_return_back'");
    target.rlReturnBack = finder.castView(view, R.id.rl_return_back, "field 'rlReturnBack'", RelativeLayout.class);
    view2131558605 = view;
    // The debouncing listener drops a tap that arrives before the previous tap has been processed,
    // which guards against double submission from rapid taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClidk_rl_return_back();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_right_controls, "field 'rlRightControls' and method 'onClidk_rl_right_controls'");
    target.rlRightControls = finder.castView(view, R.id.rl_right_controls, "field 'rlRightControls'", RelativeLayout.class);
    view2131558606 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClidk_rl_right_controls();
      }
    });
    // The remaining views are only assigned and get no listeners; findRequiredViewAsType checks
    // each view's type as well as its presence.
    target.civUserHead = finder.findRequiredViewAsType(source, R.id.civ_user_head, "field 'civUserHead'", SimpleDraweeView.class);
    target.tvRentContext = finder.findRequiredViewAsType(source, R.id.tv_rent_context, "field 'tvRentContext'", TextView.class);
    target.tvRentDescribe = finder.findRequiredViewAsType(source, R.id.tv_rent_describe, "field 'tvRentDescribe'", TextView.class);
    target.etContactWay = finder.findRequiredViewAsType(source, R.id.et_contact_way, "field 'etContactWay'", EditText.class);
    target.etRentRequirements = finder.findRequiredViewAsType(source, R.id.et_rent_requirements, "field 'etRentRequirements'", EditText.class);
    target.tvUserRentStartTime = finder.findRequiredViewAsType(source, R.id.tv_user_rent_start_time, "field 'tvUserRentStartTime'", TextView.class);
    target.tvUserRentEndTime = finder.findRequiredViewAsType(source, R.id.tv_user_rent_end_time, "field 'tvUserRentEndTime'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here, because the first call nulls the target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlReturnBack = null;
    target.rlRightControls = null;
    target.civUserHead = null;
    target.tvRentContext = null;
    target.tvRentDescribe = null;
    target.etContactWay = null;
    target.etRentRequirements = null;
    target.tvUserRentStartTime = null;
    target.tvUserRentEndTime = null;

    // Removing the listeners drops the anonymous classes' references to the target activity.
    view2131558605.setOnClickListener(null);
    view2131558605 = null;
    view2131558606.setOnClickListener(null);
    view2131558606 = null;

    this.target = null;
  }
}
