/*
 * Lets ButterKnife bind a StampsRecordActivity by creating a StampsRecordActivity_ViewBinding,
 * whose unbind later releases the views and listeners.
 */
package com.solrario.encounter.activity.mine_fragment.myAccount;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StampsRecordActivity_ViewBinder implements ViewBinder<StampsRecordActivity> {
  @Override
  public Unbinder bind(Finder finder, StampsRecordActivity target, Object source) {
    return new StampsRecordActivity_ViewBinding<>(target, finder, source);
  }
}
