/*
 * Lets the user view and change their postal address. On creation it shows the saved province,
 * city, district and street address from SPUtility, then starts a one-shot, high-accuracy AMap
 * location fix. The fix centres the map, drops a marker and records the coordinates. Province,
 * city and district are picked in turn from lists cached in ACache, shown in a shared PickerUI;
 * each level is filtered by the id picked at the level above, and each new pick clears the levels
 * below. Finishing posts the chosen ids, the typed address and the coordinates to the my-place
 * endpoint, then closes the screen on success or re-logs in when the token has expired.
 */
package com.solrario.encounter.activity.mine_fragment.myPlace;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptor;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.dpizarro.uipicker.library.picker.PickerUI;
import com.dpizarro.uipicker.library.picker.PickerUISettings;
import com.google.gson.Gson;
import com.solrario.encounter.R;
import com.solrario.encounter.activity.base.BaseActivity;
import com.solrario.encounter.bean.gson.AreasBean;
import com.solrario.encounter.bean.gson.JsonResult;
import com.solrario.encounter.bean.gson.ProvinceListBean;
import com.solrario.encounter.constant.UrlConst;
import com.solrario.encounter.utility.data.SPUtility;
import com.solrario.encounter.utility.data.StringUtils;
import com.solrario.encounter.utility.ui.LoginHelper;
import com.solrario.encounter.utility.util.ACache;
import com.solrario.encounter.utility.util.LecoOkHttpUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

/**
 * 个人地址
 */

public class MyPlaceActivity extends BaseActivity {
    /**
     * Its lifecycle calls are forwarded from the activity's own onCreate, onResume, onPause,
     * onSaveInstanceState and onDestroy.
     */
    @BindView(R.id.mv_map)
    MapView mvMap;
    @BindView(R.id.picker_ui_view)
    PickerUI pickerUiView;
    @BindView(R.id.tv_user_province)
    TextView tvUserProvince;
    @BindView(R.id.tv_user_city)
    TextView tvUserCity;
    @BindView(R.id.tv_user_distirct)
    TextView tvUserDistirct;
    @BindView(R.id.rl_user_province)
    RelativeLayout rlUserProvince;
    @BindView(R.id.rl_user_city)
    RelativeLayout rlUserCity;
    @BindView(R.id.rl_user_distirct)
    RelativeLayout rlUserDistirct;
    @BindView(R.id.et_detailed_address)
    EditText etDetailedAddress;
    @BindView(R.id.rl_finish)
    RelativeLayout rlFinish;
    @BindView(R.id.rl_return_back)
    RelativeLayout rlReturnBack;

    /**
     * Created in onCreate; stopped in onStop and destroyed in onDestroy.
     */
    public AMapLocationClient mLocationClient = null;
    private LecoOkHttpUtil mLecoOkHttpUtil;

    /**
     * Built and applied in setUpMap just before location starts.
     */
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Taken from mvMap once in init; the listener uses it to move the camera and add the marker.
     */
    private AMap mAMap;
    /**
     * Set only by the province picker, so it stays null until the user picks a province on this
     * screen, even though the saved province text is shown; it is sent as "province".
     */
    private String mProviceId;//省份id
    public String mDistirctId;//区县id
    private String mCityId;//城市id
    /**
     * Stays 0.0 until a successful fix; userPlace sends it as "lat".
     */
    private double lat;//纬度
    private double lon;//经度
    private String mDistirct;//区县名
    private String mProvince;//省份名
    private String mCity;//城市名
    private String mAddress;//地址名
    /**
     * Option list shared by all three pickers; getPositionByValue searches it and performPickup
     * feeds it to the picker.
     */
    private List<String> mPickupOptions;
    /**
     * Index preselected when the picker slides in; each chooser sets it via getPositionByValue
     * before opening, and a click updates it.
     */
    private int mPickupCurrentPosition = -1;

    @Override
    protected int getResLayout() {
        return R.layout.activity_mine_place;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The MapView needs its own onCreate with the saved state before the map is used.
        mvMap.onCreate(savedInstanceState);
        mLocationClient = new AMapLocationClient(getApplicationContext());
        // The listener is attached before setUpMap starts location, so the first fix is not
        // missed.
        mLocationClient.setLocationListener(mLocationListener);
        // Fields are filled from the saved profile values in the "name_loginbean" group.
        tvUserProvince.setText(SPUtility.getString(this, "name_loginbean", "key_loginbean_province"));
        tvUserCity.setText(SPUtility.getString(this, "name_loginbean", "key_loginbean_city"));
        tvUserDistirct.setText(SPUtility.getString(this, "name_loginbean", "key_loginbean_distirct"));
        etDetailedAddress.setText(SPUtility.getString(this, "name_loginbean", "key_loginbean_easy_address"));
        // Puts the cursor at the end of the saved address; for a 14-character address the
        // selection index is 14.
        etDetailedAddress.setSelection(SPUtility.getString(this, "name_loginbean", "key_loginbean_easy_address").length());
        // Must come after mLocationClient is created, because setUpMap configures and starts that
        // client.
        init();
    }

