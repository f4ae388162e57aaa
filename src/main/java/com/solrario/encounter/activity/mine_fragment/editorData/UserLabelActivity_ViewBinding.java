/*
 * Looks up UserLabelActivity's views in the given source, assigns them to its fields and attaches
 * click listeners that call its handlers; unbind undoes all of this. unbind may run only once,
 * because a second call finds the target cleared and throws. The seven clickable views are also
 * kept in private fields, so unbind can detach their listeners after the activity's own references
 * are set to null.
 */
package com.solrario.encounter.activity.mine_fragment.editorData;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrario.encounter.R;
import com.solrario.encounter.utility.util.NoScrollGridView;

public class UserLabelActivity_ViewBinding<T extends UserLabelActivity> implements Unbinder {
  /**
   * Holds the activity until unbind nulls it; a null value marks the bindings as cleared.
   */
  protected T target;

  /**
   * The clickable views are kept here, apart from the target's fields, so unbind can still reach
   * them to remove their listeners.
   */
  private View returnBackView;

  private View finishView;

  private View label1View;

  private View label2View;

  private View label3View;

  private View label4View;

  private View label5View;

  public UserLabelActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description names the field and the method that need this view, for the error raised
    // when the id is missing from the source.
    view = finder.findRequiredView(source, R.id.rl_return_back, "field 'rlReturnBack' and method 'onClick_rl_return_back'");
    target.rlReturnBack = finder.castView(view, R.id.rl_return_back, "field 'rlReturnBack'", RelativeLayout.class);
    returnBackView = view;
    // DebouncingOnClickListener ignores a click that follows another too closely; otherwise it
    // calls doClick, which runs the activity's back handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_return_back();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_finish, "field 'rlFinish' and method 'onClick_rl_finish'");
    target.rlFinish = finder.castView(view, R.id.rl_finish, "field 'rlFinish'", RelativeLayout.class);
    finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_finish();
      }
    });
    // The grid and the label TextViews are only assigned, with no listener; findRequiredViewAsType
    // also casts each one to the given type.
    target.ngvUserLabel = finder.findRequiredViewAsType(source, R.id.ngv_user_label, "field 'ngvUserLabel'", NoScrollGridView.class);
    target.tvLabel1 = finder.findRequiredViewAsType(source, R.id.tv_label_1, "field 'tvLabel1'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_label_1, "field 'rlLabel1' and method 'onClick'");
    target.rlLabel1 = finder.castView(view, R.id.rl_label_1, "field 'rlLabel1'", RelativeLayout.class);
    label1View = view;
    // All five slot containers share the activity's onClick, which tells them apart by the id of
    // the clicked view passed as p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvLabel2 = finder.findRequiredViewAsType(source, R.id.tv_label_2, "field 'tvLabel2'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_label_2, "field 'rlLabel2' and method 'onClick'");
    target.rlLabel2 = finder.castView(view, R.id.rl_label_2, "field 'rlLabel2'", RelativeLayout.class);
    label2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvLabel3 = finder.findRequiredViewAsType(source, R.id.tv_label_3, "field 'tvLabel3'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_label_3, "field 'rlLabel3' and method 'onClick'");
    target.rlLabel3 = finder.castView(view, R.id.rl_label_3, "field 'rlLabel3'", RelativeLayout.class);
    label3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvLabel4 = finder.findRequiredViewAsType(source, R.id.tv_label_4, "field 'tvLabel4'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_label_4, "field 'rlLabel4' and method 'onClick'");
    target.rlLabel4 = finder.castView(view, R.id.rl_label_4, "field 'rlLabel4'", RelativeLayout.class);
    label4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvLabel5 = finder.findRequiredViewAsType(source, R.id.tv_label_5, "field 'tvLabel5'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_label_5, "field 'rlLabel5' and method 'onClick'");
    target.rlLabel5 = finder.castView(view, R.id.rl_label_5, "field 'rlLabel5'", RelativeLayout.class);
    label5View = view;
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
    // A second call throws, because the first call set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the activity's fields drops its references to the views.
    target.rlReturnBack = null;
    target.rlFinish = null;
    target.ngvUserLabel = null;
    target.tvLabel1 = null;
    target.rlLabel1 = null;
    target.tvLabel2 = null;
    target.rlLabel2 = null;
    target.tvLabel3 = null;
    target.rlLabel3 = null;
    target.tvLabel4 = null;
    target.rlLabel4 = null;
    target.tvLabel5 = null;
    target.rlLabel5 = null;

    // Each listener is removed before its view reference is dropped, so the views no longer call
    // into the activity.
    returnBackView.setOnClickListener(null);
    returnBackView = null;
    finishView.setOnClickListener(null);
    finishView = null;
    label1View.setOnClickListener(null);
    label1View = null;
    label2View.setOnClickListener(null);
    label2View = null;
    label3View.setOnClickListener(null);
    label3View = null;
    label4View.setOnClickListener(null);
    label4View = null;
    label5View.setOnClickListener(null);
    label5View = null;

    // Nulling the target last marks the binding as cleared for the check at the top of unbind.
    this.target = null;
  }
}
