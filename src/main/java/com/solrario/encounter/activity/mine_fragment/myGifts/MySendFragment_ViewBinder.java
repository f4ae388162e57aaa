/*
 * Lets ButterKnife bind a MySendFragment by constructing MySendFragment_ViewBinding from the given
 * finder, target and source.
 */
package com.solrario.encounter.activity.mine_fragment.myGifts;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MySendFragment_ViewBinder implements ViewBinder<MySendFragment> {
  @Override
  public Unbinder bind(Finder finder, MySendFragment target, Object source) {
    return new MySendFragment_ViewBinding<>(target, finder, source);
  }
}
