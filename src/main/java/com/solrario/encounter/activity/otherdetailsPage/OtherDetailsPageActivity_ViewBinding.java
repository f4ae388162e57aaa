/*
 * Connects an OtherDetailsPageActivity to its layout. The constructor looks up each view by ID
 * through the Finder, stores most of them in the activity's fields, and attaches debounced click
 * listeners that forward to the activity's handler methods. Each view that gets a listener is also
 * kept in a private field of this object, because unbind still needs it after the activity's own
 * references are cleared. unbind reverses the constructor: it nulls every activity field the
 * constructor set, detaches every listener, then drops the target, so a second unbind throws.
 */
package com.solrario.encounter.activity.otherdetailsPage;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solrario.encounter.R;

public class OtherDetailsPageActivity_ViewBinding<T extends OtherDetailsPageActivity> implements Unbinder {
  /**
   * The bound activity. unbind sets it to null last, so a null here marks the bindings as already
   * cleared.
   */
  protected T target;

  /**
   * This field and the View fields after it each keep one view that received a click listener, so
   * unbind can still remove that listener once the activity's field for the view is null. For
   * rl_right the stored view is the only reference, because the activity has no field for it.
   */
  private View view2131559633;

  private View view2131559664;

  private View view2131559188;

  private View view2131559647;

  private View view2131559650;

  private View view2131559653;

  private View view2131559656;

  private View view2131559659;

  private View view2131559643;

  private View view2131559644;

  private View view2131559645;

  private View view2131558828;

