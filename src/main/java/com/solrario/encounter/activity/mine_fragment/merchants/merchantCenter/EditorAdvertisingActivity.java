/*
 * Lets a merchant edit one existing ad. initData fills the form, the ad id, the position id and
 * the status code from the launching intent, and releaseEditor posts the edited values to the
 * ads_edit endpoint. A new picture is chosen with a one-photo picker, then onActivityResult and
 * upLoadPic upload it to Qiniu and point mPic at the stored image. Position and status share one
 * PickerUI, so onPlacePicker or onStatusPicker must load its options and listener before
 * performPickup shows it. onCreate calls initData before initQiNiu, so the upload manager exists
 * before any photo result arrives.
 */
package com.solrario.encounter.activity.mine_fragment.merchants.merchantCenter;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dpizarro.uipicker.library.picker.PickerUI;
import com.dpizarro.uipicker.library.picker.PickerUISettings;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.qiniu.android.common.Zone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.solrario.encounter.R;
import com.solrario.encounter.activity.base.BaseActivity;
import com.solrario.encounter.bean.gson.JsonResult;
import com.solrario.encounter.constant.UrlConst;
import com.solrario.encounter.utility.data.SPUtility;
import com.solrario.encounter.utility.util.LecoOkHttpUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.iwf.photopicker.utils.PhotoPickerIntent;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 编辑广告
 */
public class EditorAdvertisingActivity extends BaseActivity {
    @BindView(R.id.sdv_goods_pic)
    SimpleDraweeView sdvGoodsPic;
    @BindView(R.id.et_advertising_name)
    EditText etAdvertisingName;
    @BindView(R.id.tv_advertising_place)
    TextView tvAdvertisingPlace;
    @BindView(R.id.et_advertising_phone)
    EditText etAdvertisingPhone;
    @BindView(R.id.tv_advertising_statue)
    TextView tvAdvertisingStatue;
    @BindView(R.id.et_describe)
    EditText etDescribe;
    /**
     * Sent as ads_status: "1" when the status text is 有效 and "0" for any other text. It is set in
     * initData and again by the status picker.
     */
    private String mStatues = "";//状态
    /**
     * Taken from the intent. Only the place picker's two known texts change it.
     */
    private String mCatCid = "";//广告位置id
    private String mAdsId = "";//广告id
    /**
     * Paths returned by the photo picker. The list is replaced on each successful pick, and only
     * its first entry is uploaded.
     */
    private ArrayList<String> selectedPhotos = new ArrayList<>(); // 选择的图片
    private Map<String, File> mUpdataFile = new HashMap<>();
    public UploadManager mUploadManager;
    public String mUploadUrl;
    /**
     * Request code that ties the photo picker's result back to onActivityResult.
     */
    public static final int REQUEST_CODE = 1;
    /**
     * Starts as the ad's current picture URL; after an upload completes it is the new full image
     * URL. Sent as ads_pic.
     */
    private String mPic;
    /**
     * Items currently loaded into the shared picker. The place list and the status list swap in
     * here before each display.
     */
    private List<String> mPickupOptions;
    /**
     * Index the picker opens at. A value of -1 means no position, so performPickup slides without
     * one.
     */
    private int mPickupCurrentPosition = -1;
    @BindView(R.id.picker_ui_view)
    PickerUI pickerUiView;

