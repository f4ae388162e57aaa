/*
 * Finds each annotated view of a PayActivity in the given source, casts it and stores it on the
 * target's field. For clickable views it also attaches a DebouncingOnClickListener and keeps the
 * view in a private field. All four pay-type views route to target.onClick with the tapped view,
 * while back, more and pay each call their own method. unbind reverses all of this and may run
 * only once.
 */
package com.solrario.encounter.activity.mine_fragment.myAccount;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrario.encounter.R;

public class PayActivity_ViewBinding<T extends PayActivity> implements Unbinder {
  /**
   * Kept until unbind; a null value marks the bindings as cleared.
   */
  protected T target;

  /**
   * Each of the seven fields holds a view that received a click listener, so unbind can detach it.
   * flChoosePayWay and tvAmountPay have no handler and need no such field.
   */
  private View view2131558601;

  private View view2131559135;

  private View view2131559137;

  private View view2131559138;

  private View view2131559139;

  private View view2131559140;

  private View view2131559142;

  public PayActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description text names the field and method in the error raised if the layout lacks this
    // view.
    view = finder.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick_rl_back'");
    target.rlBack = finder.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    view2131558601 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_back();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_more, "field 'rlMore' and method 'onClick_rl_more'");
    target.rlMore = finder.castView(view, R.id.rl_more, "field 'rlMore'", RelativeLayout.class);
    view2131559135 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_more();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_pay_coins, "field 'tvPayCoins' and method 'onClick'");
    target.tvPayCoins = finder.castView(view, R.id.tv_pay_coins, "field 'tvPayCoins'", TextView.class);
    view2131559137 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed through so PayActivity.onClick can switch on its id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_pay_alipay, "field 'tvPayAlipay' and method 'onClick'");
    target.tvPayAlipay = finder.castView(view, R.id.tv_pay_alipay, "field 'tvPayAlipay'", TextView.class);
    view2131559138 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_pay_wechat, "field 'tvPayWechat' and method 'onClick'");
    target.tvPayWechat = finder.castView(view, R.id.tv_pay_wechat, "field 'tvPayWechat'", TextView.class);
    view2131559139 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_pay_unionpay, "field 'tvPayUnionpay' and method 'onClick'");
    target.tvPayUnionpay = finder.castView(view, R.id.tv_pay_unionpay, "field 'tvPayUnionpay'", TextView.class);
    view2131559140 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // No listener is needed here, so lookup and cast happen in one call and nothing extra is kept.
    target.flChoosePayWay = finder.findRequiredViewAsType(source, R.id.fl_choose_pay_way, "field 'flChoosePayWay'", FrameLayout.class);
    view = finder.findRequiredView(source, R.id.tv_pay_right_now, "field 'tvPayRightNow' and method 'onClick_tv_pay_right_now'");
    target.tvPayRightNow = finder.castView(view, R.id.tv_pay_right_now, "field 'tvPayRightNow'", TextView.class);
    view2131559142 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_tv_pay_right_now();
      }
    });
    target.tvAmountPay = finder.findRequiredViewAsType(source, R.id.tv_amount_pay, "field 'tvAmountPay'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlBack = null;
    target.rlMore = null;
    target.tvPayCoins = null;
    target.tvPayAlipay = null;
    target.tvPayWechat = null;
    target.tvPayUnionpay = null;
    target.flChoosePayWay = null;
    target.tvPayRightNow = null;
    target.tvAmountPay = null;

    // Clearing each listener stops the views from calling back into the activity after unbinding.
    view2131558601.setOnClickListener(null);
    view2131558601 = null;
    view2131559135.setOnClickListener(null);
    view2131559135 = null;
    view2131559137.setOnClickListener(null);
    view2131559137 = null;
    view2131559138.setOnClickListener(null);
    view2131559138 = null;
    view2131559139.setOnClickListener(null);
    view2131559139 = null;
    view2131559140.setOnClickListener(null);
    view2131559140 = null;
    view2131559142.setOnClickListener(null);
    view2131559142 = null;

    // Clearing target makes any later unbind hit the check above.
    this.target = null;
  }
}
