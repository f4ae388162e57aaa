/*
 * Activity with two tabs, sent gifts and received gifts, that swaps two fragments inside one frame
 * layout. initFragment runs at creation. It reuses any fragments the FragmentManager still holds
 * under their tags, or else adds the sent fragment. The tab click handler hides both fragments,
 * then shows or lazily adds the chosen one, and switches the underline views. Fragments are hidden
 * rather than replaced, so each one keeps its state after it is created. The two fragment fields
 * and their tags tie these methods together.
 */
package com.solrario.encounter.activity.mine_fragment.myGifts;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solrario.encounter.R;
import com.solrario.encounter.activity.base.BaseActivity;

public class MyGiftsActivity extends BaseActivity {


    @BindView(R.id.rl_return_back)
    RelativeLayout rlReturnBack;

    /**
     * Reassigned on every tab switch, because each transaction is committed exactly once.
     */
    private FragmentManager mFragmentManager = null;
    private FragmentTransaction mTransaction = null;
    private MySendFragment mMySendFragment;
    private MyReceivedFragment mMyReceivedFragment;
    /**
     * initFragment uses these tags to find fragments the manager kept when the activity was
     * re-created, so they are not added a second time.
     */
    private static final String TAG_SEND = "tag_send";
    private static final String TAG_RECEIVE = "tag_receive";

    @BindView(R.id.tv_send_out)
    TextView tvSendOut;
    @BindView(R.id.tv_receive)
    TextView tvReceive;
    @BindView(R.id.view_send_out)
    View viewSendOut;
    @BindView(R.id.view_receive)
    View viewReceive;
    @BindView(R.id.fl_send_receive)
    FrameLayout flSendReceive;

    @Override
    protected int getResLayout() {
        return R.layout.activity_mine_gifts;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Puts the sent tab's fragment in the container when the activity starts.
        initFragment();
    }

    @OnClick(R.id.rl_return_back)
    void onClick_rl_return_back(){
        finish();
    }

    @OnClick({R.id.tv_send_out, R.id.tv_receive})
    public void onClick(View v) {
        // Each click begins a new transaction, because a committed FragmentTransaction cannot be
        // reused.
        mFragmentManager = getFragmentManager();
        //开启事务
        mTransaction = mFragmentManager.beginTransaction();
        // Both fragments are hidden first, so only the selected one ends up visible, whichever was
        // showing before.
        hideFragments(mTransaction);

        switch (v.getId()) {
            case R.id.tv_send_out:
                viewSendOut.setVisibility(View.VISIBLE);
                viewReceive.setVisibility(View.GONE);
                // The first visit creates the fragment and adds it with its tag. Later visits only
                // show the instance that already exists.
                if (mMySendFragment == null) {
                    mMySendFragment = new MySendFragment();
                    mTransaction.add(R.id.fl_send_receive, mMySendFragment, TAG_SEND);
                } else {
                    mTransaction.show(mMySendFragment);
                }
                break;
            case R.id.tv_receive:
                viewSendOut.setVisibility(View.GONE);
                viewReceive.setVisibility(View.VISIBLE);
                // Same lazy pattern for the received tab. Its fragment is first created on the
                // first tap, unless initFragment recovered it by tag.
                if (mMyReceivedFragment == null) {
                    mMyReceivedFragment = new MyReceivedFragment();
                    mTransaction.add(R.id.fl_send_receive, mMyReceivedFragment, TAG_RECEIVE);
                } else {
                    mTransaction.show(mMyReceivedFragment);
                }
                break;
        }

        // One commit applies the hide and the show or add together.
        mTransaction.commit();
    }

    private void hideFragments(FragmentTransaction transaction) {
        // The null checks skip fragments that do not exist yet. For example, the received fragment
        // is null until its tab is first tapped on a fresh launch.
        if (mMySendFragment != null)
            //隐藏Fragment
            transaction.hide(mMySendFragment);
        if (mMyReceivedFragment != null)
            //隐藏Fragment
            transaction.hide(mMyReceivedFragment);
    }

    /**
     * 初始化Fragment
     */
    private void initFragment() {
        mFragmentManager = getFragmentManager();
        mTransaction = mFragmentManager.beginTransaction();
        // After the activity is re-created, these lookups return fragments that are still
        // attached. On a first launch both are null. The casts rely on each tag being used only
        // with its own class.
        mMySendFragment = (MySendFragment) mFragmentManager.findFragmentByTag(TAG_SEND);
        mMyReceivedFragment = (MyReceivedFragment) mFragmentManager.findFragmentByTag(TAG_RECEIVE);
        hideFragments(mTransaction);
        // Only the sent fragment is made visible here. A recovered received fragment stays hidden,
        // through the earlier hideFragments call.
        if (mMySendFragment == null) {
            mMySendFragment = new MySendFragment();
            mTransaction.add(R.id.fl_send_receive, mMySendFragment, TAG_SEND);
            mTransaction.commit();
        } else {
            mTransaction.show(mMySendFragment);
            mTransaction.commit();
        }
    }

}
