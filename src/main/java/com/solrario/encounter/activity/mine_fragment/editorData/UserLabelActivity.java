/*
 * Lets the user choose up to five profile tags. It loads recommended tags and the user's saved
 * tags from the server, shows the recommended ones in a grid, and fills five fixed label slots
 * from the in-memory list mTagListValue. Tapping a grid item adds its name to the list and to the
 * first empty slot; tapping a slot removes that name and redraws every slot from the list. The
 * finish button posts the list through StringUtils.listToString and closes the screen when the
 * server answers with status 1. initView runs before initData because the response callback
 * redraws the slots through the list that initView fills.
 */
package com.solrario.encounter.activity.mine_fragment.editorData;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.solrario.encounter.R;
import com.solrario.encounter.activity.base.BaseActivity;
import com.solrario.encounter.adapter.gridview.UserLabelGridAdapter;
import com.solrario.encounter.bean.gson.BasicInformationFillBean;
import com.solrario.encounter.bean.gson.JsonResult;
import com.solrario.encounter.constant.UrlConst;
import com.solrario.encounter.utility.data.SPUtility;
import com.solrario.encounter.utility.ui.LoginHelper;
import com.solrario.encounter.utility.util.LecoOkHttpUtil;
import com.solrario.encounter.utility.util.NoScrollGridView;
import com.solrario.encounter.utility.util.StringUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class UserLabelActivity extends BaseActivity {
    @Override
    protected int getResLayout() {
        return R.layout.activity_mine_label;
    }

    /**
     * Each label slot is a RelativeLayout with its TextView as child 0; checkTagValue reads the
     * text through getChildAt(0) and RebondTagList reaches the container through getParent, so
     * both rely on this pairing.
     */
    @BindView(R.id.rl_return_back)
    RelativeLayout rlReturnBack;
    @BindView(R.id.rl_finish)
    RelativeLayout rlFinish;
    @BindView(R.id.ngv_user_label)
    NoScrollGridView ngvUserLabel;
    @BindView(R.id.tv_label_1)
    TextView tvLabel1;
    @BindView(R.id.rl_label_1)
    RelativeLayout rlLabel1;
    @BindView(R.id.tv_label_2)
    TextView tvLabel2;
    @BindView(R.id.rl_label_2)
    RelativeLayout rlLabel2;
    @BindView(R.id.tv_label_3)
    TextView tvLabel3;
    @BindView(R.id.rl_label_3)
    RelativeLayout rlLabel3;
    @BindView(R.id.tv_label_4)
    TextView tvLabel4;
    @BindView(R.id.rl_label_4)
    RelativeLayout rlLabel4;
    @BindView(R.id.tv_label_5)
    TextView tvLabel5;
    @BindView(R.id.rl_label_5)
    RelativeLayout rlLabel5;

    // 存放当前所有的标签
    private List<String> mTagListValue = new ArrayList<>();
    // 存放标签控件
    private List<TextView> mTagTextView = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The slot TextViews are registered before the request starts, so they are in place when
        // the asynchronous response binds saved tags.
        initView();
        initData();
    }

    @OnClick(R.id.rl_return_back)
    void onClick_rl_return_back() {
        finish();
    }

    @OnClick(R.id.rl_finish)
    void onClick_rl_finish() {
        upData();
    }

    /**
     * Each of the five slot containers is passed to checkTagValue, which reads the slot's text
     * from it.
     */
    @OnClick({R.id.rl_label_1, R.id.rl_label_2, R.id.rl_label_3, R.id.rl_label_4, R.id.rl_label_5})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_label_1:
                checkTagValue(rlLabel1);
                break;
            case R.id.rl_label_2:
                checkTagValue(rlLabel2);
                break;
            case R.id.rl_label_3:
                checkTagValue(rlLabel3);
                break;
            case R.id.rl_label_4:
                checkTagValue(rlLabel4);
                break;
            case R.id.rl_label_5:
                checkTagValue(rlLabel5);
                break;
        }
    }

    /**
     * 移除被点击的标签值
     */
    private void checkTagValue(RelativeLayout rlLabel) {
        // An empty text means the slot is unused, so tapping a blank slot changes nothing.
        TextView tv = (TextView) rlLabel.getChildAt(0);
        String name = tv.getText().toString();
        // 根据文本值进行显示判断
        if (!name.equals("")) {
            // Searches from the end and removes only the last matching entry. For example, a list
            // [a, b, a] from saved tags with "a" tapped becomes [a, b].
            for (int i = mTagListValue.size() - 1; i >= 0; i--) {
                if (mTagListValue.get(i).equals(name)) {
                    mTagListValue.remove(i);
                    break;
                }
            }
            // Redrawing from the list closes the gap. For example, removing "b" from [a, b, c]
            // leaves slots 1 and 2 showing a and c, with slots 3 to 5 hidden.
            RebondTagList();
        }
    }

    /**
     * 重绑标签列表
     */
    private void RebondTagList() {
        // Every slot is cleared and hidden first, so slots past the end of the list end up empty;
        // INVISIBLE keeps their layout space.
        for (TextView item : mTagTextView) {
            item.setText("");
            ((RelativeLayout) item.getParent()).setVisibility(View.INVISIBLE);
        }
        // Slot i shows list entry i, so the list must hold at most five entries, one for each
        // registered slot.
        for (int i = 0; i < mTagListValue.size(); i++) {
            mTagTextView.get(i).setText(mTagListValue.get(i));
            ((RelativeLayout) mTagTextView.get(i).getParent()).setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置标签值
     */
    private void setTagView(BasicInformationFillBean.InfoBean.RecTagBean bean) {
        // Duplicate names are refused with a toast, and a new name is added only while the list
        // holds fewer than five.
        if (mTagListValue.contains(bean.getName())) {
            showToast("该标签已存在，请重新选择！");
        } else {
            if (mTagListValue.size() != 5) {
                mTagListValue.add(bean.getName());
                // Removals redraw the slots from the list, so filled slots stay packed at the
                // front and the first empty slot matches the new name's list index.
                for (TextView item : mTagTextView) {
                    if (item.getText().toString().equals("")) {
                        if (!item.getText().toString().equals(bean.getName())) {
                            item.setText(bean.getName());
                            ((RelativeLayout) item.getParent()).setVisibility(View.VISIBLE);
                            break;
                        }
                    }
                }
            } else {
                showToast("标签数量已达上限！");
            }
        }
    }

    /**
     * Order matters here: a TextView's index in mTagTextView is the slot position RebondTagList
     * uses for the same list index.
     */
    private void initView() {
        mTagTextView.add(tvLabel1);
        mTagTextView.add(tvLabel2);
        mTagTextView.add(tvLabel3);
        mTagTextView.add(tvLabel4);
        mTagTextView.add(tvLabel5);
    }

    /**
     * Posts the stored login token to the profile-info endpoint. Request errors and parse errors
     * are both swallowed, which leaves the grid and the slots empty.
     */
    private void initData() {
        try {
            LecoOkHttpUtil lecoOkHttpUtil = new LecoOkHttpUtil(this);
            String token = SPUtility.getString(this, "name_loginbean", "key_loginbean_token");
            LecoOkHttpUtil.post()
                    .url(UrlConst.DOMAIN + "api100/member/get_profile_info")
                    .addParams("token", token)
                    .build().execute(lecoOkHttpUtil, new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {

                }

                @Override
                public void onResponse(String response) {
                    try {
                        Gson gson = new Gson();
                        // An empty "info" array and a false privacyArr become "{}" before Gson
                        // parses it.
                        response = response.replace("\"info\":[]", "\"info\":{}");
                        response = response.replace("\"privacyArr\":false", "\"privacyArr\":{}");
                        BasicInformationFillBean bean = gson.fromJson(response, BasicInformationFillBean.class);
                        // Status 1 fills the grid and then the saved tags. Status 0 shows the
                        // server message and starts a re-login when that message says the token
                        // has expired.
                        if (bean.getStatus() == 1) {
                            List<BasicInformationFillBean.InfoBean.RecTagBean> recTagGrid = bean.getInfo().getRecTag();
                            ngvUserLabel.setAdapter(new UserLabelGridAdapter(
                                    UserLabelActivity.this,
                                    recTagGrid,
                                    R.layout.item_user_label_grid));
                            // The handler reads each item view's tag and casts it to RecTagBean,
                            // rather than indexing into recTagGrid by position.
                            ngvUserLabel.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    BasicInformationFillBean.InfoBean.RecTagBean bean = (BasicInformationFillBean.InfoBean.RecTagBean) view.getTag();
                                    setTagView(bean);
                                }
                            });
                            // Saved tags arrive as a single comma-separated string and are bound
                            // after the grid is set up.
                            String userTag = bean.getInfo().getUserTag();
                            bindData(userTag);
                        } else if (bean.getStatus() == 0) {
                            showToast(bean.getMessage());
                            // An expired token is detected only by this message prefix after
                            // trimming.
                            if (bean.getMessage().trim().startsWith("你的token已过期")) {
                                LoginHelper helper = new LoginHelper();
                                helper.reLogin(UserLabelActivity.this);
                            }
                        }
                    } catch (Exception e) {

                    }
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * 绑定已经设置好的数据
     */
    private void bindData(String userTag) {
        // A null or empty userTag leaves the list and slots untouched. Otherwise each
        // comma-separated part is appended to the existing list without checking for duplicates;
        // for example, "a,b" adds a and b, and then the slots are redrawn.
        if (!TextUtils.isEmpty(userTag)) {
            String[] split = userTag.split(",");
            for (int i = 0; i < split.length; i++) {
                mTagListValue.add(split[i]);
            }
            RebondTagList();
        }
    }

    /**
     * 提交修改标签数据
     */
    private void upData() {
        // Sends the current list as "tags" with type "taginfo". A network failure and an
        // unparsable response each show a toast, and the screen stays open unless the status is 1.
        try {
            LecoOkHttpUtil lecoOkHttpUtil = new LecoOkHttpUtil(this);
            String token = SPUtility.getString(this, "name_loginbean", "key_loginbean_token");
            LecoOkHttpUtil.post()
                    .url(UrlConst.DOMAIN + "api100/member/profile")
                    .addParams("token", token)
                    .addParams("type", "taginfo")
                    .addParams("tags", StringUtils.listToString(mTagListValue))
                    .build().execute(lecoOkHttpUtil, new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    showToast("网络异常，保存失败！");
                }

                @Override
                public void onResponse(String response) {
                    try {
                        Gson gson = new Gson();
                        JsonResult bean = gson.fromJson(response, JsonResult.class);
                        if (bean.getStatus() == 1) {
                            // On success the screen closes, and the server's message is still
                            // shown as a toast.
                            finish();
                            showToast(bean.getMessage());
                        } else if (bean.getStatus() == 0) {
                            showToast(bean.getMessage());
                            if (bean.getMessage().trim().startsWith("你的token已过期")) {
                                LoginHelper helper = new LoginHelper();
                                helper.reLogin(UserLabelActivity.this);
                            }
                        }
                    } catch (Exception e) {
                        showToast("保存失败，请重试！");
                    }
                }
            });
        } catch (Exception e) {

        }
    }
}
