/*
 * Connects ModifyActivity's annotated fields and handlers to its views. The constructor looks up
 * each view from source through the Finder, assigns it to the activity's field and, where a
 * handler exists, attaches a click listener or TextWatcher that calls that activity method. The
 * views and watchers that carry listeners are also kept in this object's fields, so unbind can
 * detach those same listeners before clearing the activity's fields. unbind may run only once.
 */
package com.solrario.encounter.activity.mine_fragment.setting;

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

public class ModifyActivity_ViewBinding<T extends ModifyActivity> implements Unbinder {
  /**
   * Non-null from the constructor until unbind; null marks the bindings as cleared.
   */
  protected T target;

  /**
   * Each of these view fields keeps a view that received a listener, so unbind can remove it; the
   * icon ImageViews get no listener and are not kept here.
   */
  private View view2131559095;

  private View view2131559124;

  private View view2131559126;

  /**
   * The watcher instance is kept because removeTextChangedListener needs the same object that was
   * added.
   */
  private TextWatcher view2131559126TextWatcher;

  private View view2131558752;

  private View view2131559128;

  private TextWatcher view2131559128TextWatcher;

  private View view2131559130;

  private View view2131559132;

  private TextWatcher view2131559132TextWatcher;

  private View view2131559133;

  /**
   * Each findRequiredView call throws if the view is missing, and the quoted text names the field
   * and method for that error. castView also checks that the found view has the declared type.
   */
  public ModifyActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.rl_reset_back, "field 'rlResetBack' and method 'onClick_rl_reset_back'");
    target.rlResetBack = finder.castView(view, R.id.rl_reset_back, "field 'rlResetBack'", RelativeLayout.class);
    view2131559095 = view;
    // Butter Knife's DebouncingOnClickListener drops a click that arrives too soon after the
    // previous one, so a double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_reset_back();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_close_eyes_old, "field 'rlCloseEyesOld' and method 'onClick_rl_close_eyes_old'");
    target.rlCloseEyesOld = finder.castView(view, R.id.rl_close_eyes_old, "field 'rlCloseEyesOld'", RelativeLayout.class);
    view2131559124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_close_eyes_old();
      }
    });
    // Icons need only a typed lookup, since no handler is attached to them.
    target.ivCloseEyesOld = finder.findRequiredViewAsType(source, R.id.iv_close_eyes_old, "field 'ivCloseEyesOld'", ImageView.class);
    view = finder.findRequiredView(source, R.id.et_old_password, "field 'etOldPassword' and method 'afterTextChanged_et_old_password'");
    target.etOldPassword = finder.castView(view, R.id.et_old_password, "field 'etOldPassword'", EditText.class);
    view2131559126 = view;
    // Only afterTextChanged forwards to the activity; the other two callbacks are required by the
    // interface and do nothing.
    view2131559126TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged_et_old_password(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view2131559126TextWatcher);
    view = finder.findRequiredView(source, R.id.rl_close_eyes, "field 'rlCloseEyes' and method 'onClick_rl_close_eyes'");
    target.rlCloseEyes = finder.castView(view, R.id.rl_close_eyes, "field 'rlCloseEyes'", RelativeLayout.class);
    view2131558752 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_close_eyes();
      }
    });
    target.ivCloseEyes = finder.findRequiredViewAsType(source, R.id.iv_close_eyes, "field 'ivCloseEyes'", ImageView.class);
    view = finder.findRequiredView(source, R.id.et_new_password, "field 'etNewPassword' and method 'afterTextChanged_et_new_password'");
    target.etNewPassword = finder.castView(view, R.id.et_new_password, "field 'etNewPassword'", EditText.class);
    view2131559128 = view;
    // Same watcher arrangement as the old-password field, forwarding to
    // afterTextChanged_et_new_password.
    view2131559128TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged_et_new_password(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view2131559128TextWatcher);
    view = finder.findRequiredView(source, R.id.rl_close_eyes_determine, "field 'rlCloseEyesDetermine' and method 'onClick_rl_close_eyes_determine'");
    target.rlCloseEyesDetermine = finder.castView(view, R.id.rl_close_eyes_determine, "field 'rlCloseEyesDetermine'", RelativeLayout.class);
    view2131559130 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_close_eyes_determine();
      }
    });
    target.ivCloseEyesDetermine = finder.findRequiredViewAsType(source, R.id.iv_close_eyes_determine, "field 'ivCloseEyesDetermine'", ImageView.class);
    view = finder.findRequiredView(source, R.id.et_confirm_new_password, "field 'etConfirmNewPassword' and method 'afterTextChanged_et_confirm_new_password'");
    target.etConfirmNewPassword = finder.castView(view, R.id.et_confirm_new_password, "field 'etConfirmNewPassword'", EditText.class);
    view2131559132 = view;
    // Same arrangement for the confirm field, forwarding to
    // afterTextChanged_et_confirm_new_password.
    view2131559132TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged_et_confirm_new_password(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view2131559132TextWatcher);
    view = finder.findRequiredView(source, R.id.btn_finish, "field 'btnFinish' and method 'onClick_btn_finish'");
    target.btnFinish = finder.castView(view, R.id.btn_finish, "field 'btnFinish'", Button.class);
    view2131559133 = view;
    // The finish button's debounced click is what starts the password request in the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_btn_finish();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call finds target null and throws instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the activity's fields means that after unbind those fields no longer refer to the
    // views.
    target.rlResetBack = null;
    target.rlCloseEyesOld = null;
    target.ivCloseEyesOld = null;
    target.etOldPassword = null;
    target.rlCloseEyes = null;
    target.ivCloseEyes = null;
    target.etNewPassword = null;
    target.rlCloseEyesDetermine = null;
    target.ivCloseEyesDetermine = null;
    target.etConfirmNewPassword = null;
    target.btnFinish = null;

    // Removing each listener before dropping the reference stops the views from calling into the
    // activity after unbind.
    view2131559095.setOnClickListener(null);
    view2131559095 = null;
    view2131559124.setOnClickListener(null);
    view2131559124 = null;
    ((TextView) view2131559126).removeTextChangedListener(view2131559126TextWatcher);
    // The stored watcher was removed from its field on the line above, so only the references
    // remain to be cleared.
    view2131559126TextWatcher = null;
    view2131559126 = null;
    view2131558752.setOnClickListener(null);
    view2131558752 = null;
    ((TextView) view2131559128).removeTextChangedListener(view2131559128TextWatcher);
    view2131559128TextWatcher = null;
    view2131559128 = null;
    view2131559130.setOnClickListener(null);
    view2131559130 = null;
    ((TextView) view2131559132).removeTextChangedListener(view2131559132TextWatcher);
    view2131559132TextWatcher = null;
    view2131559132 = null;
    view2131559133.setOnClickListener(null);
    view2131559133 = null;

    // Done last, so the guard at the top of unbind rejects any later call.
    this.target = null;
  }
}
