/*
 * Connects UserOrderDetailsActivity to its layout for ButterKnife. The constructor looks up each
 * required view by id, casts it to the field's type and stores it in the activity. It then puts a
 * debounced click listener on the back area that calls the activity's onClick. unbind reverses all
 * of this: it clears every view field, removes the click listener and drops the target, so calling
 * it a second time throws.
 */
package com.solrario.encounter.activity.find_fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solrario.encounter.R;

public class UserOrderDetailsActivity_ViewBinding<T extends UserOrderDetailsActivity> implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how unbind detects a repeated call.
   */
  protected T target;

  /**
   * Kept only so that unbind can remove this view's click listener.
   */
  private View rlBackView;

  public UserOrderDetailsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // The quoted text names the field in the error ButterKnife raises when the id is missing or
    // the view has the wrong type.
    target.sdvMerchantsLogo = finder.findRequiredViewAsType(source, R.id.sdv_merchants_logo, "field 'sdvMerchantsLogo'", SimpleDraweeView.class);
    target.tvMerchantsName = finder.findRequiredViewAsType(source, R.id.tv_merchants_name, "field 'tvMerchantsName'", TextView.class);
    target.sdvGoodsPic = finder.findRequiredViewAsType(source, R.id.sdv_goods_pic, "field 'sdvGoodsPic'", SimpleDraweeView.class);
    target.tvGoodsIntroduce = finder.findRequiredViewAsType(source, R.id.tv_goods_introduce, "field 'tvGoodsIntroduce'", TextView.class);
    target.tvNowPrice = finder.findRequiredViewAsType(source, R.id.tv_now_price, "field 'tvNowPrice'", TextView.class);
    target.tvOldPrice = finder.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
    target.tvBuyNum = finder.findRequiredViewAsType(source, R.id.tv_buy_num, "field 'tvBuyNum'", TextView.class);
    target.tvTransportText = finder.findRequiredViewAsType(source, R.id.tv_transport_text, "field 'tvTransportText'", TextView.class);
    target.tvTransportPrice = finder.findRequiredViewAsType(source, R.id.tv_transport_price, "field 'tvTransportPrice'", TextView.class);
    target.tvOrderStatues = finder.findRequiredViewAsType(source, R.id.tv_order_statues, "field 'tvOrderStatues'", TextView.class);
    target.tvOrderTime = finder.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvOrderNum = finder.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    View view;
    view = finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    rlBackView = view;
    // DebouncingOnClickListener ignores clicks that follow too soon after one it has just handled,
    // so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.sdvMerchantsLogo = null;
    target.tvMerchantsName = null;
    target.sdvGoodsPic = null;
    target.tvGoodsIntroduce = null;
    target.tvNowPrice = null;
    target.tvOldPrice = null;
    target.tvBuyNum = null;
    target.tvTransportText = null;
    target.tvTransportPrice = null;
    target.tvOrderStatues = null;
    target.tvOrderTime = null;
    target.tvOrderNum = null;

    // Removing the listener drops its reference to the activity before the view reference itself
    // is cleared.
    rlBackView.setOnClickListener(null);
    rlBackView = null;

    this.target = null;
  }
}
