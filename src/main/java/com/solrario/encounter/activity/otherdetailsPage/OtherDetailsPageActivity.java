/*
 * Shows another member's profile, identified by the "uid" intent extra, and lets the viewer like
 * that member, chat with them, arrange a meeting or send gifts. On creation it stores the uid,
 * shows the data tab, and posts a profile request whose response fills the header, certification
 * icons and like state, then downloads the avatar on a worker thread so the Handler can blur it
 * into the header background. Five tab rows share one container: each switch hides every fragment
 * already added and then adds or shows the chosen one. The gift flow runs from the send-gift
 * button to a gift-list request, then to a bottom dialog, then to a confirm dialog, then to a send
 * request; mSelectedGiftId, mSelectedGiftCount and mSelectedGiftPrice carry the choice between
 * these steps. Every request sends the stored login token, and a status-0 reply whose message
 * starts with the token-expired text makes LoginHelper log in again.
 */
package com.solrario.encounter.activity.otherdetailsPage;

import android.app.Dialog;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.solrario.encounter.R;
import com.solrario.encounter.activity.base.BaseActivity;
import com.solrario.encounter.adapter.base.CommonAdapter;
import com.solrario.encounter.adapter.base.ViewHolder;
import com.solrario.encounter.bean.MemberBaseInfoBean;
import com.solrario.encounter.bean.gson.GiftsBean;
import com.solrario.encounter.bean.gson.JsonResult;
import com.solrario.encounter.constant.UrlConst;
import com.solrario.encounter.fargment.otherDetailsPage.OtherDetailsDataFragment;
import com.solrario.encounter.fargment.otherDetailsPage.OtherDetailsDynamicFragment;
import com.solrario.encounter.fargment.otherDetailsPage.OtherDetailsGiftsFragment;
import com.solrario.encounter.fargment.otherDetailsPage.OtherDetailsInteractiveFragment;
import com.solrario.encounter.fargment.otherDetailsPage.OtherDetailsPhotoFragment;
import com.solrario.encounter.utility.base.circleimageview.CircleImageView;
import com.solrario.encounter.utility.data.SPUtility;
import com.solrario.encounter.utility.data.StringUtils;
import com.solrario.encounter.utility.ui.BlurImageview;
import com.solrario.encounter.utility.ui.LoginHelper;
import com.solrario.encounter.utility.ui.ViewUtils;
import com.solrario.encounter.utility.util.LecoOkHttpUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import io.rong.imkit.RongIM;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * The layout comes from getResLayout, and showToast, used for every user message here, is
 * inherited from the superclass chain.
 */
