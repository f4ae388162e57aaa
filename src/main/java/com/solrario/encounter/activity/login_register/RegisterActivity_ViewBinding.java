/*
 * Connects RegisterActivity's widgets to its fields and handlers. The constructor looks up each
 * view by id in source and casts it. It stores the view in the target's field and attaches click
 * or text listeners that forward to the target's onClick_ and TextChanged methods. Each view that
 * gets a listener is also kept in a private field, because unbind needs it to detach that listener
 * after the target's fields are nulled. The target can use its fields only after the constructor
 * has run, and unbind may succeed only once per binding.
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

public class RegisterActivity_ViewBinding<T extends RegisterActivity> implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  protected T target;

  /**
   * Each private ...View field holds a view that received a listener, so that unbind can clear
   * that listener later.
   */
  private View rlRegisterBackView;

  private View etTelNumberView;

  /**
   * This exact watcher instance is kept so that unbind can remove it from the phone-number field;
   * a different instance would not match.
   */
  private TextWatcher etTelNumberTextWatcher;

  private View tvObtainCodeView;

  private View btnNextStepView;

  private View rlKeyToLogInView;

  private View rlRetrievePasswordView;

  private View ivLoginWeiXinView;

  private View ivLoginQqView;

  private View ivLoginWeiBoView;

  private View rlKeyForCancelView;

  private View rlCheckClickView;

  private View tvRegisterTermsView;

  public RegisterActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id, and its message includes the
    // description string, so a layout without the id fails at bind time instead of leaving a null
    // field.
    view = finder.findRequiredView(source, R.id.rl_register_back, "field 'rlRegisterBack' and method 'onClick_rl_register_back'");
    // castView checks that the view is a RelativeLayout and throws with the field name if it is
    // not.
    target.rlRegisterBack = finder.castView(view, R.id.rl_register_back, "field 'rlRegisterBack'", RelativeLayout.class);
    rlRegisterBackView = view;
    // DebouncingOnClickListener ignores further clicks until the next main-thread pass, so a quick
    // double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_register_back();
      }
    });
    view = finder.findRequiredView(source, R.id.et_tel_number, "field 'etTelNumber', method 'afterTextChanged_et_tel_number', and method 'onTextChanged_et_tel_number'");
    target.etTelNumber = finder.castView(view, R.id.et_tel_number, "field 'etTelNumber'", EditText.class);
    etTelNumberView = view;
    // Forwards onTextChanged and afterTextChanged to the activity with their arguments unchanged;
    // beforeTextChanged does nothing.
    etTelNumberTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged_et_tel_number(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged_et_tel_number(p0);
      }
      };
    ((TextView)view).addTextChangedListener(etTelNumberTextWatcher);
    // Views bound without listeners are stored only on the target, so unbind has no private copy
    // to clean up for them.
    target.ivKeyForCancel = finder.findRequiredViewAsType(source, R.id.iv_key_for_cancel, "field 'ivKeyForCancel'", ImageView.class);
    target.etMessageAuthenticationCode = finder.findRequiredViewAsType(source, R.id.et_message_authentication_code, "field 'etMessageAuthenticationCode'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_obtain_code, "field 'tvObtainCode' and method 'onClick_tv_obtain_code'");
    target.tvObtainCode = finder.castView(view, R.id.tv_obtain_code, "field 'tvObtainCode'", TextView.class);
    tvObtainCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_tv_obtain_code();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_next_step, "field 'btnNextStep' and method 'onClick_btn_next_step'");
    target.btnNextStep = finder.castView(view, R.id.btn_next_step, "field 'btnNextStep'", Button.class);
    btnNextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_btn_next_step();
      }
    });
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
    // ivCheckBox gets no listener of its own; taps reach onClick_iv_check_box through the
    // rl_check_click binding below.
    target.ivCheckBox = finder.findRequiredViewAsType(source, R.id.iv_check_box, "field 'ivCheckBox'", ImageView.class);
    view = finder.findRequiredView(source, R.id.rl_key_for_cancel, "field 'rlKeyForCancel' and method 'onClick_rl_key_for_cancel'");
    target.rlKeyForCancel = finder.castView(view, R.id.rl_key_for_cancel, "field 'rlKeyForCancel'", RelativeLayout.class);
    rlKeyForCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_key_for_cancel();
      }
    });
    target.tvSendAgainNum = finder.findRequiredViewAsType(source, R.id.tv_send_again_num, "field 'tvSendAgainNum'", TextView.class);
    target.rlSendAgain = finder.findRequiredViewAsType(source, R.id.rl_send_again, "field 'rlSendAgain'", RelativeLayout.class);
    // Bound only for its click: tapping the rl_check_click area runs the handler named for
    // iv_check_box, and no target field receives this view.
    view = finder.findRequiredView(source, R.id.rl_check_click, "method 'onClick_iv_check_box'");
    rlCheckClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_iv_check_box();
      }
    });
    // Also a click-only binding with no target field, so the private copy is the only reference
    // unbind can use.
    view = finder.findRequiredView(source, R.id.tv_register_terms, "method 'onClick_tv_register_terms'");
    tvRegisterTermsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_tv_register_terms();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target null and throws, because every reference below has already been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Target fields are cleared first; listeners are then removed through the private copies,
    // which also cover the two views the target never held.
    target.rlRegisterBack = null;
    target.etTelNumber = null;
    target.ivKeyForCancel = null;
    target.etMessageAuthenticationCode = null;
    target.tvObtainCode = null;
    target.btnNextStep = null;
    target.rlKeyToLogIn = null;
    target.rlRetrievePassword = null;
    target.ivLoginWeiXin = null;
    target.ivLoginQq = null;
    target.ivLoginWeiBo = null;
    target.ivCheckBox = null;
    target.rlKeyForCancel = null;
    target.tvSendAgainNum = null;
    target.rlSendAgain = null;

    // Each listener is detached before its reference is dropped, so these views stop calling into
    // the activity after unbind; the phone field's watcher is removed with the same instance that
    // was added.
    rlRegisterBackView.setOnClickListener(null);
    rlRegisterBackView = null;
    ((TextView) etTelNumberView).removeTextChangedListener(etTelNumberTextWatcher);
    etTelNumberTextWatcher = null;
    etTelNumberView = null;
    tvObtainCodeView.setOnClickListener(null);
    tvObtainCodeView = null;
    btnNextStepView.setOnClickListener(null);
    btnNextStepView = null;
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
    rlKeyForCancelView.setOnClickListener(null);
    rlKeyForCancelView = null;
    rlCheckClickView.setOnClickListener(null);
    rlCheckClickView = null;
    tvRegisterTermsView.setOnClickListener(null);
    tvRegisterTermsView = null;

    // Nulling target last marks this binding as spent for the check at the top.
    this.target = null;
  }
}
