/*
 * Wires ApplyMeetRefundActivity's back button, right-hand control and text box to views in the
 * source. Clicks on the back button, the right control and a third view found by numeric id all go
 * to the activity's single onClick(View), which tells them apart by id. The clicked views are kept
 * in private fields so that unbind can detach their listeners. It then nulls the activity's fields
 * and target, so it works only once.
 */
package com.solrario.encounter.activity.mine_fragment.myMeet;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrario.encounter.R;

public class ApplyMeetRefundActivity_ViewBinding<T extends ApplyMeetRefundActivity> implements Unbinder {
  protected T target;

  private View rlReturnBackView;

  private View rlRightControlsView;

  /**
   * Holds the view found by a raw numeric id; the activity has no field for it, so this reference
   * is the only way unbind can remove its listener.
   */
  private View view2131558606;

  public ApplyMeetRefundActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.rl_return_back, "field 'rlReturnBack' and method 'onClick'");
    target.rlReturnBack = finder.castView(view, R.id.rl_return_back, "field 'rlReturnBack'", RelativeLayout.class);
    rlReturnBackView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a double tap does not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_right_controls, "field 'rlRightControls' and method 'onClick'");
    target.rlRightControls = finder.castView(view, R.id.rl_right_controls, "field 'rlRightControls'", RelativeLayout.class);
    rlRightControlsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etText = finder.findRequiredViewAsType(source, R.id.et_text, "field 'etText'", EditText.class);
    view = finder.findRequiredView(source, 2131558606, "method 'onClick'");
    view2131558606 = view;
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

    target.rlReturnBack = null;
    target.rlRightControls = null;
    target.etText = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // captures target and would otherwise keep the activity reachable from the views.
    rlReturnBackView.setOnClickListener(null);
    rlReturnBackView = null;
    rlRightControlsView.setOnClickListener(null);
    rlRightControlsView = null;
    view2131558606.setOnClickListener(null);
    view2131558606 = null;

    this.target = null;
  }
}
