/*
 * Connects a PayStoreInActivity to its layout: the constructor looks up each view by id through
 * the Finder, casts it and writes it into the matching field of the target, and for clickable
 * views also installs a debouncing click listener that calls back into the target. The views
 * tv_pay_coins, tv_pay_alipay, tv_pay_wechat and tv_pay_unionpay all forward to the single
 * onClick(View) with the tapped view, while rl_back, rl_more and tv_pay_right_now each have their
 * own no-argument handler. unbind reverses every step and may run only once per binding.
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

public class PayStoreInActivity_ViewBinding<T extends PayStoreInActivity> implements Unbinder {
  /**
   * Activity being bound; it is set to null at the end of unbind, and that null is how a second
   * unbind call is detected.
   */
  protected T target;

  /**
   * Each clickable view is also kept in a private field of its own so unbind can still remove its
   * listener after the target's field has been cleared.
   */
  private View rlBackView;

  private View rlMoreView;

  private View tvPayCoinsView;

  private View tvPayAlipayView;

  private View tvPayWechatView;

  private View tvPayUnionpayView;

  private View tvPayRightNowView;

  public PayStoreInActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description string names the field and method being bound and is used in the error the
    // Finder reports when the id is missing from the layout.
    view = finder.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick_rl_back'");
    target.rlBack = finder.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_back();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_more, "field 'rlMore' and method 'onClick_rl_more'");
    target.rlMore = finder.castView(view, R.id.rl_more, "field 'rlMore'", RelativeLayout.class);
    rlMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_more();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_pay_coins, "field 'tvPayCoins' and method 'onClick'");
    target.tvPayCoins = finder.castView(view, R.id.tv_pay_coins, "field 'tvPayCoins'", TextView.class);
    tvPayCoinsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the view that was tapped, so the one target method can tell which of the four ids
        // fired.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_pay_alipay, "field 'tvPayAlipay' and method 'onClick'");
    target.tvPayAlipay = finder.castView(view, R.id.tv_pay_alipay, "field 'tvPayAlipay'", TextView.class);
    tvPayAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_pay_wechat, "field 'tvPayWechat' and method 'onClick'");
    target.tvPayWechat = finder.castView(view, R.id.tv_pay_wechat, "field 'tvPayWechat'", TextView.class);
    tvPayWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_pay_unionpay, "field 'tvPayUnionpay' and method 'onClick'");
    target.tvPayUnionpay = finder.castView(view, R.id.tv_pay_unionpay, "field 'tvPayUnionpay'", TextView.class);
    tvPayUnionpayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // No listener is needed here, so lookup and cast happen in one call and no private reference
    // is kept for unbind.
    target.flChoosePayWay = finder.findRequiredViewAsType(source, R.id.fl_choose_pay_way, "field 'flChoosePayWay'", FrameLayout.class);
    view = finder.findRequiredView(source, R.id.tv_pay_right_now, "field 'tvPayRightNow' and method 'onClick_tv_pay_right_now'");
    target.tvPayRightNow = finder.castView(view, R.id.tv_pay_right_now, "field 'tvPayRightNow'", TextView.class);
    tvPayRightNowView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    // Target fields are cleared first so the activity no longer holds these views once unbinding
    // is done.
    target.rlBack = null;
    target.rlMore = null;
    target.tvPayCoins = null;
    target.tvPayAlipay = null;
    target.tvPayWechat = null;
    target.tvPayUnionpay = null;
    target.flChoosePayWay = null;
    target.tvPayRightNow = null;
    target.tvAmountPay = null;

    // Listeners are detached before the private references are dropped, since after that there is
    // no handle left to reach them.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlMoreView.setOnClickListener(null);
    rlMoreView = null;
    tvPayCoinsView.setOnClickListener(null);
    tvPayCoinsView = null;
    tvPayAlipayView.setOnClickListener(null);
    tvPayAlipayView = null;
    tvPayWechatView.setOnClickListener(null);
    tvPayWechatView = null;
    tvPayUnionpayView.setOnClickListener(null);
    tvPayUnionpayView = null;
    tvPayRightNowView.setOnClickListener(null);
    tvPayRightNowView = null;

    this.target = null;
  }
}
