/*
 * Searches a remote user list with filter conditions and shows the results in a paging list, with
 * popups for choosing the filters. onCreate reads a position from the intent and starts two
 * requests: initDataList fetches one page of results, and initData fetches the filter options,
 * builds the three popups and fills their lists. Filter choices are kept as display text in string
 * fields, and every later initDataList call sends them. The page number mPage is shared: search
 * and the screening popup's done button reset it to 1 and clear the list, while load-more raises
 * it and the result is appended.
 */
package com.solrario.encounter.activity.love_fragment;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.solrario.encounter.R;
import com.solrario.encounter.activity.base.BaseActivity;
import com.solrario.encounter.activity.otherdetailsPage.OtherDetailsPageActivity;
import com.solrario.encounter.adapter.base.CommonAdapter;
import com.solrario.encounter.adapter.base.ViewHolder;
import com.solrario.encounter.adapter.listview.AddressChooseAdapter;
import com.solrario.encounter.adapter.listview.AgeChooseAdapter;
import com.solrario.encounter.adapter.listview.MineListAdapter;
import com.solrario.encounter.adapter.listview.MineListItem;
import com.solrario.encounter.bean.gson.EncounterBean;
import com.solrario.encounter.bean.gson.EncounterTwoBean;
import com.solrario.encounter.constant.UrlConst;
import com.solrario.encounter.utility.base.reslovecash.CstListView;
import com.solrario.encounter.utility.data.SPUtility;
import com.solrario.encounter.utility.ui.LoginHelper;
import com.solrario.encounter.utility.ui.ViewUtils;
import com.solrario.encounter.utility.util.LecoOkHttpUtil;
import com.solrario.encounter.view.Refresh.OnRefreshListener;
import com.solrario.encounter.view.Refresh.RefreshListView;
import com.zhy.http.okhttp.callback.StringCallback;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 功能：碰见大神 页面
 */

public class EncounterGodActivity extends BaseActivity {

    /**
     * Result list; it is given mAdapter and the load-more listener after the first non-empty page,
     * and its footer is hidden once a later page arrives or fails.
     */
    @BindView(R.id.lv_encounter_god)
    RefreshListView lvEncounterGod;
    /**
     * Holds every row loaded so far; the adapter is built on this same list object, so clear() and
     * addAll() here become visible after notifyDataSetChanged.
     */
    public List<EncounterTwoBean.InfoBean> mList;
    /**
     * Stays null until a response with at least one row arrives; initDataList uses its nullness to
     * choose between creating the adapter and appending a page.
     */
    private CommonAdapter<EncounterTwoBean.InfoBean> mAdapter;
    /**
     * The popups stay null until the conditions request succeeds; each show method returns early
     * while its popup is null, so the filter buttons do nothing before then.
     */
    private PopupWindow mPopupWindow;
    private PopupWindow mPopupAge;
    public PopupWindow mPopupAddress;
    /**
     * Unlike the other option lists, this is typed as a plain ListView, which is all the address
     * popup's lookup casts to.
     */
    private ListView clv_address;
    private CstListView clv_age;
    private CstListView clv_phone_certification;
    private TextView tv_phone_certification_choose;
    private CstListView clv_height;
    private TextView tv_height_choose;
    private CstListView clv_income;
    private TextView tv_income_choose;
    private CstListView clv_marriage;
    private TextView tv_marriage_choose;
    /**
     * The keyword TextViews collected from the screening popup; clearTextViewBg walks this list,
     * so it must be filled before any keyword is tapped.
     */
    private List<TextView> mKeywordTextviewList;
    //***************************数据字段******************************************//
    private int mPage = 1;//页码
    /**
     * Each filter holds the displayed text of the chosen option and stays empty until one is
     * picked; empty values are still sent as request parameters.
     */
    private String mPhoneCertification = "";//手机认证
    private String mHeight = "";//身高
    private String mIncome = "";//收入
    private String mMarriage = "";//婚否
    private String mKeyword = "";//关键字
    private String mAge = "";//年龄
    private String mAddress = "";//地区
    /**
     * Position from the launching intent, defaulting to 0 when the extra is absent, sent as
     * decimal strings with every search.
     */
    private double lat;
    private double lng;

    @OnClick(R.id.rl_return_back)
    void onClick_rl_return_back() {
        finish();
    }

