/*
 * Binds StampsExchangeActivity's back layout, exchange button, two text views and RefreshListView
 * into its fields, with the back layout and button forwarding debounced clicks to the activity's
 * handlers; unbind undoes this once.
 */
package com.solrario.encounter.activity.mine_fragment.myAccount;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrario.encounter.R;
import com.solrario.encounter.view.Refresh.RefreshListView;

public class StampsExchangeActivity_ViewBinding<T extends StampsExchangeActivity> implements Unbinder {
  protected T target;

  /**
   * Private references to the two clickable views let unbind detach their listeners after the
   * target's fields are cleared.
   */
  private View rlReturnBackView;

  private View btnExchangeView;

  public StampsExchangeActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.rl_return_back, "field 'rlReturnBack' and method 'onClick_rl_return_back'");
    target.rlReturnBack = finder.castView(view, R.id.rl_return_back, "field 'rlReturnBack'", RelativeLayout.class);
    rlReturnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_return_back();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_exchange, "field 'btnExchange' and method 'onClick_btn_exchange'");
    target.btnExchange = finder.castView(view, R.id.btn_exchange, "field 'btnExchange'", Button.class);
    btnExchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_btn_exchange();
      }
    });
    // These three views get no listener, so each is found and cast in one call; the list's refresh
    // listener is set by the activity itself once its first page arrives.
    target.tvExchangeTime = finder.findRequiredViewAsType(source, R.id.tv_exchange_time, "field 'tvExchangeTime'", TextView.class);
    target.tvTotalTime = finder.findRequiredViewAsType(source, R.id.tv_total_time, "field 'tvTotalTime'", TextView.class);
    target.lvExchangeRecord = finder.findRequiredViewAsType(source, R.id.lv_exchange_record, "field 'lvExchangeRecord'", RefreshListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means this binding was already unbound, so a repeated call fails rather than
    // touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.rlReturnBack = null;
    target.btnExchange = null;
    target.tvExchangeTime = null;
    target.tvTotalTime = null;
    target.lvExchangeRecord = null;

    // Removing the listeners stops later taps from calling into an activity whose fields are now
    // null.
    rlReturnBackView.setOnClickListener(null);
    rlReturnBackView = null;
    btnExchangeView.setOnClickListener(null);
    btnExchangeView = null;

    this.target = null;
  }
}
