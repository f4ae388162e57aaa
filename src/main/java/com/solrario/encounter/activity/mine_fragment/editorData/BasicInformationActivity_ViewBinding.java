/*
 * Wires BasicInformationActivity's views and callbacks, then undoes that wiring when asked. The
 * constructor looks up each view by id in the source through the Finder, stores it in the matching
 * field on the target, and attaches listeners. Two rows route clicks to dedicated handlers, and
 * the name field routes text changes to a handler. Eight rows route clicks to the shared onPickup.
 * The constructor must run before the target touches these fields. unbind must then run at most
 * once: it nulls the target's fields, detaches every listener it attached, and drops its own
 * reference to the target.
 */
package com.solrario.encounter.activity.mine_fragment.editorData;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dpizarro.uipicker.library.picker.PickerUI;
import com.solrario.encounter.R;

/**
 * Generic in T so the same bindings also serve any subclass of BasicInformationActivity, with
 * target typed as that subclass.
 */
public class BasicInformationActivity_ViewBinding<T extends BasicInformationActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  protected T target;

  /**
   * Each of these View fields keeps the exact view that received a listener, so unbind can still
   * detach it after the target's own fields have been nulled.
   */
  private View rlReturnBackView;
  private View rlRightControlsView;
  /**
   * Kept so unbind can pass this same instance to removeTextChangedListener, which removes a
   * watcher by identity.
   */
  private TextWatcher etUserNameTextWatcher;
  private View etUserNameView;
  private View rlGenderView;
  private View rlBirthdayView;
  private View rlHeightView;
  private View rlSizeView;
  private View rlMarriageView;
  private View rlEducationView;
  private View rlProfessionalView;
  private View rlIncomeView;

  /**
   * Lookups run in source order, and each required lookup throws if the id is absent. A missing
   * view therefore stops binding partway, leaving earlier fields set and later ones null.
   */
  public BasicInformationActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description string only feeds the error message raised when the id is missing or the
    // view has the wrong type.
    view = finder.findRequiredView(source, R.id.rl_return_back, "field 'rlReturnBack' and method 'onClick_rl_return_back'");
    target.rlReturnBack = finder.castView(view, R.id.rl_return_back, "field 'rlReturnBack'", RelativeLayout.class);
    rlReturnBackView = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a double tap on the back row calls
    // onClick_rl_return_back once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_return_back();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_right_controls, "field 'rlRightControls' and method 'onClick_rl_right_controls'");
    target.rlRightControls = finder.castView(view, R.id.rl_right_controls, "field 'rlRightControls'", RelativeLayout.class);
    rlRightControlsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_right_controls();
      }
    });
    // These four fields have no listener, so they are bound straight to their type and need no
    // separate View field for unbind.
    target.etMyPhone = finder.findRequiredViewAsType(source, R.id.et_my_phone, "field 'etMyPhone'", EditText.class);
    target.etMyWeChat = finder.findRequiredViewAsType(source, R.id.et_my_we_chat, "field 'etMyWeChat'", EditText.class);
    target.etMyQq = finder.findRequiredViewAsType(source, R.id.et_my_qq, "field 'etMyQq'", EditText.class);
    target.etMyEmail = finder.findRequiredViewAsType(source, R.id.et_my_email, "field 'etMyEmail'", EditText.class);
    view = finder.findRequiredView(source, R.id.et_user_name, "field 'etUserName' and method 'afterTextChanged_et_user_name'");
    target.etUserName = finder.castView(view, R.id.et_user_name, "field 'etUserName'", EditText.class);
    etUserNameView = view;
    // Only afterTextChanged forwards, passing the Editable that already holds the new text. The
    // other two callbacks are required by the interface and do nothing.
    etUserNameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged_et_user_name(p0);
      }
    };
    ((TextView) view).addTextChangedListener(etUserNameTextWatcher);
    target.tvGender = finder.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_gender, "field 'rlGender' and method 'onPickup'");
    target.rlGender = finder.castView(view, R.id.rl_gender, "field 'rlGender'", RelativeLayout.class);
    rlGenderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight picker rows call the same onPickup with the clicked row cast to
        // RelativeLayout. The target tells them apart by comparing it with rlGender, rlBirthday
        // and the other row fields.
        target.onPickup(finder.<RelativeLayout>castParam(p0, "doClick", 0, "onPickup", 0));
      }
    });
    target.tvBirthday = finder.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_birthday, "field 'rlBirthday' and method 'onPickup'");
    target.rlBirthday = finder.castView(view, R.id.rl_birthday, "field 'rlBirthday'", RelativeLayout.class);
    rlBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPickup(finder.<RelativeLayout>castParam(p0, "doClick", 0, "onPickup", 0));
      }
    });
    target.tvHeight = finder.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_height, "field 'rlHeight' and method 'onPickup'");
    target.rlHeight = finder.castView(view, R.id.rl_height, "field 'rlHeight'", RelativeLayout.class);
    rlHeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPickup(finder.<RelativeLayout>castParam(p0, "doClick", 0, "onPickup", 0));
      }
    });
    target.tvSize = finder.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_size, "field 'rlSize' and method 'onPickup'");
    target.rlSize = finder.castView(view, R.id.rl_size, "field 'rlSize'", RelativeLayout.class);
    rlSizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPickup(finder.<RelativeLayout>castParam(p0, "doClick", 0, "onPickup", 0));
      }
    });
    target.tvMarriage = finder.findRequiredViewAsType(source, R.id.tv_marriage, "field 'tvMarriage'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_marriage, "field 'rlMarriage' and method 'onPickup'");
    target.rlMarriage = finder.castView(view, R.id.rl_marriage, "field 'rlMarriage'", RelativeLayout.class);
    rlMarriageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPickup(finder.<RelativeLayout>castParam(p0, "doClick", 0, "onPickup", 0));
      }
    });
    target.tvEducation = finder.findRequiredViewAsType(source, R.id.tv_education, "field 'tvEducation'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_education, "field 'rlEducation' and method 'onPickup'");
    target.rlEducation = finder.castView(view, R.id.rl_education, "field 'rlEducation'", RelativeLayout.class);
    rlEducationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPickup(finder.<RelativeLayout>castParam(p0, "doClick", 0, "onPickup", 0));
      }
    });
    target.tvProfessional = finder.findRequiredViewAsType(source, R.id.tv_professional, "field 'tvProfessional'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_professional, "field 'rlProfessional' and method 'onPickup'");
    target.rlProfessional = finder.castView(view, R.id.rl_professional, "field 'rlProfessional'", RelativeLayout.class);
    rlProfessionalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPickup(finder.<RelativeLayout>castParam(p0, "doClick", 0, "onPickup", 0));
      }
    });
    target.tvIncome = finder.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_income, "field 'rlIncome' and method 'onPickup'");
    target.rlIncome = finder.castView(view, R.id.rl_income, "field 'rlIncome'", RelativeLayout.class);
    rlIncomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPickup(finder.<RelativeLayout>castParam(p0, "doClick", 0, "onPickup", 0));
      }
    });
    // Bound last and given no listener; like the other plain fields, it is only nulled in unbind.
    target.pickerUiView = finder.findRequiredViewAsType(source, R.id.picker_ui_view, "field 'pickerUiView'", PickerUI.class);
  }

  /**
   * Clears everything the constructor set, in two passes: first the target's fields, then the
   * listeners held through this object's own View fields.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of dereferencing the already-nulled View fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlReturnBack = null;
    target.rlRightControls = null;
    target.etMyPhone = null;
    target.etMyWeChat = null;
    target.etMyQq = null;
    target.etMyEmail = null;
    target.etUserName = null;
    target.tvGender = null;
    target.rlGender = null;
    target.tvBirthday = null;
    target.rlBirthday = null;
    target.tvHeight = null;
    target.rlHeight = null;
    target.tvSize = null;
    target.rlSize = null;
    target.tvMarriage = null;
    target.rlMarriage = null;
    target.tvEducation = null;
    target.rlEducation = null;
    target.tvProfessional = null;
    target.rlProfessional = null;
    target.tvIncome = null;
    target.rlIncome = null;
    target.pickerUiView = null;

    // The anonymous listeners capture target, so detaching them also stops these views from
    // holding the activity.
    rlReturnBackView.setOnClickListener(null);
    rlReturnBackView = null;
    rlRightControlsView.setOnClickListener(null);
    rlRightControlsView = null;
    ((TextView) etUserNameView).removeTextChangedListener(etUserNameTextWatcher);
    etUserNameTextWatcher = null;
    etUserNameView = null;
    rlGenderView.setOnClickListener(null);
    rlGenderView = null;
    rlBirthdayView.setOnClickListener(null);
    rlBirthdayView = null;
    rlHeightView.setOnClickListener(null);
    rlHeightView = null;
    rlSizeView.setOnClickListener(null);
    rlSizeView = null;
    rlMarriageView.setOnClickListener(null);
    rlMarriageView = null;
    rlEducationView.setOnClickListener(null);
    rlEducationView = null;
    rlProfessionalView.setOnClickListener(null);
    rlProfessionalView = null;
    rlIncomeView.setOnClickListener(null);
    rlIncomeView = null;

    // Nulled last; this is the marker the guard at the top of unbind checks.
    this.target = null;
  }
}
