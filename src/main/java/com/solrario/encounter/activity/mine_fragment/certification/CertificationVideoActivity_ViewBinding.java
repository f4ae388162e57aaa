/*
 * Binds the three clickable views of CertificationVideoActivity's layout to its fields, and sends
 * every tap on them to target.onClick along with the tapped view, so a single handler tells the
 * three apart by id. The constructor runs once, after the layout is in place. unbind reverses
 * every step and leaves this binding unusable afterwards.
 */
package com.solrario.encounter.activity.mine_fragment.certification;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrario.encounter.R;

public class CertificationVideoActivity_ViewBinding<T extends CertificationVideoActivity> implements Unbinder {
  protected T target;

  /**
   * Kept next to target.rlBack so that unbind can still detach the listener after the activity
   * field has been cleared.
   */
  private View rlBackView;

  private View rlSaveView;

  private View flUploadView;

  public CertificationVideoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = finder.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // ButterKnife's debouncing listener lets through one tap and drops repeats that arrive before
    // it re-enables, so a quick double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_save, "field 'rlSave' and method 'onClick'");
    target.rlSave = finder.castView(view, R.id.rl_save, "field 'rlSave'", RelativeLayout.class);
    rlSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fl_upload, "field 'flUpload' and method 'onClick'");
    target.flUpload = finder.castView(view, R.id.fl_upload, "field 'flUpload'", FrameLayout.class);
    flUploadView = view;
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
    // A second unbind call lands here, because the first call sets target to null as its last
    // step.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlBack = null;
    target.rlSave = null;
    target.flUpload = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlSaveView.setOnClickListener(null);
    rlSaveView = null;
    flUploadView.setOnClickListener(null);
    flUploadView = null;

    this.target = null;
  }
}
