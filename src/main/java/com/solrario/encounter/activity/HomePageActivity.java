/*
 * Hosts the home screen, where five bottom radio buttons choose which fragment is visible in the
 * fl_hp_view container; other screens can pick a tab through changeFragment or an "index" intent
 * extra. Each fragment is created on first use and afterwards only hidden or shown, so every
 * switch hides all existing fragments and then adds or shows one, all in a single transaction. The
 * love fragment is the exception: initFragment creates it up front. On creation the activity reads
 * a stored token and passes it to RongIM.connect. Leaving the app with the back key takes two
 * presses within two seconds.
 */
package com.solrario.encounter.activity;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.solrario.encounter.R;
import com.solrario.encounter.activity.base.BaseActivity;
import com.solrario.encounter.fargment.FindFragment;
import com.solrario.encounter.fargment.LoveFragment;
import com.solrario.encounter.fargment.MeetFragment;
import com.solrario.encounter.fargment.MineFragment;
import com.solrario.encounter.fargment.MineUnLoginFragment;
import com.solrario.encounter.fargment.RentFragment;
import com.solrario.encounter.utility.data.SPUtility;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

/**
 * 主页面activity
 */
public class HomePageActivity extends BaseActivity {
    @BindView(R.id.rb_map)
    RadioButton rbMap;
    @BindView(R.id.rb_rent)
    RadioButton rbRent;
    @BindView(R.id.rb_love)
    RadioButton rbLove;
    @BindView(R.id.rb_meet)
    RadioButton rbMeet;
    @BindView(R.id.rb_mine)
    RadioButton rbMine;
    /**
     * Tab index taken from the launching intent's "index" extra; changeFragment handles the values
     * 0 to 5.
     */
    private int mIndex;
    /**
     * Token filled in by getData and handed to connect.
     */
    private String userToken;

    /**
     * Static, so every instance of this activity shares the flag. It is true during the two-second
     * window after the first back press.
     */
    private static boolean isExit = false;
    /**
     * Built without a Looper, so it delivers on the thread that created the activity. Any message
     * it receives clears isExit, which closes the double-press window.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            isExit = false;
        }
    };

    // 碎片管理器
    private FragmentManager mFragmentManager = null;
    // 碎片管理器事务
    private FragmentTransaction mTransaction = null;
    // 碎片标签
    private String mFragmentList[] = {"find", "rent", "love", "meet", "mine"};
    /**
     * One field per tab fragment. Null means that fragment has not been added yet, and
     * hideFragments and both switching methods rely on this to choose between add and show.
     */
    private FindFragment mFindFragment;

    private RentFragment mRentFragment;
    private LoveFragment mLoveFragment;
    private MeetFragment mMeetFragment;
    private MineFragment mMineFragment;
    /**
     * Used for the mine tab when not logged in. It and mMineFragment can both exist at once, so
     * hideFragments hides each of them.
     */
    private MineUnLoginFragment mMineUnLoginFragment;

