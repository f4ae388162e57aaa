/*
 * Holds the email certification form, with et_fill_email and et_fill_cord input fields and an
 * rl_get_cord button, bound from activity_certification_email. Back, save and rl_get_cord taps go
 * through one onClick switch keyed on the view id, and the back tap closes the screen.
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

public class CertificationEmailActivity extends BaseActivity {


    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.rl_save)
    RelativeLayout rlSave;
    @BindView(R.id.et_fill_email)
    EditText etFillEmail;
    @BindView(R.id.et_fill_cord)
    EditText etFillCord;
    @BindView(R.id.rl_get_cord)
    RelativeLayout rlGetCord;

    @Override
    protected int getResLayout() {
        return R.layout.activity_certification_email;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * Only these three ids get click listeners; the two EditText fields are bound for their input
     * and are not click targets.
     */
    @OnClick({R.id.rl_back, R.id.rl_save, R.id.rl_get_cord})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_save:
                break;
            case R.id.rl_get_cord:
                break;
        }
    }
}
