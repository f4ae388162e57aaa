/*
 * Returns a new BasicInformationActivity_ViewBinding built from the target, finder and source to
 * bind this activity's views.
 */
package com.solrario.encounter.activity.mine_fragment.editorData;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BasicInformationActivity_ViewBinder implements ViewBinder<BasicInformationActivity> {
  @Override public Unbinder bind(Finder finder, BasicInformationActivity target, Object source) {
    return new BasicInformationActivity_ViewBinding<>(target, finder, source);
  }
}
