/*
 * Connects TenantsStep05Activity's layout. A pay-amount text and two pay-option icons are looked
 * up as plain fields. The terms icon and the terms text are both stored and clickable. Back, next
 * step and the offline and online pay rows are clickable but not stored. All six listeners call
 * the same onClick(View), so the activity tells the taps apart by view id. unbind nulls the five
 * stored fields, detaches the six listeners and then refuses a second call.
 */
package com.solrario.encounter.activity.mine_fragment.merchants;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrario.encounter.R;

public class TenantsStep05Activity_ViewBinding<T extends TenantsStep05Activity> implements Unbinder {
  protected T target;

  private View ivRegionTermsView;

  private View tvTermsContentView;

  private View rlBackView;

  private View rlNextStepView;

  private View llOffLinePayView;

  private View llOnLinePayView;

  public TenantsStep05Activity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The two pay-option icons get no listener of their own; taps land on the ll_*_pay rows bound
    // further down.
    target.tvPayMuch = finder.findRequiredViewAsType(source, R.id.tv_pay_much, "field 'tvPayMuch'", TextView.class);
    target.ivOffLinePay = finder.findRequiredViewAsType(source, R.id.iv_off_line_pay, "field 'ivOffLinePay'", ImageView.class);
    target.ivOnLinePay = finder.findRequiredViewAsType(source, R.id.iv_on_line_pay, "field 'ivOnLinePay'", ImageView.class);
    // One lookup serves both the field and the click listener, so the view is found once and then
    // cast to ImageView.
    view = finder.findRequiredView(source, R.id.iv_region_terms, "field 'ivRegionTerms' and method 'onClick'");
    target.ivRegionTerms = finder.castView(view, R.id.iv_region_terms, "field 'ivRegionTerms'", ImageView.class);
    ivRegionTermsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_terms_content, "field 'tvTermsContent' and method 'onClick'");
    target.tvTermsContent = finder.castView(view, R.id.tv_terms_content, "field 'tvTermsContent'", TextView.class);
    tvTermsContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_next_step, "method 'onClick'");
    rlNextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A tap on a pay row passes the row, not its icon, to onClick.
    view = finder.findRequiredView(source, R.id.ll_off_line_pay, "method 'onClick'");
    llOffLinePayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_on_line_pay, "method 'onClick'");
    llOnLinePayView = view;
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

    // Five fields are nulled here: tvPayMuch, the two pay icons and the two terms views. The four
    // unstored click views have no activity field to clear.
    target.tvPayMuch = null;
    target.ivOffLinePay = null;
    target.ivOnLinePay = null;
    target.ivRegionTerms = null;
    target.tvTermsContent = null;

    ivRegionTermsView.setOnClickListener(null);
    ivRegionTermsView = null;
    tvTermsContentView.setOnClickListener(null);
    tvTermsContentView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlNextStepView.setOnClickListener(null);
    rlNextStepView = null;
    llOffLinePayView.setOnClickListener(null);
    llOffLinePayView = null;
    llOnLinePayView.setOnClickListener(null);
    llOnLinePayView = null;

    // Setting target to null last is what makes the guard above fire on a repeated unbind.
    this.target = null;
  }
}
