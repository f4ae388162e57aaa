/*
 * Wires OtherDetailsDataFragment's view fields to the views in the given source and later clears
 * them. The constructor looks up all twenty-four ids and stores the TextViews on the target. For
 * the four contact labels it also keeps the View and sets a debounced listener that forwards
 * clicks to target.onClick. unbind reverses this once: it nulls the fields, detaches the four
 * listeners and drops the target, and a second call throws.
 */
package com.solrario.encounter.fargment.otherDetailsPage;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.solrario.encounter.R;

public class OtherDetailsDataFragment_ViewBinding<T extends OtherDetailsDataFragment> implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  protected T target;

  /**
   * The contact label views are kept separately so unbind can remove their listeners after the
   * target's fields are nulled.
   */
  private View viewClickForQq;

  private View viewClickForEmail;

  private View viewClickForPhone;

  private View viewClickForWeixin;

  public OtherDetailsDataFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Throws when the id is missing from source or is not a TextView; the quoted field name
    // appears in that error.
    target.mTvEducation = finder.findRequiredViewAsType(source, R.id.tv_education, "field 'mTvEducation'", TextView.class);
    target.mTvBirthday = finder.findRequiredViewAsType(source, R.id.tv_birthday, "field 'mTvBirthday'", TextView.class);
    target.mTvProfession = finder.findRequiredViewAsType(source, R.id.tv_profession, "field 'mTvProfession'", TextView.class);
    target.mTvIncome = finder.findRequiredViewAsType(source, R.id.tv_income, "field 'mTvIncome'", TextView.class);
    target.mTvMarriage = finder.findRequiredViewAsType(source, R.id.tv_marriage, "field 'mTvMarriage'", TextView.class);
    target.mTvXuanyan = finder.findRequiredViewAsType(source, R.id.tv_xuanyan, "field 'mTvXuanyan'", TextView.class);
    target.mTvXuyao = finder.findRequiredViewAsType(source, R.id.tv_xuyao, "field 'mTvXuyao'", TextView.class);
    target.mTvTigong = finder.findRequiredViewAsType(source, R.id.tv_tigong, "field 'mTvTigong'", TextView.class);
    target.mTvWaimao = finder.findRequiredViewAsType(source, R.id.tv_waimao, "field 'mTvWaimao'", TextView.class);
    target.mTvXingge = finder.findRequiredViewAsType(source, R.id.tv_xingge, "field 'mTvXingge'", TextView.class);
    target.mTvXingqu = finder.findRequiredViewAsType(source, R.id.tv_xingqu, "field 'mTvXingqu'", TextView.class);
    target.mTvJjgn = finder.findRequiredViewAsType(source, R.id.tv_jjgn, "field 'mTvJjgn'", TextView.class);
    target.mTvZhufang = finder.findRequiredViewAsType(source, R.id.tv_zhufang, "field 'mTvZhufang'", TextView.class);
    target.mTvYhhd = finder.findRequiredViewAsType(source, R.id.tv_yhhd, "field 'mTvYhhd'", TextView.class);
    target.mTvQmgx = finder.findRequiredViewAsType(source, R.id.tv_qmgx, "field 'mTvQmgx'", TextView.class);
    target.mTvYhmd = finder.findRequiredViewAsType(source, R.id.tv_yhmd, "field 'mTvYhmd'", TextView.class);
    target.mTvYhqw = finder.findRequiredViewAsType(source, R.id.tv_yhqw, "field 'mTvYhqw'", TextView.class);
    target.mTvYhsj = finder.findRequiredViewAsType(source, R.id.tv_yhsj, "field 'mTvYhsj'", TextView.class);
    target.mTvUserTags = finder.findRequiredViewAsType(source, R.id.tv_user_tags, "field 'mTvUserTags'", TextView.class);
    target.mTvQwdf = finder.findRequiredViewAsType(source, R.id.tv_qwdf, "field 'mTvQwdf'", TextView.class);
    // The view is looked up once and then used twice: cast to TextView for the field, and kept as
    // a plain View for the listener.
    View view = finder.findRequiredView(source, R.id.tv_click_for_qq, "field 'tvClickForQq' and method 'onClick'");
    target.tvClickForQq = finder.castView(view, R.id.tv_click_for_qq, "field 'tvClickForQq'", TextView.class);
    viewClickForQq = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a double tap sends a single request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // castParam casts the clicked View to onClick's TextView parameter, so onClick can switch
        // on its id.
        target.onClick(finder.castParam(view, "doClick", 0, "onClick", 0));
      }
    });
    // The local view is reused for each contact label, and the same pattern repeats for email,
    // phone and WeChat.
    view = finder.findRequiredView(source, R.id.tv_click_for_email, "field 'tvClickForEmail' and method 'onClick'");
    target.tvClickForEmail = finder.castView(view, R.id.tv_click_for_email, "field 'tvClickForEmail'", TextView.class);
    viewClickForEmail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(finder.castParam(view, "doClick", 0, "onClick", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.tv_click_for_phone, "field 'tvClickForPhone' and method 'onClick'");
    target.tvClickForPhone = finder.castView(view, R.id.tv_click_for_phone, "field 'tvClickForPhone'", TextView.class);
    viewClickForPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(finder.castParam(view, "doClick", 0, "onClick", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.tv_click_for_weixin, "field 'tvClickForWeixin' and method 'onClick'");
    target.tvClickForWeixin = finder.castView(view, R.id.tv_click_for_weixin, "field 'tvClickForWeixin'", TextView.class);
    viewClickForWeixin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(finder.castParam(view, "doClick", 0, "onClick", 0));
      }
    });
  }

  /**
   * Meant to run once per binding; it clears fields on the target so the fragment no longer holds
   * the old views.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and fails here before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvEducation = null;
    target.mTvBirthday = null;
    target.mTvProfession = null;
    target.mTvIncome = null;
    target.mTvMarriage = null;
    target.mTvXuanyan = null;
    target.mTvXuyao = null;
    target.mTvTigong = null;
    target.mTvWaimao = null;
    target.mTvXingge = null;
    target.mTvXingqu = null;
    target.mTvJjgn = null;
    target.mTvZhufang = null;
    target.mTvYhhd = null;
    target.mTvQmgx = null;
    target.mTvYhmd = null;
    target.mTvYhqw = null;
    target.mTvYhsj = null;
    target.mTvUserTags = null;
    target.mTvQwdf = null;
    target.tvClickForQq = null;
    target.tvClickForEmail = null;
    target.tvClickForPhone = null;
    target.tvClickForWeixin = null;

    // Removing the listeners drops their reference to the target held by the anonymous classes.
    viewClickForQq.setOnClickListener(null);
    viewClickForQq = null;

    viewClickForEmail.setOnClickListener(null);
    viewClickForEmail = null;

    viewClickForPhone.setOnClickListener(null);
    viewClickForPhone = null;

    viewClickForWeixin.setOnClickListener(null);
    viewClickForWeixin = null;

    // Nulling the target last marks the binding as cleared for the check above.
    this.target = null;
  }
}
