/*
 * Loads the user's saved delivery addresses, fills the form with the one whose id came in the "id"
 * extra, and lets the user change fields and post the result to the address-edit endpoint. One
 * PickerUI is shared by five selectors. Each selector sets mPickupOptions and
 * mPickupCurrentPosition, installs its own item listener, then calls performPickup. Province, city
 * and district must be picked in that order, because each level filters a cached area list by the
 * parent id the previous pick stored. A new pick at one level clears the levels below it.
 */
package com.solrario.encounter.activity.find_fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.solrario.encounter.bean.gson.merchants.MyAddressListBean;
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

/*
* 收货地址选择
* */

public class BuyersAddAddressActivity extends BaseActivity {
    /*控件列表*/
        @BindView(R.id.tv_has_address)
    TextView tvHasAddress;
        //picker
        @BindView(R.id.picker_ui_view)
    PickerUI pickerUiView;
        //输入框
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
        @BindView(R.id.tv_is_default)
    TextView tvIsDefault;
        @BindView(R.id.et_address)
    EditText etAddress;
        @BindView(R.id.et_code)
    EditText etCode;
    // 传值
    private List<MyAddressListBean.InfoBean> mAddressList;
    /**
     * Index the picker slides to when it opens; -1 means slide without a preselected item. The
     * initial 1 is replaced by every selector before performPickup runs.
     */
    private int mPickupCurrentPosition = 1;
    /**
     * mAddressId is the id sent on save and is set only when updataAddress finds a match; mId is
     * the id of the address to bind first.
     */
    private String mAddressId,mId;
    /**
     * is_default value sent on save, "1" or "0"; binding a loaded address resets it to "0".
     */
    private String mProviceId,mCityId,mIsDefault="0";
    public String mDistirctId;
    // 存储数据,
    private List<String> mPickupOptions;
    /**
     * mAddressText and mAddressIdList are parallel lists filled in one loop, so picker position i
     * of a saved address maps to id i.
     */
    private List<String> mAddressText=new ArrayList<>();
    private List<String> mAddressIdList=new ArrayList<>();

    @Override
    protected int getResLayout() {
        return R.layout.activity_buyers_add_address;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mId=getIntent().getStringExtra("id");
        // A missing or empty extra becomes "0", so the first bind only succeeds for an address
        // whose id equals "0".
        if (TextUtils.isEmpty(mId)){
            mId="0";
        }
        // The request is asynchronous, so the saved-address picker stays empty until the reply
        // arrives.
        initPlaceRecord();
    }

