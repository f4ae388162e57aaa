/*
 * Wires ReleaseDetailsActivity to its layout by finding each annotated view by id in source and
 * storing it in the matching field. It also puts a debouncing click listener on rl_back that calls
 * onClick_rl_back. unbind reverses all of this: it nulls the fields, detaches the listener and
 * clears target, so a second unbind throws IllegalStateException.
 */
package com.solrario.encounter.activity.mine_fragment.myRent;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solrario.encounter.R;

public class ReleaseDetailsActivity_ViewBinding<T extends ReleaseDetailsActivity>
    implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind call is detected.
   */
  protected T target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View rlBackView;

  public ReleaseDetailsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A required lookup: the quoted field name is used in the error raised when the id is missing
    // or the view has the wrong type.
    target.lvDetailsInfo = finder.findRequiredViewAsType(source, R.id.lv_details_info, "field 'lvDetailsInfo'", ListView.class);
    target.sdvHeadLeft = finder.findRequiredViewAsType(source, R.id.sdv_head_left, "field 'sdvHeadLeft'", SimpleDraweeView.class);
    target.tvNameLeft = finder.findRequiredViewAsType(source, R.id.tv_name_left, "field 'tvNameLeft'", TextView.class);
    target.sdvHeadRight = finder.findRequiredViewAsType(source, R.id.sdv_head_right, "field 'sdvHeadRight'", SimpleDraweeView.class);
    target.tvNameRight = finder.findRequiredViewAsType(source, R.id.tv_name_right, "field 'tvNameRight'", TextView.class);
    target.tvTelPhone = finder.findRequiredViewAsType(source, R.id.tv_tel_phone, "field 'tvTelPhone'", TextView.class);
    target.tvDescribe = finder.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_back, "method 'onClick_rl_back'");
    rlBackView = view;
    // Debouncing stops a quick double tap from calling finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_back();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lvDetailsInfo = null;
    target.sdvHeadLeft = null;
    target.tvNameLeft = null;
    target.sdvHeadRight = null;
    target.tvNameRight = null;
    target.tvTelPhone = null;
    target.tvDescribe = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;

    this.target = null;
  }
}
