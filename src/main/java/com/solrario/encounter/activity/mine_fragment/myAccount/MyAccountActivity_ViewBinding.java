/*
 * Connects MyAccountActivity to its layout. The constructor finds each required view by id and
 * stores it in the matching activity field. For the eleven clickable views it also installs a
 * debouncing listener that calls the matching onClick_ method, and it keeps those views in private
 * fields here. unbind nulls every activity field, detaches the listeners through the private
 * references and drops the target. A second call to unbind throws IllegalStateException.
 */
package com.solrario.encounter.activity.mine_fragment.myAccount;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solrario.encounter.R;

/**
 * The type parameter lets the same binding serve any subclass of MyAccountActivity, since it only
 * touches fields and methods declared there.
 */
public class MyAccountActivity_ViewBinding<T extends MyAccountActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind treats null here as its sign that the bindings
   * have already been cleared.
   */
  protected T target;

  /**
   * These private references are what let unbind remove the listeners after it has already nulled
   * the activity's own fields for the same views.
   */
  private View rlReturnBackView;

  private View tvTopUpView;

  private View tvWithdrawalView;

  private View rlTopUpTitleView;

  private View rlUpgradeTitleView;

  private View rlMineAccountTopTitleView;

  private View rlMineAccountStampsBuyTitleView;

  private View rlMineAccountStampsExchangeTitleView;

  private View rlMineAccountStampsWithdrawalTitleView;

  private View rlMineAccountCoinsRecordTitleView;

  private View rlMineAccountCoinsStampsRecordTitleView;

  /**
   * findRequiredView and findRequiredViewAsType throw when an id is missing from source. The
   * description string passed with each id names the field, and the handler where there is one, so
   * the error points at the binding that failed.
   */
  public MyAccountActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A clickable view is fetched once as a plain View and then type-checked into the activity
    // field with castView. The same object gets the listener, so the field and the listener always
    // refer to one view.
    view = finder.findRequiredView(source, R.id.rl_return_back, "field 'rlReturnBack' and method 'onClick_rl_return_back'");
    target.rlReturnBack = finder.castView(view, R.id.rl_return_back, "field 'rlReturnBack'", RelativeLayout.class);
    rlReturnBackView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks on any debounced view until
    // the re-enable step it posts after a click has run. A fast double tap therefore starts the
    // destination activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures target, so the view keeps the activity reachable until unbind
        // clears the listener.
        target.onClick_rl_return_back();
      }
    });
    // The same find, cast, store and listen sequence repeats for each clickable id below, in the
    // same order as the fields declared above.
    view = finder.findRequiredView(source, R.id.tv_top_up, "field 'tvTopUp' and method 'onClick_tv_top_up'");
    target.tvTopUp = finder.castView(view, R.id.tv_top_up, "field 'tvTopUp'", TextView.class);
    tvTopUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_tv_top_up();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_withdrawal, "field 'tvWithdrawal' and method 'onClick_tv_withdrawal'");
    target.tvWithdrawal = finder.castView(view, R.id.tv_withdrawal, "field 'tvWithdrawal'", TextView.class);
    tvWithdrawalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_tv_withdrawal();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_top_up_title, "field 'rlTopUpTitle' and method 'onClick_rl_top_up_title'");
    target.rlTopUpTitle = finder.castView(view, R.id.rl_top_up_title, "field 'rlTopUpTitle'", RelativeLayout.class);
    rlTopUpTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_top_up_title();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_upgrade_title, "field 'rlUpgradeTitle' and method 'onClick_rl_upgrade_title'");
    target.rlUpgradeTitle = finder.castView(view, R.id.rl_upgrade_title, "field 'rlUpgradeTitle'", RelativeLayout.class);
    rlUpgradeTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_upgrade_title();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_mine_account_top_title, "field 'rlMineAccountTopTitle' and method 'onClick_rl_mine_account_top_title'");
    target.rlMineAccountTopTitle = finder.castView(view, R.id.rl_mine_account_top_title, "field 'rlMineAccountTopTitle'", RelativeLayout.class);
    rlMineAccountTopTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_mine_account_top_title();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_mine_account_stamps_buy_title, "field 'rlMineAccountStampsBuyTitle' and method 'onClick_rl_mine_account_stamps_buy_title'");
    target.rlMineAccountStampsBuyTitle = finder.castView(view, R.id.rl_mine_account_stamps_buy_title, "field 'rlMineAccountStampsBuyTitle'", RelativeLayout.class);
    rlMineAccountStampsBuyTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_mine_account_stamps_buy_title();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_mine_account_stamps_exchange_title, "field 'rlMineAccountStampsExchangeTitle' and method 'onClick_rl_mine_account_stamps_exchange_title'");
    target.rlMineAccountStampsExchangeTitle = finder.castView(view, R.id.rl_mine_account_stamps_exchange_title, "field 'rlMineAccountStampsExchangeTitle'", RelativeLayout.class);
    rlMineAccountStampsExchangeTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_mine_account_stamps_exchange_title();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_mine_account_stamps_withdrawal_title, "field 'rlMineAccountStampsWithdrawalTitle' and method 'onClick_rl_mine_account_stamps_withdrawal_title'");
    target.rlMineAccountStampsWithdrawalTitle = finder.castView(view, R.id.rl_mine_account_stamps_withdrawal_title, "field 'rlMineAccountStampsWithdrawalTitle'", RelativeLayout.class);
    rlMineAccountStampsWithdrawalTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_mine_account_stamps_withdrawal_title();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_mine_account_coins_record_title, "field 'rlMineAccountCoinsRecordTitle' and method 'onClick_rl_mine_account_coins_record_title'");
    target.rlMineAccountCoinsRecordTitle = finder.castView(view, R.id.rl_mine_account_coins_record_title, "field 'rlMineAccountCoinsRecordTitle'", RelativeLayout.class);
    rlMineAccountCoinsRecordTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_mine_account_coins_record_title();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_mine_account_coins_stamps_record_title, "field 'rlMineAccountCoinsStampsRecordTitle' and method 'onClick_rl_mine_account_coins_stamps_record_title'");
    target.rlMineAccountCoinsStampsRecordTitle = finder.castView(view, R.id.rl_mine_account_coins_stamps_record_title, "field 'rlMineAccountCoinsStampsRecordTitle'", RelativeLayout.class);
    rlMineAccountCoinsStampsRecordTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_mine_account_coins_stamps_record_title();
      }
    });
    // Display-only views need no listener, so findRequiredViewAsType finds and type-checks each
    // one in a single step and no private reference is kept for it.
    target.sdvUserHead = finder.findRequiredViewAsType(source, R.id.sdv_user_head, "field 'sdvUserHead'", SimpleDraweeView.class);
    target.tvUserName = finder.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserLevel = finder.findRequiredViewAsType(source, R.id.tv_user_level, "field 'tvUserLevel'", TextView.class);
    target.tvUserAge = finder.findRequiredViewAsType(source, R.id.tv_user_age, "field 'tvUserAge'", TextView.class);
    target.tvUserProvince = finder.findRequiredViewAsType(source, R.id.tv_user_province, "field 'tvUserProvince'", TextView.class);
    target.tvUserCity = finder.findRequiredViewAsType(source, R.id.tv_user_city, "field 'tvUserCity'", TextView.class);
    target.tvUserCoinsNum = finder.findRequiredViewAsType(source, R.id.tv_user_coins_num, "field 'tvUserCoinsNum'", TextView.class);
    target.tvUserStampNum = finder.findRequiredViewAsType(source, R.id.tv_user_stamp_num, "field 'tvUserStampNum'", TextView.class);
    target.tvUserHeight = finder.findRequiredViewAsType(source, R.id.tv_user_height, "field 'tvUserHeight'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran. Without this check, a second call would fail at the
    // listener removal below, because the private view references are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The activity's view fields are cleared first, for all twenty views bound above; any later
    // read of these fields in the activity sees null.
    target.rlReturnBack = null;
    target.tvTopUp = null;
    target.tvWithdrawal = null;
    target.rlTopUpTitle = null;
    target.rlUpgradeTitle = null;
    target.rlMineAccountTopTitle = null;
    target.rlMineAccountStampsBuyTitle = null;
    target.rlMineAccountStampsExchangeTitle = null;
    target.rlMineAccountStampsWithdrawalTitle = null;
    target.rlMineAccountCoinsRecordTitle = null;
    target.rlMineAccountCoinsStampsRecordTitle = null;
    target.sdvUserHead = null;
    target.tvUserName = null;
    target.tvUserLevel = null;
    target.tvUserAge = null;
    target.tvUserProvince = null;
    target.tvUserCity = null;
    target.tvUserCoinsNum = null;
    target.tvUserStampNum = null;
    target.tvUserHeight = null;

    // The listeners are removed through the private references because the matching activity
    // fields are already null. Removing each listener also drops its captured reference to target.
    rlReturnBackView.setOnClickListener(null);
    rlReturnBackView = null;
    tvTopUpView.setOnClickListener(null);
    tvTopUpView = null;
    tvWithdrawalView.setOnClickListener(null);
    tvWithdrawalView = null;
    rlTopUpTitleView.setOnClickListener(null);
    rlTopUpTitleView = null;
    rlUpgradeTitleView.setOnClickListener(null);
    rlUpgradeTitleView = null;
    rlMineAccountTopTitleView.setOnClickListener(null);
    rlMineAccountTopTitleView = null;
    rlMineAccountStampsBuyTitleView.setOnClickListener(null);
    rlMineAccountStampsBuyTitleView = null;
    rlMineAccountStampsExchangeTitleView.setOnClickListener(null);
    rlMineAccountStampsExchangeTitleView = null;
    rlMineAccountStampsWithdrawalTitleView.setOnClickListener(null);
    rlMineAccountStampsWithdrawalTitleView = null;
    rlMineAccountCoinsRecordTitleView.setOnClickListener(null);
    rlMineAccountCoinsRecordTitleView = null;
    rlMineAccountCoinsStampsRecordTitleView.setOnClickListener(null);
    rlMineAccountCoinsStampsRecordTitleView = null;

    // Clearing target last leaves the binding released, and that is what the check at the top of
    // unbind tests.
    this.target = null;
  }
}