    @OnClick({R.id.rl_back, R.id.rl_has_address, R.id.rl_save,
                R.id.rl_provinces, R.id.rl_city, R.id.rl_district,
                R.id.rl_is_default, R.id.btn_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            //跳转
            case R.id.rl_save:
                // Opens the new-address screen on top; this screen is not finished.
                Intent intent=new Intent(this, BuyersAddNewAddressActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_has_address:
                //选择已有地址
                onTimePickerChooseAddress();
                break;
            //省份
            case R.id.rl_provinces:
                userProvinceChoose();
                break;
            //城市
            case R.id.rl_city:
                userCityChoose();
                break;
            //区域
            case R.id.rl_district:
                userDistirctChoose();
                break;
            //是否默认地址
            case R.id.rl_is_default:
                onTimePickerDefault();
                break;
            //保存
            case R.id.btn_save:
                addComplete();
                break;
            default:
                break;
        }

    }

    //选择省份
    public void userProvinceChoose() {
        // If the "PROVINCE" cache entry is absent, the tap does nothing: no picker and no toast.
        final ProvinceListBean province=(ProvinceListBean) ACache.get(this).getAsObject("PROVINCE");
        if(province!=null){
            // The array has one slot per province; a province with an empty name leaves a null
            // slot, which keeps slot i aligned with province.beans index i.
            String[] procinceArr=new String[province.beans.size()];
            for(int i=0;i<province.beans.size();i++){
                if(!StringUtils.isEmpty(province.beans.get(i).getName())) {
                    procinceArr[i] = province.beans.get(i).getName();
                }
            }
            mPickupOptions= Arrays.asList(procinceArr);
            // Opens the picker on the province already shown, or on index 0 when it is not in the
            // list.
            mPickupCurrentPosition = getPositionByValue(tvProvinces.getText().toString());
            pickerUiView.setOnClickItemPickerUIListener(new PickerUI.PickerUIItemClickListener() {
                @Override
                public void onItemClickPickerUI(int which, int position, String valueResult) {
                    mProviceId=getIdByValue(province.beans,valueResult);
                    // The old city and district belonged to the previous province, so their ids
                    // and texts are cleared.
                    mCityId="";
                    mDistirctId="";
                    mPickupCurrentPosition = position;
                    tvProvinces.setText(valueResult);
                    tvCity.setText("");
                    tvDistrict.setText("");
                }
            });
            performPickup();
        }
    }

    //选择城市
    public void userCityChoose() {
        // A city list needs the parent province id, so nothing opens until a province is picked.
        if(StringUtils.isEmpty(mProviceId)){
            showToast("请先选择省份");
        }else {
            final ProvinceListBean city=(ProvinceListBean) ACache.get(this).getAsObject("CITY");
            if(city!=null){
                final List<AreasBean.InfoBean.AreaBean> tempList=new ArrayList<>();
                for(AreasBean.InfoBean.AreaBean b:city.beans){
                    // Keeps cities whose parent id equals the chosen province id and drops empty
                    // names, so tempList and cityArr stay index-aligned.
                    if(b.getParentid().equals(mProviceId) && !StringUtils.isEmpty(b.getName())){
                        tempList.add(b);
                    }
                }
                String[] cityArr=new String[tempList.size()];
                for(int i=0;i<tempList.size();i++){
                    cityArr[i]=tempList.get(i).getName();
                }
                mPickupOptions= Arrays.asList(cityArr);
                mPickupCurrentPosition = getPositionByValue(tvCity.getText().toString());
                pickerUiView.setOnClickItemPickerUIListener(new PickerUI.PickerUIItemClickListener() {
                    @Override
                    public void onItemClickPickerUI(int which, int position, String valueResult) {
                        mCityId=getIdByValue(tempList,valueResult);
                        mDistirctId="";
                        mPickupCurrentPosition = position;
                        tvCity.setText(valueResult);
                        tvDistrict.setText("");
                    }
                });
                performPickup();
            }
        }
    }

    //选择区域
    public void userDistirctChoose() {
        // Any exception, such as a missing "DISTIRCT" cache entry, is caught and ignored, so the
        // tap then does nothing.
        try {
            if(StringUtils.isEmpty(mCityId)){
                showToast("请先选择市");
            }else {
                final ProvinceListBean distirct=(ProvinceListBean) ACache.get(this).getAsObject("DISTIRCT");
                final List<AreasBean.InfoBean.AreaBean> tempList=new ArrayList<>();
                for(AreasBean.InfoBean.AreaBean b: distirct.beans){
                    if(b.getParentid().equals(mCityId) && !StringUtils.isEmpty(b.getName())){
                        tempList.add(b);
                    }
                }
                String[] distirctArr=new String[tempList.size()];
                for(int i=0;i<tempList.size();i++){
                    distirctArr[i]=tempList.get(i).getName();
                }
                mPickupOptions= Arrays.asList(distirctArr);
                // Only the district picker toggles visibility: a city with no districts hides the
                // picker and shows a toast instead.
                if(!mPickupOptions.isEmpty()){
                    pickerUiView.setVisibility(View.VISIBLE);
                    mPickupCurrentPosition = getPositionByValue(tvDistrict.getText().toString());
                    pickerUiView.setOnClickItemPickerUIListener(new PickerUI.PickerUIItemClickListener() {
                        @Override
                        public void onItemClickPickerUI(int which, int position, String valueResult) {
                            mDistirctId=getIdByValue(tempList,valueResult);
                            mPickupCurrentPosition = position;
                            tvDistrict.setText(valueResult);
                        }
                    });
                    performPickup();
                }else{
                    pickerUiView.setVisibility(View.GONE);
                    showToast("没有可以选择的区域！");
                }
            }
        }catch (Exception e){
        }
    }

    private void performPickup() {
        // Settings are rebuilt from mPickupOptions on every call, so each caller must assign its
        // options first.
        PickerUISettings pickerUISettings = new PickerUISettings.Builder()
                .withItems(mPickupOptions)
                .withBackgroundColor(Color.WHITE)
                .build();
        pickerUiView.setSettings(pickerUISettings);
        // Perform slide
        if (mPickupCurrentPosition == -1) {
            pickerUiView.slide();
        } else {
            pickerUiView.slide(mPickupCurrentPosition);
        }
    }

    //根据值查找picker中的位置
    private int getPositionByValue(String value) {
        // Null, empty or unmatched input all yield 0. Example: options [A, B, C] with value "B"
        // give 1; value "" gives 0, so the first item is preselected.
        if (mPickupOptions == null || mPickupOptions.size() == 0) {
            return 0;
        }
        for (int i = 0; i < mPickupOptions.size(); i++) {
            // Skips null or empty entries, such as the null slots the province array can hold.
            if (!StringUtils.isEmpty(mPickupOptions.get(i))) {
                if(mPickupOptions.get(i).equals(value)){
                    return i;
                }
            }
        }
        return 0;
    }
    //省,市,区id
    private String getIdByValue(List<AreasBean.InfoBean.AreaBean> list,String value){
        // Returns the id of the first area whose name equals value, or "" when none matches; with
        // duplicate names the first one wins.
        String id="";
        for(AreasBean.InfoBean.AreaBean b:list){
            if(b.getName().equals(value)){
                id=b.getId();
                return id;
            }
        }
        return id;
    }

    //是否默认
    public void onTimePickerDefault() {
        // Options come from R.array.is_default. The listener maps "是" to "1" and "否" to "0"; any
        // other text leaves mIsDefault unchanged.
        mPickupOptions = Arrays.asList(this.getResources().getStringArray(R.array.is_default));
        mPickupCurrentPosition = getPositionByValue(tvIsDefault.getText().toString());
        pickerUiView.setOnClickItemPickerUIListener(new PickerUI.PickerUIItemClickListener() {
            @Override
            public void onItemClickPickerUI(int which, int position, String valueResult) {
                mPickupCurrentPosition = position;
                tvIsDefault.setText(valueResult);
                if(valueResult.equals("是")){
                    mIsDefault="1";
                }else if(valueResult.equals("否")){
                    mIsDefault="0";
                }
            }
        });
        performPickup();
    }

    //picker选择地址
    public void onTimePickerChooseAddress() {
        // Uses mAddressText itself, so the choices are whatever the list request has added so far.
        mPickupOptions =mAddressText;
        mPickupCurrentPosition = getPositionByValue(tvHasAddress.getText().toString());
        pickerUiView.setOnClickItemPickerUIListener(new PickerUI.PickerUIItemClickListener() {
            @Override
            public void onItemClickPickerUI(int which, int position, String valueResult) {
                mPickupCurrentPosition = position;
                tvHasAddress.setText(valueResult);
                // position indexes mAddressIdList, which lines up with mAddressText because both
                // were filled in the same loop.
                updataAddress(mAddressIdList.get(position));
            }
        });
        performPickup();
    }

    private void updataAddress(String id){
        //从list取地址进行匹配并绑定数据
        for(int i=0;i<mAddressList.size();i++){
            if(mAddressList.get(i).getId().equals(id)){
                tvHasAddress.setText(mAddressList.get(i).getAds_address());
                etAcceptPerson.setText(mAddressList.get(i).getUser_name());
                // Puts the cursor after the loaded name.
                etAcceptPerson.setSelection(etAcceptPerson.length());
                etAcceptPersonPhone.setText(mAddressList.get(i).getUser_phone());
                etCode.setText(mAddressList.get(i).getAds_code());
                tvProvinces.setText(mAddressList.get(i).getProvince_zh());
                tvCity.setText(mAddressList.get(i).getCity_zh());
                tvDistrict.setText(mAddressList.get(i).getDistirct_zh());
                etAddress.setText(mAddressList.get(i).getAds_easy_address());
                mProviceId=mAddressList.get(i).getAds_province();
                mCityId=mAddressList.get(i).getAds_city();
                mDistirctId=mAddressList.get(i).getAds_distirct();
                mAddressId=mAddressList.get(i).getId();
                // The default flag is reset to "0" rather than taken from the saved address.
                mIsDefault="0";
            }
        }
    }

    //保存地址
    private void addComplete(){
        LecoOkHttpUtil lecoOkHttpUtil = new LecoOkHttpUtil(this);
        // The login token is read from shared preferences and sent with each request.
        String token = SPUtility.getString(this,"name_loginbean","key_loginbean_token");
        // Sends the ids stored by the pickers or by updataAddress, not the texts shown for
        // province, city and district.
        LecoOkHttpUtil.post().url(UrlConst.DOMAIN + "api100/mallCenter/myaddress_edit")
                .addParams("token", token)
                .addParams("id", mAddressId)
                .addParams("user_name", etAcceptPerson.getText().toString())
                .addParams("user_phone", etAcceptPersonPhone.getText().toString())
                .addParams("ads_province",mProviceId)
                .addParams("ads_city",mCityId)
                .addParams("ads_distirct",mDistirctId)
                .addParams("ads_easy_address",etAddress.getText().toString())
                .addParams("ads_code",etCode.getText().toString())
                .addParams("is_default",mIsDefault)
                .build().execute(lecoOkHttpUtil, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                showToast("服务器未响应，请稍后重试！");
            }
            @Override
            public void onResponse(String response) {
                try {
                    Gson gson=new Gson();
                    KeepAddressBean bean=gson.fromJson(response,KeepAddressBean.class);
                    // Statuses 1 and 0 both show the server message and keep the screen open; any
                    // other status shows nothing.
                    if(bean.getStatus()==1){
                        showToast(bean.getMessage());
                    }else if(bean.getStatus()==0){
                        showToast(bean.getMessage());
                    }
                } catch (Exception e) {
                    showToast("服务器未响应，请稍后重试！");
                }
            }
        });
    }

    //初始数据
    private void initPlaceRecord() {
        LecoOkHttpUtil lecoOkHttpUtil = new LecoOkHttpUtil(this);
        String token = SPUtility.getString(this,"name_loginbean","key_loginbean_token");
        LecoOkHttpUtil.post().url(UrlConst.DOMAIN + "api100/mallCenter/myaddress_list")
                .addParams("token", token)
                .build().execute(lecoOkHttpUtil, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                showToast("服务器未响应，请稍后重试！");
            }
            @Override
            public void onResponse(String response) {
                try {
                    Gson gson=new Gson();
                    MyAddressListBean bean=gson.fromJson(response,MyAddressListBean.class);
                    if(bean.getStatus()==1){
                        // mAddressList is replaced on each successful reply, while mAddressText
                        // and mAddressIdList are appended to.
                        mAddressList=new ArrayList<>();
                        for(int i=0;i<bean.getInfo().size();i++){
                            // Text and id are added at the same index so the picker position maps
                            // to the right address.
                            mAddressText.add(bean.getInfo().get(i).getAds_address());
                            mAddressIdList.add(bean.getInfo().get(i).getId());
                        }
                        mAddressList.addAll(bean.getInfo());
                        // Binds the address requested through the "id" extra now that the list is
                        // available.
                        updataAddress(mId);
                    }else if(bean.getStatus()==0){
                        showToast(bean.getMessage());
                    }
                } catch (Exception e) {
                    showToast("服务器未响应，请稍后重试！");
                }
            }
        });


    }

}
