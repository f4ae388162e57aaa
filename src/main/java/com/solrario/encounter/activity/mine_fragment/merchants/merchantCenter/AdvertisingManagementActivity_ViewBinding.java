/*
 * Binds AdvertisingManagementActivity's list and search field, and routes taps on back and release
 * to two separate no-argument handlers, onClick and onClick_rl_release. The tapped view is
 * dropped, so neither handler can see which view fired.
 */
package com.solrario.encounter.activity.mine_fragment.merchants.merchantCenter;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrario.encounter.R;

public class AdvertisingManagementActivity_ViewBinding<T extends AdvertisingManagementActivity> implements Unbinder {
  protected T target;

  private View rlBackView;

  private View rlReleaseView;

  public AdvertisingManagementActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The list is a plain ListView, looked up by type only, with no listener attached here.
    target.rlvAdvertisingManagement = finder.findRequiredViewAsType(source, R.id.rlv_advertising_management, "field 'rlvAdvertisingManagement'", ListView.class);
    target.etAdvertisingKey = finder.findRequiredViewAsType(source, R.id.et_advertising_key, "field 'etAdvertisingKey'", EditText.class);
    view = finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is ignored because the target method takes no parameters.
        target.onClick();
      }
    });
    // Release has its own method name, so release taps never reach onClick.
    view = finder.findRequiredView(source, R.id.rl_release, "method 'onClick_rl_release'");
    rlReleaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_release();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Fails on a second unbind, because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlvAdvertisingManagement = null;
    target.etAdvertisingKey = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlReleaseView.setOnClickListener(null);
    rlReleaseView = null;

    this.target = null;
  }
}
