/*
 * Connects MySendFragment's gift grid to the gv_gift_info view in the source. unbind clears the
 * field and then target, so it can succeed only once per binding.
 */
package com.solrario.encounter.activity.mine_fragment.myGifts;

import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solrario.encounter.R;

public class MySendFragment_ViewBinding<T extends MySendFragment> implements Unbinder {
  protected T target;

  public MySendFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.gvGiftInfo = finder.findRequiredViewAsType(source, R.id.gv_gift_info, "field 'gvGiftInfo'", GridView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gvGiftInfo = null;

    this.target = null;
  }
}
