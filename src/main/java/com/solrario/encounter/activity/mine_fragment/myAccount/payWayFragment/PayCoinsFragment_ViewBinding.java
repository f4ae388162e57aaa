/*
 * Binds PayCoinsFragment's coin-count text view from the view source, and clears it again in
 * unbind. unbind nulls target, so a second call throws IllegalStateException.
 */
package com.solrario.encounter.activity.mine_fragment.myAccount.payWayFragment;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solrario.encounter.R;

public class PayCoinsFragment_ViewBinding<T extends PayCoinsFragment> implements Unbinder {
  protected T target;

  public PayCoinsFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The view with id tv_coins_num must exist and be a TextView, or the binding fails here.
    target.tvCoinsNum = finder.findRequiredViewAsType(source, R.id.tv_coins_num, "field 'tvCoinsNum'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCoinsNum = null;

    this.target = null;
  }
}
