/*
 * Finds each view that StampsRecordActivity marks with @BindView, stores it in the activity's
 * field, and wires its two @OnClick methods. unbind undoes all of this. The work happens in the
 * constructor, as soon as the binder creates the object. The two clickable views are also kept
 * here so that unbind can remove their listeners.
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

public class StampsRecordActivity_ViewBinding<T extends StampsRecordActivity> implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  protected T target;

  /**
   * Kept only so unbind can detach this view's click listener.
   */
  private View rlReturnBackView;

  private View tvStampsRechargeView;

  public StampsRecordActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id. The description string names the field
    // and method in that error.
    view = finder.findRequiredView(source, R.id.rl_return_back, "field 'rlReturnBack' and method 'onClick_rl_return_back'");
    target.rlReturnBack = finder.castView(view, R.id.rl_return_back, "field 'rlReturnBack'", RelativeLayout.class);
    rlReturnBackView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap calls
    // onClick_rl_return_back once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_return_back();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_stamps_recharge, "field 'tvStampsRecharge' and method 'onClick_tv_stamps_recharge'");
    target.tvStampsRecharge = finder.castView(view, R.id.tv_stamps_recharge, "field 'tvStampsRecharge'", TextView.class);
    tvStampsRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_tv_stamps_recharge();
      }
    });
    // Views without click handlers are found and cast in a single call.
    target.tvCoinsNum = finder.findRequiredViewAsType(source, R.id.tv_coins_num, "field 'tvCoinsNum'", TextView.class);
    target.tvStampsNum = finder.findRequiredViewAsType(source, R.id.tv_stamps_num, "field 'tvStampsNum'", TextView.class);
    target.tvScoreNum = finder.findRequiredViewAsType(source, R.id.tv_score_num, "field 'tvScoreNum'", TextView.class);
    target.lvStampsRecord = finder.findRequiredViewAsType(source, R.id.lv_stamps_record, "field 'lvStampsRecord'", RefreshListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlReturnBack = null;
    target.tvStampsRecharge = null;
    target.tvCoinsNum = null;
    target.tvStampsNum = null;
    target.tvScoreNum = null;
    target.lvStampsRecord = null;

    // Listeners are removed so the views no longer call into the activity after unbind.
    rlReturnBackView.setOnClickListener(null);
    rlReturnBackView = null;
    tvStampsRechargeView.setOnClickListener(null);
    tvStampsRechargeView = null;

    this.target = null;
  }
}
