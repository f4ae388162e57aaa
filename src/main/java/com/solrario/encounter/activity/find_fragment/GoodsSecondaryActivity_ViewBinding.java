/*
 * Binds an activity's layout to its fields. Three plain views and a FrameLayout go onto target,
 * and seven views found by literal integer ids get debouncing listeners that pass the clicked view
 * to target.onClick. unbind nulls the target fields, detaches the seven listeners and clears
 * target, and it throws if called twice.
 */
package com.solrario.encounter.activity.find_fragment;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrario.encounter.R;

public class GoodsSecondaryActivity_ViewBinding<T extends GoodsSecondaryActivity> implements Unbinder {
  protected T target;

  /**
   * Each field is named after the literal id it holds, so unbind can detach the matching listener.
   */
  private View view2131558605;

  private View view2131558828;

  private View view2131558829;

  private View view2131558830;

  private View view2131558831;

  private View view2131558836;

  private View view2131558837;

  public GoodsSecondaryActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView returns a plain View with no type check, unlike the findRequiredViewAsType
    // used for flMerchantsCenter.
    target.view1 = finder.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view2 = finder.findRequiredView(source, R.id.view2, "field 'view2'");
    target.view3 = finder.findRequiredView(source, R.id.view3, "field 'view3'");
    target.flMerchantsCenter = finder.findRequiredViewAsType(source, R.id.fl_merchants_center, "field 'flMerchantsCenter'", FrameLayout.class);
    // These ids are integer literals, not R.id names; a lookup throws when source has no view with
    // that number.
    view = finder.findRequiredView(source, 2131558605, "method 'onClick'");
    view2131558605 = view;
    // A click that arrives before the previous debounced click's re-enable has run is dropped;
    // otherwise doClick forwards the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131558828, "method 'onClick'");
    view2131558828 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131558829, "method 'onClick'");
    view2131558829 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131558830, "method 'onClick'");
    view2131558830 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131558831, "method 'onClick'");
    view2131558831 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131558836, "method 'onClick'");
    view2131558836 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last of the seven click bindings; each stored field is what unbind uses to remove its
    // listener.
    view = finder.findRequiredView(source, 2131558837, "method 'onClick'");
    view2131558837 = view;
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
    // unbind may run once per binding, since the field is nulled at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.view1 = null;
    target.view2 = null;
    target.view3 = null;
    target.flMerchantsCenter = null;

    // Removing the listeners drops the anonymous classes that hold target, so the views no longer
    // keep the activity reachable through them.
    view2131558605.setOnClickListener(null);
    view2131558605 = null;
    view2131558828.setOnClickListener(null);
    view2131558828 = null;
    view2131558829.setOnClickListener(null);
    view2131558829 = null;
    view2131558830.setOnClickListener(null);
    view2131558830 = null;
    view2131558831.setOnClickListener(null);
    view2131558831 = null;
    view2131558836.setOnClickListener(null);
    view2131558836 = null;
    view2131558837.setOnClickListener(null);
    view2131558837 = null;

    this.target = null;
  }
}
