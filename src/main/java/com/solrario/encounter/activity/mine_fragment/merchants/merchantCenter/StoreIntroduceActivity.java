/*
 * Loads a store's introduction with the store id from the "mStoreId" intent extra and shows its
 * text in an edit field and its pictures in a WebView. When the response has no store_pics,
 * store_desc is read as HTML: img src values and the first paragraph's text are pulled out with
 * regular expressions. Otherwise store_desc is shown as plain text and store_pics is split into
 * URLs. Both paths end in fillWebView2, which wraps the URLs in a page built by getMechantsInfo.
 * Picking a photo uploads it to Qiniu through the manager set up in onCreate and keeps the
 * resulting address in mPic.
 */
package com.solrario.encounter.activity.mine_fragment.merchants.merchantCenter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.qiniu.android.common.Zone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.solrario.encounter.R;
import com.solrario.encounter.activity.base.BaseActivity;
import com.solrario.encounter.bean.gson.merchants.StoreInformationBean;
import com.solrario.encounter.constant.UrlConst;
import com.solrario.encounter.utility.data.SPUtility;
import com.solrario.encounter.utility.util.LecoOkHttpUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.iwf.photopicker.utils.PhotoPickerIntent;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商家中心-->店铺资料-->店铺介绍
 */
public class StoreIntroduceActivity extends BaseActivity {
    @BindView(R.id.et_store_introduce)
    EditText etStoreIntroduce;
    @BindView(R.id.lv_store_introduce_pic)
    WebView lvStoreIntroducePic;
    private String mStoreId = "";
    private ArrayList<String> selectedPhotos = new ArrayList<>();
    public static final int REQUEST_CODE = 1;  // 请求码
    private Map<String, File> mUpdataFile = new HashMap<>();
    public UploadManager mUploadManager;
    /**
     * Comma-separated list of the picked paths, rebuilt on each picker result.
     */
    public String mUploadUrl;
    /**
     * Address of the uploaded picture; it stays null until an upload returns a key.
     */
    private String mPic;

