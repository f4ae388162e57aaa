/*
 * Connects the views of a ReleaseMeetDetailsActivity layout to the activity's fields and sends
 * clicks on six of them to its onClick_ handlers, and unbind undoes both. The constructor does
 * every lookup at once through the given Finder. The lookups are the required kind, so a view
 * missing from source makes the lookup throw rather than leave a null field. The six view fields
 * keep the clickable views so unbind can detach their listeners. While target is non-null the
 * binding is live, so unbind may run only once.
 */
package com.solrario.encounter.activity.mine_fragment.myMeet;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dpizarro.uipicker.library.picker.PickerUI;
import com.solrario.encounter.R;

public class ReleaseMeetDetailsActivity_ViewBinding<T extends ReleaseMeetDetailsActivity> implements Unbinder {
  /**
   * Kept so unbind can clear the activity's fields. It is set to null by unbind, which is how a
   * second unbind is detected.
   */
  protected T target;

  /**
   * Holds the return-back view so unbind can remove its click listener. The other view fields
   * below do the same for their own clickable views.
   */
  private View view2131558605;

  private View view2131558679;

  private View view2131558984;

  private View view2131558989;

  private View view2131558991;

  private View view2131558998;

  public ReleaseMeetDetailsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description names both the field and the handler, so a failed lookup reports everything
    // that needed this view.
    view = finder.findRequiredView(source, R.id.rl_return_back, "field 'rlReturnBack' and method 'onClick_rl_return_back'");
    // castView checks that the found view is a RelativeLayout before it is assigned, and uses a
    // description that names only the field.
    target.rlReturnBack = finder.castView(view, R.id.rl_return_back, "field 'rlReturnBack'", RelativeLayout.class);
    view2131558605 = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier debounced click is
    // still pending, so a fast double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_return_back();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_finish, "field 'rlFinish' and method 'onClick_rl_finish'");
    target.rlFinish = finder.castView(view, R.id.rl_finish, "field 'rlFinish'", RelativeLayout.class);
    view2131558679 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_finish();
      }
    });
    // Views with no click handler are found and cast in one call. They get no view field here,
    // because unbind has no listener to remove from them.
    target.etMeetTheme = finder.findRequiredViewAsType(source, R.id.et_meet_theme, "field 'etMeetTheme'", EditText.class);
    view = finder.findRequiredView(source, R.id.rl_meet_time, "field 'rlMeetTime' and method 'onClick_rl_meet_time'");
    target.rlMeetTime = finder.castView(view, R.id.rl_meet_time, "field 'rlMeetTime'", RelativeLayout.class);
    view2131558984 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_meet_time();
      }
    });
    target.tvMeetTime = finder.findRequiredViewAsType(source, R.id.tv_meet_time, "field 'tvMeetTime'", TextView.class);
    target.rlMeetCost = finder.findRequiredViewAsType(source, R.id.rl_meet_cost, "field 'rlMeetCost'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.rl_over_time, "field 'rlOverTime' and method 'onClick_rl_over_time'");
    target.rlOverTime = finder.castView(view, R.id.rl_over_time, "field 'rlOverTime'", RelativeLayout.class);
    view2131558989 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_over_time();
      }
    });
    target.tvAsOfSignUp = finder.findRequiredViewAsType(source, R.id.tv_as_of_sign_up, "field 'tvAsOfSignUp'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_meet_area, "field 'rlMeetArea' and method 'onClick_rl_meet_area'");
    target.rlMeetArea = finder.castView(view, R.id.rl_meet_area, "field 'rlMeetArea'", RelativeLayout.class);
    view2131558991 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_meet_area();
      }
    });
    target.tvMeetArea = finder.findRequiredViewAsType(source, R.id.tv_meet_area, "field 'tvMeetArea'", TextView.class);
    target.etMeetPalce = finder.findRequiredViewAsType(source, R.id.et_meet_palce, "field 'etMeetPalce'", EditText.class);
    target.etMeetCoins = finder.findRequiredViewAsType(source, R.id.et_meet_coins, "field 'etMeetCoins'", EditText.class);
    view = finder.findRequiredView(source, R.id.rl_how_to_go, "field 'rlHowToGo' and method 'onClick_rl_how_to_go'");
    target.rlHowToGo = finder.castView(view, R.id.rl_how_to_go, "field 'rlHowToGo'", RelativeLayout.class);
    view2131558998 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_how_to_go();
      }
    });
    target.tvHowToGo = finder.findRequiredViewAsType(source, R.id.tv_how_to_go, "field 'tvHowToGo'", TextView.class);
    target.etSupplementInstructions = finder.findRequiredViewAsType(source, R.id.et_supplement_instructions, "field 'etSupplementInstructions'", EditText.class);
    target.pickerUiView = finder.findRequiredViewAsType(source, R.id.picker_ui_view, "field 'pickerUiView'", PickerUI.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, instead of working on views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field drops the activity's references to the views.
    target.rlReturnBack = null;
    target.rlFinish = null;
    target.etMeetTheme = null;
    target.rlMeetTime = null;
    target.tvMeetTime = null;
    target.rlMeetCost = null;
    target.rlOverTime = null;
    target.tvAsOfSignUp = null;
    target.rlMeetArea = null;
    target.tvMeetArea = null;
    target.etMeetPalce = null;
    target.etMeetCoins = null;
    target.rlHowToGo = null;
    target.tvHowToGo = null;
    target.etSupplementInstructions = null;
    target.pickerUiView = null;

    // Listeners are removed through this class's own view fields, because the target's references
    // were nulled just above.
    view2131558605.setOnClickListener(null);
    view2131558605 = null;
    view2131558679.setOnClickListener(null);
    view2131558679 = null;
    view2131558984.setOnClickListener(null);
    view2131558984 = null;
    view2131558989.setOnClickListener(null);
    view2131558989 = null;
    view2131558991.setOnClickListener(null);
    view2131558991 = null;
    view2131558998.setOnClickListener(null);
    view2131558998 = null;

    // Cleared last, so the null check at the top of unbind catches any later call.
    this.target = null;
  }
}
