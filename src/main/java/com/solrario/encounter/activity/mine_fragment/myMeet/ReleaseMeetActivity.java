/*
 * Hosts two tabbed fragments, the user's releases and their applications, in one FrameLayout
 * container and switches between them by hiding one and showing the other within a single
 * FragmentTransaction. initFragment runs from onCreate, onResume and onPause, and finds the
 * release fragment by its "release" tag or creates and adds it, so it exists before any click is
 * handled. Tab clicks go through onClick, which marks the chosen tab with its underline view and
 * creates the applications fragment the first time it is chosen. Tapping the release bar opens
 * ReleaseMeetDetailsActivity and sets the release list's reload flag.
 */
package com.solrario.encounter.activity.mine_fragment.myMeet;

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
import com.solrario.encounter.utility.util.ACache;

/**
 * 我的相遇-->我的发布
 */
public class ReleaseMeetActivity extends BaseActivity{

    @BindView(R.id.rl_return_back)
    RelativeLayout rlReturnBack;
    @BindView(R.id.tv_my_release)
    TextView tvMyRelease;
    @BindView(R.id.tv_my_apply)
    TextView tvMyApply;
    @BindView(R.id.view_my_release)
    View viewMyRelease;
    @BindView(R.id.view_my_apply)
    View viewMyApply;
    @BindView(R.id.ll_release)
    LinearLayout llRelease;
    @BindView(R.id.fl_my_release)
    FrameLayout flMyRelease;

    /**
     * Cached fragment instances: null until found by tag or created, then reused, so switching
     * tabs shows an existing instance instead of adding another.
     */
    private MyReleaseFragment mMyReleaseFragment;
    private MyApplyForFragment mMyApplyForFragment;
    /**
     * Each onClick and initFragment call replaces these with a new transaction, because a
     * transaction can be committed only once.
     */
    private FragmentManager mFragmentManager = null;
    private FragmentTransaction mTransaction = null;

    private Intent mIntent;

    @Override
    protected int getResLayout() {
        return R.layout.activity_mine_release_meet;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initFragment();
    }

    @Override
    protected void onResume() {
        super.onResume();
        initFragment();
    }

    @Override
    protected void onPause() {
        super.onPause();
        initFragment();
    }

    @OnClick(R.id.rl_return_back)
    void onClick_rl_return_back() {
        finish();
    }

    @OnClick(R.id.ll_release)
    void onClick_ll_release() {
        mIntent = new Intent(this,ReleaseMeetDetailsActivity.class);
        startActivity(mIntent);
        // mMyReleaseFragment is non-null here because initFragment already ran in onCreate.
        mMyReleaseFragment.setNeedReload(true);
        // Resets the cached "isPaySuccess" entry to the string "false".
        ACache.get(this).put("isPaySuccess","false");
    }

    @OnClick({R.id.tv_my_release, R.id.tv_my_apply})
    public void onClick(View view) {
        mFragmentManager = getFragmentManager();
        mTransaction = mFragmentManager.beginTransaction();      // 开启一个事务
        hideFragments(mTransaction);                             // 隐藏所有的Fragment，通过show()方法来调用存在的Fragment，然后更新
        // Both tabs share this handler, so the clicked view's id decides which fragment is shown.
        switch (view.getId()) {
            case R.id.tv_my_release:
                viewMyRelease.setVisibility(View.VISIBLE);
                viewMyApply.setVisibility(View.GONE);
                // The first selection creates and adds the fragment, and later ones only show it
                // again, since hideFragments hid it earlier in this same transaction.
                if (null == mMyReleaseFragment) {
                    mMyReleaseFragment = new MyReleaseFragment();
                    mTransaction.add(R.id.fl_my_release, mMyReleaseFragment);
                } else {
                    mTransaction.show(mMyReleaseFragment);
                }
                break;
            case R.id.tv_my_apply:
                viewMyRelease.setVisibility(View.GONE);
                viewMyApply.setVisibility(View.VISIBLE);
                if (null == mMyApplyForFragment) {
                    mMyApplyForFragment = new MyApplyForFragment();
                    // The "apply" tag lets initFragment find this instance again through
                    // findFragmentByTag.
                    mTransaction.add(R.id.fl_my_release, mMyApplyForFragment, "apply");
                } else {
                    mTransaction.show(mMyApplyForFragment);
                }
                break;
        }
        // The hides and the show or add take effect together here; for example, tapping apply for
        // the first time hides the release list and adds the apply fragment in one step.
        mTransaction.commit();
    }

    /**
     * 隐藏所有已添加的Fragment
     *
     * @param fragmentTransaction mTransaction
     */
    private void hideFragments(FragmentTransaction fragmentTransaction) {
        // Only fragments that have already been created are hidden; the one still null is left
        // alone.
        if (null != mMyReleaseFragment) {
            fragmentTransaction.hide(mMyReleaseFragment);
        }
        if (null != mMyApplyForFragment) {
            fragmentTransaction.hide(mMyApplyForFragment);
        }
    }

    private void initFragment() {
        mFragmentManager = getFragmentManager();
        mTransaction = mFragmentManager.beginTransaction();      // 开启一个事务
        // The tag lookup runs only while the release field is null, such as when the fragment
        // manager already holds fragments added under these tags.
        if (null == mMyReleaseFragment) {
            mMyReleaseFragment = (MyReleaseFragment) mFragmentManager.findFragmentByTag("release");
            mMyApplyForFragment = (MyApplyForFragment) mFragmentManager.findFragmentByTag("apply");
        }
        // Neither the field nor the tag lookup produced it, so it is created, tagged "release" and
        // committed immediately.
        if (null == mMyReleaseFragment) {
            mMyReleaseFragment = new MyReleaseFragment();
            mTransaction.add(R.id.fl_my_release, mMyReleaseFragment, "release");
            // 每一个事务commit才会更新界面
            mTransaction.commit();
        } else {
            mTransaction.show(mMyReleaseFragment);
        }
    }
}
