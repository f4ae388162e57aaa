/*
 * Binds EditorAdvertisingActivity's ad form. A SimpleDraweeView for the picture, edit fields for
 * name, phone and description, texts for place and status, and a PickerUI view are all stored as
 * plain fields. Five views are clickable only: back, release, the edit-picture icon, and the place
 * and status rows. All five forward taps, with the tapped view, to the single onClick(View).
 * unbind clears the seven fields, removes the five listeners and then blocks any further call.
 */
package com.solrario.encounter.activity.mine_fragment.merchants.merchantCenter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dpizarro.uipicker.library.picker.PickerUI;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solrario.encounter.R;

public class EditorAdvertisingActivity_ViewBinding<T extends EditorAdvertisingActivity> implements Unbinder {
  protected T target;

  private View rlBackView;

  private View rlReleaseView;

  private View ivEditAdvView;

  private View rlAdvertisingPlaceView;

  private View rlAdvertisingStatueView;

  public EditorAdvertisingActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The picture view gets no listener; the separate iv_edit_adv icon below is the clickable one.
    target.sdvGoodsPic = finder.findRequiredViewAsType(source, R.id.sdv_goods_pic, "field 'sdvGoodsPic'", SimpleDraweeView.class);
    target.etAdvertisingName = finder.findRequiredViewAsType(source, R.id.et_advertising_name, "field 'etAdvertisingName'", EditText.class);
    target.tvAdvertisingPlace = finder.findRequiredViewAsType(source, R.id.tv_advertising_place, "field 'tvAdvertisingPlace'", TextView.class);
    target.etAdvertisingPhone = finder.findRequiredViewAsType(source, R.id.et_advertising_phone, "field 'etAdvertisingPhone'", EditText.class);
    target.tvAdvertisingStatue = finder.findRequiredViewAsType(source, R.id.tv_advertising_statue, "field 'tvAdvertisingStatue'", TextView.class);
    target.etDescribe = finder.findRequiredViewAsType(source, R.id.et_describe, "field 'etDescribe'", EditText.class);
    // The picker is only looked up; this binding sets none of its callbacks or its visibility.
    target.pickerUiView = finder.findRequiredViewAsType(source, R.id.picker_ui_view, "field 'pickerUiView'", PickerUI.class);
    view = finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Unlike AdvertisingManagementActivity, release here goes to onClick(View) itself, not to a
    // dedicated method.
    view = finder.findRequiredView(source, R.id.rl_release, "method 'onClick'");
    rlReleaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_edit_adv, "method 'onClick'");
    ivEditAdvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The place and status rows are the click targets, while the matching tv_advertising_* texts
    // are bound above as fields only.
    view = finder.findRequiredView(source, R.id.rl_advertising_place, "method 'onClick'");
    rlAdvertisingPlaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_advertising_statue, "method 'onClick'");
    rlAdvertisingStatueView = view;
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

    // Seven fields are nulled, one for each field lookup in the constructor.
    target.sdvGoodsPic = null;
    target.etAdvertisingName = null;
    target.tvAdvertisingPlace = null;
    target.etAdvertisingPhone = null;
    target.tvAdvertisingStatue = null;
    target.etDescribe = null;
    target.pickerUiView = null;

    // The anonymous listeners capture target, so each one is detached before its view reference is
    // dropped.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlReleaseView.setOnClickListener(null);
    rlReleaseView = null;
    ivEditAdvView.setOnClickListener(null);
    ivEditAdvView = null;
    rlAdvertisingPlaceView.setOnClickListener(null);
    rlAdvertisingPlaceView = null;
    rlAdvertisingStatueView.setOnClickListener(null);
    rlAdvertisingStatueView = null;

    // Nulling target last makes a repeat unbind fail at the guard.
    this.target = null;
  }
}
