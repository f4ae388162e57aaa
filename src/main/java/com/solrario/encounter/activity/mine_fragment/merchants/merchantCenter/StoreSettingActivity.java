/*
 * Lets a merchant view and edit store settings. On creation it reads the store id, builds an
 * upload manager and sends two POST requests: one fills the region, address and coordinate fields,
 * the other fills the name, phone, landline, QQ, logo and description fields. Province, city and
 * district are chosen through one shared PickerUI, whose item list, listener and starting position
 * are replaced at each level. Each level needs the id chosen at the level above. A picked photo is
 * uploaded, and the returned key becomes the logo URL in mPic. Saving posts the shown text
 * together with the ids, coordinates, description and pictures held in fields, and closes the
 * screen on status 1.
 */
package com.solrario.encounter.activity.mine_fragment.merchants.merchantCenter;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.solrario.encounter.activity.mine_fragment.merchants.ChooseAddressActivity;
import com.solrario.encounter.bean.gson.AreasBean;
import com.solrario.encounter.bean.gson.JsonResult;
import com.solrario.encounter.bean.gson.ProvinceListBean;
import com.solrario.encounter.bean.gson.merchants.GetStoreAddressBean;
import com.solrario.encounter.bean.gson.merchants.StoreInformationBean;
import com.solrario.encounter.constant.UrlConst;
import com.solrario.encounter.utility.data.SPUtility;
import com.solrario.encounter.utility.data.StringUtils;
import com.solrario.encounter.utility.util.ACache;
import com.solrario.encounter.utility.util.LecoOkHttpUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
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
 * Fields prefixed with m carry state between the load callbacks, the picker listeners, the upload
 * callback and keepData, so each value sent on save is whichever of these wrote it last.
 */
public class StoreSettingActivity extends BaseActivity {
    /**
     * Request code for the photo picker. The address screen is started with 10086 instead, which
     * lets onActivityResult tell the two results apart.
     */
    public static final int REQUEST_CODE = 1;
    /**
     * Built once in initQiNiu, which onCreate calls before any photo can be picked, so upLoadPic
     * can use it.
     */
    public UploadManager mUploadManager;
    /**
     * District id sent on save. It is filled by the address load and reset to "" whenever a new
     * province or city is chosen.
     */
    public String mDistirctId;
    /**
     * Grows by each selected photo path followed by a comma.
     */
    public String mUploadUrl;
    @BindView(R.id.ll_up_load_pic)
    LinearLayout llUpLoadPic;
    @BindView(R.id.iv_change_pic)
    ImageView ivChangePic;
    @BindView(R.id.picker_ui_view)
    PickerUI pickerUiView;
    @BindView(R.id.sdv_store_logo)
    SimpleDraweeView sdvStoreLogo;
    @BindView(R.id.tv_store_address)
    TextView tvStoreAddress;
    @BindView(R.id.et_goods_name)
    EditText etGoodsName;
    @BindView(R.id.et_merchants_phone)
    EditText etMerchantsPhone;
    @BindView(R.id.et_merchant_landline)
    EditText etMerchantLandline;
    @BindView(R.id.et_merchant_qq)
    EditText etMerchantQq;
    @BindView(R.id.tv_store_provinces)
    TextView tvStoreProvinces;
    @BindView(R.id.tv_store_city)
    TextView tvStoreCity;
    @BindView(R.id.tv_store_districts)
    TextView tvStoreDistricts;
    @BindView(R.id.tv_merchants_introduce)
    TextView tvMerchantsIntroduce;
    /**
     * Logo URL sent as store_logo. It is set by the address response and replaced after a
     * successful upload.
     */
    private String mPic;
    /**
     * Province and city ids. The city chooser needs mProviceId and the district chooser needs
     * mCityId.
     */
    private String mProviceId;
    private String mCityId;
    private String mLng;
    private String mLat;
    /**
     * Replaced in onCreate by the "storeId" extra before either load request reads it.
     */
    private String mStoreId="";
    private String mAddress;
    /**
     * Description and pictures taken from the info response and sent back unchanged by keepData.
     */
    private String mStoreDesc;
    private String mSrorePics;
    private ArrayList<String> selectedPhotos = new ArrayList<>();
    /**
     * Keyed by file path, so picking the same path again overwrites its entry.
     */
    private Map<String, File> mUpdataFile = new HashMap<>();
    /**
     * Item list for whichever picker level is open. getPositionByValue searches this list.
     */
    private List<String> mPickupOptions;
    /**
     * Picker start index. -1 makes performPickup slide without a position.
     */
    private int mPickupCurrentPosition = -1;

