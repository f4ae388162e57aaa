/*
 * Binds only the back control of WhatIsStampsActivity, with a debounced click listener that calls
 * its finish handler. No field is assigned, so unbind just detaches that listener and clears
 * target, and it throws if called a second time.
 */
package com.solrario.encounter.activity.mine_fragment.myAccount;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrario.encounter.R;

public class WhatIsStampsActivity_ViewBinding<T extends WhatIsStampsActivity> implements Unbinder {
  protected T target;

  private View rlReturnBackView;

  public WhatIsStampsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The error text names only the method, since this id backs no field.
    view = finder.findRequiredView(source, R.id.rl_return_back, "method 'onClick_rl_return_back'");
    rlReturnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_return_back();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    rlReturnBackView.setOnClickListener(null);
    rlReturnBackView = null;

    this.target = null;
  }
}
