/*
 * Wires an address screen to its layout. The constructor looks up each required view in source,
 * stores the ten typed ones in fields of target, and gives eight clickable views a debouncing
 * listener that forwards to target.onClick. unbind reverses this by nulling the target's fields,
 * detaching every listener and dropping target, and it may run only once.
 */
package com.solrario.encounter.activity.find_fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dpizarro.uipicker.library.picker.PickerUI;
import com.solrario.encounter.R;

public class BuyersAddAddressActivity_ViewBinding<T extends BuyersAddAddressActivity> implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null here means the bindings are already cleared.
   */
  protected T target;

  /**
   * Click-only views are kept here, not on target, so unbind can detach their listeners.
   */
  private View rlBackView;

  private View rlHasAddressView;

  private View rlSaveView;

  private View rlProvincesView;

  private View rlCityView;

  private View rlDistrictView;

  private View rlIsDefaultView;

  private View btnSaveView;

  /**
   * target is final because every listener below captures it.
   */
  public BuyersAddAddressActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception that includes the description string when the id
    // is missing or the view is not a TextView.
    target.tvHasAddress = finder.findRequiredViewAsType(source, R.id.tv_has_address, "field 'tvHasAddress'", TextView.class);
    target.pickerUiView = finder.findRequiredViewAsType(source, R.id.picker_ui_view, "field 'pickerUiView'", PickerUI.class);
    target.etAcceptPerson = finder.findRequiredViewAsType(source, R.id.et_accept_person, "field 'etAcceptPerson'", EditText.class);
    target.etAcceptPersonPhone = finder.findRequiredViewAsType(source, R.id.et_accept_person_phone, "field 'etAcceptPersonPhone'", EditText.class);
    target.tvProvinces = finder.findRequiredViewAsType(source, R.id.tv_provinces, "field 'tvProvinces'", TextView.class);
    target.tvCity = finder.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvDistrict = finder.findRequiredViewAsType(source, R.id.tv_district, "field 'tvDistrict'", TextView.class);
    target.tvIsDefault = finder.findRequiredViewAsType(source, R.id.tv_is_default, "field 'tvIsDefault'", TextView.class);
    target.etAddress = finder.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.etCode = finder.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // The description names onClick, so a missing view reports which binding needed it; the local
    // view is reused for each lookup.
    view = finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    rlBackView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous debounced click's
    // re-enable has run, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view, so one onClick method receives the clicks of all eight views.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_has_address, "method 'onClick'");
    rlHasAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_save, "method 'onClick'");
    rlSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_provinces, "method 'onClick'");
    rlProvincesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_city, "method 'onClick'");
    rlCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_district, "method 'onClick'");
    rlDistrictView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_is_default, "method 'onClick'");
    rlIsDefaultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btn_save and rl_save are separate views bound to the same onClick.
    view = finder.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    btnSaveView = view;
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
    // A second unbind fails here because the last step below nulls this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this the target must not use these fields; they stay null until a new binding runs.
    target.tvHasAddress = null;
    target.pickerUiView = null;
    target.etAcceptPerson = null;
    target.etAcceptPersonPhone = null;
    target.tvProvinces = null;
    target.tvCity = null;
    target.tvDistrict = null;
    target.tvIsDefault = null;
    target.etAddress = null;
    target.etCode = null;

    // Detaching the listeners drops the views' references to the target, which the anonymous
    // listeners hold.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlHasAddressView.setOnClickListener(null);
    rlHasAddressView = null;
    rlSaveView.setOnClickListener(null);
    rlSaveView = null;
    rlProvincesView.setOnClickListener(null);
    rlProvincesView = null;
    rlCityView.setOnClickListener(null);
    rlCityView = null;
    rlDistrictView.setOnClickListener(null);
    rlDistrictView = null;
    rlIsDefaultView.setOnClickListener(null);
    rlIsDefaultView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;

    this.target = null;
  }
}
