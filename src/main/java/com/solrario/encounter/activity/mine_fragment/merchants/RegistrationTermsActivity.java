/*
 * Shows the registration terms layout. The return control only finishes the activity and passes no
 * result back to the caller.
 */
package com.solrario.encounter.activity.mine_fragment.merchants;

import butterknife.OnClick;

import com.solrario.encounter.R;
import com.solrario.encounter.activity.base.BaseActivity;

/**
 * 注册条款
 */
public class RegistrationTermsActivity extends BaseActivity {

    @Override
    protected int getResLayout() {
        return R.layout.activity_registration_terms;
    }

    @OnClick(R.id.rl_return_back)
    void onClick_rl_return_back() {
        finish();
    }
}
