/*
 * Connects a SetPassword instance to its layout. The constructor finds each view by id, casts it
 * to the field's type and stores it in the activity, then attaches listeners that forward clicks
 * and after-text events to the activity's handler methods. Each view that gets a listener, and
 * both text watchers, are also kept in fields here, so unbind can detach exactly those listeners.
 * unbind clears the activity's view fields, removes the listeners and nulls target, so it can run
 * only once per binding.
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

public class SetPassword_ViewBinding<T extends SetPassword> implements Unbinder {
  /**
   * Activity being bound; it becomes null after unbind, which is how a second unbind is detected.
   */
  protected T target;

  private View resetBackView;

  private View newPasswordView;
  /**
   * The same watcher instance must be kept, because unbind has to pass this exact object to
   * removeTextChangedListener.
   */
  private TextWatcher newPasswordTextWatcher;

  private View confirmNewPasswordView;
  private TextWatcher confirmNewPasswordTextWatcher;

  private View finishView;

  private View closeEyesView;

  private View closeEyesDetermineView;

  public SetPassword_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws, with the description text in its message, if the id is absent, so a
    // missing view fails during binding instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.rl_reset_back, "field 'rlResetBack' and method 'onClick_rl_reset_back'");
    target.rlResetBack = finder.castView(view, R.id.rl_reset_back, "field 'rlResetBack'", RelativeLayout.class);
    resetBackView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before it calls doClick, which
    // forwards the click to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_reset_back();
      }
    });
    view = finder.findRequiredView(source, R.id.et_new_password, "field 'etNewPassword', method 'onClick_et_new_password', and method 'afterTextChanged_et_new_password'");
    target.etNewPassword = finder.castView(view, R.id.et_new_password, "field 'etNewPassword'", EditText.class);
    newPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_et_new_password();
      }
    });
    // Only afterTextChanged forwards, so the activity receives the final Editable once per edit;
    // the other two callbacks do nothing.
    newPasswordTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged_et_new_password(p0);
      }
    };
    ((TextView) view).addTextChangedListener(newPasswordTextWatcher);
    view = finder.findRequiredView(source, R.id.et_confirm_new_password, "field 'etConfirmNewPassword', method 'onClick_et_confirm_new_password', and method 'afterTextChanged_et_confirm_new_password'");
    target.etConfirmNewPassword = finder.castView(view, R.id.et_confirm_new_password, "field 'etConfirmNewPassword'", EditText.class);
    confirmNewPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_et_confirm_new_password();
      }
    });
    confirmNewPasswordTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged_et_confirm_new_password(p0);
      }
    };
    ((TextView) view).addTextChangedListener(confirmNewPasswordTextWatcher);
    // Each tap that passes the debounce reaches onClick_btn_finish and starts a network request.
    view = finder.findRequiredView(source, R.id.btn_finish, "field 'btnFinish' and method 'onClick_btn_finish'");
    target.btnFinish = finder.castView(view, R.id.btn_finish, "field 'btnFinish'", Button.class);
    finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_btn_finish();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_close_eyes, "field 'rlCloseEyes' and method 'onClick_rl_close_eyes'");
    target.rlCloseEyes = finder.castView(view, R.id.rl_close_eyes, "field 'rlCloseEyes'", RelativeLayout.class);
    closeEyesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_close_eyes();
      }
    });
    // The eye images have no listener of their own, so they are found and cast in one call and no
    // view reference is kept; taps on them are handled through rl_close_eyes.
    target.ivCloseEyes = finder.findRequiredViewAsType(source, R.id.iv_close_eyes, "field 'ivCloseEyes'", ImageView.class);
    view = finder.findRequiredView(source, R.id.rl_close_eyes_determine, "field 'rlCloseEyesDetermine' and method 'onClick_rl_close_eyes_determine'");
    target.rlCloseEyesDetermine = finder.castView(view, R.id.rl_close_eyes_determine, "field 'rlCloseEyesDetermine'", RelativeLayout.class);
    closeEyesDetermineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_close_eyes_determine();
      }
    });
    target.ivCloseEyesDetermine = finder.findRequiredViewAsType(source, R.id.iv_close_eyes_determine, "field 'ivCloseEyesDetermine'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of touching the cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The activity's fields are cleared first; the view references held here stay set so the
    // listeners can be removed below.
    target.rlResetBack = null;
    target.etNewPassword = null;
    target.etConfirmNewPassword = null;
    target.btnFinish = null;
    target.rlCloseEyes = null;
    target.ivCloseEyes = null;
    target.rlCloseEyesDetermine = null;
    target.ivCloseEyesDetermine = null;

    resetBackView.setOnClickListener(null);
    resetBackView = null;
    // The text fields lose both their click listener and their watcher, and the watcher is removed
    // using the stored instance.
    newPasswordView.setOnClickListener(null);
    ((TextView) newPasswordView).removeTextChangedListener(newPasswordTextWatcher);
    newPasswordTextWatcher = null;
    newPasswordView = null;
    confirmNewPasswordView.setOnClickListener(null);
    ((TextView) confirmNewPasswordView).removeTextChangedListener(confirmNewPasswordTextWatcher);
    confirmNewPasswordTextWatcher = null;
    confirmNewPasswordView = null;
    finishView.setOnClickListener(null);
    finishView = null;
    closeEyesView.setOnClickListener(null);
    closeEyesView = null;
    closeEyesDetermineView.setOnClickListener(null);
    closeEyesDetermineView = null;

    // Nulling target last marks the binding as cleared for the check at the top.
    this.target = null;
  }
}
