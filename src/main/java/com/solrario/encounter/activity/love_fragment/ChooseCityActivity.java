/*
 * Lets the user pick a city for the caller, either from a server list of sites or by seeing the
 * device's located city. onCreate starts two asynchronous jobs. chooseCurrentCity posts the saved
 * login token to the hotSiteList endpoint, parses the JSON into HostListBean and fills the grid.
 * initAmap asks the AMap location client for one fix, and its listener writes the city into two
 * text views. Tapping a grid item returns that row's city name and site address under result code
 * 1002 and closes the screen, while a token-expired reply starts a re-login.
 */
package com.solrario.encounter.activity.love_fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.Gson;
import com.solrario.encounter.R;
import com.solrario.encounter.activity.base.BaseActivity;
import com.solrario.encounter.adapter.gridview.CityChooseAdapter;
import com.solrario.encounter.bean.gson.HostListBean;
import com.solrario.encounter.constant.UrlConst;
import com.solrario.encounter.utility.data.SPUtility;
import com.solrario.encounter.utility.ui.LoginHelper;
import com.solrario.encounter.utility.ui.MyDataGridView;
import com.solrario.encounter.utility.util.LecoOkHttpUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class ChooseCityActivity extends BaseActivity {
    

    /**
     * These four fields are assigned by ChooseCityActivity_ViewBinding, which throws if any of
     * their ids is missing from the inflated layout.
     */
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_current_city)
    TextView tvCurrentCity;
    @BindView(R.id.mdgv_current_city)
    MyDataGridView mdgvCurrentCity;
    @BindView(R.id.tv_city_current)
    TextView tvCityCurrent;



    @Override
    protected int getResLayout() {
        return R.layout.activity_choose_city;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Neither call blocks: the list and the location arrive later through callbacks, so their
        // order here does not matter.
        chooseCurrentCity();
        initAmap();
    }

    


    /**
     * Finishing without setResult leaves the caller with the default canceled result and no city
     * extras.
     */
    @OnClick(R.id.rl_back)
    void onClick_rl_back() {
        finish();
    }
    /**
     * The token is read through SPUtility under name_loginbean / key_loginbean_token; a request
     * error only shows the exception message as a toast.
     */
    private void chooseCurrentCity() {
        try {
            final LecoOkHttpUtil helper = new LecoOkHttpUtil(this);
            String token = SPUtility.getString(this, "name_loginbean", "key_loginbean_token");
            LecoOkHttpUtil
                    .post()
                    .url(UrlConst.DOMAIN + "api100/utils/hotSiteList")
                    .addParams("token",token)
                    .build()
                    .execute(helper, new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            showToast(e.getMessage());
                        }

                        @Override
                        public void onResponse(String response) {
                            try {
                                Gson gson=new Gson();
                                final HostListBean bean =gson.fromJson(response, HostListBean.class);
                                // Status 1 fills the grid; status 0 acts only on the token-expired
                                // message, and any other status leaves the screen unchanged.
                                if(bean.getStatus()==1){
                                   
                                    final List<HostListBean.InfoBean> dataListCity = bean.getInfo();
                                    // Rows use item_city_choose_info; the click handler below
                                    // reads each row's InfoBean from the tag of
                                    // tv_choose_current_city, so the adapter must set that tag on
                                    // every row.
                                    mdgvCurrentCity.setAdapter(new CityChooseAdapter(ChooseCityActivity.this, dataListCity, R.layout.item_city_choose_info));
                                    mdgvCurrentCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                            TextView textview = (TextView) view.findViewById(R.id.tv_choose_current_city);
                                            String city=((HostListBean.InfoBean)textview.getTag()).getSite_cname();
                                            String domain=((HostListBean.InfoBean)textview.getTag()).getSite_domain();
                                            Intent intent = new Intent();
                                            intent.putExtra("city",city);
                                            intent.putExtra("siteDomain","http://"+domain+"/");
                                            // Result code 1002 is what the starting activity must
                                            // check to read the city and siteDomain extras.
                                            setResult(1002, intent);
                                            finish();

                                        }
                                    });

                                }
                                else if(bean.getStatus()==0){
                                    // trim() drops surrounding whitespace so the prefix match
                                    // still works; a status 0 with any other message is ignored.
                                    if(bean.getMessage().trim().startsWith("你的token已过期")){

                                        new LoginHelper().reLogin(ChooseCityActivity.this);

                                    }
                                }
                            } catch (Exception e) {

                            }
                        }
                    });
        } catch (Exception e) {
            showToast(e.getMessage().toString());
        }

    }

    //高德SDK定位部分
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;

    //定义监听
    public  AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (null != amapLocation) {
                //判断定位成功或失败
                if(amapLocation.getErrorCode() == 0){
                    amapLocation.getLocationType();//获取当前定位结果来源，如网络定位结果，详见定位类型表
                    amapLocation.getCity();//城市信息
                    // String.replace removes every 市 character, e.g. 北京市 shows as 北京 here, while
                    // tvCityCurrent below keeps the full name.
                    tvCurrentCity.setText(amapLocation.getCity().replace("市",""));
                    tvCityCurrent.setText(amapLocation.getCity());
                }else {
                    //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息，详见错误码表。
                    Log.e("AmapError","location Error, ErrCode:"
                            + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo());
                }
            }
        }
    };
    /**
     * Listener and options are attached before startLocation so the first fix is delivered with
     * these settings.
     */
    public void initAmap() {
        //初始化AMap对象
        mLocationClient = new AMapLocationClient(this);
        mLocationClient.setLocationListener(mLocationListener);
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // Requests address fields, which the listener needs for getCity().
        mLocationOption.setNeedAddress(true);
        // Asks for a single fix, so the listener normally runs once per call to initAmap.
        mLocationOption.setOnceLocation(true);
        mLocationOption.setWifiActiveScan(true);
        mLocationOption.setMockEnable(false);
        mLocationOption.setInterval(2000);
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.startLocation();
        }

}
