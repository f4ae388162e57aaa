/*
 * Loads the member's dating preferences from the server, shows five tag groups as multi-select
 * grids, and posts the chosen tags back when the finish bar is tapped. onCreate calls obtainData.
 * Its response fills each grid's adapter, seeds the matching mUpdateField string from the server's
 * current selections and installs a toggle listener. Those five strings are the state the methods
 * share: the click handlers rewrite them through addUpdateField and removeUpdateField, and
 * onClick_rl_finish sends them as the yhhd, qmgx, yhmd, yhsj and yhqw parameters. In either
 * request, a status of 0 whose message starts with the token-expired text hands control to
 * LoginHelper for a fresh login.
 */
package com.solrario.encounter.activity.mine_fragment.editorData;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.solrario.encounter.R;
import com.solrario.encounter.activity.base.BaseActivity;
import com.solrario.encounter.adapter.gridview.MineGridAdapter;
import com.solrario.encounter.adapter.gridview.MineGridItem;
import com.solrario.encounter.bean.gson.BasicInformationFillBean;
import com.solrario.encounter.bean.gson.JsonResult;
import com.solrario.encounter.constant.UrlConst;
import com.solrario.encounter.utility.data.SPUtility;
import com.solrario.encounter.utility.data.StringUtils;
import com.solrario.encounter.utility.ui.LoginHelper;
import com.solrario.encounter.utility.ui.MyDataGridView;
import com.solrario.encounter.utility.util.LecoOkHttpUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class SecretLanguageActivity extends BaseActivity {
    @BindView(R.id.rl_return_back)
    RelativeLayout rlReturnBack;
    @BindView(R.id.rl_finish)
    RelativeLayout rlFinish;

    /**
     * Each grid below shows one tag group, and the selection shown in it is mirrored in the
     * mUpdateField string of the same group.
     */
    @BindView(R.id.mdgv_meet_activity)
    MyDataGridView mdgvMeetActivity;//相识的途径
    @BindView(R.id.mdgv_intimate_relationship)
    MyDataGridView mdgvIntimateRelationship;//亲密度
    @BindView(R.id.mdgv_who_pay)
    MyDataGridView mdgvWhoPay;//谁来买单
    @BindView(R.id.mdgv_meet_time)
    MyDataGridView mdgvMeetTime;//约见时间
    @BindView(R.id.mdgv_meet_hope)
    MyDataGridView mdgvMeetHope;//约见期望

    //更新字段相关
    private String mUpdateFieldYhhd;//用户活动
    /**
     * These five strings each hold tag names joined by commas, such as "a,b". They stay null until
     * obtainData's response sets them, and every tap replaces the whole string with a rebuilt one.
     */
    private String mUpdateFieldQmgx;//亲密关系
    private String mUpdateFieldYhmd;//用户买单
    private String mUpdateFieldYhsj;//用户时间
    private String mUpdateFieldYhqw;//用户期望

    /**
     * Only the load request uses this field; the save request builds its own local instance.
     */
    private LecoOkHttpUtil mLecoOkHttpUtil;

    @Override
    protected int getResLayout() {
        return R.layout.activity_mine_secret_language;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loading starts as soon as the activity is created, and the grids stay empty until the
        // response arrives.
        obtainData();
    }

    @OnClick(R.id.rl_return_back)
    void onClick_rl_return_back() {
        // Leaves without sending anything, so selections made since loading are not saved.
        finish();
    }

    @OnClick(R.id.rl_finish)
    void onClick_rl_finish() {
        // Posts all five selection strings in one request with type loveinfo. The reply only
        // produces a toast, and the grids are not reloaded, so the local state stays as the user
        // left it.
        try {
            LecoOkHttpUtil lecoOkHttpUtil = new LecoOkHttpUtil(SecretLanguageActivity.this);
            // The token is read from the same shared-preferences name and key as in obtainData.
            String token = SPUtility.getString(this, "name_loginbean", "key_loginbean_token");
            String url = UrlConst.DOMAIN + "api100/member/profile";
            LecoOkHttpUtil.post().url(url)
                    .addParams("token", token)
                    .addParams("type", "loveinfo")
                    .addParams("yhhd", mUpdateFieldYhhd)
                    .addParams("qmgx", mUpdateFieldQmgx)
                    .addParams("yhmd", mUpdateFieldYhmd)
                    .addParams("yhsj", mUpdateFieldYhsj)
                    .addParams("yhqw", mUpdateFieldYhqw)
                    .build()
                    .execute(lecoOkHttpUtil, new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            // Called when the request itself fails, before any body is parsed.
                            showToast("保存失败");
                        }

                        @Override
                        public void onResponse(String response) {
                            try {
                                Gson gson = new Gson();
                                JsonResult jr = gson.fromJson(response, JsonResult.class);
                                // Status 1 and status 0 both show the server's message; any other
                                // status shows nothing.
                                if (jr.getStatus() == 1) {
                                    showToast(jr.getMessage());
                                } else if (jr.getStatus() == 0) {
                                    showToast(jr.getMessage());
                                    // Only a message beginning with the token-expired text
                                    // triggers a new login. Other failures just show the toast.
                                    if (jr.getMessage().trim().startsWith("你的token已过期")) {
                                        new LoginHelper().reLogin(SecretLanguageActivity.this);
                                    }
                                }
                            } catch (Exception e) {
                                // Reached when the body does not parse into JsonResult, or when a
                                // value read from it, such as the message, is null.
                                showToast("保存失败");
                            }
                        }
                    });
        } catch (Exception e) {
            // Catches exceptions thrown while the request is being built or sent.
            showToast("保存失败");
        }
    }

    //获得数据
    private void obtainData() {
        try {
            mLecoOkHttpUtil = new LecoOkHttpUtil(SecretLanguageActivity.this);
            String token = SPUtility.getString(this, "name_loginbean", "key_loginbean_token");
            // This one response carries both the tag lists for every group (tagArr) and the
            // member's current choices (selected).
            String url = UrlConst.DOMAIN + "api100/member/get_profile_info";
            LecoOkHttpUtil.post().url(url)
                    .addParams("token", token)
                    .build()
                    .execute(mLecoOkHttpUtil, new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            showToast("加载失败");
                        }

                        @Override
                        public void onResponse(String response) {
                            Gson gson = new Gson();
                            // An empty "info" array and a false privacyArr become "{}". This lets
                            // Gson read those keys as objects.
                            response = response.replace("\"info\":[]", "\"info\":{}")
                                    .replace("\"privacyArr\":false", "\"privacyArr\":{}");
                            BasicInformationFillBean bif;
                            try {
                                // On a parse failure the callback returns here, so no grid gets an
                                // adapter.
                                bif = gson.fromJson(response, BasicInformationFillBean.class);
                            } catch (Exception e) {
                                showToast("加载失败");
                                return;
                            }
                            // On status 1 the five groups are built the same way. Tag names from
                            // tagArr become grid items, the selected string seeds the field and
                            // marks the matching items, and then the adapter and toggle listener
                            // are set.
                            if (bif.getStatus() == 1) {
                                List<MineGridItem> dataListYhhd = new ArrayList<>();//用户活动
                                for (BasicInformationFillBean.InfoBean.TagArrBean.YhhdBean b : bif.getInfo().getTagArr().getYhhd()) {
                                    MineGridItem item = new MineGridItem();
                                    item.setText(b.getName());
                                    dataListYhhd.add(item);
                                }
                                mUpdateFieldYhhd = bif.getInfo().getSelected().getYhhd();
                                // Selection flags are placed on the items before the list is
                                // handed to the adapter.
                                initItemStatus(dataListYhhd, mUpdateFieldYhhd);
                                mdgvMeetActivity.setAdapter(new MineGridAdapter(SecretLanguageActivity.this, dataListYhhd, R.layout.item_mine_personal_info));
                                mdgvMeetActivity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        // The text view's tag holds the toggle state. "click"
                                        // means selected; null or any other value counts as
                                        // unselected, so each tap flips between the two.
                                        TextView textView = (TextView) view.findViewById(R.id.tv_item_mine_personal_info);
                                        ImageView imageViewGouxuan = (ImageView) view.findViewById(R.id.iv_gouxuan);
                                        if (textView.getTag() != null && textView.getTag().toString().equals("click")) {
                                            // This is the unselected look: grey text with the
                                            // check image hidden but still taking its space.
                                            textView.setTextColor(Color.parseColor("#4D4D4D"));
                                            imageViewGouxuan.setVisibility(View.INVISIBLE);
                                            textView.setTag("normal");
                                            // The field is updated by the label text, so it stores
                                            // display names rather than positions or ids.
                                            mUpdateFieldYhhd = removeUpdateField(mUpdateFieldYhhd, textView.getText().toString());
                                        } else {//未选中
                                            // This is the selected look: the pink text with the
                                            // check image shown.
                                            textView.setTextColor(Color.parseColor("#FF478B"));
                                            imageViewGouxuan.setVisibility(View.VISIBLE);
                                            textView.setTag("click");
                                            mUpdateFieldYhhd = addUpdateField(mUpdateFieldYhhd, textView.getText().toString());
                                        }
                                    }
                                });

                                // The intimacy group repeats the steps of the first group, writing
                                // to mUpdateFieldQmgx.
                                List<MineGridItem> dataListQmgx = new ArrayList<>();//亲密关系
                                for (BasicInformationFillBean.InfoBean.TagArrBean.QmgxBean b : bif.getInfo().getTagArr().getQmgx()) {
                                    MineGridItem item = new MineGridItem();
                                    item.setText(b.getName());
                                    dataListQmgx.add(item);
                                }
                                mUpdateFieldQmgx = bif.getInfo().getSelected().getQmgx();
                                initItemStatus(dataListQmgx, mUpdateFieldQmgx);
                                mdgvIntimateRelationship.setAdapter(new MineGridAdapter(SecretLanguageActivity.this, dataListQmgx, R.layout.item_mine_personal_info));
                                mdgvIntimateRelationship.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        TextView textView = (TextView) view.findViewById(R.id.tv_item_mine_personal_info);
                                        ImageView imageViewGouxuan = (ImageView) view.findViewById(R.id.iv_gouxuan);
                                        if (textView.getTag() != null && textView.getTag().toString().equals("click")) {
                                            textView.setTextColor(Color.parseColor("#4D4D4D"));
                                            imageViewGouxuan.setVisibility(View.INVISIBLE);
                                            textView.setTag("normal");
                                            mUpdateFieldQmgx = removeUpdateField(mUpdateFieldQmgx, textView.getText().toString());
                                        } else {//未选中
                                            textView.setTextColor(Color.parseColor("#FF478B"));
                                            imageViewGouxuan.setVisibility(View.VISIBLE);
                                            textView.setTag("click");
                                            mUpdateFieldQmgx = addUpdateField(mUpdateFieldQmgx, textView.getText().toString());
                                        }
                                    }
                                });

                                // The who-pays group repeats the same steps, writing to
                                // mUpdateFieldYhmd.
                                List<MineGridItem> dataListYhmd = new ArrayList<>();//用户买单
                                for (BasicInformationFillBean.InfoBean.TagArrBean.YhmdBean b : bif.getInfo().getTagArr().getYhmd()) {
                                    MineGridItem item = new MineGridItem();
                                    item.setText(b.getName());
                                    dataListYhmd.add(item);
                                }
                                mUpdateFieldYhmd = bif.getInfo().getSelected().getYhmd();
                                initItemStatus(dataListYhmd, mUpdateFieldYhmd);
                                mdgvWhoPay.setAdapter(new MineGridAdapter(SecretLanguageActivity.this, dataListYhmd, R.layout.item_mine_personal_info));
                                mdgvWhoPay.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        TextView textView = (TextView) view.findViewById(R.id.tv_item_mine_personal_info);
                                        ImageView imageViewGouxuan = (ImageView) view.findViewById(R.id.iv_gouxuan);
                                        if (textView.getTag() != null && textView.getTag().toString().equals("click")) {
                                            textView.setTextColor(Color.parseColor("#4D4D4D"));
                                            imageViewGouxuan.setVisibility(View.INVISIBLE);
                                            textView.setTag("normal");
                                            mUpdateFieldYhmd = removeUpdateField(mUpdateFieldYhmd, textView.getText().toString());
                                        } else {//未选中
                                            textView.setTextColor(Color.parseColor("#FF478B"));
                                            imageViewGouxuan.setVisibility(View.VISIBLE);
                                            textView.setTag("click");
                                            mUpdateFieldYhmd = addUpdateField(mUpdateFieldYhmd, textView.getText().toString());
                                        }
                                    }
                                });

                                // The meeting-time group repeats the same steps, writing to
                                // mUpdateFieldYhsj.
                                List<MineGridItem> dataListYhsj = new ArrayList<>();//用户时间
                                for (BasicInformationFillBean.InfoBean.TagArrBean.YhsjBean b : bif.getInfo().getTagArr().getYhsj()) {
                                    MineGridItem item = new MineGridItem();
                                    item.setText(b.getName());
                                    dataListYhsj.add(item);
                                }
                                mUpdateFieldYhsj = bif.getInfo().getSelected().getYhsj();
                                initItemStatus(dataListYhsj, mUpdateFieldYhsj);
                                mdgvMeetTime.setAdapter(new MineGridAdapter(SecretLanguageActivity.this, dataListYhsj, R.layout.item_mine_personal_info));
                                mdgvMeetTime.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        TextView textView = (TextView) view.findViewById(R.id.tv_item_mine_personal_info);
                                        ImageView imageViewGouxuan = (ImageView) view.findViewById(R.id.iv_gouxuan);
                                        if (textView.getTag() != null && textView.getTag().toString().equals("click")) {
                                            textView.setTextColor(Color.parseColor("#4D4D4D"));
                                            imageViewGouxuan.setVisibility(View.INVISIBLE);
                                            textView.setTag("normal");
                                            mUpdateFieldYhsj = removeUpdateField(mUpdateFieldYhsj, textView.getText().toString());
                                        } else {//未选中
                                            textView.setTextColor(Color.parseColor("#FF478B"));
                                            imageViewGouxuan.setVisibility(View.VISIBLE);
                                            textView.setTag("click");
                                            mUpdateFieldYhsj = addUpdateField(mUpdateFieldYhsj, textView.getText().toString());
                                        }
                                    }
                                });

                                // The meeting-hope group repeats the same steps, writing to
                                // mUpdateFieldYhqw.
                                List<MineGridItem> dataListYhqw = new ArrayList<>();//用户期望
                                for (BasicInformationFillBean.InfoBean.TagArrBean.YhqwBean b : bif.getInfo().getTagArr().getYhqw()) {
                                    MineGridItem item = new MineGridItem();
                                    item.setText(b.getName());
                                    dataListYhqw.add(item);
                                }
                                mUpdateFieldYhqw = bif.getInfo().getSelected().getYhqw();
                                initItemStatus(dataListYhqw, mUpdateFieldYhqw);
                                mdgvMeetHope.setAdapter(new MineGridAdapter(SecretLanguageActivity.this, dataListYhqw, R.layout.item_mine_personal_info));
                                mdgvMeetHope.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        TextView textView = (TextView) view.findViewById(R.id.tv_item_mine_personal_info);
                                        ImageView imageViewGouxuan = (ImageView) view.findViewById(R.id.iv_gouxuan);
                                        if (textView.getTag() != null && textView.getTag().toString().equals("click")) {
                                            textView.setTextColor(Color.parseColor("#4D4D4D"));
                                            imageViewGouxuan.setVisibility(View.INVISIBLE);
                                            textView.setTag("normal");
                                            mUpdateFieldYhqw = removeUpdateField(mUpdateFieldYhqw, textView.getText().toString());
                                        } else {//未选中
                                            textView.setTextColor(Color.parseColor("#FF478B"));
                                            imageViewGouxuan.setVisibility(View.VISIBLE);
                                            textView.setTag("click");
                                            mUpdateFieldYhqw = addUpdateField(mUpdateFieldYhqw, textView.getText().toString());
                                        }
                                    }
                                });
                            } else if (bif.getStatus() == 0) {
                                // A status 0 load shows the server message and leaves the grids
                                // empty. The token check then matches the one in the save
                                // callback.
                                showToast(bif.getMessage());
                                if (bif.getMessage().trim().startsWith("你的token已过期")) {
                                    new LoginHelper().reLogin(SecretLanguageActivity.this);
                                }
                            }
                        }
                    });
        } catch (Exception e) {
        }
    }

    //添加选中标签到更新字段
    private String addUpdateField(String updateField, String value) {
        // Appends value to the comma list and returns the new string. An empty updateField yields
        // just value, and an empty value returns updateField unchanged. No check is made for an
        // existing copy of value, so the caller's toggle state decides when this runs.
        if (!StringUtils.isEmpty(value)) {//value不能为空
            if (StringUtils.isEmpty(updateField)) {//更新字段为空
                updateField = value;
            } else {//更新字段不为空
                // Splitting and dropping empty tokens tidies the list. For example, "a,,b" plus
                // "c" gives ["a","","b"], then ["a","b","c"], then "a,b,c".
                String[] tempField = updateField.split(",");
                List<String> targetList = new ArrayList<>();
                for (String t : tempField) {
                    if (!StringUtils.isEmpty(t)) {
                        targetList.add(t);
                    }
                }
                targetList.add(value);
                // The kept tokens are joined again by concatStringsWSep, with "," as the
                // separator.
                updateField = StringUtils.concatStringsWSep(targetList, ",");
            }
        }
        return updateField;
    }

    //删除非选中标签到更新字段
    private String removeUpdateField(String updateField, String value) {
        // Drops every token equal to value and returns the rebuilt list, or "" when updateField is
        // empty. The contains test works on the raw string, so it also passes for a substring:
        // "ab,c" with value "a" passes, no token equals "a", and the result is just "ab,c"
        // rebuilt.
        if (!StringUtils.isEmpty(value)) {//value不能为空
            if (StringUtils.isEmpty(updateField)) {//更新字段为空
                updateField = "";
            } else {//更新字段不为空
                if (updateField.contains(value)) {
                    String[] tempField = updateField.split(",");
                    List<String> targetList = new ArrayList<>();
                    for (String t : tempField) {
                        // The test uses exact equality and keeps no empty tokens, so every copy is
                        // removed: "a,b,a" minus "a" gives "b".
                        if (!StringUtils.isEmpty(t) && !t.equals(value)) {
                            targetList.add(t);
                        }
                    }
                    updateField = StringUtils.concatStringsWSep(targetList, ",");
                }
            }
        }
        return updateField;
    }

    //初始化标签状态
    private void initItemStatus(List<MineGridItem> dataList, String updateField) {
        // Marks each item whose text equals one of the comma-separated names. Items are never
        // unmarked here, and an empty field leaves every item as it is.
        if (!StringUtils.isEmpty(updateField)) {
            String[] fields = updateField.split(",");
            // String.split drops trailing empty strings, so a field of just "," gives a
            // zero-length array and nothing is marked.
            if (fields.length == 0) return;
            for (MineGridItem item : dataList) {
                for (String f : fields) {
                    // The match is exact and case-sensitive. The break stops at the first name
                    // that matches, since one match is enough to mark the item.
                    if (item.getText().equals(f)) {
                        item.setSelected(true);
                        break;
                    }
                }
            }
        }
    }
}
