/*
 * Supplies only the fragment_pay_alipay layout to BaseFragment, adding no behaviour of its own.
 */
package com.solrario.encounter.activity.mine_fragment.myAccount.payWayFragment;

import com.solrario.encounter.R;
import com.solrario.encounter.fargment.base.BaseFragment;

/**
 * 支付方式面板：支付宝支付（支付由所在页面的"立即支付"发起）
 */
public class PayAlipayFragment extends BaseFragment {

    @Override
    protected int getResLayout() {
        return R.layout.fragment_pay_alipay;
    }
}
