/*
 * Gives ButterKnife the binding for UserLabelActivity by building a UserLabelActivity_ViewBinding
 * from the target, finder and source.
 */
package com.solrario.encounter.activity.mine_fragment.editorData;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UserLabelActivity_ViewBinder implements ViewBinder<UserLabelActivity> {
  @Override
  public Unbinder bind(Finder finder, UserLabelActivity target, Object source) {
    return new UserLabelActivity_ViewBinding<>(target, finder, source);
  }
}
