/*
 * Finds the deletion screen's views, assigns them to the activity's fields and attaches click
 * listeners. The back and finish rows go to their own methods, and the four reason rows all go to
 * the shared onClick. Each clickable view is also kept in a private field so that unbind can
 * remove its listener. unbind nulls every target field, detaches all six listeners and may run
 * only once.
 */
package com.solrario.encounter.activity.mine_fragment.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrario.encounter.R;

public class DeleteAccountActivity_ViewBinding<T extends DeleteAccountActivity> implements Unbinder {
  protected T target;

  /**
   * These six fields hold the clickable views (back, finish and the four reason rows) in the order
   * they are bound, only so that unbind can detach their listeners.
   */
  private View view2131558605;

  private View view2131558679;

  private View view2131558681;

  private View view2131558683;

  private View view2131558685;

  private View view2131558687;

  public DeleteAccountActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the layout lacks this id, so a renamed
    // id breaks binding at screen start.
    view = finder.findRequiredView(source, R.id.rl_return_back, "field 'rlReturnBack' and method 'onClick_rl_return_back'");
    target.rlReturnBack = finder.castView(view, R.id.rl_return_back, "field 'rlReturnBack'", RelativeLayout.class);
    view2131558605 = view;
    // The debouncing listener ignores rapid repeat taps, which keeps a double tap on finish from
    // sending two deletion requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_return_back();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_finish, "field 'rlFinish' and method 'onClick_rl_finish'");
    target.rlFinish = finder.castView(view, R.id.rl_finish, "field 'rlFinish'", RelativeLayout.class);
    view2131558679 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_finish();
      }
    });
    // The tick images are bound as plain fields without listeners, because onClick only toggles
    // their visibility.
    target.ivFinded = finder.findRequiredViewAsType(source, R.id.iv_finded, "field 'ivFinded'", ImageView.class);
    // All four reason rows forward the clicked view to onClick, which switches on its id to choose
    // the reason.
    view = finder.findRequiredView(source, R.id.rl_finded, "field 'rlFinded' and method 'onClick'");
    target.rlFinded = finder.castView(view, R.id.rl_finded, "field 'rlFinded'", RelativeLayout.class);
    view2131558681 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked row, so its id tells onClick which tick to show.
        target.onClick(p0);
      }
    });
    target.ivUnfit = finder.findRequiredViewAsType(source, R.id.iv_unfit, "field 'ivUnfit'", ImageView.class);
    view = finder.findRequiredView(source, R.id.rl_unfit, "field 'rlUnfit' and method 'onClick'");
    target.rlUnfit = finder.castView(view, R.id.rl_unfit, "field 'rlUnfit'", RelativeLayout.class);
    view2131558683 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivLosted = finder.findRequiredViewAsType(source, R.id.iv_losted, "field 'ivLosted'", ImageView.class);
    view = finder.findRequiredView(source, R.id.rl_losted, "field 'rlLosted' and method 'onClick'");
    target.rlLosted = finder.castView(view, R.id.rl_losted, "field 'rlLosted'", RelativeLayout.class);
    view2131558685 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivOther = finder.findRequiredViewAsType(source, R.id.iv_other, "field 'ivOther'", ImageView.class);
    view = finder.findRequiredView(source, R.id.rl_other, "field 'rlOther' and method 'onClick'");
    target.rlOther = finder.castView(view, R.id.rl_other, "field 'rlOther'", RelativeLayout.class);
    view2131558687 = view;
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
    // A second unbind finds target already null and fails instead of touching views that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls all ten bound fields, both the rows and the tick images, so the activity keeps no view
    // references.
    target.rlReturnBack = null;
    target.rlFinish = null;
    target.ivFinded = null;
    target.rlFinded = null;
    target.ivUnfit = null;
    target.rlUnfit = null;
    target.ivLosted = null;
    target.rlLosted = null;
    target.ivOther = null;
    target.rlOther = null;

    // Detaching each listener drops the listener's reference to the target, and the stored views
    // are nulled afterwards.
    view2131558605.setOnClickListener(null);
    view2131558605 = null;
    view2131558679.setOnClickListener(null);
    view2131558679 = null;
    view2131558681.setOnClickListener(null);
    view2131558681 = null;
    view2131558683.setOnClickListener(null);
    view2131558683 = null;
    view2131558685.setOnClickListener(null);
    view2131558685 = null;
    view2131558687.setOnClickListener(null);
    view2131558687 = null;

    this.target = null;
  }
}
