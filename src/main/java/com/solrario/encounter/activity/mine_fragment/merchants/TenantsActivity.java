/*
 * Collects a merchant's sign-up details for the second step of store registration and posts them
 * to the server, opening the third step when the reply has status 1. Province, city, district,
 * source and team are each chosen in one shared PickerUI: every chooser loads its options into
 * mPickupOptions, works out the current position, installs its own item listener and then slides
 * the picker in through performPickup. Area choices cascade, since a city needs a province id and
 * a district needs a city id, and a new upper choice clears the lower ones. The detailed address
 * comes back from ChooseAddressActivity through onActivityResult.
 */
package com.solrario.encounter.activity.mine_fragment.merchants;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dpizarro.uipicker.library.picker.PickerUI;
import com.dpizarro.uipicker.library.picker.PickerUISettings;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.solrario.encounter.R;
import com.solrario.encounter.activity.base.BaseActivity;
import com.solrario.encounter.bean.gson.AreasBean;
import com.solrario.encounter.bean.gson.ChooseTeamBean;
import com.solrario.encounter.bean.gson.JsonResult;
import com.solrario.encounter.bean.gson.ProvinceListBean;
import com.solrario.encounter.constant.UrlConst;
import com.solrario.encounter.utility.data.SPUtility;
import com.solrario.encounter.utility.data.StringUtils;
import com.solrario.encounter.utility.ui.LoginHelper;
import com.solrario.encounter.utility.util.ACache;
import com.solrario.encounter.utility.util.LecoOkHttpUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;

/*
 * 商家入驻
 */
public class TenantsActivity extends BaseActivity {

    @BindView(R.id.rl_next_step)
    RelativeLayout rlNextStep;
    @BindView(R.id.et_store_name)
    EditText etStoreName;
    @BindView(R.id.et_business_license_number)
    EditText etBusinessLicenseNumber;
    @BindView(R.id.tv_shop_provinces)
    TextView tvShopProvinces;
    @BindView(R.id.tv_shop_city)
    TextView tvShopCity;
    @BindView(R.id.tv_shop_area)
    TextView tvShopArea;
    @BindView(R.id.tv_details_place)
    TextView tvDetailsPlace;
    @BindView(R.id.rl_store_provinces)
    RelativeLayout rlStoreProvinces;
    @BindView(R.id.rl_store_city)
    RelativeLayout rlStoreCity;
    @BindView(R.id.rl_store_area)
    RelativeLayout rlStoreArea;
    @BindView(R.id.rl_store_detailed_address)
    RelativeLayout rlStoreDetailedAddress;
    @BindView(R.id.et_legal_representative)
    EditText etLegalRepresentative;
    @BindView(R.id.ed_merchants_number)
    EditText edMerchantsNumber;
    @BindView(R.id.et_merchants_qq)
    EditText etMerchantsQq;
    @BindView(R.id.et_merchants_email)
    EditText etMerchantsEmail;
    @BindView(R.id.picker_ui_view)
    PickerUI pickerUiView;
    @BindView(R.id.rl_store_source)
    RelativeLayout rlStoreSource;
    @BindView(R.id.tv_source)
    TextView tvSource;
    @BindView(R.id.rl_return_back)
    RelativeLayout rlReturnBack;
    @BindView(R.id.tv_team)
    TextView tvTeam;
    @BindView(R.id.rl_choose_team)
    RelativeLayout rlChooseTteam;
    @BindView(R.id.ll_team_information)
    LinearLayout llTeamInformation;
    @BindView(R.id.sdv_team_head)
    SimpleDraweeView sdvTeamHead;
    @BindView(R.id.tv_team_name)
    TextView tvTeamName;
    @BindView(R.id.tv_team_position)
    TextView tvTeamPosition;
    @BindView(R.id.tv_team_number)
    TextView tvTeamNumber;
    @BindView(R.id.tv_phone_number)
    TextView tvPhoneNumber;
    /**
     * Replaced with a new instance on every request in storeIn and storeInFirst.
     */
    private LecoOkHttpUtil mLecoOkHttpUtil;
    /**
     * Shared by all five pickers; whichever chooser ran last decides what performPickup shows and
     * what the installed listener reads.
     */
    private List<String> mPickupOptions;
    /**
     * Index the picker opens on; each chooser sets it through getPositionByValue before showing
     * the picker, and each listener stores the tapped position.
     */
    private int mPickupCurrentPosition = -1;
    /**
     * Area ids looked up by name from the cached area lists; they stay null until chosen and are
     * reset to "" when a higher level changes.
     */
    private String mProviceId, mCityId, mDistirctId, mAddress;
    /**
     * Source code sent as store_sfrom: "2" for market-specialist promotion, "1" for online, and
     * null if no source was picked.
     */
    private String mSfrom;
    /**
     * Filled from the tuiguangusers reply; teamNameList holds each member's uid, not a display
     * name, and is the list the team picker shows.
     */
    private List<ChooseTeamBean.InfoBean> teamList = new ArrayList<>();
    private List<String> teamNameList = new ArrayList<>();

