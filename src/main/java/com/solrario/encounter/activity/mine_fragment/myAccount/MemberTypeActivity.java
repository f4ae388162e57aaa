/*
 * Screen that only shows the member type layout; tapping the back view, bound by
 * MemberTypeActivity_ViewBinding, closes it with finish.
 */
package com.solrario.encounter.activity.mine_fragment.myAccount;

import butterknife.OnClick;

import com.solrario.encounter.R;
import com.solrario.encounter.activity.base.BaseActivity;

//会员类型
public class MemberTypeActivity extends BaseActivity {

    @Override
    protected int getResLayout() {
        return R.layout.activity_member_type;
    }

    @OnClick(R.id.rl_return_back)
    void onClick_rl_return_back() {
        finish();
    }
}
