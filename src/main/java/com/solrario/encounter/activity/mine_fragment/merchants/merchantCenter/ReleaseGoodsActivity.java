/*
 * Screen for entering a new product. Butter Knife binds the inventory, et_ole_price and
 * et_new_price fields and the category, description and details text views. It also routes taps on
 * the back row and five other rows to one click handler, where the back row closes the screen.
 */
package com.solrario.encounter.activity.mine_fragment.merchants.merchantCenter;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solrario.encounter.R;
import com.solrario.encounter.activity.base.BaseActivity;

/**
 * 发布新商品
 */
public class ReleaseGoodsActivity extends BaseActivity {
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.et_inventory)
    EditText etInventory;
    @BindView(R.id.et_ole_price)
    EditText etOlePrice;
    @BindView(R.id.et_new_price)
    EditText etNewPrice;
    @BindView(R.id.tv_goods_second_classification)
    TextView tvGoodsSecondClassification;
    @BindView(R.id.tv_good_describe)
    TextView tvGoodDescribe;
    @BindView(R.id.tv_goods_details)
    TextView tvGoodsDetails;

    @Override
    protected int getResLayout() {
        return R.layout.activity_release_goods;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Butter Knife attaches this one method to every id listed in the annotation, so the id of the
     * passed view tells which row was tapped.
     */
    @OnClick({R.id.rl_back, R.id.rl_goods_pic, R.id.rl_goods_first_classification, R.id.rl_goods_second_classification, R.id.rl_good_describe, R.id.rl_goods_details})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }
}
