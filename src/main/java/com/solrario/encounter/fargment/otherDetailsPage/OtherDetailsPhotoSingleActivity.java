/*
 * Shows one picture in a SimpleDraweeView and closes the screen when the picture is tapped. The
 * address is the key_loginbean_dynamic_pic value from the login preferences with a thumbnail
 * suffix added.
 */
package com.solrario.encounter.fargment.otherDetailsPage;

import android.net.Uri;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solrario.encounter.R;
import com.solrario.encounter.activity.base.BaseActivity;
import com.solrario.encounter.utility.data.SPUtility;

public class OtherDetailsPhotoSingleActivity extends BaseActivity {
    @BindView(R.id.sdv_other_details_photo)
    SimpleDraweeView sdvOtherDetailsPhoto;

    @Override
    protected int getResLayout() {
        return R.layout.item_other_details_photo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @OnClick(R.id.sdv_other_details_photo)
    void onClick_sdv_other_details_photo() {
        finish();
    }

    private void initView() {
        // Uri.parse is used only for its string form here: the suffix is joined to that text, and
        // the resulting String goes to setImageURI.
        sdvOtherDetailsPhoto.setImageURI(Uri.parse(SPUtility.getString(this, "name_loginbean", "key_loginbean_dynamic_pic")) + "?imageMogr2/thumbnail/350x");
    }

}
