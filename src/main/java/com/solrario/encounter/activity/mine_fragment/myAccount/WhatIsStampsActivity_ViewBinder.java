/*
 * Hands the bind call for WhatIsStampsActivity to a new WhatIsStampsActivity_ViewBinding and
 * returns it as the Unbinder.
 */
package com.solrario.encounter.activity.mine_fragment.myAccount;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WhatIsStampsActivity_ViewBinder implements ViewBinder<WhatIsStampsActivity> {
  @Override public Unbinder bind(Finder finder, WhatIsStampsActivity target, Object source) {
    return new WhatIsStampsActivity_ViewBinding<>(target, finder, source);
  }
}
