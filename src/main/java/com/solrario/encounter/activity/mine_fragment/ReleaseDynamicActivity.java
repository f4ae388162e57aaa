package com.solrario.encounter.activity.mine_fragment;

import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.solrario.encounter.R;
import com.solrario.encounter.activity.base.BaseActivity;

/**
 * 发布动态：服务端没有发布动态的接口（动态由相册上传等操作生成），发布按钮只提示暂不支持
 */
public class ReleaseDynamicActivity extends BaseActivity {

    @BindView(R.id.et_dynamic_text)
    EditText etDynamicText;

    @Override
    protected int getResLayout() {
        return R.layout.activity_release_dynamic;
    }

    @OnClick(R.id.rl_return_back)
    void onClick_rl_return_back() {
        finish();
    }

    @OnClick(R.id.rl_finish)
    void onClick_rl_finish() {
        showToast("暂不支持该功能！");
    }
}
