/*
 * Binds a ReportTaActivity by returning a new ReportTaActivity_ViewBinding for the target, finder
 * and source as the Unbinder that later releases it.
 */
package com.solrario.encounter.activity.otherdetailsPage;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReportTaActivity_ViewBinder implements ViewBinder<ReportTaActivity> {
  @Override
  public Unbinder bind(Finder finder, ReportTaActivity target, Object source) {
    return new ReportTaActivity_ViewBinding<>(target, finder, source);
  }
}
