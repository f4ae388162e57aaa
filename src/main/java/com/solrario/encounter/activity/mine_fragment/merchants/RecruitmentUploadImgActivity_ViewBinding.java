/*
 * Binds RecruitmentUploadImgActivity's photo preview, save button and select-photo text, and
 * routes taps on save, select-photo and back to one onClick(View) handler. The photo preview is
 * stored but gets no listener. The back row is clickable but is not stored on the activity.
 */
package com.solrario.encounter.activity.mine_fragment.merchants;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrario.encounter.R;

public class RecruitmentUploadImgActivity_ViewBinding<T extends RecruitmentUploadImgActivity> implements Unbinder {
  protected T target;

  private View btnSaveView;

  private View tvSelectPhotoView;

  private View rlBackView;

  public RecruitmentUploadImgActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Looked up by type only, because the preview has no click handler.
    target.ivPhoto = finder.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    view = finder.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClick'");
    target.btnSave = finder.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_select_photo, "field 'tvSelectPhoto' and method 'onClick'");
    target.tvSelectPhoto = finder.castView(view, R.id.tv_select_photo, "field 'tvSelectPhoto'", TextView.class);
    tvSelectPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Back is kept only in rlBackView, so the activity has no field through which to reach this
    // view.
    view = finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    rlBackView = view;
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
    // Throws on a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivPhoto = null;
    target.btnSave = null;
    target.tvSelectPhoto = null;

    // Each listener is removed before its reference is dropped, so these views stop calling into
    // the activity.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    tvSelectPhotoView.setOnClickListener(null);
    tvSelectPhotoView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;

    this.target = null;
  }
}
