/*
 * Lets ButterKnife bind CertificationEmailActivity: bind passes target, finder and source to its
 * _ViewBinding, whose Unbinder later releases the bound views.
 */
package com.solrario.encounter.activity.mine_fragment.certification;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CertificationEmailActivity_ViewBinder implements ViewBinder<CertificationEmailActivity> {
  @Override
  public Unbinder bind(Finder finder, CertificationEmailActivity target, Object source) {
    return new CertificationEmailActivity_ViewBinding<>(target, finder, source);
  }
}
