/*
 * Binds the gifts screen's back row, its two tab labels, their underline views and the fragment
 * container onto MyGiftsActivity. The back row calls onClick_rl_return_back. Both tab labels call
 * the shared onClick with the clicked view, and the activity switches on that view's id. unbind
 * nulls every bound field, detaches the three listeners whose views it kept, and throws if it is
 * called again.
 */
package com.solrario.encounter.activity.mine_fragment.myGifts;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrario.encounter.R;

public class MyGiftsActivity_ViewBinding<T extends MyGiftsActivity> implements Unbinder {
  protected T target;

  private View rlReturnBackView;

  /**
   * Each tab view keeps its own reference because each one gets a separate listener that unbind
   * must remove.
   */
  private View tvSendOutView;

  private View tvReceiveView;

  public MyGiftsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.rl_return_back, "field 'rlReturnBack' and method 'onClick_rl_return_back'");
    target.rlReturnBack = finder.castView(view, R.id.rl_return_back, "field 'rlReturnBack'", RelativeLayout.class);
    rlReturnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_return_back();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_send_out, "field 'tvSendOut' and method 'onClick'");
    target.tvSendOut = finder.castView(view, R.id.tv_send_out, "field 'tvSendOut'", TextView.class);
    tvSendOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so that onClick can tell the two tabs apart by id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_receive, "field 'tvReceive' and method 'onClick'");
    target.tvReceive = finder.castView(view, R.id.tv_receive, "field 'tvReceive'", TextView.class);
    tvReceiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These fields are typed as plain View, so the result of findRequiredView is stored without a
    // cast.
    target.viewSendOut = finder.findRequiredView(source, R.id.view_send_out, "field 'viewSendOut'");
    target.viewReceive = finder.findRequiredView(source, R.id.view_receive, "field 'viewReceive'");
    target.flSendReceive = finder.findRequiredViewAsType(source, R.id.fl_send_receive, "field 'flSendReceive'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means this binding was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlReturnBack = null;
    target.tvSendOut = null;
    target.tvReceive = null;
    target.viewSendOut = null;
    target.viewReceive = null;
    target.flSendReceive = null;

    // All three listeners are removed so that none of them keeps the captured activity alive.
    rlReturnBackView.setOnClickListener(null);
    rlReturnBackView = null;
    tvSendOutView.setOnClickListener(null);
    tvSendOutView = null;
    tvReceiveView.setOnClickListener(null);
    tvReceiveView = null;

    this.target = null;
  }
}
