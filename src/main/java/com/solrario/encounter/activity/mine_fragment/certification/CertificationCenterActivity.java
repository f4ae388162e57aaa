/*
 * Presents the certification hub: binds a back button plus a text and image pair for each of
 * phone, QQ, email, video and card certification, then dispatches every tap through one switch on
 * the view id. Tapping a pair's text view builds an explicit Intent for the matching certification
 * activity and starts it on top of this one, so finishing that child screen lands back here. The
 * back tap finishes the hub itself.
 */
package com.solrario.encounter.activity.mine_fragment.certification;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solrario.encounter.R;
import com.solrario.encounter.activity.base.BaseActivity;

public class CertificationCenterActivity extends BaseActivity {


    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_phone_certification)
    TextView tvPhoneCertification;
    @BindView(R.id.iv_phone_pic)
    ImageView ivPhonePic;
    @BindView(R.id.tv_qq_certification)
    TextView tvQqCertification;
    @BindView(R.id.iv_qq_pic)
    ImageView ivQqPic;
    @BindView(R.id.tv_email_certification)
    TextView tvEmailCertification;
    @BindView(R.id.iv_email_pic)
    ImageView ivEmailPic;
    @BindView(R.id.tv_video_certification)
    TextView tvVideoCertification;
    @BindView(R.id.iv_video_pic)
    ImageView ivVideoPic;
    @BindView(R.id.tv_card_certification)
    TextView tvCardCertification;
    @BindView(R.id.iv_card_pic)
    ImageView ivCardPic;
    /**
     * Holds only the latest navigation Intent; each text case overwrites it right before
     * startActivity, so nothing carries over between taps.
     */
    private Intent mIntent;
    /**
     * The layout must contain all eleven ids bound above, or ButterKnife's required-view check
     * fails when the activity binds.
     */
    @Override
    protected int getResLayout() {
        return R.layout.activity_certification_center;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * Each listed id gets a click listener that calls this method; an id added here also needs a
     * case below before a tap on it does anything.
     */
    @OnClick({R.id.rl_back, R.id.tv_phone_certification, R.id.iv_phone_pic, R.id.tv_qq_certification, R.id.iv_qq_pic, R.id.tv_email_certification, R.id.iv_email_pic, R.id.tv_video_certification, R.id.iv_video_pic, R.id.tv_card_certification, R.id.iv_card_pic})
    public void onClick(View view) {
        // Switching on R.id values relies on them being compile-time constants, which holds in an
        // application module but not in a library module.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_phone_certification:
                // The activity instance serves as the Context, and the class literal makes the
                // Intent explicit, so no intent filter is needed to reach the target.
                mIntent=new Intent(CertificationCenterActivity.this,CertificationPhoneActivity.class);
                startActivity(mIntent);
                break;
            case R.id.iv_phone_pic:
                break;
            case R.id.tv_qq_certification:
                mIntent=new Intent(CertificationCenterActivity.this,CertificationQqActivity.class);
                startActivity(mIntent);
                break;
            case R.id.iv_qq_pic:
                break;
            case R.id.tv_email_certification:
                mIntent=new Intent(CertificationCenterActivity.this,CertificationEmailActivity.class);
                startActivity(mIntent);
                break;
            case R.id.iv_email_pic:
                break;
            case R.id.tv_video_certification:
                mIntent=new Intent(CertificationCenterActivity.this,CertificationVideoActivity.class);
                startActivity(mIntent);
                break;
            case R.id.iv_video_pic:
                break;
            case R.id.tv_card_certification:
                mIntent=new Intent(CertificationCenterActivity.this,CertificationCardActivity.class);
                startActivity(mIntent);
                break;
            case R.id.iv_card_pic:
                break;
        }
    }
}
