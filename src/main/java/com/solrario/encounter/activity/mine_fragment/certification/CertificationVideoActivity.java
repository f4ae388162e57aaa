/*
 * Shows the video certification screen with a back button, a save button and one fl_upload frame,
 * all bound from activity_certification_video. One onClick switch on the view id handles their
 * taps, and the back tap closes the screen.
 */
package com.solrario.encounter.activity.mine_fragment.certification;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.solrario.encounter.R;
import com.solrario.encounter.activity.base.BaseActivity;

public class CertificationVideoActivity extends BaseActivity {


    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.rl_save)
    RelativeLayout rlSave;
    @BindView(R.id.fl_upload)
    FrameLayout flUpload;

    @Override
    protected int getResLayout() {
        return R.layout.activity_certification_video;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * Listing an id here only attaches the listener; a matching case in the switch below is what
     * gives the tap its behaviour.
     */
    @OnClick({R.id.rl_back, R.id.rl_save, R.id.fl_upload})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_save:
                break;
            case R.id.fl_upload:
                break;
        }
    }
}
