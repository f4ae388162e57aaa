/*
 * Loads a member's profile tags from the server, shows seven categories as grids of toggleable
 * items, and posts the chosen items back. onCreate calls obtainData, which posts the stored login
 * token; its response callback builds each grid, seeds the matching mUpdateField string from
 * info.selected, and attaches a click listener. Each listener toggles one row's look and rewrites
 * that category's string through addUpdateField or removeUpdateField. The finish button sends all
 * seven strings together, so they hold real values only once the profile response has been
 * handled.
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

public class PersonalActivity extends BaseActivity {

    /**
     * Seven grids, one per tag category; obtainData fills each from the matching list under
     * info.tagArr and pairs it with the mUpdateField string of the same category (xuyao to this
     * grid, tigong to provide, jjgn to guanliang, zhufang to juzhu, and so on).
     */
    @BindView(R.id.mdgv_my_find)
    MyDataGridView mdgv_my_find;
    @BindView(R.id.mdgv_my_provide)
    MyDataGridView mdgv_my_provide;
    @BindView(R.id.mdgv_my_xingge)
    MyDataGridView mdgv_my_xingge;
    @BindView(R.id.mdgv_my_waiguan)
    MyDataGridView mdgv_my_waiguan;
    @BindView(R.id.mdgv_my_xingqu)
    MyDataGridView mdgv_my_xingqu;
    @BindView(R.id.mdgv_my_guanliang)
    MyDataGridView mdgv_my_guanliang;
    @BindView(R.id.mdgv_my_juzhu)
    MyDataGridView mdgv_my_juzhu;

    /**
     * Header buttons: back closes the screen without sending anything, while finish posts the
     * current selections.
     */
    @BindView(R.id.rl_return_back)
    RelativeLayout rlReturnBack;
    @BindView(R.id.rl_finish)
    RelativeLayout rlFinish;
    /**
     * Created in obtainData and passed to execute for the profile-load request; the save request
     * builds its own instance instead of reusing this one.
     */
    private LecoOkHttpUtil mLecoOkHttpUtil;

    /**
     * Layout resource for this screen; the BindView and OnClick ids above refer to views in it.
     */
    @Override
    protected int getResLayout() {
        return R.layout.activity_mine_personal_information;
    }

    /**
     * Current selection per category as a comma-separated list of item names, e.g. "a,b". Seeded
     * from info.selected when the profile loads, rewritten by the grid listeners, and sent as form
     * params on finish; before the load response arrives they are still null.
     */
    private String mUpdateFieldXuyao;
    private String mUpdateFieldTigong;
    private String mUpdateFieldXingge;
    private String mUpdateFieldWaimao;
    private String mUpdateFieldXingqu;
    private String mUpdateFieldJjgn;
    private String mUpdateFieldZhufang;

    /**
     * Starts the profile request as soon as the screen is created; the grids stay empty until the
     * response callback fills them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        obtainData();
    }

    @OnClick(R.id.rl_return_back)
    void onClick_rl_return_back() {
        this.finish();
    }

    /**
     * Posts the stored token, type "loveinfo" and all seven selection strings in one request, so a
     * save reflects every grid at once. On status 1 the server message is shown as a toast; a
     * status 0 whose message starts with the fixed prefix checked below sends the user through
     * LoginHelper.reLogin; any other status shows nothing.
     */
    @OnClick(R.id.rl_finish)
    void onClick_rl_finish() {
        try {
            LecoOkHttpUtil httpUtil = new LecoOkHttpUtil(PersonalActivity.this);
            // Token comes from the same preference file and key that obtainData uses.
            String token = SPUtility.getString(PersonalActivity.this, "name_loginbean", "key_loginbean_token");
            String url = UrlConst.DOMAIN + "api100/member/profile";
            LecoOkHttpUtil.post()
                    .url(url)
                    .addParams("token", token)
                    .addParams("type", "loveinfo")
                    .addParams("xuyao", mUpdateFieldXuyao)
                    .addParams("tigong", mUpdateFieldTigong)
                    .addParams("xingge", mUpdateFieldXingge)
                    .addParams("waimao", mUpdateFieldWaimao)
                    .addParams("jjgn", mUpdateFieldJjgn)
                    .addParams("zhufang", mUpdateFieldZhufang)
                    .addParams("xingqu", mUpdateFieldXingqu)
                    .build()
                    .execute(httpUtil, new StringCallback() {
                        // Network failures do nothing here: no message is shown and the selections
                        // stay as they were, so the user can press finish again.
                        @Override
                        public void onError(Call call, Exception e) {

                        }

                        @Override
                        public void onResponse(String response) {
                            try {
                                Gson gson = new Gson();
                                // Only status and message are read from the reply, so the generic
                                // JsonResult type is enough.
                                JsonResult bean = gson.fromJson(response, JsonResult.class);
                                if (bean.getStatus() == 1) {

                                    // Status 1 means the save was accepted; the server's own text
                                    // is shown as the toast.
                                    showToast(bean.getMessage());

                                } else if (bean.getStatus() == 0 && bean.getMessage().trim().startsWith("你的token已过期")) {
                                    LoginHelper loginHelper = new LoginHelper();
                                    loginHelper.reLogin(PersonalActivity.this);
                                }
                            } catch (Exception e) {
                            }
                        }
                    });
        } catch (Exception e) {
        }
    }

    /**
     * Fetches the profile with the stored token, then builds all grids inside one response
     * callback. Each of the seven categories runs the same four steps in order: turn the tag names
     * into MineGridItem rows, copy the saved selection string into its field, flag the matching
     * rows, then attach the adapter and a toggle listener.
     */
    private void obtainData() {

        try {
            mLecoOkHttpUtil = new LecoOkHttpUtil(this);
            String token = SPUtility.getString(PersonalActivity.this, "name_loginbean", "key_loginbean_token");
            LecoOkHttpUtil.post()
                    .url(UrlConst.DOMAIN + "api100/member/get_profile_info")
                    .addParams("token", token)
                    .build()
                    .execute(mLecoOkHttpUtil, new StringCallback() {
                        // On a failed request nothing is shown and the grids remain empty.
                        @Override
                        public void onError(Call call, Exception e) {

                        }

                        @Override
                        public void onResponse(String response) {

                            Gson gson = new Gson();

                            // Empty objects may arrive as [] or false; turn them into {} so Gson can parse them
                            BasicInformationFillBean bean = gson.fromJson(response.replace("\"info\":[]", "\"info\":{}").replace("\"privacyArr\":false", "\"privacyArr\":{}"), BasicInformationFillBean.class);

                            // Only status 1 builds the grids; status 0 with the fixed message
                            // prefix triggers a re-login, and any other status leaves the screen
                            // empty.
                            if (bean.getStatus() == 1) {

                                // One MineGridItem per tag holding only its display name; that
                                // name is also the value written into the selection string, so the
                                // server receives names, not ids.
                                List<MineGridItem> dataListXuyao = new ArrayList<MineGridItem>();
                                // Reused as the working item for all seven lists below.
                                MineGridItem item;
                                for (BasicInformationFillBean.InfoBean.TagArrBean.XuyaoBean b : bean.getInfo().getTagArr().getXuyao()) {
                                    item = new MineGridItem();
                                    item.setText(b.getName());
                                    dataListXuyao.add(item);
                                }

                                // Seeding the field from the server means an untouched grid is
                                // sent back with its previous selection on finish.
                                mUpdateFieldXuyao = bean.getInfo().getSelected().getXuyao();
                                // Runs before the adapter is created, so the rows arrive with
                                // their selected flags already set, e.g. selected "a,c" over tags
                                // a, b, c flags a and c.
                                initItemStatus(dataListXuyao, mUpdateFieldXuyao);

                                mdgv_my_find.setAdapter(new MineGridAdapter(PersonalActivity.this, dataListXuyao, R.layout.item_mine_personal_info));

                                // Toggle state is read from the row TextView's tag only: "click"
                                // means selected, null or "normal" means not, and MineGridItem's
                                // selected flag is not consulted here.
                                mdgv_my_find.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        // Both views are looked up inside the tapped row, so only
                                        // that cell changes appearance.
                                        TextView textView = (TextView) view.findViewById(R.id.tv_item_mine_personal_info);
                                        ImageView imageViewGouxuan = (ImageView) view.findViewById(R.id.iv_gouxuan);
                                        if (textView.getTag() != null && textView.getTag().toString().equals("click")) {
                                            // Deselect: grey text, hidden check image, tag back to
                                            // "normal", and the row's text removed from the
                                            // selection string.
                                            textView.setTextColor(Color.parseColor("#4D4D4D"));
                                            imageViewGouxuan.setVisibility(View.INVISIBLE);
                                            textView.setTag("normal");
                                            mUpdateFieldXuyao = removeUpdateField(mUpdateFieldXuyao, textView.getText().toString());
                                        } else {
                                            // Select: highlight colour, visible check image, tag
                                            // set to "click", and the row's text appended, e.g.
                                            // tapping "b" when the field is "a" gives "a,b";
                                            // tapping it again gives "a".
                                            textView.setTextColor(Color.parseColor("#FF478B"));
                                            imageViewGouxuan.setVisibility(View.VISIBLE);
                                            textView.setTag("click");
                                            mUpdateFieldXuyao = addUpdateField(mUpdateFieldXuyao, textView.getText().toString());
                                        }
                                    }
                                });


                                // Same four steps as the first grid, here for the tigong tags
                                // shown in mdgv_my_provide.
                                List<MineGridItem> dataListTigong = new ArrayList<MineGridItem>();

                                for (BasicInformationFillBean.InfoBean.TagArrBean.TigongBean b : bean.getInfo().getTagArr().getTigong()) {
                                    item = new MineGridItem();
                                    item.setText(b.getName());
                                    dataListTigong.add(item);
                                }

                                mUpdateFieldTigong = bean.getInfo().getSelected().getTigong();
                                initItemStatus(dataListTigong, mUpdateFieldTigong);


                                mdgv_my_provide.setAdapter(new MineGridAdapter(PersonalActivity.this, dataListTigong, R.layout.item_mine_personal_info));

                                // Identical toggle logic to the first grid, but writing to
                                // mUpdateFieldTigong.
                                mdgv_my_provide.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        TextView textView = (TextView) view.findViewById(R.id.tv_item_mine_personal_info);
                                        ImageView imageViewGouxuan = (ImageView) view.findViewById(R.id.iv_gouxuan);
                                        if (textView.getTag() != null && textView.getTag().toString().equals("click")) {
                                            textView.setTextColor(Color.parseColor("#4D4D4D"));
                                            imageViewGouxuan.setVisibility(View.INVISIBLE);
                                            textView.setTag("normal");
                                            mUpdateFieldTigong = removeUpdateField(mUpdateFieldTigong, textView.getText().toString());
                                        } else {
                                            textView.setTextColor(Color.parseColor("#FF478B"));
                                            imageViewGouxuan.setVisibility(View.VISIBLE);
                                            textView.setTag("click");
                                            mUpdateFieldTigong = addUpdateField(mUpdateFieldTigong, textView.getText().toString());
                                        }
                                    }
                                });

                                // Same steps for the xingge tags and mdgv_my_xingge.
                                List<MineGridItem> dataListXingge = new ArrayList<MineGridItem>();
                                for (BasicInformationFillBean.InfoBean.TagArrBean.XinggeBean b : bean.getInfo().getTagArr().getXingge()) {
                                    item = new MineGridItem();
                                    item.setText(b.getName());
                                    dataListXingge.add(item);
                                }

                                mUpdateFieldXingge = bean.getInfo().getSelected().getXingge();
                                initItemStatus(dataListXingge, mUpdateFieldXingge);


                                mdgv_my_xingge.setAdapter(new MineGridAdapter(PersonalActivity.this, dataListXingge, R.layout.item_mine_personal_info));

                                // Toggle listener for the xingge grid; it updates
                                // mUpdateFieldXingge.
                                mdgv_my_xingge.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        TextView textView = (TextView) view.findViewById(R.id.tv_item_mine_personal_info);
                                        ImageView imageViewgouxuan = (ImageView) view.findViewById(R.id.iv_gouxuan);
                                        if (textView.getTag() != null && textView.getTag().toString().equals("click")) {
                                            textView.setTextColor(Color.parseColor("#4D4D4D"));
                                            imageViewgouxuan.setVisibility(View.INVISIBLE);
                                            textView.setTag("normal");
                                            mUpdateFieldXingge = removeUpdateField(mUpdateFieldXingge, textView.getText().toString());
                                        } else {
                                            textView.setTextColor(Color.parseColor("#FF478B"));
                                            imageViewgouxuan.setVisibility(View.VISIBLE);
                                            textView.setTag("click");
                                            mUpdateFieldXingge = addUpdateField(mUpdateFieldXingge, textView.getText().toString());
                                        }
                                    }
                                });

                                // Same steps for the waimao tags, shown in mdgv_my_waiguan.
                                List<MineGridItem> dataListWaimao = new ArrayList<MineGridItem>();
                                for (BasicInformationFillBean.InfoBean.TagArrBean.WaimaoBean b : bean.getInfo().getTagArr().getWaimao()) {
                                    item = new MineGridItem();
                                    item.setText(b.getName());
                                    dataListWaimao.add(item);
                                }

                                mUpdateFieldWaimao = bean.getInfo().getSelected().getWaimao();
                                initItemStatus(dataListWaimao, mUpdateFieldWaimao);


                                mdgv_my_waiguan.setAdapter(new MineGridAdapter(PersonalActivity.this, dataListWaimao, R.layout.item_mine_personal_info));

                                // Toggle listener for the waiguan grid; it updates
                                // mUpdateFieldWaimao.
                                mdgv_my_waiguan.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        TextView textView = (TextView) view.findViewById(R.id.tv_item_mine_personal_info);
                                        ImageView imageViewGouxuan = (ImageView) view.findViewById(R.id.iv_gouxuan);
                                        if (textView.getTag() != null && textView.getTag().toString().equals("click")) {
                                            textView.setTextColor(Color.parseColor("#4D4D4D"));
                                            imageViewGouxuan.setVisibility(View.INVISIBLE);
                                            textView.setTag("normal");
                                            mUpdateFieldWaimao = removeUpdateField(mUpdateFieldWaimao, textView.getText().toString());
                                        } else {
                                            textView.setTextColor(Color.parseColor("#FF478B"));
                                            imageViewGouxuan.setVisibility(View.VISIBLE);
                                            textView.setTag("click");
                                            mUpdateFieldWaimao = addUpdateField(mUpdateFieldWaimao, textView.getText().toString());
                                        }
                                    }
                                });

                                // Same steps for the xingqu tags and mdgv_my_xingqu.
                                List<MineGridItem> dataListXingqu = new ArrayList<MineGridItem>();
                                for (BasicInformationFillBean.InfoBean.TagArrBean.XingquBean b : bean.getInfo().getTagArr().getXingqu()) {
                                    item = new MineGridItem();
                                    item.setText(b.getName());
                                    dataListXingqu.add(item);
                                }

                                mUpdateFieldXingqu = bean.getInfo().getSelected().getXingqu();
                                initItemStatus(dataListXingqu, mUpdateFieldXingqu);

                                mdgv_my_xingqu.setAdapter(new MineGridAdapter(PersonalActivity.this, dataListXingqu, R.layout.item_mine_personal_info));

                                // Toggle listener for the xingqu grid; it updates
                                // mUpdateFieldXingqu.
                                mdgv_my_xingqu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        TextView textView = (TextView) view.findViewById(R.id.tv_item_mine_personal_info);
                                        ImageView imageViewGouxuan = (ImageView) view.findViewById(R.id.iv_gouxuan);
                                        if (textView.getTag() != null && textView.getTag().toString().equals("click")) {
                                            textView.setTextColor(Color.parseColor("#4D4D4D"));
                                            imageViewGouxuan.setVisibility(View.INVISIBLE);
                                            textView.setTag("normal");
                                            mUpdateFieldXingqu = removeUpdateField(mUpdateFieldXingqu, textView.getText().toString());
                                        } else {
                                            textView.setTextColor(Color.parseColor("#FF478B"));
                                            imageViewGouxuan.setVisibility(View.VISIBLE);
                                            textView.setTag("click");
                                            mUpdateFieldXingqu = addUpdateField(mUpdateFieldXingqu, textView.getText().toString());
                                        }
                                    }
                                });

                                // Same steps for the jjgn tags, shown in mdgv_my_guanliang.
                                List<MineGridItem> dataListJjgn = new ArrayList<MineGridItem>();
                                for (BasicInformationFillBean.InfoBean.TagArrBean.JjgnBean b : bean.getInfo().getTagArr().getJjgn()) {
                                    item = new MineGridItem();
                                    item.setText(b.getName());
                                    dataListJjgn.add(item);
                                }

                                mUpdateFieldJjgn = bean.getInfo().getSelected().getJjgn();
                                initItemStatus(dataListJjgn, mUpdateFieldJjgn);

                                mdgv_my_guanliang.setAdapter(new MineGridAdapter(PersonalActivity.this, dataListJjgn, R.layout.item_mine_personal_info));

                                // Toggle listener for the guanliang grid; it updates
                                // mUpdateFieldJjgn.
                                mdgv_my_guanliang.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        TextView textView = (TextView) view.findViewById(R.id.tv_item_mine_personal_info);
                                        ImageView imageViewGouxuan = (ImageView) view.findViewById(R.id.iv_gouxuan);
                                        if (textView.getTag() != null && textView.getTag().toString().equals("click")) {
                                            textView.setTextColor(Color.parseColor("#4D4D4D"));
                                            imageViewGouxuan.setVisibility(View.INVISIBLE);
                                            textView.setTag("normal");
                                            mUpdateFieldJjgn = removeUpdateField(mUpdateFieldJjgn, textView.getText().toString());
                                        } else {
                                            textView.setTextColor(Color.parseColor("#FF478B"));
                                            imageViewGouxuan.setVisibility(View.VISIBLE);
                                            textView.setTag("click");
                                            mUpdateFieldJjgn = addUpdateField(mUpdateFieldJjgn, textView.getText().toString());
                                        }
                                    }
                                });

                                // Same steps for the zhufang tags, shown in mdgv_my_juzhu.
                                List<MineGridItem> dataListZhufang = new ArrayList<MineGridItem>();
                                for (BasicInformationFillBean.InfoBean.TagArrBean.ZhufangBean b : bean.getInfo().getTagArr().getZhufang()) {
                                    item = new MineGridItem();
                                    item.setText(b.getName());
                                    dataListZhufang.add(item);
                                }

                                mUpdateFieldZhufang = bean.getInfo().getSelected().getZhufang();
                                initItemStatus(dataListZhufang, mUpdateFieldZhufang);

                                mdgv_my_juzhu.setAdapter(new MineGridAdapter(PersonalActivity.this, dataListZhufang, R.layout.item_mine_personal_info));

                                // Toggle listener for the juzhu grid; it updates
                                // mUpdateFieldZhufang.
                                mdgv_my_juzhu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        TextView textView = (TextView) view.findViewById(R.id.tv_item_mine_personal_info);
                                        ImageView imageViewGouxuan = (ImageView) view.findViewById(R.id.iv_gouxuan);
                                        if (textView.getTag() != null && textView.getTag().toString().equals("click")) {
                                            textView.setTextColor(Color.parseColor("#4D4D4D"));
                                            imageViewGouxuan.setVisibility(View.INVISIBLE);
                                            textView.setTag("normal");
                                            mUpdateFieldZhufang = removeUpdateField(mUpdateFieldZhufang, textView.getText().toString());
                                        } else {
                                            textView.setTextColor(Color.parseColor("#FF478B"));
                                            imageViewGouxuan.setVisibility(View.VISIBLE);
                                            textView.setTag("click");
                                            mUpdateFieldZhufang = addUpdateField(mUpdateFieldZhufang, textView.getText().toString());
                                        }
                                    }
                                });

                            } else if (bean.getStatus() == 0 && bean.getMessage().trim().startsWith("你的token已过期")) {
                                // The same re-login path as the save request, used when the load
                                // reply carries status 0 and the fixed message prefix.
                                LoginHelper loginHelper = new LoginHelper();
                                loginHelper.reLogin(PersonalActivity.this);
                            }
                        }
                    });
        } catch (Exception e) {
        }
    }

    /**
     * Appends value to a comma-separated list and returns the new string. An empty value (per
     * StringUtils.isEmpty) returns the input unchanged, and an empty list becomes just value.
     * Otherwise the list is split on commas, empty pieces are dropped, value goes on the end and
     * the pieces are rejoined with commas: "a,,b" plus "c" gives "a,b,c". No duplicate check is
     * made, so adding "a" to "a" gives "a,a".
     */
    private String addUpdateField(String updateField, String value) {
        if (!StringUtils.isEmpty(value)) {
            if (StringUtils.isEmpty(updateField)) {
                updateField = value;
            } else {
                // Splitting and rebuilding, rather than plain concatenation, removes stray empty
                // pieces left by earlier edits.
                String[] tempField = updateField.split(",");
                List<String> targetList = new ArrayList<>();

                for (String t : tempField) {
                    if (!StringUtils.isEmpty(t)) {
                        targetList.add(t);
                    }
                }
                targetList.add(value);
                updateField = StringUtils.concatStringsWSep(targetList, ",");
            }
        }
        return updateField;
    }

    /**
     * Returns the list with every piece exactly equal to value taken out. An empty value leaves it
     * unchanged, and an empty list comes back as "". The contains call is a substring test that
     * only decides whether to rebuild; the exact match happens per piece, so removing "b" from
     * "a,b,ab" gives "a,ab", and removing "x" from "a,b" returns "a,b" untouched.
     */
    private String removeUpdateField(String updateField, String value) {
        if (!StringUtils.isEmpty(value)) {
            if (StringUtils.isEmpty(updateField)) {
                updateField = "";
            } else {
                if (updateField.contains(value)) {
                    String[] tempField = updateField.split(",");
                    List<String> targetList = new ArrayList<>();
                    for (String t : tempField) {
                        // Empty pieces are dropped along with the matches, so a rebuild also
                        // tidies doubled commas.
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

    /**
     * Sets selected to true on each item whose text exactly equals one of the comma-separated
     * names; items that are not named are left as they are, and an empty field changes nothing.
     */
    private void initItemStatus(List<MineGridItem> dataList, String updateField) {
        if (!StringUtils.isEmpty(updateField)) {
            String[] fields = updateField.split(",");
            // A string made only of commas, such as ",,", splits to zero pieces, which this check
            // skips.
            if (fields.length != 0) {
                for (MineGridItem item : dataList) {
                    for (String f : fields) {
                        if (item.getText().equals(f)) {
                            item.setSelected(true);
                            // Stops at the first matching name, since one match is enough to flag
                            // the item.
                            break;
                        }
                    }
                }
            }
        }
    }

}
