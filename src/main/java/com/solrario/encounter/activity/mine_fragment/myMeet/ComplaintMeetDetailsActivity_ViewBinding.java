/*
 * Fills a ComplaintMeetDetailsActivity's view fields by id from the given source and connects its
 * back control to onClick_rl_back. unbind later clears those fields and removes the listener. The
 * constructor does every lookup at once. Each binding can be unbound only once, because unbind
 * throws after target has been cleared.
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

public class ComplaintMeetDetailsActivity_ViewBinding<T extends ComplaintMeetDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the back view so that unbind can remove its click listener.
   */
  private View view2131558601;

  public ComplaintMeetDetailsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing from the source or the view has a
    // different type. The quoted field name is used in that failure message.
    target.lvDetailsInfo = finder.findRequiredViewAsType(source, R.id.lv_details_info, "field 'lvDetailsInfo'", ListView.class);
    target.sdvHeadLeft = finder.findRequiredViewAsType(source, R.id.sdv_head_left, "field 'sdvHeadLeft'", SimpleDraweeView.class);
    target.tvNameLeft = finder.findRequiredViewAsType(source, R.id.tv_name_left, "field 'tvNameLeft'", TextView.class);
    target.sdvHeadRight = finder.findRequiredViewAsType(source, R.id.sdv_head_right, "field 'sdvHeadRight'", SimpleDraweeView.class);
    target.tvNameRight = finder.findRequiredViewAsType(source, R.id.tv_name_right, "field 'tvNameRight'", TextView.class);
    target.tvTelPhone = finder.findRequiredViewAsType(source, R.id.tv_tel_phone, "field 'tvTelPhone'", TextView.class);
    target.tvDescribe = finder.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_back, "method 'onClick_rl_back'");
    view2131558601 = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so repeated quick
    // taps call onClick_rl_back once.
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
    // A second call throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lvDetailsInfo = null;
    target.sdvHeadLeft = null;
    target.tvNameLeft = null;
    target.sdvHeadRight = null;
    target.tvNameRight = null;
    target.tvTelPhone = null;
    target.tvDescribe = null;

    // Removing the listener drops its reference to target before the binding releases the view.
    view2131558601.setOnClickListener(null);
    view2131558601 = null;

    this.target = null;
  }
}
