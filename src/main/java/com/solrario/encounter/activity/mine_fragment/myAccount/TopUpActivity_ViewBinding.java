/*
 * Binds TopUpActivity's views to its fields and click methods, and later releases them. The
 * constructor looks up each view by id in the source, fills the target's fields, and sets
 * debouncing click listeners that forward to the matching target methods. Views with listeners are
 * also kept in private fields so unbind can detach them. Unbind then nulls the target, so any
 * second call is rejected.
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

public class TopUpActivity_ViewBinding<T extends TopUpActivity> implements Unbinder {
  protected T target;

  private View view2131558605;

  private View view2131559077;

  private View view2131559075;

  private View view2131559076;

  private View view2131559078;

  /**
   * Each lookup fails if its view is missing or has another type. The description string names the
   * field or method involved.
   */
  public TopUpActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.rl_return_back, "field 'rlReturnBack' and method 'onClick_rl_return_back'");
    target.rlReturnBack = finder.castView(view, R.id.rl_return_back, "field 'rlReturnBack'", RelativeLayout.class);
    view2131558605 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_return_back();
      }
    });
    // These three views are stored on the target but get no listener.
    target.tvCoinsNum = finder.findRequiredViewAsType(source, R.id.tv_coins_num, "field 'tvCoinsNum'", TextView.class);
    target.tvStampsNum = finder.findRequiredViewAsType(source, R.id.tv_stamps_num, "field 'tvStampsNum'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_top_up, "field 'btnTopUp' and method 'onClick_btn_top_up'");
    target.btnTopUp = finder.castView(view, R.id.btn_top_up, "field 'btnTopUp'", Button.class);
    view2131559077 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_btn_top_up();
      }
    });
    target.etAmountNum = finder.findRequiredViewAsType(source, R.id.et_amount_num, "field 'etAmountNum'", EditText.class);
    // The coin, stamp and member-type labels have no target field. Only a listener is attached,
    // and the view is kept here so it can be released.
    view = finder.findRequiredView(source, R.id.tv_coins, "method 'onClick_tv_coins'");
    view2131559075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_tv_coins();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_stamps, "method 'onClick_tv_stamps'");
    view2131559076 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_tv_stamps();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_member_type, "method 'onClick_tv_member_type'");
    view2131559078 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_tv_member_type();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means bindings were already cleared, so a repeated unbind throws instead of
    // dereferencing the null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlReturnBack = null;
    target.tvCoinsNum = null;
    target.tvStampsNum = null;
    target.btnTopUp = null;
    target.etAmountNum = null;

    // Clearing each listener drops the captured target from the views before the references are
    // nulled, and finally the target itself.
    view2131558605.setOnClickListener(null);
    view2131558605 = null;
    view2131559077.setOnClickListener(null);
    view2131559077 = null;
    view2131559075.setOnClickListener(null);
    view2131559075 = null;
    view2131559076.setOnClickListener(null);
    view2131559076 = null;
    view2131559078.setOnClickListener(null);
    view2131559078 = null;

    this.target = null;
  }
}
