/*
 * Connects an ApplyForDataActivity to its layout. The constructor finds the back and right-hand
 * controls and the two text fields by id, stores them in the activity's fields, and gives both
 * controls debounced listeners that call onClick_rl_return_back and onClick_rl_right_controls.
 * unbind reverses this once: it clears the fields, removes the listeners and drops the target, and
 * a second call throws.
 */
package com.solrario.encounter.activity.meet_fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrario.encounter.R;

public class ApplyForDataActivity_ViewBinding<T extends ApplyForDataActivity> implements Unbinder {
  protected T target;

  private View rlReturnBackView;

  /**
   * Held only so unbind can remove the submit listener; the text fields get no listener and so
   * need no such copy.
   */
  private View rRightControlsView;

  public ApplyForDataActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.rl_return_back, "field 'rlReturnBack' and method 'onClick_rl_return_back'");
    target.rlReturnBack = finder.castView(view, R.id.rl_return_back, "field 'rlReturnBack'", RelativeLayout.class);
    rlReturnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_return_back();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_right_controls, "field 'rRightControls' and method 'onClick_rl_right_controls'");
    target.rRightControls = finder.castView(view, R.id.rl_right_controls, "field 'rRightControls'", RelativeLayout.class);
    rRightControlsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_right_controls();
      }
    });
    // These are required lookups: a missing et_phone_num or et_text fails binding, so applyMeet
    // can read both fields without a null check.
    target.etPhoneNum = finder.findRequiredViewAsType(source, R.id.et_phone_num, "field 'etPhoneNum'", EditText.class);
    target.etText = finder.findRequiredViewAsType(source, R.id.et_text, "field 'etText'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlReturnBack = null;
    target.rRightControls = null;
    target.etPhoneNum = null;
    target.etText = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity after unbinding.
    rlReturnBackView.setOnClickListener(null);
    rlReturnBackView = null;
    rRightControlsView.setOnClickListener(null);
    rRightControlsView = null;

    this.target = null;
  }
}
