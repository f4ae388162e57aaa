/*
 * Shows the user's privacy switches in a list and saves them back to the server. On creation,
 * initData posts the stored login token, turns the response into a list adapter and records the
 * current switch states as text in isSelected. Each tap on a row flips that row's on/off images
 * and rewrites the matching entry in isSelected. Pressing the finish row calls saveData, which
 * first runs parseState to turn isSelected into the four per-option fields and then posts them
 * with the token. An expired-token message from either request sends the user to log in again.
 */
package com.solrario.encounter.activity.mine_fragment.editorData;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.solrario.encounter.R;
import com.solrario.encounter.activity.base.BaseActivity;
import com.solrario.encounter.adapter.listview.PrivacyProtectionListAdapter;
import com.solrario.encounter.bean.gson.BasicInformationFillBean;
import com.solrario.encounter.bean.gson.JsonResult;
import com.solrario.encounter.constant.UrlConst;
import com.solrario.encounter.utility.data.SPUtility;
import com.solrario.encounter.utility.ui.LoginHelper;
import com.solrario.encounter.utility.util.LecoOkHttpUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class PrivacyProtectionActivity extends BaseActivity {
    @BindView(R.id.rl_return_back)
    RelativeLayout rlReturnBack;
    @BindView(R.id.rl_finish)
    RelativeLayout rlFinish;
    @BindView(R.id.lv_privacy_protection)
    ListView lvPrivacyProtection;

    private LecoOkHttpUtil mLecoOkHttpUtil;
    /**
     * Holds the switch states as "name-on" or "name-off" entries joined by "|". This default, with
     * every option off, is what gets parsed if saving happens before the profile has loaded.
     */
    private String isSelected = "hide_essay-off|hide_phone-off|hide_photo-off|hide_search-off";
    /**
     * Filled by parseState with "on" when the option is switched on and "" otherwise; it is sent
     * as the matching privacy[...] form value.
     */
    private String essayState = "";
    private String phoneState = "";
    private String photoState = "";
    private String searchState = "";

    @Override
    protected int getResLayout() {
        return R.layout.activity_privacy_protection;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Loading starts as soon as the activity is created, and the list stays empty until the
        // response arrives.
        initData();
    }

    @OnClick(R.id.rl_return_back)
    void onClick_rl_return_back() {
        finish();
    }

    @OnClick(R.id.rl_finish)
    void onClick_rl_finish() {
        saveData();
    }

    /**
     * 保存隐私设置
     */
    private void saveData() {
        try {
            // A new helper is made on each save and kept in the field; initData uses its own local
            // helper instead.
            mLecoOkHttpUtil = new LecoOkHttpUtil(this);

            // 登录信息
            String token = SPUtility.getString(this, "name_loginbean", "key_loginbean_token");
            // 解析
            parseState();
            // 联网
            String url = UrlConst.DOMAIN + "api100/member/profile";
            mLecoOkHttpUtil.post().url(url)
                    // 登录令牌
                    .addParams("token", token)
                    // 类型: 隐私选项
                    .addParams("type", "privacy")
                    // 不让看论文
                    .addParams("privacy[hide_essay]", essayState)
                    // 不让看电话
                    .addParams("privacy[hide_phone]", phoneState)
                    // 不让看照片
                    .addParams("privacy[hide_photo]", photoState)
                    // 不让看搜索
                    .addParams("privacy[hide_search]", searchState)
                    .build()
                    .execute(mLecoOkHttpUtil, new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            showToast("保存失败");
                        }

                        @Override
                        public void onResponse(String response) {
                            try {
                                // 实例化 Gson
                                Gson gson = new Gson();
                                // 解析
                                JsonResult bean = gson.fromJson(response, JsonResult.class);
                                // 判断
                                if (bean.getStatus() == 1) {
                                    // 显示信息
                                    showToast(bean.getMessage());
                                } else if (bean.getStatus() == 0) {
                                    // 显示错误信息
                                    showToast(bean.getMessage());
                                    // 判断错误信息
                                    if (bean
                                            .getMessage()
                                            .trim()
                                            .startsWith("你的token已过期")) {
                                        // 重新登录
                                        new LoginHelper().reLogin(PrivacyProtectionActivity.this);
                                    }
                                }
                            } catch (Exception e) {
                                // Covers a response that is not valid JSON and a null message.
                                showToast("保存失败");
                            }
                        }
                    });
        } catch (Exception e) {
            showToast("保存失败");
        }
    }

    private void initData() {
        try {
            LecoOkHttpUtil mLecoOkHttpUtil = new LecoOkHttpUtil(this);
            String token = SPUtility.getString(this, "name_loginbean", "key_loginbean_token");

            String url = UrlConst.DOMAIN + "api100/member/get_profile_info";
            mLecoOkHttpUtil.post().url(url)
                    .addParams("token", token)
                    .build()
                    .execute(mLecoOkHttpUtil, new StringCallback() {
                        // Network failures are ignored here, which leaves the list empty with no
                        // message.
                        @Override
                        public void onError(Call call, Exception e) {

                        }

                        @Override
                        public void onResponse(String response) {
                            try {
                                //服务器端返回json对象
                                Gson gson = new Gson();
                                // The server may send an empty array for info or false for
                                // privacyArr. Rewriting both to empty objects lets Gson map them
                                // into object fields instead of failing to parse.
                                BasicInformationFillBean bean = gson.fromJson(response.replace("\"info\":[]", "\"info\":{}").replace("\"privacyArr\":false", "\"privacyArr\":{}"), BasicInformationFillBean.class);
                                if (bean.getStatus() == 1) {
                                    List<BasicInformationFillBean.InfoBean.PrivacyTypeBean> privacyTypeList = bean.getInfo().getPrivacyType();
                                    BasicInformationFillBean.InfoBean.PrivacyArrBean privacyArrList = bean.getInfo().getPrivacyArr();
                                    // The toggle and parse steps only find entries if this text
                                    // follows the same "name-on"/"name-off" pattern as the
                                    // default.
                                    isSelected = privacyArrList.toString();

                                    PrivacyProtectionListAdapter mAdapter = new PrivacyProtectionListAdapter(PrivacyProtectionActivity.this, privacyTypeList, privacyArrList, R.layout.item_privacy_protection_list);
                                    lvPrivacyProtection.setAdapter(mAdapter);
                                    lvPrivacyProtection.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                            ImageView iv_switch_open = (ImageView) view.findViewById(R.id.iv_switch_open);
                                            ImageView iv_switch_close = (ImageView) view.findViewById(R.id.iv_switch_close);
                                            // The open image's tag holds the option name, e.g.
                                            // "hide_phone", which is matched against the entries
                                            // in isSelected.
                                            String tag = iv_switch_open.getTag().toString();
                                            // If the open image is visible, the switch is
                                            // currently on, so the tap turns it off:
                                            // "hide_phone-on" becomes "hide_phone-off". A name
                                            // with no matching entry leaves isSelected unchanged,
                                            // although the images still flip.
                                            if (iv_switch_open.getVisibility() == View.VISIBLE) {
                                                iv_switch_open.setVisibility(View.GONE);
                                                iv_switch_close.setVisibility(View.VISIBLE);
                                                isSelected = isSelected.replace(tag + "-on", tag + "-off");
                                            } else {
                                                iv_switch_open.setVisibility(View.VISIBLE);
                                                iv_switch_close.setVisibility(View.GONE);
                                                isSelected = isSelected.replace(tag + "-off", tag + "-on");
                                            }
                                        }
                                    });
                                } else if (bean.getStatus() == 0) {
                                    showToast(bean.getMessage());
                                    if (bean.getMessage().trim().startsWith("你的token已过期")) {
                                        new LoginHelper().reLogin(PrivacyProtectionActivity.this);
                                    }
                                }
                            } catch (Exception e) {
                                showToast("加载失败");
                            }
                        }
                    });
        } catch (Exception e) {
            showToast("加载失败");
        }
    }

    /**
     * Example: "hide_essay-on|hide_phone-off" sets essayState to "on" and phoneState to "". Names
     * that are not listed keep their previous values, and unknown names are skipped.
     */
    private void parseState() {
        // 分割
        String[] split = isSelected.split("\\|");
        for (int i = 0; i < split.length; i++) {
            // An entry with a known name but no "-" makes split1[1] throw, which saveData catches
            // and reports as a failed save.
            String[] split1 = split[i].split("-");
            // 判断
            switch (split1[0]) {
                case "hide_phone":
                    // 判断
                    phoneState = (split1[1].equals("on") ? split1[1] : "");
                    break;
                case "hide_essay":
                    // 判断
                    essayState = (split1[1].equals("on") ? split1[1] : "");
                    break;
                case "hide_photo":
                    // 判断
                    photoState = (split1[1].equals("on") ? split1[1] : "");
                    break;
                case "hide_search":
                    // 判断
                    searchState = (split1[1].equals("on") ? split1[1] : "");
                    break;
            }
        }
    }
}
