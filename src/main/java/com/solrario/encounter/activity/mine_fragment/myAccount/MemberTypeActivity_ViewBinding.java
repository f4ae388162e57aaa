/*
 * Gives the activity's back view a debounced click listener that calls onClick_rl_return_back, and
 * keeps the view so unbind can remove the listener; no activity field is set, so unbind only
 * detaches it.
 */
package com.solrario.encounter.activity.mine_fragment.myAccount;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrario.encounter.R;

public class MemberTypeActivity_ViewBinding<T extends MemberTypeActivity> implements Unbinder {
  protected T target;

  private View view2131558605;

  public MemberTypeActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description names only the method since no field receives this view; it appears in the
    // error thrown if the id is missing.
    view = finder.findRequiredView(source, R.id.rl_return_back, "method 'onClick_rl_return_back'");
    view2131558605 = view;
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

    view2131558605.setOnClickListener(null);
    view2131558605 = null;

    this.target = null;
  }
}