    @OnClick(R.id.rl_return_back)
    void onClick_rl_return_back() {
        finish();
    }

    @OnClick(R.id.rl_finish)
    void onClick_rl_finish() {
        userPlace();
    }

    @OnClick(R.id.rl_user_province)
    void onClick_rl_user_province() {
        userProvinceChoose();
    }

    @OnClick(R.id.rl_user_city)
    void onClick_rl_user_city() {
        userCityChoose();
    }

    @OnClick(R.id.rl_user_distirct)
    void onClick_rl_user_distirct() {
        userDistirctChoose();
    }

    /**
     * 初始化AMap对象
     */
    private void init() {
        // Only fetch the map object once; a later init reuses it.
        if (mAMap == null) {
            mAMap = mvMap.getMap();
        }
        setUpMap();
    }

    /**
     * 设置一些amap的属性
     */
    private void setUpMap() {
        // 创建定位参数
        mLocationOption = new AMapLocationClientOption();
        // 设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 设置是否需要显示地址信息
        mLocationOption.setNeedAddress(true);
        // 设置只定位一次
        mLocationOption.setOnceLocation(true);
        // 设置是否开启WiFi主动扫描
        mLocationOption.setWifiActiveScan(true);
        // 设置是否允许模拟位置
        mLocationOption.setMockEnable(false);
        // 设置定位间隔,单位毫秒
        mLocationOption.setInterval(2000);
        // 设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        // 启动定位
        mLocationClient.startLocation();
    }


    /**
     * 方法必须重写
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The MapView needs resume and pause forwarded to keep rendering in step with the
        // activity.
        mvMap.onResume();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onPause() {
        super.onPause();
        mvMap.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Location stops whenever the screen is no longer visible; it is not restarted in
        // onResume.
        mLocationClient.stopLocation();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the MapView store its own state in the bundle that onCreate later passes back.
        mvMap.onSaveInstanceState(outState);
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mvMap.onDestroy();
        // Releases the location client after the map view is destroyed.
        mLocationClient.onDestroy();
    }


    /**
     * Handles location results. On success it stores the province, city, district, street and
     * coordinates, centres the map and adds a marker; on failure it logs the error code and info.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {
                // Error code 0 means a valid fix; any other code only goes to the log.
                if (amapLocation.getErrorCode() == 0) {
                    //定位成功回调信息，设置相关消息
                    amapLocation.getLocationType();//获取当前定位结果来源
                    amapLocation.getLatitude();//获取纬度
                    amapLocation.getLongitude();//获取经度
                    amapLocation.getAccuracy();//获取精度信息

                    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date date = new Date(amapLocation.getTime());
                    df.format(date);//定位时间
                    amapLocation.getAddress();//地址
                    amapLocation.getCountry();//国家信息
                    mProvince = amapLocation.getProvince();//省信息
                    mCity = amapLocation.getCity();//城市信息
                    mDistirct = amapLocation.getDistrict();//城区信息
                    mAddress = amapLocation.getStreet();//街道信息
                    amapLocation.getStreetNum();//街道门牌号信息
                    amapLocation.getCityCode();//城市编码
                    amapLocation.getAdCode();//地区编码
                    amapLocation.getAoiName();//获取当前定位点的AOI信息
                    // These coordinates are what userPlace later sends as "lng" and "lat".
                    lat = amapLocation.getLatitude();
                    lon = amapLocation.getLongitude();
                    // Centres the camera on the fix at zoom level 15.
                    mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lon), 15));
                    // 绘制一个大头针,当前位置
                    MarkerOptions markerOptions = new MarkerOptions();// 设置大头针的经纬度
                    markerOptions.position(new LatLng(lat, lon));
                    markerOptions.title("当前位置");
                    markerOptions.visible(true);// 设置大头针是否可见// 设置大头针的图片
                    BitmapDescriptor bitmapDescriptor
                            = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(
                            getResources(), R.drawable.location_marker));
                    markerOptions.icon(bitmapDescriptor);
                    // One marker is added per successful callback.
                    mAMap.addMarker(markerOptions);// 在组件上添加大头针
                } else {
                    //显示错误信息ErrCode是错误码，errInfo是错误信息
                    Log.e("AmapError", "location Error, ErrCode:"
                            + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo());
                }
            }
        }
    };


    /**
     * 省级选择
     */
    public void userProvinceChoose() {
        // Reads the province list cached under "PROVINCE"; if the cache has no such entry, nothing
        // happens.
        final ProvinceListBean province = (ProvinceListBean) ACache.get(this).getAsObject("PROVINCE");
        if (province != null) {
            // The array has one slot per bean. Empty names leave null slots, so beans named A, "",
            // C give [A, null, C].
            String[] procinceArr = new String[province.beans.size()];
            for (int i = 0; i < province.beans.size(); i++) {
                if (!StringUtils.isEmpty(province.beans.get(i).getName())) {
                    procinceArr[i] = province.beans.get(i).getName();
                }
            }
            mPickupOptions = Arrays.asList(procinceArr);
            // Preselects the option matching the province text on screen, or index 0 when there is
            // no match.
            mPickupCurrentPosition = getPositionByValue(tvUserProvince.getText().toString());
            pickerUiView.setOnClickItemPickerUIListener(new PickerUI.PickerUIItemClickListener() {
                @Override
                public void onItemClickPickerUI(int which, int position, String valueResult) {
                    // Maps the picked name back to its id from the same bean list.
                    mProviceId = getIdByValue(province.beans, valueResult);
                    // A new province invalidates the earlier city and district, so their ids and
                    // texts are cleared.
                    mCityId = "";//选中某个省份，城市，区县清空
                    mDistirctId = "";
                    mPickupCurrentPosition = position;
                    tvUserProvince.setText(valueResult);
                    tvUserCity.setText("");
                    tvUserDistirct.setText("");

                }
            });
            // Shows the picker with the new options and preselected position.
            performPickup();
        }

    }

