/*
 * Lets Butter Knife bind OnLineComplaintActivity by building an
 * OnLineComplaintActivity_ViewBinding over source and returning it as the Unbinder.
 */
package com.solrario.encounter.activity.mine_fragment.myRent;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OnLineComplaintActivity_ViewBinder implements ViewBinder<OnLineComplaintActivity> {
  @Override
  public Unbinder bind(Finder finder, OnLineComplaintActivity target, Object source) {
    return new OnLineComplaintActivity_ViewBinding<>(target, finder, source);
  }
}
