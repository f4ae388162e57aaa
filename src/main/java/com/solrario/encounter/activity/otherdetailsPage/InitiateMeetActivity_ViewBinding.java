/*
 * Wires the meeting-request layout into InitiateMeetActivity. Eight required views go into the
 * activity's fields, and four of them get debounced click listeners that call the back, confirm
 * and onPickup handlers. Both picker rows route to the same onPickup, which receives the clicked
 * view so the activity can tell the rows apart by id. unbind nulls all eight fields, detaches the
 * four listeners and clears target, so it may run only once.
 */
package com.solrario.encounter.activity.otherdetailsPage;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dpizarro.uipicker.library.picker.PickerUI;
import com.solrario.encounter.R;

public class InitiateMeetActivity_ViewBinding<T extends InitiateMeetActivity> implements Unbinder {
  protected T target;

  private View rlReturnBackView;
  private View rlRightControlsView;
  private View rlDateThemeView;
  private View rlDateMoneyView;

  /**
   * finder is final because the picker-row listeners still use it at click time, when they call
   * castParam.
   */
  public InitiateMeetActivity_ViewBinding(final T target, final Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.rl_return_back, "field 'mRlReturnBack' and method 'onClick_rl_return_back'");
    target.mRlReturnBack = finder.castView(view, R.id.rl_return_back, "field 'mRlReturnBack'", RelativeLayout.class);
    rlReturnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_return_back();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_right_controls, "field 'mRlRightControls' and method 'onClick_rl_right_controls'");
    target.mRlRightControls = finder.castView(view, R.id.rl_right_controls, "field 'mRlRightControls'", RelativeLayout.class);
    rlRightControlsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_right_controls();
      }
    });
    // The picker and the three input views are looked up and cast in one call and get no listener,
    // so unbind only has to null their fields.
    target.mPickerUiBottom = finder.findRequiredViewAsType(source, R.id.pickerUi_bottom, "field 'mPickerUiBottom'", PickerUI.class);
    view = finder.findRequiredView(source, R.id.rl_date_theme, "field 'mRlDateTheme' and method 'onPickup'");
    target.mRlDateTheme = finder.castView(view, R.id.rl_date_theme, "field 'mRlDateTheme'", RelativeLayout.class);
    rlDateThemeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view to the RelativeLayout that onPickup declares. The
        // strings name the listener method and the onPickup argument for its error if the cast
        // fails.
        target.onPickup(finder.<RelativeLayout>castParam(p0, "doClick", 0, "onPickup", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.rl_date_money, "field 'mRlDateMoney' and method 'onPickup'");
    target.mRlDateMoney = finder.castView(view, R.id.rl_date_money, "field 'mRlDateMoney'", RelativeLayout.class);
    rlDateMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPickup(finder.<RelativeLayout>castParam(p0, "doClick", 0, "onPickup", 0));
      }
    });
    target.mEtDataNeed = finder.findRequiredViewAsType(source, R.id.et_data_need, "field 'mEtDataNeed'", EditText.class);
    target.mTvDataTheme = finder.findRequiredViewAsType(source, R.id.tv_data_theme, "field 'mTvDataTheme'", TextView.class);
    target.mTvDataMoney = finder.findRequiredViewAsType(source, R.id.tv_data_money, "field 'mTvDataMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Because target is cleared at the end, a second call fails here before touching any nulled
    // view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRlReturnBack = null;
    target.mRlRightControls = null;
    target.mPickerUiBottom = null;
    target.mRlDateTheme = null;
    target.mRlDateMoney = null;
    target.mEtDataNeed = null;
    target.mTvDataTheme = null;
    target.mTvDataMoney = null;

    // Only the four clickable views were remembered, so only they need their listeners removed to
    // drop the references to the activity.
    rlReturnBackView.setOnClickListener(null);
    rlReturnBackView = null;
    rlRightControlsView.setOnClickListener(null);
    rlRightControlsView = null;
    rlDateThemeView.setOnClickListener(null);
    rlDateThemeView = null;
    rlDateMoneyView.setOnClickListener(null);
    rlDateMoneyView = null;

    this.target = null;
  }
}
