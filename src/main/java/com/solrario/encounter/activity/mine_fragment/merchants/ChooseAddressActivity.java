/*
 * Screen with one text field for a detailed address: back closes it with no result, and save
 * returns the trimmed text as the "textView" extra with RESULT_OK.
 */
package com.solrario.encounter.activity.mine_fragment.merchants;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.solrario.encounter.R;
import com.solrario.encounter.activity.base.BaseActivity;

/**
 * 填写店铺详细地址，保存后以 extra "textView" 返回给 TenantsActivity / StoreSettingActivity（请求码 10086）
 */
public class ChooseAddressActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.rl_save)
    RelativeLayout rlSave;
    @BindView(R.id.et_detailed_address)
    EditText etDetailedAddress;

    @Override
    protected int getResLayout() {
        return R.layout.activity_choose_address;
    }

    @OnClick({R.id.rl_back, R.id.rl_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                // Finishing without setResult leaves the caller with RESULT_CANCELED and no data.
                finish();
                break;
            case R.id.rl_save:
                Intent intent = new Intent();
                // The text is trimmed, so an address made only of spaces comes back as an empty
                // string, and the caller still gets RESULT_OK.
                intent.putExtra("textView", etDetailedAddress.getText().toString().trim());
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }
}
