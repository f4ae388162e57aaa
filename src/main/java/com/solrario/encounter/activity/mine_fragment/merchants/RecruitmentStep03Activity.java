/*
 * Third merchant-recruitment step, which collects four document images (business licence, ID
 * front, ID back, shop photo) and submits their URLs to the server. Each image tile starts
 * RecruitmentUploadImgActivity with a type extra from "1" to "4". That screen uploads the picture
 * and returns its URL under "url" with result code 110 to 113, which onActivityResult uses to fill
 * the matching field and preview. The next-step button posts the four URLs currently held, plus
 * the stored login token, and moves to TenantsStep04Activity on success.
 */
package com.solrario.encounter.activity.mine_fragment.merchants;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.solrario.encounter.R;
import com.solrario.encounter.activity.base.BaseActivity;
import com.solrario.encounter.bean.gson.JsonResult;
import com.solrario.encounter.constant.UrlConst;
import com.solrario.encounter.utility.data.SPUtility;
import com.solrario.encounter.utility.ui.LoginHelper;
import com.solrario.encounter.utility.util.LecoOkHttpUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 招商第3步
 */

public class RecruitmentStep03Activity extends BaseActivity {

    @BindView(R.id.src1)
    SimpleDraweeView src1;
    @BindView(R.id.src2)
    SimpleDraweeView src2;
    @BindView(R.id.src3)
    SimpleDraweeView src3;
    @BindView(R.id.src4)
    SimpleDraweeView src4;
    /**
     * Last URL received from the upload screen, copied into one of the four fields below.
     */
    private String mPath;
    /**
     * URLs of the uploaded licence, ID front, ID back and shop images, in that order. Each stays
     * null until its upload returns, and storeInThree posts them as they are.
     */
    private String mYyzz;
    private String mSfzz;
    private String mSfzf;
    private String mDpmm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Initializes Fresco with this activity so the SimpleDraweeView previews can load the
        // returned URLs.
        Fresco.initialize(this);
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_recruitment_step03;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results carrying a "url" extra are used. The upload screen's back-button result has
        // no such extra, so it is ignored here.
        if (data!=null && data.getStringExtra("url") != null){
            mPath = data.getStringExtra("url");
            // The result code, not the request code, picks the slot: the upload screen sets 110 to
            // 113 from the type it was given. For example, type "3" returns 112 and fills the
            // ID-back field. Any other code changes only mPath.
            switch (resultCode) {
                case 110:
                    mYyzz = mPath;
                    src1.setImageURI(Uri.parse(mPath));
                    break;
                case 111:
                    mSfzz = mPath;
                    src2.setImageURI(Uri.parse(mPath));
                    break;
                case 112:
                    mSfzf = mPath;
                    src3.setImageURI(Uri.parse(mPath));
                    break;
                case 113:
                    mDpmm = mPath;
                    src4.setImageURI(Uri.parse(mPath));
                    break;
            }

        }
    }

    @OnClick({R.id.rl_back, R.id.rl_next_step, R.id.iv_business_img, R.id.iv_id_positive, R.id.iv_id_reverse, R.id.iv_shop_img})
    public void onClick(View view) {
        // Built for every click but used only by the four image ids. Each passes type "1" to "4"
        // and request code 110 to 113, in the same order as the result codes handled above.
        Intent intent = new Intent(RecruitmentStep03Activity.this,RecruitmentUploadImgActivity.class);
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_next_step:
                storeInThree();
                break;
            case R.id.iv_business_img:
                intent.putExtra("type","1");
                startActivityForResult(intent,110);
                break;
            case R.id.iv_id_positive:
                intent.putExtra("type","2");
                startActivityForResult(intent,111);
                break;
            case R.id.iv_id_reverse:
                intent.putExtra("type","3");
                startActivityForResult(intent,112);
                break;
            case R.id.iv_shop_img:
                intent.putExtra("type","4");
                startActivityForResult(intent,113);
                break;
        }
    }

    /**
     * Posts the token and the four image URLs to the step-3 endpoint through LecoOkHttpUtil; the
     * outcome arrives in the StringCallback.
     */
    private void storeInThree() {
                try {
                    LecoOkHttpUtil ok = new LecoOkHttpUtil(this);
                    // Token saved by the login flow under name_loginbean / key_loginbean_token.
                    String token = SPUtility.getString(this, "name_loginbean", "key_loginbean_token");
                    LecoOkHttpUtil.post().url(UrlConst.DOMAIN + "api100/istore/step3")
                            .addParams("token", token)
                            .addParams("blicence_no_img", mYyzz)  //营业执照
                            .addParams("uid_card_img_f", mSfzz)  //身份证正面
                            .addParams("uid_card_img_b", mSfzf)  //身份证反面
                            .addParams("store_img", mDpmm)  //    商户照片墙
                            .build().execute(ok, new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            showToast("网络异常，请稍后重试");
                        }

                        @Override
                        public void onResponse(String response) {
                            // Status 1 opens step 4 and shows the server message. Status 0 shows
                            // the message and starts re-login when the message begins with the
                            // token-expired text. Any other status does nothing.
                            try {
                                Gson gson = new Gson();
                                JsonResult bean = gson.fromJson(response, JsonResult.class);
                                if (bean.getStatus() == 1) {
                                    Intent intent = new Intent(RecruitmentStep03Activity.this, TenantsStep04Activity.class);
                                    startActivity(intent);
                                    showToast(bean.getMessage());
                                } else if (bean.getStatus() == 0) {
                                    showToast(bean.getMessage());
                                    if (bean.getMessage().trim().startsWith("你的token已过期")) {
                                        new LoginHelper().reLogin(RecruitmentStep03Activity.this);
                                    }

                                }
                            } catch (Exception e) {
                                // Parse errors, or a null bean or message, end here with a generic
                                // parse-failure toast.
                                showToast("数据解析失败，请稍后重试");
                            }
                        }
                    });
                } catch (Exception e) {
                }
            }
}
