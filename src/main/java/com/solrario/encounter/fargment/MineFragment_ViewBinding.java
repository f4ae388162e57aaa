/*
 * Wires the views of a MineFragment layout to the fragment's fields and click handlers, then
 * undoes that wiring on request. The constructor looks up each view by resource id through
 * ButterKnife's Finder, casts it to the field's widget type and stores it in the target. For
 * clickable views it also installs a debouncing listener that forwards the click to one
 * no-argument method of the target. Those clickable views are kept in this object's own fields as
 * well, so unbind can detach their listeners after clearing the target's references.
 */
package com.solrario.encounter.fargment;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solrario.encounter.R;

/**
 * The type parameter lets any subclass of MineFragment be bound by this class, but only members
 * reachable through MineFragment are touched.
 */
public class MineFragment_ViewBinding<T extends MineFragment> implements Unbinder {
  /**
   * Set by the constructor and set to null at the end of unbind; unbind checks this for null to
   * detect a second call.
   */
  protected T target;

  /**
   * Each of these view fields holds a clickable view found in the constructor, separately from the
   * target's fields, so unbind can still reach it to remove its listener; rlMineOrderTitleView is
   * the only one with no matching target field.
   */
  private View rlAddView;

  private View tvEditDataView;

  private View ivAddPicView;

  private View rlMineMerchantsTitleView;

  private View rlMinePlaceTitleView;

  private View rlMineRentTitleView;

  private View rlMineMeetTitleView;

  private View rlMineGiftTitleView;

  private View rlMineAccountTitleView;

  private View rlMineSetTitleView;

  private View llUserFriendView;

  private View llUserDynamicView;

  private View etXuanyanView;

  private View sdvUserHeadView;

  private View llUserCertificationView;

  private View rlJianTouView;

  private View rlChatListView;

  private View rlMineOrderTitleView;

