/*
 * Loads one goods item's store details for a merchant page and shows the store logo, name, intro
 * text and pictures. onCreateView reads the goods id from the arguments and starts a single POST
 * whose callback parses the reply with Gson. The callback then picks a picture source: the
 * comma-separated store_pics field, or, when that is empty, the img src values found in the
 * store_desc HTML. fillWebView turns that list into a small HTML page through getMechantsInfo and
 * loads it into the WebView. The login token stored by LogInActivity under "name_loginbean" is
 * sent with the request.
 */
package com.solrario.encounter.activity.find_fragment.merchantsFragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.solrario.encounter.R;
import com.solrario.encounter.adapter.base.CommonAdapter;
import com.solrario.encounter.bean.gson.merchants.GoodsMerchantsBean;
import com.solrario.encounter.constant.UrlConst;
import com.solrario.encounter.fargment.base.BaseFragment;
import com.solrario.encounter.utility.data.SPUtility;
import com.solrario.encounter.utility.util.HtmlUtils;
import com.solrario.encounter.utility.util.LecoOkHttpUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;

public class GoodsMerchantsFragment extends BaseFragment {
    @BindView(R.id.sdv_logo)
    SimpleDraweeView sdvLogo;
    @BindView(R.id.tv_merchants_name)
    TextView tvMerchantsName;
    @BindView(R.id.wv_merchants)
    WebView wvmerchants;
    @BindView(R.id.tv_store_introduce)
    TextView tvStoreIntroduce;
    /**
     * Stays "" when the fragment has no arguments bundle, so the request is still sent with that
     * id.
     */
    private String mGoodsId="";
    private List<String> mList;
    private CommonAdapter<String> mAdapter;

    @Override
    protected int getResLayout() {
        return R.layout.fragment_merchants_goods_merchants;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        Bundle bundle = getArguments();
        if(bundle != null)
            mGoodsId = bundle.getString("goodsId");
        // The load starts only after super.onCreateView has produced the view that the callback
        // later writes into.
        initGoodsMerchants(mGoodsId);
        return view;
    }

