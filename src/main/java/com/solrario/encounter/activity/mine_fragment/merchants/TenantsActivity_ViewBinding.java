/*
 * Wires the views of TenantsActivity's layout into its fields and sends clicks on eight rows to
 * its handler methods, then undoes all of it in unbind. The constructor looks up each required
 * view in source and assigns it to the matching target field, cast to the declared widget type.
 * For each clickable row it also keeps a private reference so that unbind can detach the listener
 * later. The target and those eight view references are the state shared between the constructor
 * and unbind. unbind must run after construction and only once, because it clears target and
 * throws on a second call.
 */
package com.solrario.encounter.activity.mine_fragment.merchants;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dpizarro.uipicker.library.picker.PickerUI;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solrario.encounter.R;

public class TenantsActivity_ViewBinding<T extends TenantsActivity> implements Unbinder {
  /**
   * The activity that receives the views; it is set in the constructor and nulled at the end of
   * unbind, and that null is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Holds the rl_return_back row, kept only so unbind can remove its click listener; the other
   * private view fields below play the same role for their rows.
   */
  private View view2131558605;

  /**
   * Holds the rl_next_step row.
   */
  private View view2131559039;

  /**
   * Holds the rl_store_provinces row.
   */
  private View view2131559046;

  /**
   * Holds the rl_store_city row.
   */
  private View view2131559048;

  /**
   * Holds the rl_store_area row.
   */
  private View view2131559050;

  /**
   * Holds the rl_store_detailed_address row.
   */
  private View view2131559052;

  /**
   * Holds the rl_store_source row.
   */
  private View view2131559053;

  /**
   * Holds the rl_choose_team row.
   */
  private View view2131559055;

