/*
 * Binds the union-pay image to PayUnionFragment's ivUnionPay field and routes its debounced clicks
 * to onClick_iv_union_pay. unbind reverses both steps and throws if it is called twice.
 */
package com.solrario.encounter.activity.mine_fragment.myAccount.payWayFragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrario.encounter.R;

public class PayUnionFragment_ViewBinding<T extends PayUnionFragment> implements Unbinder {
  protected T target;

  /**
   * Held so unbind can remove the click listener after the target's field has been cleared.
   */
  private View ivUnionPayView;

  public PayUnionFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.iv_union_pay, "field 'ivUnionPay' and method 'onClick_iv_union_pay'");
    target.ivUnionPay = finder.castView(view, R.id.iv_union_pay, "field 'ivUnionPay'", ImageView.class);
    ivUnionPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_iv_union_pay();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivUnionPay = null;

    // Detaching the listener drops its captured reference to the fragment.
    ivUnionPayView.setOnClickListener(null);
    ivUnionPayView = null;

    this.target = null;
  }
}
