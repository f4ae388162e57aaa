/*
 * Binds WhoApplyActivity's friend list view and makes the back button call the activity's
 * onClick(), which takes no arguments. unbind nulls the list field, detaches the back button's
 * listener and clears target, and throws if it runs a second time.
 */
package com.solrario.encounter.activity.mine_fragment.myMeet;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrario.encounter.R;

public class WhoApplyActivity_ViewBinding<T extends WhoApplyActivity> implements Unbinder {
  protected T target;

  private View view2131558605;

  public WhoApplyActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.lvMyFriendList = finder.findRequiredViewAsType(source, R.id.lv_my_friend_list, "field 'lvMyFriendList'", ListView.class);
    // The activity has no field for the back button, so view2131558605 is the only reference to
    // it, kept so that unbind can clear its listener.
    view = finder.findRequiredView(source, R.id.rl_return_back, "method 'onClick'");
    view2131558605 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lvMyFriendList = null;

    view2131558605.setOnClickListener(null);
    view2131558605 = null;

    this.target = null;
  }
}
