/*
 * Shows the signed-in user's personal center (profile fields, certification icons, a photo grid
 * and rows that open other screens) and uploads new gallery photos and a new avatar. When the view
 * is created and on each resume, the fragment posts the saved login token to the server and fills
 * its views from the reply; a separate request fetches the store state, which decides where the
 * merchants row leads. Picked photos come back through onActivityResult. Gallery photos go to
 * Qiniu one by one through mUploadManager, and once the finished count matches the selection, the
 * joined image addresses are posted to the server and the grid is refilled. An avatar goes to
 * Qiniu first, then its address is posted to the server and saved in preferences; in each of the
 * six server requests, a status 0 reply whose message starts with the token-expired text starts a
 * new login.
 */
package com.solrario.encounter.fargment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.qiniu.android.common.Zone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.solrario.encounter.R;
import com.solrario.encounter.activity.mine_fragment.MyDynamicActivity;
import com.solrario.encounter.activity.mine_fragment.MyFriendActivity;
import com.solrario.encounter.activity.mine_fragment.PhotoAlbumActivity;
import com.solrario.encounter.activity.mine_fragment.ReleaseDynamicActivity;
import com.solrario.encounter.activity.mine_fragment.certification.CertificationCenterActivity;
import com.solrario.encounter.activity.mine_fragment.editorData.PerfectInformationActivity;
import com.solrario.encounter.activity.mine_fragment.merchants.TenantsActivity;
import com.solrario.encounter.activity.merchants_center.MerchantsCenterActivity;
import com.solrario.encounter.activity.mine_fragment.myAccount.MyAccountActivity;
import com.solrario.encounter.activity.mine_fragment.myGifts.MyGiftsActivity;
import com.solrario.encounter.activity.mine_fragment.myMeet.ReleaseMeetActivity;
import com.solrario.encounter.activity.mine_fragment.myOrder.MyOrderActivity;
import com.solrario.encounter.activity.mine_fragment.myPlace.MyPlaceActivity;
import com.solrario.encounter.activity.mine_fragment.myRent.MyRentActivity;
import com.solrario.encounter.activity.mine_fragment.setting.SettingActivity;
import com.solrario.encounter.adapter.base.CommonAdapter;
import com.solrario.encounter.adapter.base.ViewHolder;
import com.solrario.encounter.bean.SpaceGalleryBean;
import com.solrario.encounter.bean.gson.JsonResult;
import com.solrario.encounter.bean.gson.PersonalCenterBean;
import com.solrario.encounter.bean.gson.merchants.ObtainStoreBean;
import com.solrario.encounter.constant.UrlConst;
import com.solrario.encounter.fargment.base.BaseFragment;
import com.solrario.encounter.utility.data.SPUtility;
import com.solrario.encounter.utility.ui.LoginHelper;
import com.solrario.encounter.utility.util.LecoOkHttpUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import io.rong.imkit.RongIM;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.iwf.photopicker.utils.PhotoPickerIntent;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人中心
 */
public class MineFragment extends BaseFragment {