    @Override
    protected int getResLayout() {
        // Each call begins and commits a transaction that adds a new love fragment tagged "love",
        // so the love tab is what shows first.
        initFragment();
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getData must run before connect; otherwise userToken is still null when it is passed on.
        getData();
        connect(userToken);
        // The default of -1 keeps the initial tab. Only non-negative indices switch, so index 0
        // also reaches changeFragment from here.
        mIndex = getIntent().getIntExtra("index", -1);
        if (mIndex >= 0) {
            changeFragment(mIndex);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 底部RadioButton切换事件
     */
    @OnClick({R.id.rb_map, R.id.rb_rent, R.id.rb_love, R.id.rb_meet, R.id.rb_mine})
    void onRadioButtonClicked(RadioButton radioButton) {
        // Each click starts a new transaction. hideFragments goes first, so the fragment added or
        // shown afterwards in the same transaction is the only one left visible.
        mFragmentManager = getFragmentManager();
        mTransaction = mFragmentManager.beginTransaction();
        hideFragments(mTransaction);

        switch (radioButton.getId()) {
            case R.id.rb_map:
                if (mFindFragment == null) {
                    mFindFragment = new FindFragment();
                    // Tags come from mFragmentList in tab order, so index 0 ("find") belongs to
                    // the map button.
                    mTransaction.add(R.id.fl_hp_view, mFindFragment, mFragmentList[0]);
                } else {
                    mTransaction.show(mFindFragment);
                }
                rbMap.setChecked(true);
                break;
            case R.id.rb_rent:
                if (mRentFragment == null) {
                    mRentFragment = new RentFragment();
                    mTransaction.add(R.id.fl_hp_view, mRentFragment, mFragmentList[1]);
                } else {
                    mTransaction.show(mRentFragment);
                }
                break;
            case R.id.rb_love:
                if (mLoveFragment == null) {
                    mLoveFragment = new LoveFragment();
                    mTransaction.add(R.id.fl_hp_view, mLoveFragment, mFragmentList[2]);
                } else {
                    mTransaction.show(mLoveFragment);
                }
                break;
            case R.id.rb_meet:
                if (mMeetFragment == null) {
                    mMeetFragment = new MeetFragment();
                    mTransaction.add(R.id.fl_hp_view, mMeetFragment, mFragmentList[3]);
                } else {
                    mTransaction.show(mMeetFragment);
                }
                break;
            case R.id.rb_mine:
                // 判断是否登陆，根据不同的情况加载不同的碎片
                if (SPUtility.isLogin(this)) {
                    if (mMineFragment == null) {
                        mMineFragment = new MineFragment();
                        mTransaction.add(R.id.fl_hp_view, mMineFragment, mFragmentList[4]);
                    } else {
                        mTransaction.show(mMineFragment);
                    }
                } else {
                    if (mMineUnLoginFragment == null) {
                        mMineUnLoginFragment = new MineUnLoginFragment();
                        // Added without a tag, unlike the other fragments in this method.
                        mTransaction.add(R.id.fl_hp_view, mMineUnLoginFragment);
                    } else {
                        mTransaction.show(mMineUnLoginFragment);
                    }
                }
                break;
        }
        // A single commit applies all the hides together with the one add or show.
        mTransaction.commit();
    }

    /**
     * 隐藏所有已添加的碎片
     */
    private void hideFragments(FragmentTransaction fragmentTransaction) {
        if (mFindFragment != null) {
            fragmentTransaction.hide(mFindFragment);
        }
        if (mRentFragment != null) {
            fragmentTransaction.hide(mRentFragment);
        }
        if (mLoveFragment != null) {
            fragmentTransaction.hide(mLoveFragment);
        }
        if (mMeetFragment != null) {
            fragmentTransaction.hide(mMeetFragment);
        }
        if (mMineFragment != null) {
            fragmentTransaction.hide(mMineFragment);
        }
        if (mMineUnLoginFragment != null) {
            fragmentTransaction.hide(mMineUnLoginFragment);
        }
    }

    /**
     * 拦截后退键的事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean ret = false;
        // The back key never reaches super.onKeyDown, so the default back handling is skipped and
        // exit() decides what happens; every other key takes the default path.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            exit();
            return false;
        } else {
            ret = super.onKeyDown(keyCode, event);
        }

        return ret;
    }

    /**
     * The first press sets isExit, shows the toast and schedules message 0 for two seconds later
     * so the handler resets the flag. A press inside that window opens the home screen and ends
     * the process with System.exit(0). For example, presses at 0 ms and 1500 ms exit, while
     * presses at 0 ms and 2500 ms each only show the toast.
     */
    private void exit() {
        if (!isExit) {
            isExit = true;
            showToast("再按一次退出程序");
            handler.sendEmptyMessageDelayed(0, 2000);
        } else {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);
            System.exit(0);
        }
    }

    /**
     * 初始化默认显示的碎片
     */
    private void initFragment() {
        mFragmentManager = getFragmentManager();
        mTransaction = mFragmentManager.beginTransaction();
        // Because mLoveFragment is set here, the love case in both switches takes the show branch
        // rather than the add branch.
        mLoveFragment = new LoveFragment();
        mTransaction.add(R.id.fl_hp_view, mLoveFragment, mFragmentList[2]);
        mTransaction.commit();
    }

    /**
     * 连接融云服务器
     */
    private void connect(String token) {
        // All three callback methods have empty bodies, so success, errors and a rejected token
        // lead to no action in this class.
        RongIM.connect(token, new RongIMClient.ConnectCallback() {

            @Override
            public void onSuccess(String userid) {
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }

            @Override
            public void onTokenIncorrect() {

            }
        });
    }

    private void getData() {
        // Reads the token through SPUtility using the store name and key given here; the code that
        // saves the token must use the same two names.
        userToken = SPUtility.getString(this, "name_loginbean", "key_loginbean_rongcloud");
    }

    /**
     * 提供特定的方法实现从其他界面跳转到到首页特定的Fragment
     */
    public void changeFragment(int index) {
        // Uses the same hide-then-add-or-show transaction as onRadioButtonClicked, but it is
        // driven by an index, checks the matching radio button in each case, and adds fragments
        // without a tag. Indices 4 and 5 both check rbMine; the caller's index, not the login
        // state, picks the logged-in or unlogged fragment. An index outside 0 to 5 only hides
        // every fragment before the commit.
        mFragmentManager = getFragmentManager();
        mTransaction = mFragmentManager.beginTransaction();
        hideFragments(mTransaction);

        switch (index) {
            case 0:
                if (mFindFragment == null) {
                    mFindFragment = new FindFragment();
                    mTransaction.add(R.id.fl_hp_view, mFindFragment);
                } else {
                    mTransaction.show(mFindFragment);
                }
                rbMap.setChecked(true);
                break;
            case 1:
                if (mRentFragment == null) {
                    mRentFragment = new RentFragment();
                    mTransaction.add(R.id.fl_hp_view, mRentFragment);
                } else {
                    mTransaction.show(mRentFragment);
                }
                rbRent.setChecked(true);
                break;
            case 2:
                if (mLoveFragment == null) {
                    mLoveFragment = new LoveFragment();
                    mTransaction.add(R.id.fl_hp_view, mLoveFragment);
                } else {
                    mTransaction.show(mLoveFragment);
                }
                rbLove.setChecked(true);
                break;
            case 3:
                if (mMeetFragment == null) {
                    mMeetFragment = new MeetFragment();
                    mTransaction.add(R.id.fl_hp_view, mMeetFragment);
                } else {
                    mTransaction.show(mMeetFragment);
                }
                rbMeet.setChecked(true);
                break;
            case 4:
                if (mMineFragment == null) {
                    mMineFragment = new MineFragment();
                    mTransaction.add(R.id.fl_hp_view, mMineFragment);
                } else {
                    mTransaction.show(mMineFragment);
                }
                rbMine.setChecked(true);
                break;
            case 5:
                if (mMineUnLoginFragment == null) {
                    mMineUnLoginFragment = new MineUnLoginFragment();
                    mTransaction.add(R.id.fl_hp_view, mMineUnLoginFragment);
                } else {
                    mTransaction.show(mMineUnLoginFragment);
                }
                rbMine.setChecked(true);
                break;
        }
        mTransaction.commit();
    }

}
