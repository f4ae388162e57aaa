/*
 * Wires ChooseAddressActivity's back and save rows to its fields and to its single onClick(View)
 * handler. It also looks up the address field, which gets no listener. unbind may be called only
 * once; it clears the activity's three fields and removes both listeners.
 */
package com.solrario.encounter.activity.mine_fragment.merchants;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrario.encounter.R;

public class ChooseAddressActivity_ViewBinding<T extends ChooseAddressActivity> implements Unbinder {
  protected T target;

  private View rlBackView;

  private View rlSaveView;

  public ChooseAddressActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws here, so the layout must contain rl_back as
    // a RelativeLayout.
    view = finder.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = finder.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_save, "field 'rlSave' and method 'onClick'");
    target.rlSave = finder.castView(view, R.id.rl_save, "field 'rlSave'", RelativeLayout.class);
    rlSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is only a field lookup with no click listener, so no private copy of the view is kept
    // for unbind.
    target.etDetailedAddress = finder.findRequiredViewAsType(source, R.id.et_detailed_address, "field 'etDetailedAddress'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, because the first one sets target to null as its last step.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlBack = null;
    target.rlSave = null;
    target.etDetailedAddress = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlSaveView.setOnClickListener(null);
    rlSaveView = null;

    this.target = null;
  }
}