public class OtherDetailsPageActivity extends BaseActivity {
    @BindView(R.id.rl_mine_frag_back)
    RelativeLayout mRlMineFragBack;
    @BindView(R.id.view_fuzzy_background)
    ImageView viewFuzzyBackground;
    @BindView(R.id.tv_user_nicename)
    TextView mTvUserNicename;
    @BindView(R.id.tv_sex)
    TextView mTvSex;
    @BindView(R.id.tv_user_age)
    TextView mTvUserAge;
    @BindView(R.id.civ_user_head)
    SimpleDraweeView mCivUserHead;
    @BindView(R.id.tv_user_address)
    TextView mTvUserAddress;
    @BindView(R.id.iv_certification_video)
    ImageView mIvCertificationVideo;
    @BindView(R.id.iv_certification_qq)
    ImageView mIvCertificationQq;
    @BindView(R.id.iv_certification_email)
    ImageView mIvCertificationEmail;
    @BindView(R.id.iv_certification_phone)
    ImageView mIvCertificationPhone;
    @BindView(R.id.iv_certification_card)
    ImageView mIvCertificationCard;
    @BindView(R.id.iv_user_data)
    ImageView mIvUserData;
    @BindView(R.id.tv_user_data)
    TextView mTvUserData;
    @BindView(R.id.ll_user_data)
    LinearLayout mLlUserData;
    @BindView(R.id.iv_user_photo)
    ImageView mIvUserPhoto;
    @BindView(R.id.tv_user_photo)
    TextView mTvUserPhoto;
    @BindView(R.id.ll_user_photo)
    LinearLayout mLlUserPhoto;
    @BindView(R.id.iv_user_dynamic)
    ImageView mIvUserDynamic;
    @BindView(R.id.tv_user_dynamic)
    TextView mTvUserDynamic;
    @BindView(R.id.ll_user_dynamic)
    LinearLayout mLlUserDynamic;
    @BindView(R.id.iv_user_interactive)
    ImageView mIvUserInteractive;
    @BindView(R.id.tv_user_interactive)
    TextView mTvUserInteractive;
    @BindView(R.id.ll_user_interactive)
    LinearLayout mLlUserInteractive;
    @BindView(R.id.iv_user_gifts)
    ImageView mIvUserGifts;
    @BindView(R.id.tv_user_gifts)
    TextView mTvUserGifts;
    @BindView(R.id.ll_user_gifts)
    LinearLayout mLlUserGifts;
    @BindView(R.id.fl_other_details)
    FrameLayout mFlOtherDetails;
    @BindView(R.id.iv_func_make_date)
    ImageView mIvFuncMakeDate;
    @BindView(R.id.iv_func_send_gift)
    ImageView mIvFuncSendGift;
    @BindView(R.id.iv_func_send_message)
    ImageView mIvFuncSendMessage;
    @BindView(R.id.iv_user_sex)
    ImageView mIvUserSex;
    /**
     * Shown in place of mRlLikeTa when the member is already liked; after a profile or like
     * response exactly one of the two is visible.
     */
    @BindView(R.id.rl_liked_ta)
    RelativeLayout mRlLikedTa;
    /**
     * Its click listener is replaced in getMemberBaseInfo so that taps call likeSomeOne.
     */
    @BindView(R.id.rl_like_ta)
    RelativeLayout mRlLikeTa;
    /**
     * Both are reassigned on every tab switch, because a FragmentTransaction cannot be reused once
     * it has been committed.
     */
    private FragmentManager mFragmentManager = null;
    private FragmentTransaction mTransaction = null;
    /**
     * These tab fragments are null until they are first added or are recovered by tag in
     * initFragment, and hideFragments skips any that are still null.
     */
    private OtherDetailsPhotoFragment mOtherDetailsPhotoFragment;
    private OtherDetailsDynamicFragment mOtherDetailsDynamicFragment;
    private OtherDetailsGiftsFragment mOtherDetailsGiftsFragment;
    private OtherDetailsInteractiveFragment mOtherDetailsInteractiveFragment;
    private OtherDetailsDataFragment mOtherDetailsDataFragment;
    private String mUid;
    /**
     * Stays null until a profile response parses; the chat button and the confirm dialog check it
     * before they read the nickname or uid.
     */
    private MemberBaseInfoBean mBean;
    /**
     * Replaced with a new instance on each gift-list or send-gift request.
     */
    private LecoOkHttpUtil mLecoOkHttpUtil;
    private String mStatue;
    /**
     * These category tabs and underline views belong to the most recently built gift dialog;
     * sendGiftsDialog assigns them again each time it runs.
     */
    private TextView hotRecommended;
    private TextView tvBirthdayKind;
    private TextView tvAccessoriesKind;
    private TextView tvSuperfluityKind;
    private View viewHotRecommended;
    private View viewBirthdayKind;
    private View viewAccessoriesKind;
    private View viewSuperfluityKind;
    /**
     * Null until the first gift dialog is built; each gift-list response sets a new adapter on
     * whichever grid this field points to at that moment.
     */
    private GridView loveFragmentGifts;
    /**
     * An empty string means no gift is chosen. The plus button and the send button both test for
     * this, and dismissing the gift dialog sets it back to empty.
     */
    private String mSelectedGiftId = "";
    /**
     * Changes only by one step at a time through the plus and minus icons, and the minus guard
     * keeps it at zero or above.
     */
    private int mSelectedGiftCount = 0;
    /**
     * Sent as the "cid" parameter. The tabs map to these values: hot-recommended is 1, birthday is
     * 4, accessories is 3 and the fourth tab is 5.
     */
    private int mCheckedGiftType = 1;
    /**
     * Makes sure only the first successful gift-list response after a send-gift tap builds a
     * dialog; later responses, such as category switches, only rebind the grid.
     */
    private boolean isFirstLoad = true;
    private CircleImageView mUserHeard;
    /**
     * Written by the avatar download thread and read on the main thread by the Handler and by
     * sureDialog. It is null until the download succeeds, so a confirm dialog opened earlier shows
     * no avatar.
     */
    private Bitmap mBitmap;
    /**
     * Unit price of the selected gift, parsed from the grid item. The dismiss listener does not
     * reset it; the next selection overwrites it.
     */
    private int mSelectedGiftPrice = 0;

    @Override
    protected int getResLayout() {
        return R.layout.mine_data_fragment_other_details_page;
    }

    /**
     * A Handler made with the no-argument constructor is bound to the looper of the thread that
     * creates the activity, which is the main thread. This lets the download thread hand its
     * result over here instead of touching views itself.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // 头像下载完成，模糊后作为背景
                case 1001:
                    // The download thread assigns mBitmap before it sends 1001, so the blur always
                    // works on the freshly decoded avatar.
                    viewFuzzyBackground.setBackgroundDrawable(BlurImageview.BlurImages(mBitmap, OtherDetailsPageActivity.this));
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null if the launching intent has no "uid" extra; that null then flows into the
        // preference write, the data fragment's arguments and the request parameters.
        mUid = getIntent().getStringExtra("uid");
        // Written before the fragments are set up. Of the five tab fragments, only the data
        // fragment also receives the uid as a Bundle argument, in initFragment.
        SPUtility.setString(this, "name_other_infomation", "key_other_infomation_uid", mUid);
        // Must run after mUid is read, because initFragment copies mUid into the data fragment's
        // arguments.
        initFragment();
        // Returns at once; the views are filled later in the response callback.
        getMemberBaseInfo();
        mStatue = getIntent().getStringExtra("statue");
    }

    @OnClick(R.id.rl_mine_frag_back)
    void onClick_rl_mine_frag_back() {
        finish();
    }

    /**
     * Taps on this view reach likeSomeOne once a profile response arrives, because the
     * setOnClickListener call there replaces the listener Butter Knife installs for this method.
     */
    @OnClick(R.id.rl_like_ta)
    void onClick_rl_like_ta() {

    }

    @OnClick(R.id.iv_func_send_gift)
    void onClick_iv_func_send_gift() {
        // Resetting the flag makes the next successful gift-list response build a new dialog. The
        // dialog appears only if that request succeeds with status 1.
        isFirstLoad = true;
        mCheckedGiftType = 1;
        sendUserGifts();
    }

    @OnClick(R.id.iv_func_make_date)
    void onClick_iv_func_make_date() {
        // The meeting screen receives only the viewed member's uid.
        Intent intent = new Intent(this, InitiateMeetActivity.class);
        intent.putExtra("uid", mUid);
        startActivity(intent);
    }


