/*
 * Shows the amount to pay and lets the user pick one of four payment ways, then takes them through
 * a dialog-based checkout. Tapping a way tab records it in mSelectedPayType, highlights that tab
 * and swaps the matching fragment into one container. The pay button first checks a stored flag
 * for whether a pay password exists. If none exists, firstPaySet opens a password dialog whose
 * done button calls setPayPassword, and on server success that method stores the flag and opens
 * the order confirmation. makeSureOrder builds that confirmation, and its callers fill its views
 * and replace its done action with the balance, Alipay or WeChat payment.
 */
package com.solrario.encounter.activity.mine_fragment.myAccount;

import android.app.Dialog;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.solrario.encounter.R;
import com.solrario.encounter.activity.base.BaseActivity;
import com.solrario.encounter.activity.mine_fragment.myAccount.payWayFragment.PayAlipayFragment;
import com.solrario.encounter.activity.mine_fragment.myAccount.payWayFragment.PayCoinsFragment;
import com.solrario.encounter.activity.mine_fragment.myAccount.payWayFragment.PayUnionFragment;
import com.solrario.encounter.activity.mine_fragment.myAccount.payWayFragment.PayWechatFragment;
import com.solrario.encounter.alipay.AliPayUtils;
import com.solrario.encounter.bean.gson.JsonResult;
import com.solrario.encounter.bean.gson.PayBean;
import com.solrario.encounter.constant.UrlConst;
import com.solrario.encounter.utility.data.SPUtility;
import com.solrario.encounter.utility.util.ACache;
import com.solrario.encounter.utility.util.LecoOkHttpUtil;
import com.solrario.encounter.wxinpay.WeiXinPayUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class PayHasCoinsActivity extends BaseActivity {


    /**
     * Filled by ButterKnife view binding from the layout that getResLayout names. The four
     * tv_pay_* tabs also show which way is selected through their background colour.
     */
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.rl_more)
    RelativeLayout rlMore;
    @BindView(R.id.tv_amount_pay)
    TextView tvAmountPay;
    @BindView(R.id.tv_pay_coins)
    TextView tvPayCoins;
    @BindView(R.id.tv_pay_alipay)
    TextView tvPayAlipay;
    @BindView(R.id.tv_pay_wechat)
    TextView tvPayWechat;
    @BindView(R.id.tv_pay_unionpay)
    TextView tvPayUnionpay;
    @BindView(R.id.fl_choose_pay_way)
    FrameLayout flChoosePayWay;
    @BindView(R.id.tv_pay_right_now)
    TextView tvPayRightNow;

    private static final String TAG = "PayHasCoinsActivity";

    /**
     * Each fragment is null until its tab is first tapped or until initFragment finds it by tag
     * after a recreation. The tags are the same strings as the pay types.
     */
    private PayAlipayFragment mPayAlipayFragment;
    private PayWechatFragment mPayWechatFragment;
    private PayCoinsFragment mPayCoinsFragment;
    private PayUnionFragment mPayUnionFragment;
    /**
     * Both are reassigned on every tab tap and in initFragment. Each transaction is used once and
     * committed before the next one is started.
     */
    private FragmentManager mFragmentManager = null;
    private FragmentTransaction mTransaction = null;

    //用于记录当前选中的支付方式,默认为支付宝
    private String mSelectedPayType = "alipay";
    //设置支付密码时的两个输入框
    private EditText payPassword;
    /**
     * Holds the repeated entry of the new pay password. Both password fields are replaced each
     * time firstPaySet builds a new dialog, and setPayPassword sends their text as pay_pass and
     * re_pay_pass.
     */
    private EditText payPasswordDone;
    //确定订单的dialog中的控件
    private TextView payWay;
    /**
     * These are set only by makeSureOrder, so code must call it before touching payWay, payMuch or
     * done. Otherwise they are null or point at an older dialog.
     */
    private TextView payMuch;
    private Button done;
    //设置支付密码或确定订单的dialog
    private Dialog sureDialog;
    //保存登录密码
    private String loginPassWord;
    //获取订单号
    private String id;
    //价格
    private String money;

    @Override
    protected int getResLayout() {
        return R.layout.activity_pay_has_coins_interface;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent=getIntent();
        try{
            // The order id is the text before the first "-" in the extra, so "123-abc" gives
            // "123". If the extra is missing, getStringExtra returns null and split throws. The
            // catch swallows that, and id stays null, so coinsPay falls back to the stored order
            // number.
            id=intent.getStringExtra("id").split("-")[0];
        }catch (Exception e){

        }
        // The fragment setup runs on every creation, including recreations, so that fragments
        // restored by the framework are found again and not added twice.
        getData();
        initFragment();
    }


    @OnClick(R.id.rl_back)
    void onClick_rl_back() {
        finish();
    }

    /**
     * Tapping the more area does nothing.
     */
    @OnClick(R.id.rl_more)
    void onClick_rl_more() {
    }

    /**
     * The flag is read under the key "kry_loginbean_pay_password_statue" exactly as written.
     * setPayPassword writes the same key, so both spellings must stay identical or setup would be
     * asked for on every tap.
     */
    @OnClick(R.id.tv_pay_right_now)
    void onClick_tv_pay_right_now() {
        //首先判断是否已经设置了支付密码,如果没有设置则跳出设置支付密码的窗口,成功设置后再跳出确定订单
        //如果已经设置了支付密码,则跳过设置支付密码,弹出确定订单的窗口
        if (false == SPUtility.getBoolean(this, "name_loginbean", "kry_loginbean_pay_password_statue")) {
            //未设置支付密码
            firstPaySet();
        } else {
            //已设置支付密码
            switch (mSelectedPayType) {
                // Every dialog branch calls makeSureOrder first, because it creates the payWay,
                // payMuch and done views that the next lines fill. The new listener replaces the
                // dismiss-only one that makeSureOrder set, so confirming pays instead of just
                // closing.
                case "coins":
                    makeSureOrder();
                    payWay.setText("金币支付");
                    payMuch.setText(SPUtility.getString(this, "name_loginbean", "key_loginbean_amount_pay"));
                    done.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            coinsPay();
                        }
                    });
                    break;
                case "alipay":
                    makeSureOrder();
                    payWay.setText("支付宝支付");
                    payMuch.setText(SPUtility.getString(this, "name_loginbean", "key_loginbean_amount_pay"));
                    done.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // The confirmation dialog is not dismissed on this path, because the
                            // listener that dismissed it has been replaced.
                            AliPayUtils alipayUtils=AliPayUtils.getAliPayUtils(PayHasCoinsActivity.this);
                            alipayUtils.pay();
                        }
                    });
                    break;
                case "wechat":
                    makeSureOrder();
                    payWay.setText("微信支付");
                    payMuch.setText(SPUtility.getString(this, "name_loginbean", "key_loginbean_amount_pay"));
                    done.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            WeiXinPayUtils weiXinPayUtils=new WeiXinPayUtils(PayHasCoinsActivity.this);
                            weiXinPayUtils.pay();
                        }
                    });
                    break;
                case "unionpay":
                    // Union pay opens no dialog. It only shows a toast, so that tab cannot reach
                    // any payment call.
                    showToast("目前只支持支付宝和微信支付");
                    break;
                default:
                    break;
            }

        }
    }

    /**
     * Every tap first queues hides for all fragments created so far, then adds the tapped one on
     * first use or shows it again later. After the commit only the selected fragment is visible.
     * Each branch marks the tapped tab with pay_checked and resets the other three to
     * pay_unchecked.
     */
    @OnClick({R.id.tv_pay_coins, R.id.tv_pay_alipay, R.id.tv_pay_wechat, R.id.tv_pay_unionpay})
    public void onClick(View view) {
        mFragmentManager = getFragmentManager();
        mTransaction = mFragmentManager.beginTransaction();
        hideFragments(mTransaction);

        switch (view.getId()) {
            case R.id.tv_pay_coins:
                //金币支付
                mSelectedPayType = "coins";

                tvPayCoins.setBackgroundColor(getResources().getColor(R.color.pay_checked));
                tvPayAlipay.setBackgroundColor(getResources().getColor(R.color.pay_unchecked));
                tvPayWechat.setBackgroundColor(getResources().getColor(R.color.pay_unchecked));
                tvPayUnionpay.setBackgroundColor(getResources().getColor(R.color.pay_unchecked));

                if (mPayCoinsFragment == null) {
                    mPayCoinsFragment = new PayCoinsFragment();
                    // The tag must match the one that initFragment looks up, or a recreated
                    // activity would add a second copy of the fragment.
                    mTransaction.add(R.id.fl_choose_pay_way, mPayCoinsFragment, "coins");
                } else {
                    mTransaction.show(mPayCoinsFragment);
                }
                break;
            case R.id.tv_pay_alipay:
                //支付宝支付
                mSelectedPayType = "alipay";

                tvPayCoins.setBackgroundColor(getResources().getColor(R.color.pay_unchecked));
                tvPayAlipay.setBackgroundColor(getResources().getColor(R.color.pay_checked));
                tvPayWechat.setBackgroundColor(getResources().getColor(R.color.pay_unchecked));
                tvPayUnionpay.setBackgroundColor(getResources().getColor(R.color.pay_unchecked));

                if (mPayAlipayFragment == null) {
                    mPayAlipayFragment = new PayAlipayFragment();
                    mTransaction.add(R.id.fl_choose_pay_way, mPayAlipayFragment, "alipay");
                } else {
                    mTransaction.show(mPayAlipayFragment);
                }
                break;
            case R.id.tv_pay_wechat:
                //微信支付
                mSelectedPayType = "wechat";

                tvPayCoins.setBackgroundColor(getResources().getColor(R.color.pay_unchecked));
                tvPayAlipay.setBackgroundColor(getResources().getColor(R.color.pay_unchecked));
                tvPayWechat.setBackgroundColor(getResources().getColor(R.color.pay_checked));
                tvPayUnionpay.setBackgroundColor(getResources().getColor(R.color.pay_unchecked));

                if (mPayWechatFragment == null) {
                    mPayWechatFragment = new PayWechatFragment();
                    mTransaction.add(R.id.fl_choose_pay_way, mPayWechatFragment, "wechat");
                } else {
                    mTransaction.show(mPayWechatFragment);
                }
                break;
            case R.id.tv_pay_unionpay:
                //银联支付
                mSelectedPayType = "unionpay";

                tvPayCoins.setBackgroundColor(getResources().getColor(R.color.pay_unchecked));
                tvPayAlipay.setBackgroundColor(getResources().getColor(R.color.pay_unchecked));
                tvPayWechat.setBackgroundColor(getResources().getColor(R.color.pay_unchecked));
                tvPayUnionpay.setBackgroundColor(getResources().getColor(R.color.pay_checked));

                if (mPayUnionFragment == null) {
                    mPayUnionFragment = new PayUnionFragment();
                    mTransaction.add(R.id.fl_choose_pay_way, mPayUnionFragment, "unionpay");
                } else {
                    mTransaction.show(mPayUnionFragment);
                }
                break;
            default:
                break;
        }
        // One commit covers both the hides and the add or show, so the switch happens in a single
        // step.
        mTransaction.commit();
    }

    /**
     * Fragments that are still null are skipped. The method only queues hides on the given
     * transaction, so the caller has to commit it.
     */
    private void hideFragments(FragmentTransaction transaction) {

        if (mPayCoinsFragment != null) {
            transaction.hide(mPayCoinsFragment);
        }
        if (mPayAlipayFragment != null) {
            transaction.hide(mPayAlipayFragment);
        }
        if (mPayWechatFragment != null) {
            transaction.hide(mPayWechatFragment);
        }
        if (mPayUnionFragment != null) {
            transaction.hide(mPayUnionFragment);
        }

    }

    private void getData() {
        // The amount comes from preferences under key_loginbean_amount_pay. The confirmation
        // dialog later shows the same stored value in payMuch.
        tvAmountPay.setText(SPUtility.getString(this, "name_loginbean", "key_loginbean_amount_pay"));
    }

    /**
     * Fragments restored after a recreation are found by their tags and hidden. The alipay fragment
     * is then added, or shown if it was restored. This matches the default mSelectedPayType of
     * "alipay".
     */
    private void initFragment() {

        mFragmentManager = getFragmentManager();
        mTransaction = mFragmentManager.beginTransaction();
        // On a fresh start all four lookups return null, so only the alipay fragment gets created
        // below.
        mPayCoinsFragment = (PayCoinsFragment) mFragmentManager.findFragmentByTag("coins");
        mPayAlipayFragment = (PayAlipayFragment) mFragmentManager.findFragmentByTag("alipay");
        mPayWechatFragment = (PayWechatFragment) mFragmentManager.findFragmentByTag("wechat");
        mPayUnionFragment = (PayUnionFragment) mFragmentManager.findFragmentByTag("unionpay");
        hideFragments(mTransaction);

        if (mPayAlipayFragment == null) {
            mPayAlipayFragment = new PayAlipayFragment();
            mTransaction.add(R.id.fl_choose_pay_way, mPayAlipayFragment, "alipay");
            // Each branch commits on its own, so the queued hides go through whether the fragment
            // is added or shown.
            mTransaction.commit();
        }else {
            mTransaction.show(mPayAlipayFragment);
            mTransaction.commit();
        }

    }

    //首次支付会弹出支付密码弹出框,如果这时点击取消会回到支付方式选择界面,点击确定才会跳出确定订单界面供用户确定
    private void firstPaySet() {
        // sureDialog is shared with makeSureOrder and setPayPassword. While this dialog is open,
        // the field points at it, so setPayPassword can dismiss it on success.
        sureDialog = new Dialog(this, R.style.my_dialog_make_sure);
        LinearLayout sureView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.dialog_pay_password_set, null);
        RelativeLayout titleCancel = (RelativeLayout) sureView.findViewById(R.id.rl_cancel_text);

        payPassword = (EditText) sureView.findViewById(R.id.et_pay_password_set);
        payPasswordDone = (EditText) sureView.findViewById(R.id.et_pay_password_done);

        //用于设置支付密码
        final Button cancel = (Button) sureView.findViewById(R.id.btn_cancel);
        // This local done hides the field done, so the password dialog never replaces the button
        // that the confirmation dialog uses.
        final Button done = (Button) sureView.findViewById(R.id.btn_done);

        //取消设置支付密码
        titleCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sureDialog.dismiss();
            }
        });
        // Cancelling only closes the dialog. No password is sent and the flag stays unset, so the
        // next pay tap opens setup again.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sureDialog.dismiss();
            }
        });
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //设置支付密码,成功后弹出确定订单的界面
                setPayPassword();
            }
        });


        sureDialog.setContentView(sureView);
        // The window is centred at offset 0,0, as wide as the screen in pixels and as tall as its
        // content.
        Window dialogWindow = sureDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.dialogstyle); // 设置窗口弹出动画
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        lp.width = (int) getResources().getDisplayMetrics().widthPixels; // 宽度
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT; // 高度
        sureView.measure(0, 0);
        dialogWindow.setAttributes(lp);

        // Touching outside closes the dialog just like the cancel buttons, with no server call.
        sureDialog.setCanceledOnTouchOutside(true);
        sureDialog.show();
    }

    /**
     * Builds the confirmation dialog and publishes its way label, amount label and done button
     * through fields. Every caller in this file sets both labels and replaces the done listener
     * right after the call.
     */
    private void makeSureOrder() {
        sureDialog = new Dialog(this, R.style.my_dialog_make_sure);
        LinearLayout sureView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.dialog_order_confirm, null);
        RelativeLayout titleCancel = (RelativeLayout) sureView.findViewById(R.id.rl_cancel_text);

        payWay = (TextView) sureView.findViewById(R.id.tv_pay_way);
        payMuch = (TextView) sureView.findViewById(R.id.tv_pay_much);

        final Button cancel = (Button) sureView.findViewById(R.id.btn_cancel);
        done = (Button) sureView.findViewById(R.id.btn_done);

        titleCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sureDialog.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sureDialog.dismiss();
            }
        });
        // This listener only closes the dialog. It is the default until the caller installs the
        // payment action.
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击确定下单后隐藏dialog
                sureDialog.dismiss();
            }
        });


        sureDialog.setContentView(sureView);
        Window dialogWindow = sureDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.dialogstyle); // 设置窗口弹出动画
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        lp.width = (int) getResources().getDisplayMetrics().widthPixels; // 宽度
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT; // 高度
        sureView.measure(0, 0);
        dialogWindow.setAttributes(lp);

        sureDialog.setCanceledOnTouchOutside(true);
        sureDialog.show();
    }

    //设置支付密码
    private void setPayPassword() {
        // The login password, token and both entries are posted together. No local check compares
        // the two entries, so both are sent as typed.
        try {
            loginPassWord = SPUtility.getString(PayHasCoinsActivity.this, "name_loginbean", "key_loginbean_password");
            LecoOkHttpUtil lecoOkHttpUtil = new LecoOkHttpUtil(PayHasCoinsActivity.this);
            String token = SPUtility.getString(PayHasCoinsActivity.this, "name_loginbean", "key_loginbean_token");
            LecoOkHttpUtil
                    .post()
                    .url(UrlConst.DOMAIN +"api100/user/set_pay_pass")
                    .addParams("token", token)
                    .addParams("login_pwd", loginPassWord)
                    .addParams("pay_pass", payPassword.getText().toString())
                    .addParams("re_pay_pass", payPasswordDone.getText().toString())
                    .build()
                    .execute(lecoOkHttpUtil, new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            // On a network failure the password dialog stays open with its
                            // entries, so the user can tap done again.
                            showToast("设置支付密码失败，请检查网络");
                        }

                        @Override
                        public void onResponse(String response) {
                            try {
                                Gson gson = new Gson();
                                // A malformed response or a missing field throws here, and the
                                // inner catch turns that into a generic failure toast.
                                JsonResult bean = gson.fromJson(response, JsonResult.class);
                                // Status 1 dismisses the password dialog and stores the flag so
                                // the next pay tap skips setup. It then opens the confirmation for
                                // the currently selected way, using the same branches as
                                // onClick_tv_pay_right_now. Status 0 shows the server message and
                                // keeps the dialog open for a retry. Any other status shows
                                // nothing.
                                if (bean.getStatus() == 1) {
                                    //设置成功
                                    sureDialog.dismiss();
                                    //修改状态
                                    SPUtility.setBoolean(PayHasCoinsActivity.this, "name_loginbean", "kry_loginbean_pay_password_statue", true);
                                    //弹出确定订单的dialog
                                    switch (mSelectedPayType) {
                                        // The dismiss above has to run before makeSureOrder,
                                        // because makeSureOrder points sureDialog at the new
                                        // dialog and the password dialog could no longer be
                                        // closed.
                                        case "coins":
                                            makeSureOrder();
                                            payWay.setText("金币支付");
                                            payMuch.setText(SPUtility.getString(PayHasCoinsActivity.this, "name_loginbean", "key_loginbean_amount_pay"));
                                            done.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    coinsPay();
                                                }
                                            });
                                            break;
                                        case "alipay":
                                            makeSureOrder();
                                            payWay.setText("支付宝支付");
                                            payMuch.setText(SPUtility.getString(PayHasCoinsActivity.this, "name_loginbean", "key_loginbean_amount_pay"));
                                            done.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    // As in onClick_tv_pay_right_now, the confirmation
                                                    // stays open after the Alipay helper is called.
                                                    AliPayUtils alipayUtils=AliPayUtils.getAliPayUtils(PayHasCoinsActivity.this);
                                                    alipayUtils.pay();

                                                }
                                            });
                                            break;
                                        case "wechat":
                                            makeSureOrder();
                                            payWay.setText("微信支付");
                                            payMuch.setText(SPUtility.getString(PayHasCoinsActivity.this, "name_loginbean", "key_loginbean_amount_pay"));
                                            done.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    WeiXinPayUtils weiXinPayUtils=new WeiXinPayUtils(PayHasCoinsActivity.this);
                                                    weiXinPayUtils.pay();
                                                }
                                            });
                                            break;
                                        case "unionpay":
                                            showToast("目前只支持支付宝和微信支付");
                                            break;
                                        default:
                                            break;
                                    }

                                    // The server message is shown after the confirmation dialog
                                    // has been opened.
                                    showToast(bean.getMessage());
                                } else if (bean.getStatus() == 0) {
                                    showToast(bean.getMessage());
                                }
                            } catch (Exception e) {
                                // Any parse failure lands here. Exceptions thrown while building
                                // the request are caught by the outer catch without any message.
                                showToast("设置支付密码失败");
                            }
                        }
                    });
        } catch (Exception e) {

        }

    }

    /**
     * Pays from the balance (paytype "balance") for the order given as the "id" extra, else the one
     * saved under key_loginbean_order_num_other. Status 1 records success, closes the dialog and
     * finishes the activity. Status 0 shows a failure toast and keeps the dialog open.
     */
    private void coinsPay() {
        try {
            LecoOkHttpUtil lecoOkHttpUtil = new LecoOkHttpUtil(this);
            String token = SPUtility.getString(this, "name_loginbean", "key_loginbean_token");
            // The balance payment is sent with the token, the order id and paytype "balance". No
            // amount is sent, so the total comes from the order on the server.
            LecoOkHttpUtil.post()
                    .url(UrlConst.DOMAIN + "api100/order/payorder")
                    .addParams("token", token)
                    .addParams("oid", id != null ? id : SPUtility.getString(this,"name_loginbean","key_loginbean_order_num_other"))
                    .addParams("paytype", "balance")
                    .build()
                    .execute(lecoOkHttpUtil, new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            showToast("支付失败");
                        }
                        @Override
                        public void onResponse(String response) {
                            try {
                                Gson gson = new Gson();
                                PayBean bean = gson.fromJson(response, PayBean.class);
                                if (bean.getStatus() == 1) {
                                    //支付成功
                                    showToast("支付成功！");
                                    // The result is stored as the string "true" under the key
                                    // "isPaySuccess" in ACache.
                                    ACache.get(PayHasCoinsActivity.this).put("isPaySuccess", "true");
                                    // The dialog is dismissed before finish, so its window is not
                                    // left attached to an activity that is ending.
                                    sureDialog.dismiss();
                                    finish();
                                } else if (bean.getStatus() == 0) {
                                    showToast("支付失败");
                                }
                            }catch (Exception e){

                            }
                        }
                    });
        }catch (Exception e){

        }
    }
}
