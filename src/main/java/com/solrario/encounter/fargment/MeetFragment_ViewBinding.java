/*
 * Finds MeetFragment's list view and its two header layouts in the source, stores them in the
 * fragment's fields and routes their clicks to the fragment's handler methods. unbind clears the
 * same fields and listeners, and it can run only once.
 */
package com.solrario.encounter.fargment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrario.encounter.R;
import com.solrario.encounter.view.Refresh.RefreshListView;

public class MeetFragment_ViewBinding<T extends MeetFragment> implements Unbinder {
  protected T target;

  /**
   * Both clickable views are kept here so unbind can remove their listeners.
   */
  private View view2131558606;

  private View view2131559626;

  public MeetFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the source, and the quoted field name
    // goes into the message.
    target.rlvUserInfo = finder.findRequiredViewAsType(source, R.id.rlv_user_info, "field 'rlvUserInfo'", RefreshListView.class);
    view = finder.findRequiredView(source, R.id.rl_right_controls, "field 'rlRightControls' and method 'onClick_rl_right_controls'");
    target.rlRightControls = finder.castView(view, R.id.rl_right_controls, "field 'rlRightControls'", RelativeLayout.class);
    view2131558606 = view;
    // DebouncingOnClickListener ignores further clicks that arrive before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_right_controls();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_sorting, "field 'rlSorting' and method 'onClick_rl_sorting'");
    target.rlSorting = finder.castView(view, R.id.rl_sorting, "field 'rlSorting'", RelativeLayout.class);
    view2131559626 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so the popup can anchor to it.
        target.onClick_rl_sorting(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlvUserInfo = null;
    target.rlRightControls = null;
    target.rlSorting = null;

    view2131558606.setOnClickListener(null);
    view2131558606 = null;
    view2131559626.setOnClickListener(null);
    view2131559626 = null;

    this.target = null;
  }
}
