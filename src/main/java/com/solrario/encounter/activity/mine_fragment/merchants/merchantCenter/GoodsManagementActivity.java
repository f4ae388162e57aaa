/*
 * Lists the merchant's goods page by page in a RefreshListView, filtered by a keyword box and by a
 * popup with five filter and sort choices. initGoodsInfo posts the keyword, mGoodStatus, mOrderby
 * and page mP to the goods_list endpoint. The first successful response builds the adapter and the
 * load-more listener, and later responses append to mList. Each popup choice resets mP to 1 and
 * clears mList before fetching, so the append path then replaces the shown rows. A row's edit
 * button opens EditGoodsActivity, a tap on the row opens GoodsSecondaryActivity, and the release
 * button opens ReleaseGoodsActivity.
 */
package com.solrario.encounter.activity.mine_fragment.merchants.merchantCenter;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.solrario.encounter.R;
import com.solrario.encounter.activity.base.BaseActivity;
import com.solrario.encounter.activity.find_fragment.GoodsSecondaryActivity;
import com.solrario.encounter.adapter.base.CommonAdapter;
import com.solrario.encounter.adapter.base.ViewHolder;
import com.solrario.encounter.bean.gson.merchants.GoodsManagementBean;
import com.solrario.encounter.constant.UrlConst;
import com.solrario.encounter.utility.data.SPUtility;
import com.solrario.encounter.utility.util.LecoOkHttpUtil;
import com.solrario.encounter.view.Refresh.OnRefreshListener;
import com.solrario.encounter.view.Refresh.RefreshListView;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

/**
 * 商品管理
 */
public class GoodsManagementActivity extends BaseActivity {

    @BindView(R.id.ll_sorting_way)
    LinearLayout llSortingWay;
    @BindView(R.id.rlv_goods_management)
    RefreshListView rlvGoodsManagement;
    @BindView(R.id.et_goods_key)
    EditText etGoodsKey;
    private PopupWindow mSortingWay;
    /**
     * Rows shown by the adapter. The list is first set from the first successful response, then
     * cleared on a filter change and extended by later pages.
     */
    private List<GoodsManagementBean.InfoBean> mList;
    /**
     * Null until the first successful response. Once it exists, initGoodsInfo takes the append
     * path.
     */
    private CommonAdapter<GoodsManagementBean.InfoBean> mAdapter;
    private String mGoodStatus = "";//商品状态
    private String mOrderby = "";//排序字段(good_comment_num：评论排序,good_stock：库存排序)
    /**
     * Page number sent as p, starting at 1. Load-more raises it, a filter choice resets it to 1,
     * and a failed request rolls it back.
     */
    private int mP = 1;


    @Override
    protected int getResLayout() {
        return R.layout.activity_goods_management;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The popup is built once, before the first list request, and its choices later reuse
        // initGoodsInfo.
        popSortingWay();
        initGoodsInfo();
    }

    @OnClick({R.id.rl_back})
    public void onClick() {
        finish();
    }

    @OnClick({R.id.ll_sorting_way})
    void onClick_ll_sorting_way(View view) {
        showPopupWindow(view);
    }

    @OnClick({R.id.rl_release})
    void onClick_rl_release() {
        Intent intent = new Intent(this, ReleaseGoodsActivity.class);
        startActivity(intent);
    }

