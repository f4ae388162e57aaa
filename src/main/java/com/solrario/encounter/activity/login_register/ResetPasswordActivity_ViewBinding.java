/*
 * Wires ResetPasswordActivity's views to its fields and handlers, and later undoes that wiring.
 * The constructor looks up each id in source and stores the view in the target's field. It then
 * attaches either a debounced click listener or a TextWatcher that forwards to a method on the
 * target. Views and watchers that received a listener are also kept in this object's own fields,
 * so unbind can detach exactly those listeners. unbind may run only once after construction,
 * because it clears target and throws on a second call.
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

public class ResetPasswordActivity_ViewBinding<T extends ResetPasswordActivity> implements Unbinder {
  /**
   * Activity that receives the bound views; unbind sets it to null, which is also how a repeated
   * unbind is detected.
   */
  protected T target;

  /**
   * Only views that got a listener are remembered here, so that unbind can remove the listener
   * again; views bound purely as fields need no reference.
   */
  private View rlResetBackView;
  private View etNewPasswordView;
  /**
   * The watcher object is kept because removeTextChangedListener needs the same instance that was
   * added.
   */
  private TextWatcher etNewPasswordTextWatcher;
  private View etConfirmNewPasswordView;
  private TextWatcher etConfirmNewPasswordTextWatcher;
  private View btnFinishView;
  private View rlCloseEyesView;
  private View rlCloseEyesDetermineView;

  public ResetPasswordActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error built from the description string when the id is absent
    // from source, so every id listed here must exist in the layout; the string serves only that
    // message.
    view = finder.findRequiredView(source, R.id.rl_reset_back, "field 'rlResetBack' and method 'onClick_rl_reset_back'");
    target.rlResetBack = finder.castView(view, R.id.rl_reset_back, "field 'rlResetBack'", RelativeLayout.class);
    rlResetBackView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has run its queued
    // re-enable, so a fast double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_reset_back();
      }
    });
    // The new-password field forwards its after-change event to the target's method named
    // afterTextChanged_et_tel_number; the other two TextWatcher callbacks stay empty.
    view = finder.findRequiredView(source, R.id.et_new_password, "field 'etNewPassword' and method 'afterTextChanged_et_tel_number'");
    target.etNewPassword = finder.castView(view, R.id.et_new_password, "field 'etNewPassword'", EditText.class);
    etNewPasswordView = view;
    etNewPasswordTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(etNewPasswordTextWatcher);
    view = finder.findRequiredView(source, R.id.et_confirm_new_password, "field 'etConfirmNewPassword' and method 'afterTextChanged_et_confirm_new_password'");
    target.etConfirmNewPassword = finder.castView(view, R.id.et_confirm_new_password, "field 'etConfirmNewPassword'", EditText.class);
    etConfirmNewPasswordView = view;
    etConfirmNewPasswordTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(etConfirmNewPasswordTextWatcher);
    view = finder.findRequiredView(source, R.id.btn_finish, "field 'btnFinish' and method 'onClick_btn_finish'");
    target.btnFinish = finder.castView(view, R.id.btn_finish, "field 'btnFinish'", Button.class);
    btnFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_btn_finish();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_close_eyes, "field 'rlCloseEyes' and method 'onClick_rl_close_eyes'");
    target.rlCloseEyes = finder.castView(view, R.id.rl_close_eyes, "field 'rlCloseEyes'", RelativeLayout.class);
    rlCloseEyesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_close_eyes();
      }
    });
    // Both eye icons are bound only as fields with no listener, so no view reference is kept for
    // them.
    target.ivCloseEyes = finder.findRequiredViewAsType(source, R.id.iv_close_eyes, "field 'ivCloseEyes'", ImageView.class);
    view = finder.findRequiredView(source, R.id.rl_close_eyes_determine, "field 'rlCloseEyesDetermine' and method 'onClick_rl_close_eyes_determine'");
    target.rlCloseEyesDetermine = finder.castView(view, R.id.rl_close_eyes_determine, "field 'rlCloseEyesDetermine'", RelativeLayout.class);
    rlCloseEyesDetermineView = view;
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
    // this.target is null only after an earlier unbind, so a second call throws instead of
    // touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Drops the activity's references to every bound view, including the two icons that had no
    // listener.
    target.rlResetBack = null;
    target.etNewPassword = null;
    target.etConfirmNewPassword = null;
    target.btnFinish = null;
    target.rlCloseEyes = null;
    target.ivCloseEyes = null;
    target.rlCloseEyesDetermine = null;
    target.ivCloseEyesDetermine = null;

    // Each listener is removed before its view reference is dropped, and each watcher is removed
    // using the very instance the constructor added.
    rlResetBackView.setOnClickListener(null);
    rlResetBackView = null;
    ((TextView) etNewPasswordView).removeTextChangedListener(etNewPasswordTextWatcher);
    etNewPasswordTextWatcher = null;
    etNewPasswordView = null;
    ((TextView) etConfirmNewPasswordView).removeTextChangedListener(etConfirmNewPasswordTextWatcher);
    etConfirmNewPasswordTextWatcher = null;
    etConfirmNewPasswordView = null;
    btnFinishView.setOnClickListener(null);
    btnFinishView = null;
    rlCloseEyesView.setOnClickListener(null);
    rlCloseEyesView = null;
    rlCloseEyesDetermineView.setOnClickListener(null);
    rlCloseEyesDetermineView = null;

    // Cleared last; any later unbind then hits the null check above.
    this.target = null;
  }
}
