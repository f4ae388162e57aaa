/*
 * Entry point ButterKnife calls to bind a CionsRecordActivity; it returns a new
 * CionsRecordActivity_ViewBinding, which is the Unbinder that later clears the bindings.
 */
package com.solrario.encounter.activity.mine_fragment.myAccount;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CionsRecordActivity_ViewBinder implements ViewBinder<CionsRecordActivity> {
  @Override public Unbinder bind(Finder finder, CionsRecordActivity target, Object source) {
    return new CionsRecordActivity_ViewBinding<>(target, finder, source);
  }
}