  /**
   * finder fails at once if a view id is missing from source or the view is not of the requested
   * class, so the layout must contain all 27 ids bound here.
   */
  public TenantsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // view is reused for each clickable row: found once, cast into the target field, saved into
    // its private field, then given a listener.
    View view;
    // The description names both the field and the handler, so a lookup failure says which binding
    // needed this view.
    view = finder.findRequiredView(source, R.id.rl_return_back, "field 'rlReturnBack' and method 'onClick_rl_return_back'");
    target.rlReturnBack = finder.castView(view, R.id.rl_return_back, "field 'rlReturnBack'", RelativeLayout.class);
    view2131558605 = view;
    // DebouncingOnClickListener ignores further clicks until its posted reset has run, so a quick
    // double tap calls onClick_rl_return_back only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_return_back();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_next_step, "field 'rlNextStep' and method 'onClick_rl_next_step'");
    target.rlNextStep = finder.castView(view, R.id.rl_next_step, "field 'rlNextStep'", RelativeLayout.class);
    view2131559039 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_next_step();
      }
    });
    // Input fields are bound without listeners, so nothing is stored for them beyond the target
    // field.
    target.etStoreName = finder.findRequiredViewAsType(source, R.id.et_store_name, "field 'etStoreName'", EditText.class);
    target.etBusinessLicenseNumber = finder.findRequiredViewAsType(source, R.id.et_business_license_number, "field 'etBusinessLicenseNumber'", EditText.class);
    target.etLegalRepresentative = finder.findRequiredViewAsType(source, R.id.et_legal_representative, "field 'etLegalRepresentative'", EditText.class);
    target.edMerchantsNumber = finder.findRequiredViewAsType(source, R.id.ed_merchants_number, "field 'edMerchantsNumber'", EditText.class);
    target.etMerchantsQq = finder.findRequiredViewAsType(source, R.id.et_merchants_qq, "field 'etMerchantsQq'", EditText.class);
    target.etMerchantsEmail = finder.findRequiredViewAsType(source, R.id.et_merchants_email, "field 'etMerchantsEmail'", EditText.class);
    // Each location row calls its own no-argument handler; the clicked view is not passed on.
    view = finder.findRequiredView(source, R.id.rl_store_provinces, "field 'rlStoreProvinces' and method 'onClick_rl_store_provinces'");
    target.rlStoreProvinces = finder.castView(view, R.id.rl_store_provinces, "field 'rlStoreProvinces'", RelativeLayout.class);
    view2131559046 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_store_provinces();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_store_city, "field 'rlStoreCity' and method 'onClick_rl_store_city'");
    target.rlStoreCity = finder.castView(view, R.id.rl_store_city, "field 'rlStoreCity'", RelativeLayout.class);
    view2131559048 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_store_city();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_store_area, "field 'rlStoreArea' and method 'onClick_rl_store_area'");
    target.rlStoreArea = finder.castView(view, R.id.rl_store_area, "field 'rlStoreArea'", RelativeLayout.class);
    view2131559050 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_store_area();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_store_detailed_address, "field 'rlStoreDetailedAddress' and method 'onClick_rl_store_detailed_address'");
    target.rlStoreDetailedAddress = finder.castView(view, R.id.rl_store_detailed_address, "field 'rlStoreDetailedAddress'", RelativeLayout.class);
    view2131559052 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_store_detailed_address();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_store_source, "field 'rlStoreSource' and method 'onClick_rl_store_source'");
    target.rlStoreSource = finder.castView(view, R.id.rl_store_source, "field 'rlStoreSource'", RelativeLayout.class);
    view2131559053 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_store_source();
      }
    });
    target.tvShopProvinces = finder.findRequiredViewAsType(source, R.id.tv_shop_provinces, "field 'tvShopProvinces'", TextView.class);
    target.tvShopCity = finder.findRequiredViewAsType(source, R.id.tv_shop_city, "field 'tvShopCity'", TextView.class);
    target.tvShopArea = finder.findRequiredViewAsType(source, R.id.tv_shop_area, "field 'tvShopArea'", TextView.class);
    target.tvDetailsPlace = finder.findRequiredViewAsType(source, R.id.tv_details_place, "field 'tvDetailsPlace'", TextView.class);
    target.tvSource = finder.findRequiredViewAsType(source, R.id.tv_source, "field 'tvSource'", TextView.class);
    target.tvTeam = finder.findRequiredViewAsType(source, R.id.tv_team, "field 'tvTeam'", TextView.class);
    // The field name rlChooseTteam appears here and in unbind exactly as spelled, so renaming it
    // in the activity needs the same change in both places.
    view = finder.findRequiredView(source, R.id.rl_choose_team, "field 'rlChooseTteam' and method 'onClick_rl_choose_team'");
    target.rlChooseTteam = finder.castView(view, R.id.rl_choose_team, "field 'rlChooseTteam'", RelativeLayout.class);
    view2131559055 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_choose_team();
      }
    });
    target.llTeamInformation = finder.findRequiredViewAsType(source, R.id.ll_team_information, "field 'llTeamInformation'", LinearLayout.class);
    target.sdvTeamHead = finder.findRequiredViewAsType(source, R.id.sdv_team_head, "field 'sdvTeamHead'", SimpleDraweeView.class);
    target.tvTeamName = finder.findRequiredViewAsType(source, R.id.tv_team_name, "field 'tvTeamName'", TextView.class);
    target.tvTeamPosition = finder.findRequiredViewAsType(source, R.id.tv_team_position, "field 'tvTeamPosition'", TextView.class);
    target.tvTeamNumber = finder.findRequiredViewAsType(source, R.id.tv_team_number, "field 'tvTeamNumber'", TextView.class);
    target.tvPhoneNumber = finder.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
    // pickerUiView is bound as a PickerUI with no listener attached here.
    target.pickerUiView = finder.findRequiredViewAsType(source, R.id.picker_ui_view, "field 'pickerUiView'", PickerUI.class);
  }

  @Override
  public void unbind() {
    // Nulls every target field and detaches each stored listener, since the anonymous listeners
    // capture target and would otherwise keep reaching it.
    T target = this.target;
    // A second call finds target already null and throws before touching the cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.rlReturnBack = null;
    target.rlNextStep = null;
    target.etStoreName = null;
    target.etBusinessLicenseNumber = null;
    target.etLegalRepresentative = null;
    target.edMerchantsNumber = null;
    target.etMerchantsQq = null;
    target.etMerchantsEmail = null;
    target.rlStoreProvinces = null;
    target.rlStoreCity = null;
    target.rlStoreArea = null;
    target.rlStoreDetailedAddress = null;
    target.rlStoreSource = null;
    target.tvShopProvinces = null;
    target.tvShopCity = null;
    target.tvShopArea = null;
    target.tvDetailsPlace = null;
    target.tvSource = null;
    target.tvTeam = null;
    target.rlChooseTteam = null;
    target.llTeamInformation = null;
    target.sdvTeamHead = null;
    target.tvTeamName = null;
    target.tvTeamPosition = null;
    target.tvTeamNumber = null;
    target.tvPhoneNumber = null;
    target.pickerUiView = null;

    // Each listener is removed before its reference is dropped; after this, the rows no longer
    // invoke handlers on target.
    view2131558605.setOnClickListener(null);
    view2131558605 = null;
    view2131559039.setOnClickListener(null);
    view2131559039 = null;
    view2131559046.setOnClickListener(null);
    view2131559046 = null;
    view2131559048.setOnClickListener(null);
    view2131559048 = null;
    view2131559050.setOnClickListener(null);
    view2131559050 = null;
    view2131559052.setOnClickListener(null);
    view2131559052 = null;
    view2131559053.setOnClickListener(null);
    view2131559053 = null;
    view2131559055.setOnClickListener(null);
    view2131559055 = null;

    // Nulling target last marks the binding as cleared for the check at the top.
    this.target = null;
  }
}
