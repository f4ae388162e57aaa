/*
 * Wires MyFriendActivity's views. The constructor looks up the back button and the friend list,
 * stores them in the target's fields and attaches a debouncing click listener that calls
 * onClick_rl_return_back. unbind clears those fields, removes the listener and drops the target.
 */
package com.solrario.encounter.activity.mine_fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrario.encounter.R;
import com.solrario.encounter.view.Refresh.RefreshListView;

public class MyFriendActivity_ViewBinding<T extends MyFriendActivity> implements Unbinder {
  protected T target;

  private View rlReturnBackView;

  public MyFriendActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.rl_return_back, "field 'rlReturnBack' and method 'onClick_rl_return_back'");
    target.rlReturnBack = finder.castView(view, R.id.rl_return_back, "field 'rlReturnBack'", RelativeLayout.class);
    // The raw view is kept so that unbind can detach its listener.
    rlReturnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_return_back();
      }
    });
    target.lvMyFriendList = finder.findRequiredViewAsType(source, R.id.lv_my_friend_list, "field 'lvMyFriendList'", RefreshListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws instead of touching cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlReturnBack = null;
    target.lvMyFriendList = null;

    rlReturnBackView.setOnClickListener(null);
    rlReturnBackView = null;

    this.target = null;
  }
}