    @Override
    protected int getResLayout() {
        return R.layout.activity_editor_advertising;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        initQiNiu();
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
            if (pic != null) {
                selectedPhotos.addAll(pic);
            }
            for (String s : selectedPhotos) {
                mUpdataFile.put(s, new File(s));
                mUploadUrl = mUploadUrl + s + ",";
            }
            upLoadPic();
        }
    }


    /**
     * Routes taps on the toolbar and form rows. The place and status rows first load their options
     * and listener, then show the picker.
     */
    @OnClick({R.id.rl_back, R.id.rl_release, R.id.iv_edit_adv, R.id.rl_advertising_place, R.id.rl_advertising_statue})
    public void onClick(View view) {
        switch (view.getId()) {
            //返回键
            case R.id.rl_back:
                finish();
                break;
            //保存
            case R.id.rl_release:
                releaseEditor();
                break;
            //图片
            case R.id.iv_edit_adv:
                PhotoPickerIntent intent = new PhotoPickerIntent(EditorAdvertisingActivity.this);
                intent.setPhotoCount(1);
                intent.setColumn(4);
                startActivityForResult(intent, REQUEST_CODE);
                break;
            //广告位置
            case R.id.rl_advertising_place:
                onPlacePicker();
                performPickup();
                break;
            //广告状态
            case R.id.rl_advertising_statue:
                onStatusPicker();
                performPickup();
                break;
            default:
                break;

        }
    }

    /**
     * 初始化数据
     */
    private void initData() {
        Intent intent = getIntent();
        sdvGoodsPic.setImageURI(Uri.parse(intent.getStringExtra("adsPic")));
        etAdvertisingName.setText(intent.getStringExtra("adsName"));
        tvAdvertisingPlace.setText(intent.getStringExtra("catName"));
        etAdvertisingPhone.setText(intent.getStringExtra("adsUrl"));
        tvAdvertisingStatue.setText(intent.getStringExtra("adsStatus"));
        etDescribe.setText(intent.getStringExtra("adsDesc"));
        // Puts the cursor after the prefilled text.
        etAdvertisingName.setSelection(etAdvertisingName.length());
        etAdvertisingPhone.setSelection(etAdvertisingPhone.length());

        if (intent.getStringExtra("adsStatus").equals("有效")) {
            mStatues = "1";
        } else {
            mStatues = "0";
        }
        mCatCid = intent.getStringExtra("catCid");
        mAdsId = intent.getStringExtra("adsId");
        mPic = intent.getStringExtra("adsPic");
    }

    /**
     * 显示选择器
     */
    private void performPickup() {
        // The settings are rebuilt on every display from whatever list onPlacePicker or
        // onStatusPicker loaded last.
        PickerUISettings pickerUISettings = new PickerUISettings.Builder()
                .withItems(mPickupOptions)
                .withBackgroundColor(Color.WHITE)
                .build();
        pickerUiView.setSettings(pickerUISettings);

        if (mPickupCurrentPosition == -1) {
            pickerUiView.slide();
        } else {
            pickerUiView.slide(mPickupCurrentPosition);
        }
    }

    /**
     * Finds the index of value by exact string match. An empty list or no match gives 0, so the
     * picker opens at the first item. With options [A, B], value B gives 1 and C gives 0.
     */
    private int getPositionByValue(String value) {
        if (mPickupOptions == null || mPickupOptions.size() == 0) {
            return 0;
        }

        for (int i = 0; i < mPickupOptions.size(); i++) {
            if (mPickupOptions.get(i).equals(value)) {
                return i;
            }
        }

        return 0;
    }

    public void onPlacePicker() {
        mPickupOptions = Arrays.asList(getResources().getStringArray(R.array.choose_place));
        mPickupCurrentPosition = getPositionByValue(tvAdvertisingPlace.getText().toString());

        // Replaces any listener the status picker set, because both pickers share pickerUiView.
        pickerUiView.setOnClickItemPickerUIListener(new PickerUI.PickerUIItemClickListener() {
            @Override
            public void onItemClickPickerUI(int which, int position, String valueResult) {
                mPickupCurrentPosition = position;
                tvAdvertisingPlace.setText(valueResult);
                // Only these two texts change mCatCid, to 9 or 10. Any other value updates the
                // label but keeps the previous id.
                if (valueResult.equals("店铺横幅广告轮播")) {
                    mCatCid = "9";
                } else if (valueResult.equals("店铺中间产品中图片")) {
                    mCatCid = "10";
                }
            }
        });
    }

    public void onStatusPicker() {
        mPickupOptions = Arrays.asList(getResources().getStringArray(R.array.choose_statues));
        mPickupCurrentPosition = getPositionByValue(tvAdvertisingStatue.getText().toString());

        pickerUiView.setOnClickItemPickerUIListener(new PickerUI.PickerUIItemClickListener() {
            @Override
            public void onItemClickPickerUI(int which, int position, String valueResult) {
                mPickupCurrentPosition = position;
                tvAdvertisingStatue.setText(valueResult);
                if (valueResult.equals("有效")) {
                    mStatues = "1";
                } else {
                    mStatues = "0";
                }
            }
        });
    }

    /**
     * 上传图片
     */
    private void upLoadPic() {
        if (selectedPhotos.isEmpty()) {
            return;
        }
        // Only the first selected path is uploaded, matching the picker's limit of one photo.
        File file = new File(selectedPhotos.get(0));
        // With a null key the service chooses the stored name, and complete reads that name from
        // the response's key field.
        String key = null;
        String token = SPUtility.getString(this, "name_loginbean", "key_loginbean_qiniu");
        mUploadManager.put(file, key, token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject res) {
                // A null response means the upload failed, so mPic keeps its previous URL and the
                // preview is unchanged.
                if (res == null) {
                    return;
                }
                try {
                    // The new URL is a fixed image host prefix plus the stored key. The upload
                    // runs asynchronously, so a save made before this point sends the old mPic.
                    mPic = "http://images.example/" + res.getString("key");
                    sdvGoodsPic.setImageURI(Uri.parse(mPic));
                } catch (JSONException e) {
                }
            }
        }, null);
    }

    /**
     * 初始化七牛
     */
    private void initQiNiu() {
        // Files over 512 KB are uploaded in 256 KB chunks, and the timeouts are in seconds. No
        // recorder is set, so an interrupted chunked upload is not resumed.
        Configuration config = new Configuration.Builder().
                chunkSize(256 * 1024)
                .putThreshhold(512 * 1024)
                .connectTimeout(60)
                .responseTimeout(300)
                .recorder(null)   // recorder 分片上传时，已上传片记录器
                .zone(Zone.zone0)
                .build();

        mUploadManager = new UploadManager(config);
    }

    /**
     * 保存编辑广告
     */
    public void releaseEditor() {
        // Sends every form field plus the stored ids, the status code and mPic. The text fields
        // are read at the moment of the call.
        LecoOkHttpUtil lecoOkHttpUtil = new LecoOkHttpUtil(this);
        String token = SPUtility.getString(this, "name_loginbean", "key_loginbean_token");
        LecoOkHttpUtil.post()
                .url(UrlConst.DOMAIN + "api100/mallCenter/ads_edit")
                .addParams("token", token)
                .addParams("ads_id", mAdsId)
                .addParams("cat_cid", mCatCid)
                .addParams("ads_name", etAdvertisingName.getText().toString())
                .addParams("ads_url", etAdvertisingPhone.getText().toString())
                .addParams("ads_pic", mPic)
                .addParams("ads_desc", etDescribe.getText().toString())
                .addParams("ads_status", mStatues)
                .build()
                .execute(lecoOkHttpUtil, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        showToast("保存失败");
                    }

                    @Override
                    public void onResponse(String response) {
                        Gson gson = new Gson();
                        JsonResult bean = gson.fromJson(response, JsonResult.class);
                        // Status 1 shows the server message and closes the screen. Status 0 shows
                        // the message and keeps the form open. Any other status does nothing.
                        if (bean.getStatus() == 1) {
                            showToast(bean.getMessage());
                            finish();
                        } else if (bean.getStatus() == 0) {
                            showToast(bean.getMessage());
                        }
                    }
                });
    }


}
