/*
 * Binds an activity's layout. Six views are stored on target and seven get debouncing click
 * listeners; two of them, tv_sales and tv_price, are both a stored field and a click target. Six
 * listeners call target.onClick with the clicked view, while iv_clear calls onClick_iv_clear with
 * no argument. unbind reverses the binding once.
 */
package com.solrario.encounter.activity.find_fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrario.encounter.R;

public class SeeMovieActivity_ViewBinding<T extends SeeMovieActivity> implements Unbinder {
  protected T target;

  /**
   * tvSalesView and tvPriceView hold the same views as target.tvSales and target.tvPrice; unbind
   * needs them because it nulls the target fields before detaching listeners.
   */
  private View tvSalesView;

  private View tvPriceView;

  private View rlCancelView;

  private View rlScreeningView;

  private View llMeetPlaceView;

  private View rlDefaultView;

  private View ivClearView;

  public SeeMovieActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.etSearch = finder.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvDefault = finder.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
    // One lookup serves both uses: the description names the field and the method, and castView
    // then checks that the view is a TextView before storing it.
    view = finder.findRequiredView(source, R.id.tv_sales, "field 'tvSales' and method 'onClick'");
    target.tvSales = finder.castView(view, R.id.tv_sales, "field 'tvSales'", TextView.class);
    tvSalesView = view;
    // Debounced: a click before the previous debounced click's re-enable has run is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice' and method 'onClick'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
    tvPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Fields with no listener are looked up and type-checked in one call.
    target.tvScreening = finder.findRequiredViewAsType(source, R.id.tv_screening, "field 'tvScreening'", TextView.class);
    target.gvGoodsView = finder.findRequiredViewAsType(source, R.id.gv_goods_view, "field 'gvGoodsView'", GridView.class);
    view = finder.findRequiredView(source, R.id.rl_cancel, "method 'onClick'");
    rlCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_screening, "method 'onClick'");
    rlScreeningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_meet_place, "method 'onClick'");
    llMeetPlaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_default, "method 'onClick'");
    rlDefaultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_clear binds to a no-argument method, so the listener ignores the view it receives.
    view = finder.findRequiredView(source, R.id.iv_clear, "method 'onClick_iv_clear'");
    ivClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_iv_clear();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws if unbind already ran, since the end of this method nulls this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etSearch = null;
    target.tvDefault = null;
    target.tvSales = null;
    target.tvPrice = null;
    target.tvScreening = null;
    target.gvGoodsView = null;

    // Uses this class's own references, which stay valid after the target's tvSales and tvPrice
    // were nulled just above.
    tvSalesView.setOnClickListener(null);
    tvSalesView = null;
    tvPriceView.setOnClickListener(null);
    tvPriceView = null;
    rlCancelView.setOnClickListener(null);
    rlCancelView = null;
    rlScreeningView.setOnClickListener(null);
    rlScreeningView = null;
    llMeetPlaceView.setOnClickListener(null);
    llMeetPlaceView = null;
    rlDefaultView.setOnClickListener(null);
    rlDefaultView = null;
    ivClearView.setOnClickListener(null);
    ivClearView = null;

    this.target = null;
  }
}