    @OnClick(R.id.iv_func_send_message)
    void onClick_iv_func_send_message() {
        // Does nothing until the profile has loaded. The chat target is the uid from the response,
        // not mUid.
        if (RongIM.getInstance() != null && mBean != null && mBean.getInfo() != null)
            RongIM.getInstance().startPrivateChat(this, mBean.getInfo().getUid(), mBean.getInfo().getUser_nicename());
    }

    @OnClick(R.id.civ_user_head)
    void onClick_civ_user_head() {
        // No extras are passed, so the image screen gets nothing from this activity about which
        // picture to show.
        Intent intent = new Intent(this, ImageShowerAcrivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.rl_right)
    void onClick_rl_right() {
        // rl_right has no bound field; it is reached only through this click binding.
        Intent intent = new Intent(this, OtherMoreActivity.class);
        startActivity(intent);
    }

    @OnClick({R.id.ll_user_data, R.id.ll_user_photo, R.id.ll_user_dynamic, R.id.ll_user_interactive, R.id.ll_user_gifts})
    void onClickChange(LinearLayout linearLayout) {
        mFragmentManager = getFragmentManager();
        mTransaction = mFragmentManager.beginTransaction();
        // Hiding every existing fragment first means that after commit only the chosen fragment is
        // visible in fl_other_details.
        hideFragments(mTransaction);
        switch (linearLayout.getId()) {
            case R.id.ll_user_data:
                // initFragment always leaves this field non-null, so this tab normally takes the
                // show branch. A data fragment created here would get no uid argument.
                if (mOtherDetailsDataFragment == null) {
                    mOtherDetailsDataFragment = new OtherDetailsDataFragment();
                    mTransaction.add(R.id.fl_other_details, mOtherDetailsDataFragment, "data");
                } else {
                    mTransaction.show(mOtherDetailsDataFragment);
                }
                mIvUserData.setVisibility(View.VISIBLE);
                mIvUserPhoto.setVisibility(View.INVISIBLE);
                mIvUserDynamic.setVisibility(View.INVISIBLE);
                mIvUserInteractive.setVisibility(View.INVISIBLE);
                mIvUserGifts.setVisibility(View.INVISIBLE);

                mTvUserData.setTextColor(getResources().getColor(R.color.color_for_tt));
                mTvUserPhoto.setTextColor(getResources().getColor(R.color.color_for_t));
                mTvUserDynamic.setTextColor(getResources().getColor(R.color.color_for_t));
                mTvUserInteractive.setTextColor(getResources().getColor(R.color.color_for_t));
                mTvUserGifts.setTextColor(getResources().getColor(R.color.color_for_t));
                break;

            case R.id.ll_user_photo:
                if (mOtherDetailsPhotoFragment == null) {
                    mOtherDetailsPhotoFragment = new OtherDetailsPhotoFragment();
                    mTransaction.add(R.id.fl_other_details, mOtherDetailsPhotoFragment, "photo");
                } else {
                    mTransaction.show(mOtherDetailsPhotoFragment);
                }
                mIvUserData.setVisibility(View.INVISIBLE);
                mIvUserPhoto.setVisibility(View.VISIBLE);
                mIvUserDynamic.setVisibility(View.INVISIBLE);
                mIvUserInteractive.setVisibility(View.INVISIBLE);
                mIvUserGifts.setVisibility(View.INVISIBLE);
                mTvUserData.setTextColor(getResources().getColor(R.color.color_for_t));
                mTvUserPhoto.setTextColor(getResources().getColor(R.color.color_for_tt));
                mTvUserDynamic.setTextColor(getResources().getColor(R.color.color_for_t));
                mTvUserInteractive.setTextColor(getResources().getColor(R.color.color_for_t));
                mTvUserGifts.setTextColor(getResources().getColor(R.color.color_for_t));
                break;
            case R.id.ll_user_dynamic:
                if (mOtherDetailsDynamicFragment == null) {
                    mOtherDetailsDynamicFragment = new OtherDetailsDynamicFragment();
                    mTransaction.add(R.id.fl_other_details, mOtherDetailsDynamicFragment, "dynamic");
                } else {
                    mTransaction.show(mOtherDetailsDynamicFragment);
                }
                mIvUserData.setVisibility(View.INVISIBLE);
                mIvUserPhoto.setVisibility(View.INVISIBLE);
                mIvUserDynamic.setVisibility(View.VISIBLE);
                mIvUserInteractive.setVisibility(View.INVISIBLE);
                mIvUserGifts.setVisibility(View.INVISIBLE);
                mTvUserData.setTextColor(getResources().getColor(R.color.color_for_t));
                mTvUserPhoto.setTextColor(getResources().getColor(R.color.color_for_t));
                mTvUserDynamic.setTextColor(getResources().getColor(R.color.color_for_tt));
                mTvUserInteractive.setTextColor(getResources().getColor(R.color.color_for_t));
                mTvUserGifts.setTextColor(getResources().getColor(R.color.color_for_t));
                break;
            case R.id.ll_user_interactive:
                if (mOtherDetailsInteractiveFragment == null) {
                    mOtherDetailsInteractiveFragment = new OtherDetailsInteractiveFragment();
                    mTransaction.add(R.id.fl_other_details, mOtherDetailsInteractiveFragment, "interactive");
                } else {
                    mTransaction.show(mOtherDetailsInteractiveFragment);
                }
                mIvUserData.setVisibility(View.INVISIBLE);
                mIvUserPhoto.setVisibility(View.INVISIBLE);
                mIvUserDynamic.setVisibility(View.INVISIBLE);
                mIvUserInteractive.setVisibility(View.VISIBLE);
                mIvUserGifts.setVisibility(View.INVISIBLE);
                mTvUserData.setTextColor(getResources().getColor(R.color.color_for_t));
                mTvUserPhoto.setTextColor(getResources().getColor(R.color.color_for_t));
                mTvUserDynamic.setTextColor(getResources().getColor(R.color.color_for_t));
                mTvUserInteractive.setTextColor(getResources().getColor(R.color.color_for_tt));
                mTvUserGifts.setTextColor(getResources().getColor(R.color.color_for_t));
                break;
            case R.id.ll_user_gifts:
                if (mOtherDetailsGiftsFragment == null) {
                    mOtherDetailsGiftsFragment = new OtherDetailsGiftsFragment();
                    mTransaction.add(R.id.fl_other_details, mOtherDetailsGiftsFragment, "gifts");
                } else {
                    mTransaction.show(mOtherDetailsGiftsFragment);
                }
                mIvUserData.setVisibility(View.INVISIBLE);
                mIvUserPhoto.setVisibility(View.INVISIBLE);
                mIvUserDynamic.setVisibility(View.INVISIBLE);
                mIvUserInteractive.setVisibility(View.INVISIBLE);
                mIvUserGifts.setVisibility(View.VISIBLE);
                mTvUserData.setTextColor(getResources().getColor(R.color.color_for_t));
                mTvUserPhoto.setTextColor(getResources().getColor(R.color.color_for_t));
                mTvUserDynamic.setTextColor(getResources().getColor(R.color.color_for_t));
                mTvUserInteractive.setTextColor(getResources().getColor(R.color.color_for_t));
                mTvUserGifts.setTextColor(getResources().getColor(R.color.color_for_tt));
                break;
            default:
                break;
        }
        // Commit schedules the hide, add and show steps to run together on the main thread after
        // this method returns.
        mTransaction.commit();
    }


    /**
     * Only queues the hide operations on the given transaction; the caller must commit it.
     */
    private void hideFragments(FragmentTransaction fragmentTransaction) {
        if (mOtherDetailsDataFragment != null) {
            fragmentTransaction.hide(mOtherDetailsDataFragment);
        }
        if (mOtherDetailsPhotoFragment != null) {
            fragmentTransaction.hide(mOtherDetailsPhotoFragment);
        }
        if (mOtherDetailsDynamicFragment != null) {
            fragmentTransaction.hide(mOtherDetailsDynamicFragment);
        }
        if (mOtherDetailsInteractiveFragment != null) {
            fragmentTransaction.hide(mOtherDetailsInteractiveFragment);
        }
        if (mOtherDetailsGiftsFragment != null) {
            fragmentTransaction.hide(mOtherDetailsGiftsFragment);
        }
    }


    /**
     * Fragments added earlier are looked up by tag first, because after a configuration change the
     * FragmentManager restores them. Adding new ones then would stack duplicates in
     * fl_other_details.
     */
    private void initFragment() {
        mFragmentManager = getFragmentManager();
        mTransaction = mFragmentManager.beginTransaction();
        mOtherDetailsDataFragment = (OtherDetailsDataFragment) mFragmentManager.findFragmentByTag("data");
        mOtherDetailsPhotoFragment = (OtherDetailsPhotoFragment) mFragmentManager.findFragmentByTag("photo");
        mOtherDetailsDynamicFragment = (OtherDetailsDynamicFragment) mFragmentManager.findFragmentByTag("dynamic");
        mOtherDetailsInteractiveFragment = (OtherDetailsInteractiveFragment) mFragmentManager.findFragmentByTag("interactive");
        mOtherDetailsGiftsFragment = (OtherDetailsGiftsFragment) mFragmentManager.findFragmentByTag("gifts");
        // On a fresh start only the data fragment is created, with the uid in its arguments. The
        // other tabs are created lazily in onClickChange.
        if (mOtherDetailsDataFragment == null) {
            mOtherDetailsDataFragment = new OtherDetailsDataFragment();
            Bundle bundle = new Bundle();
            bundle.putString("uid", mUid);
            mOtherDetailsDataFragment.setArguments(bundle);
            mTransaction.add(R.id.fl_other_details, mOtherDetailsDataFragment, "data");
            mTransaction.commit();
        } else {
            // For restored fragments, the data tab is made the only visible one again, while the
            // tab indicators keep their layout defaults.
            hideFragments(mTransaction);
            mTransaction.show(mOtherDetailsDataFragment);
            mTransaction.commit();
        }
    }

    /**
     * Builds and shows the bottom gift dialog. The dialog object is not kept; the grid and tab
     * views are stored in fields so that later gift-list responses and the category tabs can reach
     * them.
     */
    private void sendGiftsDialog() {
        final Dialog dialog = new Dialog(this, R.style.my_dialog);
        final RelativeLayout view = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.dialog_love_fragment_gifts, null);
        final LinearLayout dialogDynamic = (LinearLayout) view.findViewById(R.id.ll_dialog_dynamic);
        final ImageView iconMinus = (ImageView) view.findViewById(R.id.iv_icon_minus);
        final ImageView iconPlus = (ImageView) view.findViewById(R.id.iv_icon_plus);
        TextView tvSend = (TextView) view.findViewById(R.id.tv_send);
        hotRecommended = (TextView) view.findViewById(R.id.tv_hot_recommended);
        tvBirthdayKind = (TextView) view.findViewById(R.id.tv_birthday_kind);
        tvAccessoriesKind = (TextView) view.findViewById(R.id.tv_accessories_kind);
        tvSuperfluityKind = (TextView) view.findViewById(R.id.tv_superfluity_kind);
        viewHotRecommended = view.findViewById(R.id.view_hot_recommended);
        viewBirthdayKind = view.findViewById(R.id.view_birthday_kind);
        viewAccessoriesKind = view.findViewById(R.id.view_accessories_kind);
        viewSuperfluityKind = view.findViewById(R.id.view_superfluity_kind);
        loveFragmentGifts = (GridView) view.findViewById(R.id.gv_love_fragment_gifts);
        // Minus lowers the count only when it is above zero, so a tap at zero changes nothing.
        iconMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mSelectedGiftCount != 0) {
                    mSelectedGiftCount--;
                    // Views are found relative to the tapped icon: tv_num_gifts is under the
                    // icon's parent RelativeLayout, and tv_gifts_num and tv_total_price are under
                    // its grandparent. These casts fail if the dialog layout's nesting changes.
                    View viewById = ((RelativeLayout) view.getParent()).findViewById(R.id.tv_num_gifts);
                    View viewNumById = ((RelativeLayout) view.getParent().getParent()).findViewById(R.id.tv_gifts_num);
                    View viewNumCoinsId = ((RelativeLayout) view.getParent().getParent()).findViewById(R.id.tv_total_price);
                    TextView count = (TextView) viewById;
                    TextView countGift = (TextView) viewNumById;
                    TextView countGiftCoins = (TextView) viewNumCoinsId;
                    count.setText("" + mSelectedGiftCount);
                    countGift.setText("" + mSelectedGiftCount);
                    // The total is count times unit price; for example, lowering a count of 3 to 2
                    // on a 20-coin gift shows 40.
                    countGiftCoins.setText("" + mSelectedGiftCount * mSelectedGiftPrice);
                }
            }
        });
        iconPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike minus, plus requires a selected gift, so the count cannot grow before a
                // price is known.
                if (StringUtils.isEmpty(mSelectedGiftId)) {
                    showToast("礼物未选中");
                } else {
                    mSelectedGiftCount++;
                    View viewById = ((RelativeLayout) view.getParent()).findViewById(R.id.tv_num_gifts);
                    View viewNumById = ((RelativeLayout) view.getParent().getParent()).findViewById(R.id.tv_gifts_num);
                    View viewNumCoinsId = ((RelativeLayout) view.getParent().getParent()).findViewById(R.id.tv_total_price);
                    TextView count = (TextView) viewById;
                    TextView countGift = (TextView) viewNumById;
                    TextView countGiftCoins = (TextView) viewNumCoinsId;
                    count.setText("" + mSelectedGiftCount);
                    countGift.setText("" + mSelectedGiftCount);
                    countGiftCoins.setText("" + mSelectedGiftCount * mSelectedGiftPrice);
                }
            }
        });
        // The choice icon keeps its state in its tag. A null tag counts as unselected, so the
        // first tap sets "selected" and the on drawable, and the next tap switches back.
        final ImageView imageView = (ImageView) view.findViewById(R.id.iv_choose_solid);
        dialogDynamic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (imageView.getTag() != null && imageView.getTag().toString().equals("selected")) {
                    imageView.setImageResource(R.drawable.win_gift_chosoff);
                    imageView.setTag("unSelected");
                } else {
                    imageView.setImageResource(R.drawable.win_gift_choson);
                    imageView.setTag("selected");
                }
            }
        });
        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mSelectedGiftId starts as "" and is only ever reset to "", so equals("") cannot
                // meet a null here.
                if (mSelectedGiftId.equals("")) {
                    showToast("请选择礼物");
                } else if (mSelectedGiftCount == 0) {
                    showToast("请选择数量");
                } else {
                    // The gift dialog stays open under the confirm dialog, so the current
                    // selection is still there if the user cancels.
                    sureDialog();
                }
            }
        });
        // isFirstLoad is already false when these tabs are tapped, so the request they start only
        // rebinds the grid of this same dialog.
        hotRecommended.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewHotRecommended.setVisibility(View.VISIBLE);
                viewBirthdayKind.setVisibility(View.INVISIBLE);
                viewAccessoriesKind.setVisibility(View.INVISIBLE);
                viewSuperfluityKind.setVisibility(View.INVISIBLE);
                mCheckedGiftType = 1;
                sendUserGifts();
            }
        });
        tvBirthdayKind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewHotRecommended.setVisibility(View.INVISIBLE);
                viewBirthdayKind.setVisibility(View.VISIBLE);
                viewAccessoriesKind.setVisibility(View.INVISIBLE);
                viewSuperfluityKind.setVisibility(View.INVISIBLE);
                mCheckedGiftType = 4;
                sendUserGifts();
            }
        });
        tvAccessoriesKind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewHotRecommended.setVisibility(View.INVISIBLE);
                viewBirthdayKind.setVisibility(View.INVISIBLE);
                viewAccessoriesKind.setVisibility(View.VISIBLE);
                viewSuperfluityKind.setVisibility(View.INVISIBLE);
                mCheckedGiftType = 3;
                sendUserGifts();
            }
        });
        tvSuperfluityKind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewHotRecommended.setVisibility(View.INVISIBLE);
                viewBirthdayKind.setVisibility(View.INVISIBLE);
                viewAccessoriesKind.setVisibility(View.INVISIBLE);
                viewSuperfluityKind.setVisibility(View.VISIBLE);
                mCheckedGiftType = 5;
                sendUserGifts();
            }
        });
        // The window is anchored to the bottom edge and stretched to the full screen width in
        // pixels.
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM); // dialog显示在底部
        dialogWindow.setWindowAnimations(R.style.dialogstyle); // 添加动画
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        lp.width = getResources().getDisplayMetrics().widthPixels;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        lp.alpha = 9.0F; // 透明度
        // measure(0, 0) passes UNSPECIFIED specs in both directions, so the measured height is the
        // content's natural height. That value then replaces WRAP_CONTENT as the window height.
        view.measure(0, 0);
        lp.height = view.getMeasuredHeight();

        lp.alpha = 9.0F; // 透明度
        dialogWindow.setAttributes(lp);
        // Touching outside closes the dialog, and that also triggers the dismiss listener below.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        // Dismissing clears the selected id and count so that a new dialog starts with nothing
        // chosen. The new dialog is freshly inflated, so its text views start from the layout's
        // defaults.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                mSelectedGiftCount = 0;
                mSelectedGiftId = "";
            }
        });
    }


    /**
     * Shows the recipient's nickname and avatar with the count and cost. Confirming sends the gift
     * with whatever the selection fields hold at that moment.
     */
    private void sureDialog() {
        final Dialog sureDialog = new Dialog(this, R.style.my_dialog_make_sure);
        RelativeLayout sureView = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.dialog_love_fragment_sure, null);
        RelativeLayout rlSureSend = (RelativeLayout) sureView.findViewById(R.id.rl_make_sure);
        TextView giftNum = (TextView) sureView.findViewById(R.id.tv_gift_num);
        TextView costCoins = (TextView) sureView.findViewById(R.id.tv_cost_coins);
        mUserHeard = (CircleImageView) sureView.findViewById(R.id.civ_user_heard);
        TextView mTvUserNickName = (TextView) sureView.findViewById(R.id.tv_user_name);
        final RelativeLayout rlCancel = (RelativeLayout) sureView.findViewById(R.id.rl_cancel_text);
        if (mBean != null && mBean.getInfo() != null) {
            mTvUserNickName.setText(mBean.getInfo().getUser_nicename());
        }
        // mBitmap may still be null if the avatar download has not finished or has failed, leaving
        // the image empty.
        mUserHeard.setImageBitmap(mBitmap);
        giftNum.setText("" + mSelectedGiftCount);
        // Same formula as the gift dialog: for example, 3 gifts at 20 coins shows 60.
        costCoins.setText("" + mSelectedGiftCount * mSelectedGiftPrice);
        rlSureSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The send request is started before the dialog closes. Its result arrives later
                // as a toast, and the gift dialog and selection stay as they are.
                obtainData();
                sureDialog.dismiss();
            }
        });
        rlCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sureDialog.dismiss();
            }
        });
        sureDialog.setContentView(sureView);
        Window dialogWindow = sureDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER); // 此处可以设置dialog显示的位置为居中
        dialogWindow.setWindowAnimations(R.style.dialogstyle); // 添加动画
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        lp.width = getResources().getDisplayMetrics().widthPixels;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        // Measured, but unlike the gift dialog the height is left at WRAP_CONTENT.
        sureView.measure(0, 0);
        dialogWindow.setAttributes(lp);
        sureDialog.setCanceledOnTouchOutside(true);
        sureDialog.show();
    }


    /**
     * Hides the check mark on every grid cell so the next tap can mark a single gift. Only cells
     * that currently exist as child views of the grid are reached.
     */
    private void clearSelectItem() {
        List<ImageView> list = new ArrayList<>();
        ViewUtils.findDescendantViewByType(loveFragmentGifts, list);
        for (ImageView item : list) {
            // Gift pictures are also ImageViews, through SimpleDraweeView, but only the check
            // marks carry the "choose" tag set in convert, so only they are hidden.
            if (item.getTag() != null && item.getTag().toString().equals("choose"))
                item.setVisibility(View.GONE);
        }
    }


    /**
     * Posts the token and mUid to the profile endpoint and fills the page from the reply. An
     * exception while parsing or binding ends the callback, leaving whatever views were already
     * set.
     */
    public void getMemberBaseInfo() {
        try {
            LecoOkHttpUtil lecoOkHttpUtil = new LecoOkHttpUtil(this);
            String token = SPUtility.getString(this,
                    "name_loginbean", "key_loginbean_token");
            String url = UrlConst.DOMAIN + "api100/space/getinfo";
            LecoOkHttpUtil.post().url(url)
                    .addParams("token", token)
                    .addParams("uid", mUid)
                    .build()
                    .execute(lecoOkHttpUtil, new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            showToast("获取用户信息失败");
                        }

                        @Override
                        public void onResponse(String response) {
                            Gson gson;
                            try {
                                gson = new Gson();
                                // 空数组替换为空对象，以便解析为对象
                                mBean = gson.fromJson(response.replace("[]", "{}"), MemberBaseInfoBean.class);
                                if (mBean != null) {
                                    // Status 1 means success. Status 0 carries a message, handled
                                    // below; any other status leaves the page unchanged.
                                    if (mBean.getStatus() == 1) {
                                        mTvUserNicename.setText(mBean.getInfo().getUser_nicename());
                                        // Sex "1" shows the male label; any other value shows the
                                        // female label. The same test picks the sex icon below.
                                        mTvSex.setText(mBean.getInfo().getSex().equals("1") ? "男" : "女");
                                        mTvUserAge.setText(mBean.getInfo().getAge());
                                        mCivUserHead.setImageURI(Uri.parse(mBean.getInfo().getAvatar()));
                                        // Province and district are joined with no separator.
                                        mTvUserAddress.setText(mBean.getInfo().getProvince() + mBean.getInfo().getDistirct());
                                        // The avatar, uid and nickname are saved under the login
                                        // preference group, next to the token.
                                        SPUtility.setString(OtherDetailsPageActivity.this, "name_loginbean", "key_loginbean_ta_avatar", mBean.getInfo().getAvatar());
                                        SPUtility.setString(OtherDetailsPageActivity.this, "name_loginbean", "key_loginbean_other_uid", mBean.getInfo().getUid());
                                        SPUtility.setString(OtherDetailsPageActivity.this, "name_loginbean", "key_loginbean_other_nicename", mBean.getInfo().getUser_nicename());
                                        // Fresco already shows the avatar in mCivUserHead. This
                                        // second download is made to get a Bitmap for the blur and
                                        // for the confirm dialog, and it runs off the main thread
                                        // because blocking network I/O there is not allowed.
                                        new Thread(new Runnable() {
                                            @Override
                                            public void run() {
                                                URL url = null;
                                                InputStream is = null;
                                                try {
                                                    url = new URL(mBean.getInfo().getAvatar());
                                                    URLConnection conn = url.openConnection();
                                                    conn.connect();
                                                    is = conn.getInputStream();
                                                    mBitmap = BitmapFactory.decodeStream(is);
                                                    // Sent only after a successful decode; any exception
                                                    // on the way skips the message and leaves the
                                                    // background as it was.
                                                    handler.sendEmptyMessage(1001);
                                                } catch (Exception e) {
                                                } finally {
                                                    if (is != null) {
                                                        try {
                                                            is.close();
                                                        } catch (Exception e) {
                                                        }
                                                    }
                                                }
                                            }
                                        }).start();
                                        if (mBean.getInfo().getSex().equals("1")) {
                                            mIvUserSex.setImageResource(R.drawable.men);
                                        } else {
                                            mIvUserSex.setImageResource(R.drawable.women);
                                        }
                                        // Each certification flag works the same way: "1" selects
                                        // the _click drawable and any other value the plain one. A
                                        // missing flag throws, which ends the callback at that
                                        // point.
                                        if (mBean.getInfo().getVideo_status().equals("1")) {
                                            mIvCertificationVideo.setImageResource(R.drawable.ic_camera_click);
                                        } else {
                                            mIvCertificationVideo.setImageResource(R.drawable.ic_camera);
                                        }
                                        if (mBean.getInfo().getQq_status().equals("1")) {
                                            mIvCertificationQq.setImageResource(R.drawable.ic_firm_click);
                                        } else {
                                            mIvCertificationQq.setImageResource(R.drawable.ic_firm);
                                        }
                                        if (mBean.getInfo().getEmail_status().equals("1")) {
                                            mIvCertificationEmail.setImageResource(R.drawable.ic_news_click);
                                        } else {
                                            mIvCertificationEmail.setImageResource(R.drawable.ic_news);
                                        }
                                        if (mBean.getInfo().getPhone_status().equals("1")) {
                                            mIvCertificationPhone.setImageResource(R.drawable.ic_phone_click);
                                        } else {
                                            mIvCertificationPhone.setImageResource(R.drawable.ic_phone);
                                        }
                                        if (mBean.getInfo().getReal_status().equals("1")) {
                                            mIvCertificationCard.setImageResource(R.drawable.ic_sound_click);
                                        } else {
                                            mIvCertificationCard.setImageResource(R.drawable.ic_sound);
                                        }
                                        // isliked decides which of the like and liked views starts
                                        // out visible.
                                        if (mBean.getInfo().isIsliked()) {
                                            mRlLikeTa.setVisibility(View.GONE);
                                            mRlLikedTa.setVisibility(View.VISIBLE);
                                        } else {
                                            mRlLikeTa.setVisibility(View.VISIBLE);
                                            mRlLikedTa.setVisibility(View.GONE);
                                        }
                                        // Set again on every successful profile load. It overrides
                                        // the Butter Knife binding on this view so that taps send
                                        // the like request for mUid.
                                        mRlLikeTa.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                likeSomeOne(mUid);
                                            }
                                        });
                                    } else if (mBean.getStatus() == 0) {
                                        // A status-0 message starting with the token-expired text
                                        // triggers a new login; any other message is shown as a
                                        // toast.
                                        if (mBean.getMessage().trim().startsWith("你的token已过期")) {
                                            new LoginHelper().reLogin(OtherDetailsPageActivity.this);
                                        } else {
                                            showToast(mBean.getMessage());
                                        }
                                    }
                                }
                            } catch (Exception e) {
                            }

                        }
                    });
        } catch (Exception e) {
        }
    }

    /**
     * Posts the token and the target id as "pid". On status 1 it swaps to the liked view and shows
     * a success toast.
     */
    private void likeSomeOne(String pid) {
        try {
            LecoOkHttpUtil lecoOkHttpUtil = new LecoOkHttpUtil(this);
            String token = SPUtility.getString(this,
                    "name_loginbean", "key_loginbean_token");
            String url = UrlConst.DOMAIN + "api100/user/likeDeal";
            LecoOkHttpUtil.post().url(url)
                    .addParams("token", token)
                    .addParams("pid", pid)
                    .build()
                    .execute(lecoOkHttpUtil, new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                        }

                        @Override
                        public void onResponse(String response) {
                            Gson gson;
                            try {
                                gson = new Gson();
                                // A status-0 reply that is not about an expired token is passed
                                // over without a toast, unlike the other requests here.
                                JsonResult jsonResult = gson.fromJson(response, JsonResult.class);
                                if (jsonResult.getStatus() == 1) {
                                    mRlLikeTa.setVisibility(View.GONE);
                                    mRlLikedTa.setVisibility(View.VISIBLE);
                                    showToast("操作成功");
                                } else if (jsonResult.getStatus() == 0) {
                                    if (jsonResult.getMessage().trim().startsWith("你的token已过期")) {
                                        new LoginHelper().reLogin(OtherDetailsPageActivity.this);
                                    }
                                }
                            } catch (Exception e) {
                            }
                        }
                    });
        } catch (Exception e) {
        }
    }


    /**
     * Fetches the gift list for mCheckedGiftType. Switching category keeps the selected id, count
     * and price from before while the grid shows the new list.
     */
    private void sendUserGifts() {
        try {
            mLecoOkHttpUtil = new LecoOkHttpUtil(this);
            String token = SPUtility.getString(this, "name_loginbean", "key_loginbean_token");
            String url = UrlConst.DOMAIN + "api100/utils/giftlist";
            LecoOkHttpUtil.post().url(url)
                    .addParams("token", token)
                    .addParams("cid", "" + mCheckedGiftType)
                    .build().execute(mLecoOkHttpUtil, new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                }

                @Override
                public void onResponse(String response) {
                    Gson gson;
                    try {
                        gson = new Gson();
                        final GiftsBean bean = gson.fromJson(response, GiftsBean.class);
                        if (bean.getStatus() == 1) {
                            // The dialog must be built before setAdapter, because
                            // loveFragmentGifts is first assigned inside sendGiftsDialog; on the
                            // first load the field is still null before that call.
                            if (isFirstLoad) {
                                sendGiftsDialog();
                                isFirstLoad = false;
                            }
                            // A new adapter on every response replaces the grid's contents, so any
                            // check mark from the previous list goes away.
                            CommonAdapter<GiftsBean.InfoBean> mAdapter = new CommonAdapter<GiftsBean.InfoBean>(OtherDetailsPageActivity.this, bean.getInfo(), R.layout.item_love_fragment_gifts) {
                                @Override
                                public void convert(ViewHolder helper, final GiftsBean.InfoBean item) {
                                    // The gift id is written into tv_gifts_id, and the click
                                    // handler reads it back from there. The check mark is tagged
                                    // "choose" so that clearSelectItem can find it.
                                    helper.setText(R.id.tv_gifts_id, item.getId())
                                            .setImgUrl(R.id.sdv_gifts_pic, Uri.parse(item.getImgurl()))
                                            .setTag(R.id.iv_gifts_choose, "choose")
                                            .setText(R.id.tv_gift_name, item.getName())
                                            .setText(R.id.tv_gift_price, item.getPrice())
                                            .setOnClickListener(R.id.fl_gifts_choose, new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    // view is the fl_gifts_choose frame, so the check
                                                    // mark and the id text must be inside it for these
                                                    // lookups to succeed.
                                                    ImageView imageView = (ImageView) view.findViewById(R.id.iv_gifts_choose);
                                                    TextView textView = (TextView) view.findViewById(R.id.tv_gifts_id);
                                                    clearSelectItem();
                                                    imageView.setVisibility(View.VISIBLE);
                                                    mSelectedGiftId = textView.getText().toString();
                                                    // The price text must be a plain integer; for
                                                    // example, "20" gives a unit price of 20.
                                                    mSelectedGiftPrice = Integer.parseInt(item.getPrice());
                                                    // Climbs three levels from the tapped frame to a
                                                    // LinearLayout in the dialog that contains
                                                    // tv_total_price; this cast also depends on the
                                                    // layout's nesting.
                                                    View totalPrice = ((LinearLayout) view.getParent().getParent().getParent()).findViewById(R.id.tv_total_price);
                                                    TextView totalPriceTotal = (TextView) totalPrice;
                                                    // The count is kept when the gift changes, so the
                                                    // total is recomputed with the new price; for
                                                    // example, a count of 2 on a 50-coin gift shows 100.
                                                    totalPriceTotal.setText("" + mSelectedGiftCount * mSelectedGiftPrice);
                                                }
                                            });
                                }
                            };
                            loveFragmentGifts.setAdapter(mAdapter);
                        } else if (bean.getStatus() == 0) {
                            if (bean.getMessage().trim().startsWith("你的token已过期")) {
                                new LoginHelper().reLogin(OtherDetailsPageActivity.this);
                            } else {
                                showToast(bean.getMessage());
                            }
                        }
                    } catch (Exception e) {
                    }

                }
            });
        } catch (Exception e) {

        }
    }


    /**
     * Posts the current recipient, gift id and count to the send endpoint, with "sync" fixed at
     * "0". The selection fields are read when this runs, not when the confirm dialog opened.
     */
    private void obtainData() {
        try {
            mLecoOkHttpUtil = new LecoOkHttpUtil(this);
            String token = SPUtility.getString(this,
                    "name_loginbean", "key_loginbean_token");
            String url = UrlConst.DOMAIN + "api100/space/sendgift";
            LecoOkHttpUtil.post().url(url)
                    .addParams("token", token)
                    .addParams("pid", mUid)
                    .addParams("giftid", mSelectedGiftId)
                    .addParams("sendcount", "" + mSelectedGiftCount)
                    .addParams("sync", "0")
                    .build().execute(mLecoOkHttpUtil, new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    // Transport failures get a generic network-error toast; server-side failures
                    // arrive as status 0 below.
                    showToast("网络异常");
                }

                @Override
                public void onResponse(String response) {
                    Gson gson;
                    try {
                        gson = new Gson();
                        JsonResult bean = gson.fromJson(response, JsonResult.class);
                        if (bean.getStatus() == 1) {
                            // A successful send only shows a toast. The gift dialog, the count and
                            // the selected gift stay as they were.
                            showToast("赠送成功！");
                        } else if (bean.getStatus() == 0) {
                            if (bean.getMessage().trim().startsWith("你的token已过期")) {
                                new LoginHelper().reLogin(OtherDetailsPageActivity.this);
                            } else {
                                showToast(bean.getMessage());
                            }
                        }
                    } catch (Exception e) {

                    }
                }
            });
        } catch (Exception e) {

        }
    }
}
