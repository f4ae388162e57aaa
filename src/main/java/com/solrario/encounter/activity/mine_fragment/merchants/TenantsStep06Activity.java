/*
 * Final merchant-signup screen: the back control closes it, and the finish control opens
 * HomePageActivity while leaving this activity on the back stack, since finish() is not called
 * there.
 */
package com.solrario.encounter.activity.mine_fragment.merchants;

import android.content.Intent;
import android.os.Bundle;

import butterknife.OnClick;

import com.solrario.encounter.R;
import com.solrario.encounter.activity.HomePageActivity;
import com.solrario.encounter.activity.base.BaseActivity;

public class TenantsStep06Activity extends BaseActivity {
    @Override
    protected int getResLayout() {
        return R.layout.activity_tenants_step06;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @OnClick(R.id.rl_back)
    void onClick_rl_back() {
        finish();
    }


    @OnClick(R.id.rl_finish)
    void onClick_rl_finish() {
        // Plain intent with no flags, so pressing Back from the home page can return here.
        Intent intent=new Intent(TenantsStep06Activity.this,HomePageActivity.class);
        startActivity(intent);
    }


}
