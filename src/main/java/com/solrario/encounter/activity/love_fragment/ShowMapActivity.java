/*
 * Shows an AMap map centred on the user's location, with a marker for the user and avatar markers
 * for nearby users that open their details page. onCreate forwards lifecycle calls to the MapView,
 * registers the location listener and, through init and setUpMap, starts a single high-accuracy
 * fix. When the fix arrives, the listener stores the coordinates, moves the camera, draws the
 * user's marker and calls prepareDataList to request page mPageIndex of nearby users. Each avatar
 * is downloaded on its own thread and handed to the main-thread handler, which turns it into a
 * marker. A double tap zooms in one level and fetches the next page.
 */
package com.solrario.encounter.activity.love_fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.MotionEventCompat;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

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
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.google.gson.Gson;
import com.solrario.encounter.R;
import com.solrario.encounter.activity.base.BaseActivity;
import com.solrario.encounter.activity.mine_fragment.myPlace.MyPlaceActivity;
import com.solrario.encounter.activity.otherdetailsPage.OtherDetailsPageActivity;
import com.solrario.encounter.bean.gson.DatingInbean;
import com.solrario.encounter.constant.UrlConst;
import com.solrario.encounter.utility.data.SPUtility;
import com.solrario.encounter.utility.ui.LoginHelper;
import com.solrario.encounter.utility.util.LecoOkHttpUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

public class ShowMapActivity extends BaseActivity {


    @BindView(R.id.rl_return_back) RelativeLayout rlReturnBack;           //  返回按钮
    @BindView(R.id.ll_back_user_place) LinearLayout llBackUserPlace;      //  回到用户初始位置
    @BindView(R.id.ll_change_user_place) LinearLayout llChangeUserPlace;  //  切换登录位置
    @BindView(R.id.mv_map) MapView mvMap;                                 //  地图容器
    private AMap mAMap;
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    private double mLat;     //  纬度
    private double mLng;     //  经度
    private List<String> mUserId = new ArrayList<String>();
    /**
     * Touch-down counter for double-tap detection in init; reset to 0 when a press comes more than
     * 300 ms after firstClick.
     */
    private int count;
    private long firstClick;
    private long lastClick;                   //  第一次点击和第二次点击的时间，用于判断双击事件
    /**
     * Page requested from the nearby-users endpoint; incremented by each double tap and rolled
     * back by one when that page's request fails.
     */
    private int mPageIndex = 0;
    /**
     * Zoom level used when centring on the user; starts at 12 and rises by one after each
     * completed double-tap zoom, so the back-to-my-place button keeps the zoom the user reached.
     */
    private int mUserLevel = 12;

    @Override protected int getResLayout() {
        return R.layout.activity_map;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The MapView must get onCreate with the saved state before getMap is called in init; the
        // other lifecycle methods below forward to it in the same way.
        mvMap.onCreate(savedInstanceState);
        // The listener is registered before init, because init ends in setUpMap, which starts
        // location.
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位监听
        mLocationClient.setLocationListener(mLocationListener);
        init();

    }

    @Override protected void onResume() {
        super.onResume();
        mvMap.onResume();
    }

    @Override protected void onPause() {
        super.onPause();
        mvMap.onPause();
    }

    @Override protected void onStop() {
        super.onStop();
        // Stops location while the screen is not visible; nothing in the shown lifecycle methods
        // starts it again.
        mLocationClient.stopLocation();

    }

