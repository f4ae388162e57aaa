/*
 * Looks up ChooseCityActivity's views by id in the source, stores them in the activity's fields
 * and routes rl_back clicks to onClick_rl_back; unbind undoes all of this and can run only once.
 */
package com.solrario.encounter.activity.love_fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrario.encounter.R;
import com.solrario.encounter.utility.ui.MyDataGridView;

public class ChooseCityActivity_ViewBinding<T extends ChooseCityActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  private View rlBackView;

  public ChooseCityActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Throws if rl_back is absent; the text names the field and method for that error message.
    view = finder.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick_rl_back'");
    target.rlBack = finder.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // DebouncingOnClickListener collapses rapid repeat taps into a single handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_back();
      }
    });
    target.tvCurrentCity = finder.findRequiredViewAsType(source, R.id.tv_current_city, "field 'tvCurrentCity'", TextView.class);
    target.mdgvCurrentCity = finder.findRequiredViewAsType(source, R.id.mdgv_current_city, "field 'mdgvCurrentCity'", MyDataGridView.class);
    target.tvCityCurrent = finder.findRequiredViewAsType(source, R.id.tv_city_current, "field 'tvCityCurrent'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlBack = null;
    target.tvCurrentCity = null;
    target.mdgvCurrentCity = null;
    target.tvCityCurrent = null;

    // Removing the listener drops the view's reference to the activity held through the anonymous
    // listener.
    rlBackView.setOnClickListener(null);
    rlBackView = null;

    this.target = null;
  }
}
