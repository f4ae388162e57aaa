/*
 * Shows a profile-completion screen with five sections, each a clickable row that opens that
 * section's editor activity. On every resume it posts the stored login token to the profile
 * endpoint and parses the reply into BasicInformationFillBean. It then shows either the finished
 * or the unfinished label for each section. The label pairs are toggled in a fixed order. A
 * status-0 reply with a specific message prefix sends the user through LoginHelper to log in
 * again. Request and parsing failures are swallowed, so the labels keep whatever state they had
 * before.
 */
package com.solrario.encounter.activity.mine_fragment.editorData;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.solrario.encounter.R;
import com.solrario.encounter.activity.base.BaseActivity;
import com.solrario.encounter.bean.gson.BasicInformationFillBean;
import com.solrario.encounter.constant.UrlConst;
import com.solrario.encounter.utility.data.SPUtility;
import com.solrario.encounter.utility.ui.LoginHelper;
import com.solrario.encounter.utility.util.LecoOkHttpUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class PerfectInformationActivity extends BaseActivity {

    /**
     * Shared by every row click handler and overwritten on each click; no other code shown reads
     * it.
     */
    private Intent mIntent;
    @BindView(R.id.rl_basic_information)
    RelativeLayout rlBasicInformation;
    @BindView(R.id.rl_personal_information)
    RelativeLayout rlPersonalInformation;
    @BindView(R.id.rl_date_code)
    RelativeLayout rlDateCode;
    @BindView(R.id.rl_privacy_protection)
    RelativeLayout rlPrivacyProtection;
    @BindView(R.id.rl_my_label)
    RelativeLayout rlMyLabel;
    @BindView(R.id.rl_return_back)
    RelativeLayout rlReturnBack;
    /**
     * Each section has a finished/unfinished pair; after a successful status-1 reply, exactly one
     * of each pair is visible.
     */
    @BindView(R.id.tv_basic_information_finished)
    TextView tvBasicInformationFinished;
    @BindView(R.id.tv_basic_information_unfinished)
    TextView tvBasicInformationUnfinished;
    @BindView(R.id.tv_personal_information_finished)
    TextView tvPersonalInformationFinished;
    @BindView(R.id.tv_personal_information_unfinished)
    TextView tvPersonalInformationUnfinished;
    @BindView(R.id.tv_date_code_finished)
    TextView tvDateCodeFinished;
    @BindView(R.id.tv_date_code_unfinished)
    TextView tvDateCodeUnfinished;
    @BindView(R.id.tv_my_label_finished)
    TextView tvMyLabelFinished;
    @BindView(R.id.tv_my_label_unfinished)
    TextView tvMyLabelUnfinished;
    @BindView(R.id.tv_privacy_protection_finished)
    TextView tvPrivacyProtectionFinished;
    @BindView(R.id.tv_privacy_protection_unfinished)
    TextView tvPrivacyProtectionUnfinished;

    @Override
    protected int getResLayout() {
        return R.layout.activity_mine_perfect_information;
    }

    /**
     * Only delegates; the profile request is left to onResume, which Android also runs right after
     * the first onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Called from onResume, so the labels reflect the profile each time this screen is shown,
        // including after returning from a section editor.
        httpUrlConnectionPerfectInfo();
    }

    /**
     * Closes this screen only; no request is cancelled here.
     */
    @OnClick(R.id.rl_return_back)
    void onClick_rl_return_back() {
        finish();
    }

    /**
     * Returning from the opened editor resumes this activity, which refetches the profile and
     * updates this row's label.
     */
    @OnClick(R.id.rl_basic_information)
    void onClick_rl_basic_information() {
        mIntent = new Intent(PerfectInformationActivity.this, BasicInformationActivity.class);
        startActivity(mIntent);
    }

    @OnClick(R.id.rl_personal_information)
    void onClick_rl_personal_information() {
        mIntent = new Intent(PerfectInformationActivity.this, PersonalActivity.class);
        startActivity(mIntent);
    }

    @OnClick(R.id.rl_date_code)
    void onClick_rl_date_code() {
        mIntent = new Intent(PerfectInformationActivity.this, SecretLanguageActivity.class);
        startActivity(mIntent);
    }

    @OnClick(R.id.rl_privacy_protection)
    void onClick_rl_privacy_protection() {
        mIntent = new Intent(PerfectInformationActivity.this, PrivacyProtectionActivity.class);
        startActivity(mIntent);
    }

    @OnClick(R.id.rl_my_label)
    void onClick_rl_my_label() {
        mIntent = new Intent(PerfectInformationActivity.this, UserLabelActivity.class);
        startActivity(mIntent);
    }

    /**
     * Runs asynchronously; the outer try covers building and sending the request, and the inner
     * one covers parsing and updating the labels.
     */
    public void httpUrlConnectionPerfectInfo() {
        try {
            LecoOkHttpUtil mLecoOkHttpUtil = new LecoOkHttpUtil(this);
            // The token is read through SPUtility from the login store under the token key, and is
            // sent as the only form parameter.
            String token = SPUtility.getString(this,
                    "name_loginbean",
                    "key_loginbean_token");
            LecoOkHttpUtil.post()
                    .url(UrlConst.DOMAIN + "api100/member/get_profile_info")
                    .addParams("token", token)
                    .build()
                    .execute(mLecoOkHttpUtil, new StringCallback() {
                        // Network or server failures leave all labels unchanged and show nothing
                        // to the user.
                        @Override
                        public void onError(Call call, Exception e) {
                        }

                        @Override
                        public void onResponse(String response) {
                            try {
                                // If the response is empty, Gson returns null, and the getStatus
                                // call below throws into the inner catch.
                                Gson gson = new Gson();
                                // The server sends empty objects as [] or false; normalise them for Gson
                                response = response.replace("\"info\":[]", "\"info\":{}")
                                        .replace("\"privacyArr\":false", "\"privacyArr\":{}");
                                BasicInformationFillBean mBasicInformationFillBean =
                                        gson.fromJson(response, BasicInformationFillBean.class);
                                // A section counts as unfinished only when every one of its fields
                                // is empty. For example, an empty education with income "3" marks
                                // basic information finished.
                                if (mBasicInformationFillBean.getStatus() == 1) {
                                    // Each field goes through toString() before the emptiness
                                    // test. A null info, selected or field throws here, and the
                                    // catch below then skips this section and every later one.
                                    if (TextUtils.isEmpty(mBasicInformationFillBean.getInfo().getSelected()
                                            .getEducation().toString())
                                            && TextUtils.isEmpty(mBasicInformationFillBean.getInfo().getSelected()
                                            .getIncome().toString())
                                            && TextUtils.isEmpty(mBasicInformationFillBean.getInfo().getSelected()
                                            .getIndustry().toString())) {
                                        tvBasicInformationFinished.setVisibility(View.GONE);
                                        tvBasicInformationUnfinished.setVisibility(View.VISIBLE);
                                    } else {
                                        tvBasicInformationFinished.setVisibility(View.VISIBLE);
                                        tvBasicInformationUnfinished.setVisibility(View.GONE);
                                    }
                                    // Personal information checks seven selected fields, using the
                                    // same all-empty rule as above.
                                    if (TextUtils.isEmpty(mBasicInformationFillBean.getInfo().getSelected()
                                            .getJjgn().toString()) && TextUtils.isEmpty(mBasicInformationFillBean
                                            .getInfo().getSelected().getTigong().toString())
                                            && TextUtils.isEmpty(mBasicInformationFillBean.getInfo().getSelected()
                                            .getWaimao().toString())
                                            && TextUtils.isEmpty(mBasicInformationFillBean.getInfo().getSelected()
                                            .getXingge().toString())
                                            && TextUtils.isEmpty(mBasicInformationFillBean.getInfo().getSelected()
                                            .getXingqu().toString())
                                            && TextUtils.isEmpty(mBasicInformationFillBean.getInfo().getSelected()
                                            .getXuyao().toString())
                                            && TextUtils.isEmpty(mBasicInformationFillBean.getInfo().getSelected()
                                            .getZhufang().toString())) {
                                        tvPersonalInformationFinished.setVisibility(View.GONE);
                                        tvPersonalInformationUnfinished.setVisibility(View.VISIBLE);
                                    } else {
                                        tvPersonalInformationFinished.setVisibility(View.VISIBLE);
                                        tvPersonalInformationUnfinished.setVisibility(View.GONE);
                                    }
                                    // The date-code section checks five selected fields, using the
                                    // same all-empty rule.
                                    if (TextUtils.isEmpty(mBasicInformationFillBean.getInfo().getSelected()
                                            .getQmgx().toString()) && TextUtils.isEmpty(mBasicInformationFillBean
                                            .getInfo().getSelected().getYhhd().toString())
                                            && TextUtils.isEmpty(mBasicInformationFillBean.getInfo().getSelected()
                                            .getYhmd().toString())
                                            && TextUtils.isEmpty(mBasicInformationFillBean.getInfo().getSelected()
                                            .getYhqw().toString())
                                            && TextUtils.isEmpty(mBasicInformationFillBean.getInfo().getSelected()
                                            .getYhsj().toString())) {
                                        tvDateCodeFinished.setVisibility(View.GONE);
                                        tvDateCodeUnfinished.setVisibility(View.VISIBLE);
                                    } else {
                                        tvDateCodeFinished.setVisibility(View.VISIBLE);
                                        tvDateCodeUnfinished.setVisibility(View.GONE);
                                    }
                                    // My label depends on userTag alone.
                                    if (TextUtils.isEmpty(mBasicInformationFillBean.getInfo().getUserTag())) {
                                        // Reached when userTag is null or empty. It is passed
                                        // without toString, so a null tag counts as empty here
                                        // instead of throwing.
                                        tvMyLabelFinished.setVisibility(View.GONE);
                                        tvMyLabelUnfinished.setVisibility(View.VISIBLE);
                                    } else {
                                        tvMyLabelFinished.setVisibility(View.VISIBLE);
                                        tvMyLabelUnfinished.setVisibility(View.GONE);
                                    }
                                    // Unlike userTag, privacyType goes through toString, so a null
                                    // value throws and leaves the privacy labels untouched.
                                    if (TextUtils.isEmpty(mBasicInformationFillBean.getInfo().getPrivacyType().toString())) {
                                        tvPrivacyProtectionFinished.setVisibility(View.GONE);
                                        tvPrivacyProtectionUnfinished.setVisibility(View.VISIBLE);
                                    } else {
                                        tvPrivacyProtectionFinished.setVisibility(View.VISIBLE);
                                        tvPrivacyProtectionUnfinished.setVisibility(View.GONE);
                                    }
                                } else if (mBasicInformationFillBean.getStatus() == 0
                                        && mBasicInformationFillBean.getMessage().trim().startsWith("\u4f60\u7684token\u5df2\u8fc7\u671f")) {
                                    // Hands this activity to LoginHelper.reLogin; the labels are
                                    // not changed on this path.
                                    new LoginHelper().reLogin(PerfectInformationActivity.this);
                                }
                            } catch (Exception e) {
                            }
                        }
                    });
        } catch (Exception e) {
        }
    }
}
