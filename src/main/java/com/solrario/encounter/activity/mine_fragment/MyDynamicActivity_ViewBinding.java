/*
 * Connects a MyDynamicActivity to its layout through ButterKnife. The constructor finds the back
 * button and the dynamic list and writes them into the activity's fields. It also routes debounced
 * back-button clicks to onClick_rl_return_back. unbind reverses each of these steps. Construct the
 * binding once, then call unbind once; a second call throws.
 */
package com.solrario.encounter.activity.mine_fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrario.encounter.R;

public class MyDynamicActivity_ViewBinding<T extends MyDynamicActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the back button so that unbind can still detach its listener.
   */
  private View view2131558605;

  public MyDynamicActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Throws IllegalStateException, quoting this description, if the layout has no rl_return_back.
    view = finder.findRequiredView(source, R.id.rl_return_back, "field 'rlReturnBack' and method 'onClick_rl_return_back'");
    target.rlReturnBack = finder.castView(view, R.id.rl_return_back, "field 'rlReturnBack'", RelativeLayout.class);
    view2131558605 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_return_back();
      }
    });
    target.lvUserDynamicList = finder.findRequiredViewAsType(source, R.id.lv_user_dynamic_list, "field 'lvUserDynamicList'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlReturnBack = null;
    target.lvUserDynamicList = null;

    // The listener captures target, so removing it stops the view from keeping the activity
    // reachable.
    view2131558605.setOnClickListener(null);
    view2131558605 = null;

    this.target = null;
  }
}
