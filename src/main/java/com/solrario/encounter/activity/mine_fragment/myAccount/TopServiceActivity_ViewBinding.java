/*
 * Wires the views of a TopServiceActivity layout to the activity's fields and click methods, and
 * undoes that wiring on unbind. The constructor finds each required view by id in the given
 * source, casts it into a target field, and attaches a debouncing click listener that calls back
 * into the target. Clickable views are also kept in this object's own fields, because unbind needs
 * them to detach the listeners. After unbind the target is null, so the object can be unbound once
 * only.
 */
package com.solrario.encounter.activity.mine_fragment.myAccount;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dpizarro.uipicker.library.picker.PickerUI;
import com.solrario.encounter.R;

public class TopServiceActivity_ViewBinding<T extends TopServiceActivity> implements Unbinder {
  /**
   * Set once in the constructor and cleared in unbind; a null value is how unbind detects that it
   * has already run.
   */
  protected T target;

  /**
   * Each of these view fields holds one clickable view. Its only use is letting unbind remove the
   * listener that the constructor set on it.
   */
  private View view2131558605;

  private View view2131559067;

  private View view2131559064;

  private View view2131559065;

  private View view2131559066;

  private View view2131559069;

  private View view2131559071;

  /**
   * The description string passed with each lookup names the field and method involved, so a
   * missing or wrong-typed view can be reported by name when the lookup fails.
   */
  public TopServiceActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.rl_return_back, "field 'rlReturnBack' and method 'onClick_rl_return_back'");
    target.rlReturnBack = finder.castView(view, R.id.rl_return_back, "field 'rlReturnBack'", RelativeLayout.class);
    view2131558605 = view;
    // The anonymous listener captures target, so the view keeps a reference to the activity until
    // unbind clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_return_back();
      }
    });
    target.pickerUiView = finder.findRequiredViewAsType(source, R.id.picker_ui_view, "field 'pickerUiView'", PickerUI.class);
    target.tvChooseLength = finder.findRequiredViewAsType(source, R.id.tv_choose_length, "field 'tvChooseLength'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_choose_length, "field 'llChooseLength' and method 'onClick_ll_choose_length'");
    target.llChooseLength = finder.castView(view, R.id.ll_choose_length, "field 'llChooseLength'", LinearLayout.class);
    view2131559067 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_ll_choose_length();
      }
    });
    // The three radio buttons all call the same target.onClick and pass the clicked view p0, so
    // the activity must tell them apart from that view.
    view = finder.findRequiredView(source, R.id.rb_city_top, "field 'rbCityTop' and method 'onClick'");
    target.rbCityTop = finder.castView(view, R.id.rb_city_top, "field 'rbCityTop'", RadioButton.class);
    view2131559064 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_rent_top, "field 'rbRentTop' and method 'onClick'");
    target.rbRentTop = finder.castView(view, R.id.rb_rent_top, "field 'rbRentTop'", RadioButton.class);
    view2131559065 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_cross_site_top, "field 'rbCrossSiteTop' and method 'onClick'");
    target.rbCrossSiteTop = finder.castView(view, R.id.rb_cross_site_top, "field 'rbCrossSiteTop'", RadioButton.class);
    view2131559066 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvApplySubstation = finder.findRequiredViewAsType(source, R.id.tv_apply_substation, "field 'tvApplySubstation'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_apply_substation, "field 'llApplySubstation' and method 'onClick_ll_apply_substation'");
    target.llApplySubstation = finder.castView(view, R.id.ll_apply_substation, "field 'llApplySubstation'", LinearLayout.class);
    view2131559069 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_ll_apply_substation();
      }
    });
    // This button gets no field on the target, only a listener, so this private field is the only
    // reference to it.
    view = finder.findRequiredView(source, R.id.btn_but_top_service, "method 'onClick_btn_but_top_service'");
    view2131559071 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_btn_but_top_service();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call to unbind fails here, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlReturnBack = null;
    target.pickerUiView = null;
    target.tvChooseLength = null;
    target.llChooseLength = null;
    target.rbCityTop = null;
    target.rbRentTop = null;
    target.rbCrossSiteTop = null;
    target.tvApplySubstation = null;
    target.llApplySubstation = null;

    // Listeners are removed so the detached views no longer hold the captured target; each private
    // view field is then nulled as well.
    view2131558605.setOnClickListener(null);
    view2131558605 = null;
    view2131559067.setOnClickListener(null);
    view2131559067 = null;
    view2131559064.setOnClickListener(null);
    view2131559064 = null;
    view2131559065.setOnClickListener(null);
    view2131559065 = null;
    view2131559066.setOnClickListener(null);
    view2131559066 = null;
    view2131559069.setOnClickListener(null);
    view2131559069 = null;
    view2131559071.setOnClickListener(null);
    view2131559071 = null;

    this.target = null;
  }
}
