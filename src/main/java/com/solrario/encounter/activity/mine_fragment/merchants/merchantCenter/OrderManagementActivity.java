/*
 * Shows a merchant's orders split across seven status tabs, each tab a TextView paired by array
 * index with a lazily created Fragment placed in fl_order_management. onCreate collects the tabs,
 * picks up any fragments the FragmentManager already holds under the tags order_tab_0 to
 * order_tab_6, then opens tab 0. A tab click maps the clicked view back to its index and calls
 * showTab, which recolors every tab and hides all but the chosen fragment in one transaction.
 */
package com.solrario.encounter.activity.mine_fragment.merchants.merchantCenter;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solrario.encounter.R;
import com.solrario.encounter.activity.base.BaseActivity;
import com.solrario.encounter.activity.mine_fragment.merchants.merchantCenter.fragment.ClosedFragment;
import com.solrario.encounter.activity.mine_fragment.merchants.merchantCenter.fragment.CompletedFragment;
import com.solrario.encounter.activity.mine_fragment.merchants.merchantCenter.fragment.EvaluateFragment;
import com.solrario.encounter.activity.mine_fragment.merchants.merchantCenter.fragment.ForGoodsFragment;
import com.solrario.encounter.activity.mine_fragment.merchants.merchantCenter.fragment.PaymentFragment;
import com.solrario.encounter.activity.mine_fragment.merchants.merchantCenter.fragment.RefundsFragment;
import com.solrario.encounter.activity.mine_fragment.merchants.merchantCenter.fragment.SendGoodsFragment;

/**
 * 订单管理：按订单状态分七个标签，每个标签一个订单列表
 */
public class OrderManagementActivity extends BaseActivity {

    @BindView(R.id.tv_payment)
    TextView tvPayment;
    @BindView(R.id.tv_send_goods)
    TextView tvSendGoods;
    @BindView(R.id.tv_for_goods)
    TextView tvForGoods;
    @BindView(R.id.tv_refunds)
    TextView tvRefunds;
    @BindView(R.id.tv_evaluate)
    TextView tvEvaluate;
    @BindView(R.id.tv_completed)
    TextView tvCompleted;
    @BindView(R.id.tv_closed)
    TextView tvClosed;

    /**
     * Index i here matches index i of mFragments and the tag order_tab_i; the loops in onClick and
     * showTab rely on that order.
     */
    private TextView[] mTabs;
    /**
     * An entry stays null until its tab is first shown or found by tag; the length 7 must equal
     * mTabs.length, since showTab walks both arrays with one index.
     */
    private Fragment[] mFragments = new Fragment[7];

    @Override
    protected int getResLayout() {
        return R.layout.activity_order_management;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The array copies the field values at this moment, so the bound TextViews must already be
        // in place, or showTab would call setTextColor on null.
        mTabs = new TextView[]{tvPayment, tvSendGoods, tvForGoods, tvRefunds, tvEvaluate, tvCompleted, tvClosed};
        for (int i = 0; i < mFragments.length; i++) {
            // Reuses fragments the manager still holds, for example after the activity is
            // recreated, so showTab shows them rather than adding a second copy under the same
            // tag.
            mFragments[i] = getFragmentManager().findFragmentByTag("order_tab_" + i);
        }
        showTab(0);
    }

    @OnClick(R.id.rl_back)
    void onClick_rl_back() {
        finish();
    }

    @OnClick({R.id.tv_payment, R.id.tv_send_goods, R.id.tv_for_goods, R.id.tv_refunds, R.id.tv_evaluate,
            R.id.tv_completed, R.id.tv_closed})
    public void onClick(View view) {
        for (int i = 0; i < mTabs.length; i++) {
            // Compares by identity against the clicked view; a view that is not in mTabs changes
            // nothing.
            if (mTabs[i] == view) {
                showTab(i);
            }
        }
    }

    /**
     * 隐藏其它标签的列表，显示第 index 个（第一次选中时创建）
     */
    private void showTab(int index) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        for (int i = 0; i < mTabs.length; i++) {
            // Only the tab at index gets colorAccent; for example, index 2 colors tvForGoods and
            // leaves the other six black.
            mTabs[i].setTextColor(getResources().getColor(i == index ? R.color.colorAccent : R.color.black));
            // Tabs never opened have no fragment yet and are skipped.
            if (mFragments[i] != null) {
                transaction.hide(mFragments[i]);
            }
        }
        // The fragment is added with its tag so that findFragmentByTag in onCreate can find it
        // again later.
        if (mFragments[index] == null) {
            mFragments[index] = newFragment(index);
            transaction.add(R.id.fl_order_management, mFragments[index], "order_tab_" + index);
        } else {
            transaction.show(mFragments[index]);
        }
        transaction.commit();
    }

    private Fragment newFragment(int index) {
        switch (index) {
            case 0:
                return new PaymentFragment();
            case 1:
                return new SendGoodsFragment();
            case 2:
                return new ForGoodsFragment();
            case 3:
                return new RefundsFragment();
            case 4:
                return new EvaluateFragment();
            case 5:
                return new CompletedFragment();
            // Index 6, and any index outside 0 to 5, yields a ClosedFragment.
            default:
                return new ClosedFragment();
        }
    }
}