    /**
     * 筛选框
     */
    private void popSortingWay() {
        View view = LayoutInflater.from(this).inflate(R.layout.pop_sorting_way, null, false);
        // The last argument makes the popup focusable, so it takes input while shown.
        mSortingWay = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mSortingWay.setTouchable(true);
        // Returning false lets every touch continue to the popup's normal handling.
        mSortingWay.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });

        TextView tv_1 = view.findViewById(R.id.tv_1);
        TextView tv_2 = view.findViewById(R.id.tv_2);
        TextView tv_3 = view.findViewById(R.id.tv_3);
        TextView tv_4 = view.findViewById(R.id.tv_4);
        TextView tv_5 = view.findViewById(R.id.tv_5);
        // Shows only status 1 goods with the default ordering. Every choice resets the page and
        // clears the rows, so the next response replaces them.
        tv_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mGoodStatus = "1";
                mOrderby = "";
                mP = 1;
                if (mList != null) mList.clear();
                initGoodsInfo();
                mSortingWay.dismiss();
            }
        });

        // Clears the status filter and orders by stock.
        tv_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mGoodStatus = "";
                mOrderby = "good_stock";
                mP = 1;
                if (mList != null) mList.clear();
                initGoodsInfo();
                mSortingWay.dismiss();
            }
        });

        // Clears the status filter and orders by comment count.
        tv_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mGoodStatus = "";
                mOrderby = "good_comment_num";
                mP = 1;
                if (mList != null) mList.clear();
                initGoodsInfo();
                mSortingWay.dismiss();
            }
        });

        // Also clears the status filter and orders by stock.
        tv_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mGoodStatus = "";
                mOrderby = "good_stock";
                mP = 1;
                if (mList != null) mList.clear();
                initGoodsInfo();
                mSortingWay.dismiss();
            }
        });

        // Filters to status -1 with the default ordering.
        tv_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mGoodStatus = "-1";
                mOrderby = "";
                mP = 1;
                if (mList != null) mList.clear();
                initGoodsInfo();
                mSortingWay.dismiss();
            }
        });

        //消失后 页面变为正常
        mSortingWay.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores the window to fully opaque whenever the popup closes, however it was
                // closed.
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });
    }

    /**
     * 展示筛选框
     */
    private void showPopupWindow(View view) {
        // The window attributes are written back unchanged, so the page keeps its alpha while the
        // popup shows.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        getWindow().setAttributes(lp);

        // 下拉列表外的区域是否可以触摸
        mSortingWay.setBackgroundDrawable(new ColorDrawable(0));

        // 在view下方显示
        mSortingWay.showAsDropDown(view);
    }

    /**
     * 商品信息 初始化
     */
    private void initGoodsInfo() {
        // The keyword is read from etGoodsKey at the moment of each request.
        LecoOkHttpUtil lecoOkHttpUtil = new LecoOkHttpUtil(this);
        String token = SPUtility.getString(this, "name_loginbean", "key_loginbean_token");
        LecoOkHttpUtil.post()
                .url(UrlConst.DOMAIN + "api100/mallCenter/goods_list")
                .addParams("token", token)
                .addParams("keyword", etGoodsKey.getText().toString())
                .addParams("good_status", mGoodStatus)
                .addParams("orderby", mOrderby)
                .addParams("p", "" + mP)
                .build()
                .execute(lecoOkHttpUtil, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // Rolls the page back so the next load-more asks for the same page again.
                        // For example, a failure on page 3 leaves mP at 2, and the next load-more
                        // raises it to 3 again. Page 1 is not lowered.
                        if (mP > 1) {
                            mP--;
                        }
                        rlvGoodsManagement.hideFooterView();
                        showToast(e.toString());
                    }

                    @Override
                    public void onResponse(String response) {
                        Gson gson = new Gson();
                        GoodsManagementBean bean = gson.fromJson(response, GoodsManagementBean.class);
                        // Status 1 with no adapter yet is the first load. Later successes,
                        // including the first page after a filter change, go to the append branch.
                        if (bean.getStatus() == 1) {
                            if (mAdapter == null) {
                                mList = bean.getInfo();
                                mAdapter = new CommonAdapter<GoodsManagementBean.InfoBean>(GoodsManagementActivity.this, mList, R.layout.item_goods_management) {
                                    @Override
                                    public void convert(ViewHolder helper, GoodsManagementBean.InfoBean item) {
                                        helper.setImgUrl(R.id.sdv_goods_pic, Uri.parse(item.getGood_logo()))
                                                .setText(R.id.tv_goods_name, item.getGood_name())
                                                .setText(R.id.tv_new_price, item.getGood_now_price())
                                                .setText(R.id.tv_old_price, item.getGood_ori_price())
                                                .setText(R.id.tv_goods_pay_user, item.getGood_sell_count())
                                                .setText(R.id.tv_goods_num, item.getGood_stock())
                                                .setText(R.id.tv_release_time, item.getGood_updatetime())
                                                .setText(R.id.tv_classification, item.getGood_category_1())
                                                .setOnClickListener(R.id.btn_edit, new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        // Passes the row's goods id and status to the edit
                                                        // screen.
                                                        Intent intent = new Intent(GoodsManagementActivity.this, EditGoodsActivity.class);
                                                        intent.putExtra("goodsId", item.getGood_id());
                                                        intent.putExtra("goodsStatues", item.getGood_status());
                                                        startActivity(intent);
                                                    }
                                                })
                                                .setOnClickListener(R.id.rl_goods_id, new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        Intent intent = new Intent(GoodsManagementActivity.this, GoodsSecondaryActivity.class);
                                                        intent.putExtra("goodsId", item.getGood_id());
                                                        startActivity(intent);
                                                    }
                                                });
                                    }
                                };
                                rlvGoodsManagement.setAdapter(mAdapter);
                                rlvGoodsManagement.setOnRefreshListener(GoodsManagementActivity.this
                                        , new OnRefreshListener() {
                                            @Override
                                            public void onLoadingMore() {
                                                // doInBackground does nothing. The page increment
                                                // and the next request run in onPostExecute on the
                                                // main thread, after the list asks for more.
                                                new AsyncTask<Void, Void, Void>() {
                                                    // 加载下一页
                                                    @Override
                                                    protected Void doInBackground(Void... params) {
                                                        return null;
                                                    }

                                                    @Override
                                                    protected void onPostExecute(Void result) {
                                                        mP++;
                                                        initGoodsInfo();
                                                    }
                                                }.execute();
                                            }
                                        });
                            } else {
                                // After a filter change mList was just cleared, so this fills it
                                // with the new first page. Otherwise it appends the next page.
                                mList.addAll(bean.getInfo());
                                mAdapter.notifyDataSetChanged();
                                rlvGoodsManagement.hideFooterView();
                            }
                        } else if (bean.getStatus() == 0) {
                            showToast(bean.getMessage());
                            rlvGoodsManagement.hideFooterView();
                        }
                    }
                });
    }


}
