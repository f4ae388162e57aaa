/*
 * Connects MyPlaceActivity's map, address picker, province/city/district labels and rows,
 * detailed-address box, and finish and back buttons to views in the source. Each clickable row
 * calls its own handler on the activity, with no arguments, instead of one shared onClick, so the
 * activity needs no view-id switch. The five clickable views are also kept in private fields.
 * unbind nulls the eleven activity fields, detaches those five listeners and clears target, after
 * which another unbind throws IllegalStateException.
 */
package com.solrario.encounter.activity.mine_fragment.myPlace;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.amap.api.maps2d.MapView;
import com.dpizarro.uipicker.library.picker.PickerUI;
import com.solrario.encounter.R;

public class MyPlaceActivity_ViewBinding<T extends MyPlaceActivity> implements Unbinder {
  protected T target;

  /**
   * These five fields hold the clickable views apart from the activity's fields, so their
   * listeners can still be removed in unbind after the activity's fields have been nulled.
   */
  private View userProvinceView;

  private View userCityView;

  private View userDistirctView;

  private View finishView;

  private View returnBackView;

  public MyPlaceActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Views without click handlers are looked up with findRequiredViewAsType, which finds and
    // casts in one step. mvMap must be a MapView and pickerUiView a PickerUI.
    target.mvMap = finder.findRequiredViewAsType(source, R.id.mv_map, "field 'mvMap'", MapView.class);
    target.pickerUiView = finder.findRequiredViewAsType(source, R.id.picker_ui_view, "field 'pickerUiView'", PickerUI.class);
    target.tvUserProvince = finder.findRequiredViewAsType(source, R.id.tv_user_province, "field 'tvUserProvince'", TextView.class);
    target.tvUserCity = finder.findRequiredViewAsType(source, R.id.tv_user_city, "field 'tvUserCity'", TextView.class);
    target.tvUserDistirct = finder.findRequiredViewAsType(source, R.id.tv_user_distirct, "field 'tvUserDistirct'", TextView.class);
    // Clickable rows use findRequiredView and then castView, so the same uncast view can be stored
    // for unbind and given a listener. The description string names both the field and the handler
    // for error messages.
    view = finder.findRequiredView(source, R.id.rl_user_province, "field 'rlUserProvince' and method 'onClick_rl_user_province'");
    target.rlUserProvince = finder.castView(view, R.id.rl_user_province, "field 'rlUserProvince'", RelativeLayout.class);
    userProvinceView = view;
    // The anonymous listener captures target, which is why the constructor parameter is final.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_user_province();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_user_city, "field 'rlUserCity' and method 'onClick_rl_user_city'");
    target.rlUserCity = finder.castView(view, R.id.rl_user_city, "field 'rlUserCity'", RelativeLayout.class);
    userCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_user_city();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_user_distirct, "field 'rlUserDistirct' and method 'onClick_rl_user_distirct'");
    target.rlUserDistirct = finder.castView(view, R.id.rl_user_distirct, "field 'rlUserDistirct'", RelativeLayout.class);
    userDistirctView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_user_distirct();
      }
    });
    target.etDetailedAddress = finder.findRequiredViewAsType(source, R.id.et_detailed_address, "field 'etDetailedAddress'", EditText.class);
    view = finder.findRequiredView(source, R.id.rl_finish, "field 'rlFinish' and method 'onClick_rl_finish'");
    target.rlFinish = finder.castView(view, R.id.rl_finish, "field 'rlFinish'", RelativeLayout.class);
    finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_finish();
      }
    });
    // The back button is bound last, and its handler onClick_rl_return_back is called without the
    // clicked view.
    view = finder.findRequiredView(source, R.id.rl_return_back, "field 'rlReturnBack' and method 'onClick_rl_return_back'");
    target.rlReturnBack = finder.castView(view, R.id.rl_return_back, "field 'rlReturnBack'", RelativeLayout.class);
    returnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_return_back();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mvMap = null;
    target.pickerUiView = null;
    target.tvUserProvince = null;
    target.tvUserCity = null;
    target.tvUserDistirct = null;
    target.rlUserProvince = null;
    target.rlUserCity = null;
    target.rlUserDistirct = null;
    target.etDetailedAddress = null;
    target.rlFinish = null;
    target.rlReturnBack = null;

    // Listeners are cleared in the order the views were bound, and each field is nulled right
    // after, so the binding no longer references the layout.
    userProvinceView.setOnClickListener(null);
    userProvinceView = null;
    userCityView.setOnClickListener(null);
    userCityView = null;
    userDistirctView.setOnClickListener(null);
    userDistirctView = null;
    finishView.setOnClickListener(null);
    finishView = null;
    returnBackView.setOnClickListener(null);
    returnBackView = null;

    this.target = null;
  }
}
