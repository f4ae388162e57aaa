/*
 * Hosts two tabbed rental lists in one frame layout and switches between them with fragment
 * transactions; it also has buttons to go back and to open the release-rent screen. The first list
 * fragment is added in onCreate, and the second is created only on the first tap of its tab.
 * Fragments are tagged so that after recreation onCreate looks them up instead of adding
 * duplicates. Each tab tap hides both fragments, shows the chosen one and toggles the underline
 * views.
 */
package com.solrario.encounter.activity.mine_fragment.myRent;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solrario.encounter.R;
import com.solrario.encounter.activity.base.BaseActivity;

/**
 * 我的出租：出租我的 / 我租用的，右上角发布出租
 */
public class MyRentActivity extends BaseActivity {

    @BindView(R.id.rl_return_back)
    RelativeLayout rlReturnBack;
    @BindView(R.id.tv_rent_mine)
    TextView tvRentMine;
    @BindView(R.id.tv_my_rent)
    TextView tvMyRent;
    @BindView(R.id.view_rent_mine)
    View viewRentMine;
    @BindView(R.id.view_my_rent)
    View viewMyRent;
    @BindView(R.id.ll_release)
    LinearLayout llRelease;
    @BindView(R.id.fl_my_rent)
    FrameLayout flMyRent;

    private RentMineFragment mRentMineFragment;
    private MyRentFragment mMyRentFragment;
    private FragmentManager mFragmentManager = null;
    /**
     * Shared by onCreate and onClick. A new transaction is begun into this field each time and
     * committed before the method returns.
     */
    private FragmentTransaction mTransaction = null;
    private static final String TAG_RENT_MINE = "rent_mine";
    private static final String TAG_MY_RENT = "my_rent";

    @Override
    protected int getResLayout() {
        return R.layout.activity_mine_my_rent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFragmentManager = getFragmentManager();
        // After recreation the fragment manager has already restored the tagged fragments, so they
        // are fetched by tag; without this a second RentMineFragment would be added to the frame.
        if (savedInstanceState != null) {
            mRentMineFragment = (RentMineFragment) mFragmentManager.findFragmentByTag(TAG_RENT_MINE);
            mMyRentFragment = (MyRentFragment) mFragmentManager.findFragmentByTag(TAG_MY_RENT);
        }
        // Runs on a fresh start, or after recreation when no rent_mine fragment was found.
        if (mRentMineFragment == null) {
            mTransaction = mFragmentManager.beginTransaction();
            mRentMineFragment = new RentMineFragment();
            mTransaction.add(R.id.fl_my_rent, mRentMineFragment, TAG_RENT_MINE);
            mTransaction.commit();
        }
    }

    @OnClick(R.id.rl_return_back)
    void onClick_rl_return_back() {
        finish();
    }

    @OnClick(R.id.ll_release)
    void onClick_ll_release() {
        startActivity(new Intent(this, ReleaseRentActivity.class));
    }

    @OnClick({R.id.tv_rent_mine, R.id.tv_my_rent})
    public void onClick(View view) {
        mTransaction = mFragmentManager.beginTransaction();
        // 先隐藏已添加的Fragment，再显示选中的
        mTransaction.hide(mRentMineFragment);
        if (null != mMyRentFragment) {
            mTransaction.hide(mMyRentFragment);
        }
        switch (view.getId()) {
            case R.id.tv_rent_mine:
                viewRentMine.setVisibility(View.VISIBLE);
                viewMyRent.setVisibility(View.GONE);
                mTransaction.show(mRentMineFragment);
                break;
            case R.id.tv_my_rent:
                viewRentMine.setVisibility(View.GONE);
                viewMyRent.setVisibility(View.VISIBLE);
                // On the first tap the new fragment is added, which makes it visible; later taps
                // show the existing one instead.
                if (null == mMyRentFragment) {
                    mMyRentFragment = new MyRentFragment();
                    mTransaction.add(R.id.fl_my_rent, mMyRentFragment, TAG_MY_RENT);
                } else {
                    mTransaction.show(mMyRentFragment);
                }
                break;
        }
        mTransaction.commit();
    }
}