    @Override
    protected int getResLayout() {
        return R.layout.activity_store_introduce;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initQiNiu();
        // The id has to be read before getStoreInfo, which sends it as store_id.
        mStoreId = getIntent().getStringExtra("mStoreId");
        getStoreInfo();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<String> pic = null;
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE) {
            if (data != null) {
                pic = data.getStringArrayListExtra("SELECTED_PHOTOS");
            }
            selectedPhotos.clear();
            // Resetting to "" limits the list to this result: one path /sdcard/a.jpg gives
            // "/sdcard/a.jpg,".
            mUploadUrl = "";
            if (pic != null) {
                selectedPhotos.addAll(pic);
            }

            for (String s : selectedPhotos) {
                mUpdataFile.put(s, new File(s));
                mUploadUrl = mUploadUrl + s + ",";
            }
            // Only the first path is uploaded, and the picker allows a single photo.
            upLoadPic();
        }
    }

    @OnClick({R.id.rl_back, R.id.iv_add_pic, R.id.btn_release})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.iv_add_pic:
                PhotoPickerIntent intentPic = new PhotoPickerIntent(this);
                // At most one photo, shown in a grid of four columns.
                intentPic.setPhotoCount(1);
                intentPic.setColumn(4);
                startActivityForResult(intentPic, REQUEST_CODE);
                break;
        }
    }

    private void upLoadPic() {
        if (selectedPhotos.isEmpty()) {
            return;
        }
        File fileData = new File(selectedPhotos.get(0));
        String key = null;
        String token = SPUtility.getString(this, "name_loginbean", "key_loginbean_qiniu");// 获取七牛token
        // The key is null, so the stored name comes back in the response's key field, which the
        // callback reads.
        mUploadManager.put(fileData, key, token, new UpCompletionHandler() {

            @Override
            public void complete(String key, ResponseInfo info, JSONObject res) {
                // 上传失败时没有返回内容
                if (res == null) {
                    return;
                }
                try {
                    // The returned key is appended to a fixed image host. This screen stores the
                    // address but shows no preview.
                    mPic = "http://images.cdn.example/" + res.getString("key");
                } catch (JSONException e) {
                }
            }
        }, null);
    }

    private void initQiNiu() {
        // Files over 512 KiB go up in 256 KiB chunks, so a 2 MiB photo is sent as eight chunks and
        // a smaller file in a single request.
        Configuration config = new Configuration.Builder()
                .chunkSize(256 * 1024)  //分片上传时，每片的大小
                .putThreshhold(512 * 1024)  //启用分片上传阀值
                .connectTimeout(60) //链接超时
                .responseTimeout(300) //服务器响应超时
                .recorder(null)  //分片上传时，已上传片记录器
                .zone(Zone.zone0) //设置区域
                .build();

        mUploadManager = new UploadManager(config);
    }

    /**
     * Posts the login token and store id, then parses the reply into StoreInformationBean. Status
     * 1 fills the screen, status 0 shows the server message, and any other status does nothing.
     */
    private void getStoreInfo() {
        LecoOkHttpUtil lecoOkHttpUtil = new LecoOkHttpUtil(this);
        String token = SPUtility.getString(this, "name_loginbean", "key_loginbean_token");

        LecoOkHttpUtil.post()
                .url(UrlConst.DOMAIN + "api100/mallStore/get_store_info")
                .addParams("token", token)
                .addParams("store_id", mStoreId)
                .build()
                .execute(lecoOkHttpUtil, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        showToast("加载失败");
                    }

                    @Override
                    public void onResponse(String response) {
                        Gson gson = new Gson();
                        StoreInformationBean bean = gson.fromJson(response, StoreInformationBean.class);
                        if (bean.getStatus() == 1) {
                            // An empty or null store_pics selects the HTML path, where both
                            // pictures and text are taken from store_desc.
                            if (TextUtils.isEmpty(bean.getInfo().getStore_detail().getStore_pics())) {
                                String storeDetail = bean.getInfo().getStore_detail().getStore_desc();
                                // 获取网页图片路径
                                List<String> imageList = new ArrayList<>();
                                // The lazy group stops at the first '>', so <img src="x.png"
                                // alt="y"> captures ` src="x.png" alt="y"`.
                                Pattern p = Pattern.compile("<img(.*?)>");
                                Matcher m = p.matcher(storeDetail);
                                ArrayList<String> tempImageList = new ArrayList<String>();
                                while (m.find()) {
                                    tempImageList.add(m.group(1));
                                }
                                for (int i = 0; i < tempImageList.size(); i++) {
                                    // Takes the text between the first src=" and the next quote,
                                    // giving "a.jpg" above. A tag without src=" is skipped.
                                    String[] srcParts = tempImageList.get(i).split("src=\"");
                                    if (srcParts.length > 1) {
                                        imageList.add(srcParts[1].split("\"")[0]);
                                    }
                                }
                                // This runs even when no src was found; the page then holds only
                                // an empty paragraph.
                                fillWebView2(imageList);
                                // 获取文字简介
                                p = Pattern.compile("<p(.*?)</p>");
                                m = p.matcher(storeDetail);
                                ArrayList<String> tempTextList = new ArrayList<String>();
                                while (m.find()) {
                                    tempTextList.add(m.group(1));
                                }
                                if (tempTextList.size() > 0) {
                                    // Only the first paragraph is used. The text after the opening
                                    // tag is kept with inner tags removed, giving "Hello" above.
                                    String firstText = tempTextList.get(0);
                                    // For example, the capture ` class="a">Hi <b>there</b>`
                                    // becomes "Hi <b>there</b>" after the first '>' is cut, then
                                    // "Hi there" once the tags are removed.
                                    String briefText = firstText.substring(firstText.indexOf('>') + 1).replaceAll("<[^>]*>", "");
                                    etStoreIntroduce.setText(briefText);
                                    // Putting the selection at the text's length places the cursor
                                    // at the end.
                                    etStoreIntroduce.setSelection(etStoreIntroduce.length());
                                }
                            } else {
                                // On this path store_desc is shown as it is, with no HTML parsing.
                                etStoreIntroduce.setText(bean.getInfo().getStore_detail().getStore_desc());
                                etStoreIntroduce.setSelection(etStoreIntroduce.length());
                                String mStorePics = bean.getInfo().getStore_detail().getStore_pics();
                                if (!TextUtils.isEmpty(mStorePics)) {
                                    // String.split drops trailing empty strings, so both
                                    // "a.jpg,b.jpg" and "a.jpg,b.jpg," yield two URLs.
                                    String[] str = mStorePics.split(",");
                                    List<String> mList = new ArrayList<>();
                                    for (int i = 0; i < str.length; i++) {
                                        mList.add(str[i]);
                                    }
                                    fillWebView2(mList);
                                }
                            }
                        } else if (bean.getStatus() == 0) {
                            showToast(bean.getMessage());
                        }
                    }
                });
    }

    /*
      *用图片列表填充webview
      *@param list 图片地址
      */
    private void fillWebView2(List<String> list) {

        // These settings are applied on every call, before the page is loaded.
        WebSettings setting = lvStoreIntroducePic.getSettings();
        setting.setJavaScriptEnabled(true);
        setting.setSupportZoom(false);// 不支持缩放
        setting.setBuiltInZoomControls(false);// 不显示缩放按钮
        setting.setUseWideViewPort(true);
        setting.setDisplayZoomControls(false);//隐藏webview缩放按钮
        setting.setAllowFileAccess(true);//允许访问文件

        // Single-column layout, together with the wide viewport and overview mode, fits the page
        // to the screen width.
        lvStoreIntroducePic.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//内容适应屏幕宽度
        lvStoreIntroducePic.getSettings().setLoadWithOverviewMode(true); //使图片自适应屏幕


        // The style block forces each image to full width with auto height, removes body margins
        // and sets paragraph text to 30px. The page is loaded as UTF-8 HTML with about:blank as
        // its base URL.
        lvStoreIntroducePic.loadDataWithBaseURL("about:blank","<!doctype html><html><head><meta charset=\"utf-8\"><style type=\"text/css\">img{width: 100%" +
                "!important;height: auto!important;}body{margin:0;padding:0;}p,span{width: 100%; font-size: 30px!important;}</style><title>无标题文档" +
                "</title></head><body>" + getMechantsInfo(list) + "</body></html>","text/html","utf-8",null);
    }

    /**
     * Builds one centred paragraph with an img per URL, and an empty list yields an empty
     * paragraph. htmlEncode turns `"` into `&quot;`, so a URL cannot close the src attribute.
     */
    private String getMechantsInfo(List<String> mList) {
        StringBuffer sb = new StringBuffer();
        sb.append("<p style=\"text-align: center;width:100%;\">");
        // For example, ["a.jpg", "b.jpg"] gives one paragraph holding two img tags in list order.
        for (int i = 0; i < mList.size(); i++) {
            sb.append("<img src=\"");
            // 转义地址，防止注入HTML
            sb.append(TextUtils.htmlEncode(mList.get(i)));
            sb.append("\" style=\"white-space: normal;width:100%;\"/>");
        }
        sb.append("</p>");
        return sb.toString();
    }
}
