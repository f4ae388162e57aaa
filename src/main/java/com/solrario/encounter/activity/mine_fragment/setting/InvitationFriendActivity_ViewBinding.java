/*
 * Attaches click listeners for the back row and the share button and sets no fields on the
 * activity. The two views are kept privately only so that unbind can detach their listeners, and
 * unbind may run only once.
 */
package com.solrario.encounter.activity.mine_fragment.setting;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrario.encounter.R;

public class InvitationFriendActivity_ViewBinding<T extends InvitationFriendActivity> implements Unbinder {
  protected T target;

  private View view2131558605;

  private View view2131558740;

  public InvitationFriendActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description names only the method, because this view is looked up for its click and is
    // not stored on the activity.
    view = finder.findRequiredView(source, R.id.rl_return_back, "method 'onClick_rl_return_back'");
    view2131558605 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_return_back();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_share, "method 'onClick_btn_share'");
    view2131558740 = view;
    // The debouncing listener ignores rapid repeat taps on share, so one press copies the link
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_btn_share();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // With no target fields to clear, unbind checks that it has not already run and then detaches
    // both listeners.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    view2131558605.setOnClickListener(null);
    view2131558605 = null;
    view2131558740.setOnClickListener(null);
    view2131558740 = null;

    this.target = null;
  }
}
