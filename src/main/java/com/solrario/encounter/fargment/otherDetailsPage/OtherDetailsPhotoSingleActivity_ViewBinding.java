/*
 * Binds the activity's SimpleDraweeView by id, and a tap on it calls
 * onClick_sdv_other_details_photo, which closes the activity. unbind clears the field and removes
 * the listener; a second call throws IllegalStateException.
 */
package com.solrario.encounter.fargment.otherDetailsPage;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solrario.encounter.R;

public class OtherDetailsPhotoSingleActivity_ViewBinding<T extends OtherDetailsPhotoSingleActivity> implements Unbinder {
  protected T target;

  private View sdvOtherDetailsPhotoView;

  public OtherDetailsPhotoSingleActivity_ViewBinding(final T target, Finder finder,
      Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.sdv_other_details_photo, "field 'sdvOtherDetailsPhoto' and method 'onClick_sdv_other_details_photo'");
    target.sdvOtherDetailsPhoto = finder.castView(view, R.id.sdv_other_details_photo, "field 'sdvOtherDetailsPhoto'", SimpleDraweeView.class);
    // The view is kept separately so unbind can remove its click listener after the activity's
    // field is nulled.
    sdvOtherDetailsPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_sdv_other_details_photo();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The null check is what makes a repeated unbind fail instead of dereferencing the cleared
    // view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.sdvOtherDetailsPhoto = null;

    sdvOtherDetailsPhotoView.setOnClickListener(null);
    sdvOtherDetailsPhotoView = null;

    this.target = null;
  }
}
