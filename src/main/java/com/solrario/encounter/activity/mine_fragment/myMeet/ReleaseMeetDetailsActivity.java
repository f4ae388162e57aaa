/*
 * Collects a new meet-up's time, area, sign-up deadline, travel mode, cost and text, and posts
 * them to the dateing_issue endpoint. The time comes from a bottom popup wheel, and the area from
 * a three-level province/city/district picker built from an assets JSON file. The deadline and
 * travel mode share one PickerUI sliding list, so onTimePicker or onTimePickerGet must set
 * mPickupOptions and the item listener before performPickup builds and shows it. On a status-1
 * reply the order fields are saved to preferences and the pay screen opens; on status 0 the
 * message is shown, and an expired token leads to re-login.
 */
package com.solrario.encounter.activity.mine_fragment.myMeet;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.dpizarro.uipicker.library.picker.PickerUI;
import com.dpizarro.uipicker.library.picker.PickerUISettings;
import com.google.gson.Gson;
import com.solrario.encounter.R;
import com.solrario.encounter.activity.base.BaseActivity;
import com.solrario.encounter.activity.mine_fragment.myAccount.PayHasCoinsActivity;
import com.solrario.encounter.activity.mine_fragment.myMeet.pickerUI.JsonFileReader;
import com.solrario.encounter.activity.mine_fragment.myMeet.pickerUI.ProvinceBean;
import com.solrario.encounter.activity.mine_fragment.myRent.wheelview.DateUtils;
import com.solrario.encounter.activity.mine_fragment.myRent.wheelview.JudgeDate;
import com.solrario.encounter.activity.mine_fragment.myRent.wheelview.ScreenInfo;
import com.solrario.encounter.activity.mine_fragment.myRent.wheelview.WheelMain;
import com.solrario.encounter.bean.gson.ReleaseMeetDetailsBean;
import com.solrario.encounter.constant.UrlConst;
import com.solrario.encounter.utility.data.SPUtility;
import com.solrario.encounter.utility.ui.LoginHelper;
import com.solrario.encounter.utility.util.LecoOkHttpUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReleaseMeetDetailsActivity extends BaseActivity {

    @BindView(R.id.rl_return_back)
    RelativeLayout rlReturnBack;
    @BindView(R.id.rl_finish)
    RelativeLayout rlFinish;
    @BindView(R.id.rl_meet_time)
    RelativeLayout rlMeetTime;
    @BindView(R.id.tv_meet_time)
    TextView tvMeetTime;
    @BindView(R.id.et_meet_theme)
    EditText etMeetTheme;
    @BindView(R.id.et_meet_palce)
    EditText etMeetPalce;
    @BindView(R.id.rl_meet_area)
    RelativeLayout rlMeetArea;
    @BindView(R.id.tv_meet_area)
    TextView tvMeetArea;
    @BindView(R.id.rl_meet_cost)
    RelativeLayout rlMeetCost;
    @BindView(R.id.et_meet_coins)
    EditText etMeetCoins;
    @BindView(R.id.rl_over_time)
    RelativeLayout rlOverTime;
    @BindView(R.id.tv_as_of_sign_up)
    TextView tvAsOfSignUp;
    @BindView(R.id.rl_how_to_go)
    RelativeLayout rlHowToGo;
    @BindView(R.id.tv_how_to_go)
    TextView tvHowToGo;
    @BindView(R.id.et_supplement_instructions)
    EditText etSupplementInstructions;
    /**
     * Rebuilt each time the time popup opens; the confirm listener reads the wheel from this
     * field.
     */
    private WheelMain wheelMainDate;
    private TextView tv_center;
    /**
     * Raw wheel text taken when the user confirms; it is only reformatted into tvMeetTime.
     */
    private String beginTime;
    @BindView(R.id.picker_ui_view)
    PickerUI pickerUiView;
    /**
     * Parallel lists indexed by province: cityList.get(p).get(c) and
     * districtList.get(p).get(c).get(d) hold the names for province p. parseJson fills them once,
     * and the picker and its select listener depend on the indexes lining up.
     */
    ArrayList<ProvinceBean> provinceBeanList = new ArrayList<ProvinceBean>();
    ArrayList<List<String>> cityList = new ArrayList<List<String>>();
    ArrayList<List<List<String>>> districtList = new ArrayList<List<List<String>>>();
    /**
     * Scratch holders that parseJson reassigns with fresh lists on each loop pass, so every stored
     * inner list is a separate object.
     */
    ArrayList<String> cities, district;
    ArrayList<List<String>> districts;


    private LecoOkHttpUtil mLecoOkHttpUtil;

    /**
     * Stay empty until the area picker is confirmed, and releaseRent posts them as they are, so an
     * unpicked area sends empty strings.
     */
    private String mSelectedProvince = "";
    private String mSelectedCity = "";
    private String mSelectedDistrict = "";

    private DateFormat dateFormat;

    /**
     * Both PickerUI lists share this position and mPickupOptions, and they are reset each time one
     * of them opens.
     */
    private int mPickupCurrentPosition = -1;
    private List<String> mPickupOptions;

    OptionsPickerView pvOptions;

    @Override
    protected int getResLayout() {
        return R.layout.activity_mine_release_meet_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tv_center = (TextView) findViewById(R.id.tv_center);
        // Used only on confirm, to check that the wheel text parses as yyyy-MM-dd before the time
        // field is updated.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        //地址选择
        pvOptions = new OptionsPickerView(this);
        addressSelection();

    }

    @OnClick(R.id.rl_return_back)
    void onClick_rl_return_back() {
        finish();
    }

    @OnClick(R.id.rl_finish)
    void onClick_rl_finish() {
        releaseRent();
    }

    @OnClick(R.id.rl_meet_time)
    void onClick_rl_meet_time() {
        showBottoPopupWindowStart();
    }

    // 选择区域
    @OnClick(R.id.rl_meet_area)
    void onClick_rl_meet_area() {
        pvOptions.show();//弹出选择器
    }

    // 报名截至时间
    @OnClick(R.id.rl_over_time)
    void onClick_rl_over_time() {
        // Order matters: the options and start position must be set before performPickup builds
        // the settings from them.
        onTimePicker();
        performPickup();
    }

    // 如何出行
    @OnClick(R.id.rl_how_to_go)
    void onClick_rl_how_to_go() {
        // Same shared list as the deadline, loaded with the travel-mode options and bound to
        // tvHowToGo.
        onTimePickerGet();
        performPickup();
    }


    // 实现底部带时间选择的弹出框
    public void showBottoPopupWindowStart() {

        // 获取到WINDOW_SERVICE的Activity
        WindowManager manager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);

        // 获取默认显示器
        Display defaultDisplay = manager.getDefaultDisplay();

        // 可用来保存显示器的分辨率，以像素为单位
        DisplayMetrics outMetrics = new DisplayMetrics();

        // 给DisplayMetrics对象中各字段赋值
        defaultDisplay.getMetrics(outMetrics);

        //从android.app.Activity中获得LayoutInflater实例,用来要显示的底部弹出框视图很大程度上是借助于LayoutInflater来构建
        LayoutInflater inflater = LayoutInflater.from(ReleaseMeetDetailsActivity.this);

        // 装载要显示的底部弹出框的XML
        View menuView = inflater.inflate(R.layout.show_popup_window, null);

        // 创建一个PopuWidow对象
        final PopupWindow mPopupWindow = new PopupWindow(menuView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        ScreenInfo screenInfoDate = new ScreenInfo(ReleaseMeetDetailsActivity.this);

        wheelMainDate = new WheelMain(menuView, true);

        // The wheel is given the screen height measured by ScreenInfo.
        wheelMainDate.screenheight = screenInfoDate.getHeight();

        String time = DateUtils.currentMonth().toString();

        Calendar calendar = Calendar.getInstance();

        // The calendar moves to the current-month value only if it passes JudgeDate.isDate and
        // Date parsing succeeds; otherwise it stays at the current moment.
        if (JudgeDate.isDate(time, "yyyy-MM-DD")) {

            try {

                calendar.setTime(new Date(time));

            } catch (Exception e1) {

                e1.printStackTrace();
            }
        }

        int year = calendar.get(Calendar.YEAR);

        // Calendar.MONTH is zero-based (March gives 2) and is passed to the wheel unchanged.
        int month = calendar.get(Calendar.MONTH);

        int day = calendar.get(Calendar.DATE);

        int hours = calendar.get(Calendar.HOUR_OF_DAY);

        int minute = calendar.get(Calendar.MINUTE);

        wheelMainDate.initDateTimePicker(year, month, day, hours, minute);

        // Snapshot of the wheel's starting value; the confirm handler parses it as a format check.
        final String currentTime = wheelMainDate.getTime().toString();

        // 设置动画效果
        mPopupWindow.setAnimationStyle(R.style.AnimationPreview);

        mPopupWindow.setTouchable(true);

        mPopupWindow.setFocusable(true);

        // A background drawable together with focusable lets a touch outside the popup close it,
        // which then runs the dismiss listener.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());

        // tv_center only supplies the window to attach to; Gravity.BOTTOM with zero offsets pins
        // the popup to the screen bottom.
        mPopupWindow.showAtLocation(tv_center, Gravity.BOTTOM, 0, 0);

        // The 0.6 dimming set next is undone here for any dismissal, including outside taps.
        mPopupWindow.setOnDismissListener(new poponDismissListener());

        backgroundAlpha(0.6f);

        TextView tv_cancle = (TextView) menuView.findViewById(R.id.tv_cancle);

        TextView tv_ensure = (TextView) menuView.findViewById(R.id.tv_ensure);

        tv_cancle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                // 弹出框消失
                mPopupWindow.dismiss();

                backgroundAlpha(1f);

            }

        });

        // Confirm reads the wheel, checks both strings and shows the time. If either parse throws,
        // the text is left as it was, but the popup still closes.
        tv_ensure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                beginTime = wheelMainDate.getTime().toString();

                try {

                    dateFormat.parse(currentTime);

                    dateFormat.parse(beginTime);

                    // Reformats the wheel text with the pattern yyyy-MM-dd HH:mm before display.
                    tvMeetTime.setText(DateUtils.formateStringH(beginTime, "yyyy-MM-dd HH:mm"));

                } catch (ParseException e) {

                    e.printStackTrace();
                }

                // 弹出框消失
                mPopupWindow.dismiss();

                backgroundAlpha(1f);

            }

        });

    }

    /**
     * Sets the alpha of the whole activity window: 1.0 is opaque and 0.6 dims it behind the popup.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; // 0.0－1.0 1.0不透明
        getWindow().setAttributes(lp);
    }

    /**
     * Restores full opacity however the popup closes, matching the explicit resets in the cancel
     * and confirm handlers.
     */
    class poponDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }

    }

    private void addressSelection() {

        // The JSON must be parsed into the three lists before setPicker, which reads them right
        // away.
        String province_data_json = JsonFileReader.getJson(this, "province_data.json");//获取assets目录下的json文件数据

        parseJson(province_data_json);//解析数据

        pvOptions.setPicker(provinceBeanList, cityList, districtList, true);//三级选择器
        pvOptions.setCyclic(false, false, false);//设置不滚动
        // Opens on the first province, its first city and that city's first district.
        pvOptions.setSelectOptions(0, 0, 0);//设置初始化时选中的选项
        //监听确定选择按钮
        pvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override

            public void onOptionsSelect(int options1, int option2, int options3) {

                String address = "";
                String city = provinceBeanList.get(options1).getPickerViewText();
                //返回的分别是三个级别的选中位置
                if ("北京市".equals(city) || "上海市".equals(city) || "天津市".equals(city) || "重庆市".equals(city) || "澳门".equals(city) || "香港".equals(city)) {

                    //municipality
                    address = provinceBeanList.get(options1).getPickerViewText() + " "

                            + districtList.get(options1).get(option2).get(options3);

                    // For these entries the city column is left out of the shown address, but
                    // mSelectedCity is still taken from it.
                    mSelectedProvince = provinceBeanList.get(options1).getPickerViewText();

                    mSelectedCity = cityList.get(options1).get(option2);

                    mSelectedDistrict = districtList.get(options1).get(option2).get(options3);

                } else {

                    // Any other province shows all three levels separated by spaces.
                    address = provinceBeanList.get(options1).getPickerViewText() + " "

                            + cityList.get(options1).get(option2) + " "

                            + districtList.get(options1).get(option2).get(options3);
                    mSelectedProvince = provinceBeanList.get(options1).getPickerViewText();

                    mSelectedCity = cityList.get(options1).get(option2);

                    mSelectedDistrict = districtList.get(options1).get(option2).get(options3);

                }

                // Only the display text is set here; releaseRent posts the three stored fields,
                // not this string.
                tvMeetArea.setText(address);

            }

        });

    }

    /**
     * 解析省市区json数据
     *
     * @param json
     */

    public void parseJson(String json) {

        try {

            JSONArray jsonArray = new JSONArray(json);

            for (int i = 0; i < jsonArray.length(); i++) {
                //获取每一个JsonObject对象

                JSONObject jsonObject = jsonArray.optJSONObject(i);

                String provinceName = jsonObject.getString("name");

                // The province is added before its cities are read, while its city and district
                // lists are appended only after the inner loops finish.
                provinceBeanList.add(new ProvinceBean(provinceName));

                // optJSONArray returns null when city is missing or not an array.
                JSONArray jsonArray2 = jsonObject.optJSONArray("city");

                cities = new ArrayList<String>();

                districts = new ArrayList<List<String>>();
                //获取每一个省对象下的子对象,也就是市

                for (int j = 0; j < jsonArray2.length(); j++) {

                    JSONObject object = jsonArray2.optJSONObject(j);

                    String cityName = object.optString("name");
                    //将市对象添加到市列表中
                    cities.add(cityName);
                    //创建一个区列表,用来保存区

                    district = new ArrayList<String>();

                    JSONArray jsonArray3 = object.optJSONArray("area");

                    //将省对象下面的所有子对象里面的所有区添加到区列表中

                    for (int k = 0; k < jsonArray3.length(); k++) {

                        // Districts are read as plain strings; getString throws for a missing
                        // index.
                        String distirctName = jsonArray3.getString(k);

                        district.add(distirctName);
                    }
                    //将所有区添加到 二维列表中

                    districts.add(district);

                }
                //将二维列表添加到list中

                districtList.add(districts);
                //将城市列表添加到一维列表中
                cityList.add(cities);

            }

        } catch (JSONException e) {

            e.printStackTrace();
        }


    }

    // 报名截止时间 pickerUi
    public void onTimePicker() {


        // Loads the deadline options from a resource array, then finds the shown text in them so
        // the list opens on the current choice; no match gives 0.
        mPickupOptions = Arrays.asList(getResources().getStringArray(R.array.as_of_time));

        mPickupCurrentPosition = getPositionByValue(tvAsOfSignUp.getText().toString());

        // Replaces any earlier listener, so a tap only updates the field of the list that was last
        // opened.
        pickerUiView.setOnClickItemPickerUIListener(new PickerUI.PickerUIItemClickListener() {

            @Override
            public void onItemClickPickerUI(int which, int position, String valueResult) {

                mPickupCurrentPosition = position;

                tvAsOfSignUp.setText(valueResult);

            }

        });

    }

    // 如何出行
    public void onTimePickerGet() {


        mPickupOptions = Arrays.asList(getResources().getStringArray(R.array.how_to_get));

        mPickupCurrentPosition = getPositionByValue(tvHowToGo.getText().toString());

        pickerUiView.setOnClickItemPickerUIListener(new PickerUI.PickerUIItemClickListener() {

            @Override
            public void onItemClickPickerUI(int which, int position, String valueResult) {

                mPickupCurrentPosition = position;

                tvHowToGo.setText(valueResult);

            }

        });

    }


    /**
     * Perform pickup button picker.
     */

    private void performPickup() {


        // Despite its name, this is always white.
        int randomColor = Color.parseColor("#FFFFFF");


        PickerUISettings pickerUISettings = new PickerUISettings.Builder()

                .withItems(mPickupOptions)

                .withBackgroundColor(randomColor)


                .build();

        // The new settings replace whichever option list was shown before.
        pickerUiView.setSettings(pickerUISettings);

        // getPositionByValue returns 0 on no match, so the list opens on its first item in that
        // case.
        if (mPickupCurrentPosition == -1) {

            pickerUiView.slide();

        } else {

            pickerUiView.slide(mPickupCurrentPosition);
        }

    }

    /**
     * Gets position by value.
     *
     * @param value the value
     * @return the position by value
     */

    private int getPositionByValue(String value) {

        // A null or empty list returns 0, as does a value that matches no option.
        if (mPickupOptions == null || mPickupOptions.size() == 0) return 0;
        for (int i = 0; i < mPickupOptions.size(); i++) {

            if (mPickupOptions.get(i).equals(value)) {
                return i;
            }
        }

        return 0;

    }


    // 发布约会
    public void releaseRent() {


        try {

            // A fresh helper is made on each submit and passed to execute with the callback.
            mLecoOkHttpUtil = new LecoOkHttpUtil(this);

            // Reads the saved login token; it is sent as the token parameter.
            String token = SPUtility.getString(this, "name_loginbean", "key_loginbean_token");

            // Sends the field text unchecked; paytype is fixed at 1, and the area fields are the
            // picker selections, which are empty if no area was chosen.
            LecoOkHttpUtil.post()

                    .url(UrlConst.DOMAIN + "api100/member/dateing_issue")

                    .addParams("token", token)

                    .addParams("subject", etMeetTheme.getText().toString())

                    .addParams("datetime", tvMeetTime.getText().toString())

                    .addParams("paytype", "1")

                    .addParams("endhour", tvAsOfSignUp.getText().toString())

                    .addParams("province", mSelectedProvince)

                    .addParams("city", mSelectedCity)

                    .addParams("distirct", mSelectedDistrict)

                    .addParams("address", etMeetPalce.getText().toString())

                    .addParams("arrvie", tvHowToGo.getText().toString())

                    .addParams("price", etMeetCoins.getText().toString())

                    .addParams("description", etSupplementInstructions.getText().toString())

                    .build()

                    .execute(mLecoOkHttpUtil, new StringCallback() {

                        // Network failures are ignored, so the user sees no message.
                        @Override
                        public void onError(Call call, Exception e) {

                        }

                        @Override
                        public void onResponse(String response) {

                            try {

                                Gson gson = new Gson();

                                // An empty info array is rewritten to an empty object so that Gson
                                // can map it onto the bean's info object instead of failing.
                                ReleaseMeetDetailsBean bean = gson.fromJson((response.replace("\"info\":[]", "\"info\":{}")), ReleaseMeetDetailsBean.class);

                                // On success the order details are stored under name_loginbean
                                // before PayHasCoinsActivity is started.
                                if ((bean.getStatus() == 1)) {

                                    SPUtility.setString(ReleaseMeetDetailsActivity.this, "name_loginbean", "key_loginbean_order_name", bean.getInfo().getSubject());

                                    SPUtility.setString(ReleaseMeetDetailsActivity.this, "name_loginbean", "key_loginbean_order_num", bean.getInfo().getOid());

                                    SPUtility.setString(ReleaseMeetDetailsActivity.this, "name_loginbean", "key_loginbean_order_num_other", bean.getInfo().getId());

                                    SPUtility.setString(ReleaseMeetDetailsActivity.this, "name_loginbean", "key_loginbean_amount_pay", bean.getInfo().getPrice());

                                    SPUtility.setString(ReleaseMeetDetailsActivity.this, "name_loginbean", "key_loginbean_coinsnum", bean.getInfo().getUserbalance());

                                    Intent intent = new Intent(ReleaseMeetDetailsActivity.this, PayHasCoinsActivity.class);

                                    showToast(bean.getMessage());

                                    startActivity(intent);

                                    // Closing this screen means going back from the pay screen
                                    // does not return to the filled form.
                                    finish();

                                } else if (bean.getStatus() == 0) {

                                    showToast(bean.getMessage());

                                    // Only a message starting with the expired-token text triggers
                                    // re-login; other failures just show the message.
                                    if (bean.getMessage().trim().startsWith("你的token已过期")) {

                                        new LoginHelper().reLogin(ReleaseMeetDetailsActivity.this);

                                    }

                                }

                            } catch (Exception e1) {

                            }

                        }

                    });

        } catch (Exception e) {

        }


    }


}
