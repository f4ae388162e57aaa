/*
 * Binds ReleaseDynamicActivity to its layout. The text box goes into etDynamicText, and the back
 * and finish buttons get debounced listeners that call onClick_rl_return_back and
 * onClick_rl_finish. Neither button has a field on the activity, so only this binding keeps them,
 * for use in unbind.
 */
package com.solrario.encounter.activity.mine_fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrario.encounter.R;

public class ReleaseDynamicActivity_ViewBinding<T extends ReleaseDynamicActivity> implements Unbinder {
  protected T target;

  private View view2131558605;

  private View view2131558679;

  public ReleaseDynamicActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.etDynamicText = finder.findRequiredViewAsType(source, R.id.et_dynamic_text, "field 'etDynamicText'", EditText.class);
    view = finder.findRequiredView(source, R.id.rl_return_back, "method 'onClick_rl_return_back'");
    view2131558605 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_return_back();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_finish, "method 'onClick_rl_finish'");
    view2131558679 = view;
    // Debouncing drops a tap that arrives before the previous one is dispatched, which helps keep
    // a quick double tap from posting the same text twice.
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

    target.etDynamicText = null;

    // Detaching both listeners releases the target they capture; etDynamicText was already set to
    // null above.
    view2131558605.setOnClickListener(null);
    view2131558605 = null;
    view2131558679.setOnClickListener(null);
    view2131558679 = null;

    this.target = null;
  }
}
