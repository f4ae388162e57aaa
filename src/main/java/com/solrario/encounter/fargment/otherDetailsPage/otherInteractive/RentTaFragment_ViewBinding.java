/*
 * Binds the ListView with id lv_interactive_info into the fragment's lvInteractiveInfo field when
 * constructed, and sets that field back to null on unbind.
 */
package com.solrario.encounter.fargment.otherDetailsPage.otherInteractive;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solrario.encounter.R;

public class RentTaFragment_ViewBinding<T extends RentTaFragment> implements Unbinder {
  protected T target;

  public RentTaFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.lvInteractiveInfo = finder.findRequiredViewAsType(source, R.id.lv_interactive_info, "field 'lvInteractiveInfo'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled after the first unbind, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lvInteractiveInfo = null;

    this.target = null;
  }
}
