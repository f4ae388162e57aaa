/*
 * Connects RentTaFromOtherActivity's layout to its fields. The constructor finds each required
 * view, stores it in the activity, and puts debounced click listeners on the back and submit
 * controls that call the activity's handlers. Those two views are also held here so unbind can
 * remove their listeners. unbind then nulls every bound field and the target, so calling it twice
 * throws.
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

public class RentTaFromOtherActivity_ViewBinding<T extends RentTaFromOtherActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the back control so its listener can still be removed once the target field is nulled.
   */
  private View view2131558605;

  /**
   * Keeps the submit control for the same purpose.
   */
  private View view2131558606;

  public RentTaFromOtherActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is missing from the layout, so
    // every bound id must exist in activity_rent_ta.
    view = finder.findRequiredView(source, R.id.rl_return_back, "field 'rlReturnBack' and method 'onClidk_rl_return_back'");
    target.rlReturnBack = finder.castView(view, R.id.rl_return_back, "field 'rlReturnBack'", RelativeLayout.class);
    view2131558605 = view;
    // The debouncing listener ignores a tap that arrives before the previous tap has been handled,
    // so rapid taps do not send duplicate rental requests.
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
    // These views only receive field assignments; findRequiredViewAsType verifies both presence
    // and type.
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
    // A repeated unbind fails here, because the first call ends by clearing the target.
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

    // Clearing the listeners releases the anonymous classes' references to the activity.
    view2131558605.setOnClickListener(null);
    view2131558605 = null;
    view2131558606.setOnClickListener(null);
    view2131558606 = null;

    this.target = null;
  }
}
