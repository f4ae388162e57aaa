/*
 * Connects a ShowMapActivity to its inflated layout. The constructor looks up the map view and
 * three clickable layouts by id, stores them in the activity's fields, and gives the three layouts
 * debounced click listeners that call the activity's matching handler methods. The View fields of
 * this class keep the clickable views so that unbind can later remove their listeners. unbind
 * clears the activity's fields, detaches the listeners and drops the target, so it works once; a
 * second call throws.
 */
package com.solrario.encounter.activity.love_fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.amap.api.maps2d.MapView;
import com.solrario.encounter.R;

public class ShowMapActivity_ViewBinding<T extends ShowMapActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener from this view; the activity field holds the
   * same object cast to RelativeLayout.
   */
  private View rlReturnBackView;

  private View llBackUserPlaceView;

  private View llChangeUserPlaceView;

  public ShowMapActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A required lookup: a layout without mv_map makes binding fail here instead of leaving mvMap
    // null.
    target.mvMap = finder.findRequiredViewAsType(source, R.id.mv_map, "field 'mvMap'", MapView.class);
    view = finder.findRequiredView(source, R.id.rl_return_back, "field 'rlReturnBack' and method 'onClick_rl_return_back'");
    target.rlReturnBack = finder.castView(view, R.id.rl_return_back, "field 'rlReturnBack'", RelativeLayout.class);
    rlReturnBackView = view;
    // The debouncing listener ignores a second click that arrives before the first one's handling
    // has been released on the main thread, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_return_back();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_back_user_place, "field 'llBackUserPlace' and method 'onClick_ll_back_user_place'");
    target.llBackUserPlace = finder.castView(view, R.id.ll_back_user_place, "field 'llBackUserPlace'", LinearLayout.class);
    llBackUserPlaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_ll_back_user_place();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_change_user_place, "field 'llChangeUserPlace' and method 'onClick_ll_change_user_place'");
    target.llChangeUserPlace = finder.castView(view, R.id.ll_change_user_place, "field 'llChangeUserPlace'", LinearLayout.class);
    llChangeUserPlaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_ll_change_user_place();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so a second call fails here before touching the
    // already-cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mvMap = null;
    target.rlReturnBack = null;
    target.llBackUserPlace = null;
    target.llChangeUserPlace = null;

    rlReturnBackView.setOnClickListener(null);
    rlReturnBackView = null;
    llBackUserPlaceView.setOnClickListener(null);
    llBackUserPlaceView = null;
    llChangeUserPlaceView.setOnClickListener(null);
    llChangeUserPlaceView = null;

    // Clearing target last is what makes the check at the top reject a repeated unbind.
    this.target = null;
  }
}
