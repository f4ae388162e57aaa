/*
 * Binds a fragment's views and clicks. The constructor looks up views by id in the given source,
 * writes seven of them into fields of the target fragment, and gives thirteen more a debouncing
 * click listener that forwards to target.onClick. Those thirteen views are kept in fields here so
 * unbind can detach their listeners. unbind must be called once, after the constructor; it clears
 * the target's fields, removes every listener and drops the target, and a second call throws.
 */
package com.solrario.encounter.fargment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrario.encounter.R;
import com.solrario.encounter.utility.base.reslovecash.CstGridView;

public class FindFragment_ViewBinding<T extends FindFragment> implements Unbinder {
  /**
   * The fragment being bound; set in the constructor and nulled by unbind, which uses that null to
   * detect a second call.
   */
  protected T target;

  /**
   * Each of the thirteen View fields below holds one clicked view only so unbind can remove its
   * listener; nothing else reads them.
   */
  private View rlSearchView;

  private View llSeeMoviesView;

  private View llBuyGoodsView;

  private View llWesternFoodView;

  private View llHotelView;

  private View ivClassification1View;

  private View ivClassification2View;

  private View ivClassification3View;

  private View ivClassification4View;

  private View ivClassification5View;

  private View ivClassification6View;

  private View ivClassification7View;

  private View ivClassification8View;

  /**
   * Each findRequired call throws if the id is missing from source, and the AsType form also
   * throws if the view is not of the given class, so a layout change fails here at bind time. The
   * quoted third argument only names the field or method in that error.
   */
  public FindFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // One local is reused for every clicked view; each value is copied into its own field before
    // the next lookup overwrites it.
    View view;
    target.vpFindFragment = finder.findRequiredViewAsType(source, R.id.vp_find_fragment, "field 'vpFindFragment'", ViewPager.class);
    target.linearLayoutDots = finder.findRequiredViewAsType(source, R.id.ll_linear_Layout_dots, "field 'linearLayoutDots'", LinearLayout.class);
    // The four grids must be CstGridView in the layout, or the type check fails.
    target.gvSnapUp = finder.findRequiredViewAsType(source, R.id.gv_snap_up, "field 'gvSnapUp'", CstGridView.class);
    target.gvFeatures = finder.findRequiredViewAsType(source, R.id.gv_features, "field 'gvFeatures'", CstGridView.class);
    target.gvAllPeopleSee = finder.findRequiredViewAsType(source, R.id.gv_all_people_see, "field 'gvAllPeopleSee'", CstGridView.class);
    target.gvPopularGoods = finder.findRequiredViewAsType(source, R.id.gv_popular_goods, "field 'gvPopularGoods'", CstGridView.class);
    target.etSearch = finder.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = finder.findRequiredView(source, R.id.rl_search, "method 'onClick'");
    rlSearchView = view;
    // DebouncingOnClickListener ignores further clicks for a moment after one is accepted, and
    // that block is shared across listeners, so a quick tap on a second view is dropped too. Each
    // listener forwards the clicked view, so target.onClick can only tell them apart by the view's
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_see_movies, "method 'onClick'");
    llSeeMoviesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_buy_goods, "method 'onClick'");
    llBuyGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_western_food, "method 'onClick'");
    llWesternFoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_hotel, "method 'onClick'");
    llHotelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The eight classification images follow the same pattern; block order does not matter, since
    // each block writes a different field.
    view = finder.findRequiredView(source, R.id.iv_classification_1, "method 'onClick'");
    ivClassification1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_classification_2, "method 'onClick'");
    ivClassification2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_classification_3, "method 'onClick'");
    ivClassification3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_classification_4, "method 'onClick'");
    ivClassification4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_classification_5, "method 'onClick'");
    ivClassification5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_classification_6, "method 'onClick'");
    ivClassification6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_classification_7, "method 'onClick'");
    ivClassification7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_classification_8, "method 'onClick'");
    ivClassification8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the target into a local first, so the null check and the field clearing work on one
    // reference.
    T target = this.target;
    // Guards against a second unbind, since this.target is nulled at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Drops the fragment's references to its views while the fragment itself lives on.
    target.vpFindFragment = null;
    target.linearLayoutDots = null;
    target.gvSnapUp = null;
    target.gvFeatures = null;
    target.gvAllPeopleSee = null;
    target.gvPopularGoods = null;
    target.etSearch = null;

    // Each listener is removed before its field is nulled; reversing the two steps would throw a
    // NullPointerException on setOnClickListener.
    rlSearchView.setOnClickListener(null);
    rlSearchView = null;
    llSeeMoviesView.setOnClickListener(null);
    llSeeMoviesView = null;
    llBuyGoodsView.setOnClickListener(null);
    llBuyGoodsView = null;
    llWesternFoodView.setOnClickListener(null);
    llWesternFoodView = null;
    llHotelView.setOnClickListener(null);
    llHotelView = null;
    ivClassification1View.setOnClickListener(null);
    ivClassification1View = null;
    ivClassification2View.setOnClickListener(null);
    ivClassification2View = null;
    ivClassification3View.setOnClickListener(null);
    ivClassification3View = null;
    ivClassification4View.setOnClickListener(null);
    ivClassification4View = null;
    ivClassification5View.setOnClickListener(null);
    ivClassification5View = null;
    ivClassification6View.setOnClickListener(null);
    ivClassification6View = null;
    ivClassification7View.setOnClickListener(null);
    ivClassification7View = null;
    ivClassification8View.setOnClickListener(null);
    ivClassification8View = null;

    // Nulled last; this is what makes a later unbind call fail at the check above.
    this.target = null;
  }
}
