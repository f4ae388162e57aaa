/*
 * Hands the bind call for UpdataSvipActivity to a new UpdataSvipActivity_ViewBinding, whose
 * Unbinder the caller keeps to release the views later.
 */
package com.solrario.encounter.activity.mine_fragment.myAccount;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UpdataSvipActivity_ViewBinder implements ViewBinder<UpdataSvipActivity> {
  @Override public Unbinder bind(Finder finder, UpdataSvipActivity target, Object source) {
    return new UpdataSvipActivity_ViewBinding<>(target, finder, source);
  }
}
