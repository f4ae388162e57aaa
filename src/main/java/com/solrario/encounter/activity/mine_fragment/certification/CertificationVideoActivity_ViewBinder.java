/*
 * Lets ButterKnife bind CertificationVideoActivity: bind passes target, finder and source to its
 * _ViewBinding, whose Unbinder later releases the bound views.
 */
package com.solrario.encounter.activity.mine_fragment.certification;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CertificationVideoActivity_ViewBinder implements ViewBinder<CertificationVideoActivity> {
  @Override
  public Unbinder bind(Finder finder, CertificationVideoActivity target, Object source) {
    return new CertificationVideoActivity_ViewBinding<>(target, finder, source);
  }
}
