/*
 * Fills RegisterTermsActivity's wvTerms field and routes taps on iv_back to onClick_iv_back
 * through a debounced click listener. unbind clears the field, detaches the listener and then
 * nulls target, so a second call throws.
 */
package com.solrario.encounter.activity.login_register;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrario.encounter.R;

public class RegisterTermsActivity_ViewBinding<T extends RegisterTermsActivity> implements Unbinder {
  protected T target;

  /**
   * Kept because iv_back has no field on the activity, and unbind needs this reference to remove
   * the click listener.
   */
  private View ivBackView;

  public RegisterTermsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.wvTerms = finder.findRequiredViewAsType(source, R.id.wv_terms, "field 'wvTerms'", WebView.class);
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick_iv_back'");
    ivBackView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.wvTerms = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;

    this.target = null;
  }
}
