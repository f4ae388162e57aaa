/*
 * Shows the identity-card certification screen, binds its back, save, two chooser rows and two
 * upload frames from activity_certification_card, and sends all six taps through one onClick
 * switch keyed on the view id. The back tap closes the screen and returns to the activity that
 * launched it.
 */
package com.solrario.encounter.activity.mine_fragment.certification;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.solrario.encounter.R;
import com.solrario.encounter.activity.base.BaseActivity;

public class CertificationCardActivity extends BaseActivity {


    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.rl_save)
    RelativeLayout rlSave;
    @BindView(R.id.ll_choose_card)
    LinearLayout llChooseCard;
    @BindView(R.id.ll_choose_residence)
    LinearLayout llChooseResidence;
    @BindView(R.id.fl_upload)
    FrameLayout flUpload;
    @BindView(R.id.fl_upload_two)
    FrameLayout flUploadTwo;

    @Override
    protected int getResLayout() {
        return R.layout.activity_certification_card;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @OnClick({R.id.rl_back, R.id.rl_save, R.id.ll_choose_card, R.id.ll_choose_residence, R.id.fl_upload, R.id.fl_upload_two})
    public void onClick(View view) {
        // A switch on R.id values compiles only while those ids are constants, as in an
        // application module; in a library module they are not final and would need if-else.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_save:
                break;
            case R.id.ll_choose_card:
                break;
            case R.id.ll_choose_residence:
                break;
            case R.id.fl_upload:
                break;
            case R.id.fl_upload_two:
                break;
        }
    }
}
