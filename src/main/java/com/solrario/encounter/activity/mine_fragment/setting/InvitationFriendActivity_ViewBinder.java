/*
 * Butter Knife entry point that creates an InvitationFriendActivity_ViewBinding for the given
 * target, which is returned as the Unbinder that clears it later.
 */
package com.solrario.encounter.activity.mine_fragment.setting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InvitationFriendActivity_ViewBinder implements ViewBinder<InvitationFriendActivity> {
  @Override public Unbinder bind(Finder finder, InvitationFriendActivity target, Object source) {
    return new InvitationFriendActivity_ViewBinding<>(target, finder, source);
  }
}
