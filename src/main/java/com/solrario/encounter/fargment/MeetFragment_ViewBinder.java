/*
 * Implements the ViewBinder hook by returning a new MeetFragment_ViewBinding, which looks up the
 * fragment's views and wires its click handlers.
 */
package com.solrario.encounter.fargment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MeetFragment_ViewBinder implements ViewBinder<MeetFragment> {
  @Override public Unbinder bind(Finder finder, MeetFragment target, Object source) {
    return new MeetFragment_ViewBinding<>(target, finder, source);
  }
}
