/*
 * Lets ButterKnife bind CertificationQqActivity: bind passes target, finder and source to its
 * _ViewBinding, whose Unbinder later releases the bound views.
 */
package com.solrario.encounter.activity.mine_fragment.certification;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CertificationQqActivity_ViewBinder implements ViewBinder<CertificationQqActivity> {
  @Override
  public Unbinder bind(Finder finder, CertificationQqActivity target, Object source) {
    return new CertificationQqActivity_ViewBinding<>(target, finder, source);
  }
}
