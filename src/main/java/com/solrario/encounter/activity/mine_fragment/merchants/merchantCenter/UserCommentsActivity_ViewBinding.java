/*
 * Looks up the activity's views in source, assigns them to its bound fields and attaches its click
 * handlers; unbind reverses every step. The two clicked views are kept so unbind can remove their
 * listeners. target doubles as the guard against a second unbind.
 */
package com.solrario.encounter.activity.mine_fragment.merchants.merchantCenter;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrario.encounter.R;
import com.solrario.encounter.view.Refresh.RefreshListView;

public class UserCommentsActivity_ViewBinding<T extends UserCommentsActivity> implements Unbinder {
  protected T target;

  private View etKeyWordView;

  private View rlBackView;

  public UserCommentsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.rlvUserComments = finder.findRequiredViewAsType(source, R.id.rlv_user_comments, "field 'rlvUserComments'", RefreshListView.class);
    View view;
    // findRequiredView throws if the layout lacks this id, and the description string names the
    // field and method in that error.
    view = finder.findRequiredView(source, R.id.et_comments_key, "field 'etCommentsKey' and method 'onClick_et_key_word'");
    target.etCommentsKey = finder.castView(view, R.id.et_comments_key, "field 'etCommentsKey'", EditText.class);
    etKeyWordView = view;
    // The debouncing listener ignores repeat clicks that arrive in quick succession, so the
    // handler runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_et_key_word();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlvUserComments = null;
    target.etCommentsKey = null;

    etKeyWordView.setOnClickListener(null);
    etKeyWordView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;

    this.target = null;
  }
}
