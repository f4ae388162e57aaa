/*
 * Lets ButterKnife bind CertificationPhoneActivity: bind passes target, finder and source to its
 * _ViewBinding, whose Unbinder later releases the bound views.
 */
package com.solrario.encounter.activity.mine_fragment.certification;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CertificationPhoneActivity_ViewBinder implements ViewBinder<CertificationPhoneActivity> {
  @Override
  public Unbinder bind(Finder finder, CertificationPhoneActivity target, Object source) {
    return new CertificationPhoneActivity_ViewBinding<>(target, finder, source);
  }
}
