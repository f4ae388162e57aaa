/*
 * Shows the goods details screen. The activity only gives BaseActivity the activity_goods_details
 * layout and adds nothing of its own in onCreate.
 */
package com.solrario.encounter.activity.mine_fragment.merchants.merchantCenter;

import android.os.Bundle;

import com.solrario.encounter.R;
import com.solrario.encounter.activity.base.BaseActivity;

/**
 * 商品详情
 */
public class GoodsDetailsActivity extends BaseActivity{
    @Override
    protected int getResLayout() {
        return R.layout.activity_goods_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