    @Override
    protected int getResLayout() {
        return R.layout.activity_store_setting;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before both requests, because each one sends store_id.
        mStoreId = getIntent().getStringExtra("storeId");
        //配置七牛上传
        initQiNiu();
        //店铺地址相关信息
        getStoreAddress();
        //店铺信息
        getStoreInfo();


    }





    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker is limited to one photo, so the new selection replaces the old one and
        // upLoadPic uploads its first path.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE) {
            List<String> pic = null;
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
        // Any result from the address screen that carries data sets the address, whatever its
        // resultCode.
        if(requestCode == 10086 && data!=null){
            mAddress = data.getExtras().getString("textView");
            tvStoreAddress.setText(mAddress);
        }
    }

    @OnClick({R.id.rl_back, R.id.rl_keep_data, R.id.iv_change_pic, R.id.rl_store_provinces, R.id.rl_store_city,
            R.id.ll_up_load_pic, R.id.rl_merchants_introduce, R.id.rl_store_districts,R.id.rl_store_address})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_keep_data:
                keepData();
                break;
            case R.id.iv_change_pic://更换图片
            case R.id.ll_up_load_pic://上传图片
                // One photo, shown in a four-column grid.
                PhotoPickerIntent intentPic = new PhotoPickerIntent(this);
                intentPic.setPhotoCount(1);
                intentPic.setColumn(4);
                startActivityForResult(intentPic,REQUEST_CODE);
                break;
            case R.id.rl_store_provinces://所在省份
                userProvinceChoose();
                break;
            case R.id.rl_store_city://所在市
                userCityChoose();
                break;
            case R.id.rl_store_districts://所在区
                userDistirctChoose();
                break;
            case R.id.rl_merchants_introduce://商家介绍
                // The introduction is edited on its own screen. keepData still sends the
                // mStoreDesc loaded here.
                Intent intent=new Intent(this,StoreIntroduceActivity.class);
                intent.putExtra("mStoreId",mStoreId);
                startActivity(intent);
                break;
            case R.id.rl_store_address://所在地址
                Intent intentAdd=new Intent(this,ChooseAddressActivity.class);
                startActivityForResult(intentAdd,10086);
                break;
            default:
                break;
        }
    }

    /**
     * Does nothing when no province list is cached under "PROVINCE". The array has one slot per
     * cached bean, in the same order as the beans.
     */
    public void userProvinceChoose()  {
        final ProvinceListBean province = (ProvinceListBean) ACache.get(this).getAsObject("PROVINCE");
        if (null != province) {
            String[] procinceArr = new String[province.beans.size()];
            for (int i = 0; i < province.beans.size(); i++) {
                if (!StringUtils.isEmpty(province.beans.get(i).getName())) {
                    procinceArr[i] = province.beans.get(i).getName();
                }
            }
            mPickupOptions = Arrays.asList(procinceArr);
            // Starts the picker at the province currently shown, or at 0 when that text is not in
            // the list.
            mPickupCurrentPosition = getPositionByValue(tvStoreProvinces.getText().toString());
            pickerUiView.setOnClickItemPickerUIListener(new PickerUI.PickerUIItemClickListener() {
                @Override
                public void onItemClickPickerUI(int which, int position, String valueResult) {
                    // Maps the chosen name back to its id. When names repeat, the first match
                    // wins.
                    mProviceId = getIdByValue(province.beans, valueResult);
                    // City and district ids belong to the old province, so they are cleared. The
                    // user must then choose both again before the later pickers accept a parent.
                    mCityId = "";
                    mDistirctId = "";
                    mPickupCurrentPosition = position;
                    tvStoreProvinces.setText(valueResult);
                    tvStoreCity.setText("");
                    tvStoreDistricts.setText("");
                }
            });
            performPickup();
        }
    }


    /**
     * Shows a toast until a province id exists. Otherwise it keeps the cached "CITY" entries whose
     * parent id matches that province and whose name is not blank. tempList and cityArr share
     * indices, so the listener can look the chosen name up in tempList.
     */
    public void userCityChoose() {
        if (StringUtils.isEmpty(mProviceId)) {
            showToast("请先选择省份");
        } else {
            final ProvinceListBean city = (ProvinceListBean) ACache.get(this).getAsObject("CITY");
            if (null != city) {
                final List<AreasBean.InfoBean.AreaBean> tempList = new ArrayList<>();
                for (AreasBean.InfoBean.AreaBean b : city.beans) {
                    if (b.getParentid().equals(mProviceId)) {
                        if(!StringUtils.isEmpty(b.getName())){
                            tempList.add(b);
                        }
                    }
                }
                String[] cityArr = new String[tempList.size()];
                for (int i = 0; i < tempList.size(); i++) {
                    cityArr[i] = tempList.get(i).getName();
                }
                mPickupOptions = Arrays.asList(cityArr);
                mPickupCurrentPosition = getPositionByValue(tvStoreCity.getText().toString());
                pickerUiView.setOnClickItemPickerUIListener(new PickerUI.PickerUIItemClickListener() {
                    @Override
                    public void onItemClickPickerUI(int which, int position, String valueResult) {
                        // Only the district is cleared here, because the province stays valid.
                        mCityId = getIdByValue(tempList, valueResult);
                        mDistirctId = "";
                        mPickupCurrentPosition = position;
                        tvStoreCity.setText(valueResult);
                        tvStoreDistricts.setText("");
                    }
                });
                performPickup();
            }
        }
    }


    /**
     * Works like the city chooser, using the cached "DISTIRCT" list filtered by mCityId. Any
     * exception thrown while building the list ends the method without a message.
     */
    public void userDistirctChoose() {
        try{
            if (StringUtils.isEmpty(mCityId)) {
                showToast("请先选择市");
            } else {
                final ProvinceListBean distirct = (ProvinceListBean) ACache.get(this).getAsObject("DISTIRCT");
                final List<AreasBean.InfoBean.AreaBean> tempList = new ArrayList<>();
                for (AreasBean.InfoBean.AreaBean b : distirct.beans) {
                    if (b.getParentid().equals(mCityId)) {
                        if(!StringUtils.isEmpty(b.getName())) {
                            tempList.add(b);
                        }
                    }
                }
                String[] distirctArr = new String[tempList.size()];
                for (int i = 0; i < tempList.size(); i++) {
                    distirctArr[i] = tempList.get(i).getName();
                }
                mPickupOptions = Arrays.asList(distirctArr);
                // Only this level checks for an empty result. With no districts the picker is
                // hidden and a toast is shown instead.
                if (!mPickupOptions.isEmpty()) {
                    pickerUiView.setVisibility(View.VISIBLE);
                    mPickupCurrentPosition = getPositionByValue(tvStoreDistricts.getText().toString());
                    pickerUiView.setOnClickItemPickerUIListener(new PickerUI.PickerUIItemClickListener() {
                        @Override
                        public void onItemClickPickerUI(int which, int position, String valueResult) {
                            mDistirctId = getIdByValue(tempList, valueResult);
                            mPickupCurrentPosition = position;
                            tvStoreDistricts.setText(valueResult);
                        }
                    });
                    performPickup();
                } else {
                    pickerUiView.setVisibility(View.GONE);
                    showToast("没有可以选择的区域！");
                }
            }
        }catch (Exception e){

        }

    }

    /**
     * Applies mPickupOptions on a white background and slides the picker open at the remembered
     * index.
     */
    private void performPickup() {
        int randomColor = Color.WHITE;
        PickerUISettings pickerUISettings = new PickerUISettings.Builder()
                .withItems(mPickupOptions)
                .withBackgroundColor(randomColor)
                .build();
        pickerUiView.setSettings(pickerUISettings);
        if (mPickupCurrentPosition == -1) {
            pickerUiView.slide();
        } else {
            pickerUiView.slide(mPickupCurrentPosition);
        }
    }
    /**
     * Returns the index of the first non-empty option equal to value, or 0 when nothing matches or
     * the list is empty or null. For example, with options ["A", "B"], "B" gives 1 and "" gives 0.
     */
    private int getPositionByValue(String value) {
        if (null != mPickupOptions && mPickupOptions.size() != 0) {
            for (int i = 0; i < mPickupOptions.size(); i++) {
                if (!StringUtils.isEmpty(mPickupOptions.get(i))) {
                    if (mPickupOptions.get(i).equals(value)) {
                        return i;
                    }
                }
            }
            return 0;
        } else {
            return 0;
        }
    }


    /**
     * Returns the id of the first area whose name equals value, or "" when none matches. That ""
     * then blocks the next chooser level.
     */
    private String getIdByValue(List<AreasBean.InfoBean.AreaBean> list, String value) {
        String id = "";
        for (AreasBean.InfoBean.AreaBean b : list) {
            if (b.getName().equals(value)) {
                id = b.getId();
                break;
            }
        }
        return id;
    }

    /**
     * 上传图片
     */
    private void upLoadPic() {
        // Only the first selected path is uploaded.
        if (selectedPhotos.isEmpty()) {
            return;
        }
        File file = new File(selectedPhotos.get(0));
        // A null key leaves naming to the upload service. The key it chooses comes back in res.
        String key = null;
        //获取七牛token
        String token = SPUtility.getString(this, "name_loginbean", "key_loginbean_qiniu");
        mUploadManager.put(file, key, token, new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject res) {
                        // With no JSON body, the logo and mPic are left as they were.
                        if (res == null) {
                            return;
                        }
                        try {
                            // The stored logo URL is a fixed prefix plus the returned key. The
                            // upload placeholder is then swapped for the change-picture icon.
                            mPic = "http://images.example/" + res.getString("key");
                            sdvStoreLogo.setImageURI(Uri.parse(mPic));
                            if (TextUtils.isEmpty(mPic)) {
                                llUpLoadPic.setVisibility(View.VISIBLE);
                                ivChangePic.setVisibility(View.GONE);
                            } else {
                                llUpLoadPic.setVisibility(View.GONE);
                                ivChangePic.setVisibility(View.VISIBLE);
                            }
                        } catch (JSONException e) {
                        }
                    }
                }, null
        );
    }


    /**
     * 配置七牛上传
     */
    private void initQiNiu() {
        // Files above 512 KiB are sent in 256 KiB chunks. For example, a 1 MiB file crosses the
        // threshold and goes up as 4 chunks. The connect timeout is 60 and the response timeout is
        // 300.
        Configuration config = new Configuration.Builder()
                .chunkSize(256 * 1024)  // 分片上传时，每片的大小
                .putThreshhold(512 * 1024)  // 启用分片上传阀值
                .connectTimeout(60) // 链接超时
                .responseTimeout(300) // 服务器响应超时
                .recorder(null)  // 分片上传时，已上传片记录器
                .zone(Zone.zone0) // 设置区域
                .build();
        mUploadManager = new UploadManager(config);
    }


    /**
     * 店铺地址
     */
    private void getStoreAddress() {
        LecoOkHttpUtil lecoOkHttpUtil = new LecoOkHttpUtil(this);
        String token = SPUtility.getString(this, "name_loginbean", "key_loginbean_token");
        // A network error shows a failure message. Only status 1 fills the screen, and status 0
        // shows the server message.
        LecoOkHttpUtil.post()
                .url(UrlConst.DOMAIN + "api100/mallStore/get_store_address")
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
                        // Only status 1 stores the ids. Filling mProviceId and mCityId here lets
                        // the city and district choosers open without the user first choosing a
                        // province again.
                        GetStoreAddressBean bean = gson.fromJson(response, GetStoreAddressBean.class);
                        if (bean.getStatus() == 1) {
                            tvStoreProvinces.setText(bean.getInfo().getStore_province_zh());
                            tvStoreCity.setText(bean.getInfo().getStore_city_zh());
                            tvStoreDistricts.setText(bean.getInfo().getStore_distirct_zh());
                            // Coordinates are not shown. They are kept only to be sent back by
                            // keepData.
                            mLng = bean.getInfo().getLng();
                            mLat = bean.getInfo().getLat();
                            mProviceId = bean.getInfo().getStore_province();
                            mCityId = bean.getInfo().getStore_city();
                            mDistirctId = bean.getInfo().getStore_distirct();
                            mPic = bean.getInfo().getStore_logo();
                            tvStoreAddress.setText(bean.getInfo().getStore_easy_address());
                        } else if (bean.getStatus() == 0) {
                            showToast(bean.getMessage());
                        }
                    }
                });
    }


    /**
     * 商家信息
     */
    private void getStoreInfo() {
        LecoOkHttpUtil lecoOkHttpUtil = new LecoOkHttpUtil(this);
        String token = SPUtility.getString(this, "name_loginbean", "key_loginbean_token");
        LecoOkHttpUtil.post().url(UrlConst.DOMAIN + "api100/mallStore/get_store_info")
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
                            // The description is HTML. Image sources and the first paragraph's
                            // text are pulled out with regular expressions.
                            String storeDetail = bean.getInfo().getStore_detail().getStore_desc();
                            List<String> imageList = new ArrayList<>();
                            String briefText = "";
                            Pattern p = Pattern.compile("<img(.*?)>");
                            Matcher m = p.matcher(storeDetail);
                            ArrayList<String> tempImageList = new ArrayList<>();
                            // Collects the attribute text inside each <img ...> tag.
                            while (m.find()) {
                                tempImageList.add(m.group(1));
                            }
                            for (int i = 0; i < tempImageList.size(); i++) {
                                // Takes the text between src=" and the next quote. For example,
                                // the group ` class="a" src="x.png"` splits into two parts, and
                                // the second gives x.png. Tags without src are skipped.
                                String[] srcParts = tempImageList.get(i).split("src=\"");
                                if (srcParts.length > 1) {
                                    imageList.add(srcParts[1].split("\"")[0]);
                                }
                            }

                            // Uses only the first <p ...>...</p>. Its group starts with the tag's
                            // remaining attributes and ">". For "<p>Hello</p>" the group is
                            // ">Hello", which splits into ["", "Hello"], so briefText becomes
                            // "Hello".
                            m = Pattern.compile("<p(.*?)</p>").matcher(storeDetail);
                            ArrayList<String> tempTextList = new ArrayList<>();
                            while (m.find()) {
                                tempTextList.add(m.group(1));
                            }
                            if (tempTextList.size() > 0) {
                                String[] briefParts = tempTextList.get(0).split(">");
                                if (briefParts.length > 1) {
                                    briefText = briefParts[1];
                                }
                            }

                            // 判斷商家介紹是否为空值
                            if (TextUtils.isEmpty(briefText) && TextUtils.isEmpty(bean.getInfo().getStore_detail().getStore_desc())) {
                                tvMerchantsIntroduce.setVisibility(View.GONE);
                            } else {
                                tvMerchantsIntroduce.setVisibility(View.VISIBLE);
                            }
                            // Shows the upload placeholder when the logo is empty, and the change
                            // icon otherwise.
                            sdvStoreLogo.setImageURI(Uri.parse(bean.getInfo().getStore_info().getStore_logo()));
                            if (TextUtils.isEmpty(bean.getInfo().getStore_info().getStore_logo())) {
                                llUpLoadPic.setVisibility(View.VISIBLE);
                                ivChangePic.setVisibility(View.GONE);
                            } else {
                                llUpLoadPic.setVisibility(View.GONE);
                                ivChangePic.setVisibility(View.VISIBLE);
                            }
                            etGoodsName.setText(bean.getInfo().getStore_info().getStore_name());
                            // Places the cursor after the loaded text so editing continues at the
                            // end.
                            etGoodsName.setSelection(etGoodsName.length());
                            etMerchantsPhone.setText(bean.getInfo().getStore_info().getStore_mobile());
                            etMerchantsPhone.setSelection(etMerchantsPhone.length());
                            etMerchantLandline.setText(bean.getInfo().getStore_info().getStore_telephone());
                            etMerchantLandline.setSelection(etMerchantLandline.length());
                            etMerchantQq.setText(bean.getInfo().getStore_info().getStore_qq());
                            etMerchantQq.setSelection(etMerchantQq.length());
                            mStoreDesc = bean.getInfo().getStore_detail().getStore_desc();
                            mSrorePics = bean.getInfo().getStore_detail().getStore_pics();
                        } else if (bean.getStatus() == 0) {
                            showToast(bean.getMessage());
                        }
                    }
                });
    }

    /**
     * 点击保存
     */
    private void keepData() {
        LecoOkHttpUtil lecoOkHttpUtil = new LecoOkHttpUtil(this);
        String token = SPUtility.getString(this, "name_loginbean", "key_loginbean_token");
        // Sends the currently shown fields together with the ids and coordinates kept from loading
        // or picking, and the description and pictures kept from loading.
        LecoOkHttpUtil.post()
                .url(UrlConst.DOMAIN + "api100/mallStore/store_edit")
                .addParams("token", token)
                .addParams("store_logo", mPic)
                .addParams("store_name", etGoodsName.getText().toString())
                .addParams("store_mobile", etMerchantsPhone.getText().toString())
                .addParams("store_telephone", etMerchantLandline.getText().toString())
                .addParams("store_qq", etMerchantQq.getText().toString())
                .addParams("store_desc", mStoreDesc)
                .addParams("store_province", mProviceId)
                .addParams("store_city", mCityId)
                .addParams("store_distirct", mDistirctId)
                .addParams("store_easy_address", tvStoreAddress.getText().toString())
                .addParams("lng", mLng)
                .addParams("lat", mLat)
                .addParams("store_pics", mSrorePics)
                .build()
                .execute(lecoOkHttpUtil, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        showToast("保存失败，请检查网络");
                    }

                    @Override
                    public void onResponse(String response) {
                        Gson gson = new Gson();
                        JsonResult bean = gson.fromJson(response, JsonResult.class);
                        // Status 1 shows the server message and closes the screen. Status 0 shows
                        // the message and keeps the screen open. Any other status does nothing.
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
