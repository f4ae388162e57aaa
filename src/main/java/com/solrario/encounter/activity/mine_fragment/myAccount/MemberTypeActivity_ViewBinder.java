/*
 * Lets ButterKnife bind a MemberTypeActivity by returning a new MemberTypeActivity_ViewBinding as
 * the Unbinder for later cleanup.
 */
package com.solrario.encounter.activity.mine_fragment.myAccount;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MemberTypeActivity_ViewBinder implements ViewBinder<MemberTypeActivity> {
  @Override public Unbinder bind(Finder finder, MemberTypeActivity target, Object source) {
    return new MemberTypeActivity_ViewBinding<>(target, finder, source);
  }
}
