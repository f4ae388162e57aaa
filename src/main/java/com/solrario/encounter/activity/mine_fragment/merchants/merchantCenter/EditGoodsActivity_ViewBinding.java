/*
 * Binds EditGoodsActivity's editing form. A ViewPager of goods pictures, a dots row, the text and
 * edit fields for name, old and new price, inventory, status, description, details and category,
 * and a PickerUI view are all looked up as plain fields. Eight further views are clickable but not
 * stored on the activity: back, change picture, the category, status, description and details
 * rows, and the rl_fabu and rl_place_on_shelves buttons. Every one of them calls the same
 * onClick(View). unbind nulls the eleven fields, detaches the eight listeners, and throws if run a
 * second time.
 */
package com.solrario.encounter.activity.mine_fragment.merchants.merchantCenter;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dpizarro.uipicker.library.picker.PickerUI;
import com.solrario.encounter.R;

public class EditGoodsActivity_ViewBinding<T extends EditGoodsActivity> implements Unbinder {
  protected T target;

  /**
   * The eight private View fields exist only so unbind can reach the clickable views, since the
   * activity holds no field for them.
   */
  private View rlBackView;

  private View ivChangePicView;

  private View rlGoodsClassificationView;

  private View rlGoodsStatuesView;

  private View rlGoodsDescribeView;

  private View rlGoodsDetailsView;

  private View rlFabuView;

  private View rlPlaceOnShelvesView;

  public EditGoodsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The pager and the dots container are separate views, and this binding gives neither of them
    // a listener.
    target.vpGoodsPics = finder.findRequiredViewAsType(source, R.id.vp_goods_pics, "field 'vpGoodsPics'", ViewPager.class);
    target.linearLayoutDots = finder.findRequiredViewAsType(source, R.id.ll_linear_Layout_dots, "field 'linearLayoutDots'", LinearLayout.class);
    target.tvGoodsStatues = finder.findRequiredViewAsType(source, R.id.tv_goods_statues, "field 'tvGoodsStatues'", TextView.class);
    target.etGoodsName = finder.findRequiredViewAsType(source, R.id.et_goods_name, "field 'etGoodsName'", EditText.class);
    // The price and inventory inputs get no listener here; only taps on the rows below are wired.
    target.etGoodsOldPrice = finder.findRequiredViewAsType(source, R.id.et_goods_old_price, "field 'etGoodsOldPrice'", EditText.class);
    target.etGoodsNewPrice = finder.findRequiredViewAsType(source, R.id.et_goods_new_price, "field 'etGoodsNewPrice'", EditText.class);
    target.etGoodsInventory = finder.findRequiredViewAsType(source, R.id.et_goods_inventory, "field 'etGoodsInventory'", EditText.class);
    target.tvGoodsDescribe = finder.findRequiredViewAsType(source, R.id.tv_goods_describe, "field 'tvGoodsDescribe'", TextView.class);
    target.tvGoodsDetails = finder.findRequiredViewAsType(source, R.id.tv_goods_details, "field 'tvGoodsDetails'", TextView.class);
    target.tvGoodsClassification = finder.findRequiredViewAsType(source, R.id.tv_goods_classification, "field 'tvGoodsClassification'", TextView.class);
    // PickerUI comes from an external picker library and is only looked up here; this binding sets
    // none of its selection callbacks.
    target.pickerUiView = finder.findRequiredViewAsType(source, R.id.picker_ui_view, "field 'pickerUiView'", PickerUI.class);
    // From here on each lookup passes only a method description, so a missing id throws with a
    // message that names onClick rather than a field.
    view = finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_change_pic, "method 'onClick'");
    ivChangePicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The category, status, description and details rows are the click targets, while their tv_*
    // texts are bound above as fields only. A tap therefore reaches onClick with the row, not the
    // text.
    view = finder.findRequiredView(source, R.id.rl_goods_classification, "method 'onClick'");
    rlGoodsClassificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_goods_statues, "method 'onClick'");
    rlGoodsStatuesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_goods_describe, "method 'onClick'");
    rlGoodsDescribeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_goods_details, "method 'onClick'");
    rlGoodsDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both action buttons share onClick(View) with the form rows, so only the view id passed in
    // separates them.
    view = finder.findRequiredView(source, R.id.rl_fabu, "method 'onClick'");
    rlFabuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_place_on_shelves, "method 'onClick'");
    rlPlaceOnShelvesView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Eleven activity fields are nulled here, one for each field lookup in the constructor.
    target.vpGoodsPics = null;
    target.linearLayoutDots = null;
    target.tvGoodsStatues = null;
    target.etGoodsName = null;
    target.etGoodsOldPrice = null;
    target.etGoodsNewPrice = null;
    target.etGoodsInventory = null;
    target.tvGoodsDescribe = null;
    target.tvGoodsDetails = null;
    target.tvGoodsClassification = null;
    target.pickerUiView = null;

    // Each anonymous listener holds target, so it is detached before its view reference is
    // dropped.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    ivChangePicView.setOnClickListener(null);
    ivChangePicView = null;
    rlGoodsClassificationView.setOnClickListener(null);
    rlGoodsClassificationView = null;
    rlGoodsStatuesView.setOnClickListener(null);
    rlGoodsStatuesView = null;
    rlGoodsDescribeView.setOnClickListener(null);
    rlGoodsDescribeView = null;
    rlGoodsDetailsView.setOnClickListener(null);
    rlGoodsDetailsView = null;
    rlFabuView.setOnClickListener(null);
    rlFabuView = null;
    rlPlaceOnShelvesView.setOnClickListener(null);
    rlPlaceOnShelvesView = null;

    // With target null, a second unbind throws at the guard.
    this.target = null;
  }
}