    /**
     * Search resets to page 1 and empties the list before requesting, so old rows vanish at once;
     * if an adapter already exists, the response then takes the append branch into the emptied
     * list.
     */
    @OnClick(R.id.rl_search)
    void onClick_rl_search() {
        mPage = 1;
        if (mList != null) {
            mList.clear();
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        initDataList();
    }

    /**
     * Opens the screening popup, which does nothing until initData has succeeded.
     */
    @OnClick(R.id.rl_screening)
    void onClick_rl_screening(View view) {
        showPopupWindow(view);
    }

    /**
     * Opens the RongIM conversation list only when an instance is available.
     */
    @OnClick(R.id.rl_right_controls)
    void onClick_rl_right_controls() {
        if (RongIM.getInstance() != null)
            RongIM.getInstance().startConversationList(EncounterGodActivity.this);
    }

    @OnClick(R.id.rl_age_choose)
    void onClick_rl_age_choose(View view) {
        showPopupWindowAge(view);
    }

    @OnClick(R.id.rl_address_choose)
    void onClick_rl_address_choose(View view) {
        showPopupWindowAddress(view);
    }

    @BindView(R.id.tv_age_choose)
    TextView tvAgeChoose;
    @BindView(R.id.tv_place_choose)
    TextView tvPlaceChoose;
    @BindView(R.id.rl_right_controls)
    RelativeLayout rlRightControls;
    @BindView(R.id.rl_screening)
    RelativeLayout rlScreening;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.rl_age_choose)
    RelativeLayout rlAgeChoose;
    @BindView(R.id.rl_address_choose)
    RelativeLayout rlAddressChoose;
    @BindView(R.id.rl_return_back)
    RelativeLayout rlReturnBack;

    @Override
    protected int getResLayout() {
        return R.layout.activity_encounter_god;
    }

