/*
 * Shows a merchant's ad list and lets the user open, edit or delete entries. advertisingManagement
 * posts the token, search text and page to ads_list and, on success, rebuilds the ListView adapter
 * over the returned list. Each row's edit control passes that ad's fields to
 * EditorAdvertisingActivity, and its delete control calls deleteAdv. deleteAdv posts the ad id to
 * ads_del and removes the matching entry from mList, the list the adapter was built with. mList
 * and mAdapter are shared by both requests, so a delete reply edits whatever list the latest load
 * left behind.
 */
package com.solrario.encounter.activity.mine_fragment.merchants.merchantCenter;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.solrario.encounter.R;
import com.solrario.encounter.activity.base.BaseActivity;
import com.solrario.encounter.adapter.base.CommonAdapter;
import com.solrario.encounter.adapter.base.ViewHolder;
import com.solrario.encounter.bean.gson.JsonResult;
import com.solrario.encounter.bean.gson.merchants.AdvertisingManagementBean;
import com.solrario.encounter.constant.UrlConst;
import com.solrario.encounter.utility.data.SPUtility;
import com.solrario.encounter.utility.util.LecoOkHttpUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class AdvertisingManagementActivity extends BaseActivity {

    @BindView(R.id.rlv_advertising_management)

    ListView rlvAdvertisingManagement;
    @BindView(R.id.et_advertising_key)
    EditText etAdvertisingKey;

    /**
     * Both fields stay null until a load returns status 1; delete buttons exist only in rows that
     * such a load built, so any delete follows one.
     */
    private CommonAdapter<AdvertisingManagementBean.InfoBean> mAdapter;
    private List<AdvertisingManagementBean.InfoBean> mList;
/**
 * Page number sent as p; nothing in this class changes it, so every load asks for page 1.
 */
private int mP = 1;

    @Override
    protected int getResLayout() {
        return R.layout.activity_advertising_management;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android calls onResume right after onCreate, so opening the screen sends two list
        // requests, and whichever status-1 reply arrives last sets the adapter.
        advertisingManagement();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here refreshes the list on return from the release or editor screens and picks
        // up the current search text.
        advertisingManagement();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen also starts a load, and its reply can still replace the adapter while
        // the activity is paused.
        advertisingManagement();
    }

    @OnClick(R.id.rl_back)
    public void onClick() {
        finish();
    }

    //释放广告
    @OnClick(R.id.rl_release)
    void onClick_rl_release() {
        // Opens the release screen; onResume reloads the list on return.
        Intent intent = new Intent(AdvertisingManagementActivity.this, ReleaseAdvertisingActivity.class);
        startActivity(intent);

    }


    /**
     * Posts the token, the keyword and the page. An empty search field is sent as an empty
     * keyword. Each reply with status 1 replaces mList and builds a new adapter. Status 0 shows
     * the server message and a network error shows a failure message. Other statuses show
     * nothing.
     */
    public void advertisingManagement() {
        LecoOkHttpUtil lecoOkHttpUtil = new LecoOkHttpUtil(AdvertisingManagementActivity.this);
        // Token read through SPUtility with the name_loginbean and key_loginbean_token pair and
        // sent unchanged with each list request.
        String token = SPUtility.getString(AdvertisingManagementActivity.this, "name_loginbean", "key_loginbean_token");
        LecoOkHttpUtil.post()
                .url(UrlConst.DOMAIN + "api100/mallCenter/ads_list")
                .addParams("token", token)
                .addParams("keyword", etAdvertisingKey.getText().toString())
                .addParams("p", mP + "")
                .build()
                .execute(lecoOkHttpUtil, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        showToast("加载失败");
                    }

                    @Override
                    public void onResponse(String response) {
                        Gson gson = new Gson();
                        AdvertisingManagementBean bean = gson.fromJson(response, AdvertisingManagementBean.class);
                        if (bean.getStatus() == 1) {
                            mList = bean.getInfo();
                            // A fresh adapter over the returned list replaces the old one;
                            // deleteAdv later edits this same mList through the field.
                            mAdapter = new CommonAdapter<AdvertisingManagementBean.InfoBean>(AdvertisingManagementActivity.this, mList, R.layout.item_advertising_anagement) {
                                @Override
                                public void convert(ViewHolder helper, final AdvertisingManagementBean.InfoBean item) {

                                    // Fills one row from the ad with its picture URL, category
                                    // name, creation time and ad name; the delete view also
                                    // carries the item as its tag.
                                    helper.setImgUrl(R.id.sdv_store_pic, Uri.parse(item.getAds_pic()))
                                            .setText(R.id.tv_where_place, item.getCat_name())
                                            .setText(R.id.tv_what_time, item.getAds_createtime())
                                            .setText(R.id.tv_introduce, item.getAds_name())
                                            .setTag(R.id.rl_delete, item)
                                    .setOnClickListener(R.id.rl_edit, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Each value the editor screen receives comes from
                                            // this row's item, captured when the row was bound.
                                            Intent intent = new Intent(AdvertisingManagementActivity.this, EditorAdvertisingActivity.class);
                                            intent.putExtra("catCid", item.getCat_cid());
                                            intent.putExtra("adsId", item.getAds_id());
                                            intent.putExtra("adsPic", item.getAds_pic());
                                            intent.putExtra("adsName", item.getAds_name());
                                            intent.putExtra("catName", item.getCat_name());
                                            intent.putExtra("adsUrl", item.getAds_url());
                                            // An ads_status of "1" maps to the first label, and
                                            // any other value, for example "0", maps to the
                                            // second.
                                            if (item.getAds_status().equals("1")) {
                                                String statues="有效";
                                                intent.putExtra("adsStatus",statues );
                                            } else{
                                                String statues="无效";
                                                intent.putExtra("adsStatus", statues);
                                            }
                                            intent.putExtra("adsDesc", item.getAds_desc());
                                            startActivity(intent);
                                        }

                                    }).setOnClickListener(R.id.rl_delete, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // The id comes from the item bound to this row, not
                                            // from the tag set above.
                                            String id = item.getAds_id();
                                            deleteAdv(id);
                                            // The row leaves the list once the server confirms
                                            // the delete. The toast from deleteAdv reports the
                                            // server's answer.

                                        }
                                    });



                                }
                            };
                            rlvAdvertisingManagement.setAdapter(mAdapter);
                        } else if (bean.getStatus() == 0) {
                            showToast(bean.getMessage());
                        }
                    }
                });
    }

    //删除广告的方法
    private void deleteAdv(final String id) {
        LecoOkHttpUtil lecoOkHttpUtil=new LecoOkHttpUtil(AdvertisingManagementActivity.this);
        String token= SPUtility.getString(AdvertisingManagementActivity.this,"name_loginbean","key_loginbean_token");
        LecoOkHttpUtil.post()
                .url(UrlConst.DOMAIN+"api100/mallCenter/ads_del")
                .addParams("token",token)
                .addParams("ads_id",id)
                .build()
                .execute(lecoOkHttpUtil, new StringCallback() {
                    // A failed delete request shows no message and leaves the row in place.
                    @Override
                    public void onError(Call call, Exception e) {

                    }

                    @Override
                    public void onResponse(String response) {
                        Gson gson=new Gson();
                        JsonResult bean =gson.fromJson(response,JsonResult.class);
                        // Only status 1 removes the row; status 0 shows the server message, and
                        // other statuses change nothing.
                        if (bean.getStatus()==1){
                            showToast(bean.getMessage());
                            // Stops at the first entry whose ads_id matches, so with duplicates
                            // only one goes: for ids [5, 7, 7], deleting 7 leaves [5, 7]. If
                            // nothing matches, for example after a reload replaced mList, the list
                            // stays as it is but the adapter still redraws.
                            for (int i = 0; i < mList.size(); i++) {
                                if (id.equals(mList.get(i).getAds_id())) {
                                    mList.remove(i);
                                    break;
                                }
                            }
                            mAdapter.notifyDataSetChanged();

                        }else if (bean.getStatus()==0){
                            showToast(bean.getMessage());

                        }


                    }
                });
    }


}