    @Override
    protected int getResLayout() {
        return R.layout.activity_mine_tenants;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick(R.id.rl_return_back)
    void onClick_rl_return_back() {
        finish();
    }

    @OnClick(R.id.rl_next_step)
    void onClick_rl_next_step() {
        storeIn();
    }

    @OnClick(R.id.rl_store_provinces)
    void onClick_rl_store_provinces() {
        storeProvinceChoose();
    }

    @OnClick(R.id.rl_store_city)
    void onClick_rl_store_city() {
        storeCityChoose();
    }

    @OnClick(R.id.rl_store_area)
    void onClick_rl_store_area() {
        storeDistirctChoose();
    }

    @OnClick(R.id.rl_store_detailed_address)
    void onClick_rl_store_detailed_address() {
        Intent intent = new Intent(this, ChooseAddressActivity.class);
        // The returned address is handled in onActivityResult, which does not check this request
        // code.
        startActivityForResult(intent, 10086);
    }

    @OnClick(R.id.rl_store_source)
    void onClick_rl_store_source() {
        // The options and listener must be installed before performPickup builds the picker
        // settings from mPickupOptions.
        onRuZhuPicker();
        performPickup();
    }

    @OnClick(R.id.rl_choose_team)
    void onClick_rl_choose_team() {
        onChooseTeamPicker();
        performPickup();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Address picker closed without returning a result
        if (data == null || data.getExtras() == null) {
            return;
        }
        Bundle bundle = data.getExtras();
        // Any returned result carrying extras overwrites the address with the "textView" string,
        // whatever the request code.
        mAddress = bundle.getString("textView");

        tvDetailsPlace.setText(mAddress);
    }

    //入驻步骤二
    public void storeIn() {
        try {
            mLecoOkHttpUtil = new LecoOkHttpUtil(this);
            String token = SPUtility.getString(this, "name_loginbean", "key_loginbean_token");
            // Every field is sent as it stands, with no check for blanks; the team field carries
            // the uid picked in the team picker.
            mLecoOkHttpUtil.post()
                    .url(UrlConst.DOMAIN + "api100/istore/step2")
                    .addParams("token", token)
                    .addParams("store_name", etStoreName.getText().toString())
                    .addParams("store_blicence_no", etBusinessLicenseNumber.getText().toString())
                    .addParams("store_legal_person", etLegalRepresentative.getText().toString())
                    .addParams("store_telephone", edMerchantsNumber.getText().toString())
                    .addParams("store_qq", etMerchantsQq.getText().toString())
                    .addParams("store_email", etMerchantsEmail.getText().toString())
                    .addParams("store_sfrom", mSfrom)
                    .addParams("store_tuiguang_user", tvTeam.getText().toString())
                    .addParams("store_province", mProviceId)
                    .addParams("store_city", mCityId)
                    .addParams("store_distirct", mDistirctId)
                    .addParams("store_easy_address", tvDetailsPlace.getText().toString())
                    .build()
                    .execute(mLecoOkHttpUtil, new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            showToast("提交失败，请重试");
                        }

                        @Override
                        public void onResponse(String response) {
                            try {
                                Gson gson = new Gson();
                                JsonResult bean = gson.fromJson(response, JsonResult.class);
                                // Status 1 opens step three; status 0 shows the server message;
                                // any other status does nothing.
                                if (bean.getStatus() == 1) {
                                    showToast(bean.getMessage());
                                    Intent intent = new Intent(TenantsActivity.this, RecruitmentStep03Activity.class);
                                    startActivity(intent);
                                } else if (bean.getStatus() == 0) {
                                    showToast(bean.getMessage());
                                    // An expired token is recognised only by this message prefix,
                                    // which triggers a fresh login.
                                    if (bean.getMessage().trim().startsWith("你的token已过期")) {
                                        new LoginHelper().reLogin(TenantsActivity.this);
                                    }
                                }
                            } catch (Exception e) {
                                // Covers replies that fail to parse and a null message in the
                                // token check.
                                showToast("提交失败，请重试");
                            }
                        }
                    });
        } catch (Exception e) {
            // Covers failures while building or sending the request, before any reply arrives.
            showToast("提交失败，请重试");
        }
    }

    //市场专员推广
    private void storeInFirst() {
        try {
            mLecoOkHttpUtil = new LecoOkHttpUtil(this);
            String token = SPUtility.getString(this, "name_loginbean", "key_loginbean_token");
            mLecoOkHttpUtil.post()
                    .url(UrlConst.DOMAIN + "api100/istore/tuiguangusers")
                    .addParams("token", token)
                    .build()
                    .execute(mLecoOkHttpUtil, new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                        }

                        @Override
                        public void onResponse(String response) {
                            Gson gson = new Gson();
                            // A status-1 reply fills the team list; a status-0 reply gets the same
                            // token handling as storeIn.
                            ChooseTeamBean bean = gson.fromJson(response, ChooseTeamBean.class);
                            if (bean.getStatus() == 1) {
                                teamList = bean.getInfo();
                                // Cleared first so repeated picks of the promotion source do not
                                // append the same uids again.
                                teamNameList.clear();
                                // Every pass writes to the same views, so the info card ends up
                                // showing the last member in the list; with two members, only the
                                // second one's avatar and phone remain.
                                for (int i = 0; i < teamList.size(); i++) {
                                    teamNameList.add(teamList.get(i).getUid());
                                    sdvTeamHead.setImageURI(Uri.parse(teamList.get(i).getAvatar()));
                                    tvTeamName.setText(teamList.get(i).getUser_nicename());
                                    tvTeamPosition.setText(teamList.get(i).getPosition());
                                    tvTeamNumber.setText(teamList.get(i).getPhone());
                                    tvPhoneNumber.setText(teamList.get(i).getPhone());
                                }
                                llTeamInformation.setVisibility(View.VISIBLE);
                            } else if (bean.getStatus() == 0) {
                                showToast(bean.getMessage());
                                if (bean.getMessage().trim().startsWith("你的token已过期")) {
                                    new LoginHelper().reLogin(TenantsActivity.this);
                                }
                            }
                        }
                    });
        } catch (Exception e) {
        }
    }

    //选择省
    public void storeProvinceChoose() {
        // The province list is read from ACache under "PROVINCE"; if nothing is cached the tap
        // does nothing.
        ProvinceListBean province = (ProvinceListBean) ACache.get(this).getAsObject("PROVINCE");
        if (province != null) {
            // Entries with an empty name leave a null slot, so the array keeps one slot per cached
            // bean; getPositionByValue skips those slots.
            String[] procinceArr = new String[province.beans.size()];
            for (int i = 0; i < province.beans.size(); i++) {
                if (!StringUtils.isEmpty(province.beans.get(i).getName())) {
                    procinceArr[i] = province.beans.get(i).getName();
                }
            }
            mPickupOptions = Arrays.asList(procinceArr);
            // Reopens on the province already shown, or on index 0 if it is not found.
            mPickupCurrentPosition = getPositionByValue(tvShopProvinces.getText().toString());
            pickerUiView.setOnClickItemPickerUIListener(new PickerUI.PickerUIItemClickListener() {
                @Override
                public void onItemClickPickerUI(int which, int position, String valueResult) {
                    // The id is found by name, and choosing a province clears the city and
                    // district ids and their labels, so stale lower choices are never submitted.
                    mProviceId = getIdByValue(province.beans, valueResult);
                    mCityId = "";
                    mDistirctId = "";
                    mPickupCurrentPosition = position;
                    tvShopProvinces.setText(valueResult);
                    tvShopCity.setText("");
                    tvShopArea.setText("");
                }
            });
            performPickup();
        }
    }

    //选择市
    public void storeCityChoose() {
        // The city list depends on the province id, so without it only a hint is shown.
        if (StringUtils.isEmpty(mProviceId)) {
            showToast("请先选择省份");
        } else {
            // City rows are cached under "CITY" as a ProvinceListBean and filtered to those whose
            // parentid equals the chosen province id.
            ProvinceListBean city = (ProvinceListBean) ACache.get(this).getAsObject("CITY");
            if (city != null) {
                List<AreasBean.InfoBean.AreaBean> tempList = new ArrayList<>();
                for (AreasBean.InfoBean.AreaBean b : city.beans) {
                    if (b.getParentid().equals(mProviceId) && !StringUtils.isEmpty(b.getName())) {
                        tempList.add(b);
                    }
                }
                String[] cityArr = new String[tempList.size()];
                for (int i = 0; i < tempList.size(); i++) {
                    cityArr[i] = tempList.get(i).getName();
                }
                mPickupOptions = Arrays.asList(cityArr);
                mPickupCurrentPosition = getPositionByValue(tvShopCity.getText().toString());
                pickerUiView.setOnClickItemPickerUIListener(new PickerUI.PickerUIItemClickListener() {
                    @Override
                    public void onItemClickPickerUI(int which, int position, String valueResult) {
                        // tempList is the filtered list this picker was built from, so the name
                        // lookup stays within the chosen province.
                        mCityId = getIdByValue(tempList, valueResult);
                        mDistirctId = "";
                        mPickupCurrentPosition = position;
                        tvShopCity.setText(valueResult);
                        tvShopArea.setText("");
                    }
                });
                performPickup();
            }
        }
    }

    //选择区县
    public void storeDistirctChoose() {
        // Districts are filtered by city id, so a city has to be chosen first; choosing a new
        // province also clears it.
        if (StringUtils.isEmpty(mCityId)) {
            showToast("请先选择市");
        } else {
            // Same filtering as the city chooser, using the "DISTIRCT" cache key and the city id.
            ProvinceListBean distirct = (ProvinceListBean) ACache.get(this).getAsObject("DISTIRCT");
            if (distirct != null) {
                List<AreasBean.InfoBean.AreaBean> tempList = new ArrayList<>();
                for (AreasBean.InfoBean.AreaBean b : distirct.beans) {
                    if (b.getParentid().equals(mCityId) && !StringUtils.isEmpty(b.getName())) {
                        tempList.add(b);
                    }
                }
                String[] distirctArr = new String[tempList.size()];
                for (int i = 0; i < tempList.size(); i++) {
                    distirctArr[i] = tempList.get(i).getName();
                }
                mPickupOptions = Arrays.asList(distirctArr);
                mPickupCurrentPosition = getPositionByValue(tvShopArea.getText().toString());
                pickerUiView.setOnClickItemPickerUIListener(new PickerUI.PickerUIItemClickListener() {
                    @Override
                    public void onItemClickPickerUI(int which, int position, String valueResult) {
                        mDistirctId = getIdByValue(tempList, valueResult);
                        mPickupCurrentPosition = position;
                        tvShopArea.setText(valueResult);
                    }
                });
                performPickup();
            }
        }
    }

    private void performPickup() {
        // -1 as an ARGB int is 0xFFFFFFFF, opaque white.
        int randomColor = -1;
        PickerUISettings pickerUISettings = new PickerUISettings.Builder()
                .withItems(mPickupOptions)
                .withBackgroundColor(randomColor)
                .build();
        pickerUiView.setSettings(pickerUISettings);
        // The callers set the position through getPositionByValue, which returns 0 when nothing
        // matches, so this mostly opens at an index.
        if (mPickupCurrentPosition == -1) {
            pickerUiView.slide();
        } else {
            pickerUiView.slide(mPickupCurrentPosition);
        }
    }

    /**
     * Returns the index of the first non-empty option equal to value, or 0 when the list is empty
     * or nothing matches; with options ["A","B"] and value "B" it returns 1, and with an empty
     * label it returns 0.
     */
    private int getPositionByValue(String value) {
        if (mPickupOptions == null || mPickupOptions.size() == 0) return 0;
        for (int i = 0; i < mPickupOptions.size(); i++) {
            if (!StringUtils.isEmpty(mPickupOptions.get(i)) && mPickupOptions.get(i).equals(value)) {
                return i;
            }
        }
        return 0;
    }

    //入驻来源
    public void onRuZhuPicker() {
        // Source options come from the ru_zhu string array resource.
        mPickupOptions = Arrays.asList(getResources().getStringArray(R.array.ru_zhu));
        mPickupCurrentPosition = getPositionByValue(tvSource.getText().toString());
        pickerUiView.setOnClickItemPickerUIListener(new PickerUI.PickerUIItemClickListener() {
            @Override
            public void onItemClickPickerUI(int which, int position, String valueResult) {
                mPickupCurrentPosition = position;
                tvSource.setText(valueResult);
                // Only these two labels change the source code and team row; any other label
                // updates the text but leaves mSfrom as it was.
                if (valueResult.equals("市场专员推广")) {
                    rlChooseTteam.setVisibility(View.VISIBLE);
                    // Picking this source also fetches the team list, which the team picker
                    // depends on.
                    mSfrom = "2";
                    //市场推广
                    storeInFirst();
                } else if (valueResult.equals("网上获取")) {
                    // Hiding the row and clearing the team text stops an earlier team uid from
                    // being sent with the online source.
                    rlChooseTteam.setVisibility(View.INVISIBLE);
                    tvTeam.setText("");
                    mSfrom = "1";
                }
            }
        });
    }

    //选择团队
    public void onChooseTeamPicker() {
        // The same list object that storeInFirst fills, so the picker stays empty until that reply
        // has been processed.
        mPickupOptions = teamNameList;
        mPickupCurrentPosition = getPositionByValue(tvTeam.getText().toString());
        pickerUiView.setOnClickItemPickerUIListener(new PickerUI.PickerUIItemClickListener() {
            @Override
            public void onItemClickPickerUI(int which, int position, String valueResult) {
                mPickupCurrentPosition = position;
                // The chosen uid becomes the team text that storeIn sends.
                tvTeam.setText(valueResult);
            }
        });
    }

    /**
     * Returns the id of the first entry whose name equals value, or "" when none does, which
     * leaves the next level's chooser showing its hint.
     */
    private String getIdByValue(List<AreasBean.InfoBean.AreaBean> list, String value){
        String id = "";
        for (AreasBean.InfoBean.AreaBean b:list){
            if (b.getName().equals(value)){
                id = b.getId();
                break;
            }
        }
        return id;
    }

}
