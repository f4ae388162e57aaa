/*
 * Holds the QQ certification form, with one et_fill_in_qq input field plus back and save buttons
 * bound from activity_certification_qq. Taps go through one onClick switch keyed on the view id,
 * and the back tap finishes the activity.
 */
package com.solrario.encounter.activity.mine_fragment.certification;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.solrario.encounter.R;
import com.solrario.encounter.activity.base.BaseActivity;

public class CertificationQqActivity extends BaseActivity {


    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.rl_save)
    RelativeLayout rlSave;
    @BindView(R.id.et_fill_in_qq)
    EditText etFillInQq;

    @Override
    protected int getResLayout() {
        return R.layout.activity_certification_qq;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * Any id in this list, including the raw numeric one, must match a view in this layout, since
     * ButterKnife requires each listed view when it binds.
     */
    @OnClick({R.id.rl_back, R.id.rl_save, 2131558671})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_save:
                break;
        }
    }
}
