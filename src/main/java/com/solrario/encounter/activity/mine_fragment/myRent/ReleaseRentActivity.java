/*
 * Collects a rental offer (price, phone, skill, description, start and end time, and whether to
 * publish) and posts it to the server. The status row opens a PickerUI list, and its chosen
 * position is kept in mPostStatus. The two time rows open a bottom popup built on WheelMain, which
 * writes the picked time into the matching TextView. The finish control calls releaseRent, which
 * sends every field as raw text with the stored login token. It closes on status 1, shows the
 * message on status 0, and re-logs in when the token has expired.
 */
package com.solrario.encounter.activity.mine_fragment.myRent;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dpizarro.uipicker.library.picker.PickerUI;
import com.dpizarro.uipicker.library.picker.PickerUISettings;
import com.google.gson.Gson;
import com.solrario.encounter.R;
import com.solrario.encounter.activity.base.BaseActivity;
import com.solrario.encounter.activity.mine_fragment.myRent.wheelview.DateUtils;
import com.solrario.encounter.activity.mine_fragment.myRent.wheelview.ScreenInfo;
import com.solrario.encounter.activity.mine_fragment.myRent.wheelview.WheelMain;
import com.solrario.encounter.bean.gson.JsonResult;
import com.solrario.encounter.constant.UrlConst;
import com.solrario.encounter.utility.data.SPUtility;
import com.solrario.encounter.utility.ui.LoginHelper;
import com.solrario.encounter.utility.util.LecoOkHttpUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Arrays;
import java.util.Calendar;

import okhttp3.Call;

/**
 * 发布出租：价格、电话、技能、说明、出租时间段和发布状态
 */
public class ReleaseRentActivity extends BaseActivity {

