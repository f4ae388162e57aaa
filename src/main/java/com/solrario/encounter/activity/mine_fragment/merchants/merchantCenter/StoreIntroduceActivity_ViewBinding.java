/*
 * Binds StoreIntroduceActivity. An EditText and a WebView go into target fields, and the back,
 * add-picture and release views each get a debouncing listener that calls target.onClick with the
 * clicked view. unbind undoes both steps and clears target, and it throws if run twice.
 */
package com.solrario.encounter.activity.mine_fragment.merchants.merchantCenter;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrario.encounter.R;

public class StoreIntroduceActivity_ViewBinding<T extends StoreIntroduceActivity> implements Unbinder {
  protected T target;

  private View rlBackView;

  private View ivAddPicView;

  private View btnReleaseView;

  public StoreIntroduceActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.etStoreIntroduce = finder.findRequiredViewAsType(source, R.id.et_store_introduce, "field 'etStoreIntroduce'", EditText.class);
    // Despite the lv prefix, the field is bound as a WebView, so the layout's
    // lv_store_introduce_pic view must be a WebView or binding throws.
    target.lvStoreIntroducePic = finder.findRequiredViewAsType(source, R.id.lv_store_introduce_pic, "field 'lvStoreIntroducePic'", WebView.class);
    view = finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_add_pic, "method 'onClick'");
    ivAddPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Like iv_add_pic, btn_release has no target field; only btnReleaseView holds it for unbind.
    view = finder.findRequiredView(source, R.id.btn_release, "method 'onClick'");
    btnReleaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after a completed unbind, so this rejects a repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etStoreIntroduce = null;
    target.lvStoreIntroducePic = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
    ivAddPicView.setOnClickListener(null);
    ivAddPicView = null;
    btnReleaseView.setOnClickListener(null);
    btnReleaseView = null;

    this.target = null;
  }
}
