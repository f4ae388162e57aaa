/*
 * Shows the signed-in user's account page: profile details, coin and stamp balances, and rows that
 * each open another account screen. The binding class fills the view fields and sends each tap to
 * one of the onClick_ methods below, and each of those starts one activity through the shared
 * mIntent field. Every time the screen resumes, httpUrlConnectionUserInfo posts the stored login
 * token to the account-info endpoint and parses the reply with Gson. On success it fills the views
 * and copies the balances and VIP times into the login preferences; a token-expired reply starts
 * re-login instead.
 */
package com.solrario.encounter.activity.mine_fragment.myAccount;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.solrario.encounter.R;
import com.solrario.encounter.activity.base.BaseActivity;
import com.solrario.encounter.bean.gson.AccountInfoBean;
import com.solrario.encounter.constant.UrlConst;
import com.solrario.encounter.utility.data.SPUtility;
import com.solrario.encounter.utility.ui.LoginHelper;
import com.solrario.encounter.utility.util.LecoOkHttpUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class MyAccountActivity extends BaseActivity {
    /**
     * Every click handler reuses this field, so it only ever holds the intent most recently
     * started; nothing else in this class reads it.
     */
    private Intent mIntent;
    /**
     * The binding class writes each of these fields directly from the layout id in its annotation
     * and sets it back to null on unbind, so none of them can be private.
     */
    @BindView(R.id.sdv_user_head)
    SimpleDraweeView sdvUserHead;
    @BindView(R.id.tv_user_level)
    TextView tvUserLevel;
    @BindView(R.id.tv_user_age)
    TextView tvUserAge;
    @BindView(R.id.tv_user_height)
    TextView tvUserHeight;
    @BindView(R.id.tv_user_province)
    TextView tvUserProvince;
    @BindView(R.id.tv_user_city)
    TextView tvUserCity;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_coins_num)
    TextView tvUserCoinsNum;
    @BindView(R.id.tv_user_stamp_num)
    TextView tvUserStampNum;
    @BindView(R.id.rl_mine_account_coins_record_title)
    RelativeLayout rlMineAccountCoinsRecordTitle;
    @BindView(R.id.rl_mine_account_coins_stamps_record_title)
    RelativeLayout rlMineAccountCoinsStampsRecordTitle;
    @BindView(R.id.rl_mine_account_stamps_buy_title)
    RelativeLayout rlMineAccountStampsBuyTitle;
    @BindView(R.id.rl_mine_account_stamps_exchange_title)
    RelativeLayout rlMineAccountStampsExchangeTitle;
    @BindView(R.id.rl_mine_account_stamps_withdrawal_title)
    RelativeLayout rlMineAccountStampsWithdrawalTitle;
    @BindView(R.id.rl_mine_account_top_title)
    RelativeLayout rlMineAccountTopTitle;
    @BindView(R.id.rl_return_back)
    RelativeLayout rlReturnBack;
    @BindView(R.id.rl_top_up_title)
    RelativeLayout rlTopUpTitle;
    @BindView(R.id.rl_upgrade_title)
    RelativeLayout rlUpgradeTitle;
    @BindView(R.id.tv_top_up)
    TextView tvTopUp;
    @BindView(R.id.tv_withdrawal)
    TextView tvWithdrawal;


    /**
     * Layout whose ids the binding looks up with findRequiredView, so every id used in the
     * annotations above must exist in it.
     */
    @Override
    protected int getResLayout() {
        return R.layout.activity_mine_account;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick(R.id.rl_return_back)
    void onClick_rl_return_back() {
        finish();
    }

    /**
     * The top-up text and the top-up title row both open TopUpActivity, and tv_withdrawal and the
     * stamps withdrawal row both open WithDrawalActivity, so changing one of these destinations
     * means changing both handlers.
     */
    @OnClick(R.id.tv_top_up)
    void onClick_tv_top_up() {
        mIntent = new Intent(this, TopUpActivity.class);
        startActivity(mIntent);
    }

    @OnClick(R.id.tv_withdrawal)
    void onClick_tv_withdrawal() {
        mIntent = new Intent(this, WithDrawalActivity.class);
        startActivity(mIntent);
    }

    @OnClick(R.id.rl_top_up_title)
    void onClick_rl_top_up_title() {
        mIntent = new Intent(this, TopUpActivity.class);
        startActivity(mIntent);
    }

    @OnClick(R.id.rl_upgrade_title)
    void onClick_rl_upgrade_title() {
        mIntent = new Intent(this, UpdataSvipActivity.class);
        startActivity(mIntent);
    }

    @OnClick(R.id.rl_mine_account_top_title)
    void onClick_rl_mine_account_top_title() {
        mIntent = new Intent(this, TopServiceActivity.class);
        startActivity(mIntent);
    }

    @OnClick(R.id.rl_mine_account_stamps_buy_title)
    void onClick_rl_mine_account_stamps_buy_title() {
        mIntent = new Intent(this, StampsBuyActivity.class);
        startActivity(mIntent);
    }

    @OnClick(R.id.rl_mine_account_stamps_exchange_title)
    void onClick_rl_mine_account_stamps_exchange_title() {
        mIntent = new Intent(this, StampsExchangeActivity.class);
        startActivity(mIntent);
    }

    @OnClick(R.id.rl_mine_account_stamps_withdrawal_title)
    void onClick_rl_mine_account_stamps_withdrawal_title() {
        mIntent = new Intent(this, WithDrawalActivity.class);
        startActivity(mIntent);
    }

    @OnClick(R.id.rl_mine_account_coins_record_title)
    void onClick_rl_mine_account_coins_record_title() {
        mIntent = new Intent(this, CionsRecordActivity.class);
        startActivity(mIntent);
    }

    @OnClick(R.id.rl_mine_account_coins_stamps_record_title)
    void onClick_rl_mine_account_coins_stamps_record_title() {
        mIntent = new Intent(this, StampsRecordActivity.class);
        startActivity(mIntent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The fetch runs here rather than in onCreate, so the account data is requested again each
        // time the user comes back to this screen, for example after returning from TopUpActivity.
        httpUrlConnectionUserInfo();
    }

    public void httpUrlConnectionUserInfo() {
        try {
            LecoOkHttpUtil lecoOkHttpUtil = new LecoOkHttpUtil(this);
            // The token is read again on every call, so a token stored by a later login is used on
            // the next resume.
            String token = SPUtility.getString(this, "name_loginbean", "key_loginbean_token"); //token 从登录中获取
            // Sends the token as a form parameter to DOMAIN plus the account-info path, and the
            // reply reaches the StringCallback below.
            LecoOkHttpUtil
                    .post().url(UrlConst.DOMAIN + "api100/account/accountinfo")
                    .addParams("token", token)
                    .build()
                    .execute(lecoOkHttpUtil, new StringCallback() {
                        // A network error does nothing here, so the views keep whatever they
                        // showed before.
                        @Override
                        public void onError(Call call, Exception e) {

                        }

                        @Override
                        public void onResponse(String response) {
                            try {

                                Gson gson = new Gson();
                                String jSONStr = response;
                                // Every empty JSON array in the reply becomes an empty object
                                // before parsing, so a field that Gson maps to an object still
                                // parses when the server sends []; for example {"info":[]} becomes
                                // {"info":{}}.
                                String jSON = jSONStr.replace("[]", "{}");
                                AccountInfoBean accountInfoBean = gson.fromJson(jSON, AccountInfoBean.class);
                                // Status 1 fills the views and the cache, and status 0 handles the
                                // failure message; any other status changes nothing.
                                if (accountInfoBean.getStatus() == 1) {
                                    sdvUserHead.setImageURI(accountInfoBean.getInfo().getAvatar()); //设置当前用户头像
                                    tvUserName.setText(accountInfoBean.getInfo().getUser_nicename());//设置当前用户名

                                    tvUserLevel.setText(accountInfoBean.getInfo().getUlevel());//显示当前用户等级
                                    tvUserAge.setText(accountInfoBean.getInfo().getAge());//显示当前用户年龄
                                    tvUserHeight.setText(accountInfoBean.getInfo().getHeight());//显示当前用户身高
                                    tvUserProvince.setText(accountInfoBean.getInfo().getProvince());//显示省份
                                    tvUserCity.setText(accountInfoBean.getInfo().getCity());//显示城市
                                    // Only the display drops the ".00": "1500.00" shows as "1500",
                                    // while "12.50" is left unchanged. The preference written
                                    // below keeps the raw value with its decimals.
                                    tvUserCoinsNum.setText(accountInfoBean.getInfo().getJinbi().replace(".00", ""));//金币数
                                    tvUserStampNum.setText(accountInfoBean.getInfo().getYoupiao());//邮票数
                                    // The balances, VIP times and score go into the same
                                    // preferences file that holds the token, each under its own
                                    // key. They change only on a status 1 reply, so a failed
                                    // request leaves the last successful values in place.
                                    SPUtility.setString(MyAccountActivity.this, "name_loginbean", "key_loginbean_coinsnum", accountInfoBean.getInfo().getJinbi());//金币数
                                    SPUtility.setString(MyAccountActivity.this, "name_loginbean", "key_loginbean_stampsnum", accountInfoBean.getInfo().getYoupiao());//邮票数
                                    SPUtility.setString(MyAccountActivity.this, "name_loginbean", "key_loginbean_exchange_time", accountInfoBean.getInfo().getExchange_time());//已经兑换的vip时长
                                    SPUtility.setString(MyAccountActivity.this, "name_loginbean", "key_loginbean_total_time", accountInfoBean.getInfo().getTotal_time());//总的vip时长
                                    SPUtility.setString(MyAccountActivity.this, "name_loginbean", "key_loginbean_score", accountInfoBean.getInfo().getScore());//积分

                                } else if (accountInfoBean.getStatus() == 0) //失败，原因在message里面
                                {
                                    // The message is trimmed before the prefix check, so leading
                                    // spaces still count as a token-expired reply and lead to
                                    // reLogin.
                                    if (accountInfoBean.getMessage().trim().startsWith("你的token已过期")) {
                                        LoginHelper loginHelper = new LoginHelper();
                                        loginHelper.reLogin(MyAccountActivity.this);
                                    } else {
                                        // Any other failure message is shown to the user
                                        // unchanged.
                                        showToast(accountInfoBean.getMessage());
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
