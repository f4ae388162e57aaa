/*
 * Wires PhotoAlbumActivity's views. The constructor stores the gallery list in the target and
 * attaches debouncing click listeners to the back and right-control views, each calling the
 * matching target method. Only the list becomes a field on the activity; the two clickable views
 * are kept here so that unbind can detach their listeners. unbind nulls the field, removes both
 * listeners and drops the target.
 */
package com.solrario.encounter.activity.mine_fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrario.encounter.R;

public class PhotoAlbumActivity_ViewBinding<T extends PhotoAlbumActivity> implements Unbinder {
  protected T target;

  private View rlReturnBackView;

  private View rlRightControlsView;

  public PhotoAlbumActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.gvPhotoAlbum = finder.findRequiredViewAsType(source, R.id.gv_photo_album, "field 'gvPhotoAlbum'", ListView.class);
    view = finder.findRequiredView(source, R.id.rl_return_back, "method 'onClick_rl_return_back'");
    rlReturnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_return_back();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_right_controls, "method 'onClick_rl_right_controls'");
    rlRightControlsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_right_controls();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gvPhotoAlbum = null;

    rlReturnBackView.setOnClickListener(null);
    rlReturnBackView = null;
    rlRightControlsView.setOnClickListener(null);
    rlRightControlsView = null;

    this.target = null;
  }
}
