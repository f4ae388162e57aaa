/*
 * Runs the top-up screen: four payment-method tabs swap fragments inside one container, and a pay
 * button opens a confirmation dialog that starts an Alipay or WeChat payment. The amount shown
 * comes from values saved on the device, and the intent extra storeIn is passed on to the Alipay
 * call. mSelectedPayType links tab clicks to the pay button; it starts as alipay, matching the
 * fragment initFragment shows. Before any payment a stored flag is checked: if it is false, a
 * dialog collects a new pay password, setPayPassword posts it to the server, and the order
 * confirmation opens only on success.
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
import com.solrario.encounter.alipay.AliPayStoreInUtils;
import com.solrario.encounter.bean.gson.JsonResult;
import com.solrario.encounter.constant.UrlConst;
import com.solrario.encounter.utility.data.SPUtility;
import com.solrario.encounter.utility.util.LecoOkHttpUtil;
import com.solrario.encounter.wxinpay.WeiXinStorePayUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * @content 充值界面
 */
public class PayStoreInActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.rl_more)
    RelativeLayout rlMore;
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
    @BindView(R.id.tv_amount_pay)
    TextView tvAmountPay;
    @BindView(R.id.tv_pay_right_now)
    TextView tvPayRightNow;

    /**
     * Fetched again on each use; mTransaction holds only the transaction most recently begun and
     * is replaced on every tab click.
     */
    private FragmentManager mFragmentManager = null;
    private FragmentTransaction mTransaction = null;
    /**
     * One cached instance per payment method, null until first shown. Each is added under a fixed
     * tag (coins, alipay, wechat, unionpay) that initFragment uses to find it again.
     */
    private PayCoinsFragment mPayCoinsFragment;
    private PayAlipayFragment mPayAlipayFragment;
    private PayUnionFragment mPayUnionFragment;
    private PayWechatFragment mPayWechatFragment;
    /**
     * One of coins, alipay, wechat or unionpay. It is read by the pay button, and again after a
     * pay password has been set.
     */
    private String mSelectedPayType = "alipay";
    /**
     * Extra storeIn from the launching intent, null if absent; handed unchanged to the Alipay
     * payment call.
     */
    private String typePay;

    @Override
    protected int getResLayout() {
        return R.layout.activity_pay_interface;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        try {
            typePay = intent.getStringExtra("storeIn");
        } catch (Exception e) {
        }

        // getData fills tvAmountPay before initFragment puts the Alipay fragment into the
        // container.
        getData();
        initFragment();
    }

    @OnClick(R.id.rl_back)
    void onClick_rl_back() {
        finish();
    }

    @OnClick(R.id.rl_more)
    void onClick_rl_more() {
    }


    /**
     * Bound to the four tab views; the binding passes the clicked view, and its id picks the case.
     */
    @OnClick({R.id.tv_pay_coins, R.id.tv_pay_alipay, R.id.tv_pay_wechat, R.id.tv_pay_unionpay})
    public void onClick(View view) {

        // Each click uses a fresh transaction, and every existing fragment is hidden first, so
        // only the one added or shown below is visible after commit. Example: with Alipay shown, a
        // first tap on WeChat hides alipay and adds a new fragment under tag wechat; tapping
        // Alipay again hides both and shows the cached Alipay fragment.
        mFragmentManager = getFragmentManager();
        mTransaction = mFragmentManager.beginTransaction();
        //在开启事务之后将全部fragment隐藏
        hideFragments(mTransaction);

        switch (view.getId()) {
            case R.id.tv_pay_coins:
                mSelectedPayType = "coins";
                // The chosen tab gets the checked color and the other three the unchecked one, so
                // exactly one tab looks selected.
                tvPayCoins.setBackgroundColor(getResources().getColor(R.color.pay_checked));
                tvPayAlipay.setBackgroundColor(getResources().getColor(R.color.pay_unchecked));
                tvPayWechat.setBackgroundColor(getResources().getColor(R.color.pay_unchecked));
                tvPayUnionpay.setBackgroundColor(getResources().getColor(R.color.pay_unchecked));
                // The cached field means each fragment is added to the container only once; later
                // taps just show it again.
                if (mPayCoinsFragment == null) {
                    mPayCoinsFragment = new PayCoinsFragment();
                    mTransaction.add(R.id.fl_choose_pay_way, mPayCoinsFragment, "coins");
                } else {
                    mTransaction.show(mPayCoinsFragment);
                }
                break;
            case R.id.tv_pay_alipay:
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
        }
        //提交事务，千万不能忘了
        mTransaction.commit();

    }

    /**
     * Skips fragments never created. hide only queues the change on the given transaction, which
     * the caller commits.
     */
    private void hideFragments(FragmentTransaction fragmentTransaction) {
        if (mPayCoinsFragment != null) {
            fragmentTransaction.hide(mPayCoinsFragment);
        }
        if (mPayAlipayFragment != null) {
            fragmentTransaction.hide(mPayAlipayFragment);
        }
        if (mPayWechatFragment != null) {
            fragmentTransaction.hide(mPayWechatFragment);
        }
        if (mPayUnionFragment != null) {
            fragmentTransaction.hide(mPayUnionFragment);
        }
    }

    @OnClick(R.id.tv_pay_right_now)
    void onClick_tv_pay_right_now() {
        // If the stored flag is false, the password dialog opens instead, and the payment step is
        // left to the success path of setPayPassword.
        boolean paySet = SPUtility.getBoolean(PayStoreInActivity.this, "name_loginbean", "kry_loginbean_pay_password_statue");
        if (!paySet) {
            firstPaySet();
            return;
        }
        switch (mSelectedPayType) {
            case "coins":
                break;
            case "alipay":
                // makeSureOrder must run first, because it creates the dialog and assigns payWay,
                // payMuch and done, which the next lines use. The new listener on done replaces
                // the dismiss listener set in makeSureOrder, so the confirm button starts the
                // payment.
                makeSureOrder();
                payWay.setText("支付宝支付");
                payMuch.setText(SPUtility.getString(PayStoreInActivity.this, "name_loginbean", "key_loginbean_amount_pay"));
                done.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        /**
                         * 支付第一步
                         * 调用支付宝支付的类
                         */
                        AliPayStoreInUtils.getAliPayUtils(PayStoreInActivity.this).pay(typePay);

                    }
                });
                break;
            case "wechat":
                // Same as the Alipay path, except that a new WeChat helper is created on each
                // confirm click and typePay is not passed.
                makeSureOrder();
                payWay.setText("微信支付");
                payMuch.setText(SPUtility.getString(PayStoreInActivity.this, "name_loginbean", "key_loginbean_amount_pay"));
                done.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //调用微信支付的类
                        WeiXinStorePayUtils weiXinPayUtils = new WeiXinStorePayUtils(PayStoreInActivity.this);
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

    }

    /**
     * 从本地保存的信息中获取支付金额并显示在相应的控件上
     */
    private void getData() {
        // The same stored value is shown again in the confirmation dialog, so both places show one
        // amount.
        tvAmountPay.setText(SPUtility.getString(PayStoreInActivity.this, "name_loginbean", "key_loginbean_amount_pay"));
    }

    /**
     * @content 初始化Fragment
     */
    private void initFragment() {
        // Fragments are looked up by tag so that any the FragmentManager restored after recreation
        // are reused rather than added a second time. All found fragments are hidden, and only
        // Alipay is shown, matching the initial mSelectedPayType.
        mFragmentManager = getFragmentManager();
        mTransaction = mFragmentManager.beginTransaction();
        mPayCoinsFragment = (PayCoinsFragment) mFragmentManager.findFragmentByTag("coins");
        mPayAlipayFragment = (PayAlipayFragment) mFragmentManager.findFragmentByTag("alipay");
        mPayWechatFragment = (PayWechatFragment) mFragmentManager.findFragmentByTag("wechat");
        mPayUnionFragment = (PayUnionFragment) mFragmentManager.findFragmentByTag("unionpay");
        hideFragments(mTransaction);
        if (mPayAlipayFragment == null) {
            mPayAlipayFragment = new PayAlipayFragment();
            mTransaction.add(R.id.fl_choose_pay_way, mPayAlipayFragment, "alipay");
        } else {
            mTransaction.show(mPayAlipayFragment);
        }
        mTransaction.commit();
    }

    /**
     * Shared by both dialogs: it holds whichever was created last, and every dismiss goes through
     * it.
     */
    private Dialog sureDialog;//确认弹框对象
    private TextView payWay;
    private TextView payMuch;
    private EditText payPassword;
    private EditText payPasswordDone;
    private String loginPassWord;
    /**
     * Confirm button of the latest order dialog. Only makeSureOrder sets it, because firstPaySet
     * uses a local variable of the same name.
     */
    private Button done;

    /**
     * Builds and shows the pay-password dialog. Its confirm button calls setPayPassword, which
     * reads the two EditText fields assigned here.
     */
    private void firstPaySet() {//第一次设置支付密码

        sureDialog = new Dialog(PayStoreInActivity.this, R.style.my_dialog_make_sure);// 创建自定义样式dialog

        LinearLayout sureView = (LinearLayout) LayoutInflater.from(PayStoreInActivity.this).inflate(R.layout.dialog_pay_password_set, null);// 得到加载view
        RelativeLayout titleCancel = (RelativeLayout) sureView.findViewById(R.id.rl_cancel_text);
        payPassword = (EditText) sureView.findViewById(R.id.et_pay_password_set);
        payPasswordDone = (EditText) sureView.findViewById(R.id.et_pay_password_done);
        Button cancel = (Button) sureView.findViewById(R.id.btn_cancel);// 取消按钮
        // This local done shadows the field, so the field still refers to the last order dialog's
        // button.
        Button done = (Button) sureView.findViewById(R.id.btn_done);// 确定按钮

        titleCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sureDialog.dismiss();
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sureDialog.dismiss();
            }
        });
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPayPassword();
            }
        });

        sureDialog.setContentView(sureView); // 设置布局

        Window dialogWindow = sureDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.dialogstyle); // 添加动画
        // Width is the full screen width in pixels and height wraps the content; setAttributes
        // below applies these edits to the window.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        lp.width = (int) getResources().getDisplayMetrics().widthPixels; // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度

        sureView.measure(0, 0);
        dialogWindow.setAttributes(lp);

        // Touching outside or pressing either cancel control only dismisses the dialog; no
        // password is sent.
        sureDialog.setCanceledOnTouchOutside(true);
        //弹出提示框
        sureDialog.show();

    }

    /**
     * 支付确认订单
     */
    private void makeSureOrder() {
        // Replaces sureDialog, so any earlier dialog has to be dismissed by the caller before this
        // runs.
        sureDialog = new Dialog(PayStoreInActivity.this, R.style.my_dialog_make_sure);// 创建自定义样式dialog

        LinearLayout sureView = (LinearLayout) LayoutInflater.from(PayStoreInActivity.this).inflate(R.layout.dialog_order_confirm, null);// 得到加载view
        RelativeLayout titleCancel = (RelativeLayout) sureView.findViewById(R.id.rl_cancel_text);
        payWay = (TextView) sureView.findViewById(R.id.tv_pay_way);
        payMuch = (TextView) sureView.findViewById(R.id.tv_pay_much);
        Button cancel = (Button) sureView.findViewById(R.id.btn_cancel);// 取消按钮
        done = (Button) sureView.findViewById(R.id.btn_done);// 确定按钮

        titleCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sureDialog.dismiss();
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sureDialog.dismiss();
            }
        });
        // Default action only; both callers replace this listener with one that starts the
        // payment.
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sureDialog.dismiss();
            }
        });

        sureDialog.setContentView(sureView); // 设置布局

        Window dialogWindow = sureDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.dialogstyle); // 添加动画
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        lp.width = (int) getResources().getDisplayMetrics().widthPixels; // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度

        sureView.measure(0, 0);
        dialogWindow.setAttributes(lp);

        sureDialog.setCanceledOnTouchOutside(true);
        //弹出提示框
        sureDialog.show();

    }

    /**
     * Sends the token, the login password saved on the device and the two entered passwords; the
     * server's response decides whether the password is set.
     */
    private void setPayPassword() {
        try {
            loginPassWord = SPUtility.getString(PayStoreInActivity.this, "name_loginbean", "key_loginbean_password");

            LecoOkHttpUtil lecoOkHttpUtil = new LecoOkHttpUtil(this);
            String token = SPUtility.getString(PayStoreInActivity.this, "name_loginbean", "key_loginbean_token");
            LecoOkHttpUtil.post()
                    .url(UrlConst.DOMAIN + "api100/user/set_pay_pass")
                    .addParams("token", token)
                    .addParams("login_pwd", loginPassWord)
                    .addParams("pay_pass", payPassword.getText().toString())
                    .addParams("re_pay_pass", payPasswordDone.getText().toString())
                    .build()
                    .execute(lecoOkHttpUtil, new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            showToast("设置支付密码失败");
                        }

                        @Override
                        public void onResponse(String response) {
                            try {
                                Gson gson = new Gson();
                                JsonResult bean = gson.fromJson(response, JsonResult.class);
                                // Status 1 means success and status 0 shows the server's message;
                                // any other status leaves the dialog open with nothing shown. A
                                // response that fails to parse goes to the catch and shows the
                                // failure notice.
                                if (bean.getStatus() == 1) {
                                    //支付密码设置成功，继续确认订单
                                    sureDialog.dismiss();
                                    // The dismiss above must come before makeSureOrder replaces
                                    // sureDialog, otherwise the password dialog could no longer be
                                    // closed through the field. Saving the flag makes later taps
                                    // on the pay button skip password setup.
                                    SPUtility.setBoolean(PayStoreInActivity.this, "name_loginbean", "kry_loginbean_pay_password_statue", true);

                                    // Repeats the pay-button logic, so the order dialog opens
                                    // right after the password is set.
                                    switch (mSelectedPayType) {
                                        case "coins":
                                            break;
                                        case "alipay":
                                            makeSureOrder();
                                            payWay.setText("支付宝支付");
                                            payMuch.setText(SPUtility.getString(PayStoreInActivity.this, "name_loginbean", "key_loginbean_amount_pay"));
                                            done.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    /**
                                                     * 支付第一步
                                                     * 调用支付宝支付的类
                                                     */
                                                    AliPayStoreInUtils.getAliPayUtils(PayStoreInActivity.this).pay(typePay);

                                                }
                                            });
                                            break;
                                        case "wechat":
                                            makeSureOrder();
                                            payWay.setText("微信支付");
                                            payMuch.setText(SPUtility.getString(PayStoreInActivity.this, "name_loginbean", "key_loginbean_amount_pay"));
                                            done.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    //调用微信支付的类
                                                    WeiXinStorePayUtils weiXinPayUtils = new WeiXinStorePayUtils(PayStoreInActivity.this);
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

                                    // Runs after the switch, so the server's success message
                                    // appears together with the order dialog.
                                    showToast(bean.getMessage());
                                } else if (bean.getStatus() == 0) {
                                    showToast(bean.getMessage());
                                }
                            } catch (Exception e) {
                                showToast("设置支付密码失败");
                            }
                        }
                    });
        } catch (Exception e) {

        }
    }
}
