/*
 * Binds the fragment's one WebView field from source on construction and nulls it on unbind, which
 * throws if called a second time.
 */
package com.solrario.encounter.activity.find_fragment.merchantsFragment;

import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solrario.encounter.R;

public class GoodsDetailsFragment_ViewBinding<T extends GoodsDetailsFragment> implements Unbinder {
  protected T target;

  /**
   * target need not be final here, as no listener captures it.
   */
  public GoodsDetailsFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.wvDetails = finder.findRequiredViewAsType(source, R.id.wv_details, "field 'wvDetails'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.wvDetails = null;

    this.target = null;
  }
}
