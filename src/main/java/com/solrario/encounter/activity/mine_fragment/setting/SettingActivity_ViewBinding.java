/*
 * Connects the settings screen's layout to SettingActivity. The constructor looks up eight
 * required views by id and stores seven of them in the activity's fields. It gives every one of
 * the eight a debounced click listener that calls the matching activity method. unbind reverses
 * all of this: it nulls the seven activity fields, detaches and drops all eight listeners, and
 * clears target last, so a second unbind throws. The per-view View fields exist so unbind can
 * reach each clicked view again.
 */
package com.solrario.encounter.activity.mine_fragment.setting;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrario.encounter.R;

/**
 * Generic over T so the same binding serves SettingActivity and any subclass that inherits its
 * annotated fields and handlers.
 */
public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
  /**
   * Holds the activity until unbind sets it to null; a null value is how unbind detects that the
   * bindings were already released.
   */
  protected T target;

  /**
   * Kept only so unbind can remove this view's listener; one such field exists per clicked view,
   * including the invitation row, which has no activity field.
   */
  private View rlReturnBackView;
  private View rlChangeThePasswordView;
  private View rlDeleteTheAccountView;
  private View rlAboutView;
  private View rlScoreView;
  private View rlClearTheCacheView;
  private View rlExitView;
  private View rlInvitationFriendView;

  /**
   * Each binding step follows the same order: find the required view, cast it into the activity
   * field, remember the view, then attach the listener. The quoted text names the field and method
   * in the finder's error if an id is absent from the layout.
   */
  public SettingActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.rl_return_back, "field 'rlReturnBack' and method 'onClick_rl_return_back'");
    target.rlReturnBack = finder.castView(view, R.id.rl_return_back, "field 'rlReturnBack'", RelativeLayout.class);
    rlReturnBackView = view;
    // The debouncing listener drops a second click delivered before the first one is handled, so a
    // fast double tap calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_return_back();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_change_the_password, "field 'rlChangeThePassword' and method 'onClick_rl_change_the_password'");
    target.rlChangeThePassword = finder.castView(view, R.id.rl_change_the_password, "field 'rlChangeThePassword'", RelativeLayout.class);
    rlChangeThePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_change_the_password();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_delete_the_account, "field 'rlDeleteTheAccount' and method 'onClick_rl_delete_the_account'");
    target.rlDeleteTheAccount = finder.castView(view, R.id.rl_delete_the_account, "field 'rlDeleteTheAccount'", RelativeLayout.class);
    rlDeleteTheAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_delete_the_account();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_about, "field 'rlAbout' and method 'onClick_rl_about'");
    target.rlAbout = finder.castView(view, R.id.rl_about, "field 'rlAbout'", RelativeLayout.class);
    rlAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_about();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_score, "field 'rlScore' and method 'onClick_rl_score'");
    target.rlScore = finder.castView(view, R.id.rl_score, "field 'rlScore'", RelativeLayout.class);
    rlScoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_score();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_clear_the_cache, "field 'rlClearTheCache' and method 'onClick_rl_clear_the_cache'");
    target.rlClearTheCache = finder.castView(view, R.id.rl_clear_the_cache, "field 'rlClearTheCache'", RelativeLayout.class);
    rlClearTheCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_clear_the_cache();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_exit, "field 'rlExit' and method 'onClick_rl_exit'");
    target.rlExit = finder.castView(view, R.id.rl_exit, "field 'rlExit'", RelativeLayout.class);
    rlExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_exit();
      }
    });
    // The description names only a method, because this view is bound for its click alone; there
    // is no castView step and no activity field to fill.
    view = finder.findRequiredView(source, R.id.rl_invitation_friend, "method 'onClick_rl_invitation_friend'");
    rlInvitationFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_invitation_friend();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against double release; without it the listener cleanup below would dereference views
    // that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlReturnBack = null;
    target.rlChangeThePassword = null;
    target.rlDeleteTheAccount = null;
    target.rlAbout = null;
    target.rlScore = null;
    target.rlClearTheCache = null;
    target.rlExit = null;

    // Removing each listener releases the anonymous class that captures target, so the view no
    // longer keeps the activity reachable.
    rlReturnBackView.setOnClickListener(null);
    rlReturnBackView = null;
    rlChangeThePasswordView.setOnClickListener(null);
    rlChangeThePasswordView = null;
    rlDeleteTheAccountView.setOnClickListener(null);
    rlDeleteTheAccountView = null;
    rlAboutView.setOnClickListener(null);
    rlAboutView = null;
    rlScoreView.setOnClickListener(null);
    rlScoreView = null;
    rlClearTheCacheView.setOnClickListener(null);
    rlClearTheCacheView = null;
    rlExitView.setOnClickListener(null);
    rlExitView = null;
    rlInvitationFriendView.setOnClickListener(null);
    rlInvitationFriendView = null;

    // Cleared last so a repeat call hits the check at the top instead of failing halfway through.
    this.target = null;
  }
}
