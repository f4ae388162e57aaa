/*
 * Wires SearchActivity's views for ButterKnife. The constructor finds each view by id in source
 * and stores the clear icon, search box and result list into the activity's fields. It also
 * attaches click listeners that call the activity's annotated methods. The clickable views are
 * kept here so unbind can detach their listeners. unbind then clears the fields, listeners and
 * target, and works only once.
 */
package com.solrario.encounter.activity.love_fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrario.encounter.R;

public class SearchActivity_ViewBinding<T extends SearchActivity> implements Unbinder {
  protected T target;

  private View rlCancelPicView;

  private View etSearchBoxView;

  /**
   * The cancel control has no field in the activity, so this is its only reference and exists
   * solely for unbind.
   */
  private View rlCancelView;

  public SearchActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the id is absent from the layout, so the
    // layout must contain every id bound here.
    view = finder.findRequiredView(source, R.id.rl_cancel_pic, "field 'rlCancelPic' and method 'onClick_rl_cancel_pic'");
    target.rlCancelPic = finder.castView(view, R.id.rl_cancel_pic, "field 'rlCancelPic'", RelativeLayout.class);
    rlCancelPicView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before forwarding to the
    // activity method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_cancel_pic();
      }
    });
    view = finder.findRequiredView(source, R.id.et_search_box, "field 'etSearchBox' and method 'onClick_et_search_box'");
    target.etSearchBox = finder.castView(view, R.id.et_search_box, "field 'etSearchBox'", EditText.class);
    etSearchBoxView = view;
    // Tapping the search box re-runs onClick_et_search_box, which sets a fresh editor-action
    // listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_et_search_box();
      }
    });
    target.lvUserSearch = finder.findRequiredViewAsType(source, R.id.lv_user_search, "field 'lvUserSearch'", ListView.class);
    view = finder.findRequiredView(source, R.id.rl_cancel, "method 'onClick_tv_cancel'");
    rlCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_tv_cancel();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of passing silently, because target is nulled at the end of
    // the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlCancelPic = null;
    target.etSearchBox = null;
    target.lvUserSearch = null;

    // Detaching the listeners drops their references to the activity along with the view
    // references.
    rlCancelPicView.setOnClickListener(null);
    rlCancelPicView = null;
    etSearchBoxView.setOnClickListener(null);
    etSearchBoxView = null;
    rlCancelView.setOnClickListener(null);
    rlCancelView = null;

    this.target = null;
  }
}
