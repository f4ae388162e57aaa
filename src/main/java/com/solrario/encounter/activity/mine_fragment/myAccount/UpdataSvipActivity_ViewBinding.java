/*
 * Connects UpdataSvipActivity to its layout. The constructor looks up each view by id and assigns
 * it to the matching activity field. For the four clickable views it also installs a debounced
 * click listener that calls the matching activity method. Those views are kept in private fields
 * so that unbind can detach their listeners; unbind then clears the activity fields and drops
 * target, so a second unbind throws.
 */
package com.solrario.encounter.activity.mine_fragment.myAccount;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dpizarro.uipicker.library.picker.PickerUI;
import com.solrario.encounter.R;

public class UpdataSvipActivity_ViewBinding<T extends UpdataSvipActivity> implements Unbinder {
  protected T target;

  private View rlReturnBackView;

  private View llFenZhanView;

  private View rlTimeChooseView;

  private View btnUpgradeView;

  public UpdataSvipActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent, and the text names the field and method so the
    // error points to them.
    view = finder.findRequiredView(source, R.id.rl_return_back, "field 'rlReturnBack' and method 'onClick_rl_return_back'");
    // castView checks that the found view is a RelativeLayout before assigning it.
    target.rlReturnBack = finder.castView(view, R.id.rl_return_back, "field 'rlReturnBack'", RelativeLayout.class);
    rlReturnBackView = view;
    // Debouncing drops repeated taps in quick succession, so one tap starts the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_return_back();
      }
    });
    // Views without click handlers are found and cast in one call and need no saved reference.
    target.pickerUiView = finder.findRequiredViewAsType(source, R.id.picker_ui_view, "field 'pickerUiView'", PickerUI.class);
    target.tvFenZhan = finder.findRequiredViewAsType(source, R.id.tv_fen_zhan, "field 'tvFenZhan'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_fen_zhan, "field 'llFenZhan' and method 'onClick_ll_fen_zhan'");
    target.llFenZhan = finder.castView(view, R.id.ll_fen_zhan, "field 'llFenZhan'", LinearLayout.class);
    llFenZhanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_ll_fen_zhan();
      }
    });
    target.tvFenZhanPlace = finder.findRequiredViewAsType(source, R.id.tv_fen_zhan_place, "field 'tvFenZhanPlace'", TextView.class);
    target.tvTimeChoose = finder.findRequiredViewAsType(source, R.id.tv_time_choose, "field 'tvTimeChoose'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_time_choose, "field 'rlTimeChoose' and method 'onClick_rl_time_choose'");
    target.rlTimeChoose = finder.castView(view, R.id.rl_time_choose, "field 'rlTimeChoose'", LinearLayout.class);
    rlTimeChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_time_choose();
      }
    });
    target.tvSvipPrice = finder.findRequiredViewAsType(source, R.id.tv_svip_price, "field 'tvSvipPrice'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_upgrade, "field 'btnUpgrade' and method 'onClick_btn_upgrade'");
    target.btnUpgrade = finder.castView(view, R.id.btn_upgrade, "field 'btnUpgrade'", Button.class);
    btnUpgradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_btn_upgrade();
      }
    });
    target.tvChooseMonth = finder.findRequiredViewAsType(source, R.id.tv_choose_month, "field 'tvChooseMonth'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end, so this guard makes a second unbind fail instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlReturnBack = null;
    target.pickerUiView = null;
    target.tvFenZhan = null;
    target.llFenZhan = null;
    target.tvFenZhanPlace = null;
    target.tvTimeChoose = null;
    target.rlTimeChoose = null;
    target.tvSvipPrice = null;
    target.btnUpgrade = null;
    target.tvChooseMonth = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which refer to
    // the activity.
    rlReturnBackView.setOnClickListener(null);
    rlReturnBackView = null;
    llFenZhanView.setOnClickListener(null);
    llFenZhanView = null;
    rlTimeChooseView.setOnClickListener(null);
    rlTimeChooseView = null;
    btnUpgradeView.setOnClickListener(null);
    btnUpgradeView = null;

    this.target = null;
  }
}
