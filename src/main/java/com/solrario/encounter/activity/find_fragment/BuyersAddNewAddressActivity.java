/*
 * Collects a new delivery address (recipient name and phone, province, city, district, street
 * address, code and a default flag) and posts it to the address-edit endpoint. The four choosers
 * share one PickerUI wheel. Each one fills mPickupOptions, sets mPickupCurrentPosition from its
 * label's current text, installs its own item listener and then calls performPickup; the listener
 * writes the chosen name and region id back. Regions come from cached lists and cascade by parent
 * id, so a province must be picked before a city and a city before a district, and picking a
 * higher level clears the ids and labels below it. addComplete sends the collected values and
 * closes the screen only when the reply has status 1.
 */
package com.solrario.encounter.activity.find_fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dpizarro.uipicker.library.picker.PickerUI;
import com.dpizarro.uipicker.library.picker.PickerUISettings;
import com.google.gson.Gson;
import com.solrario.encounter.R;
import com.solrario.encounter.activity.base.BaseActivity;
import com.solrario.encounter.bean.gson.AreasBean;
import com.solrario.encounter.bean.gson.ProvinceListBean;
import com.solrario.encounter.bean.gson.merchants.KeepAddressBean;
import com.solrario.encounter.constant.UrlConst;
import com.solrario.encounter.utility.data.SPUtility;
import com.solrario.encounter.utility.data.StringUtils;
import com.solrario.encounter.utility.util.ACache;
import com.solrario.encounter.utility.util.LecoOkHttpUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;

