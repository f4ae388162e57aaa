/*
 * Lets a merchant fill in an advertisement and submit it to the ads_edit endpoint. Place and
 * status are chosen through one shared PickerUI: onPlacePicker or onStatusPicker first loads that
 * picker's options and item listener. performPickup then builds settings from those options and
 * slides the picker open, so the two calls must run in that order. Tapping the image opens a
 * one-photo picker. onActivityResult passes the path to upLoadPic, which sends it to Qiniu through
 * the UploadManager built in onCreate and keeps the returned address in mPic for the preview and
 * the later submit.
 */
package com.solrario.encounter.activity.mine_fragment.merchants.merchantCenter;

import android.content.Intent;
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
 * 发布广告
 */
public class ReleaseAdvertisingActivity extends BaseActivity {
    @BindView(R.id.tv_advertising_place)
    TextView tvAdvertisingPlace;
    @BindView(R.id.tv_advertising_statue)
    TextView tvAdvertisingStatue;
    @BindView(R.id.et_advertising_name)
    EditText etAdvertisingName;
    @BindView(R.id.et_advertising_phone)
    EditText etAdvertisingPhone;
    @BindView(R.id.et_describe)
    EditText etDescribe;
    @BindView(R.id.picker_ui_view)
    PickerUI pickerUiView;
    @BindView(R.id.sdv_goods_pic)
    SimpleDraweeView sdvGoodsPic;
    /**
     * Status code sent as ads_status. It is empty until a status is picked, then "1" for the label
     * meaning valid and "0" for any other label.
     */
    private String mStatues = "";
    /**
     * Category id sent as cat_cid. It is empty until a place is picked, and only two place labels
     * set it, to "9" or "10".
     */
    private String mCatCid = "";
    private String mAdsId = "";
    /**
     * Address of the uploaded picture, built in the upload callback. It stays null until an upload
     * returns a key, and it is sent as ads_pic.
     */
    private String mPic;
    /**
     * Paths from the last photo picker result; it is cleared on each result, so only the newest
     * choice is kept.
     */
    private ArrayList<String> selectedPhotos = new ArrayList<>();
    public static final int REQUEST_CODE = 1;  // 请求码
    /**
     * Options shown by the shared picker, replaced by whichever picker method ran last.
     */
    private List<String> mPickupOptions;
    /**
     * Row to preselect when the picker slides open. -1 means no row; each item tap stores the
     * chosen row.
     */
    private int mPickupCurrentPosition = -1;
    private Map<String, File> mUpdataFile = new HashMap<>();
    public UploadManager mUploadManager;
    public String mUploadUrl;

    @Override
    protected int getResLayout() {
        return R.layout.activity_release_advertising;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The upload manager has to exist before onActivityResult can call upLoadPic.
        initQiNiu();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<String> pic = null;
        // Only REQUEST_CODE results that finished with RESULT_OK are handled, so a cancelled
        // picker leaves the earlier photo and mPic as they were.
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
            // upLoadPic reads selectedPhotos, so the list has to be refilled before this call.
            upLoadPic();
        }
    }

    @OnClick({R.id.rl_back, R.id.rl_release, R.id.rl_advertising_place, R.id.rl_advertising_statue, R.id.iv_release_adv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_release:
                releaseEditor();
                break;
            case R.id.rl_advertising_place:
                // The options and listener must be set first, because performPickup builds the
                // picker settings from mPickupOptions.
                onPlacePicker();
                performPickup();
                break;
            case R.id.rl_advertising_statue:
                onStatusPicker();
                performPickup();
                break;
            case R.id.iv_release_adv:
                PhotoPickerIntent intent = new PhotoPickerIntent(ReleaseAdvertisingActivity.this);
                // At most one photo, shown in a grid of four columns.
                intent.setPhotoCount(1);
                intent.setColumn(4);
                startActivityForResult(intent, REQUEST_CODE);
                break;
        }
    }

    private void performPickup() {
        int randomColor = -1;
        PickerUISettings pickerUISettings = new PickerUISettings.Builder().withItems(mPickupOptions).withBackgroundColor(randomColor).build();
        pickerUiView.setSettings(pickerUISettings);
        // For example, with options [A, B] and the field showing B, the picker opens on row 1.
        if (mPickupCurrentPosition == -1) {
            pickerUiView.slide();
        } else {
            pickerUiView.slide(mPickupCurrentPosition);
        }
    }

    /**
     * Linear search that returns the index of the first option equal to value. A null or empty
     * list, or no match, yields 0, so a field with no match opens on the first row.
     */
    private int getPositionByValue(String value) {
        if (mPickupOptions == null || mPickupOptions.size() == 0) return 0;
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
        // This listener replaces any earlier one on the shared picker, so taps update the field of
        // whichever picker opened last.
        pickerUiView.setOnClickItemPickerUIListener(new PickerUI.PickerUIItemClickListener() {
            @Override
            public void onItemClickPickerUI(int which, int position, String valueResult) {
                mPickupCurrentPosition = position;
                tvAdvertisingPlace.setText(valueResult);
                // Any other place label leaves mCatCid at its earlier value.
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
                // For example, picking the label meaning valid sends ads_status 1, and any other
                // label sends 0.
                if (valueResult.equals("有效")) {
                    mStatues = "1";
                } else {
                    mStatues = "0";
                }
            }
        });
    }

    private void upLoadPic() {
        if (selectedPhotos.isEmpty()) {
            return;
        }
        // Only the first selected path is uploaded, which matches the one-photo limit.
        File fileData = new File(selectedPhotos.get(0));
        String key = null;
        String token = SPUtility.getString(this, "name_loginbean", "key_loginbean_qiniu");// 获取七牛token
        // The key is null, so the name the file is stored under is read back from the response's
        // key field.
        mUploadManager.put(fileData, key, token, new UpCompletionHandler() {

            @Override
            public void complete(String key, ResponseInfo info, JSONObject res) {
                // 上传失败时没有返回内容
                if (res == null) {
                    return;
                }
                try {
                    // The returned key is appended to a fixed image host and shown at once in the
                    // preview.
                    mPic = "http://images.cdn.example/" + res.getString("key");
                    sdvGoodsPic.setImageURI(Uri.parse(mPic));
                } catch (JSONException e) {
                }
            }
        }, null);
    }

    private void initQiNiu() {
        // Files over 512 KiB go up in 256 KiB chunks, so a 1 MiB photo is sent as four chunks and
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

    public void releaseEditor() {
        LecoOkHttpUtil lecoOkHttpUtil = new LecoOkHttpUtil(this);
        String token = SPUtility.getString(this, "name_loginbean", "key_loginbean_token");

        // Every form field goes out as a POST param, with the login token read from shared
        // preferences. The text of the phone field is sent as ads_url.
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
                        // Status 1 shows the server message and closes the screen, status 0 only
                        // shows the message, and any other status does nothing.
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
