/*
 * Wires the fragment's list view into its lvReleaseList field when constructed, and clears that
 * field in unbind, which can run only once.
 */
package com.solrario.encounter.activity.mine_fragment.myMeet;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solrario.encounter.R;
import com.solrario.encounter.view.Refresh.RefreshListView;

public class MyReleaseFragment_ViewBinding<T extends MyReleaseFragment> implements Unbinder {
  protected T target;

  public MyReleaseFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.lvReleaseList = finder.findRequiredViewAsType(source, R.id.lv_release_list, "field 'lvReleaseList'", RefreshListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lvReleaseList = null;

    this.target = null;
  }
}