    /**
     * ButterKnife fills these fields from the inflated layout, and they stay null until then. Code
     * that touches them, including the network callbacks below, must therefore run after the view
     * is created.
     */
    @BindView(R.id.sdv_user_head)
    SimpleDraweeView sdvUserHead;
    @BindView(R.id.tv_edit_data)
    TextView tvEditData;
    @BindView(R.id.tv_user_nickname)
    TextView tvUserNickname;
    @BindView(R.id.tv_user_age)
    TextView tvUserAge;
    @BindView(R.id.tv_user_gender)
    TextView tvUserGender;
    @BindView(R.id.iv_certification_card)
    ImageView ivCertificationCard;
    @BindView(R.id.iv_certification_phone)
    ImageView ivCertificationPhone;
    @BindView(R.id.iv_certification_email)
    ImageView ivCertificationEmail;
    @BindView(R.id.iv_certification_qq)
    ImageView ivCertificationQq;
    @BindView(R.id.iv_certification_video)
    ImageView ivCertificationVideo;
    @BindView(R.id.tv_user_address)
    TextView tvUserAddress;
    /**
     * Although typed as TextView, this field receives editor actions. Its current text is what
     * httpUrlConnectionXuanYan posts as the xuanyan parameter.
     */
    @BindView(R.id.et_xuanyan)
    TextView etXuanyan;
    @BindView(R.id.tv_friend_num)
    TextView tvFriendNum;
    @BindView(R.id.rl_add)
    RelativeLayout rlAdd;
    /**
     * Loading overlay, shown while a gallery batch uploads. It is hidden again whenever svLayout
     * and rlMeetTitle are made visible.
     */
    @BindView(R.id.rl_loading)
    RelativeLayout rlLoading;
    /**
     * Photo grid. feedThread gives it a new adapter each time, so each call replaces what it
     * showed before.
     */
    @BindView(R.id.gv_photo_noScrollgridview)
    GridView gvPhotoNoScrollgridview;
    @BindView(R.id.iv_add_pic)
    ImageView ivAddPic;
    @BindView(R.id.rl_meet_title)
    RelativeLayout rlMeetTitle;
    @BindView(R.id.rl_chat_list)
    RelativeLayout rlChatList;
    @BindView(R.id.rl_jian_tou)
    RelativeLayout rlJianTou;
    @BindView(R.id.sv_layout)
    ScrollView svLayout;
    @BindView(R.id.rl_user_introduce_myself)
    RelativeLayout rlUserIntroduceMyself;
    @BindView(R.id.rl_mine_merchants_title)
    RelativeLayout rlMineMerchantsTitle;
    @BindView(R.id.rl_mine_meet_title)
    RelativeLayout rlMineMeetTitle;
    @BindView(R.id.rl_mine_gift_title)
    RelativeLayout rlMineGiftTitle;
    @BindView(R.id.rl_mine_pen)
    RelativeLayout rlMinePen;
    @BindView(R.id.ll_user_friend)
    LinearLayout llUserFriend;
    @BindView(R.id.ll_user_dynamic)
    LinearLayout llUserDynamic;
    @BindView(R.id.rl_mine_rent_title)
    RelativeLayout rlMineRentTitle;
    @BindView(R.id.rl_mine_place_title)
    RelativeLayout rlMinePlaceTitle;
    @BindView(R.id.ll_user_certification)
    LinearLayout llUserCertification;
    @BindView(R.id.rl_mine_account_title)
    RelativeLayout rlMineAccountTitle;
    @BindView(R.id.rl_mine_set_title)
    RelativeLayout rlMineSetTitle;

    /**
     * Request codes that onActivityResult uses to tell the two pickers apart. REQUEST_CODE comes
     * from the gallery picker, which allows up to 12 photos. REQUEST_CODE_HEAD comes from the
     * avatar picker, which allows 1.
     */
    public static final int REQUEST_CODE = 1;
    public static final int REQUEST_CODE_HEAD = 2;
    //回调resultCode == RESULT_OK
    public static final int RESULT_OK = -1;
    /**
     * Paths from the most recent picker result, cleared and refilled on each result.
     * uploadGallery, checkAllFinish and upLoadAvatar all read this list, so a new pick during an
     * upload changes what they see.
     */
    private ArrayList<String> selectedPhotos = new ArrayList<>();
    /**
     * 发送的网络请求工具类
     */
    private LecoOkHttpUtil lecoOkHttpUtil;
    /**
     * Address of the avatar just stored on Qiniu. upLoadAvatar's callback sets it, and
     * changeAvatar posts it and then shows it once the server accepts it.
     */
    private String mAcatar;
    /**
     * Shared by every navigation click, and rebuilt each time before startActivity.
     */
    private Intent mIntent;
    /**
     * Store status from obtainMyStore, null until that reply arrives. "1".equals(null) is false,
     * so until then the merchants row opens TenantsActivity.
     */
    private String mStoreState;
    private Map<String, File> mUpdataFile = new HashMap<>();
    /**
     * Built once in onCreate by initQiNiu, so it exists before any picker result can start an
     * upload.
     */
    public UploadManager mUploadManager;
    public String mUploadUrl;
    /**
     * Image addresses of finished gallery uploads, added in completion order, which may differ
     * from the order in which photos were picked.
     */
    private List<String> mKeys = new ArrayList<>();
    /**
     * Count of successful uploads in the current gallery batch. checkAllFinish compares it with
     * selectedPhotos.size().
     */
    private int finishCount = 0;


    /**
     * Layout resource for this screen, handed to BaseFragment.
     */
    @Override
    protected int getResLayout() {
        return R.layout.mine_fragment;
    }

    /**
     * initQiNiu runs once per fragment creation, before any view exists.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initQiNiu();
    }

    /**
     * Refreshes the profile and the photo grid each time the screen returns to the front, for
     * example after PerfectInformationActivity closes. On first display, onCreateView has also
     * just requested the profile, so two profile requests go out.
     */
    @Override
    public void onResume() {
        super.onResume();
        httpUrlConnectionUserInfo();
        //加载相册
        loadGallary();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view and its bindings come from BaseFragment here, so the calls after this line can
        // reach the bound fields.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        httpUrlConnectionUserInfo();
        // The store state is fetched only when the view is created, not on resume.
        obtainMyStore();
        // Called directly, not through a tap, so that the editor listener is in place as soon as
        // the view exists.
        onClick_et_xuanyan();
        return view;
    }

