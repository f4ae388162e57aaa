/*
 * Shows the goods description screen. The activity only gives BaseActivity the
 * activity_goods_describe layout and adds nothing of its own in onCreate.
 */
package com.solrario.encounter.activity.mine_fragment.merchants.merchantCenter;

import android.os.Bundle;

import com.solrario.encounter.R;
import com.solrario.encounter.activity.base.BaseActivity;

/**
 * 商品描述
 */
public class GoodsDescribeActivity extends BaseActivity {
    @Override
    protected int getResLayout() {
        return  R.layout.activity_goods_describe;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
