/*
 * Connects RetrievePasswordActivity's views to its fields and annotated handlers, and detaches
 * them again in unbind. The constructor finds each id in source, assigns the activity's fields,
 * and attaches debounced click listeners plus one TextWatcher. Views given a listener are
 * remembered here so unbind can remove exactly those listeners before clearing every field. unbind
 * works once; a second call throws.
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

public class RetrievePasswordActivity_ViewBinding<T extends RetrievePasswordActivity> implements Unbinder {
  protected T target;

  private View etTelNumberView;
  private TextWatcher etTelNumberTextWatcher;
  private View tvForAuthenticationCodeView;
  private View btnNextStepView;
  private View rlKeyForCancelView;
  /**
   * rl_register_back has no field in the activity; this reference exists only so its click
   * listener can be removed.
   */
  private View rlRegisterBackView;

  public RetrievePasswordActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvCountrySerialNumber = finder.findRequiredViewAsType(source, R.id.tv_country_serial_number, "field 'tvCountrySerialNumber'", TextView.class);
    // Both handlers for et_tel_number share one watcher: onTextChanged_et_tel_number runs during a
    // change and afterTextChanged_et_tel_number runs after it. The formatter may call setText,
    // which passes through this same watcher again.
    view = finder.findRequiredView(source, R.id.et_tel_number, "field 'etTelNumber', method 'afterTextChanged_et_tel_number', and method 'onTextChanged_et_tel_number'");
    target.etTelNumber = finder.castView(view, R.id.et_tel_number, "field 'etTelNumber'", EditText.class);
    etTelNumberView = view;
    etTelNumberTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Arguments are passed straight through in order: text, start, before, count.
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
    ((TextView) view).addTextChangedListener(etTelNumberTextWatcher);
    // The SMS code field is bound to etConfirmNewPassword with no listener.
    target.etConfirmNewPassword = finder.findRequiredViewAsType(source, R.id.et_message_authentication_code, "field 'etConfirmNewPassword'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_for_authentication_code, "field 'tvForAuthenticationCode' and method 'onClick_tv_for_authentication_code'");
    target.tvForAuthenticationCode = finder.castView(view, R.id.tv_for_authentication_code, "field 'tvForAuthenticationCode'", TextView.class);
    tvForAuthenticationCodeView = view;
    // Debounced: a second tap that arrives before the main thread runs the queued re-enable is
    // dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_tv_for_authentication_code();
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
    view = finder.findRequiredView(source, R.id.rl_key_for_cancel, "field 'rlKeyForCancel' and method 'onClick_rl_key_for_cancel'");
    target.rlKeyForCancel = finder.castView(view, R.id.rl_key_for_cancel, "field 'rlKeyForCancel'", RelativeLayout.class);
    rlKeyForCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_key_for_cancel();
      }
    });
    // These three views are only assigned; nothing listens on them, so no reference is stored.
    target.ivKeyForCancel = finder.findRequiredViewAsType(source, R.id.iv_key_for_cancel, "field 'ivKeyForCancel'", ImageView.class);
    target.tvSendAgainNum = finder.findRequiredViewAsType(source, R.id.tv_send_again_num, "field 'tvSendAgainNum'", TextView.class);
    target.rlSendAgain = finder.findRequiredViewAsType(source, R.id.rl_send_again, "field 'rlSendAgain'", RelativeLayout.class);
    // The description names only the method, since this view is looked up for its click handler
    // alone.
    view = finder.findRequiredView(source, R.id.rl_register_back, "method 'onClick_rl_register_back'");
    rlRegisterBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_register_back();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCountrySerialNumber = null;
    target.etTelNumber = null;
    target.etConfirmNewPassword = null;
    target.tvForAuthenticationCode = null;
    target.btnNextStep = null;
    target.rlKeyForCancel = null;
    target.ivKeyForCancel = null;
    target.tvSendAgainNum = null;
    target.rlSendAgain = null;

    ((TextView) etTelNumberView).removeTextChangedListener(etTelNumberTextWatcher);
    etTelNumberTextWatcher = null;
    etTelNumberView = null;
    tvForAuthenticationCodeView.setOnClickListener(null);
    tvForAuthenticationCodeView = null;
    btnNextStepView.setOnClickListener(null);
    btnNextStepView = null;
    rlKeyForCancelView.setOnClickListener(null);
    rlKeyForCancelView = null;
    rlRegisterBackView.setOnClickListener(null);
    rlRegisterBackView = null;

    // Clearing target last marks the binding as released for the check above.
    this.target = null;
  }
}
