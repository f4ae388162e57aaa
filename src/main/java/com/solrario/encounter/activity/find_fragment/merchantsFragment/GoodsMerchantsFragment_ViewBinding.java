/*
 * Butter Knife binding that looks up the four views of GoodsMerchantsFragment when it is built and
 * clears them again in unbind.
 */
package com.solrario.encounter.activity.find_fragment.merchantsFragment;

import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solrario.encounter.R;

public class GoodsMerchantsFragment_ViewBinding<T extends GoodsMerchantsFragment> implements Unbinder {
  protected T target;

  public GoodsMerchantsFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails at bind time if the id is missing or the view has another type; the quoted
    // field name is used in that error.
    target.sdvLogo = finder.findRequiredViewAsType(source, R.id.sdv_logo, "field 'sdvLogo'", SimpleDraweeView.class);
    target.tvMerchantsName = finder.findRequiredViewAsType(source, R.id.tv_merchants_name, "field 'tvMerchantsName'", TextView.class);
    target.wvmerchants = finder.findRequiredViewAsType(source, R.id.wv_merchants, "field 'wvmerchants'", WebView.class);
    target.tvStoreIntroduce = finder.findRequiredViewAsType(source, R.id.tv_store_introduce, "field 'tvStoreIntroduce'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind call throws, because the target is cleared at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.sdvLogo = null;
    target.tvMerchantsName = null;
    target.wvmerchants = null;
    target.tvStoreIntroduce = null;

    this.target = null;
  }
}
