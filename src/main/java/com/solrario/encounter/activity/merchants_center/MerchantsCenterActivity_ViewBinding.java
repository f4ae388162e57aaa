/*
 * Binds an activity's layout. Eight display views, including a SimpleDraweeView, six TextViews and
 * an ImageView, are cast and stored on target. Fourteen clickable views get debouncing listeners
 * that all call target.onClick with the clicked view. unbind nulls the eight fields, removes the
 * fourteen listeners and clears target, so it can run only once per binding.
 */
package com.solrario.encounter.activity.merchants_center;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solrario.encounter.R;

public class MerchantsCenterActivity_ViewBinding<T extends MerchantsCenterActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind checks it to refuse a second run.
   */
  protected T target;

  /**
   * One field per click-only view; these are never stored on target, and unbind needs them to
   * detach the listeners.
   */
  private View rlBackView;

  private View rlChooseOpenOrCloseView;

  private View llVisitorsNumView;

  private View llOrderNumView;

  private View tvTopUpView;

  private View tvWithdrawalView;

  private View rlReleaseGoodsView;

  private View rlAdvertisingManagementView;

  private View rlStoreSettingView;

  private View rlGoodsManagementView;

  private View rlOrderManagementView;

  private View rlCommentsManagementView;

  private View rlVisitingManagementView;

  private View rlVipTogatherView;

  /**
   * Binding runs eagerly in the constructor; a missing id throws at that lookup, leaving the
   * earlier bindings in place and the later ones undone.
   */
  public MerchantsCenterActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // SimpleDraweeView is Fresco's image view; the cast check rejects a view of another type at
    // this id.
    target.sdvMerchantsHead = finder.findRequiredViewAsType(source, R.id.sdv_merchants_head, "field 'sdvMerchantsHead'", SimpleDraweeView.class);
    target.tvStoreName = finder.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.tvStation = finder.findRequiredViewAsType(source, R.id.tv_station, "field 'tvStation'", TextView.class);
    target.tvUserCoins = finder.findRequiredViewAsType(source, R.id.tv_user_coins, "field 'tvUserCoins'", TextView.class);
    target.tvVisitingNum = finder.findRequiredViewAsType(source, R.id.tv_visiting_num, "field 'tvVisitingNum'", TextView.class);
    target.tvFriendNum = finder.findRequiredViewAsType(source, R.id.tv_friend_num, "field 'tvFriendNum'", TextView.class);
    target.tvStoreAddress = finder.findRequiredViewAsType(source, R.id.tv_store_address, "field 'tvStoreAddress'", TextView.class);
    target.ivCloseStore = finder.findRequiredViewAsType(source, R.id.iv_close_store, "field 'ivCloseStore'", ImageView.class);
    // Click-only lookup: the description names the method, so a missing view is reported as needed
    // by onClick.
    view = finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    rlBackView = view;
    // DebouncingOnClickListener drops a click that lands before the previous debounced click's
    // re-enable has run, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so this single onClick method receives the clicks of all
        // fourteen views.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_choose_open_or_close, "method 'onClick'");
    rlChooseOpenOrCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The same onClick also handles ll_visitors_num and ll_order_num; only the view argument
    // differs.
    view = finder.findRequiredView(source, R.id.ll_visitors_num, "method 'onClick'");
    llVisitorsNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_order_num, "method 'onClick'");
    llOrderNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_top_up is bound only as a plain View, with no type check, because no field receives it.
    view = finder.findRequiredView(source, R.id.tv_top_up, "method 'onClick'");
    tvTopUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_withdrawal, "method 'onClick'");
    tvWithdrawalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each view gets its own listener instance, so clearing one leaves the others working.
    view = finder.findRequiredView(source, R.id.rl_release_goods, "method 'onClick'");
    rlReleaseGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_advertising_management, "method 'onClick'");
    rlAdvertisingManagementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_store_setting, "method 'onClick'");
    rlStoreSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_goods_management, "method 'onClick'");
    rlGoodsManagementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_order_management, "method 'onClick'");
    rlOrderManagementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_comments_management, "method 'onClick'");
    rlCommentsManagementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_visiting_management, "method 'onClick'");
    rlVisitingManagementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last click binding; adding another clickable view needs a field, a listener here and a
    // matching removal in unbind.
    view = finder.findRequiredView(source, R.id.rl_vip_togather, "method 'onClick'");
    rlVipTogatherView = view;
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
    // Throws IllegalStateException on a second call, since this.target is set to null at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The activity's view fields become null; code running after unbind must not read them.
    target.sdvMerchantsHead = null;
    target.tvStoreName = null;
    target.tvStation = null;
    target.tvUserCoins = null;
    target.tvVisitingNum = null;
    target.tvFriendNum = null;
    target.tvStoreAddress = null;
    target.ivCloseStore = null;

    // Listeners are cleared before the references go, because once a field is null its view can no
    // longer be reached from here.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlChooseOpenOrCloseView.setOnClickListener(null);
    rlChooseOpenOrCloseView = null;
    llVisitorsNumView.setOnClickListener(null);
    llVisitorsNumView = null;
    llOrderNumView.setOnClickListener(null);
    llOrderNumView = null;
    tvTopUpView.setOnClickListener(null);
    tvTopUpView = null;
    tvWithdrawalView.setOnClickListener(null);
    tvWithdrawalView = null;
    rlReleaseGoodsView.setOnClickListener(null);
    rlReleaseGoodsView = null;
    rlAdvertisingManagementView.setOnClickListener(null);
    rlAdvertisingManagementView = null;
    rlStoreSettingView.setOnClickListener(null);
    rlStoreSettingView = null;
    rlGoodsManagementView.setOnClickListener(null);
    rlGoodsManagementView = null;
    rlOrderManagementView.setOnClickListener(null);
    rlOrderManagementView = null;
    rlCommentsManagementView.setOnClickListener(null);
    rlCommentsManagementView = null;
    rlVisitingManagementView.setOnClickListener(null);
    rlVisitingManagementView = null;
    rlVipTogatherView.setOnClickListener(null);
    rlVipTogatherView = null;

    // Marks the binding as cleared; this is the state that the null check above tests.
    this.target = null;
  }
}
