/*
 * Wires TenantsStep06Activity's two click targets for Butter Knife: the constructor looks up
 * rl_back and rl_finish in the source and routes debounced clicks to onClick_rl_back and
 * onClick_rl_finish. It keeps both views so unbind can detach the listeners. unbind works once,
 * because it nulls target and any later call throws.
 */
package com.solrario.encounter.activity.mine_fragment.merchants;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrario.encounter.R;

public class TenantsStep06Activity_ViewBinding<T extends TenantsStep06Activity> implements Unbinder {
  protected T target;

  private View view2131558601;

  private View view2131558679;

  public TenantsStep06Activity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Throws if the layout has no rl_back; the text names the bound method in that error.
    view = finder.findRequiredView(source, R.id.rl_back, "method 'onClick_rl_back'");
    view2131558601 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_back();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_finish, "method 'onClick_rl_finish'");
    view2131558679 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_finish();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    view2131558601.setOnClickListener(null);
    view2131558601 = null;
    view2131558679.setOnClickListener(null);
    view2131558679 = null;

    this.target = null;
  }
}
