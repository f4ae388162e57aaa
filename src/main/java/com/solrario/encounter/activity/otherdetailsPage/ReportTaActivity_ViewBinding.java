/*
 * Connects ReportTaActivity's views to its fields and click handler. The constructor fills the
 * target's text field and choice image, then routes clicks on three containers to the same
 * target.onClick, keeping each container so unbind can detach it. unbind drops every reference and
 * may run only once; a second call throws.
 */
package com.solrario.encounter.activity.otherdetailsPage;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrario.encounter.R;

public class ReportTaActivity_ViewBinding<T extends ReportTaActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove this view's listener and release it.
   */
  private View rlReturnBackView;

  private View rlRightControlsView;

  private View rlChooseView;

  public ReportTaActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or the view has another type, so the
    // layout must keep these ids and widget types.
    target.etReportContext = finder.findRequiredViewAsType(source, R.id.et_report_context, "field 'etReportContext'", EditText.class);
    target.ivChoose = finder.findRequiredViewAsType(source, R.id.iv_choose, "field 'ivChoose'", ImageView.class);
    // All three containers share one handler, so onClick must tell them apart by the view's id.
    view = finder.findRequiredView(source, R.id.rl_return_back, "method 'onClick'");
    rlReturnBackView = view;
    // The debouncing listener ignores a quick repeat tap, so a double tap does not run onClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_right_controls, "method 'onClick'");
    rlRightControlsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_choose, "method 'onClick'");
    rlChooseView = view;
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
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etReportContext = null;
    target.ivChoose = null;

    rlReturnBackView.setOnClickListener(null);
    rlReturnBackView = null;
    rlRightControlsView.setOnClickListener(null);
    rlRightControlsView = null;
    rlChooseView.setOnClickListener(null);
    rlChooseView = null;

    // Clearing the target last makes any later unbind call hit the check above.
    this.target = null;
  }
}
