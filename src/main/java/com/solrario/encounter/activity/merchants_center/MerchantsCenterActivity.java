/*
 * Shows a merchant's store dashboard and opens the related management screens. onCreate posts the
 * login token to get_index. A status 1 reply fills the header views, keeps the store id and open
 * state in fields, and caches the coin and stamp counts in the login preferences. Tapping the
 * open/close control flips the icon and the flag at once and posts the new state to store_status;
 * that request's failure callback flips them back. The other controls start other activities, and
 * the store settings screen receives the store id from the first reply.
 */
package com.solrario.encounter.activity.merchants_center;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.solrario.encounter.R;
import com.solrario.encounter.activity.base.BaseActivity;
import com.solrario.encounter.activity.mine_fragment.merchants.merchantCenter.AdvertisingManagementActivity;
import com.solrario.encounter.activity.mine_fragment.merchants.merchantCenter.GoodsManagementActivity;
import com.solrario.encounter.activity.mine_fragment.merchants.merchantCenter.MerchantsVisitorsRecordActivity;
import com.solrario.encounter.activity.mine_fragment.merchants.merchantCenter.OrderManagementActivity;
import com.solrario.encounter.activity.mine_fragment.merchants.merchantCenter.ReleaseGoodsActivity;
import com.solrario.encounter.activity.mine_fragment.merchants.merchantCenter.StoreSettingActivity;
import com.solrario.encounter.activity.mine_fragment.merchants.merchantCenter.UserCommentsActivity;
import com.solrario.encounter.activity.mine_fragment.myAccount.TopUpActivity;
import com.solrario.encounter.activity.mine_fragment.myAccount.WithDrawalActivity;
import com.solrario.encounter.bean.gson.JsonResult;
import com.solrario.encounter.bean.gson.merchants.MerchantsCenterBean;
import com.solrario.encounter.constant.UrlConst;
import com.solrario.encounter.utility.data.SPUtility;
import com.solrario.encounter.utility.ui.LoginHelper;
import com.solrario.encounter.utility.util.LecoOkHttpUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class MerchantsCenterActivity extends BaseActivity {
    @BindView(R.id.sdv_merchants_head) SimpleDraweeView sdvMerchantsHead;
    @BindView(R.id.tv_store_name) TextView tvStoreName;
    @BindView(R.id.tv_station) TextView tvStation;
    @BindView(R.id.tv_user_coins) TextView tvUserCoins;
    @BindView(R.id.tv_visiting_num) TextView tvVisitingNum;
    @BindView(R.id.tv_friend_num) TextView tvFriendNum;
    @BindView(R.id.tv_store_address) TextView tvStoreAddress;
    @BindView(R.id.iv_close_store) ImageView ivCloseStore;
    /**
     * True means the closed icon is showing. get_index sets it from store_status (0 = closed).
     */
    private boolean mSwitchStatues = false;
    /**
     * Empty until get_index succeeds, so store settings opened before that, or after a failed
     * load, receive an empty storeId.
     */
    private String mStoreId = "";
    /**
     * The last op sent to store_status, either "open" or "close"; it is set just before each
     * openOrClose call, which reads it.
     */
    private String mSwitch;

    @Override
    protected int getResLayout() {
        return R.layout.activity_merchants_center;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loads the dashboard once per creation; nothing here reloads it on return from the
        // screens it opens.
        merchantsCenter();
    }
    /**
     * One handler serves every listed id and branches on the id of the clicked view.
     */
    @OnClick({R.id.rl_back, R.id.rl_choose_open_or_close, R.id.ll_visitors_num, R.id.ll_order_num, R.id.tv_top_up, R.id.tv_withdrawal, R.id.rl_release_goods
            , R.id.rl_advertising_management, R.id.rl_store_setting, R.id.rl_goods_management, R.id.rl_order_management, R.id.rl_comments_management, R.id.rl_visiting_management
            , R.id.rl_vip_togather})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
//            商户开启或者关闭营业
            case R.id.rl_choose_open_or_close:
                // The icon and the flag change before the server answers and are restored if the
                // request fails.
                if (mSwitchStatues){
                    // Example: with the store closed (flag true), a tap shows the open icon, sends
                    // op "open" and sets the flag to false. If the request fails, onError negates
                    // the flag back to true and restores the closed icon.
                    ivCloseStore.setBackgroundResource(R.drawable.shop_ope);
                    mSwitch = "open";
                    openOrClose();
                    // The flag changes after the request is started, so onError, which negates it,
                    // expects it to already hold the new state.
                    mSwitchStatues = false;
                }else{
                    ivCloseStore.setBackgroundResource(R.drawable.shop_close);
                    mSwitch = "close";
                    openOrClose();
                    mSwitchStatues = true;
                }
                break;
//            商户访客记录
            case R.id.ll_visitors_num:
                // ll_visitors_num and rl_visiting_management open the same visitors screen, just
                // as ll_order_num and rl_order_management both open order management.
                Intent intent = new Intent(this, MerchantsVisitorsRecordActivity.class);
                startActivity(intent);
                break;
//            订单管理
            case R.id.ll_order_num:
                Intent intent1 = new Intent(this, OrderManagementActivity.class);
                startActivity(intent1);
                break;
            case R.id.tv_top_up:
                Intent intent2 = new Intent(this, TopUpActivity.class);
                startActivity(intent2);
                break;
            case R.id.tv_withdrawal:
                Intent intent3 = new Intent(this, WithDrawalActivity.class);
                startActivity(intent3);
                break;
//            发布商品
            case R.id.rl_release_goods:
                Intent intent4 = new Intent(this, ReleaseGoodsActivity.class);
                startActivity(intent4);
                break;
//            广告管理
            case R.id.rl_advertising_management:
                Intent intent5 = new Intent(this, AdvertisingManagementActivity.class);
                startActivity(intent5);
                break;
//            店铺设置
            case R.id.rl_store_setting:
                Intent intent6 = new Intent(this, StoreSettingActivity.class);
                // mStoreId comes from the last get_index reply and may still be empty.
                intent6.putExtra("storeId", mStoreId);
                startActivity(intent6);
                break;
//            商品管理
            case R.id.rl_goods_management:
                Intent intent7 = new Intent(this, GoodsManagementActivity.class);
                startActivity(intent7);
                break;
//            订单管理
            case R.id.rl_order_management:
                Intent intent8 = new Intent(this, OrderManagementActivity.class);
                startActivity(intent8);
                break;
//            评论管理
            case R.id.rl_comments_management:
                Intent intent9 = new Intent(this, UserCommentsActivity.class);
                startActivity(intent9);
                break;
//            访客管理
            case R.id.rl_visiting_management:
                Intent intent10 = new Intent(this, MerchantsVisitorsRecordActivity.class);
                startActivity(intent10);
                break;
        }
    }
    /**
     * Fetches the dashboard data for the saved token. Exceptions from setting up the request and
     * from parsing are caught, so a bad reply leaves the views at their layout defaults.
     */
    private void merchantsCenter(){
        try {
            LecoOkHttpUtil lecoOkHttpUtil = new LecoOkHttpUtil(this);
            String token = SPUtility.getString(this, "name_loginbean","key_loginbean_token");
            String url = UrlConst.DOMAIN + "api100/mallCenter/get_index";
            LecoOkHttpUtil.post().url(url).
                    addParams("token",token).
                    build().
                    execute(lecoOkHttpUtil, new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {

                        }

                        @Override
                        public void onResponse(String response) {
                            try {
                                Gson gson = new Gson();
                                MerchantsCenterBean bean = gson.fromJson(response,MerchantsCenterBean.class);
                                if (bean.getStatus() == 1){
                                    // store_logo is parsed as a URI and handed to the
                                    // SimpleDraweeView, which loads the image itself.
                                    sdvMerchantsHead.setImageURI(Uri.parse(bean.getInfo().getStore_logo()));
                                    tvStoreName.setText(bean.getInfo().getStore_name());
                                    tvStation.setText(bean.getInfo().getStore_domain_zh());
                                    tvUserCoins.setText(bean.getInfo().getJinbi());
                                    tvVisitingNum.setText(bean.getInfo().getPage_view());
                                    tvFriendNum.setText(bean.getInfo().getOrder_count());
                                    tvStoreAddress.setText(bean.getInfo().getStore_address());
                                    mStoreId = bean.getInfo().getStore_id();
                                    // store_status 0 means closed, so the flag becomes true and
                                    // the closed icon is shown; later taps then toggle from the
                                    // server's state rather than the default.
                                    mSwitchStatues = bean.getInfo().getStore_status() == 0;
                                    ivCloseStore.setBackgroundResource(mSwitchStatues ? R.drawable.shop_close : R.drawable.shop_ope);
                                    // Counts are saved as strings in name_loginbean, the same
                                    // preferences that hold the token.
                                    SPUtility.setString(MerchantsCenterActivity.this,"name_loginbean", "key_loginbean_coinsnum", bean.getInfo().getJinbi());
                                    SPUtility.setString(MerchantsCenterActivity.this,"name_loginbean", "key_loginbean_stampsnum", bean.getInfo().getYoupiao());
                                }else if (bean.getStatus() == 0){
                                    // A token-expired message sends the user to log in again with
                                    // no toast; any other status 0 message is shown.
                                    if (bean.getMessage().trim().startsWith("你的token已过期")){
                                        new LoginHelper().reLogin(MerchantsCenterActivity.this);
                                    }else{
                                        showToast(bean.getMessage());
                                    }
                                }
                            }catch (Exception e){

                            }
                        }
                    });
        }catch (Exception e){

        }
    }
