/*
 * Binds the views of a ReleaseRentActivity layout into the activity's fields and wires its click
 * handlers, then undoes both in unbind. The constructor looks up each required view in the source
 * through the Finder, casts it to the declared widget type and stores it on the target. Five
 * clickable rows also get a DebouncingOnClickListener that forwards to a target method. Those five
 * rows are kept in private fields so unbind can later detach their listeners. unbind works once
 * per binding, because it nulls target at the end and a second call throws.
 */
package com.solrario.encounter.activity.mine_fragment.myRent;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dpizarro.uipicker.library.picker.PickerUI;
import com.solrario.encounter.R;

public class ReleaseRentActivity_ViewBinding<T extends ReleaseRentActivity> implements Unbinder {
  /**
   * The activity being filled; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * The five View fields hold only the rows that got click listeners, so unbind can remove those
   * listeners again.
   */
  private View view2131558605;

  private View view2131558679;

  private View view2131559007;

  private View view2131559001;

  private View view2131559003;

  public ReleaseRentActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description string only feeds the error the Finder raises when the layout lacks this id,
    // naming both the field and the method that depend on it.
    view = finder.findRequiredView(source, R.id.rl_return_back, "field 'rlReturnBack' and method 'onClick_rl_return_back'");
    target.rlReturnBack = finder.castView(view, R.id.rl_return_back, "field 'rlReturnBack'", RelativeLayout.class);
    view2131558605 = view;
    // Each click that gets through the debouncing listener reaches doClick, which calls the
    // activity's handler with no arguments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_return_back();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_finish, "field 'rlFinish' and method 'onClick_rl_finish'");
    target.rlFinish = finder.castView(view, R.id.rl_finish, "field 'rlFinish'", RelativeLayout.class);
    view2131558679 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_finish();
      }
    });
    // Views without click handlers use findRequiredViewAsType, which finds and casts in one call,
    // so they need no local or retained reference.
    target.etRentPrice = finder.findRequiredViewAsType(source, R.id.et_rent_price, "field 'etRentPrice'", EditText.class);
    target.etRentPhone = finder.findRequiredViewAsType(source, R.id.et_rent_phone, "field 'etRentPhone'", EditText.class);
    target.tvPostStatus = finder.findRequiredViewAsType(source, R.id.tv_post_status, "field 'tvPostStatus'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_post_status, "field 'llPostStatus' and method 'onClick_ll_post_status'");
    // The field is filled as a RelativeLayout, so the layout must declare this view with a
    // compatible type or castView fails during binding.
    target.llPostStatus = finder.castView(view, R.id.ll_post_status, "field 'llPostStatus'", RelativeLayout.class);
    view2131559007 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_ll_post_status();
      }
    });
    target.etRentContext = finder.findRequiredViewAsType(source, R.id.et_rent_context, "field 'etRentContext'", EditText.class);
    target.rtOtherDescribe = finder.findRequiredViewAsType(source, R.id.rt_other_describe, "field 'rtOtherDescribe'", EditText.class);
    target.pickerUiView = finder.findRequiredViewAsType(source, R.id.picker_ui_view, "field 'pickerUiView'", PickerUI.class);
    target.tvStartTime = finder.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    // The start-time and end-time rows both route to the same onClick(View), passing the clicked
    // view so the activity can tell which row fired.
    view = finder.findRequiredView(source, R.id.rl_start_time, "field 'rlStartTime' and method 'onClick'");
    target.rlStartTime = finder.castView(view, R.id.rl_start_time, "field 'rlStartTime'", RelativeLayout.class);
    view2131559001 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvEndTime = finder.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_end_time, "field 'rlEndTime' and method 'onClick'");
    target.rlEndTime = finder.castView(view, R.id.rl_end_time, "field 'rlEndTime'", RelativeLayout.class);
    view2131559003 = view;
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
    // Calling unbind twice fails here, because the first call ends by clearing this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the activity's references to the layout's views.
    target.rlReturnBack = null;
    target.rlFinish = null;
    target.etRentPrice = null;
    target.etRentPhone = null;
    target.tvPostStatus = null;
    target.llPostStatus = null;
    target.etRentContext = null;
    target.rtOtherDescribe = null;
    target.pickerUiView = null;
    target.tvStartTime = null;
    target.rlStartTime = null;
    target.tvEndTime = null;
    target.rlEndTime = null;

    // Removing each listener cuts the views' references to the anonymous listeners, which capture
    // target.
    view2131558605.setOnClickListener(null);
    view2131558605 = null;
    view2131558679.setOnClickListener(null);
    view2131558679 = null;
    view2131559007.setOnClickListener(null);
    view2131559007 = null;
    view2131559001.setOnClickListener(null);
    view2131559001 = null;
    view2131559003.setOnClickListener(null);
    view2131559003 = null;

    // Cleared last, so the guard at the top rejects any further unbind.
    this.target = null;
  }
}