    @BindView(R.id.rl_return_back)
    RelativeLayout rlReturnBack;
    @BindView(R.id.rl_finish)
    RelativeLayout rlFinish;
    @BindView(R.id.et_rent_price)
    EditText etRentPrice;
    @BindView(R.id.et_rent_phone)
    EditText etRentPhone;
    @BindView(R.id.tv_post_status)
    TextView tvPostStatus;
    @BindView(R.id.ll_post_status)
    RelativeLayout llPostStatus;
    @BindView(R.id.et_rent_context)
    EditText etRentContext;
    @BindView(R.id.rt_other_describe)
    EditText rtOtherDescribe;
    @BindView(R.id.picker_ui_view)
    PickerUI pickerUiView;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.rl_start_time)
    RelativeLayout rlStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.rl_end_time)
    RelativeLayout rlEndTime;

    /**
     * 发布状态：1 发布，0 暂不发布
     */
    private static final String[] POST_STATUS = {"发布", "暂不发布"};
    /**
     * Index into POST_STATUS, so 0 means publish; releaseRent maps 0 to "1" and 1 to "0" for the
     * server.
     */
    private int mPostStatus = 0;

    @Override
    protected int getResLayout() {
        return R.layout.activity_release_rent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shows the default choice, publish, before the picker is ever opened.
        tvPostStatus.setText(POST_STATUS[mPostStatus]);
    }

    @OnClick(R.id.rl_return_back)
    void onClick_rl_return_back() {
        finish();
    }

    @OnClick(R.id.rl_finish)
    void onClick_rl_finish() {
        releaseRent();
    }

    // 发布状态
    @OnClick(R.id.ll_post_status)
    void onClick_ll_post_status() {
        // Settings and listener are rebuilt on every tap. The item order must match POST_STATUS
        // because the picked position is stored directly as the index.
        pickerUiView.setSettings(new PickerUISettings.Builder()
                .withItems(Arrays.asList(POST_STATUS))
                .withBackgroundColor(Color.parseColor("#FFFFFF"))
                .build());
        pickerUiView.setOnClickItemPickerUIListener(new PickerUI.PickerUIItemClickListener() {
            @Override
            public void onItemClickPickerUI(int which, int position, String valueResult) {
                // position indexes POST_STATUS and valueResult is its text, so the label and
                // mPostStatus stay in step.
                mPostStatus = position;
                tvPostStatus.setText(valueResult);
            }
        });
        pickerUiView.slide(mPostStatus);
    }

    // 出租开始、结束时间
    @OnClick({R.id.rl_start_time, R.id.rl_end_time})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_start_time:
                showTimePopupWindow(tvStartTime);
                break;
            case R.id.rl_end_time:
                showTimePopupWindow(tvEndTime);
                break;
        }
    }

    /**
     * 底部弹出时间选择，确定后把时间写入 textView
     */
    private void showTimePopupWindow(final TextView textView) {
        // Inflated without a parent. WheelMain casts this root to ViewGroup and appends its
        // wheels, so the layout's root must be a ViewGroup.
        View menuView = LayoutInflater.from(this).inflate(R.layout.show_popup_window, null);
        final PopupWindow mPopupWindow = new PopupWindow(menuView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final WheelMain wheelMain = new WheelMain(menuView, true);
        // Set before initDateTimePicker, which only scales the wheel text when screenheight is
        // positive.
        wheelMain.screenheight = new ScreenInfo(this).getHeight();
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, which is what initDateTimePicker expects; the picker opens
        // on the current minute.
        wheelMain.initDateTimePicker(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DATE), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
        mPopupWindow.setAnimationStyle(R.style.AnimationPreview);
        mPopupWindow.setFocusable(true);
        // A non-null background together with focusable lets the popup be dismissed by a touch
        // outside it.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.showAtLocation(textView, Gravity.BOTTOM, 0, 0);
        menuView.findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
        menuView.findViewById(R.id.tv_ensure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getTime already yields yyyy-MM-dd HH:mm. formateStringH reparses it with the
                // same pattern and returns it unchanged if parsing fails.
                textView.setText(DateUtils.formateStringH(wheelMain.getTime(), "yyyy-MM-dd HH:mm"));
                mPopupWindow.dismiss();
            }
        });
    }

    // 发布出租
    public void releaseRent() {
        // The outer try swallows any exception raised while building or sending the request, so
        // such a failure shows no message.
        try {
            LecoOkHttpUtil mLecoOkHttpUtil = new LecoOkHttpUtil(this);
            String token = SPUtility.getString(this, "name_loginbean", "key_loginbean_token");
            // Fields are sent as typed with no checks. An unpicked time sends whatever text the
            // TextView already holds, and mPostStatus 0 (publish) becomes status "1".
            LecoOkHttpUtil.post()
                    .url(UrlConst.DOMAIN + UrlConst.API + UrlConst.RELEASERENT)
                    .addParams("token", token)
                    .addParams("price", etRentPrice.getText().toString())
                    .addParams("phone", etRentPhone.getText().toString())
                    .addParams("skill", etRentContext.getText().toString())
                    .addParams("description", rtOtherDescribe.getText().toString())
                    .addParams("starttime", tvStartTime.getText().toString())
                    .addParams("endtime", tvEndTime.getText().toString())
                    .addParams("status", mPostStatus == 0 ? "1" : "0")
                    .build()
                    .execute(mLecoOkHttpUtil, new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            showToast("发布失败，请检查网络后重试");

                        }

                        @Override
                        public void onResponse(String response) {
                            try {
                                JsonResult bean = new Gson().fromJson(response, JsonResult.class);
                                // Status 1 shows the message and closes. Status 0 shows it and
                                // re-logs in on the expired-token text. Other statuses and parse
                                // failures do nothing.
                                if (bean.getStatus() == 1) {
                                    showToast(bean.getMessage());
                                    finish();
                                } else if (bean.getStatus() == 0) {
                                    showToast(bean.getMessage());
                                    if (bean.getMessage().trim().startsWith("你的token已过期")) {
                                        new LoginHelper().reLogin(ReleaseRentActivity.this);
                                    }
                                }
                            } catch (Exception e) {
                            }
                        }
                    });
        } catch (Exception e) {

        }
    }
}