public class BuyersAddNewAddressActivity extends BaseActivity{
    @BindView(R.id.et_accept_person)
    EditText etAcceptPerson;
    @BindView(R.id.et_accept_person_phone)
    EditText etAcceptPersonPhone;
    @BindView(R.id.tv_provinces)
    TextView tvProvinces;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_district)
    TextView tvDistrict;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_is_default)
    TextView tvIsDefault;
    @BindView(R.id.picker_ui_view)
    PickerUI pickerUiView;

    /**
     * Index the wheel opens at; each chooser overwrites it with getPositionByValue before
     * performPickup, and each listener stores the tapped position.
     */
    private int mPickupCurrentPosition = 1;
    /**
     * Single option list shared by all choosers; getPositionByValue searches whatever list was set
     * last, so each chooser assigns it before computing the position.
     */
    private List<String> mPickupOptions;
    /**
     * Region ids of the current selection, null or empty while unset; the city chooser requires a
     * province id, the district chooser requires a city id, and addComplete sends all three as
     * they are.
     */
    private String mProviceId;
    private String mCityId;
    public String mDistirctId;
    /**
     * Sent as is_default: "1" for yes and "0" for no.
     */
    private String mIsDefault = "0";    //是否默认地址

    @Override
    protected int getResLayout() {
        return R.layout.activity_buyers_add_new_address;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
    /**
     * Routes each tapped row to its action; only rl_save sends anything to the server.
     */
    @OnClick({ R.id.rl_back, R.id.rl_save, R.id.rl_provinces, R.id.rl_city, R.id.rl_district,R.id.rl_is_default})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;

            case R.id.rl_save:
                addComplete();
                break;

            case R.id.rl_provinces:
                userProvinceChoose();
                break;

            case R.id.rl_city:
                userCityChoose();
                break;

            case R.id.rl_district:
                userDistirctChoose();
                break;

            case R.id.rl_is_default:
                onTimePickerDefault();
                break;

            default:
                break;
        }
    }

    /**
     * 用户选择省份
     */
    public void userProvinceChoose(){
        //获取本地缓存省份数据
        final ProvinceListBean province = (ProvinceListBean) ACache.get(this).getAsObject("PROVINCE");
        // Without a cached province list the tap does nothing: no wheel and no message.
        if (province != null){
            // The array has one slot per cached province, so indexes stay aligned with
            // province.beans; a province with an empty name leaves its slot null.
            String[] procinceArr = new String[province.beans.size()];
            for (int i = 0; i < province.beans.size(); i++) {
                if (!StringUtils.isEmpty(province.beans.get(i).getName())){
                    procinceArr[i] = province.beans.get(i).getName();
                }
            }
            mPickupOptions = Arrays.asList(procinceArr);

            // Opens the wheel on the province already shown, or on index 0 when the label is blank
            // or matches nothing.
            mPickupCurrentPosition = getPositionByValue(tvProvinces.getText().toString());
            pickerUiView.setOnClickItemPickerUIListener(new PickerUI.PickerUIItemClickListener() {
                @Override
                public void onItemClickPickerUI(int which, int position, String valueResult) {
                    // The id is found by matching the tapped name, not by position, so with
                    // duplicate names the first one wins.
                    mProviceId = getIdByValue(province.beans,valueResult);
                    // Clearing the city and district keeps a city from the previous province from
                    // being saved with the new one.
                    mCityId = "";
                    mDistirctId = "";

                    mPickupCurrentPosition = position;
                    tvProvinces.setText(valueResult);
                    tvCity.setText("");
                    tvDistrict.setText("");
                }
            });
            performPickup();
        }
    }

    /**
     * 选择城市
     */
    public void userCityChoose(){
        // Cities are filtered by province id, so without one there is nothing to list.
        if (StringUtils.isEmpty(mProviceId)) {
            showToast("请先选择省份");
        } else {
            //获取本地缓存的城市数据
            final ProvinceListBean city = (ProvinceListBean) ACache.get(this).getAsObject("CITY");

            if (city != null) {
                final List<AreasBean.InfoBean.AreaBean> tempList = new ArrayList<>();
                for (AreasBean.InfoBean.AreaBean b : city.beans){
                    // Keeps only named cities whose parent id is the chosen province; for example,
                    // province id "5" keeps only entries with parentid "5".
                    if (b.getParentid().equals(mProviceId) && !StringUtils.isEmpty(b.getName())){
                        tempList.add(b);
                    }
                }
                //遍历此集合，将名称取出放到一个名称数组中
                String[] cityArr = new String[tempList.size()];
                for (int i = 0; i < tempList.size(); i++) {
                    cityArr[i] = tempList.get(i).getName();
                }
                mPickupOptions = Arrays.asList(cityArr);
                // Positions are searched in the filtered city names just assigned, whose indexes
                // match tempList.
                mPickupCurrentPosition = getPositionByValue(tvCity.getText().toString());
                pickerUiView.setOnClickItemPickerUIListener(new PickerUI.PickerUIItemClickListener() {
                    @Override
                    public void onItemClickPickerUI(int which, int position, String valueResult) {
                        // The id is looked up in tempList rather than in the full cache, so a
                        // same-named city under another province can't be matched.
                        mCityId = getIdByValue(tempList,valueResult);
                        mDistirctId = "";

                        mPickupCurrentPosition = position;
                        tvCity.setText(valueResult);
                        tvDistrict.setText("");
                    }
                });
                performPickup();
            }
        }
    }

    /**
     * 选择地区
     */
    public void userDistirctChoose(){
        try{
            if (StringUtils.isEmpty(mCityId)){
                showToast("请先选择市");
            } else {

                // This chooser has no null check on the cached list; any exception in this block,
                // including one from a missing cache entry, ends in the catch below, and the tap
                // has no visible effect.
                final ProvinceListBean distirct = (ProvinceListBean) ACache.get(this).getAsObject("DISTIRCT");
                final List<AreasBean.InfoBean.AreaBean> tempList = new ArrayList<>();
                for (AreasBean.InfoBean.AreaBean b : distirct.beans){
                    if (b.getParentid().equals(mCityId) && !StringUtils.isEmpty(b.getName())){
                        tempList.add(b);
                    }
                }
                String[] distirctArr = new String[tempList.size()];
                for (int i = 0; i < tempList.size(); i++) {
                    distirctArr[i] = tempList.get(i).getName();
                }
                mPickupOptions = Arrays.asList(distirctArr);
                // An empty list hides the wheel and shows a message instead of opening an empty
                // picker; the wheel is made visible again on the next non-empty list.
                if (!mPickupOptions.isEmpty()){
                    pickerUiView.setVisibility(View.VISIBLE);
                    mPickupCurrentPosition = getPositionByValue(tvDistrict.getText().toString());
                    pickerUiView.setOnClickItemPickerUIListener(new PickerUI.PickerUIItemClickListener() {
                        @Override
                        public void onItemClickPickerUI(int which, int position, String valueResult) {
                            mDistirctId = getIdByValue(tempList,valueResult);

                            mPickupCurrentPosition = position;
                            tvDistrict.setText(valueResult);
                        }
                    });
                    performPickup();
                } else {
                    pickerUiView.setVisibility(View.GONE);
                    showToast("没有可以选择的区域！");
                }
            }
        } catch (Exception e){

        }

    }

    /**
     * 选择是否默认
     */
    public void onTimePickerDefault() {
        // Options come from the is_default string array resource rather than from a cache.
        mPickupOptions = Arrays.asList(getResources().getStringArray(R.array.is_default));
        mPickupCurrentPosition = getPositionByValue(tvIsDefault.getText().toString());
        pickerUiView.setOnClickItemPickerUIListener(new PickerUI.PickerUIItemClickListener() {
            @Override
            public void onItemClickPickerUI(int which, int position, String valueResult) {
                mPickupCurrentPosition = position;
                tvIsDefault.setText(valueResult);

                // Only the labels 是 and 否 change the flag; any other label updates the text but
                // leaves mIsDefault as it was.
                if (valueResult.equals("是")){
                    mIsDefault = "1";
                } else if (valueResult.equals("否")){
                    mIsDefault = "0";
                }
            }
        });
        performPickup();
    }

    /**
     * 弹性效果展开数据选择列表
     */
    private void performPickup() {
        // As an Android color int, -1 is 0xFFFFFFFF, which is opaque white.
        int randomColor = -1;
        PickerUISettings pickerUISettings = new PickerUISettings.Builder()
                .withItems(mPickupOptions)
                .withBackgroundColor(randomColor)
                .build();
        // Settings are rebuilt on every open, so the wheel always shows the list the caller just
        // assigned.
        pickerUiView.setSettings(pickerUISettings);
        // A position of -1 opens the wheel without preselecting an item; any other value slides to
        // that index.
        if (mPickupCurrentPosition == -1) {
            pickerUiView.slide();
        } else {
            pickerUiView.slide(mPickupCurrentPosition);
        }
    }

    /**
     * Get pickup's position from the Values Array
     *
     * @param value
     * @return position
     */
    private int getPositionByValue(String value) {
        // Returns 0 for a missing or empty list and also when nothing matches, so a blank label
        // opens at the first item.
        if (mPickupOptions == null || mPickupOptions.size() == 0) {
            return 0;
        }
        for (int i = 0; i < mPickupOptions.size(); i++) {
            // Skips null or empty entries, such as the unnamed slots left by the province chooser.
            if (!StringUtils.isEmpty(mPickupOptions.get(i))){
                if (mPickupOptions.get(i).equals(value)) {
                    return i;
                }
            }
        }
        return 0;
    }

    /**
     * Get pickup's ID from List
     *
     * @param value
     * @return Id
     */
    private String getIdByValue(List<AreasBean.InfoBean.AreaBean> list, String value) {
        String id;
        // Returns the id of the first entry whose name equals value, or an empty string when none
        // does.
        for (AreasBean.InfoBean.AreaBean b : list){
            if(b.getName().equals(value)){
                id = b.getId();
                return id;
            }
        }
        id = "";
        return id;
    }

    /**
     * 保存地址
     */
    private void addComplete(){
        LecoOkHttpUtil lecoOkHttpUtil = new LecoOkHttpUtil(this);
        // The login token is read from shared preferences and sent with the request.
        String token = SPUtility.getString(this,"name_loginbean","key_loginbean_token");
        // The id parameter is sent empty, together with the form text and the region ids and
        // default flag chosen above.
        LecoOkHttpUtil.post()
                .url(UrlConst.DOMAIN+"api100/mallCenter/myaddress_edit")
                .addParams("token",token)
                .addParams("id","")
                .addParams("user_name",etAcceptPerson.getText().toString())
                .addParams("user_phone",etAcceptPersonPhone.getText().toString())
                .addParams("ads_province",mProviceId)
                .addParams("ads_city", mCityId)
                .addParams("ads_distirct",mDistirctId)
                .addParams("ads_easy_address",etAddress.getText().toString())
                .addParams("ads_code",etCode.getText().toString())
                .addParams("is_default",mIsDefault)
                .build()
                .execute(lecoOkHttpUtil, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        showToast("服务器未响应，请稍后重试！");
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            Gson gson = new Gson();
                            KeepAddressBean bean = gson.fromJson(response, KeepAddressBean.class);
                            // Status 1 shows the server message and closes the screen; status 0
                            // shows the message and keeps the form open; any other status does
                            // nothing.
                            if (bean.getStatus() == 1) {
                                showToast(bean.getMessage());
                                finish();

                            } else if (bean.getStatus() == 0) {
                                showToast(bean.getMessage());
                            }
                        } catch (Exception e) {
                            showToast("服务器未响应，请稍后重试！");
                        }
                    }
                });
    }
}
