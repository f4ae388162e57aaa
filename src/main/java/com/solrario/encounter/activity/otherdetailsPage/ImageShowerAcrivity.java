/*
 * Shows another user's avatar at full size: the layout comes from getResLayout, and after the base
 * onCreate the SimpleDraweeView loads whatever address is currently stored under the login-bean
 * preferences key.
 */
package com.solrario.encounter.activity.otherdetailsPage;

import android.os.Bundle;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solrario.encounter.R;
import com.solrario.encounter.activity.base.BaseActivity;
import com.solrario.encounter.utility.data.SPUtility;

/**
 * 查看对方大头像：地址由 OtherDetailsPageActivity 加载资料时存入 key_loginbean_ta_avatar
 */
public class ImageShowerAcrivity extends BaseActivity {
    @BindView(R.id.sdv_user_head_big)
    SimpleDraweeView sdvUserHeadBig;

    @Override
    protected int getResLayout() {
        return R.layout.activity_image_shower;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The stored text is passed as a string, which the view parses as a URI; it is whatever
        // the profile screen last wrote under this key.
        sdvUserHeadBig.setImageURI(SPUtility.getString(this, "name_loginbean", "key_loginbean_ta_avatar"));
    }
}
