/*
 * Binds the two indicator images of TenantsStep04Activity and sends clicks on four views to its
 * handlers, passing the clicked view so the handlers can switch on its id. Both cooperation rows
 * go to onClick, and the back and next buttons go to onClick_title. unbind nulls the two image
 * fields, detaches all four listeners and then clears the target, throwing if it is called again.
 */
package com.solrario.encounter.activity.mine_fragment.merchants;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrario.encounter.R;

public class TenantsStep04Activity_ViewBinding<T extends TenantsStep04Activity> implements Unbinder {
  protected T target;

  /**
   * view2131559220 holds ll_base_cooperation and view2131559222 holds ll_deep_cooperation, kept so
   * unbind can remove their listeners.
   */
  private View view2131559220;

  private View view2131559222;

  /**
   * view2131558601 holds rl_back and view2131559039 holds rl_next_step.
   */
  private View view2131558601;

  private View view2131559039;

  public TenantsStep04Activity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.ivBaseCooperation = finder.findRequiredViewAsType(source, R.id.iv_base_cooperation, "field 'ivBaseCooperation'", ImageView.class);
    target.ivDeepCooperation = finder.findRequiredViewAsType(source, R.id.iv_deep_cooperation, "field 'ivDeepCooperation'", ImageView.class);
    // These rows are not stored on the target; only their listeners reach it, so the lookup
    // message names just the method.
    view = finder.findRequiredView(source, R.id.ll_base_cooperation, "method 'onClick'");
    view2131559220 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, which lets onClick tell the two rows apart by id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_deep_cooperation, "method 'onClick'");
    view2131559222 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_back, "method 'onClick_title'");
    view2131558601 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_title(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_next_step, "method 'onClick_title'");
    view2131559039 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_title(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws instead of calling methods on the cleared view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.ivBaseCooperation = null;
    target.ivDeepCooperation = null;

    view2131559220.setOnClickListener(null);
    view2131559220 = null;
    view2131559222.setOnClickListener(null);
    view2131559222 = null;
    view2131558601.setOnClickListener(null);
    view2131558601 = null;
    view2131559039.setOnClickListener(null);
    view2131559039 = null;

    this.target = null;
  }
}
