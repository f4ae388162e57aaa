/*
 * Lets Butter Knife bind MeetTaFragment's annotated views by returning a
 * MeetTaFragment_ViewBinding built from the target, finder and source.
 */
package com.solrario.encounter.fargment.otherDetailsPage.otherInteractive;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MeetTaFragment_ViewBinder implements ViewBinder<MeetTaFragment> {
  @Override public Unbinder bind(Finder finder, MeetTaFragment target, Object source) {
    return new MeetTaFragment_ViewBinding<>(target, finder, source);
  }
}
