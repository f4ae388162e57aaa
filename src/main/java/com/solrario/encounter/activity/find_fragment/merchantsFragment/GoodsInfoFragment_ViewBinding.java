/*
 * Wires each bound field of a GoodsInfoFragment to the view with the matching id in source, and
 * sends minus and plus clicks to the fragment's onClick. unbind reverses this by clearing every
 * field and detaching both click listeners, and it may only run once.
 */
package com.solrario.encounter.activity.find_fragment.merchantsFragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrario.encounter.R;
import com.solrario.encounter.view.HorizontalListView;

public class GoodsInfoFragment_ViewBinding<T extends GoodsInfoFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener from the minus view.
   */
  private View ivIconMinusView;

  private View ivIconPlusView;

  public GoodsInfoFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Throws with the field name in the message if the view is missing or not of the expected
    // type.
    target.vpGoodsInfoPic = finder.findRequiredViewAsType(source, R.id.vp_goods_info_pic, "field 'vpGoodsInfoPic'", ViewPager.class);
    target.llLinearLayoutDots = finder.findRequiredViewAsType(source, R.id.ll_linear_Layout_dots, "field 'llLinearLayoutDots'", LinearLayout.class);
    target.tvGoodsTitle = finder.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'tvGoodsTitle'", TextView.class);
    target.tvGoodsNewPrice = finder.findRequiredViewAsType(source, R.id.tv_goods_new_price, "field 'tvGoodsNewPrice'", TextView.class);
    target.tvGoodsOldPrice = finder.findRequiredViewAsType(source, R.id.tv_goods_old_price, "field 'tvGoodsOldPrice'", TextView.class);
    target.tvDescribe = finder.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
    // The minus view is looked up once, then cast for the field and used for the click listener,
    // so both refer to the same view.
    View view = finder.findRequiredView(source, R.id.iv_icon_minus, "field 'ivIconMinus' and method 'onClick'");
    target.ivIconMinus = finder.castView(view, R.id.iv_icon_minus, "field 'ivIconMinus'", ImageView.class);
    ivIconMinusView = view;
    // Drops rapid repeat clicks before forwarding to onClick, which limits how fast the gift count
    // can change.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNumGifts = finder.findRequiredViewAsType(source, R.id.tv_num_gifts, "field 'tvNumGifts'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_icon_plus, "field 'ivIconPlus' and method 'onClick'");
    target.ivIconPlus = finder.castView(view, R.id.iv_icon_plus, "field 'ivIconPlus'", ImageView.class);
    ivIconPlusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lvHorizontal = finder.findRequiredViewAsType(source, R.id.lv_horizontal, "field 'lvHorizontal'", HorizontalListView.class);
    target.wbMerchantsInfo = finder.findRequiredViewAsType(source, R.id.wb_merchants_info, "field 'wbMerchantsInfo'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vpGoodsInfoPic = null;
    target.llLinearLayoutDots = null;
    target.tvGoodsTitle = null;
    target.tvGoodsNewPrice = null;
    target.tvGoodsOldPrice = null;
    target.tvDescribe = null;
    target.ivIconMinus = null;
    target.tvNumGifts = null;
    target.ivIconPlus = null;
    target.lvHorizontal = null;
    target.wbMerchantsInfo = null;

    // Detaching the listeners keeps the views from holding the fragment after unbinding.
    ivIconMinusView.setOnClickListener(null);
    ivIconMinusView = null;
    ivIconPlusView.setOnClickListener(null);
    ivIconPlusView = null;

    this.target = null;
  }
}