    /**
     * 市 级选择
     */
    public void userCityChoose() {
        // City options depend on a province id picked on this screen.
        if (StringUtils.isEmpty(mProviceId)) {//需要有省份id
            showToast("请先选择省份");
        } else {
            // Reads the cached "CITY" list; nothing happens if the entry is missing.
            final ProvinceListBean city = (ProvinceListBean) ACache.get(this).getAsObject("CITY");
            if (city != null) {
                final List<AreasBean.InfoBean.AreaBean> tempList = new ArrayList<>();
                for (AreasBean.InfoBean.AreaBean b : city.beans) {
                    // Keeps only cities whose parent id matches the chosen province and whose name
                    // is non-empty; the kept indexes match the array built below.
                    if (b.getParentid().equals(mProviceId) && !StringUtils.isEmpty(b.getName())) {
                        tempList.add(b);
                    }
                }
                String[] cityArr = new String[tempList.size()];
                for (int i = 0; i < tempList.size(); i++) {
                    cityArr[i] = tempList.get(i).getName();
                }
                mPickupOptions = Arrays.asList(cityArr);
                mPickupCurrentPosition = getPositionByValue(tvUserCity.getText().toString());
                pickerUiView.setOnClickItemPickerUIListener(new PickerUI.PickerUIItemClickListener() {
                    @Override
                    public void onItemClickPickerUI(int which, int position, String valueResult) {
                        // Looks the name up in the filtered list, so the id belongs to a city in
                        // the chosen province.
                        mCityId = getIdByValue(tempList, valueResult);
                        // A new city invalidates the district, so its id and text are cleared.
                        mDistirctId = "";
                        mPickupCurrentPosition = position;
                        tvUserCity.setText(valueResult);
                        tvUserDistirct.setText("");
                    }
                });
                performPickup();
            }
        }
    }

