/*
 * Binds the single required SimpleDraweeView into the image shower activity's sdvUserHeadBig
 * field. There are no click handlers, so unbind only nulls that field and the target, and a second
 * call throws.
 */
package com.solrario.encounter.activity.otherdetailsPage;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solrario.encounter.R;

public class ImageShowerAcrivity_ViewBinding<T extends ImageShowerAcrivity> implements Unbinder {
  protected T target;

  public ImageShowerAcrivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.sdvUserHeadBig = finder.findRequiredViewAsType(source, R.id.sdv_user_head_big, "field 'sdvUserHeadBig'", SimpleDraweeView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Because target is cleared below, any second unbind lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.sdvUserHeadBig = null;

    this.target = null;
  }
}