    /**
     * Both branches load the picked paths into selectedPhotos the same way. The gallery branch
     * then shows the loading overlay and uploads every photo, while the avatar branch uploads only
     * the first photo and shows no overlay.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // If data is null, photos stays null and selectedPhotos ends up empty after the clear
        // below.
        List<String> photos = null;
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE) {
            if (data != null) {
                photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
            }
            selectedPhotos.clear();
            if (photos != null) {
                selectedPhotos.addAll(photos);
            }
            for (String s : selectedPhotos) {
                mUpdataFile.put(s, new File(s));
                mUploadUrl = mUploadUrl + s + ",";
            }
            // This shows the loading overlay and hides the content. A failed upload or the
            // reply of upLoadToServer restores them.
            rlLoading.setVisibility(View.VISIBLE);
            svLayout.setVisibility(View.INVISIBLE);
            rlMeetTitle.setVisibility(View.INVISIBLE);

            // Starts one asynchronous Qiniu upload per selected path. The upload callbacks
            // continue the flow through checkAllFinish.
            uploadGallery();

        }

        // Reached after the single-photo picker opened from the avatar image returns.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_HEAD) {
            if (data != null) {
                photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
            }
            selectedPhotos.clear();
            if (photos != null) {
                selectedPhotos.addAll(photos);
            }
            for (String s : selectedPhotos) {
                mUpdataFile.put(s, new File(s));
                mUploadUrl = mUploadUrl + s + ",";
            }
            upLoadAvatar();
        }
    }

    @OnClick(R.id.rl_add)
    void onClick_rl_add() {
        mIntent = new Intent(getActivity(), ReleaseDynamicActivity.class);
        startActivity(mIntent);
    }

    //上传头像
    @OnClick(R.id.sdv_user_head)
    void onClick_sdv_user_head() {
        // The picker allows one photo shown in 4 columns, and its result comes back under
        // REQUEST_CODE_HEAD.
        PhotoPickerIntent intent = new PhotoPickerIntent(getActivity());
        intent.setPhotoCount(1);
        intent.setColumn(4);
        startActivityForResult(intent, REQUEST_CODE_HEAD);

    }

    @OnClick(R.id.tv_edit_data)
    void onClick() {
        mIntent = new Intent(getActivity(), PerfectInformationActivity.class);
        startActivity(mIntent);
    }

    //选择图片方法
    @OnClick(R.id.iv_add_pic)
    void onClick_iv_add_pic() {
        // The picker allows up to 12 photos shown in 4 columns, and its result comes back under
        // REQUEST_CODE.
        PhotoPickerIntent intent = new PhotoPickerIntent(getActivity());
        intent.setPhotoCount(12);
        intent.setColumn(4);
        startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * The destination depends on mStoreState: "1" opens MerchantsCenterActivity, and any other
     * value, including null, opens TenantsActivity.
     */
    @OnClick(R.id.rl_mine_merchants_title)
    void onClick_rl_mine_merchants_title() {
        //入驻; 店铺已开通则进入商家中心
        mIntent = new Intent(getActivity(), "1".equals(mStoreState) ? MerchantsCenterActivity.class : TenantsActivity.class);
        startActivity(mIntent);
    }

    /**
     * This row has no bound field, so the click binding is its only link to the layout.
     */
    @OnClick(R.id.rl_mine_order_title)
    void onClick_rl_mine_order_title() {
        mIntent = new Intent(getActivity(), MyOrderActivity.class);
        startActivity(mIntent);
    }

    @OnClick(R.id.rl_mine_place_title)
    void onClick_rl_mine_place_title() {
        mIntent = new Intent(getActivity(), MyPlaceActivity.class);
        startActivity(mIntent);
    }

    @OnClick(R.id.rl_mine_rent_title)
    void onClick_rl_mine_rent_title() {
        mIntent = new Intent(getActivity(), MyRentActivity.class);
        startActivity(mIntent);
    }

    @OnClick(R.id.rl_mine_meet_title)
    void onClick_rl_mine_meet_title() {
        mIntent = new Intent(getActivity(), ReleaseMeetActivity.class);
        startActivity(mIntent);
    }

    //我的礼物
    @OnClick(R.id.rl_mine_gift_title)
    void onClick_rl_mine_gift_title() {
        mIntent = new Intent(getActivity(), MyGiftsActivity.class);
        startActivity(mIntent);
    }