    /**
     * 县 级选择
     */
    public void userDistirctChoose() {
        // The district cache object is used without a null check, so a missing "DISTIRCT" entry
        // ends in the catch and the tap does nothing.
        try {
            if (StringUtils.isEmpty(mCityId)) {//需要有城市id
                showToast("请先选择市");
            } else {
                final ProvinceListBean distirct = (ProvinceListBean) ACache.get(this).getAsObject("DISTIRCT");
                final List<AreasBean.InfoBean.AreaBean> tempList = new ArrayList<>();
                for (AreasBean.InfoBean.AreaBean b : distirct.beans) {
                    // Keeps districts whose parent id is the chosen city and whose name is
                    // non-empty.
                    if (b.getParentid().equals(mCityId) && !StringUtils.isEmpty(b.getName())) {
                        tempList.add(b);
                    }
                }
                String[] distirctArr = new String[tempList.size()];
                for (int i = 0; i < tempList.size(); i++) {
                    distirctArr[i] = tempList.get(i).getName();
                }
                mPickupOptions = Arrays.asList(distirctArr);
                // Unlike the province and city pickers, an empty district list hides the picker
                // and shows a toast instead of opening it.
                if (!mPickupOptions.isEmpty()) {
                    pickerUiView.setVisibility(View.VISIBLE);
                    mPickupCurrentPosition = getPositionByValue(tvUserDistirct.getText().toString());
                    pickerUiView.setOnClickItemPickerUIListener(new PickerUI.PickerUIItemClickListener() {
                        @Override
                        public void onItemClickPickerUI(int which, int position, String valueResult) {
                            mDistirctId = getIdByValue(tempList, valueResult);
                            mPickupCurrentPosition = position;
                            tvUserDistirct.setText(valueResult);
                        }
                    });
                    performPickup();
                } else {
                    pickerUiView.setVisibility(View.GONE);//隐藏控件
                    showToast("没有可以选择的区域！");
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * 执行pickUp
     */
    private void performPickup() {
        // The picker background is white.
        int randomColor = Color.WHITE;
        PickerUISettings pickerUISettings = new PickerUISettings.Builder()
                .withItems(mPickupOptions)
                .withBackgroundColor(randomColor)
                .build();
        pickerUiView.setSettings(pickerUISettings);
        // -1 slides the picker in with no preselected row; otherwise it opens at the given index.
        if (mPickupCurrentPosition == -1) {
            pickerUiView.slide();
        } else {
            pickerUiView.slide(mPickupCurrentPosition);
        }
    }

    /**
     * 找到固定值的位置
     */
    private int getPositionByValue(String value) {
        // Returns 0 both for an empty list and for no match, so an unmatched value preselects the
        // first option. For options [A, B, C], "B" gives 1 and "Z" gives 0.
        if (mPickupOptions == null || mPickupOptions.size() == 0) {
            return 0;
        }
        for (int i = 0; i < mPickupOptions.size(); i++) {
            // Empty or null entries are skipped, so null slots from the province array never
            // match.
            if (!StringUtils.isEmpty(mPickupOptions.get(i)) && mPickupOptions.get(i).equals(value)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * 根据地区名称，找到地区id
     */
    private String getIdByValue(List<AreasBean.InfoBean.AreaBean> list, String value) {
        // Returns the id of the first bean whose name equals the value, or "" if none matches.
        for (AreasBean.InfoBean.AreaBean b : list) {
            if (b.getName() != null && b.getName().equals(value)) {
                return b.getId();
            }
        }
        return "";
    }

    /**
     * 修改我的地址
     */
    public void userPlace() {
        // Posts the picked ids, the typed address and the coordinates. Coordinates are turned into
        // strings by concatenation, e.g. 116.4 becomes "116.4", or "0.0" when there was no fix.
        try {
            mLecoOkHttpUtil = new LecoOkHttpUtil(this);
            String token = SPUtility.getString(this, "name_loginbean", "key_loginbean_token");
            LecoOkHttpUtil.post()
                    .url(UrlConst.DOMAIN + "api100/user/myplace")
                    .addParams("token", token)
                    .addParams("province", mProviceId)
                    .addParams("city", mCityId)
                    .addParams("distirct", mDistirctId)
                    .addParams("easy_address", etDetailedAddress.getText().toString())
                    .addParams("lng", lon + "")
                    .addParams("lat", lat + "")
                    .build()
                    .execute(mLecoOkHttpUtil, new StringCallback() {
                        // Network failures are ignored and the screen stays open.
                        @Override
                        public void onError(Call call, Exception e) {
                        }

                        @Override
                        public void onResponse(String response) {
                            try {
                                Gson gson = new Gson();
                                JsonResult bean = gson.fromJson(response, JsonResult.class);
                                // Status 1 shows the server's message and closes the screen.
                                if (bean.getStatus() == 1) {
                                    showToast(bean.getMessage());
                                    finish();
                                } else if (bean.getStatus() == 0) {
                                    // An expired token, detected by the message's prefix, sends
                                    // the user to re-login; any other status 0 message is shown as
                                    // a toast.
                                    if (bean.getMessage().trim().startsWith("你的token已过期")) {
                                        new LoginHelper().reLogin(MyPlaceActivity.this);
                                    } else {
                                        showToast(bean.getMessage());
                                    }
                                }
                            } catch (Exception e) {
                            }
                        }
                    });
        } catch (Exception e) {
        }
    }
}
