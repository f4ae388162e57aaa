/*
 * Connects a PersonalActivity to its views: the constructor looks up each required view by id,
 * stores it in the target's fields and routes clicks on the two header rows to the target's
 * handlers, while unbind reverses all of this. The two clickable views are also kept here so their
 * listeners can be removed later. The target reference doubles as the flag showing that binding is
 * still active.
 */
package com.solrario.encounter.activity.mine_fragment.editorData;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrario.encounter.R;
import com.solrario.encounter.utility.ui.MyDataGridView;

public class PersonalActivity_ViewBinding<T extends PersonalActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can detach the click listener after the target's own field has been
   * nulled.
   */
  private View rlReturnBackView;

  private View rlFinishView;

  public PersonalActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description string names the field and handler, and it is what the lookup reports if the
    // id is missing from the layout.
    view = finder.findRequiredView(source, R.id.rl_return_back, "field 'rlReturnBack' and method 'onClick_rl_return_back'");
    target.rlReturnBack = finder.castView(view, R.id.rl_return_back, "field 'rlReturnBack'", RelativeLayout.class);
    rlReturnBackView = view;
    // The debouncing listener filters rapid repeat taps before forwarding a click to the target's
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_return_back();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_finish, "field 'rlFinish' and method 'onClick_rl_finish'");
    target.rlFinish = finder.castView(view, R.id.rl_finish, "field 'rlFinish'", RelativeLayout.class);
    rlFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_finish();
      }
    });
    // The seven grid views only need the field assignment; none of them gets a click listener
    // here.
    target.mdgv_my_find = finder.findRequiredViewAsType(source, R.id.mdgv_my_find, "field 'mdgv_my_find'", MyDataGridView.class);
    target.mdgv_my_provide = finder.findRequiredViewAsType(source, R.id.mdgv_my_provide, "field 'mdgv_my_provide'", MyDataGridView.class);
    target.mdgv_my_xingge = finder.findRequiredViewAsType(source, R.id.mdgv_my_xingge, "field 'mdgv_my_xingge'", MyDataGridView.class);
    target.mdgv_my_waiguan = finder.findRequiredViewAsType(source, R.id.mdgv_my_waiguan, "field 'mdgv_my_waiguan'", MyDataGridView.class);
    target.mdgv_my_xingqu = finder.findRequiredViewAsType(source, R.id.mdgv_my_xingqu, "field 'mdgv_my_xingqu'", MyDataGridView.class);
    target.mdgv_my_guanliang = finder.findRequiredViewAsType(source, R.id.mdgv_my_guanliang, "field 'mdgv_my_guanliang'", MyDataGridView.class);
    target.mdgv_my_juzhu = finder.findRequiredViewAsType(source, R.id.mdgv_my_juzhu, "field 'mdgv_my_juzhu'", MyDataGridView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws instead of touching cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlReturnBack = null;
    target.rlFinish = null;
    target.mdgv_my_find = null;
    target.mdgv_my_provide = null;
    target.mdgv_my_xingge = null;
    target.mdgv_my_waiguan = null;
    target.mdgv_my_xingqu = null;
    target.mdgv_my_guanliang = null;
    target.mdgv_my_juzhu = null;

    // Removing the listeners stops the kept views from holding the anonymous listeners, which
    // reference the target.
    rlReturnBackView.setOnClickListener(null);
    rlReturnBackView = null;
    rlFinishView.setOnClickListener(null);
    rlFinishView = null;

    this.target = null;
  }
}
