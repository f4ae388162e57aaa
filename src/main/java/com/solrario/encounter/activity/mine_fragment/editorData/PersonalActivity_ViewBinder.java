/*
 * Butter Knife view binder for PersonalActivity; bind returns a PersonalActivity_ViewBinding for
 * the target, finder and source.
 */
package com.solrario.encounter.activity.mine_fragment.editorData;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PersonalActivity_ViewBinder implements ViewBinder<PersonalActivity> {
    @Override
    public Unbinder bind(Finder finder, PersonalActivity target, Object source) {
        return new PersonalActivity_ViewBinding<>(target, finder, source);
    }
}