//    商户开启或者关闭营业
    private void openOrClose(){
        // Sends mSwitch as the op parameter together with the saved token.
        LecoOkHttpUtil lecoOkHttpUtil = new LecoOkHttpUtil(this);
        String token = SPUtility.getString(this,"name_loginbean","key_loginbean_token");
        String url = UrlConst.DOMAIN + "api100/mallCenter/store_status";
        LecoOkHttpUtil.post().url(url).addParams("token",token).addParams("op",mSwitch).build().execute(lecoOkHttpUtil, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                // Undoes the change made on tap: negating the flag returns it to its state before
                // the tap, and the icon is redrawn from it.
                mSwitchStatues = !mSwitchStatues;
                ivCloseStore.setBackgroundResource(mSwitchStatues ? R.drawable.shop_close : R.drawable.shop_ope);
                showToast(e.getMessage());
            }

            @Override
            public void onResponse(String response) {
                // Both statuses only show the server's message; a status 0 reply leaves the icon
                // and flag at the new state, since only a network error rolls them back.
                Gson gson = new Gson();
                JsonResult bean = gson.fromJson(response, JsonResult.class);
                if (bean.getStatus() == 1) {
                    showToast(bean.getMessage());
                } else if (bean.getStatus() == 0) {
                    showToast(bean.getMessage());
                }
            }
        });
    }
}
