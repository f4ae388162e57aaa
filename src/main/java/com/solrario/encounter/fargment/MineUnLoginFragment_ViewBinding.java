/*
 * Connects a MineUnLoginFragment to its views. The constructor looks up each required view in
 * source through the Finder, casts it into the matching fragment field, and attaches listeners
 * that forward to the fragment's handlers. The two EditTexts get TextWatchers that call the
 * fragment's afterTextChanged methods, and nine views get debounced click listeners. Every view
 * that received a listener is kept in a field, with each TextWatcher beside its view, so unbind
 * can detach exactly those listeners. unbind then nulls the fragment fields and its own
 * references, and it can run only once per binding.
 */
package com.solrario.encounter.fargment;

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

public class MineUnLoginFragment_ViewBinding<T extends MineUnLoginFragment> implements Unbinder {
  /**
   * Set by the constructor and cleared last in unbind; a null value marks the bindings as already
   * released.
   */
  protected T target;

  /**
   * These views are kept only so unbind can remove what was attached to them, and each TextWatcher
   * field is paired with the view it was added to.
   */
  private View view2131296528;

  private TextWatcher view2131296528TextWatcher;

  private View view2131296533;

  private View view2131296535;

  private View view2131296532;

  private TextWatcher view2131296532TextWatcher;

  private View view2131296536;

  private View view2131296580;

  private View view2131296585;

  private View view2131296583;

  private View view2131296586;

  private View view2131296574;

  private View view2131296578;

  /**
   * The description strings passed to findRequiredView and castView name the field and handler.
   * They appear in the error if the layout lacks the id or the view has the wrong type.
   */
  public MineUnLoginFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.et_tel_number, "field 'etTelNumber' and method 'afterTextChanged_et_tel_number'");
    // One looked-up view serves both the etTelNumber field and the text listener, so it is found
    // once and cast afterwards.
    target.etTelNumber = finder.castView(view, R.id.et_tel_number, "field 'etTelNumber'", EditText.class);
    view2131296528 = view;
    // Only afterTextChanged forwards, matching the AFTER_TEXT_CHANGED callback on the fragment's
    // handler. It runs after every edit, including setText(null).
    view2131296528TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.afterTextChanged_et_tel_number(s);
      }
    };
    ((TextView) view).addTextChangedListener(view2131296528TextWatcher);
    // Fields with no handler are looked up and cast in one call and are not kept here, because
    // unbind has no listener to remove from them.
    target.ivKeyForCancel = finder.findRequiredViewAsType(source, R.id.iv_key_for_cancel, "field 'ivKeyForCancel'", ImageView.class);
    view = finder.findRequiredView(source, R.id.rl_key_for_cancel, "field 'rlKeyForCancel' and method 'onClick_rl_key_for_cancel'");
    target.rlKeyForCancel = finder.castView(view, R.id.rl_key_for_cancel, "field 'rlKeyForCancel'", RelativeLayout.class);
    view2131296533 = view;
    // ButterKnife's DebouncingOnClickListener suppresses rapid repeated clicks before calling
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_key_for_cancel();
      }
    });
    view = finder.findRequiredView(source, R.id.et_message_authentication_code, "field 'etMessageAuthenticationCode' and method 'afterTextChanged_et_message_authentication_code'");
    target.etMessageAuthenticationCode = finder.castView(view, R.id.et_message_authentication_code, "field 'etMessageAuthenticationCode'", EditText.class);
    view2131296532 = view;
    view2131296532TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.afterTextChanged_et_message_authentication_code(s);
      }
    };
    ((TextView) view).addTextChangedListener(view2131296532TextWatcher);
    target.ivCloseEyes = finder.findRequiredViewAsType(source, R.id.iv_close_eyes, "field 'ivCloseEyes'", ImageView.class);
    view = finder.findRequiredView(source, R.id.rl_close_eyes, "field 'rlCloseEyes' and method 'onClick_rl_close_eyes'");
    target.rlCloseEyes = finder.castView(view, R.id.rl_close_eyes, "field 'rlCloseEyes'", RelativeLayout.class);
    view2131296535 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_close_eyes();
      }
    });
    // A tap here reaches onClick_btn_login whatever background checkInput has set.
    view = finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick_btn_login'");
    target.btnLogin = finder.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    view2131296536 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_btn_login();
      }
    });
    target.rlLogin = finder.findRequiredViewAsType(source, R.id.rl_login, "field 'rlLogin'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.rl_key_to_log_in, "field 'rlKeyToLogIn' and method 'onClick_rl_key_to_log_in'");
    target.rlKeyToLogIn = finder.castView(view, R.id.rl_key_to_log_in, "field 'rlKeyToLogIn'", RelativeLayout.class);
    view2131296580 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_key_to_log_in();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_retrieve_password, "field 'rlRetrievePassword' and method 'onClick_rl_retrieve_password'");
    target.rlRetrievePassword = finder.castView(view, R.id.rl_retrieve_password, "field 'rlRetrievePassword'", RelativeLayout.class);
    view2131296585 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_retrieve_password();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_login_wei_xin, "field 'ivLoginWeiXin' and method 'onClick_iv_login_wei_xin'");
    target.ivLoginWeiXin = finder.castView(view, R.id.iv_login_wei_xin, "field 'ivLoginWeiXin'", ImageView.class);
    view2131296583 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_iv_login_wei_xin();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_login_qq, "field 'ivLoginQq' and method 'onClick_iv_login_qq'");
    target.ivLoginQq = finder.castView(view, R.id.iv_login_qq, "field 'ivLoginQq'", ImageView.class);
    view2131296586 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_iv_login_qq();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_login_wei_bo, "field 'ivLoginWeiBo' and method 'onClick_iv_login_wei_bo'");
    target.ivLoginWeiBo = finder.castView(view, R.id.iv_login_wei_bo, "field 'ivLoginWeiBo'", ImageView.class);
    view2131296574 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_iv_login_wei_bo();
      }
    });
    // rl_login_back binds only a method, with no fragment field, so this stored reference is its
    // only holder.
    view = finder.findRequiredView(source, R.id.rl_login_back, "method 'onClick_rl_login_back'");
    view2131296578 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_login_back();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target null and throws, because the first call clears it at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After unbinding the fragment holds no view references, and any handler that later reads
    // these fields gets null.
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

    ((TextView) view2131296528).removeTextChangedListener(view2131296528TextWatcher);
    view2131296528TextWatcher = null;
    view2131296528 = null;
    view2131296533.setOnClickListener(null);
    view2131296533 = null;
    ((TextView) view2131296532).removeTextChangedListener(view2131296532TextWatcher);
    view2131296532TextWatcher = null;
    view2131296532 = null;
    view2131296535.setOnClickListener(null);
    view2131296535 = null;
    view2131296536.setOnClickListener(null);
    view2131296536 = null;
    view2131296580.setOnClickListener(null);
    view2131296580 = null;
    view2131296585.setOnClickListener(null);
    view2131296585 = null;
    view2131296583.setOnClickListener(null);
    view2131296583 = null;
    view2131296586.setOnClickListener(null);
    view2131296586 = null;
    view2131296574.setOnClickListener(null);
    view2131296574 = null;
    view2131296578.setOnClickListener(null);
    view2131296578 = null;

    this.target = null;
  }
}
