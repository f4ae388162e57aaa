/*
 * Connects ComplaintDetailsActivity to its layout. The constructor looks up each required view by
 * id, checks its type, stores it in the matching target field, and wires the rl_back view to
 * onClick_rl_back. unbind reverses this by nulling those fields, removing the click listener and
 * dropping the target, so it may be called only once per binding.
 */
package com.solrario.encounter.activity.mine_fragment.myMeet;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solrario.encounter.R;

public class ComplaintDetailsActivity_ViewBinding<T extends ComplaintDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the listener it was given.
   */
  private View rlBackView;

  public ComplaintDetailsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails if the layout lacks the id or the view is not of the stated
    // class. The quoted string names the field in that error.
    target.lvDetailsInfo = finder.findRequiredViewAsType(source, R.id.lv_details_info, "field 'lvDetailsInfo'", ListView.class);
    target.sdvHeadLeft = finder.findRequiredViewAsType(source, R.id.sdv_head_left, "field 'sdvHeadLeft'", SimpleDraweeView.class);
    target.tvNameLeft = finder.findRequiredViewAsType(source, R.id.tv_name_left, "field 'tvNameLeft'", TextView.class);
    target.sdvHeadRight = finder.findRequiredViewAsType(source, R.id.sdv_head_right, "field 'sdvHeadRight'", SimpleDraweeView.class);
    target.tvNameRight = finder.findRequiredViewAsType(source, R.id.tv_name_right, "field 'tvNameRight'", TextView.class);
    target.tvTelPhone = finder.findRequiredViewAsType(source, R.id.tv_tel_phone, "field 'tvTelPhone'", TextView.class);
    target.tvDescribe = finder.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
    View view;
    view = finder.findRequiredView(source, R.id.rl_back, "method 'onClick_rl_back'");
    rlBackView = view;
    // The debouncing listener ignores rapid repeated taps before forwarding a click to the
    // activity.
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
    // A second unbind finds target already null and throws; this is how double unbinding is
    // reported.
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
