/*
 * Shows a fixed explanatory screen from its layout; its back control finishes the activity.
 */
package com.solrario.encounter.activity.mine_fragment.myAccount;

import butterknife.OnClick;

import com.solrario.encounter.R;
import com.solrario.encounter.activity.base.BaseActivity;

public class WhatIsStampsActivity extends BaseActivity {
    @Override
    protected int getResLayout() {
        return R.layout.activity_what_is_stamps;
    }

    @OnClick(R.id.rl_return_back)
    void onClick_rl_return_back() {
        finish();
    }
}
