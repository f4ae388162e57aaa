/*
 * Binds seven views of RentDetailsActivity into its fields and sends clicks on the back row to
 * onClick_rl_back; unbind reverses both and can run only once per binding.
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

public class RentDetailsActivity_ViewBinding<T extends RentDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * The back row has no field on the activity, so this reference is the only way unbind can remove
   * its listener.
   */
  private View view2131558601;

  public RentDetailsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.lvDetailsInfo = finder.findRequiredViewAsType(source, R.id.lv_details_info, "field 'lvDetailsInfo'", ListView.class);
    target.sdvHeadLeft = finder.findRequiredViewAsType(source, R.id.sdv_head_left, "field 'sdvHeadLeft'", SimpleDraweeView.class);
    target.tvNameLeft = finder.findRequiredViewAsType(source, R.id.tv_name_left, "field 'tvNameLeft'", TextView.class);
    target.sdvHeadRight = finder.findRequiredViewAsType(source, R.id.sdv_head_right, "field 'sdvHeadRight'", SimpleDraweeView.class);
    target.tvNameRight = finder.findRequiredViewAsType(source, R.id.tv_name_right, "field 'tvNameRight'", TextView.class);
    target.tvTelPhone = finder.findRequiredViewAsType(source, R.id.tv_tel_phone, "field 'tvTelPhone'", TextView.class);
    target.tvDescribe = finder.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
    // Only a method depends on this id, so the error description names just the method.
    view = finder.findRequiredView(source, R.id.rl_back, "method 'onClick_rl_back'");
    view2131558601 = view;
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
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lvDetailsInfo = null;
    target.sdvHeadLeft = null;
    target.tvNameLeft = null;
    target.sdvHeadRight = null;
    target.tvNameRight = null;
    target.tvTelPhone = null;
    target.tvDescribe = null;

    // Detaching the listener frees the anonymous listener that captures the activity.
    view2131558601.setOnClickListener(null);
    view2131558601 = null;

    this.target = null;
  }
}