    //余额
    @OnClick(R.id.rl_mine_account_title)
    void onClick_rl_mine_account_title() {
        mIntent = new Intent(getActivity(), MyAccountActivity.class);
        startActivity(mIntent);
    }

    //设置
    @OnClick(R.id.rl_mine_set_title)
    void onClick_rl_mine_setting() {
        mIntent = new Intent(getActivity(), SettingActivity.class);
        startActivity(mIntent);
    }


    //点击键盘上的 "完成" 提交修改
    @OnClick(R.id.et_xuanyan)
    void onClick_et_xuanyan() {
        // The editor listener is attached when the view is created, and each tap replaces it.
        etXuanyan.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            // DONE, SEND and NEXT are handled the same way: hide the keyboard, post the text, and
            // return true so the action is consumed. Any other action returns false and keeps the
            // default behaviour.
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean flag = false;
                //修改完 点击"完成"
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    //暗藏输入键盘
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Hides the keyboard only when the input method reports itself active. The
                    // window token comes from the view that raised the action.
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                    //修改编辑后 的文本数据
                    httpUrlConnectionXuanYan();
                    flag = true;
                } else if (actionId == EditorInfo.IME_ACTION_SEND) {
                    //暗藏输入键盘
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                    httpUrlConnectionXuanYan();
                    flag = true;
                } else if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    //暗藏输入键盘
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                    //修改编辑后 的文本数据
                    httpUrlConnectionXuanYan();
                    flag = true;
                }
                // True only for the three handled actions.
                return flag;
            }
        });
    }

    //跳转到好友页面
    @OnClick(R.id.ll_user_friend)
    void onClick_ll_user_friend() {
        mIntent = new Intent(getActivity(), MyFriendActivity.class);
        startActivity(mIntent);
    }

    //跳转到动态列表
    @OnClick(R.id.ll_user_dynamic)
    void onClick_ll_user_dynamic() {
        //跳转到我的动态
        mIntent = new Intent(getActivity(), MyDynamicActivity.class);
        startActivity(mIntent);
    }

    //跳转到认证中心
    @OnClick(R.id.ll_user_certification)
    void onClick_ll_user_certification() {
        //跳转到认证中心
        mIntent = new Intent(getActivity(), CertificationCenterActivity.class);
        startActivity(mIntent);
    }

    @OnClick(R.id.rl_jian_tou)
    void onClick_rl_jian_tou() {
        mIntent = new Intent(getActivity(), PhotoAlbumActivity.class);
        startActivity(mIntent);
    }

    @OnClick(R.id.rl_chat_list)
    void onClick_rl_chat_list() {
        // Opens the conversation list only when RongIM returns an instance; otherwise the tap does
        // nothing.
        if (RongIM.getInstance() != null)
            RongIM.getInstance().startConversationList(getActivity());
    }


    /**
     * 联网请求
     */

    public void httpUrlConnectionUserInfo() {
        // This and the other request methods swallow every exception, and most onError methods are
        // empty. A failed request therefore leaves the screen unchanged with no message.
        try {
            // 发送的网络请求工具类
            lecoOkHttpUtil = new LecoOkHttpUtil(getActivity());
            //获取数据
            String token = SPUtility.getString(getActivity(), "name_loginbean", "key_loginbean_token");
            //okhttp发送的网络请求
            LecoOkHttpUtil.post().url(UrlConst.DOMAIN + "api100/member/index")//目标Url
                    .addParams("token", token)
                    .build()//创建RequestCall
                    .execute(lecoOkHttpUtil, new StringCallback() {//网络请求结果回调

                        // A failed request leaves every view as it was.
                        @Override
                        public void onError(Call call, Exception e) {
                            //网络请求失败
                        }

                        // Parsing and view updates share one try block, so any exception here,
                        // such as a null field in the reply, stops the remaining updates without a
                        // message.
                        @Override
                        public void onResponse(String response) {
                            try {
                                // Before parsing, each occurrence of info":[] in the reply is
                                // rewritten to info":{}. An empty info array then parses into the
                                // object-typed info field; for example, {"status":1,"info":[]}
                                // becomes {"status":1,"info":{}}.
                                Gson gson = new Gson();
                                //解析Json对象
                                PersonalCenterBean bean = gson.fromJson(response.replace("info\":[]", "info\":{}"), PersonalCenterBean.class);
                                //json判断状态码
                                if (bean.getStatus() == 1) {
                                    // On status 1, province, city, district and both addresses are
                                    // saved to the name_loginbean preferences, and then the views
                                    // are filled. Nickname and avatar come from preferences rather
                                    // than from this reply. Sex "1" shows 男, and any other value
                                    // shows 女; the location line is city followed directly by
                                    // district.
                                    PersonalCenterBean.InfoBean infoBean = bean.getInfo();
                                    //保存省
                                    SPUtility.setString(getActivity(), "name_loginbean", "key_loginbean_province", bean.getInfo().getProvince());
                                    //保存市
                                    SPUtility.setString(getActivity(), "name_loginbean", "key_loginbean_city", bean.getInfo().getCity());
                                    //保存区
                                    SPUtility.setString(getActivity(), "name_loginbean", "key_loginbean_distirct", bean.getInfo().getDistirct());

                                    // Saved in the same preference file as province, city and
                                    // district.
                                    SPUtility.setString(getActivity(), "name_loginbean", "key_loginbean_address", bean.getInfo().getAddress());
                                    SPUtility.setString(getActivity(), "name_loginbean", "key_loginbean_easy_address", bean.getInfo().getEasy_address());
                                    //设置用户昵称
                                    tvUserNickname.setText(SPUtility.getString(getActivity(), "name_loginbean", "key_loginbean_nicename"));
                                    //设置年龄
                                    tvUserAge.setText(infoBean.getAge());
                                    //设置性别
                                    tvUserGender.setText(infoBean.getSex().equals("1") ? "男" : "女");
                                    //设置用户头像
                                    sdvUserHead.setImageURI(SPUtility.getString(getActivity(), "name_loginbean", "key_loginbean_avatar"));
                                    //设置用户城市
                                    tvUserAddress.setText(infoBean.getCity() + infoBean.getDistirct());
                                    //设置宣言

                                    etXuanyan.setText(infoBean.getXuanyan());
                                    //设置关注人数
                                    tvFriendNum.setText(infoBean.getFollows());

                                    // Each certification icon uses a status saved in preferences,
                                    // not in this reply, and none of those statuses is written
                                    // here. "1" picks the _click drawable, and any other value
                                    // picks the plain one.
                                    if (SPUtility.getString(getActivity(), "name_loginbean", "key_loginbean_video_status").equals("1")) {
                                        ivCertificationVideo.setImageResource(R.drawable.ic_camera_click);
                                    } else {
                                        ivCertificationVideo.setImageResource(R.drawable.ic_camera);
                                    }

                                    if (SPUtility.getString(getActivity(), "name_loginbean", "key_loginbean_qq_status").equals("1")) {
                                        ivCertificationQq.setImageResource(R.drawable.ic_firm_click);
                                    } else {
                                        ivCertificationQq.setImageResource(R.drawable.ic_firm);
                                    }

                                    if (SPUtility.getString(getActivity(), "name_loginbean", "key_loginbean_email_status").equals("1")) {
                                        ivCertificationEmail.setImageResource(R.drawable.ic_news_click);
                                    } else {
                                        ivCertificationEmail.setImageResource(R.drawable.ic_news);
                                    }

                                    if (SPUtility.getString(getActivity(), "name_loginbean", "key_loginbean_phone_status").equals("1")) {
                                        ivCertificationPhone.setImageResource(R.drawable.ic_phone_click);
                                    } else {
                                        ivCertificationPhone.setImageResource(R.drawable.ic_phone);
                                    }

                                    // The real-name status drives the card icon.
                                    if (SPUtility.getString(getActivity(), "name_loginbean", "key_loginbean_real_status").equals("1")) {
                                        ivCertificationCard.setImageResource(R.drawable.ic_sound_click);
                                    } else {
                                        ivCertificationCard.setImageResource(R.drawable.ic_sound);
                                    }
                                } else if (bean.getStatus() == 0) {
                                    // Status 0 with the token-expired message starts a new login,
                                    // and other status 0 messages are shown as a toast. Statuses
                                    // other than 0 and 1 change nothing.
                                    if (bean.getMessage().trim().startsWith("你的token已过期")) {
                                        //重新登录
                                        new LoginHelper().reLogin(getActivity());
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
     * 宣言
     */
    public void httpUrlConnectionXuanYan() {
        // Posts the current declaration text with type base-xuanyan. No view changes here; the
        // reply only produces toasts or a new login.
        try {
            // 发送的网络请求工具类
            lecoOkHttpUtil = new LecoOkHttpUtil(getActivity());
            //获取数据
            String token = SPUtility.getString(getActivity(), "name_loginbean", "key_loginbean_token");
            //okhttp发送的网络请求
            LecoOkHttpUtil.post().url(UrlConst.DOMAIN + "api100/member/profile")//目标Url
                    .addParams("token", token)
                    .addParams("xuanyan", etXuanyan.getText().toString())
                    .addParams("type", "base-xuanyan")
                    .build()//创建RequestCall
                    .execute(lecoOkHttpUtil, new StringCallback() {//网络请求结果回调

                        @Override
                        public void onError(Call call, Exception e) {
                            //网络请求失败
                        }

                        @Override
                        public void onResponse(String response) {
                            try {
                                Gson gson = new Gson();
                                //解析Json对象
                                JsonResult bean = gson.fromJson(response, JsonResult.class);
                                //json判断状态码
                                if (bean.getStatus() == 1) {
                                    // On success, the server's own message is shown.
                                    showToast(bean.getMessage());
                                } else if (bean.getStatus() == 0) {
                                    if (bean.getMessage().trim().startsWith("你的token已过期")) {
                                        //重新登录
                                        new LoginHelper().reLogin(getActivity());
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
     * Starts one Qiniu upload per path in selectedPhotos and returns at once. Each upload finishes
     * on its own in complete(), which records the address and lets checkAllFinish decide when the
     * whole batch is done.
     */
    public void uploadGallery() {
        // The counter and key list are reset before a new batch, so results from this batch are
        // counted from zero.
        finishCount = 0;
        mKeys.clear();
        for (int i = 0; i < selectedPhotos.size(); i++) {
            File file = new File(selectedPhotos.get(i));
            // No key is passed, so the name Qiniu stores the file under comes back in the response
            // under "key".
            String key = null;
            // The upload token comes from preferences under key_loginbean_qiniu.
            String token = SPUtility.getString(getActivity(), "name_loginbean", "key_loginbean_qiniu");

            mUploadManager.put(file, key, token, new UpCompletionHandler() {
                @Override
                public void complete(String key, ResponseInfo info, JSONObject res) {
                    // A null response means the upload failed: a toast appears and the content is
                    // restored. finishCount is not increased.
                    if (res == null) {
                        showToast("图片上传失败");
                        rlLoading.setVisibility(View.INVISIBLE);
                        svLayout.setVisibility(View.VISIBLE);
                        rlMeetTitle.setVisibility(View.VISIBLE);
                        return;
                    }
                    try {
                        // The public address is a fixed host followed by the key Qiniu returned.
                        String photoAlbum = "http://images.app.example/" + res.getString("key");

                        mKeys.add(photoAlbum);
                        // The count rises only after the address is added, so when checkAllFinish
                        // sees the full count, mKeys already holds every address.
                        finishCount++;
                        checkAllFinish();

                    } catch (JSONException e) {
                    }
                }
            }, null);

        }
    }

    /**
     * The server request runs only once the success count equals the number of selected photos.
     * For example, with 3 photos the third completion builds "a,b,c,", the trailing comma is cut
     * off, and "a,b,c" is sent.
     */
    private void checkAllFinish() {
        if (finishCount == selectedPhotos.size()) {

            String sUrl = "";
            for (String s : mKeys) {
                sUrl = sUrl + s + ",";
            }

            upLoadToServer(sUrl.substring(0, sUrl.length() - 1));
        }
    }

    /**
     * This uploads only the first selected photo, and nothing when none was selected. The picker
     * for this request allows a single photo.
     */
    private void upLoadAvatar() {
        if (selectedPhotos.isEmpty()) {
            return;
        }
        // The picker for this request allows only one photo, so index 0 is the whole selection.
        File file = new File(selectedPhotos.get(0));
        String key = null;
        String token = SPUtility.getString(getActivity(), "name_loginbean", "key_loginbean_qiniu");
        // Uses the same upload token and null key as the gallery uploads, so the stored name comes
        // back in res.
        mUploadManager.put(file, key, token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject res) {
                // A failed upload stops here without a message, and the avatar is left unchanged.
                if (res == null) {
                    return;
                }
                try {
                    // The address is built the same way as a gallery address, and changeAvatar
                    // then posts it to the server.
                    mAcatar = "http://images.app.example/" + res.getString("key");
                    changeAvatar();
                } catch (JSONException e) {
                }
            }
        }, null);
    }

    /**
     * 262144 bytes is 256 KiB, half of the 512 * 1024 byte threshold also set here. The timeouts
     * are 60 and 300 seconds. No recorder is set, and Zone.zone0 chooses the upload region.
     */
    private void initQiNiu() {
        Configuration config = new Configuration
                .Builder()
                .chunkSize(262144)
                .putThreshhold(512 * 1024)
                .connectTimeout(60)
                .responseTimeout(300)
                .recorder(null)
                .zone(Zone.zone0)
                .build();
        // All uploads in this fragment share this single manager.
        mUploadManager = new UploadManager(config);
    }


    //上传到服务器中
    private void upLoadToServer(final String url) {
        // Posts the comma-joined image addresses as imgurl, with name set to upload. On a reply of
        // status 0 or 1, or on a network error, the content views are restored.
        try {
            // 发送的网络请求工具类
            lecoOkHttpUtil = new LecoOkHttpUtil(getActivity());
            //获取数据
            String token = SPUtility.getString(getActivity(), "name_loginbean", "key_loginbean_token");
            //okhttp发送的网络请求
            LecoOkHttpUtil.post().url(UrlConst.DOMAIN + "api100/member/uploadGallery")//目标Url
                    .addParams("imgurl", url)
                    .addParams("name", "upload")
                    .addParams("token", token)
                    .build()//创建RequestCall
                    .execute(lecoOkHttpUtil, new StringCallback() {//网络请求结果回调

                        // A network failure hides the overlay, shows the content again and
                        // explains the failure in a toast.
                        @Override
                        public void onError(Call call, Exception e) {
                            //网络请求失败
                            showToast("上传失败，请检查网络");
                            rlLoading.setVisibility(View.INVISIBLE);
                            svLayout.setVisibility(View.VISIBLE);
                            rlMeetTitle.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onResponse(String response) {
                            try {
                                Gson gson = new Gson();

                                //解析Json对象
                                JsonResult jsonResult = gson.fromJson(response, JsonResult.class);

                                //把url写入辅助类中
                                List<JsonResult> list = new ArrayList<JsonResult>();
                                // Splits the sent string back into one JsonResult per address,
                                // with the address stored as the message. This is the item type
                                // feedThread expects, e.g. "a,b" gives two items "a" and "b".
                                for (String ss : url.split(",")) {
                                    JsonResult j = new JsonResult();
                                    j.setMessage(ss);
                                    list.add(j);
                                }

                                //json判断状态码
                                if (jsonResult.getStatus() == 1) {
                                    // The grid now shows only the photos just uploaded, replacing
                                    // its earlier adapter, until loadGallary refills it on the
                                    // next resume.
                                    feedThread(list);
                                    rlLoading.setVisibility(View.INVISIBLE);
                                    svLayout.setVisibility(View.VISIBLE);
                                    rlMeetTitle.setVisibility(View.VISIBLE);

                                    showToast("上传成功");
                                } else if (jsonResult.getStatus() == 0) {
                                    // The content is restored before the token check, so the
                                    // screen is usable even when a new login starts.
                                    rlLoading.setVisibility(View.INVISIBLE);
                                    svLayout.setVisibility(View.VISIBLE);
                                    rlMeetTitle.setVisibility(View.VISIBLE);
                                    if (jsonResult.getMessage().trim().startsWith("你的token已过期")) {
                                        //重新登录
                                        new LoginHelper().reLogin(getActivity());
                                    } else {
                                        showToast(jsonResult.getMessage());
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
     * @param list 辅助数据
     */
    private void feedThread(List<JsonResult> list) {
        // Builds a new adapter over list on each call. Each item's message is read as an image
        // address.
        CommonAdapter<JsonResult> mAdapter = new CommonAdapter<JsonResult>(getActivity(), list, R.layout.item_mine_friend_updata_pic) {
            @Override
            public void convert(ViewHolder helper, JsonResult item) {
                // The same thumbnail query suffix used for the avatar is appended to each address
                // before loading it into the cell.
                helper.setImgUrl(R.id.sdv_up_data_pic, Uri.parse(item.getMessage() + "?imageMogr2/thumbnail/350x"));
            }
        };
        gvPhotoNoScrollgridview.setAdapter(mAdapter);
    }

    //加载相册
    private void loadGallary() {
        // Posts the token and the saved uid, and on status 1 turns each returned imgurl into a
        // grid item.
        try {
            LecoOkHttpUtil lecoOkHttpUtil = new LecoOkHttpUtil(getActivity());
            String token = SPUtility.getString(getActivity(), "name_loginbean", "key_loginbean_token");
            String uid = SPUtility.getString(getActivity(), "name_loginbean", "key_loginbean_uid");
            String url = UrlConst.DOMAIN + "api100/space/gallery";
            LecoOkHttpUtil.post()
                    .url(url)//目标Url
                    .addParams("token", token)
                    .addParams("uid", uid)
                    .build()//创建RequestCall
                    .execute(lecoOkHttpUtil, new StringCallback() {//网络请求结果回调

                        @Override
                        public void onError(Call call, Exception e) {
                            //网络请求失败
                        }

                        @Override
                        public void onResponse(String response) {
                            try {
                                Gson gson = new Gson();
                                //解析Json对象
                                SpaceGalleryBean bean = gson.fromJson(response, SpaceGalleryBean.class);
                                //json判断状态码
                                if (bean.getStatus() == 1) {
                                    // An empty list leaves the grid as it was, so photos shown
                                    // earlier stay visible.
                                    if (bean.getInfo().size() == 0) {
                                    } else {
                                        //设置网格的显示
                                        List<JsonResult> list = new ArrayList<JsonResult>();
                                        // Items keep the server's order.
                                        for (SpaceGalleryBean.InfoBean b : bean.getInfo()) {
                                            JsonResult j = new JsonResult();
                                            j.setMessage(b.getImgurl());
                                            list.add(j);
                                        }
                                        feedThread(list);
                                    }
                                } else if (bean.getStatus() == 0) {
                                    if (bean.getMessage().trim().startsWith("你的token已过期")) {
                                        //重新登录
                                        new LoginHelper().reLogin(getActivity());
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
     * 上传头像
     */
    private void changeAvatar() {
        // Posts mAcatar as the new avatar. The server must accept it before the image view and
        // preferences change.
        try {
            LecoOkHttpUtil lecoOkHttpUtil = new LecoOkHttpUtil(getActivity());
            String token = SPUtility.getString(getActivity(), "name_loginbean", "key_loginbean_token");
            String url = UrlConst.DOMAIN + "api100/user/updateAvatar";
            LecoOkHttpUtil.post()
                    .url(url)//目标Url
                    .addParams("token", token)
                    .addParams("avatar", mAcatar)
                    .build()//创建RequestCall
                    .execute(lecoOkHttpUtil, new StringCallback() {//网络请求结果回调

                        @Override
                        public void onError(Call call, Exception e) {
                            //网络请求失败
                        }

                        @Override
                        public void onResponse(String response) {
                            try {
                                Gson gson = new Gson();
                                //解析Json对象
                                JsonResult bean = gson.fromJson(response, JsonResult.class);
                                //json判断状态码
                                if (bean.getStatus() == 1) {
                                    //添加设置头像
                                    sdvUserHead.setImageURI(Uri.parse(mAcatar + "?imageMogr2/thumbnail/350x"));
                                    // The saved avatar value includes the thumbnail suffix.
                                    // httpUrlConnectionUserInfo reads this key on the next
                                    // refresh, so the new avatar survives later refreshes.
                                    SPUtility.setString(getActivity(), "name_loginbean", "key_loginbean_avatar", mAcatar + "?imageMogr2/thumbnail/350x");
                                    showToast(bean.getMessage());
                                } else if (bean.getStatus() == 0) {
                                    if (bean.getMessage().trim().startsWith("你的token已过期")) {
                                        //重新登录
                                        new LoginHelper().reLogin(getActivity());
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

    //获取店铺信息 状态
    private void obtainMyStore() {
        // Requests the store application info, and on status 1 keeps its store status in
        // mStoreState for the merchants row click.
        try {
            LecoOkHttpUtil lecoOkHttpUtil = new LecoOkHttpUtil(getActivity());
            String token = SPUtility.getString(getActivity(), "name_loginbean", "key_loginbean_token");
            String url = UrlConst.DOMAIN + "api100/istore/get_store_applyinfo";
            LecoOkHttpUtil.post()
                    .url(url)//目标Url
                    .addParams("token", token)
                    .build()//创建RequestCall
                    .execute(lecoOkHttpUtil, new StringCallback() {//网络请求结果回调

                        @Override
                        public void onError(Call call, Exception e) {
                            //网络请求失败
                        }

                        @Override
                        public void onResponse(String response) {
                            // Until this reply sets mStoreState, or if it never does, the
                            // merchants row keeps opening TenantsActivity.
                            try {
                                Gson gson = new Gson();
                                //解析Json对象
                                ObtainStoreBean bean = gson.fromJson(response, ObtainStoreBean.class);
                                //json判断状态码
                                if (bean.getStatus() == 1) {
                                    //保存店铺状态
                                    mStoreState = bean.getInfo().getStore_status();
                                } else if (bean.getStatus() == 0) {
                                    if (bean.getMessage().trim().startsWith("你的token已过期")) {
                                        //重新登录
                                        new LoginHelper().reLogin(getActivity());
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
