/*
 * Finds the grid and list views by id in the source and stores them in OtherDetailsPhotoFragment's
 * fields; no click handlers are attached. unbind nulls both fields and throws
 * IllegalStateException if called a second time.
 */
package com.solrario.encounter.fargment.otherDetailsPage;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solrario.encounter.R;
import com.solrario.encounter.utility.util.NoScrollGridView;

public class OtherDetailsPhotoFragment_ViewBinding<T extends OtherDetailsPhotoFragment> implements Unbinder {
  protected T target;

  public OtherDetailsPhotoFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the stated type.
    target.gvOtherPhoto = finder.findRequiredViewAsType(source, R.id.gv_other_photo, "field 'gvOtherPhoto'", NoScrollGridView.class);
    target.lvOtherPhoto = finder.findRequiredViewAsType(source, R.id.lv_other_photo, "field 'lvOtherPhoto'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gvOtherPhoto = null;
    target.lvOtherPhoto = null;

    this.target = null;
  }
}
