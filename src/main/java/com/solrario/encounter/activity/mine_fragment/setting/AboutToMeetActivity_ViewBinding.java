/*
 * Wires the activity's WebView and back button onto its fields and sends back-button clicks to
 * onClick_iv_back. unbind clears those fields and detaches the listener, and it may run only once.
 */
package com.solrario.encounter.activity.mine_fragment.setting;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrario.encounter.R;

public class AboutToMeetActivity_ViewBinding<T extends AboutToMeetActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the back button so that unbind can remove its listener after the target's fields are
   * nulled.
   */
  private View view2131558599;

  public AboutToMeetActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.wvInformation = finder.findRequiredViewAsType(source, R.id.wv_information, "field 'wvInformation'", WebView.class);
    // A single lookup serves both the field and the click method, and the description names both
    // for the error raised when the view is missing.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick_iv_back'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'", Button.class);
    view2131558599 = view;
    // A debouncing listener ignores rapid repeat taps, so one press triggers only one back step.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_iv_back();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and fails instead of dereferencing null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.wvInformation = null;
    target.ivBack = null;

    view2131558599.setOnClickListener(null);
    view2131558599 = null;

    this.target = null;
  }
}
