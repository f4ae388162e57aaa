/*
 * Binds the activity's seven annotated views and two click handlers, and undoes that in unbind.
 * The constructor looks up each view by id. The two clickable bars keep their View in a field so
 * that unbind can detach their listeners.
 */
package com.solrario.encounter.activity.mine_fragment.editorData;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrario.encounter.R;
import com.solrario.encounter.utility.ui.MyDataGridView;

public class SecretLanguageActivity_ViewBinding<T extends SecretLanguageActivity> implements Unbinder {
  /**
   * Becomes null after unbind and then serves as the already-cleared flag.
   */
  protected T target;

  private View view2131558605;

  private View view2131558679;

  public SecretLanguageActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails, using the description string in its error, when the layout lacks
    // this id.
    view = finder.findRequiredView(source, R.id.rl_return_back, "field 'rlReturnBack' and method 'onClick_rl_return_back'");
    target.rlReturnBack = finder.castView(view, R.id.rl_return_back, "field 'rlReturnBack'", RelativeLayout.class);
    view2131558605 = view;
    // DebouncingOnClickListener wraps the handler so that rapid repeated taps are not all
    // delivered.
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
    // Each grid is looked up and cast to MyDataGridView in one call, which fails if the id is
    // missing or the view has another type.
    target.mdgvMeetActivity = finder.findRequiredViewAsType(source, R.id.mdgv_meet_activity, "field 'mdgvMeetActivity'", MyDataGridView.class);
    target.mdgvIntimateRelationship = finder.findRequiredViewAsType(source, R.id.mdgv_intimate_relationship, "field 'mdgvIntimateRelationship'", MyDataGridView.class);
    target.mdgvWhoPay = finder.findRequiredViewAsType(source, R.id.mdgv_who_pay, "field 'mdgvWhoPay'", MyDataGridView.class);
    target.mdgvMeetTime = finder.findRequiredViewAsType(source, R.id.mdgv_meet_time, "field 'mdgvMeetTime'", MyDataGridView.class);
    target.mdgvMeetHope = finder.findRequiredViewAsType(source, R.id.mdgv_meet_hope, "field 'mdgvMeetHope'", MyDataGridView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call to unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlReturnBack = null;
    target.rlFinish = null;
    target.mdgvMeetActivity = null;
    target.mdgvIntimateRelationship = null;
    target.mdgvWhoPay = null;
    target.mdgvMeetTime = null;
    target.mdgvMeetHope = null;

    // Removing the listeners stops the bars from keeping a reference to the activity through the
    // handlers.
    view2131558605.setOnClickListener(null);
    view2131558605 = null;
    view2131558679.setOnClickListener(null);
    view2131558679 = null;

    this.target = null;
  }
}
