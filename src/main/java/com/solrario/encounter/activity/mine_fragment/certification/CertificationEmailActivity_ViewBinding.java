/*
 * Binds CertificationEmailActivity to its layout. The back, save and get-code buttons are stored
 * on the activity and send clicks to onClick(View), while the email and code text boxes are only
 * stored. unbind sets all five activity fields to null, detaches the three listeners and drops the
 * target; a second call throws.
 */
package com.solrario.encounter.activity.mine_fragment.certification;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrario.encounter.R;

public class CertificationEmailActivity_ViewBinding<T extends CertificationEmailActivity> implements Unbinder {
  protected T target;

  /**
   * Only clickable views get a field here, because unbind needs them solely to remove their
   * listeners.
   */
  private View rlBackView;

  private View rlSaveView;

  private View rlGetCordView;

  public CertificationEmailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = finder.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_save, "field 'rlSave' and method 'onClick'");
    target.rlSave = finder.castView(view, R.id.rl_save, "field 'rlSave'", RelativeLayout.class);
    rlSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two text boxes have no listener. A missing id still throws, but there is nothing to
    // detach later.
    target.etFillEmail = finder.findRequiredViewAsType(source, R.id.et_fill_email, "field 'etFillEmail'", EditText.class);
    target.etFillCord = finder.findRequiredViewAsType(source, R.id.et_fill_cord, "field 'etFillCord'", EditText.class);
    view = finder.findRequiredView(source, R.id.rl_get_cord, "field 'rlGetCord' and method 'onClick'");
    target.rlGetCord = finder.castView(view, R.id.rl_get_cord, "field 'rlGetCord'", RelativeLayout.class);
    rlGetCordView = view;
    // Get-code clicks go to the same onClick as back and save, and the handler tells them apart by
    // the view passed in.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlBack = null;
    target.rlSave = null;
    target.etFillEmail = null;
    target.etFillCord = null;
    target.rlGetCord = null;

    // Each listener holds the final target, so clearing it lets the activity be released even if
    // the view lives on.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlSaveView.setOnClickListener(null);
    rlSaveView = null;
    rlGetCordView.setOnClickListener(null);
    rlGetCordView = null;

    this.target = null;
  }
}
