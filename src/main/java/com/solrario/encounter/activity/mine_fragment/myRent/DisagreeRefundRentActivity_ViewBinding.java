/*
 * Binds DisagreeRefundRentActivity's back button, right-hand control and reason box, sending
 * clicks on both buttons to the activity's onClick(View) with the clicked view. The two clickable
 * views are saved in numbered fields so that unbind can remove their listeners after it nulls the
 * activity's fields. A second unbind throws IllegalStateException.
 */
package com.solrario.encounter.activity.mine_fragment.myRent;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrario.encounter.R;

public class DisagreeRefundRentActivity_ViewBinding<T extends DisagreeRefundRentActivity> implements Unbinder {
  protected T target;

  private View view2131558605;

  private View view2131558606;

  public DisagreeRefundRentActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.rl_return_back, "field 'rlReturnBack' and method 'onClick'");
    target.rlReturnBack = finder.castView(view, R.id.rl_return_back, "field 'rlReturnBack'", RelativeLayout.class);
    // view2131558605 is the back button and view2131558606 is the right control; both are held
    // only for unbinding.
    view2131558605 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_right_controls, "field 'rlRightControls' and method 'onClick'");
    target.rlRightControls = finder.castView(view, R.id.rl_right_controls, "field 'rlRightControls'", RelativeLayout.class);
    view2131558606 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The reason box has no listener, so unbind only clears its field.
    target.etText = finder.findRequiredViewAsType(source, R.id.et_text, "field 'etText'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlReturnBack = null;
    target.rlRightControls = null;
    target.etText = null;

    view2131558605.setOnClickListener(null);
    view2131558605 = null;
    view2131558606.setOnClickListener(null);
    view2131558606 = null;

    this.target = null;
  }
}
