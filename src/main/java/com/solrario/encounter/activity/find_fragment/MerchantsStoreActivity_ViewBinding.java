/*
 * Looks up each bound view of MerchantsStoreActivity through the Finder and writes it into the
 * matching activity field. It then attaches debounced click listeners that forward to
 * target.onClick for the address text, the back button and the contact area. The view2131558812,
 * view2131558605 and view2131558852 fields keep those three clicked views so unbind can detach
 * their listeners. unbind nulls every bound field and the target, so a second call throws.
 */
package com.solrario.encounter.activity.find_fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solrario.encounter.R;
import com.solrario.encounter.utility.util.NoScrollGridView;

public class MerchantsStoreActivity_ViewBinding<T extends MerchantsStoreActivity> implements Unbinder {
  protected T target;

  private View view2131558812;

  private View view2131558605;

  private View view2131558852;

  public MerchantsStoreActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Each required lookup fails with the quoted field description if source has no view with that
    // id or the view has the wrong type.
    target.tvMerchantsStoreName = finder.findRequiredViewAsType(source, R.id.tv_merchants_store_name, "field 'tvMerchantsStoreName'", TextView.class);
    target.sdvLogo = finder.findRequiredViewAsType(source, R.id.sdv_logo, "field 'sdvLogo'", SimpleDraweeView.class);
    target.tvStoreName = finder.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.tvStoreOpenTime = finder.findRequiredViewAsType(source, R.id.tv_store_open_time, "field 'tvStoreOpenTime'", TextView.class);
    // tv_store_address is both a field and a click target, so it is found once as a plain View,
    // kept for unbind, and then cast for the field.
    view2131558812 = finder.findRequiredView(source, R.id.tv_store_address, "field 'tvStoreAddress' and method 'onClick'");
    target.tvStoreAddress = finder.castView(view2131558812, R.id.tv_store_address, "field 'tvStoreAddress'", TextView.class);
    // DebouncingOnClickListener drops rapid repeat clicks before they reach onClick.
    view2131558812.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.nosvMerchantsAllGoods = finder.findRequiredViewAsType(source, R.id.nosv_merchants_all_goods, "field 'nosvMerchantsAllGoods'", NoScrollGridView.class);
    target.vpStore = finder.findRequiredViewAsType(source, R.id.vp_store, "field 'vpStore'", ViewPager.class);
    target.llVpPoint = finder.findRequiredViewAsType(source, R.id.ll_vp_point, "field 'llVpPoint'", LinearLayout.class);
    // The back and contact views serve only as click targets, so no activity field receives them.
    view2131558605 = finder.findRequiredView(source, R.id.rl_return_back, "method 'onClick'");
    view2131558605.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view2131558852 = finder.findRequiredView(source, R.id.ll_contact_merchants, "method 'onClick'");
    view2131558852.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvMerchantsStoreName = null;
    target.sdvLogo = null;
    target.tvStoreName = null;
    target.tvStoreOpenTime = null;
    target.tvStoreAddress = null;
    target.nosvMerchantsAllGoods = null;
    target.vpStore = null;
    target.llVpPoint = null;

    // Detaching the listeners stops these views from holding the anonymous listeners that
    // reference the activity.
    view2131558812.setOnClickListener(null);
    view2131558812 = null;
    view2131558605.setOnClickListener(null);
    view2131558605 = null;
    view2131558852.setOnClickListener(null);
    view2131558852 = null;

    this.target = null;
  }
}
