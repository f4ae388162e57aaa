/*
 * Binds StoreSettingActivity's store form from source. Two views, the upload area ll_up_load_pic
 * and the image iv_change_pic, are both stored in target fields and made clickable. Eleven more, a
 * PickerUI, a SimpleDraweeView, four EditTexts and five TextViews, are only stored. Seven rows
 * (back, keep-data, province, city, district, address and introduction) are only made clickable.
 * All nine listeners are debounced and forward the clicked view to target.onClick. unbind clears
 * the thirteen target fields, then detaches and forgets all nine views, then target.
 */
package com.solrario.encounter.activity.mine_fragment.merchants.merchantCenter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dpizarro.uipicker.library.picker.PickerUI;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solrario.encounter.R;

public class StoreSettingActivity_ViewBinding<T extends StoreSettingActivity> implements Unbinder {
  protected T target;

  /**
   * Private copies of the nine clickable views. The two that also have target fields are kept here
   * too, since unbind nulls the target's fields before it removes listeners.
   */
  private View llUpLoadPicView;

  private View ivChangePicView;

  private View rlBackView;

  private View rlKeepDataView;

  private View rlStoreProvincesView;

  private View rlStoreCityView;

  private View rlMerchantsIntroduceView;

  private View rlStoreDistrictsView;

  private View rlStoreAddressView;

  public StoreSettingActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // One lookup serves both roles: the view found for the click listener is cast to LinearLayout
    // for the field, and a wrong type throws here.
    view = finder.findRequiredView(source, R.id.ll_up_load_pic, "field 'llUpLoadPic' and method 'onClick'");
    target.llUpLoadPic = finder.castView(view, R.id.ll_up_load_pic, "field 'llUpLoadPic'", LinearLayout.class);
    llUpLoadPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same two-role pattern as the upload area, with an ImageView cast.
    view = finder.findRequiredView(source, R.id.iv_change_pic, "field 'ivChangePic' and method 'onClick'");
    target.ivChangePic = finder.castView(view, R.id.iv_change_pic, "field 'ivChangePic'", ImageView.class);
    ivChangePicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining fields use findRequiredViewAsType, which finds and type-checks in one call;
    // these views get no listener.
    target.pickerUiView = finder.findRequiredViewAsType(source, R.id.picker_ui_view, "field 'pickerUiView'", PickerUI.class);
    target.sdvStoreLogo = finder.findRequiredViewAsType(source, R.id.sdv_store_logo, "field 'sdvStoreLogo'", SimpleDraweeView.class);
    target.tvStoreAddress = finder.findRequiredViewAsType(source, R.id.tv_store_address, "field 'tvStoreAddress'", TextView.class);
    target.etGoodsName = finder.findRequiredViewAsType(source, R.id.et_goods_name, "field 'etGoodsName'", EditText.class);
    target.etMerchantsPhone = finder.findRequiredViewAsType(source, R.id.et_merchants_phone, "field 'etMerchantsPhone'", EditText.class);
    target.etMerchantLandline = finder.findRequiredViewAsType(source, R.id.et_merchant_landline, "field 'etMerchantLandline'", EditText.class);
    target.etMerchantQq = finder.findRequiredViewAsType(source, R.id.et_merchant_qq, "field 'etMerchantQq'", EditText.class);
    // Province, city and district each have a TextView field here and a separate clickable row
    // below, so clicks reach onClick through the rows, not these labels.
    target.tvStoreProvinces = finder.findRequiredViewAsType(source, R.id.tv_store_provinces, "field 'tvStoreProvinces'", TextView.class);
    target.tvStoreCity = finder.findRequiredViewAsType(source, R.id.tv_store_city, "field 'tvStoreCity'", TextView.class);
    target.tvStoreDistricts = finder.findRequiredViewAsType(source, R.id.tv_store_districts, "field 'tvStoreDistricts'", TextView.class);
    target.tvMerchantsIntroduce = finder.findRequiredViewAsType(source, R.id.tv_merchants_introduce, "field 'tvMerchantsIntroduce'", TextView.class);
    // The seven rows from rl_back on have no target field, so onClick must identify them from the
    // view argument, for example by its id.
    view = finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked row itself, the same object that unbind later detaches through
        // rlBackView.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_keep_data, "method 'onClick'");
    rlKeepDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_store_provinces, "method 'onClick'");
    rlStoreProvincesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_store_city, "method 'onClick'");
    rlStoreCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_merchants_introduce, "method 'onClick'");
    rlMerchantsIntroduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_store_districts, "method 'onClick'");
    rlStoreDistrictsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_store_address, "method 'onClick'");
    rlStoreAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Rejects a second unbind, since the end of this method sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Target fields are nulled first; listeners can still be removed afterwards because this class
    // holds its own references to the clickable views.
    target.llUpLoadPic = null;
    target.ivChangePic = null;
    target.pickerUiView = null;
    target.sdvStoreLogo = null;
    target.tvStoreAddress = null;
    target.etGoodsName = null;
    target.etMerchantsPhone = null;
    target.etMerchantLandline = null;
    target.etMerchantQq = null;
    target.tvStoreProvinces = null;
    target.tvStoreCity = null;
    target.tvStoreDistricts = null;
    target.tvMerchantsIntroduce = null;

    // Each listener is an anonymous class holding target, so detaching it means the views no
    // longer refer to the activity even if they outlive it.
    llUpLoadPicView.setOnClickListener(null);
    llUpLoadPicView = null;
    ivChangePicView.setOnClickListener(null);
    ivChangePicView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlKeepDataView.setOnClickListener(null);
    rlKeepDataView = null;
    rlStoreProvincesView.setOnClickListener(null);
    rlStoreProvincesView = null;
    rlStoreCityView.setOnClickListener(null);
    rlStoreCityView = null;
    rlMerchantsIntroduceView.setOnClickListener(null);
    rlMerchantsIntroduceView = null;
    rlStoreDistrictsView.setOnClickListener(null);
    rlStoreDistrictsView = null;
    rlStoreAddressView.setOnClickListener(null);
    rlStoreAddressView = null;

    this.target = null;
  }
}
