/*
 * Looks up the withdrawal screen's views in source, stores them on the activity's fields, and
 * attaches debounced click listeners to the back row and the withdrawal button. All binding
 * happens once, in the constructor. unbind clears the fields and both listeners, and it may run
 * only once, because a second call throws. The two clickable views are kept in fields of their own
 * so that their listeners can still be removed after the target's fields are cleared.
 */
package com.solrario.encounter.activity.mine_fragment.myAccount;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrario.encounter.R;

public class WithDrawalActivity_ViewBinding<T extends WithDrawalActivity> implements Unbinder {
  /**
   * Set to null by unbind, so a null value marks the bindings as already cleared.
   */
  protected T target;

  /**
   * Kept only so unbind can detach the listener that the constructor sets on the back row.
   */
  private View rlReturnBackView;

  /**
   * Kept only so unbind can detach the withdrawal button's listener.
   */
  private View btnWithdrawalView;

  public WithDrawalActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from source. The description string names the
    // field and the method, for that error message.
    view = finder.findRequiredView(source, R.id.rl_return_back, "field 'rlReturnBack' and method 'onClick_rl_return_back'");
    target.rlReturnBack = finder.castView(view, R.id.rl_return_back, "field 'rlReturnBack'", RelativeLayout.class);
    rlReturnBackView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a fast double tap on the back row
    // does not call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_return_back();
      }
    });
    target.etWithdrawalNum = finder.findRequiredViewAsType(source, R.id.et_withdrawal_num, "field 'etWithdrawalNum'", EditText.class);
    target.etPayAccount = finder.findRequiredViewAsType(source, R.id.et_pay_account, "field 'etPayAccount'", EditText.class);
    target.etPayPassword = finder.findRequiredViewAsType(source, R.id.et_pay_password, "field 'etPayPassword'", EditText.class);
    view = finder.findRequiredView(source, R.id.btn_withdrawal, "field 'btnWithdrawal' and method 'onClick_btn_withdrawal'");
    target.btnWithdrawal = finder.castView(view, R.id.btn_withdrawal, "field 'btnWithdrawal'", Button.class);
    btnWithdrawalView = view;
    // Same debounced wiring as the back row: a tap calls the activity's withdrawal handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_btn_withdrawal();
      }
    });
    // Plain display fields take no listener, so findRequiredViewAsType looks up and casts in one
    // step.
    target.tvCoinsNum = finder.findRequiredViewAsType(source, R.id.tv_coins_num, "field 'tvCoinsNum'", TextView.class);
    target.tvStampsNum = finder.findRequiredViewAsType(source, R.id.tv_stamps_num, "field 'tvStampsNum'", TextView.class);
    target.tvMostConvertible = finder.findRequiredViewAsType(source, R.id.tv_most_convertible, "field 'tvMostConvertible'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since the first call sets this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlReturnBack = null;
    target.etWithdrawalNum = null;
    target.etPayAccount = null;
    target.etPayPassword = null;
    target.btnWithdrawal = null;
    target.tvCoinsNum = null;
    target.tvStampsNum = null;
    target.tvMostConvertible = null;

    // The listeners are removed before the view references are dropped, because the anonymous
    // listeners capture target and would otherwise keep calling into the activity.
    rlReturnBackView.setOnClickListener(null);
    rlReturnBackView = null;
    btnWithdrawalView.setOnClickListener(null);
    btnWithdrawalView = null;

    this.target = null;
  }
}
