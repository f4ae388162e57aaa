/*
 * Connects HomePageActivity to its layout. The constructor looks up each of the five tab radio
 * buttons, stores it in the matching activity field and routes its clicks to onRadioButtonClicked;
 * unbind undoes all of this. The View references are kept here so that unbind can still detach the
 * listeners after clearing the activity's fields. unbind works once: a second call finds target
 * null and throws.
 */
package com.solrario.encounter.activity;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrario.encounter.R;

public class HomePageActivity_ViewBinding<T extends HomePageActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind, which relies on null to detect a repeated call.
   */
  protected T target;

  private View rbMapView;

  private View rbRentView;

  private View rbLoveView;

  private View rbMeetView;

  private View rbMineView;

  public HomePageActivity_ViewBinding(final T target, final Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming this field and method, if the id is not found in source, so
    // a layout missing any of the five buttons fails here instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.rb_map, "field 'rbMap' and method 'onRadioButtonClicked'");
    target.rbMap = finder.castView(view, R.id.rb_map, "field 'rbMap'", RadioButton.class);
    rbMapView = view;
    // The debouncing listener ignores a click that arrives while an earlier click is still being
    // debounced, so a fast double tap calls onRadioButtonClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view to RadioButton; the method names and indices serve only
        // to describe a failed cast.
        target.onRadioButtonClicked(finder.<RadioButton>castParam(p0, "doClick", 0, "onRadioButtonClicked", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.rb_rent, "field 'rbRent' and method 'onRadioButtonClicked'");
    target.rbRent = finder.castView(view, R.id.rb_rent, "field 'rbRent'", RadioButton.class);
    rbRentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRadioButtonClicked(finder.<RadioButton>castParam(p0, "doClick", 0, "onRadioButtonClicked", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.rb_love, "field 'rbLove' and method 'onRadioButtonClicked'");
    target.rbLove = finder.castView(view, R.id.rb_love, "field 'rbLove'", RadioButton.class);
    rbLoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRadioButtonClicked(finder.<RadioButton>castParam(p0, "doClick", 0, "onRadioButtonClicked", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.rb_meet, "field 'rbMeet' and method 'onRadioButtonClicked'");
    target.rbMeet = finder.castView(view, R.id.rb_meet, "field 'rbMeet'", RadioButton.class);
    rbMeetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRadioButtonClicked(finder.<RadioButton>castParam(p0, "doClick", 0, "onRadioButtonClicked", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.rb_mine, "field 'rbMine' and method 'onRadioButtonClicked'");
    target.rbMine = finder.castView(view, R.id.rb_mine, "field 'rbMine'", RadioButton.class);
    rbMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRadioButtonClicked(finder.<RadioButton>castParam(p0, "doClick", 0, "onRadioButtonClicked", 0));
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rbMap = null;
    target.rbRent = null;
    target.rbLove = null;
    target.rbMeet = null;
    target.rbMine = null;

    // Listeners are removed through the stored Views because the target's fields were set to null
    // just above.
    rbMapView.setOnClickListener(null);
    rbMapView = null;
    rbRentView.setOnClickListener(null);
    rbRentView = null;
    rbLoveView.setOnClickListener(null);
    rbLoveView = null;
    rbMeetView.setOnClickListener(null);
    rbMeetView = null;
    rbMineView.setOnClickListener(null);
    rbMineView = null;

    // Clearing target last marks the binding as released.
    this.target = null;
  }
}
