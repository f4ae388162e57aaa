/*
 * Binds EncounterGodActivity's views by id from the source into the activity's fields and attaches
 * debounced click listeners to six of them, each forwarding to one onClick_ method of the
 * activity. The constructor does all lookups at once and fails on the first missing id. unbind
 * clears the nine fields, detaches the six listeners and can run only once. lvEncounterGod,
 * tvAgeChoose and tvPlaceChoose are looked up without listeners.
 */
package com.solrario.encounter.activity.love_fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrario.encounter.R;
import com.solrario.encounter.view.Refresh.RefreshListView;

public class EncounterGodActivity_ViewBinding<T extends EncounterGodActivity> implements Unbinder {
  protected T target;

  /**
   * One saved view per clickable id, kept only so unbind can remove its listener.
   */
  private View rlReturnBackView;

  private View rlRightControlsView;

  private View rlSearchView;

  private View rlScreeningView;

  private View rlAgeChooseView;

  private View rlAddressChooseView;

  public EncounterGodActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // view is reused for every clickable id: fetched, cast into the field, saved, then given its
    // listener.
    View view;
    // The description string names the field and handler and is used in the error thrown when the
    // id is missing.
    view = finder.findRequiredView(source, R.id.rl_return_back, "field 'rlReturnBack' and method 'onClick_rl_return_back'");
    target.rlReturnBack = finder.castView(view, R.id.rl_return_back, "field 'rlReturnBack'", RelativeLayout.class);
    rlReturnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_return_back();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_right_controls, "field 'rlRightControls' and method 'onClick_rl_right_controls'");
    target.rlRightControls = finder.castView(view, R.id.rl_right_controls, "field 'rlRightControls'", RelativeLayout.class);
    rlRightControlsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_right_controls();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_search, "field 'rlSearch' and method 'onClick_rl_search'");
    target.rlSearch = finder.castView(view, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    rlSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_search();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_screening, "field 'rlScreening' and method 'onClick_rl_screening'");
    target.rlScreening = finder.castView(view, R.id.rl_screening, "field 'rlScreening'", RelativeLayout.class);
    rlScreeningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick_rl_screening, onClick_rl_age_choose and onClick_rl_address_choose receive the
        // clicked view; the other three handlers take no argument.
        target.onClick_rl_screening(p0);
      }
    });
    // findRequiredViewAsType fetches and casts in one step; no listener is attached, so no view is
    // saved for unbind.
    target.lvEncounterGod = finder.findRequiredViewAsType(source, R.id.lv_encounter_god, "field 'lvEncounterGod'", RefreshListView.class);
    view = finder.findRequiredView(source, R.id.rl_age_choose, "field 'rlAgeChoose' and method 'onClick_rl_age_choose'");
    target.rlAgeChoose = finder.castView(view, R.id.rl_age_choose, "field 'rlAgeChoose'", RelativeLayout.class);
    rlAgeChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_age_choose(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_address_choose, "field 'rlAddressChoose' and method 'onClick_rl_address_choose'");
    target.rlAddressChoose = finder.castView(view, R.id.rl_address_choose, "field 'rlAddressChoose'", RelativeLayout.class);
    rlAddressChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_address_choose(p0);
      }
    });
    target.tvAgeChoose = finder.findRequiredViewAsType(source, R.id.tv_age_choose, "field 'tvAgeChoose'", TextView.class);
    target.tvPlaceChoose = finder.findRequiredViewAsType(source, R.id.tv_place_choose, "field 'tvPlaceChoose'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, because the first sets target to null at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are nulled first so the activity stops referencing views; the listeners are detached
    // next using the saved views.
    target.rlReturnBack = null;
    target.rlRightControls = null;
    target.rlSearch = null;
    target.rlScreening = null;
    target.lvEncounterGod = null;
    target.rlAgeChoose = null;
    target.rlAddressChoose = null;
    target.tvAgeChoose = null;
    target.tvPlaceChoose = null;

    // Each saved view loses its listener, which breaks the link from the view back to the
    // activity.
    rlReturnBackView.setOnClickListener(null);
    rlReturnBackView = null;
    rlRightControlsView.setOnClickListener(null);
    rlRightControlsView = null;
    rlSearchView.setOnClickListener(null);
    rlSearchView = null;
    rlScreeningView.setOnClickListener(null);
    rlScreeningView = null;
    rlAgeChooseView.setOnClickListener(null);
    rlAgeChooseView = null;
    rlAddressChooseView.setOnClickListener(null);
    rlAddressChooseView = null;

    // Clearing target last marks the binding as released for the guard above.
    this.target = null;
  }
}
