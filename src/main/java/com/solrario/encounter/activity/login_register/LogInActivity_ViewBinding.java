/*
 * Connects a LogInActivity to its layout. The constructor looks up fourteen views by resource id
 * through the Finder and stores them in the activity's fields. It also attaches nine click
 * listeners and two text watchers, each of which forwards to one of the activity's handler
 * methods. Views that carry a listener are also kept in this object's own fields, because unbind
 * needs them to detach those listeners after the activity's fields are cleared. The order is
 * fixed: construct once, then call unbind at most once, since a second unbind throws.
 */
package com.solrario.encounter.activity.login_register;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrario.encounter.R;

public class LogInActivity_ViewBinding<T extends LogInActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared last in unbind; a null value marks this binding as already
   * undone.
   */
  protected T target;

  /**
   * Each *View field holds the same view as the matching activity field, kept here so unbind can
   * still remove its listener after it has nulled the activity's references.
   */
  private View rlLoginBackView;

  private View etTelNumberView;
  /**
   * The watcher object is kept because removeTextChangedListener needs the exact instance that was
   * added.
   */
  private TextWatcher etTelNumberTextWatcher;

  private View rlKeyForCancelView;

  private View etMessageAuthenticationCodeView;
  private TextWatcher etMessageAuthenticationCodeTextWatcher;

  private View rlCloseEyesView;

  private View btnLoginView;

  private View rlKeyToLogInView;

  private View rlRetrievePasswordView;

  private View ivLoginWeiXinView;

  private View ivLoginQqView;

  private View ivLoginWeiBoView;

  /**
   * Every lookup is required. The finder fails with the quoted description if the id is missing,
   * or in castView if the view is not of the stated class, so a layout that drops or retypes one
   * of these ids fails here rather than later with a null field.
   */
  public LogInActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.rl_login_back, "field 'rlLoginBack' and method 'onClick_rl_login_back'");
    target.rlLoginBack = finder.castView(view, R.id.rl_login_back, "field 'rlLoginBack'", RelativeLayout.class);
    rlLoginBackView = view;
    // DebouncingOnClickListener filters rapid repeat taps before they reach the activity. The
    // handlers capture the constructor's target parameter, not this.target, so they keep calling
    // the activity until the listener itself is removed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_login_back();
      }
    });
    view = finder.findRequiredView(source, R.id.et_tel_number, "field 'etTelNumber' and method 'afterTextChanged_et_tel_number'");
    target.etTelNumber = finder.castView(view, R.id.et_tel_number, "field 'etTelNumber'", EditText.class);
    etTelNumberView = view;
    // Only afterTextChanged is forwarded; the other two callbacks are empty, so the activity sees
    // the text only once each edit is complete.
    etTelNumberTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged_et_tel_number(p0);
      }
    };
    ((TextView) view).addTextChangedListener(etTelNumberTextWatcher);
    // ivKeyForCancel, ivCloseEyes and rlLogin are bound to fields only; with no listener there is
    // nothing to detach, so no view is kept for them here.
    target.ivKeyForCancel = finder.findRequiredViewAsType(source, R.id.iv_key_for_cancel, "field 'ivKeyForCancel'", ImageView.class);
    view = finder.findRequiredView(source, R.id.rl_key_for_cancel, "field 'rlKeyForCancel' and method 'onClick_rl_key_for_cancel'");
    target.rlKeyForCancel = finder.castView(view, R.id.rl_key_for_cancel, "field 'rlKeyForCancel'", RelativeLayout.class);
    rlKeyForCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_key_for_cancel();
      }
    });
    view = finder.findRequiredView(source, R.id.et_message_authentication_code, "field 'etMessageAuthenticationCode' and method 'afterTextChanged_et_message_authentication_code'");
    target.etMessageAuthenticationCode = finder.castView(view, R.id.et_message_authentication_code, "field 'etMessageAuthenticationCode'", EditText.class);
    etMessageAuthenticationCodeView = view;
    // Same pattern as the phone field: a watcher that forwards only the finished text to the
    // activity.
    etMessageAuthenticationCodeTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged_et_message_authentication_code(p0);
      }
    };
    ((TextView) view).addTextChangedListener(etMessageAuthenticationCodeTextWatcher);
    target.ivCloseEyes = finder.findRequiredViewAsType(source, R.id.iv_close_eyes, "field 'ivCloseEyes'", ImageView.class);
    view = finder.findRequiredView(source, R.id.rl_close_eyes, "field 'rlCloseEyes' and method 'onClick_rl_close_eyes'");
    target.rlCloseEyes = finder.castView(view, R.id.rl_close_eyes, "field 'rlCloseEyes'", RelativeLayout.class);
    rlCloseEyesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_close_eyes();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick_btn_login'");
    target.btnLogin = finder.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_btn_login();
      }
    });
    target.rlLogin = finder.findRequiredViewAsType(source, R.id.rl_login, "field 'rlLogin'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.rl_key_to_log_in, "field 'rlKeyToLogIn' and method 'onClick_rl_key_to_log_in'");
    target.rlKeyToLogIn = finder.castView(view, R.id.rl_key_to_log_in, "field 'rlKeyToLogIn'", RelativeLayout.class);
    rlKeyToLogInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_key_to_log_in();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_retrieve_password, "field 'rlRetrievePassword' and method 'onClick_rl_retrieve_password'");
    target.rlRetrievePassword = finder.castView(view, R.id.rl_retrieve_password, "field 'rlRetrievePassword'", RelativeLayout.class);
    rlRetrievePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_retrieve_password();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_login_wei_xin, "field 'ivLoginWeiXin' and method 'onClick_iv_login_wei_xin'");
    target.ivLoginWeiXin = finder.castView(view, R.id.iv_login_wei_xin, "field 'ivLoginWeiXin'", ImageView.class);
    ivLoginWeiXinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_iv_login_wei_xin();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_login_qq, "field 'ivLoginQq' and method 'onClick_iv_login_qq'");
    target.ivLoginQq = finder.castView(view, R.id.iv_login_qq, "field 'ivLoginQq'", ImageView.class);
    ivLoginQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_iv_login_qq();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_login_wei_bo, "field 'ivLoginWeiBo' and method 'onClick_iv_login_wei_bo'");
    target.ivLoginWeiBo = finder.castView(view, R.id.iv_login_wei_bo, "field 'ivLoginWeiBo'", ImageView.class);
    ivLoginWeiBoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_iv_login_wei_bo();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice fails fast here, because the end of this method sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The activity's fields are cleared first so it holds no views after unbinding; the listeners
    // still point at the activity and are removed next.
    target.rlLoginBack = null;
    target.etTelNumber = null;
    target.ivKeyForCancel = null;
    target.rlKeyForCancel = null;
    target.etMessageAuthenticationCode = null;
    target.ivCloseEyes = null;
    target.rlCloseEyes = null;
    target.btnLogin = null;
    target.rlLogin = null;
    target.rlKeyToLogIn = null;
    target.rlRetrievePassword = null;
    target.ivLoginWeiXin = null;
    target.ivLoginQq = null;
    target.ivLoginWeiBo = null;

    rlLoginBackView.setOnClickListener(null);
    rlLoginBackView = null;
    ((TextView) etTelNumberView).removeTextChangedListener(etTelNumberTextWatcher);
    // After the watcher is removed, both the watcher and its view are dropped so this binding
    // keeps no reference into the view tree.
    etTelNumberTextWatcher = null;
    etTelNumberView = null;
    rlKeyForCancelView.setOnClickListener(null);
    rlKeyForCancelView = null;
    ((TextView) etMessageAuthenticationCodeView).removeTextChangedListener(etMessageAuthenticationCodeTextWatcher);
    etMessageAuthenticationCodeTextWatcher = null;
    etMessageAuthenticationCodeView = null;
    rlCloseEyesView.setOnClickListener(null);
    rlCloseEyesView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    rlKeyToLogInView.setOnClickListener(null);
    rlKeyToLogInView = null;
    rlRetrievePasswordView.setOnClickListener(null);
    rlRetrievePasswordView = null;
    ivLoginWeiXinView.setOnClickListener(null);
    ivLoginWeiXinView = null;
    ivLoginQqView.setOnClickListener(null);
    ivLoginQqView = null;
    ivLoginWeiBoView.setOnClickListener(null);
    ivLoginWeiBoView = null;

    // Clearing target last is what makes the guard at the top reject a later call.
    this.target = null;
  }
}
