/*
 * Wires CionsRecordActivity's views when constructed. The back and recharge views are stored in
 * fields and get debounced click listeners that call the activity's handlers, and the three total
 * labels and the record list are looked up by id. The two clickable views are also kept here so
 * unbind can detach their listeners after clearing the activity's fields.
 */
package com.solrario.encounter.activity.mine_fragment.myAccount;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrario.encounter.R;
import com.solrario.encounter.view.Refresh.RefreshListView;

public class CionsRecordActivity_ViewBinding<T extends CionsRecordActivity> implements Unbinder {
  protected T target;

  /**
   * Back view, kept only so unbind can remove its click listener.
   */
  private View view2131558605;

  /**
   * Recharge view, kept for the same reason.
   */
  private View view2131558898;

  /**
   * target is final so the anonymous click listeners can call into it.
   */
  public CionsRecordActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Fetched as a plain View first because the same view is both cast into a field and given a
    // listener.
    view = finder.findRequiredView(source, R.id.rl_return_back, "field 'rlReturnBack' and method 'onClick_rl_return_back'");
    target.rlReturnBack = finder.castView(view, R.id.rl_return_back, "field 'rlReturnBack'", RelativeLayout.class);
    view2131558605 = view;
    // ButterKnife's DebouncingOnClickListener drops a repeat click that comes before the previous
    // one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_return_back();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_coins_recharge, "field 'tvCoinsRecharge' and method 'onClick_id_tv_recharge'");
    target.tvCoinsRecharge = finder.castView(view, R.id.tv_coins_recharge, "field 'tvCoinsRecharge'", TextView.class);
    view2131558898 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_id_tv_recharge();
      }
    });
    target.tvCoinsNum = finder.findRequiredViewAsType(source, R.id.tv_coins_num, "field 'tvCoinsNum'", TextView.class);
    target.tvStampsNum = finder.findRequiredViewAsType(source, R.id.tv_stamps_num, "field 'tvStampsNum'", TextView.class);
    target.tvIntegralNum = finder.findRequiredViewAsType(source, R.id.tv_integral_num, "field 'tvIntegralNum'", TextView.class);
    target.lvCoinsRecord = finder.findRequiredViewAsType(source, R.id.lv_coins_record, "field 'lvCoinsRecord'", RefreshListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlReturnBack = null;
    target.tvCoinsRecharge = null;
    target.tvCoinsNum = null;
    target.tvStampsNum = null;
    target.tvIntegralNum = null;
    target.lvCoinsRecord = null;

    view2131558605.setOnClickListener(null);
    view2131558605 = null;
    view2131558898.setOnClickListener(null);
    view2131558898 = null;

    this.target = null;
  }
}
