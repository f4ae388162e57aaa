/*
 * Binds OrderManagementActivity's seven tab TextViews and its back button from source, and tears
 * them down again. Each tab is looked up once, cast into its field, kept in a matching private
 * View field and given a debouncing listener. That listener passes the clicked view to
 * target.onClick, which finds the tab's index by identity. rl_back calls onClick_rl_back instead.
 * unbind nulls the target fields, detaches every listener and clears target, so it can succeed
 * only once per binding.
 */
package com.solrario.encounter.activity.mine_fragment.merchants.merchantCenter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrario.encounter.R;

public class OrderManagementActivity_ViewBinding<T extends OrderManagementActivity> implements Unbinder {
  protected T target;

  /**
   * These private copies let unbind still reach the views to detach their listeners after the
   * target's fields have been set to null.
   */
  private View tvPaymentView;

  private View tvSendGoodsView;

  private View tvForGoodsView;

  private View tvRefundsView;

  private View tvEvaluateView;

  private View tvCompletedView;

  private View tvClosedView;

  private View rlBackView;

  public OrderManagementActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails if tv_payment is absent from the layout, and castView then checks
    // that it is a TextView, so one lookup serves both the field and the listener.
    view = finder.findRequiredView(source, R.id.tv_payment, "field 'tvPayment' and method 'onClick'");
    target.tvPayment = finder.castView(view, R.id.tv_payment, "field 'tvPayment'", TextView.class);
    tvPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view itself, the same object stored in target.tvPayment, which is what
        // OrderManagementActivity.onClick compares against mTabs.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_send_goods, "field 'tvSendGoods' and method 'onClick'");
    target.tvSendGoods = finder.castView(view, R.id.tv_send_goods, "field 'tvSendGoods'", TextView.class);
    tvSendGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_for_goods, "field 'tvForGoods' and method 'onClick'");
    target.tvForGoods = finder.castView(view, R.id.tv_for_goods, "field 'tvForGoods'", TextView.class);
    tvForGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_refunds, "field 'tvRefunds' and method 'onClick'");
    target.tvRefunds = finder.castView(view, R.id.tv_refunds, "field 'tvRefunds'", TextView.class);
    tvRefundsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_evaluate, "field 'tvEvaluate' and method 'onClick'");
    target.tvEvaluate = finder.castView(view, R.id.tv_evaluate, "field 'tvEvaluate'", TextView.class);
    tvEvaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_completed, "field 'tvCompleted' and method 'onClick'");
    target.tvCompleted = finder.castView(view, R.id.tv_completed, "field 'tvCompleted'", TextView.class);
    tvCompletedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_closed, "field 'tvClosed' and method 'onClick'");
    target.tvClosed = finder.castView(view, R.id.tv_closed, "field 'tvClosed'", TextView.class);
    tvClosedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back button has no field on the target, so only the private rlBackView holds it for
    // unbind.
    view = finder.findRequiredView(source, R.id.rl_back, "method 'onClick_rl_back'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_back();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws here, since the end of this method sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the target fields stops the activity from holding these views once they are
    // unbound.
    target.tvPayment = null;
    target.tvSendGoods = null;
    target.tvForGoods = null;
    target.tvRefunds = null;
    target.tvEvaluate = null;
    target.tvCompleted = null;
    target.tvClosed = null;

    // Each listener is an anonymous class holding target, so removing it means the views no longer
    // refer back to the activity.
    tvPaymentView.setOnClickListener(null);
    tvPaymentView = null;
    tvSendGoodsView.setOnClickListener(null);
    tvSendGoodsView = null;
    tvForGoodsView.setOnClickListener(null);
    tvForGoodsView = null;
    tvRefundsView.setOnClickListener(null);
    tvRefundsView = null;
    tvEvaluateView.setOnClickListener(null);
    tvEvaluateView = null;
    tvCompletedView.setOnClickListener(null);
    tvCompletedView = null;
    tvClosedView.setOnClickListener(null);
    tvClosedView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;

    this.target = null;
  }
}
