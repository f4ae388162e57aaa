/*
 * Binds ReleaseGoodsActivity's goods form from source. Seven views are written into target fields:
 * a plain View viewLine, three EditTexts for inventory and prices, and three TextViews. Six
 * clickable rows get debouncing listeners that all call target.onClick with the clicked view. None
 * of the six rows is kept in a target field, so the activity can identify them only through that
 * argument. unbind nulls the fields, removes the listeners and clears target, and fails on a
 * second call.
 */
package com.solrario.encounter.activity.mine_fragment.merchants.merchantCenter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrario.encounter.R;

public class ReleaseGoodsActivity_ViewBinding<T extends ReleaseGoodsActivity> implements Unbinder {
  protected T target;

  /**
   * Private references to the six clickable rows, held only so unbind can detach their listeners.
   */
  private View rlBackView;

  private View rlGoodsPicView;

  private View rlGoodsFirstClassificationView;

  private View rlGoodsSecondClassificationView;

  private View rlGoodDescribeView;

  private View rlGoodsDetailsView;

  public ReleaseGoodsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // No type argument or cast is needed, because the field accepts the plain View that
    // findRequiredView returns.
    target.viewLine = finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    // Each typed lookup throws if the id is missing or belongs to another class, so a mismatch
    // between layout and activity shows up during binding.
    target.etInventory = finder.findRequiredViewAsType(source, R.id.et_inventory, "field 'etInventory'", EditText.class);
    target.etOlePrice = finder.findRequiredViewAsType(source, R.id.et_ole_price, "field 'etOlePrice'", EditText.class);
    target.etNewPrice = finder.findRequiredViewAsType(source, R.id.et_new_price, "field 'etNewPrice'", EditText.class);
    target.tvGoodsSecondClassification = finder.findRequiredViewAsType(source, R.id.tv_goods_second_classification, "field 'tvGoodsSecondClassification'", TextView.class);
    target.tvGoodDescribe = finder.findRequiredViewAsType(source, R.id.tv_good_describe, "field 'tvGoodDescribe'", TextView.class);
    target.tvGoodsDetails = finder.findRequiredViewAsType(source, R.id.tv_goods_details, "field 'tvGoodsDetails'", TextView.class);
    // Six rows, starting with back, follow the same pattern: look up, remember in a private field
    // for unbind, attach a listener.
    view = finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 lets one onClick handle all six rows, for example by comparing the view's id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_goods_pic, "method 'onClick'");
    rlGoodsPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_goods_first_classification, "method 'onClick'");
    rlGoodsFirstClassificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_goods_second_classification, "method 'onClick'");
    rlGoodsSecondClassificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_good_describe, "method 'onClick'");
    rlGoodDescribeView = view;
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
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewLine = null;
    target.etInventory = null;
    target.etOlePrice = null;
    target.etNewPrice = null;
    target.tvGoodsSecondClassification = null;
    target.tvGoodDescribe = null;
    target.tvGoodsDetails = null;

    // Removing each listener drops its captured reference to target, so the views no longer point
    // back at the activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlGoodsPicView.setOnClickListener(null);
    rlGoodsPicView = null;
    rlGoodsFirstClassificationView.setOnClickListener(null);
    rlGoodsFirstClassificationView = null;
    rlGoodsSecondClassificationView.setOnClickListener(null);
    rlGoodsSecondClassificationView = null;
    rlGoodDescribeView.setOnClickListener(null);
    rlGoodDescribeView = null;
    rlGoodsDetailsView.setOnClickListener(null);
    rlGoodsDetailsView = null;

    this.target = null;
  }
}