    /**
     * Both requests start together and their responses may arrive in either order; the result list
     * and the popups don't depend on each other.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        lat = intent.getDoubleExtra("lat", 0d);
        lng = intent.getDoubleExtra("lng", 0d);
        initDataList();
        initData();
    }

    /**
     * 初始化碰见大神页面界面列表
     */
    private void initDataList() {
        // Builds one search request from the current page and every filter field; the callback
        // decides by mAdapter whether this is the first filled page or one to append.
        try {
            LecoOkHttpUtil lecoOkHttpUtil = new LecoOkHttpUtil(EncounterGodActivity.this);
            // Token read from shared preferences under the same file name and key that initData
            // uses.
            String token = SPUtility.getString(EncounterGodActivity.this, "name_loginbean", "key_loginbean_token");
            LecoOkHttpUtil.post()
                    .url(UrlConst.DOMAIN + "api100/search/index")
                    .addParams("token", token)
                    .addParams("p", mPage + "")
                    .addParams("sex", "1")
                    .addParams("age", mAge)
                    .addParams("phone_status", mPhoneCertification)
                    .addParams("height", mHeight)
                    .addParams("income", mIncome)
                    .addParams("marriage", mMarriage)
                    .addParams("distirct", mAddress)
                    .addParams("keyword", mKeyword)
                    .addParams("lat", lat + "")
                    .addParams("lng", lng + "")
                    .build()
                    .execute(lecoOkHttpUtil, new StringCallback() {
                        // On failure a load-more increment is undone so the same page is asked for
                        // again, e.g. page 2 fails, mPage returns to 1 and the next scroll
                        // requests 2; page 1 has nothing to undo or footer to hide.
                        @Override
                        public void onError(Call call, Exception e) {
                            if (mPage > 1) {
                                mPage--;
                                lvEncounterGod.hideFooterView();
                            }
                            showToast("网络异常，请稍后重试。");
                        }

                        @Override
                        public void onResponse(String response) {
                            try {
                                Gson gson = new Gson();
                                EncounterTwoBean bean = gson.fromJson(response, EncounterTwoBean.class);
                                // Status 1 carries rows; status 0 carries a message; any other
                                // status changes nothing.
                                if (bean.getStatus() == 1) {
                                    // First-result branch: mList is replaced even when empty, but
                                    // no adapter is made for zero rows, so the next search enters
                                    // this branch again.
                                    if (mAdapter == null) {
                                        mList = bean.getInfo();
                                        if (bean.getInfo().size() == 0) {
                                            showToast("没有相关记录，请重新查询。");
                                        } else {
                                            // Binds each row's avatar, name, level, age, height,
                                            // province, text and distance, and a tap on the row
                                            // opens the detail page with that user's uid.
                                            mAdapter = new CommonAdapter<EncounterTwoBean.InfoBean>(EncounterGodActivity.this, mList, R.layout.item_list_view_god) {
                                                @Override
                                                public void convert(ViewHolder helper, final EncounterTwoBean.InfoBean item) {
                                                    helper.setImgUrl(R.id.sdv_user_head, Uri.parse(item.getAvatar()))
                                                            .setText(R.id.tv_user_name, item.getUser_nicename())
                                                            .setText(R.id.tv_user_level, item.getUlevel())
                                                            .setText(R.id.tv_user_age, item.getAge())
                                                            .setText(R.id.tv_user_height, item.getHeight())
                                                            .setText(R.id.tv_user_address, item.getProvince())
                                                            .setText(R.id.tv_user_introduction, item.getXuanyan())
                                                            .setText(R.id.tv_user_distance, item.getDistance())
                                                            .setOnClickListener(R.id.rl_encounter_god, new View.OnClickListener() {
                                                                @Override
                                                                public void onClick(View view) {
                                                                    Intent intent = new Intent(EncounterGodActivity.this, OtherDetailsPageActivity.class);
                                                                    intent.putExtra("uid", item.getUid());
                                                                    startActivity(intent);
                                                                }
                                                            });
                                                    // Both like views are set on every bind, because
                                                    // rows are reused and a recycled row would otherwise
                                                    // keep the previous user's liked state.
                                                    if (item.isIsliked()) {
                                                        helper.setVisibility(R.id.ll_like_user, false);
                                                        helper.setVisibility(R.id.ll_liked_user, true);
                                                    } else {
                                                        helper.setVisibility(R.id.ll_like_user, true);
                                                        helper.setVisibility(R.id.ll_liked_user, false);
                                                    }
                                                }
                                            };
                                            lvEncounterGod.setAdapter(mAdapter);
                                            // The load-more listener is registered only here,
                                            // together with the adapter, so it is attached exactly
                                            // once.
                                            lvEncounterGod.setOnRefreshListener(EncounterGodActivity.this, new OnRefreshListener() {
                                                @Override
                                                public void onLoadingMore() {
                                                    // doInBackground does no work; onPostExecute runs on
                                                    // the main thread, so the page increment and the
                                                    // next request happen there after the task posts
                                                    // back.
                                                    new AsyncTask<Void, Void, Void>() {
                                                        @Override
                                                        protected Void doInBackground(Void... voids) {
                                                            return null;
                                                        }

                                                        @Override
                                                        protected void onPostExecute(Void aVoid) {
                                                            mPage++;
                                                            initDataList();
                                                        }
                                                    }.execute();
                                                }
                                            });
                                        }
                                    } else {
                                        // Append branch, used for later pages and for searches
                                        // after a reset; rows join the shared list and the
                                        // load-more footer is hidden.
                                        mList.addAll(bean.getInfo());
                                        mAdapter.notifyDataSetChanged();
                                        lvEncounterGod.hideFooterView();
                                    }
                                } else if (bean.getStatus() == 0) {
                                    // A message that starts with the token-expired text sends the
                                    // user to log in again instead of showing a toast.
                                    if (bean.getMessage().trim().startsWith("你的token已过期")) {
                                        LoginHelper loginHelper = new LoginHelper();
                                        loginHelper.reLogin(EncounterGodActivity.this);
                                    } else {
                                        showToast(bean.getMessage());
                                    }
                                }
                            } catch (Exception ex) {
                            }
                        }
                    });
        } catch (Exception e) {
        }
    }

