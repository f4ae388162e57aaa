/*
 * Links OtherDetailsInteractiveFragment's two tab labels and its ListView to the views with those
 * ids in the given source. Clicks on either label go to onClickChange with the clicked view. All
 * binding happens in the constructor; unbind clears the fields and listeners and may run only
 * once.
 */
package com.solrario.encounter.fargment.otherDetailsPage;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrario.encounter.R;

public class OtherDetailsInteractiveFragment_ViewBinding<T extends OtherDetailsInteractiveFragment> implements Unbinder {
  protected T target;

  /**
   * Kept here so unbind can still reach the view to remove its listener after the fragment's field
   * has been cleared.
   */
  private View tvTaRentView;

  private View tvTaMeetView;

  public OtherDetailsInteractiveFragment_ViewBinding(final T target, Finder finder,
      Object source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the source, and the text passed in names
    // the field and method that needed the view.
    view = finder.findRequiredView(source, R.id.tv_ta_rent, "field 'tvTaRent' and method 'onClickChange'");
    target.tvTaRent = finder.castView(view, R.id.tv_ta_rent, "field 'tvTaRent'", TextView.class);
    tvTaRentView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickChange(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_ta_meet, "field 'tvTaMeet' and method 'onClickChange'");
    target.tvTaMeet = finder.castView(view, R.id.tv_ta_meet, "field 'tvTaMeet'", TextView.class);
    tvTaMeetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickChange(p0);
      }
    });
    target.lvInteractiveInfo = finder.findRequiredViewAsType(source, R.id.lv_interactive_info, "field 'lvInteractiveInfo'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws here, before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTaRent = null;
    target.tvTaMeet = null;
    target.lvInteractiveInfo = null;

    tvTaRentView.setOnClickListener(null);
    tvTaRentView = null;
    tvTaMeetView.setOnClickListener(null);
    tvTaMeetView = null;

    this.target = null;
  }
}
