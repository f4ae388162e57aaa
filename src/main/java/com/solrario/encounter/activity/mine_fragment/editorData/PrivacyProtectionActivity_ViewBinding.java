/*
 * Connects PrivacyProtectionActivity to its layout. The constructor fills the activity's fields
 * with the two header rows and the privacy list, and forwards header clicks to
 * onClick_rl_return_back and onClick_rl_finish. Unbind clears those fields and listeners. The
 * target field is both the link to the activity and the marker that binding is still active.
 */
package com.solrario.encounter.activity.mine_fragment.editorData;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrario.encounter.R;

public class PrivacyProtectionActivity_ViewBinding<T extends PrivacyProtectionActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  private View rlReturnBackView;

  private View rlFinishView;

  public PrivacyProtectionActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.rl_return_back, "field 'rlReturnBack' and method 'onClick_rl_return_back'");
    target.rlReturnBack = finder.castView(view, R.id.rl_return_back, "field 'rlReturnBack'", RelativeLayout.class);
    rlReturnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_return_back();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_finish, "field 'rlFinish' and method 'onClick_rl_finish'");
    target.rlFinish = finder.castView(view, R.id.rl_finish, "field 'rlFinish'", RelativeLayout.class);
    rlFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_finish();
      }
    });
    // The list only needs the field here; the activity sets up its item clicks once data has
    // loaded.
    target.lvPrivacyProtection = finder.findRequiredViewAsType(source, R.id.lv_privacy_protection, "field 'lvPrivacyProtection'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws here rather than dereferencing views cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlReturnBack = null;
    target.rlFinish = null;
    target.lvPrivacyProtection = null;

    // The header views stop forwarding clicks to an activity whose fields have just been set to
    // null.
    rlReturnBackView.setOnClickListener(null);
    rlReturnBackView = null;
    rlFinishView.setOnClickListener(null);
    rlFinishView = null;

    this.target = null;
  }
}
