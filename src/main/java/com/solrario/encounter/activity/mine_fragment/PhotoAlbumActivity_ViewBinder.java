/*
 * Binder that creates a PhotoAlbumActivity_ViewBinding for the given activity and returns it as
 * the Unbinder.
 */
package com.solrario.encounter.activity.mine_fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PhotoAlbumActivity_ViewBinder implements ViewBinder<PhotoAlbumActivity> {
  @Override
  public Unbinder bind(final Finder finder, final PhotoAlbumActivity target, Object source) {
    return new PhotoAlbumActivity_ViewBinding(target, finder, source);
  }
}