  /**
   * The finder and source decide where the lookups happen. A missing id or a view of the wrong
   * class makes the Finder throw IllegalStateException, and any fields assigned before that point
   * stay set on the target.
   */
  public MineFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // One local is reused for each clickable view, and is copied into that view's own field before
    // its listener is attached.
    View view;
    // The description string names the field and the method that need this view, and the Finder
    // puts it in its error message when the id is absent, so keep it in step if either name
    // changes.
    view = finder.findRequiredView(source, R.id.rl_add, "field 'rlAdd' and method 'onClick_rl_add'");
    target.rlAdd = finder.castView(view, R.id.rl_add, "field 'rlAdd'", RelativeLayout.class);
    rlAddView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before it has re-enabled
    // itself after the previous one, so a fast double tap reaches onClick_rl_add once; the clicked
    // view p0 is not passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_add();
      }
    });
    // This view's handler is the target's plain onClick(), not a per-view method, so a change to
    // that method's signature must be matched here.
    view = finder.findRequiredView(source, R.id.tv_edit_data, "field 'tvEditData' and method 'onClick'");
    target.tvEditData = finder.castView(view, R.id.tv_edit_data, "field 'tvEditData'", TextView.class);
    tvEditDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_add_pic, "field 'ivAddPic' and method 'onClick_iv_add_pic'");
    target.ivAddPic = finder.castView(view, R.id.iv_add_pic, "field 'ivAddPic'", ImageView.class);
    ivAddPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_iv_add_pic();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_mine_merchants_title, "field 'rlMineMerchantsTitle' and method 'onClick_rl_mine_merchants_title'");
    target.rlMineMerchantsTitle = finder.castView(view, R.id.rl_mine_merchants_title, "field 'rlMineMerchantsTitle'", RelativeLayout.class);
    rlMineMerchantsTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_mine_merchants_title();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_mine_place_title, "field 'rlMinePlaceTitle' and method 'onClick_rl_mine_place_title'");
    target.rlMinePlaceTitle = finder.castView(view, R.id.rl_mine_place_title, "field 'rlMinePlaceTitle'", RelativeLayout.class);
    rlMinePlaceTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_mine_place_title();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_mine_rent_title, "field 'rlMineRentTitle' and method 'onClick_rl_mine_rent_title'");
    target.rlMineRentTitle = finder.castView(view, R.id.rl_mine_rent_title, "field 'rlMineRentTitle'", RelativeLayout.class);
    rlMineRentTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_mine_rent_title();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_mine_meet_title, "field 'rlMineMeetTitle' and method 'onClick_rl_mine_meet_title'");
    target.rlMineMeetTitle = finder.castView(view, R.id.rl_mine_meet_title, "field 'rlMineMeetTitle'", RelativeLayout.class);
    rlMineMeetTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_mine_meet_title();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_mine_gift_title, "field 'rlMineGiftTitle' and method 'onClick_rl_mine_gift_title'");
    target.rlMineGiftTitle = finder.castView(view, R.id.rl_mine_gift_title, "field 'rlMineGiftTitle'", RelativeLayout.class);
    rlMineGiftTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_mine_gift_title();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_mine_account_title, "field 'rlMineAccountTitle' and method 'onClick_rl_mine_account_title'");
    target.rlMineAccountTitle = finder.castView(view, R.id.rl_mine_account_title, "field 'rlMineAccountTitle'", RelativeLayout.class);
    rlMineAccountTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_mine_account_title();
      }
    });
    // Field and handler names differ here: the field is rlMineSetTitle, while the click goes to
    // onClick_rl_mine_setting.
    view = finder.findRequiredView(source, R.id.rl_mine_set_title, "field 'rlMineSetTitle' and method 'onClick_rl_mine_setting'");
    target.rlMineSetTitle = finder.castView(view, R.id.rl_mine_set_title, "field 'rlMineSetTitle'", RelativeLayout.class);
    rlMineSetTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_mine_setting();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_user_friend, "field 'llUserFriend' and method 'onClick_ll_user_friend'");
    target.llUserFriend = finder.castView(view, R.id.ll_user_friend, "field 'llUserFriend'", LinearLayout.class);
    llUserFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_ll_user_friend();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_user_dynamic, "field 'llUserDynamic' and method 'onClick_ll_user_dynamic'");
    target.llUserDynamic = finder.castView(view, R.id.ll_user_dynamic, "field 'llUserDynamic'", LinearLayout.class);
    llUserDynamicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_ll_user_dynamic();
      }
    });
    // A view with no click handler goes through findRequiredViewAsType, which finds and casts in
    // one step and keeps no copy in this object, because unbind only has to null the target field.
    target.tvFriendNum = finder.findRequiredViewAsType(source, R.id.tv_friend_num, "field 'tvFriendNum'", TextView.class);
    view = finder.findRequiredView(source, R.id.et_xuanyan, "field 'etXuanyan' and method 'onClick_et_xuanyan'");
    // Cast to TextView, so the layout may hold TextView or any subclass of it at this id.
    target.etXuanyan = finder.castView(view, R.id.et_xuanyan, "field 'etXuanyan'", TextView.class);
    etXuanyanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_et_xuanyan();
      }
    });
    target.rlUserIntroduceMyself = finder.findRequiredViewAsType(source, R.id.rl_user_introduce_myself, "field 'rlUserIntroduceMyself'", RelativeLayout.class);
    target.rlMinePen = finder.findRequiredViewAsType(source, R.id.rl_mine_pen, "field 'rlMinePen'", RelativeLayout.class);
    target.tvUserGender = finder.findRequiredViewAsType(source, R.id.tv_user_gender, "field 'tvUserGender'", TextView.class);
    target.tvUserAge = finder.findRequiredViewAsType(source, R.id.tv_user_age, "field 'tvUserAge'", TextView.class);
    target.tvUserAddress = finder.findRequiredViewAsType(source, R.id.tv_user_address, "field 'tvUserAddress'", TextView.class);
    target.gvPhotoNoScrollgridview = finder.findRequiredViewAsType(source, R.id.gv_photo_noScrollgridview, "field 'gvPhotoNoScrollgridview'", GridView.class);
    view = finder.findRequiredView(source, R.id.sdv_user_head, "field 'sdvUserHead' and method 'onClick_sdv_user_head'");
    // The layout must place a SimpleDraweeView (or a subclass) at this id, or castView throws.
    target.sdvUserHead = finder.castView(view, R.id.sdv_user_head, "field 'sdvUserHead'", SimpleDraweeView.class);
    sdvUserHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_sdv_user_head();
      }
    });
    target.tvUserNickname = finder.findRequiredViewAsType(source, R.id.tv_user_nickname, "field 'tvUserNickname'", TextView.class);
    target.ivCertificationVideo = finder.findRequiredViewAsType(source, R.id.iv_certification_video, "field 'ivCertificationVideo'", ImageView.class);
    target.ivCertificationQq = finder.findRequiredViewAsType(source, R.id.iv_certification_qq, "field 'ivCertificationQq'", ImageView.class);
    target.ivCertificationEmail = finder.findRequiredViewAsType(source, R.id.iv_certification_email, "field 'ivCertificationEmail'", ImageView.class);
    target.ivCertificationPhone = finder.findRequiredViewAsType(source, R.id.iv_certification_phone, "field 'ivCertificationPhone'", ImageView.class);
    target.ivCertificationCard = finder.findRequiredViewAsType(source, R.id.iv_certification_card, "field 'ivCertificationCard'", ImageView.class);
    view = finder.findRequiredView(source, R.id.ll_user_certification, "field 'llUserCertification' and method 'onClick_ll_user_certification'");
    target.llUserCertification = finder.castView(view, R.id.ll_user_certification, "field 'llUserCertification'", LinearLayout.class);
    llUserCertificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_ll_user_certification();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_jian_tou, "field 'rlJianTou' and method 'onClick_rl_jian_tou'");
    target.rlJianTou = finder.castView(view, R.id.rl_jian_tou, "field 'rlJianTou'", RelativeLayout.class);
    rlJianTouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_jian_tou();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_chat_list, "field 'rlChatList' and method 'onClick_rl_chat_list'");
    target.rlChatList = finder.castView(view, R.id.rl_chat_list, "field 'rlChatList'", RelativeLayout.class);
    rlChatListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_chat_list();
      }
    });
    target.rlLoading = finder.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
    target.svLayout = finder.findRequiredViewAsType(source, R.id.sv_layout, "field 'svLayout'", ScrollView.class);
    // rl_meet_title is a different id from rl_mine_meet_title bound earlier, and this one gets no
    // click handler.
    target.rlMeetTitle = finder.findRequiredViewAsType(source, R.id.rl_meet_title, "field 'rlMeetTitle'", RelativeLayout.class);
    // This view is bound for its click only: the description names just the method, the target
    // gets no field, and the reference is held only in rlMineOrderTitleView.
    view = finder.findRequiredView(source, R.id.rl_mine_order_title, "method 'onClick_rl_mine_order_title'");
    rlMineOrderTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_rl_mine_order_title();
      }
    });
  }

  /**
   * Releases what the constructor set, so the fragment stops holding views and this object stops
   * holding listeners. A second call throws IllegalStateException, because the first call left
   * this.target null.
   */
  @Override
  public void unbind() {
    // A local copy lets the null check and every clear below use one value, while the field itself
    // is cleared only at the end.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every target field assigned in the constructor is nulled here, so a new lookup added there
    // needs a matching line in this block.
    target.rlAdd = null;
    target.tvEditData = null;
    target.ivAddPic = null;
    target.rlMineMerchantsTitle = null;
    target.rlMinePlaceTitle = null;
    target.rlMineRentTitle = null;
    target.rlMineMeetTitle = null;
    target.rlMineGiftTitle = null;
    target.rlMineAccountTitle = null;
    target.rlMineSetTitle = null;
    target.llUserFriend = null;
    target.llUserDynamic = null;
    target.tvFriendNum = null;
    target.etXuanyan = null;
    target.rlUserIntroduceMyself = null;
    target.rlMinePen = null;
    target.tvUserGender = null;
    target.tvUserAge = null;
    target.tvUserAddress = null;
    target.gvPhotoNoScrollgridview = null;
    target.sdvUserHead = null;
    target.tvUserNickname = null;
    target.ivCertificationVideo = null;
    target.ivCertificationQq = null;
    target.ivCertificationEmail = null;
    target.ivCertificationPhone = null;
    target.ivCertificationCard = null;
    target.llUserCertification = null;
    target.rlJianTou = null;
    target.rlChatList = null;
    target.rlLoading = null;
    target.svLayout = null;
    target.rlMeetTitle = null;

    // Removing each listener drops the anonymous listener, which holds the target. Nulling the
    // stored view afterwards releases the view from this object.
    rlAddView.setOnClickListener(null);
    rlAddView = null;
    tvEditDataView.setOnClickListener(null);
    tvEditDataView = null;
    ivAddPicView.setOnClickListener(null);
    ivAddPicView = null;
    rlMineMerchantsTitleView.setOnClickListener(null);
    rlMineMerchantsTitleView = null;
    rlMinePlaceTitleView.setOnClickListener(null);
    rlMinePlaceTitleView = null;
    rlMineRentTitleView.setOnClickListener(null);
    rlMineRentTitleView = null;
    rlMineMeetTitleView.setOnClickListener(null);
    rlMineMeetTitleView = null;
    rlMineGiftTitleView.setOnClickListener(null);
    rlMineGiftTitleView = null;
    rlMineAccountTitleView.setOnClickListener(null);
    rlMineAccountTitleView = null;
    rlMineSetTitleView.setOnClickListener(null);
    rlMineSetTitleView = null;
    llUserFriendView.setOnClickListener(null);
    llUserFriendView = null;
    llUserDynamicView.setOnClickListener(null);
    llUserDynamicView = null;
    etXuanyanView.setOnClickListener(null);
    etXuanyanView = null;
    sdvUserHeadView.setOnClickListener(null);
    sdvUserHeadView = null;
    llUserCertificationView.setOnClickListener(null);
    llUserCertificationView = null;
    rlJianTouView.setOnClickListener(null);
    rlJianTouView = null;
    rlChatListView.setOnClickListener(null);
    rlChatListView = null;
    // The method-only binding is released the same way as the others, even though it had no target
    // field to clear above.
    rlMineOrderTitleView.setOnClickListener(null);
    rlMineOrderTitleView = null;

    // Clearing the target last means this object no longer reaches the fragment once unbind
    // returns.
    this.target = null;
  }
}
