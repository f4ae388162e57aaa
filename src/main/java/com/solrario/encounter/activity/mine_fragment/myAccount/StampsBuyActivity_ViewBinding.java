/*
 * Binds the six views StampsBuyActivity declares into its fields and forwards debounced clicks on
 * rl_return_back and btn_change_now to its two handler methods; unbind clears all of it and throws
 * if called again after the target has been released.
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

public class StampsBuyActivity_ViewBinding<T extends StampsBuyActivity> implements Unbinder {
  protected T target;

  /**
   * Only the two clickable views are kept here, so unbind can detach their listeners after the
   * target's fields are nulled.
   */
  private View rlReturnBackView;

  private View btnChangeNowView;

  public StampsBuyActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.rl_return_back, "field 'rlReturnBack' and method 'onClick_rl_return_back'");
    target.rlReturnBack = finder.castView(view, R.id.rl_return_back, "field 'rlReturnBack'", RelativeLayout.class);
    rlReturnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_return_back();
      }
    });
    // The two count views, tv_most_change and the input field have no listener, so each is looked
    // up and cast in a single call.
    target.tvCoinsNum = finder.findRequiredViewAsType(source, R.id.tv_coins_num, "field 'tvCoinsNum'", TextView.class);
    target.tvStampsNum = finder.findRequiredViewAsType(source, R.id.tv_stamps_num, "field 'tvStampsNum'", TextView.class);
    target.tvMostChange = finder.findRequiredViewAsType(source, R.id.tv_most_change, "field 'tvMostChange'", TextView.class);
    target.etChangeNum = finder.findRequiredViewAsType(source, R.id.et_change_num, "field 'etChangeNum'", EditText.class);
    view = finder.findRequiredView(source, R.id.btn_change_now, "field 'btnChangeNow' and method 'onClick_btn_change_now'");
    target.btnChangeNow = finder.castView(view, R.id.btn_change_now, "field 'btnChangeNow'", Button.class);
    btnChangeNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_btn_change_now();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran on this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.rlReturnBack = null;
    target.tvCoinsNum = null;
    target.tvStampsNum = null;
    target.tvMostChange = null;
    target.etChangeNum = null;
    target.btnChangeNow = null;

    // Listeners are removed before the references are dropped so the views no longer call into the
    // released activity.
    rlReturnBackView.setOnClickListener(null);
    rlReturnBackView = null;
    btnChangeNowView.setOnClickListener(null);
    btnChangeNowView = null;

    this.target = null;
  }
}
