/*
 * Binds the terms screen's return control: the constructor looks up rl_return_back, keeps it, and
 * attaches a debouncing listener that calls onClick_rl_return_back. unbind clears that listener
 * and both references, and a second unbind throws IllegalStateException.
 */
package com.solrario.encounter.activity.mine_fragment.merchants;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrario.encounter.R;

public class RegistrationTermsActivity_ViewBinding<T extends RegistrationTermsActivity> implements Unbinder {
  protected T target;

  private View view2131558605;

  public RegistrationTermsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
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
    // unbind sets target to null at its end, so a null target means the bindings were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    view2131558605.setOnClickListener(null);
    view2131558605 = null;

    this.target = null;
  }
}