  /**
   * Every lookup runs at once, in the order written. If any required ID is missing from source,
   * the Finder throws, the later views are never bound, and the error names the field or method
   * from the quoted description.
   */
  public OtherDetailsPageActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView plus castView is used wherever one view needs both a field and a listener.
    // castView checks the view against RelativeLayout and fails with the field description if the
    // layout holds another type.
    view = finder.findRequiredView(source, R.id.rl_mine_frag_back, "field 'mRlMineFragBack' and method 'onClick_rl_mine_frag_back'");
    target.mRlMineFragBack = finder.castView(view, R.id.rl_mine_frag_back, "field 'mRlMineFragBack'", RelativeLayout.class);
    view2131559633 = view;
    // DebouncingOnClickListener ignores further clicks until a runnable it posts re-enables them,
    // so a rapid double tap calls onClick_rl_mine_frag_back once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_mine_frag_back();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_like_ta, "field 'mRlLikeTa' and method 'onClick_rl_like_ta'");
    target.mRlLikeTa = finder.castView(view, R.id.rl_like_ta, "field 'mRlLikeTa'", RelativeLayout.class);
    view2131559664 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_like_ta();
      }
    });
    view = finder.findRequiredView(source, R.id.civ_user_head, "field 'mCivUserHead' and method 'onClick_civ_user_head'");
    target.mCivUserHead = finder.castView(view, R.id.civ_user_head, "field 'mCivUserHead'", SimpleDraweeView.class);
    view2131559188 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_civ_user_head();
      }
    });
    // Display-only views use findRequiredViewAsType, which finds and type-checks the view in one
    // call and attaches no listener.
    target.mTvUserNicename = finder.findRequiredViewAsType(source, R.id.tv_user_nicename, "field 'mTvUserNicename'", TextView.class);
    target.mIvUserSex = finder.findRequiredViewAsType(source, R.id.iv_user_sex, "field 'mIvUserSex'", ImageView.class);
    target.mTvUserAge = finder.findRequiredViewAsType(source, R.id.tv_user_age, "field 'mTvUserAge'", TextView.class);
    target.mTvUserAddress = finder.findRequiredViewAsType(source, R.id.tv_user_address, "field 'mTvUserAddress'", TextView.class);
    target.mIvCertificationVideo = finder.findRequiredViewAsType(source, R.id.iv_certification_video, "field 'mIvCertificationVideo'", ImageView.class);
    target.mIvCertificationQq = finder.findRequiredViewAsType(source, R.id.iv_certification_qq, "field 'mIvCertificationQq'", ImageView.class);
    target.mIvCertificationEmail = finder.findRequiredViewAsType(source, R.id.iv_certification_email, "field 'mIvCertificationEmail'", ImageView.class);
    target.mIvCertificationPhone = finder.findRequiredViewAsType(source, R.id.iv_certification_phone, "field 'mIvCertificationPhone'", ImageView.class);
    target.mIvCertificationCard = finder.findRequiredViewAsType(source, R.id.iv_certification_card, "field 'mIvCertificationCard'", ImageView.class);
    target.mIvUserData = finder.findRequiredViewAsType(source, R.id.iv_user_data, "field 'mIvUserData'", ImageView.class);
    target.mTvUserData = finder.findRequiredViewAsType(source, R.id.tv_user_data, "field 'mTvUserData'", TextView.class);
    // The five rows for data, photo, dynamic, interactive and gifts all route to the single
    // onClickChange handler. The tapped LinearLayout is passed in, which is how the shared handler
    // learns which of the five rows was pressed.
    view = finder.findRequiredView(source, R.id.ll_user_data, "field 'mLlUserData' and method 'onClickChange'");
    target.mLlUserData = finder.castView(view, R.id.ll_user_data, "field 'mLlUserData'", LinearLayout.class);
    view2131559647 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the listener's View argument to LinearLayout. The strings name doClick's
        // parameter 0 and onClickChange's parameter 0 for the error raised on a type mismatch.
        target.onClickChange(finder.<LinearLayout>castParam(p0, "doClick", 0, "onClickChange", 0));
      }
    });
    target.mIvUserPhoto = finder.findRequiredViewAsType(source, R.id.iv_user_photo, "field 'mIvUserPhoto'", ImageView.class);
    target.mTvUserPhoto = finder.findRequiredViewAsType(source, R.id.tv_user_photo, "field 'mTvUserPhoto'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_user_photo, "field 'mLlUserPhoto' and method 'onClickChange'");
    target.mLlUserPhoto = finder.castView(view, R.id.ll_user_photo, "field 'mLlUserPhoto'", LinearLayout.class);
    view2131559650 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickChange(finder.<LinearLayout>castParam(p0, "doClick", 0, "onClickChange", 0));
      }
    });
    target.mIvUserDynamic = finder.findRequiredViewAsType(source, R.id.iv_user_dynamic, "field 'mIvUserDynamic'", ImageView.class);
    target.mTvUserDynamic = finder.findRequiredViewAsType(source, R.id.tv_user_dynamic, "field 'mTvUserDynamic'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_user_dynamic, "field 'mLlUserDynamic' and method 'onClickChange'");
    target.mLlUserDynamic = finder.castView(view, R.id.ll_user_dynamic, "field 'mLlUserDynamic'", LinearLayout.class);
    view2131559653 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickChange(finder.<LinearLayout>castParam(p0, "doClick", 0, "onClickChange", 0));
      }
    });
    target.mIvUserInteractive = finder.findRequiredViewAsType(source, R.id.iv_user_interactive, "field 'mIvUserInteractive'", ImageView.class);
    target.mTvUserInteractive = finder.findRequiredViewAsType(source, R.id.tv_user_interactive, "field 'mTvUserInteractive'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_user_interactive, "field 'mLlUserInteractive' and method 'onClickChange'");
    target.mLlUserInteractive = finder.castView(view, R.id.ll_user_interactive, "field 'mLlUserInteractive'", LinearLayout.class);
    view2131559656 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickChange(finder.<LinearLayout>castParam(p0, "doClick", 0, "onClickChange", 0));
      }
    });
    target.mIvUserGifts = finder.findRequiredViewAsType(source, R.id.iv_user_gifts, "field 'mIvUserGifts'", ImageView.class);
    target.mTvUserGifts = finder.findRequiredViewAsType(source, R.id.tv_user_gifts, "field 'mTvUserGifts'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_user_gifts, "field 'mLlUserGifts' and method 'onClickChange'");
    target.mLlUserGifts = finder.castView(view, R.id.ll_user_gifts, "field 'mLlUserGifts'", LinearLayout.class);
    view2131559659 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickChange(finder.<LinearLayout>castParam(p0, "doClick", 0, "onClickChange", 0));
      }
    });
    // mFlOtherDetails, mTvSex and mRlLikedTa are bound only as fields. mRlLikedTa gets no
    // listener, unlike mRlLikeTa above, so tapping it calls nothing here.
    target.mFlOtherDetails = finder.findRequiredViewAsType(source, R.id.fl_other_details, "field 'mFlOtherDetails'", FrameLayout.class);
    target.mTvSex = finder.findRequiredViewAsType(source, R.id.tv_sex, "field 'mTvSex'", TextView.class);
    target.mRlLikedTa = finder.findRequiredViewAsType(source, R.id.rl_liked_ta, "field 'mRlLikedTa'", RelativeLayout.class);
    // The three function icons for gift, date and message each forward to their own no-argument
    // handler, with the same debounce as the others.
    view = finder.findRequiredView(source, R.id.iv_func_send_gift, "field 'mIvFuncSendGift' and method 'onClick_iv_func_send_gift'");
    target.mIvFuncSendGift = finder.castView(view, R.id.iv_func_send_gift, "field 'mIvFuncSendGift'", ImageView.class);
    view2131559643 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_iv_func_send_gift();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_func_make_date, "field 'mIvFuncMakeDate' and method 'onClick_iv_func_make_date'");
    target.mIvFuncMakeDate = finder.castView(view, R.id.iv_func_make_date, "field 'mIvFuncMakeDate'", ImageView.class);
    view2131559644 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_iv_func_make_date();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_func_send_message, "field 'mIvFuncSendMessage' and method 'onClick_iv_func_send_message'");
    target.mIvFuncSendMessage = finder.castView(view, R.id.iv_func_send_message, "field 'mIvFuncSendMessage'", ImageView.class);
    view2131559645 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_iv_func_send_message();
      }
    });
    target.viewFuzzyBackground = finder.findRequiredViewAsType(source, R.id.view_fuzzy_background, "field 'viewFuzzyBackground'", ImageView.class);
    // rl_right is bound only for its click. No activity field is set, so the description names
    // just the method, and unbind has no target field to null for it.
    view = finder.findRequiredView(source, R.id.rl_right, "method 'onClick_rl_right'");
    view2131558828 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_right();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeat call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field the constructor assigned is cleared, so after unbinding the activity holds no
    // view references and any later use of these fields sees null.
    target.mRlMineFragBack = null;
    target.mRlLikeTa = null;
    target.mCivUserHead = null;
    target.mTvUserNicename = null;
    target.mIvUserSex = null;
    target.mTvUserAge = null;
    target.mTvUserAddress = null;
    target.mIvCertificationVideo = null;
    target.mIvCertificationQq = null;
    target.mIvCertificationEmail = null;
    target.mIvCertificationPhone = null;
    target.mIvCertificationCard = null;
    target.mIvUserData = null;
    target.mTvUserData = null;
    target.mLlUserData = null;
    target.mIvUserPhoto = null;
    target.mTvUserPhoto = null;
    target.mLlUserPhoto = null;
    target.mIvUserDynamic = null;
    target.mTvUserDynamic = null;
    target.mLlUserDynamic = null;
    target.mIvUserInteractive = null;
    target.mTvUserInteractive = null;
    target.mLlUserInteractive = null;
    target.mIvUserGifts = null;
    target.mTvUserGifts = null;
    target.mLlUserGifts = null;
    target.mFlOtherDetails = null;
    target.mTvSex = null;
    target.mRlLikedTa = null;
    target.mIvFuncSendGift = null;
    target.mIvFuncMakeDate = null;
    target.mIvFuncSendMessage = null;
    target.viewFuzzyBackground = null;

    // Each listener captured target, so removing it breaks the link from view to activity. The
    // stored view is then nulled so this binding holds no views either.
    view2131559633.setOnClickListener(null);
    view2131559633 = null;
    view2131559664.setOnClickListener(null);
    view2131559664 = null;
    view2131559188.setOnClickListener(null);
    view2131559188 = null;
    view2131559647.setOnClickListener(null);
    view2131559647 = null;
    view2131559650.setOnClickListener(null);
    view2131559650 = null;
    view2131559653.setOnClickListener(null);
    view2131559653 = null;
    view2131559656.setOnClickListener(null);
    view2131559656 = null;
    view2131559659.setOnClickListener(null);
    view2131559659 = null;
    view2131559643.setOnClickListener(null);
    view2131559643 = null;
    view2131559644.setOnClickListener(null);
    view2131559644 = null;
    view2131559645.setOnClickListener(null);
    view2131559645 = null;
    view2131558828.setOnClickListener(null);
    view2131558828 = null;

    // Cleared only after all fields and listeners are released. This is what makes a repeat unbind
    // throw.
    this.target = null;
  }
}
