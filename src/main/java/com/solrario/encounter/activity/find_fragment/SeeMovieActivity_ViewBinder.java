/*
 * Butter Knife binder for SeeMovieActivity: bind returns a new SeeMovieActivity_ViewBinding built
 * from the target, finder and source as the Unbinder.
 */
package com.solrario.encounter.activity.find_fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SeeMovieActivity_ViewBinder implements ViewBinder<SeeMovieActivity> {
   public SeeMovieActivity_ViewBinder() {
   }

   @Override
   public Unbinder bind(Finder finder, SeeMovieActivity target, Object source) {
      return new SeeMovieActivity_ViewBinding(target, finder, source);
   }
}
