/*
 * Hands ButterKnife a ShowMapActivity_ViewBinding for a ShowMapActivity, so its fields and click
 * handlers are attached by that class's constructor.
 */
package com.solrario.encounter.activity.love_fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShowMapActivity_ViewBinder implements ViewBinder<ShowMapActivity> {
    @Override public Unbinder bind(Finder finder, ShowMapActivity target, Object source) {
        return new ShowMapActivity_ViewBinding<>(target, finder, source);
    }
}
