/*
 * Hands the bind call for WhatIsCoinsActivity to a new WhatIsCoinsActivity_ViewBinding and returns
 * it as the Unbinder.
 */
package com.solrario.encounter.activity.mine_fragment.myAccount;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WhatIsCoinsActivity_ViewBinder implements ViewBinder<WhatIsCoinsActivity> {
  @Override public Unbinder bind(Finder finder, WhatIsCoinsActivity target, Object source) {
    return new WhatIsCoinsActivity_ViewBinding<>(target, finder, source);
  }
}