    @Override protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mvMap.onSaveInstanceState(outState);
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // Pending avatar messages are dropped first; messages sent later by still-running download
        // threads are filtered by the isDestroyed check in the handler.
        handler.removeCallbacksAndMessages(null);
        mvMap.onDestroy();
        mLocationClient.onDestroy();
    }


    //  返回主界面
    @OnClick(R.id.rl_return_back)  void onClick_rl_return_back(){
        finish();
    }

    //  回到用户初始位置
    @OnClick(R.id.ll_back_user_place) void onClick_ll_back_user_place(){
        // Uses the coordinates of the last fix; before any fix both fields are still 0.0.
        mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(mLat, mLng), mUserLevel));
    }

    //  切换用户地址
    @OnClick(R.id.ll_change_user_place) void onClick_ll_change_user_place(){
        Intent intent = new Intent(this, MyPlaceActivity.class);
        startActivity(intent);
    }

    //  用户固定位置
    private void atTimeLocation(){
        // Marks the user's own position with the location_marker drawable; its snippet holds the
        // logged-in uid, so once a nearby marker has set the click listener, tapping this marker
        // opens the user's own details page.
        MarkerOptions markerOptions1 = new MarkerOptions();
        markerOptions1.position(new LatLng(mLat, mLng));
        markerOptions1.title("当前位置");
        markerOptions1.snippet(SPUtility.getString(ShowMapActivity.this, "name_loginbean", "key_loginbean_uid"));
        markerOptions1.visible(true);
        BitmapDescriptor bitmapDescriptor
                = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources()
                , R.drawable.location_marker));
        markerOptions1.icon(bitmapDescriptor);
        mAMap.addMarker(markerOptions1);
    }

    /**
     * 附近用户地点
     */

    private Handler handler = new Handler(){
        // Created during activity construction without a Looper argument, so it is tied to the
        // main thread and handleMessage runs there. Only what 1001 carries a nearby user, and the
        // Bundle keys read here must match those written by the download threads in
        // prepareDataList.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1001 && !isDestroyed()){

                double lat = msg.getData().getDouble("Lat");
                double lng = msg.getData().getDouble("Lng");
                String uid = msg.getData().getString("uid");
                String userName = msg.getData().getString("userName");
                Bitmap nearUserHead = (Bitmap) msg.getData().getParcelable("nearUserHead");
                nearUserInfoHead(new LatLng(lat,lng),uid,nearUserHead,userName);

            }
        }
    };

    private void nearUserInfoHead(LatLng latLng,String uid,Bitmap nearUserHead,String userName){
        MarkerOptions markerOptions1 = new MarkerOptions();
        markerOptions1.position(latLng);
        markerOptions1.visible(true);
        // The marker icon is the popup layout with the avatar set, rendered to a bitmap by
        // getViewBitmap, since a marker takes a bitmap rather than a view.
        View view = LayoutInflater.from(this).inflate(R.layout.item_map_popup_window,null);
        ImageView iv = (ImageView) view.findViewById(R.id.iv_near_user_head);
        iv.setImageBitmap(nearUserHead);
        BitmapDescriptor mBitmapDescriptor
                = BitmapDescriptorFactory.fromBitmap(getViewBitmap(view));
        markerOptions1.icon(mBitmapDescriptor);
        // The uid goes into the snippet and the nickname into the title; the click listener reads
        // the uid back from whichever marker is tapped.
        Marker marker = mAMap.addMarker(markerOptions1);
        marker.setSnippet(uid);
        marker.setTitle(userName);
        // The map holds one marker-click listener, so each call replaces it with an identical one;
        // it serves every marker because it reads the snippet from the tapped marker, not this
        // call's uid.
        mAMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                String snippet = marker.getSnippet();
                Intent intent = new Intent(ShowMapActivity.this,OtherDetailsPageActivity.class);
                intent.putExtra("uid",snippet);
                startActivity(intent);
                return false;
            }
        });
    }
    /**
     * 对定位进行初始化（执行在onCreate方法中）
     * 设置地图  ***********定位开始执行标志*****************
     */
    private void init() {
        // The null check keeps the map setup and touch listener from being applied twice; setUpMap
        // still runs on every call.
        if (mAMap == null) {

            mAMap = mvMap.getMap();
            mAMap.getUiSettings().setZoomControlsEnabled(false);
            //一个触摸地图的手势事件，手指在地图上产生一个动作。
            //触摸范围包括：单击、双击、长按、拖拽、双手指拖拽、触碰等事件。
            mAMap.setOnMapTouchListener(new AMap.OnMapTouchListener() {
                @Override
                public void onTouch(MotionEvent motionEvent) {
                    int action = MotionEventCompat.getActionMasked(motionEvent);
                    switch(action){
                        case MotionEvent.ACTION_DOWN://按下
                            // Example: a press at t=1000 ms sets count 1 and firstClick 1000; a
                            // press at 1200 is within 300 ms, so count becomes 2 and, with 200 <
                            // 300, the map zooms. A press at 1700 is over 300 ms after firstClick,
                            // so count resets and a new pair starts. At exactly 300 ms the count
                            // is not reset but the < 300 test fails, so no zoom happens.
                            if (firstClick != 0 && System.currentTimeMillis() - firstClick > 300) {
                                count = 0;
                            }
                            count++;
                            // After a pair, count stays at 2 or more until a press arrives over
                            // 300 ms after firstClick, so a third quick press does nothing.
                            if (count == 1) {
                                firstClick = System.currentTimeMillis();
                            } else if (count == 2) {
                                //两次按下时间间隔
                                lastClick = System.currentTimeMillis();
                                //判断双击
                                if (lastClick - firstClick < 300) {
                                    // The page advances before the animation, so the fetch in
                                    // onFinish asks for the next page; a cancelled animation
                                    // leaves the page advanced without a fetch.
                                    mPageIndex = mPageIndex + 1;
                                    mAMap.animateCamera(CameraUpdateFactory.zoomIn(),500,new AMap.CancelableCallback() {
                                        @Override
                                        public void onFinish() {

                                                // Runs only once the 500 ms zoom animation has
                                                // finished.
                                                prepareDataList();

                                            if (mUserLevel != 0){
                                                // Keeps the stored zoom in step with the one-level
                                                // zoomIn just applied, for example 12 becomes 13
                                                // after the first double tap.
                                                mUserLevel = mUserLevel + 1;
                                            }

                                        }
                                        @Override
                                        public void onCancel() {
                                        }
                                    });
                                }
                            }
                            break;
                    }
                }
            });
        }
        setUpMap();
    }

    /**
     * 定位系统初始化
     */
    private void setUpMap() {
        //声明AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //可选，设置是否返回逆地理地址信息
        mLocationOption.setNeedAddress(true);
        //可选，设置是否单次定位
        mLocationOption.setOnceLocation(true);
        //可选，设置是否使用WIFI进行定位
        mLocationOption.setWifiActiveScan(true);
        //可选，设置是否允许模拟位置，不允许模拟位置
        mLocationOption.setMockEnable(false);
        //可选，设置定位间隔
        mLocationOption.setInterval(24 * 60 * 60 * 100);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }

    /**
     * Posts the current page with the token, an empty sex filter and the last fix's coordinates;
     * mPageIndex is read at call time, so callers set the page before calling.
     */
    private void prepareDataList() {
        try {
            final LecoOkHttpUtil mLecoOkHttpUtil = new LecoOkHttpUtil(ShowMapActivity.this);

            String token = SPUtility.getString(ShowMapActivity.this, "name_loginbean", "key_loginbean_token");
            // Captured so a failed request can roll back only its own page change.
            final int page = mPageIndex;

            LecoOkHttpUtil.post()
                    .url(UrlConst.DOMAIN + "api100/map/nearUsers").addParams("token", token)
                    .addParams("p", mPageIndex + "").addParams("sex", "")
                    .addParams("lat", mLat + "").addParams("lng", mLng + "")
                    .build()
                    .execute(mLecoOkHttpUtil, new StringCallback() {
                        @Override
                        public void onError(Call arg0, Exception arg1) {
                            arg1.printStackTrace();
                            // Example: a double tap moves the page to 3 and the request fails; if
                            // mPageIndex is still 3 it goes back to 2, so the next double tap asks
                            // for page 3 again. If another double tap already moved it to 4,
                            // nothing changes. Page 0 is never lowered.
                            if (page > 0 && mPageIndex == page) {
                                mPageIndex = page - 1;
                            }
                        }

                        @Override
                        public void onResponse(String response) {
                            try {
                                Gson gson = new Gson();
                                DatingInbean mDatingInbean = gson.fromJson(response, DatingInbean.class);

                                // Status 1 carries the nearby users; status 0 is checked only for
                                // the expired-token message, and other messages are not shown.
                                if (mDatingInbean.getStatus() == 1){


                                    final List<DatingInbean.InfoBean> list = mDatingInbean.getInfo();
                                    for (int i = 0; i < list.size(); i++) {
                                        // The loop index is copied into a final local so each
                                        // thread reads its own user from the shared list.
                                        final int index = i;
                                        mUserId.add(list.get(i).getUid());
                                        // Each user gets a separate thread, so the avatar download
                                        // and decode stay off the main thread; markers appear in
                                        // whatever order the downloads finish.
                                        new Thread(new Runnable() {
                                            @Override
                                            public void run() {
                                                URL url;
                                                try {
                                                    url = new URL(list.get(index).getAvatar());
                                                    URLConnection conn = url.openConnection();
                                                    conn.connect();
                                                    InputStream is = conn.getInputStream();
                                                    Bitmap bitmap;
                                                    // The stream is closed in finally even when decoding
                                                    // throws.
                                                    try {
                                                        bitmap = BitmapFactory.decodeStream(is);
                                                    } finally {
                                                        is.close();
                                                    }
                                                    Message message = new Message();
                                                    //由于数据是bundle数据类型，可直接存储任何类型，
                                                    //因此要先用bundle封装散装的数据，再用message作为数据载体，
                                                    //通过Handler传递给主线程
                                                    Bundle bundle = new Bundle();
                                                    // Lat and lng arrive as strings and are parsed here,
                                                    // on the worker thread, before the message is sent.
                                                    bundle.putDouble("Lat",Double.parseDouble(list.get(index).getLat()));
                                                    bundle.putDouble("Lng",Double.parseDouble(list.get(index).getLng()));
                                                    bundle.putString("uid",list.get(index).getUid());
                                                    bundle.putString("userName",list.get(index).getUser_nicename());
                                                    bundle.putParcelable("nearUserHead", bitmap);
                                                    message.setData(bundle);
                                                    message.what = 1001;
                                                    handler.sendMessage(message);
                                                } catch (MalformedURLException e) {
                                                    e.printStackTrace();
                                                } catch (IOException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }).start();
                                    }
                                }else if (mDatingInbean.getStatus() == 0){
                                    // Same expiry test as the search screen: the trimmed message
                                    // must start with this prefix to trigger a re-login.
                                    if(mDatingInbean.getMessage().trim().startsWith("你的token已过期")){
                                        LoginHelper loginHelper = new LoginHelper();
                                        loginHelper.reLogin(ShowMapActivity.this);
                                    }
                                }
                            } catch (Exception e) {

                            }
                        }
                    });
        } catch (Exception e) {

        }
    }

    /**
     * 将布局转换成bitmap
     *
     * @param addViewContent
     * @return Bitmap
     */
    private Bitmap getViewBitmap(View addViewContent) {
        addViewContent.setDrawingCacheEnabled(true);
        // Measuring with UNSPECIFIED lets the inflated layout take its natural size, since it has
        // no parent. Layout then gives it those bounds, so the drawing cache has a non-zero size
        // to render.
        addViewContent.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec

                .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        addViewContent.layout(0, 0, addViewContent.getMeasuredWidth(),

                addViewContent.getMeasuredHeight());
        addViewContent.buildDrawingCache();
        Bitmap cacheBitmap = addViewContent.getDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(cacheBitmap);
        return bitmap;
    }

    /**
     * AMapLocationClient
     * Android定位SDK获取经纬度
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            // Only a non-null result with error code 0 is used; a failed fix is dropped without a
            // retry or a message.
            if (amapLocation != null) {
                if (amapLocation.getErrorCode() == 0) {

                    //可在其中解析amapLocation获取相应内容。
                    amapLocation.getLocationType();//获取当前定位结果来源，如网络定位结果，详见定位类型表
                    amapLocation.getLatitude();//获取纬度
                    amapLocation.getLongitude();//获取经度
                    amapLocation.getAccuracy();//获取精度信息
                    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date date = new Date(amapLocation.getTime());
                    df.format(date);//定位时间
                    amapLocation.getAddress();//地址，如果option中设置isNeedAddress为false，则没有此结果，网络定位结果中会有地址信息，GPS定位不返回地址信息。
                    amapLocation.getCountry();//国家信息
                    amapLocation.getProvince();//省信息
                    amapLocation.getCity();//城市信息
                    amapLocation.getDistrict();//城区信息
                    amapLocation.getStreet();//街道信息
                    amapLocation.getStreetNum();//街道门牌号信息
                    amapLocation.getCityCode();//城市编码
                    amapLocation.getAdCode();//地区编码
                    amapLocation.getAoiName();//获取当前定位点的AOI信息
                    // The coordinates kept here feed the camera, the user's marker, the
                    // nearby-users request and later the back-to-my-place button.
                    mLat = amapLocation.getLatitude();
                    mLng = amapLocation.getLongitude();
                    mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(mLat, mLng), mUserLevel));
                    atTimeLocation();
                    // The first nearby-users request goes out only after a fix, so the lat and lng
                    // it sends come from the fix rather than the 0.0 defaults.
                    prepareDataList();
                }
            }
        }
    };
}
