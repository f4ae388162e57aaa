/*
 * Shows one product in three tabs (goods info, details and merchant) that share the
 * fl_merchants_center container, with view1, view2 and view3 marking the active tab. onCreate
 * reads goodsId from the intent, removes any tab fragments the system restored, and then
 * initFragment adds the info tab. Each click starts a transaction, hides every tab fragment
 * created so far, creates the chosen fragment on first use or shows it again, and commits at the
 * end. The gift count and the goods and store beans held through the public accessors are what the
 * buy-now button forwards to BuyRightNowActivity.
 */
package com.solrario.encounter.activity.find_fragment;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.solrario.encounter.R;
import com.solrario.encounter.activity.base.BaseActivity;
import com.solrario.encounter.activity.find_fragment.merchantsFragment.GoodsDetailsFragment;
import com.solrario.encounter.activity.find_fragment.merchantsFragment.GoodsInfoFragment;
import com.solrario.encounter.activity.find_fragment.merchantsFragment.GoodsMerchantsFragment;
import com.solrario.encounter.bean.gson.merchants.GoodsMerchantsBean;

/**
 * @Info : 商品二级详情
 */
public class GoodsSecondaryActivity extends BaseActivity {

    /**
     * Replaced with a new transaction on each click and committed at the end of onClick.
     */
    private FragmentManager mFragmentManager = null;
    private FragmentTransaction mTransaction = null;

    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.view3)
    View view3;

    /**
     * Each tab fragment stays null until its tab is first opened; the info fragment is created in
     * initFragment.
     */
    private GoodsInfoFragment mGoodsInfoFragment;
    private GoodsDetailsFragment mGoodsDetailsFragmnet;
    private GoodsMerchantsFragment mGoodsMerchantsFragment;

    @BindView(R.id.fl_merchants_center)
    FrameLayout flMerchantsCenter;

    /**
     * Read from the intent in onCreate; it is null if the extra is missing.
     */
    private String goodsId = "";    //商品ID
    //礼包数量
    private int mGiftCount = 1;
    /**
     * The gift count defaults to 1 and is sent to BuyRightNowActivity as the mGiftCount extra.
     */
    public int getmGiftCount() {
        return mGiftCount;
    }
    public void setmGiftCount(int mGiftCount) {
        this.mGiftCount = mGiftCount;
    }

    /**
     * Null until the setter is called; it is serialized into the buy-now intent together with the
     * store bean.
     */
    private GoodsMerchantsBean.InfoBean.GoodInfoBean mGoodInfoBean;
    public GoodsMerchantsBean.InfoBean.GoodInfoBean getmGoodInfoBean() {
        return mGoodInfoBean;
    }
    public void setmGoodInfoBean(GoodsMerchantsBean.InfoBean.GoodInfoBean mGoodInfoBean) {
        this.mGoodInfoBean = mGoodInfoBean;
    }


    private GoodsMerchantsBean.InfoBean.StoreInfoBean mStoreInfoBean;
    public GoodsMerchantsBean.InfoBean.StoreInfoBean getmStoreInfoBean() {
        return mStoreInfoBean;
    }
    public void setmStoreInfoBean(GoodsMerchantsBean.InfoBean.StoreInfoBean mStoreInfoBean) {
        this.mStoreInfoBean = mStoreInfoBean;
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_merchants_goods_secondary;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be read before initFragment, which puts it into the info tab's arguments.
        goodsId = getIntent().getStringExtra("goodsId");
        // After recreation the fragment manager restores the tagged fragments while the fields
        // here start null, so without this removal a second info fragment would be added on top of
        // the restored one.
        if (savedInstanceState != null) {
            removeRestoredFragments();
        }
        initFragment();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * The handler is bound by raw resource ids while the switch matches R.id names; a click whose
     * id has no case still runs the hide and commit steps.
     */
    @OnClick({2131558605, 2131558828, 2131558829, 2131558830, 2131558831, 2131558836, 2131558837})
    public void onClick(View view) {
        mFragmentManager = getFragmentManager();
        mTransaction = mFragmentManager.beginTransaction();
        // Hiding happens before the switch, so the back, store and buy-now cases also hide the
        // visible tab in the transaction committed below.
        hideFragments(mTransaction);

        switch (view.getId()) {
            case R.id.rl_return_back:
                finish();
                break;

            case R.id.tv_goods:
                view1.setVisibility(View.VISIBLE);
                view2.setVisibility(View.GONE);
                view3.setVisibility(View.GONE);

                if (mGoodsInfoFragment == null){
                    mGoodsInfoFragment = new GoodsInfoFragment();
                    // This bundle is the field created in initFragment, not the local declared in
                    // the buy-now case, so every tab fragment receives the same Bundle object.
                    bundle.putString("goodsId",goodsId);
                    mGoodsInfoFragment.setArguments(bundle);
                    // The tag matches one of those removed in removeRestoredFragments.
                    mTransaction.add(R.id.fl_merchants_center,mGoodsInfoFragment, "goodsInfo");
                } else {
                    mTransaction.show(mGoodsInfoFragment);
                }
                break;

            case R.id.tv_details:
                view1.setVisibility(View.GONE);
                view2.setVisibility(View.VISIBLE);
                view3.setVisibility(View.GONE);
                if (mGoodsDetailsFragmnet == null){
                    mGoodsDetailsFragmnet = new GoodsDetailsFragment();
                    bundle.putString("goodsId",goodsId);
                    mGoodsDetailsFragmnet.setArguments(bundle);
                    mTransaction.add(R.id.fl_merchants_center,mGoodsDetailsFragmnet, "goodsDetails");
                } else {
                    mTransaction.show(mGoodsDetailsFragmnet);
                }
                break;

            case R.id.tv_merchants:
                view1.setVisibility(View.GONE);
                view2.setVisibility(View.GONE);
                view3.setVisibility(View.VISIBLE);
                if (mGoodsMerchantsFragment == null){
                    mGoodsMerchantsFragment = new GoodsMerchantsFragment();
                    bundle.putString("goodsId",goodsId);
                    mGoodsMerchantsFragment.setArguments(bundle);
                    mTransaction.add(R.id.fl_merchants_center, mGoodsMerchantsFragment, "goodsMerchants");
                } else {
                    mTransaction.show(mGoodsMerchantsFragment);
                }
                break;

            case R.id.btn_look_merchants:
                Intent intent = new Intent(this,MerchantsStoreActivity.class);
                startActivity(intent);
                break;

            case R.id.btn_buy_now:
                Intent buyNowIntent = new Intent(this,BuyRightNowActivity.class);
                buyNowIntent.putExtra("mGiftCount",mGiftCount);
                // A new local Bundle carries the two serializable beans; either one may be null if
                // its setter was never called.
                Bundle bundle = new Bundle();
                bundle.putSerializable("mGoodInfoBean",mGoodInfoBean);
                bundle.putSerializable("mStoreInfoBean",mStoreInfoBean);
                buyNowIntent.putExtras(bundle);
                startActivity(buyNowIntent);
                break;

        }
        // Allows the commit after the activity's state has been saved instead of throwing, but
        // that change is then not kept in the saved state.
        mTransaction.commitAllowingStateLoss();
    }

    private void removeRestoredFragments() {
        FragmentManager fm = getFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // These are the tags used when the fragments are added.
        for (String tag : new String[]{"goodsInfo", "goodsDetails", "goodsMerchants"}) {
            Fragment f = fm.findFragmentByTag(tag);
            if (f != null) {
                ft.remove(f);
            }
        }
        ft.commit();
    }

    /** Fragment切换隐藏 */
    private void hideFragments(FragmentTransaction fragmentTransaction) {
        if (mGoodsInfoFragment != null) {
            fragmentTransaction.hide(mGoodsInfoFragment);
        }

        if(mGoodsDetailsFragmnet != null) {
            fragmentTransaction.hide(mGoodsDetailsFragmnet);
        }

        if (mGoodsMerchantsFragment != null) {
            fragmentTransaction.hide(mGoodsMerchantsFragment);
        }
    }

    /**
     * Created in initFragment and reused by onClick as the arguments for every tab fragment.
     */
    private Bundle bundle;
    /**
     * 初始化Fragment
     */
    private void initFragment(){
        // The info tab starts as the active one.
        view1.setVisibility(View.VISIBLE);
        view2.setVisibility(View.GONE);
        view3.setVisibility(View.GONE);

        mFragmentManager = getFragmentManager();
        mTransaction = mFragmentManager.beginTransaction();
        // A fresh info fragment is always created here, because any restored copy was removed in
        // onCreate.
        mGoodsInfoFragment = new GoodsInfoFragment();
        bundle = new Bundle();
        bundle.putString("goodsId",goodsId);
        mGoodsInfoFragment.setArguments(bundle);
        mTransaction.add(R.id.fl_merchants_center, mGoodsInfoFragment, "goodsInfo");
        mTransaction.commit();
    }

}
