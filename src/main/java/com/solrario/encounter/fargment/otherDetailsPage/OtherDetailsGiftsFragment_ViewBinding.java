/*
 * Fills the fragment's gvOtherPhoto with the NoScrollGridView found by id gv_other_photo; a
 * missing or wrongly typed view makes findRequiredViewAsType fail. unbind nulls the field and the
 * target, and a second call throws.
 */
package com.solrario.encounter.fargment.otherDetailsPage;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solrario.encounter.R;
import com.solrario.encounter.utility.util.NoScrollGridView;

public class OtherDetailsGiftsFragment_ViewBinding<T extends OtherDetailsGiftsFragment> implements Unbinder {
  protected T target;

  public OtherDetailsGiftsFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.gvOtherPhoto = finder.findRequiredViewAsType(source, R.id.gv_other_photo, "field 'gvOtherPhoto'", NoScrollGridView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gvOtherPhoto = null;

    this.target = null;
  }
}
