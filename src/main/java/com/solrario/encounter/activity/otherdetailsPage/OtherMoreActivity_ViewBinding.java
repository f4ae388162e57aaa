/*
 * Binds OtherMoreActivity's views. The constructor sets tvMoreShielding and attaches debounced
 * click listeners to four views that forward to the activity's handlers, keeping those four views
 * in private fields. unbind nulls tvMoreShielding, detaches all four listeners and clears target,
 * and it throws if called again afterwards.
 */
package com.solrario.encounter.activity.otherdetailsPage;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrario.encounter.R;

public class OtherMoreActivity_ViewBinding<T extends OtherMoreActivity> implements Unbinder {
  protected T target;

  private View view2131559095;

  private View view2131558606;

  private View view2131559098;

  private View view2131559100;

  /**
   * A missing ID makes the Finder throw before the later views are bound. The four clickable views
   * have no activity field, so their descriptions name only their methods.
   */
  public OtherMoreActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvMoreShielding = finder.findRequiredViewAsType(source, R.id.tv_more_shielding, "field 'tvMoreShielding'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_reset_back, "method 'onClick_rl_reset_back'");
    view2131559095 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_reset_back();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_right_controls, "method 'onClick_rl_right_controls'");
    view2131558606 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_right_controls();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_more_report, "method 'onClick_rl_more_report'");
    view2131559098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_more_report();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_more_shielding, "method 'onClick_rl_more_shielding'");
    view2131559100 = view;
    // The debounce means a rapid double tap calls onClick_rl_more_shielding once instead of
    // flipping the block twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_more_shielding();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeat unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvMoreShielding = null;

    // These stored views are the only references this binding has to the four clickable views, so
    // their listeners, which capture target, are removed here before the views are dropped.
    view2131559095.setOnClickListener(null);
    view2131559095 = null;
    view2131558606.setOnClickListener(null);
    view2131558606 = null;
    view2131559098.setOnClickListener(null);
    view2131559098 = null;
    view2131559100.setOnClickListener(null);
    view2131559100 = null;

    this.target = null;
  }
}