    /**
     * 创建年龄 地区 弹出窗
     */
    private void initData() {
        // Fetches the filter options; a network error is ignored, so the popups stay null and
        // their buttons stay inert.
        LecoOkHttpUtil lecoOkHttpUtil = new LecoOkHttpUtil(EncounterGodActivity.this);
        String token = SPUtility.getString(EncounterGodActivity.this, "name_loginbean", "key_loginbean_token");
        LecoOkHttpUtil.post()
                .url(UrlConst.DOMAIN + "api100/search/condition")
                .addParams("token", token)
                .build()
                .execute(lecoOkHttpUtil, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                    }

                    @Override
                    public void onResponse(String response) {
                        Gson gson = new Gson();
                        EncounterBean bean;
                        // An unparsable or null response returns quietly and leaves the popups
                        // unbuilt.
                        try {
                            bean = gson.fromJson(response, EncounterBean.class);
                        } catch (Exception e) {
                            return;
                        }
                        if (bean == null) {
                            return;
                        }
                        if (bean.getStatus() == 1) {
                            // The popups must be inflated first: FeedPopupWindowDataField sets
                            // adapters on clv_age, clv_address and the four lists found inside
                            // them, which are null until these run.
                            initPopupWindowAge();
                            initPopupWindowAddress();
                            initPopupWindow();
                            FeedPopupWindowDataField(bean.getInfo());
                        } else if (bean.getStatus() == 0) {
                            // Here the message is shown first, and an expired token then also
                            // starts the re-login.
                            showToast(bean.getMessage());
                            if (bean.getMessage().trim().startsWith("你的token已过期")) {
                                LoginHelper loginHelper = new LoginHelper();
                                loginHelper.reLogin(EncounterGodActivity.this);
                            }
                        }
                    }
                });
    }

    /**
     * 填充数据字段
     */
    private void FeedPopupWindowDataField(EncounterBean.InfoBean info) {
        // Copies only the name into fresh beans, so the age list shows names alone and holds no
        // link to the response objects.
        List<EncounterBean.InfoBean.AgeBean> itemAge = new ArrayList<>();
        for (EncounterBean.InfoBean.AgeBean item : info.getAge()) {
            EncounterBean.InfoBean.AgeBean mItem = new EncounterBean.InfoBean.AgeBean();
            mItem.setName(item.getName());
            itemAge.add(mItem);
        }
        final AgeChooseAdapter adapterAge = new AgeChooseAdapter(EncounterGodActivity.this, itemAge, R.layout.item_list_view_age);
        clv_age.setAdapter(adapterAge);
        clv_age.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The value comes from the clicked row's TextView, not the data item, so the
                // stored filter is whatever text the row layout displays.
                TextView textView = (TextView) view.findViewById(R.id.tv_age_choose_conditions);
                mAge = textView.getText().toString();
                tvAgeChoose.setText(mAge);
                // Dismissing runs the age popup's dismiss listener, which sets window alpha to 1.
                mPopupAge.dismiss();
            }
        });

        // District options keep only the area name, read back from the row text on click just like
        // the age list.
        List<EncounterBean.InfoBean.DistirctBean> itemDistirct = new ArrayList<>();
        for (EncounterBean.InfoBean.DistirctBean item : info.getDistirct()) {
            EncounterBean.InfoBean.DistirctBean mItem = new EncounterBean.InfoBean.DistirctBean();
            mItem.setArea_name(item.getArea_name());
            itemDistirct.add(mItem);
        }
        AddressChooseAdapter adapterAddress = new AddressChooseAdapter(EncounterGodActivity.this, itemDistirct, R.layout.item_list_view_address);
        clv_address.setAdapter(adapterAddress);
        clv_address.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TextView textView = (TextView) view.findViewById(R.id.tv_address_choose_conditions);
                mAddress = textView.getText().toString();
                tvPlaceChoose.setText(mAddress);
                mPopupAddress.dismiss();

            }
        });

        // The phone, height, income and marriage lists live inside the screening popup; picking an
        // option collapses its list rather than closing the popup, and the value is used only when
        // a search runs.
        List<MineListItem> itemPhone = new ArrayList<>();
        for (EncounterBean.InfoBean.PhoneStatusBean item : info.getPhone_status()) {
            MineListItem mItem = new MineListItem();
            mItem.setText(item.getName());
            itemPhone.add(mItem);
        }
        MineListAdapter adapterPhone = new MineListAdapter(EncounterGodActivity.this, itemPhone, R.layout.item_mine_personal_pop_info);
        clv_phone_certification.setAdapter(adapterPhone);
        clv_phone_certification.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                TextView textView = (TextView) view.findViewById(R.id.tv_item_mine_personal_pop_info);
                mPhoneCertification = textView.getText().toString();
                tv_phone_certification_choose.setText(mPhoneCertification);
                // Hiding the list returns the section to its collapsed state, so the header toggle
                // shows it again on the next tap.
                clv_phone_certification.setVisibility(View.GONE);
            }
        });

        List<MineListItem> itemHeight = new ArrayList<>();
        for (EncounterBean.InfoBean.HeightBean item : info.getHeight()) {
            MineListItem mItem = new MineListItem();
            mItem.setText(item.getName());
            itemHeight.add(mItem);
        }
        MineListAdapter adapterHight = new MineListAdapter(EncounterGodActivity.this, itemHeight, R.layout.item_mine_personal_pop_info);
        clv_height.setAdapter(adapterHight);
        clv_height.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                TextView textView = (TextView) view.findViewById(R.id.tv_item_mine_personal_pop_info);
                mHeight = textView.getText().toString();
                tv_height_choose.setText(mHeight);
                clv_height.setVisibility(View.GONE);
            }
        });

        List<MineListItem> itemInCome = new ArrayList<>();
        for (EncounterBean.InfoBean.IncomeBean item : info.getIncome()) {
            MineListItem mItem = new MineListItem();
            mItem.setText(item.getName());
            itemInCome.add(mItem);
        }
        MineListAdapter adapterInCome = new MineListAdapter(EncounterGodActivity.this, itemInCome, R.layout.item_mine_personal_pop_info);
        clv_income.setAdapter(adapterInCome);
        clv_income.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                TextView textView = (TextView) view.findViewById(R.id.tv_item_mine_personal_pop_info);
                mIncome = textView.getText().toString();
                tv_income_choose.setText(mIncome);
                clv_income.setVisibility(View.GONE);
            }
        });

        List<MineListItem> itemMarriage = new ArrayList<>();
        for (EncounterBean.InfoBean.MarriageBean item : info.getMarriage()) {
            MineListItem mItem = new MineListItem();
            mItem.setText(item.getName());
            itemMarriage.add(mItem);
        }
        MineListAdapter adapterMarriage = new MineListAdapter(EncounterGodActivity.this, itemMarriage, R.layout.item_mine_personal_pop_info);
        clv_marriage.setAdapter(adapterMarriage);
        clv_marriage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                TextView textView = (TextView) view.findViewById(R.id.tv_item_mine_personal_pop_info);
                mMarriage = textView.getText().toString();
                tv_marriage_choose.setText(mMarriage);
                clv_marriage.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 创建碰见大神筛选弹出窗
     */
    private void initPopupWindow() {
        // Full-width screening popup; the last constructor argument makes it focusable, so it
        // receives key and touch input while shown.
        View view = LayoutInflater.from(EncounterGodActivity.this).inflate(R.layout.item_screening_god_popupwindow, null, false);
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setTouchable(true);
        // Returning false passes every touch on to normal handling, so the interceptor changes
        // nothing.
        mPopupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return false;
            }
        });
        clv_phone_certification = (CstListView) view.findViewById(R.id.clv_phone_certification);
        tv_phone_certification_choose = (TextView) view.findViewById(R.id.tv_phone_certification_choose);
        clv_height = (CstListView) view.findViewById(R.id.clv_height);
        tv_height_choose = (TextView) view.findViewById(R.id.tv_height_choose);
        clv_income = (CstListView) view.findViewById(R.id.clv_income);
        tv_income_choose = (TextView) view.findViewById(R.id.tv_income_choose);
        clv_marriage = (CstListView) view.findViewById(R.id.clv_marriage);
        tv_marriage_choose = (TextView) view.findViewById(R.id.tv_marriage_choose);
        // The popup's own back control finishes the whole activity, not just the popup.
        RelativeLayout rlBack = (RelativeLayout) view.findViewById(R.id.rl_return_back);
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EncounterGodActivity.this.finish();
            }
        });
        // Restores full window opacity after showPopupWindow dimmed it to 0.7.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        Button btn_done = (Button) view.findViewById(R.id.btn_done);
        // Done closes the popup, resets to page 1, empties the list and searches with all current
        // filter fields.
        btn_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
                mPage = 1;
                if (mList != null) {
                    mList.clear();
                }
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
                initDataList();
            }
        });
        // Cancel only closes the popup; choices already made stay in their fields and apply to the
        // next search.
        Button btn_cancel = (Button) view.findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
            }
        });

        // Each section header toggles its option list between GONE and VISIBLE.
        RelativeLayout rl_phone_certification = (RelativeLayout) view.findViewById(R.id.rl_phone_certification);
        rl_phone_certification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clv_phone_certification.getVisibility() == View.GONE) {
                    clv_phone_certification.setVisibility(View.VISIBLE);
                } else {
                    clv_phone_certification.setVisibility(View.GONE);
                }
            }
        });

        RelativeLayout rl_height = (RelativeLayout) view.findViewById(R.id.rl_height);
        rl_height.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clv_height.getVisibility() == View.GONE) {
                    clv_height.setVisibility(View.VISIBLE);
                } else {
                    clv_height.setVisibility(View.GONE);
                }
            }
        });

        RelativeLayout rl_income = (RelativeLayout) view.findViewById(R.id.rl_income);
        rl_income.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clv_income.getVisibility() == View.GONE) {
                    clv_income.setVisibility(View.VISIBLE);
                } else {
                    clv_income.setVisibility(View.GONE);
                }
            }
        });

        RelativeLayout rl_marriage = (RelativeLayout) view.findViewById(R.id.rl_marriage);
        rl_marriage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clv_marriage.getVisibility() == View.GONE) {
                    clv_marriage.setVisibility(View.VISIBLE);
                } else {
                    clv_marriage.setVisibility(View.GONE);
                }
            }
        });

        LinearLayout ll_keyword = (LinearLayout) view.findViewById(R.id.ll_keyword);
        mKeywordTextviewList = new ArrayList<>();
        // Every TextView placed in the list gets a handler that casts its parent to
        // RelativeLayout, so each must sit directly inside one.
        ViewUtils.traversalView(ll_keyword, mKeywordTextviewList);
        for (TextView t : mKeywordTextviewList) {
            t.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Resetting all backgrounds before highlighting the tapped one keeps a single
                    // keyword marked; mKeyword then holds that TextView's text.
                    clearTextViewBg();
                    TextView target = (TextView) view;
                    RelativeLayout rl = (RelativeLayout) target.getParent();
                    rl.setBackgroundResource(R.drawable.shape_border_theme_god_selected);
                    mKeyword = target.getText().toString();
                }
            });
        }
    }

    /**
     * 创建年龄弹出窗
     */
    private void initPopupWindowAge() {
        // Age popup sized to its content and focusable, with the same pass-through touch
        // interceptor.
        View view = LayoutInflater.from(EncounterGodActivity.this).inflate(R.layout.item_screening_god_popupwindow_age, null, false);
        mPopupAge = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupAge.setTouchable(true);
        mPopupAge.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return false;
            }
        });
        clv_age = (CstListView) view.findViewById(R.id.clv_age_certification);
        mPopupAge.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }

    /**
     * 创建地区弹出窗
     */
    private void initPopupWindowAddress() {
        View view = LayoutInflater.from(EncounterGodActivity.this).inflate(R.layout.item_screening_god_popupwindow_address, null, false);
        // Address popup with a fixed width and height in pixels instead of wrap-content.
        mPopupAddress = new PopupWindow(view, 260,
                484, true);
        mPopupAddress.setTouchable(true);
        mPopupAddress.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return false;
            }
        });
        clv_address = (ListView) view.findViewById(R.id.clv_address_certification);
        mPopupAddress.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }

    /**
     * Dims the activity window to alpha 0.7 and shows the popup with no gravity at offset 0,0,
     * which places it at the top-left of the anchor's window.
     */
    private void showPopupWindow(View view) {
        if (mPopupWindow == null) {
            return;
        }
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        // A background drawable is set before showing; ColorDrawable(0) is fully transparent.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        mPopupWindow.showAtLocation(view, 0, 0, 0);
    }

    /**
     * Unlike showPopupWindow, the attributes are written back unchanged, so no dimming happens and
     * the dismiss listener's alpha reset has no effect.
     */
    private void showPopupWindowAge(View view) {
        if (mPopupAge == null) {
            return;
        }
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        getWindow().setAttributes(lp);
        mPopupAge.setBackgroundDrawable(new ColorDrawable(0));
        // Drops the age popup below the tapped anchor.
        mPopupAge.showAsDropDown(view);
    }

    private void showPopupWindowAddress(View view) {
        if (mPopupAddress == null) {
            return;
        }
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        getWindow().setAttributes(lp);
        mPopupAddress.setBackgroundDrawable(new ColorDrawable(0));
        // Drops the address popup below the anchor, shifted by the given pixel offsets.
        mPopupAddress.showAsDropDown(view, 18, 14);
    }

    /**
     * 清除TextView的背景样式
     */
    private void clearTextViewBg() {
        // Resets every keyword's parent to the unselected border; this needs initPopupWindow to
        // have filled mKeywordTextviewList.
        for (TextView t : mKeywordTextviewList) {
            RelativeLayout rl = (RelativeLayout) t.getParent();
            rl.setBackgroundResource(R.drawable.shape_border_god_theme);
        }
    }
}
