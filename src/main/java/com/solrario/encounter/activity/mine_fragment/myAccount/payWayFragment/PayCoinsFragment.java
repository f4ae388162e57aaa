/*
 * Shows the user's coin balance in a payment-method panel: once the base fragment has built the
 * view, the balance string stored in the login preferences is written into the bound text view
 * with ".00" removed.
 */
package com.solrario.encounter.activity.mine_fragment.myAccount.payWayFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.solrario.encounter.R;
import com.solrario.encounter.fargment.base.BaseFragment;
import com.solrario.encounter.utility.data.SPUtility;

/**
 * 支付方式面板：金币支付，显示当前金币余额
 */
public class PayCoinsFragment extends BaseFragment {

    @BindView(R.id.tv_coins_num)
    TextView tvCoinsNum;

    @Override
    protected int getResLayout() {
        return R.layout.fragment_pay_coins;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Every ".00" is removed, so a stored "128.00" shows as "128" while "12.50" stays as it
        // is. tvCoinsNum is read only after super.onCreateView has returned, so that call must
        // already have bound it.
        tvCoinsNum.setText(SPUtility.getString(getActivity(), "name_loginbean", "key_loginbean_coinsnum").replace(".00", ""));
        return view;
    }
}
