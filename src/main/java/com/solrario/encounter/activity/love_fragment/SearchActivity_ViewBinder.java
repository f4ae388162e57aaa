/*
 * Hands ButterKnife a SearchActivity_ViewBinding for a SearchActivity, so its fields and click
 * handlers are attached by that class's constructor.
 */
package com.solrario.encounter.activity.love_fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchActivity_ViewBinder implements ViewBinder<SearchActivity> {
    @Override public Unbinder bind(Finder finder, SearchActivity target, Object source) {
        return new SearchActivity_ViewBinding<>(target, finder, source);
    }
}
