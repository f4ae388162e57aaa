/*
 * Shows a goods item's description in a WebView. onCreateView reads "goodsId" from the fragment
 * arguments and calls initGoodsMerchants, and onHiddenChanged calls it again with the stored id on
 * every hide or show. initGoodsMerchants posts the saved login token and the id to the
 * get_good_info endpoint and parses the reply into GoodsMerchantsBean. On status 1 it sets up the
 * WebView and loads an HTML page whose body is a string read from SPUtility, not from the reply.
 * Status 0 shows the server's message, and network errors are ignored.
 */
package com.solrario.encounter.activity.find_fragment.merchantsFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.solrario.encounter.R;
import com.solrario.encounter.bean.gson.merchants.GoodsMerchantsBean;
import com.solrario.encounter.constant.UrlConst;
import com.solrario.encounter.fargment.base.BaseFragment;
import com.solrario.encounter.utility.data.SPUtility;
import com.solrario.encounter.utility.util.LecoOkHttpUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 商品详情
 */
public class GoodsDetailsFragment extends BaseFragment {
    @BindView(R.id.wv_details)
    WebView wvDetails;

    /**
     * Stays "" until arguments arrive. It becomes null if the arguments exist but hold no
     * "goodsId", and that value is still sent as good_id.
     */
    private String mGoodsId = "";

    @Override
    protected int getResLayout() {
        return R.layout.fragment_merchants_goods_details;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mVideo = super.onCreateView(inflater, container, savedInstanceState);
        Bundle bundle = this.getArguments();//得到从Activity传来的数据
        // Without arguments no request is made here. A later onHiddenChanged still sends a request
        // with the empty id.
        if (bundle != null) {
            mGoodsId = bundle.getString("goodsId");
            initGoodsMerchants(mGoodsId);
        }
        return mVideo;
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs whether hidden is true or false, so every toggle sends a fresh request and reloads
        // the page.
        initGoodsMerchants(mGoodsId);
    }

    private void initGoodsMerchants(String id) {

        LecoOkHttpUtil mOkHttpUtil = new LecoOkHttpUtil(getActivity());
        String token = SPUtility.getString(getActivity(), "name_loginbean", "key_loginbean_token");
        LecoOkHttpUtil
                .post()
                .url(UrlConst.DOMAIN + "api100/mallProduct/get_good_info")
                .addParams("token", token)
                .addParams("good_id", id)
                .build()
                .execute(mOkHttpUtil, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {

                    }

                    @Override
                    public void onResponse(String response) {
                        // The reply can arrive after the fragment has left its activity. Returning
                        // here avoids passing a null context to SPUtility and showToast.
                        if (getActivity() == null) {
                            return;
                        }
                        Gson gson = new Gson();
                        // The server may send an empty array for info. Rewriting the exact text
                        // "info":[] to "info":{} lets Gson map it onto the object field instead of
                        // throwing.
                        GoodsMerchantsBean mBean = gson.fromJson(response.replace("\"info\":[]", "\"info\":{}"), GoodsMerchantsBean.class);
                        if (mBean.getStatus() == 1) {
                            // Before any content loads, scripts are enabled, zoom and its controls
                            // are off, and file access from the page is disabled.
                            WebSettings setting = wvDetails.getSettings();
                            setting.setJavaScriptEnabled(true);
                            setting.setSupportZoom(false);
                            setting.setBuiltInZoomControls(false);
                            setting.setUseWideViewPort(true);
                            setting.setDisplayZoomControls(false);
                            setting.setAllowFileAccess(false);
                            setting.setAllowFileAccessFromFileURLs(false);
                            setting.setAllowUniversalAccessFromFileURLs(false);
                            wvDetails.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                            wvDetails.getSettings().setLoadWithOverviewMode(true);
                            // The CSS makes images full width with auto height and sets p and span
                            // text to 30px, to suit the single-column wide viewport. The body is
                            // the value stored under "name_merchants"/"key_merchants_goods_id".
                            wvDetails.loadDataWithBaseURL("about:blank", "<!doctype html><html><head><meta charset=\"utf-8\"><style type=\"text/css\">img{width: 100%!important;height: auto!important;}body{margin:0;padding:0;}p,span{width: 100%!important; font-size: 30px!important;}</style><title>无标题文档</title></head><body>" + SPUtility.getString(getActivity(), "name_merchants", "key_merchants_goods_id") + "</body></html>", "text/html", "utf-8", null);
                        } else if (mBean.getStatus() == 0) {
                            showToast(mBean.getMessage());
                        }
                    }
                });
    }
}