    private void initGoodsMerchants(String id) {
        LecoOkHttpUtil lecoOkHttpUtil = new LecoOkHttpUtil(getActivity());
        // Token saved at login under "key_loginbean_token"; it is sent as the "token" form field.
        String token = SPUtility.getString(getActivity(),"name_loginbean","key_loginbean_token");
        LecoOkHttpUtil.post()
                .url(UrlConst.DOMAIN + "api100/mallProduct/get_good_info")
                .addParams("token",token)
                .addParams("good_id",id)
                .build()
                .execute(lecoOkHttpUtil, new StringCallback() {
                    // Network failures are ignored, so every view keeps its layout defaults.
                    @Override
                    public void onError(Call call, Exception e) {
                    }

                    @Override
                    public void onResponse(String response) {
                        Gson gson = new Gson();
                        // An empty "info" array is rewritten to an empty object so Gson can map it
                        // onto the info object type instead of failing on an array.
                        GoodsMerchantsBean bean = gson.fromJson(response.replace("\"info\":[]","\"info\":{}"),GoodsMerchantsBean.class);
                        // Only status 1 fills the views and status 0 shows the server message; any
                        // other status changes nothing.
                        if(bean.getStatus() == 1){
                            // Pictures come from store_pics when it has text; otherwise they are
                            // scraped from the description HTML, and only this branch sets the
                            // intro text.
                            if(TextUtils.isEmpty(bean.getInfo().getStore_detail().getStore_pics())){
                               String storeDetail = bean.getInfo().getStore_detail().getStore_desc();
                                List<String> imageList = new ArrayList<>();
                                // Group 1 captures everything between "<img" and the next ">",
                                // i.e. the tag's attributes.
                                Pattern p =Pattern.compile("<img(.*?)>");
                                Matcher m = p.matcher(storeDetail == null ? "" : storeDetail);
                                ArrayList<String> tempImageList = new ArrayList<>();
                                while (m.find()){
                                    tempImageList.add(m.group(1));
                                }
                                for (int i = 0; i < tempImageList.size(); i++) {
                                    String[] imgs = tempImageList.get(i).split("src=\"");
                                    // Tags with no src=" attribute are skipped. For example,
                                    // attributes ` class="a" src="a.jpg" alt=""` split on src="
                                    // into two parts; the second, `a.jpg" alt=""`, is cut at its
                                    // first quote, leaving a.jpg.
                                    if (imgs.length < 2) continue;
                                    String[] urls = imgs[1].split("\"");
                                    imageList.add(urls[0]);
                                }
                                // Called even when no image was found; the page then shows only an
                                // empty paragraph.
                                fillWebView(imageList);
                                if(!TextUtils.isEmpty(bean.getInfo().getStore_detail().getStore_desc())){
                                    // The shown text is the description with HTML tags removed by
                                    // delHTMLTag and every "&nbsp;" deleted.
                                    String s1 = HtmlUtils.delHTMLTag(bean.getInfo().getStore_detail().getStore_desc());
                                    String s = s1;
                                    s = s.replace("&nbsp;","") ;
                                    tvStoreIntroduce.setText(s);
                                }
                            }
                            else {
                                String picArray = bean.getInfo().getStore_detail().getStore_pics();
                                if(!TextUtils.isEmpty(picArray)){
                                    // For example, "p1.jpg,p2.jpg" gives two entries shown in that
                                    // order. The local list shadows the field mList.
                                    String[] pics = picArray.split(",");
                                    List<String> mList = new ArrayList<String>();
                                    for(int i = 0;i < pics.length;i++){
                                        mList.add(pics[i]);
                                    }
                                    fillWebView(mList);
                                }
                            }
                            // Logo and name are set from store_info in both picture branches.
                            sdvLogo.setImageURI(bean.getInfo().getStore_info().getStore_logo());
                            tvMerchantsName.setText(bean.getInfo().getStore_info().getStore_name());
                        }else if(bean.getStatus() == 0)
                            showToast(bean.getMessage());
                    }
                });
    }

    /**
     * Applies the WebView settings on each call and then replaces the whole page. SINGLE_COLUMN
     * with wide viewport and overview mode fits the content to the view width. Pinch zoom stays on
     * while the on-screen zoom buttons are hidden.
     */
    private void fillWebView(List<String> mList) {
        String merchants = getMechantsInfo(mList);
        WebSettings setting = wvmerchants.getSettings();
        setting.setJavaScriptEnabled(true);
        setting.setSupportZoom(true);
        setting.setBuiltInZoomControls(true);
        setting.setUseWideViewPort(true);
        setting.setDisplayZoomControls(false);
        setting.setJavaScriptEnabled(true);
        wvmerchants.getSettings().setAllowFileAccess(true);
        wvmerchants.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        wvmerchants.getSettings().setLoadWithOverviewMode(true);
        // The inline CSS gives every img 100% width and removes body margins and padding, so each
        // picture spans the full WebView width.
        wvmerchants.loadDataWithBaseURL("about:blank", "<!doctype html><html><head><meta charset=\"utf-8\"><style type=\"text/css\">img{width: 100%;}body{margin:0;padding:0;}</style><title>无标题文档</title></head><body>"+merchants+"</body></html>", "text/html", "utf-8", null);
    }

    /**
     * Builds one centered paragraph holding one full-width img tag per URL, in list order; each
     * URL is inserted as given. An empty list yields just the open and close p tags.
     */
    private String getMechantsInfo(List<String> mList) {
        StringBuffer sb = new StringBuffer();
        sb.append("<p style=\"text-align: center;width:100%;\">");
         for(int i = 0;i < mList.size();i++){
         sb.append("<img src=\"");
         sb.append(mList.get(i));
         sb.append("\" style=\"white-space: normal;width:100%;\"/>");
         }
         sb.append("</p>");
         String merchants = sb.toString();
        return  merchants;
    }
}
