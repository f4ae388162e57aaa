/*
 * Binds the views of a PerfectInformationActivity layout to fields on that activity, and routes
 * clicks on six RelativeLayout rows to the activity's matching no-argument handlers. The
 * constructor looks up each required view through the Finder, casts it and assigns it to the
 * target. For each clickable row it also keeps its own reference, so unbind can later remove the
 * listener. unbind undoes this in order: it nulls every bound field on the target, detaches and
 * drops the six kept row views, then clears the target itself, so a second unbind throws.
 */
package com.solrario.encounter.activity.mine_fragment.editorData;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrario.encounter.R;

public class PerfectInformationActivity_ViewBinding<T extends PerfectInformationActivity> implements Unbinder {
  /**
   * The object whose fields are filled in. It is set to null only at the end of unbind, and that
   * null is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * These row references are kept apart from the target's fields because unbind clears those
   * fields first and still needs the views afterwards to remove their click listeners.
   */
  private View rlReturnBackView;
  private View rlBasicInformationView;
  private View rlPersonalInformationView;
  private View rlDateCodeView;
  private View rlMyLabelView;
  private View rlPrivacyProtectionView;

  public PerfectInformationActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent from the source. The description string names
    // both the field and the handler so that error points at the binding that broke.
    view = finder.findRequiredView(source, R.id.rl_return_back, "field 'rlReturnBack' and method 'onClick_rl_return_back'");
    // The same View object is cast and stored on the target. It is then reused below for the
    // listener, so the field and the listener always refer to one view.
    target.rlReturnBack = finder.castView(view, R.id.rl_return_back, "field 'rlReturnBack'", RelativeLayout.class);
    rlReturnBackView = view;
    // The debouncing listener collapses rapid repeated taps into one call, so a double tap on a
    // row triggers the handler once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no arguments, so the clicked view p0 is not passed on.
        target.onClick_rl_return_back();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_basic_information, "field 'rlBasicInformation' and method 'onClick_rl_basic_information'");
    target.rlBasicInformation = finder.castView(view, R.id.rl_basic_information, "field 'rlBasicInformation'", RelativeLayout.class);
    rlBasicInformationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_basic_information();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_personal_information, "field 'rlPersonalInformation' and method 'onClick_rl_personal_information'");
    target.rlPersonalInformation = finder.castView(view, R.id.rl_personal_information, "field 'rlPersonalInformation'", RelativeLayout.class);
    rlPersonalInformationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_personal_information();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_date_code, "field 'rlDateCode' and method 'onClick_rl_date_code'");
    target.rlDateCode = finder.castView(view, R.id.rl_date_code, "field 'rlDateCode'", RelativeLayout.class);
    rlDateCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_date_code();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_my_label, "field 'rlMyLabel' and method 'onClick_rl_my_label'");
    target.rlMyLabel = finder.castView(view, R.id.rl_my_label, "field 'rlMyLabel'", RelativeLayout.class);
    rlMyLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_my_label();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_privacy_protection, "field 'rlPrivacyProtection' and method 'onClick_rl_privacy_protection'");
    target.rlPrivacyProtection = finder.castView(view, R.id.rl_privacy_protection, "field 'rlPrivacyProtection'", RelativeLayout.class);
    rlPrivacyProtectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_privacy_protection();
      }
    });
    // The ten status TextViews below only receive fields and get no listeners. No separate View
    // reference is kept for them, and unbind just nulls their fields.
    target.tvBasicInformationFinished = finder.findRequiredViewAsType(source, R.id.tv_basic_information_finished, "field 'tvBasicInformationFinished'", TextView.class);
    target.tvBasicInformationUnfinished = finder.findRequiredViewAsType(source, R.id.tv_basic_information_unfinished, "field 'tvBasicInformationUnfinished'", TextView.class);
    target.tvPersonalInformationFinished = finder.findRequiredViewAsType(source, R.id.tv_personal_information_finished, "field 'tvPersonalInformationFinished'", TextView.class);
    target.tvPersonalInformationUnfinished = finder.findRequiredViewAsType(source, R.id.tv_personal_information_unfinished, "field 'tvPersonalInformationUnfinished'", TextView.class);
    target.tvDateCodeFinished = finder.findRequiredViewAsType(source, R.id.tv_date_code_finished, "field 'tvDateCodeFinished'", TextView.class);
    target.tvDateCodeUnfinished = finder.findRequiredViewAsType(source, R.id.tv_date_code_unfinished, "field 'tvDateCodeUnfinished'", TextView.class);
    target.tvMyLabelFinished = finder.findRequiredViewAsType(source, R.id.tv_my_label_finished, "field 'tvMyLabelFinished'", TextView.class);
    target.tvMyLabelUnfinished = finder.findRequiredViewAsType(source, R.id.tv_my_label_unfinished, "field 'tvMyLabelUnfinished'", TextView.class);
    target.tvPrivacyProtectionFinished = finder.findRequiredViewAsType(source, R.id.tv_privacy_protection_finished, "field 'tvPrivacyProtectionFinished'", TextView.class);
    target.tvPrivacyProtectionUnfinished = finder.findRequiredViewAsType(source, R.id.tv_privacy_protection_unfinished, "field 'tvPrivacyProtectionUnfinished'", TextView.class);
  }

  @Override
  public void unbind() {
    // The field is read into a local before the check, so the clears below work on the value that
    // was checked.
    T target = this.target;
    // Calling unbind twice, or after the target was cleared, fails here instead of hitting a null
    // dereference further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlReturnBack = null;
    target.rlBasicInformation = null;
    target.rlPersonalInformation = null;
    target.rlDateCode = null;
    target.rlMyLabel = null;
    target.rlPrivacyProtection = null;
    target.tvBasicInformationFinished = null;
    target.tvBasicInformationUnfinished = null;
    target.tvPersonalInformationFinished = null;
    target.tvPersonalInformationUnfinished = null;
    target.tvDateCodeFinished = null;
    target.tvDateCodeUnfinished = null;
    target.tvMyLabelFinished = null;
    target.tvMyLabelUnfinished = null;
    target.tvPrivacyProtectionFinished = null;
    target.tvPrivacyProtectionUnfinished = null;

    // Removing the listeners matters because each anonymous listener captures the target. A view
    // that outlives the activity would otherwise keep the activity reachable.
    rlReturnBackView.setOnClickListener(null);
    rlReturnBackView = null;
    rlBasicInformationView.setOnClickListener(null);
    rlBasicInformationView = null;
    rlPersonalInformationView.setOnClickListener(null);
    rlPersonalInformationView = null;
    rlDateCodeView.setOnClickListener(null);
    rlDateCodeView = null;
    rlMyLabelView.setOnClickListener(null);
    rlMyLabelView = null;
    rlPrivacyProtectionView.setOnClickListener(null);
    rlPrivacyProtectionView = null;

    // Cleared last, after all other references are gone. This marks the binding as finished for
    // the check at the top of unbind.
    this.target = null;
  }
}
