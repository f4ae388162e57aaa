/*
 * Shows the amount to pay, which it reads from shared preferences, and lets the user choose one of
 * four pay types, each with its own fragment in one container, before starting a payment. A
 * selector tap records the choice in mSelectedPayType and makes that type's fragment the only
 * visible one. The pay button reads the same field. If no pay password has been stored yet, it
 * first opens a password dialog whose server callback continues into the order dialog. Otherwise
 * it opens the order dialog straight away, and that dialog's done button starts the chosen
 * payment. The dialog fields are reassigned each time a dialog is built, so texts and listeners
 * must be set only after the builder runs.
 */
package com.solrario.encounter.activity.mine_fragment.myAccount;

import android.app.Dialog;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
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
import com.solrario.encounter.alipay.AliPayUtils;
import com.solrario.encounter.bean.gson.JsonResult;
import com.solrario.encounter.constant.UrlConst;
import com.solrario.encounter.utility.data.SPUtility;
import com.solrario.encounter.utility.util.LecoOkHttpUtil;
import com.solrario.encounter.wxinpay.WeiXinPayUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class PayActivity extends BaseActivity {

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
    @BindView(R.id.tv_pay_right_now)
    TextView tvPayRightNow;
    @BindView(R.id.tv_amount_pay)
    TextView tvAmountPay;
    /**
     * Reused by onClick and initFragment; each of those begins a fresh transaction here and
     * commits it exactly once before returning.
     */
    private FragmentManager mFragmentManager = null;
    private FragmentTransaction mTransaction = null;
    /**
     * Holds one of "coins", "alipay", "wechat" or "unionpay". It starts as "alipay" to match the
     * fragment initFragment shows, and both the pay button and the password callback switch on it.
     */
    private String mSelectedPayType = "alipay";//默认支付宝支付
    /**
     * Each fragment field stays null until its type is first chosen, or until initFragment finds
     * it by tag; hideFragments skips the nulls.
     */
    private PayCoinsFragment mPayCoinsFragment;
    private PayAlipayFragment mPayAlipayFragment;
    private PayWechatFragment mPayWechatFragment;
    private PayUnionFragment mPayUnionFragment;
    /**
     * Points at whichever dialog was built last, password or order, so every dismiss() acts on the
     * most recent one.
     */
    private Dialog sureDialog;
    /**
     * Inputs of the password dialog; setPayPassword reads both when its done button is pressed.
     */
    private EditText payPassword;
    private EditText payPasswordDone;
    /**
     * Views of the latest order dialog; they are null until makeSureOrder has run once.
     */
    private TextView payWay;
    private TextView payMuch;
    private Button done;
    private String loginPassWord;
    private String typePay ;
    /**
     * Layout handed to BaseActivity; it must contain every id bound above, since each lookup is a
     * required one.
     */
    @Override
    protected int getResLayout() {
        return R.layout.activity_pay_interface;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getData writes into the bound tvAmountPay, so the view binding must already be in place
        // when it runs; initFragment then shows the default fragment.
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
     * Opens the password dialog while no pay password is recorded; otherwise opens the order
     * dialog for the selected type. "coins" does nothing and "unionpay" only shows a toast.
     */
    @OnClick(R.id.tv_pay_right_now)
    void onClick_tv_pay_right_now() {
        // This flag is set to true by setPayPassword after a status-1 reply, so later taps skip
        // the password dialog.
        boolean paySet = SPUtility.getBoolean(PayActivity.this, "name_loginbean", "kry_loginbean_pay_password_statue");//是否已设置支付密码
        if (!paySet) {
            firstPaySet();
        }else {

            switch (mSelectedPayType) {
            case "coins":
                break;
            case "alipay":
                // makeSureOrder must come first because it assigns payWay, payMuch and done, which
                // the next lines use.
                makeSureOrder();
                    payWay.setText("支付宝支付");
                    // Uses the same preference key as getData, so the dialog shows the same amount
                    // as the page header.
                    payMuch.setText(SPUtility.getString(PayActivity.this,"name_loginbean","key_loginbean_amount_pay"));
                    // Replaces the dismiss-only listener that makeSureOrder attached, so done now
                    // starts the payment instead of just closing.
                    done.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            AliPayUtils.getAliPayUtils(PayActivity.this).pay(typePay);
                        }
                    });
                break;
            case "wechat":
                makeSureOrder();
                    payWay.setText("微信支付");
                    payMuch.setText(SPUtility.getString(PayActivity.this,"name_loginbean","key_loginbean_amount_pay"));
                    done.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            WeiXinPayUtils weiXinPayUtils = new WeiXinPayUtils(PayActivity.this);
                            weiXinPayUtils.pay();
                        }
                    });//进入微信支付界面
                break;
            case "unionpay":
                showToast("目前只支持支付宝和微信支付");
                break;
            default:
                break;
        }
        }
    }

    /**
     * 选择支付方式
     */
    @OnClick({R.id.tv_pay_coins, R.id.tv_pay_alipay, R.id.tv_pay_wechat, R.id.tv_pay_unionpay})
    public void onClick(View view) {

        // Hides every existing fragment, then adds or shows the tapped type's fragment in the same
        // transaction, so only one is visible after commit. For example, a first tap on wechat
        // hides alipay, finds mPayWechatFragment null and adds a new one tagged "wechat"; a later
        // tap on alipay hides wechat and shows the existing alipay fragment. Each tag equals its
        // pay-type string, which is what initFragment looks up.
        mFragmentManager = getFragmentManager();
        mTransaction = mFragmentManager.beginTransaction();
        //隐藏所有Fragment
        hideFragments(mTransaction);
        switch (view.getId()) {
            case R.id.tv_pay_coins:
                mSelectedPayType = "coins";
                // Exactly one selector gets the checked colour and the other three the unchecked
                // colour, mirroring mSelectedPayType.
                tvPayCoins.setBackgroundColor(getResources().getColor(R.color.pay_checked));
                tvPayAlipay.setBackgroundColor(getResources().getColor(R.color.pay_unchecked));
                tvPayWechat.setBackgroundColor(getResources().getColor(R.color.pay_unchecked));
                tvPayUnionpay.setBackgroundColor(getResources().getColor(R.color.pay_unchecked));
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
            default:
                break;
        }
        // One commit covers both the hides and the add or show, so the switch appears as a single
        // change.
        mTransaction.commit();
    }

    /**
     * 隐藏所有Fragment
     */
    private void hideFragments(FragmentTransaction fragmentTransaction) {
        // The null checks are needed because fragments are created only on first selection.
        if (null != mPayCoinsFragment) {
            fragmentTransaction.hide(mPayCoinsFragment);
        }
        if (null != mPayAlipayFragment) {
            fragmentTransaction.hide(mPayAlipayFragment);
        }
        if (null != mPayWechatFragment) {
            fragmentTransaction.hide(mPayWechatFragment);
        }

        if (null != mPayUnionFragment) {
            fragmentTransaction.hide(mPayUnionFragment);
        }
    }

    private void getData() {
        // Shows the stored amount as-is, with no formatting.
        tvAmountPay.setText(SPUtility.getString(this, "name_loginbean", "key_loginbean_amount_pay"));

    }

    /**
     * 默认支付宝支付
     */
    private void initFragment() {
        // Looks the four fragments up by tag first, so fragments the manager already holds after
        // the activity is recreated are reused rather than added again. It then hides them all and
        // adds or shows the alipay one, matching the initial mSelectedPayType.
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
     * Builds the password dialog. Its done button calls setPayPassword without dismissing, so the
     * dialog stays open until a status-1 reply closes it.
     */
    private void firstPaySet() {
        sureDialog = new Dialog(this, R.style.my_dialog_make_sure);

        LinearLayout sureView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.dialog_pay_password_set, null);
        RelativeLayout titleCancel = (RelativeLayout) sureView.findViewById(R.id.rl_cancel_text);
        payPassword = (EditText) sureView.findViewById(R.id.et_pay_password_set);
        payPasswordDone = (EditText) sureView.findViewById(R.id.et_pay_password_done);
        Button cancel = (Button) sureView.findViewById(R.id.btn_cancel);
        // This local done shadows the field, so the field keeps referring to the last order
        // dialog's button.
        Button done = (Button) sureView.findViewById(R.id.btn_done);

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
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setPayPassword();
            }
        });

        sureDialog.setContentView(sureView);
        //使弹出的dialog与屏幕同宽
        Window dialogWindow = sureDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.dialogstyle);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;//设定x坐标
        lp.y = 0;//设定y坐标
        // The dialog spans the full screen width in pixels, and its height wraps its content.
        lp.width = (int) this.getResources().getDisplayMetrics().widthPixels;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        sureView.measure(0, 0);
        dialogWindow.setAttributes(lp);

        // A tap outside the dialog closes it, just like the cancel controls.
        sureDialog.setCanceledOnTouchOutside(true);

        sureDialog.show();

    }
    /**
     * Builds the order dialog and stores it in sureDialog, payWay, payMuch and done. Its done
     * listener only dismisses the dialog; both callers replace it with one that starts the
     * payment.
     */
    private void makeSureOrder() {
        sureDialog = new Dialog(this, R.style.my_dialog_make_sure);

        LinearLayout sureView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.dialog_order_confirm, null);
        RelativeLayout titleCancel = (RelativeLayout) sureView.findViewById(R.id.rl_cancel_text);
        payWay = (TextView) sureView.findViewById(R.id.tv_pay_way);
        payMuch = (TextView) sureView.findViewById(R.id.tv_pay_much);
        Button cancel = (Button) sureView.findViewById(R.id.btn_cancel);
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
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sureDialog.dismiss();
            }
        });
        sureDialog.setContentView(sureView);
        //使弹出的dialog与屏幕同宽
        Window dialogWindow = sureDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.dialogstyle);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;//设定x坐标
        lp.y = 0;//设定y坐标
        // Same full-width sizing as the password dialog.
        lp.width = (int) this.getResources().getDisplayMetrics().widthPixels;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        sureView.measure(0, 0);
        dialogWindow.setAttributes(lp);

        sureDialog.setCanceledOnTouchOutside(true);

        sureDialog.show();

    }
    /**
     * Posts the token, the stored login password and both password entries to set_pay_pass, then
     * reacts to the JsonResult status. On status 1 it records the flag and goes on to the same
     * order dialog the pay button would open. Status 0 only shows the server message, and any
     * other status does nothing.
     */
    private void setPayPassword() {
        try {
            loginPassWord = SPUtility.getString(this,"name_loginbean","key_loginbean_password");
            LecoOkHttpUtil lecoOkHttpUtil = new LecoOkHttpUtil(this);
            String token = SPUtility.getString(this, "name_loginbean", "key_loginbean_token");
            LecoOkHttpUtil.post().url(UrlConst.DOMAIN + "api100/user/set_pay_pass")
                    .addParams("token", token)
                    .addParams("login_pwd", loginPassWord)
                    .addParams("pay_pass", payPassword.getText().toString())
                    .addParams("re_pay_pass", payPasswordDone.getText().toString())
                    .build().execute(lecoOkHttpUtil, new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    // A failed network call leaves the password dialog open, so the user can
                    // retry.
                    showToast("设置支付密码失败");
                }

                @Override
                public void onResponse(String response) {
                    try {
                            Gson gson = new Gson();
                            JsonResult bean = gson.fromJson(response, JsonResult.class);

                            if (bean.getStatus() == 1) {
                                // This dismiss must come before makeSureOrder, which reassigns
                                // sureDialog; called afterwards it would close the new order
                                // dialog instead.
                                sureDialog.dismiss();
                                //记录支付密码已设置
                                SPUtility.setBoolean(PayActivity.this, "name_loginbean", "kry_loginbean_pay_password_statue", true);
                                // Repeats the pay button's switch, so the flow carries on right
                                // after the password is set.
                                switch (mSelectedPayType) {
                                    case "coins":

                                        break;
                                    case "alipay":
                                        makeSureOrder();
                                        payWay.setText("支付宝支付");
                                        payMuch.setText(SPUtility.getString(PayActivity.this,"name_loginbean","key_loginbean_amount_pay"));
                                        done.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                AliPayUtils.getAliPayUtils(PayActivity.this).pay(typePay);
                                                // Here done also closes the order dialog after
                                                // starting the payment.
                                                sureDialog.dismiss();
                                            }
                                        });
                                        break;
                                    case "wechat":
                                        makeSureOrder();
                                        payWay.setText("微信支付");
                                        payMuch.setText(SPUtility.getString(PayActivity.this,"name_loginbean","key_loginbean_amount_pay"));
                                        done.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                WeiXinPayUtils weiXinPayUtils = new WeiXinPayUtils(PayActivity.this);
                                                weiXinPayUtils.pay();
                                                sureDialog.dismiss();
                                            }
                                        });//进入微信支付界面
                                        break;
                                    case "unionpay":
                                        showToast("目前只支持支付宝和微信支付");
                                        break;
                                    default:
                                        break;
                                }

                                // The server message is shown for every status-1 reply, whichever
                                // pay type was selected.
                                showToast(bean.getMessage());
                            } else if(bean.getStatus() == 0){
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
