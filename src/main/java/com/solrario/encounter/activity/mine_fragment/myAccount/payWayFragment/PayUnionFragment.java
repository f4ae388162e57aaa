/*
 * Fragment that shows a union-pay image and holds code to submit an order payment. onCreateView
 * reads the stored order number from preferences before it hands view creation to BaseFragment.
 * payInit posts the token, that order number and a pay type to the payorder endpoint, then shows
 * the server's message, and starts a re-login when the message reports an expired token. orderNum
 * is the state the two share, so takeOutData must run before payInit for the oid parameter to
 * carry a value.
 */
package com.solrario.encounter.activity.mine_fragment.myAccount.payWayFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.solrario.encounter.R;
import com.solrario.encounter.bean.gson.PayBean;
import com.solrario.encounter.constant.UrlConst;
import com.solrario.encounter.fargment.base.BaseFragment;
import com.solrario.encounter.utility.ui.LoginHelper;
import com.solrario.encounter.utility.util.LecoOkHttpUtil;
import com.zhy.http.okhttp.callback.StringCallback;

public class PayUnionFragment extends BaseFragment {


    /**
     * Filled by takeOutData from the name_loginbean preferences, and sent as the oid parameter.
     */
    private String orderNum;
    @BindView(R.id.iv_union_pay)
    ImageView ivUnionPay;

    @Override
    protected int getResLayout() {
        return R.layout.fragment_pay_union;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Loads orderNum first, so it is set before the view exists and before any click can reach
        // this fragment.
        takeOutData();
        return super.onCreateView(inflater, container, savedInstanceState);

    }

    @OnClick(R.id.iv_union_pay)
    void onClick_iv_union_pay(){

    }
    private void takeOutData(){
        orderNum = com.solrario.encounter.utility.data.SPUtility.getString(getActivity(), "name_loginbean", "key_loginbean_order_num");
    }

    private void payInit(){
        LecoOkHttpUtil lecoOkHttpUtil = new LecoOkHttpUtil(getActivity());
        String token = com.solrario.encounter.utility.data.SPUtility.getString(getActivity(), "name_loginbean", "key_loginbean_token");
        // The request is built with the static post builder, while the lecoOkHttpUtil instance is
        // handed to execute together with the callback.
        LecoOkHttpUtil.post()
                .url(UrlConst.DOMAIN + "api100/order/payorder")
                .addParams("token", token)
                .addParams("oid", orderNum)
                .addParams("paytype", "")
                .build()
                .execute(lecoOkHttpUtil, new StringCallback() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e) {
                        showToast("支付请求失败，请检查网络后重试");
                    }
                    @Override
                    public void onResponse(String response) {
                        // Malformed JSON, a null bean from an empty body, or a null message all
                        // land in the catch block and show the generic retry toast.
                        try {
                            Gson gson = new Gson();
                            PayBean bean = gson.fromJson(response, PayBean.class);
                            if (bean.getStatus() == 1){
                                showToast(bean.getMessage());
                            }else{
                                showToast(bean.getMessage());
                                // An expired session is recognised only by this message prefix.
                                // The toast is shown first, then the user is sent to log in again.
                                if (bean.getMessage().trim().startsWith("你的token已过期")){
                                    new LoginHelper().reLogin(getActivity());
                                }
                            }
                        }catch (Exception ex){
                            showToast("支付请求失败，请稍后重试");
                        }
                    }
                });

    }
}
