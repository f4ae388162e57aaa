/*
 * Shows a paged, filterable list of users from the search endpoint and lets the user narrow it
 * through three popups. onCreate reads a latitude and longitude from the launching intent, then
 * starts the list request and the filter-conditions request side by side. Only a successful
 * conditions reply builds the popups and fills their option lists, so the filter controls do
 * nothing until it arrives. Picks made in the popups are stored in string fields that every list
 * request sends. The search button and the popup's done button reset paging to page one, clear the
 * rows and reload, while scrolling to the end asks for the next page.
 */
package com.solrario.encounter.activity.love_fragment;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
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
 * 遇见女神Activity
 */
public class EncounterGodnessActivity extends BaseActivity {
    @BindView(R.id.rl_return_back)
    RelativeLayout rlReturnBack;
    @BindView(R.id.rl_right_controls)
    RelativeLayout rlRightControls;
    @BindView(R.id.tv_place_choose)
    TextView tvPlaceChoose;
    @BindView(R.id.rl_address_choose)
    RelativeLayout rlAddressChoose;
    @BindView(R.id.tv_age_choose)
    TextView tvAgeChoose;
    @BindView(R.id.rl_age_choose)
    RelativeLayout rlAgeChoose;
    @BindView(R.id.rl_screening)
    RelativeLayout rlScreening;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    /**
     * Footer-loading result list; its load-more listener is attached only after the first
     * non-empty page arrives.
     */
    @BindView(R.id.lv_encounter_godness)
    RefreshListView lvEncounterGodness;
    /**
     * Option lists inside the popups; they are assigned only when the popups are built after a
     * successful conditions reply, and are null before that.
     */
    private CstListView clv_age;
    private CstListView clv_phone_certification;
    private CstListView clv_height;
    private CstListView clv_income;
    private CstListView clv_marriage;
    /**
     * Address options use a plain ListView, unlike the other option lists.
     */
    private ListView clv_address;
    /**
     * Labels in the screening popup that echo the option last picked in each section.
     */
    private TextView tv_phone_certification_choose;
    private TextView tv_height_choose;
    private TextView tv_income_choose;
    private TextView tv_marriage_choose;
    /**
     * Result adapter; it stays null until a reply with at least one row arrives, and whether it is
     * null decides if a reply creates the adapter or appends rows.
     */
    private CommonAdapter<EncounterTwoBean.InfoBean> mAdapter;

    /**
     * One-based page number sent as "p"; it is raised before a load-more request and lowered again
     * if that request fails, so the failed page can be asked for again.
     */
    private int mPage = 1;
    /**
     * Popups for the screening panel, the age list and the address list; each stays null until
     * initData succeeds, and the show methods return early while it is null.
     */
    private PopupWindow mPopupWindow;
    private PopupWindow mPopupAge;
    public PopupWindow mPopupAddress;
    /**
     * Coordinates from the launching intent, 0 when the extras are absent, sent with every list
     * request.
     */
    private double lat;
    private double lng;
    /**
     * Keyword labels found inside the screening popup's keyword area, used to clear and set their
     * highlight.
     */
    private List<TextView> mKeywordTextviewList;
    /**
     * Rows behind mAdapter; later pages are appended here.
     */
    public List<EncounterTwoBean.InfoBean> mList;

    /**
     * Current filter values, each taken from the text of the picked option; they start empty and
     * are sent unchanged with every list request, so a pick has no effect until the next search or
     * done click.
     */
    private String mPhoneCertification = "";
    private String mHeight  = "";
    private String mIncome = "";
    private String mMarriage = "";
    private String mAge = "";
    private String mAddress = "";
    private String mKeyword = "";

    @Override
    protected int getResLayout() {
        return R.layout.activity_encounter_godness;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both requests start here without waiting for each other, so the list can fill before or
        // after the popups exist.
        Intent intent = getIntent();
        lat = intent.getDoubleExtra("lat", 0);
        lng = intent.getDoubleExtra("lng", 0);
        initDataList();
        initData();
    }

    @OnClick(R.id.rl_return_back)
    void onClick_rl_return_back() {finish();}

    @OnClick(R.id.rl_right_controls)
    void onClick_rl_right_controls() {
        // Opens the RongIM conversation list only when an instance is available.
        if (RongIM.getInstance() != null) {
            RongIM.getInstance().startConversationList(this);
        }
    }

    @OnClick(R.id.rl_search)
    void onClick_rl_search() {
        // A new search restarts from page one; the rows are cleared and the adapter refreshed
        // first so old rows leave the screen, and because mAdapter survives, the reply is appended
        // to the now-empty list.
        mPage = 1;
        if (mList != null) {
            mList.clear();
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        initDataList();
    }

    @OnClick(R.id.rl_screening)
    void onClick_rl_screening(View view) {showPopupWindow(view);}

    @OnClick(R.id.rl_age_choose)
    void onClick_rl_age_choose(View view) {showPopupWindowAge(view);}

    @OnClick(R.id.rl_address_choose)
    void onClick_rl_address_choose(View view) {showPopupWindowAddress(view);}

    /**
     * Builds the age dropdown, sized to its content; clicks on its options are wired later in
     * FeedPopupWindowDataField.
     */
    private void initPopupWindowAge() {
        View view = LayoutInflater.from(this).inflate(R.layout.item_screening_god_popupwindow_age, null, false);
        mPopupAge = new PopupWindow(view, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        mPopupAge.setTouchable(true);
        // Returning false lets every touch continue to the popup's normal handling.
        mPopupAge.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        // The age list lives in this popup's layout, so clv_age is null until this method has run.
        clv_age = (CstListView) view.findViewById(R.id.clv_age_certification);
        // Restores full window opacity on dismissal, the same reset used by all three popups.
        mPopupAge.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });
    }

    private void initPopupWindowAddress() {
        View view = LayoutInflater.from(this).inflate(R.layout.item_screening_god_popupwindow_address, null, false);
        // Fixed size of 260 by 484 pixels rather than wrap-content.
        mPopupAddress = new PopupWindow(view, 260, 484, true);
        mPopupAddress.setTouchable(true);
        mPopupAddress.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        clv_address = (ListView) view.findViewById(R.id.clv_address_certification);
        mPopupAddress.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });
    }

    /**
     * Builds the full-width screening panel with four collapsible option sections, a keyword row
     * and done and cancel buttons.
     */
    private void initPopupWindow() {
        View view = LayoutInflater.from(this)
                .inflate(R.layout.item_screening_godness_popupwindow, null, false);
        mPopupWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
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
        // The panel's own back control finishes the activity, not just the popup.
        RelativeLayout rlBack = (RelativeLayout) view.findViewById(R.id.rl_return_back);
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });
        Button btn_done = (Button) view.findViewById(R.id.btn_done);
        // Done applies every stored filter: it closes the panel and runs the same reset-and-reload
        // as the search button.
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
        Button btn_cancel = (Button) view.findViewById(R.id.btn_cancel);
        // Cancel only closes the panel; picks already made stay in their fields and are sent with
        // the next request.
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
            }
        });
        RelativeLayout rl_phone_certification = (RelativeLayout) view.findViewById(R.id.rl_phone_certification);
        // Each section header toggles its option list between GONE and VISIBLE; picking an option
        // hides the list again.
        rl_phone_certification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clv_phone_certification.getVisibility() == View.GONE) {
                    clv_phone_certification.setVisibility(View.VISIBLE);
                }else {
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
                }else {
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
                }else {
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
                }else {
                    clv_marriage.setVisibility(View.GONE);
                }
            }
        });
        LinearLayout ll_keyword = (LinearLayout) view.findViewById(R.id.ll_keyword);
        mKeywordTextviewList = new ArrayList<>();
        // Collects the TextViews under ll_keyword into the list; the click handlers below cast
        // each one's parent to RelativeLayout, so every keyword label must sit inside one.
        ViewUtils.traversalView(ll_keyword, mKeywordTextviewList);
        for (TextView t : mKeywordTextviewList) {
            t.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Single selection: every highlight is cleared before the clicked label's
                    // parent is highlighted, and its text becomes the keyword; nothing here clears
                    // the keyword once set.
                    clearTextViewBg();
                    TextView t = (TextView)view;
                    RelativeLayout parent = (RelativeLayout) t.getParent();
                    parent.setBackgroundResource(R.drawable.shape_border_theme_selected);
                    mKeyword = t.getText().toString();
                }
            });
        }
    }

    /**
     * Resets every keyword label's parent to the unselected border drawable.
     */
    private void clearTextViewBg() {
        for (TextView t : mKeywordTextviewList) {
            RelativeLayout parent = (RelativeLayout) t.getParent();
            parent.setBackgroundResource(R.drawable.shape_border_theme);
        }
    }

    private void showPopupWindow(View view) {
        if (mPopupWindow == null) {
            return;
        }
        // Dims the activity window to 70% opacity while the panel is shown; the dismiss listener
        // restores 1.0.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        // NO_GRAVITY with zero offsets places the panel at the top-left of the window.
        mPopupWindow.showAtLocation(view,Gravity.NO_GRAVITY, 0, 0);
    }

    private void showPopupWindowAge(View view) {
        if (mPopupAge == null) {
            return;
        }
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        getWindow().setAttributes(lp);
        mPopupAge.setBackgroundDrawable(new ColorDrawable(0));
        // Drops the age list directly below the clicked control.
        mPopupAge.showAsDropDown(view);
    }

    private void showPopupWindowAddress(View view) {
        if (mPopupAddress == null) {
            return;
        }
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        getWindow().setAttributes(lp);
        mPopupAddress.setBackgroundDrawable(new ColorDrawable(0));
        // Shown below the control, shifted 18 pixels right and 14 pixels down.
        mPopupAddress.showAsDropDown(view, 18, 14);
    }

    /**
     * Requests one page of results with every current filter; the reply decides between creating
     * the adapter, appending a page, or starting a re-login.
     */
    private void initDataList() {
            try {
                final LecoOkHttpUtil lecoOkHttpUtil = new LecoOkHttpUtil(this);
                String token = SPUtility.getString(this, "name_loginbean", "key_loginbean_token");
                // The page number, a fixed sex value of "2", the seven filter strings and the
                // coordinates all travel as form parameters; unset filters go out as empty
                // strings.
                LecoOkHttpUtil
                        .post()
                        .url(UrlConst.DOMAIN + "api100/search/index")
                        .addParams("token", token)
                        .addParams("p", "" + mPage)
                        .addParams("sex", "2")
                        .addParams("age", mAge)
                        .addParams("phone_status", mPhoneCertification)
                        .addParams("height", mHeight)
                        .addParams("income", mIncome)
                        .addParams("marriage", mMarriage)
                        .addParams("distirct", mAddress)
                        .addParams("keyword", mKeyword)
                        .addParams("lat", "" + lat)
                        .addParams("lng", "" + lng)
                        .build()
                        .execute(lecoOkHttpUtil, new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e) {
                                // Only a load-more failure undoes the page increment and hides the
                                // footer; for example, a failed request for page 3 sets mPage back
                                // to 2, so the next scroll asks for page 3 again. A first-page
                                // failure only shows the toast.
                                if (mPage > 1) {
                                    mPage--;
                                    lvEncounterGodness.hideFooterView();
                                }
                                showToast("网络连接失败，请稍后重试。");
                            }

                            @Override
                            public void onResponse(String response) {
                                try{
                                    Gson gson = new Gson();
                                    EncounterTwoBean jsonResult = gson.fromJson(response, EncounterTwoBean.class);
                                    // A null or unparsable reply throws inside this try and is
                                    // dropped, leaving the list as it was.
                                    if (jsonResult.getStatus() == 1) {
                                        // A null adapter means no rows have been shown yet, so
                                        // this reply is handled as the first page.
                                        if (mAdapter == null) {
                                            mList = jsonResult.getInfo();
                                            // An empty first page leaves mAdapter null, so the
                                            // next reply takes this branch again instead of
                                            // appending.
                                            if(jsonResult.getInfo().size() == 0){
                                                showToast("没有相关记录，请重新查询。");
                                            }else {
                                                mAdapter = new CommonAdapter<EncounterTwoBean.InfoBean>(EncounterGodnessActivity.this, mList, R.layout.item_list_view_godness) {
                                                    @Override
                                                    public void convert(ViewHolder helper, final EncounterTwoBean.InfoBean item) {
                                                        // Fills one result row from its bean and makes the
                                                        // whole row open the other user's detail page,
                                                        // passing the uid extra.
                                                        helper.setImgUrl(R.id.sdv_user_head, Uri.parse(item.getAvatar()))
                                                                .setText(R.id.tv_user_name, item.getUser_nicename())
                                                                .setText(R.id.tv_user_level, item.getUlevel())
                                                                .setText(R.id.tv_user_age, item.getAge())
                                                                .setText(R.id.tv_user_height, item.getHeight())
                                                                .setText(R.id.tv_user_address, item.getProvince())
                                                                .setText(R.id.tv_user_introduction, item.getXuanyan())
                                                                .setText(R.id.tv_user_distance, item.getDistance())
                                                                .setOnClickListener(R.id.rl_encounter_godness, new View.OnClickListener() {
                                                                    @Override
                                                                    public void onClick(View view) {
                                                                        Intent intent =
                                                                                new Intent(EncounterGodnessActivity.this, OtherDetailsPageActivity.class);
                                                                        intent.putExtra("uid", item.getUid());
                                                                        startActivity(intent);
                                                                    }
                                                                });
                                                        // Exactly one of the like and liked views is
                                                        // visible, chosen by the row's liked flag.
                                                        if (item.isIsliked()) {
                                                            helper.setVisibility(R.id.ll_like_user, false);
                                                            helper.setVisibility(R.id.ll_liked_user, true);
                                                        }else {
                                                            helper.setVisibility(R.id.ll_like_user, true);
                                                            helper.setVisibility(R.id.ll_liked_user, false);
                                                        }
                                                    }
                                                };
                                                lvEncounterGodness.setAdapter(mAdapter);
                                                // The load-more listener is attached once, together
                                                // with the first adapter; later searches reuse it.
                                                lvEncounterGodness.setOnRefreshListener(EncounterGodnessActivity.this, new OnRefreshListener() {
                                                    @Override
                                                    public void onLoadingMore() {
                                                        // The background step does nothing; onPostExecute
                                                        // runs on the main thread, where the page is raised
                                                        // before the request, so page 1 becomes 2 and
                                                        // initDataList asks for page 2.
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
                                        }else {
                                            // Later pages, and searches made after the adapter
                                            // exists, are appended to mList and the loading footer
                                            // is hidden.
                                            mList.addAll(jsonResult.getInfo());
                                            mAdapter.notifyDataSetChanged();
                                            lvEncounterGodness.hideFooterView();
                                        }
                                    }else if (jsonResult.getStatus() == 0) {
                                        // Status 0 with a message starting with the token-expiry
                                        // text sends the user to log in again; other status-0
                                        // replies are ignored here.
                                        if (jsonResult.getMessage().trim().startsWith("你的token已过期")) {
                                            new LoginHelper().reLogin(EncounterGodnessActivity.this);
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
     * Fetches the filter options; the popups are built only from a successful reply, so a failed
     * or unparsable reply leaves the filter controls inactive.
     */
    private void initData() {
        try{
            final LecoOkHttpUtil lecoOkHttpUtil = new LecoOkHttpUtil(this);
            String token = SPUtility.getString(this, "name_loginbean", "key_loginbean_token");
            LecoOkHttpUtil
                    .post()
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
                            try {
                                bean = gson.fromJson(response, EncounterBean.class);
                            } catch (Exception e) {
                                return;
                            }
                            // Gson returns null for an empty body, so this check stops before the
                            // status is read.
                            if (bean == null) {
                                return;
                            }
                            if (bean.getStatus() == 1) {
                                // Order matters: the three init methods assign the option-list
                                // fields that FeedPopupWindowDataField then fills.
                                initPopupWindow();
                                initPopupWindowAge();
                                initPopupWindowAddress();
                                FeedPopupWindowDataField(bean.getInfo());
                            } else if (bean.getStatus() == 0) {
                                // Unlike the list request, every status-0 message is shown, and a
                                // token-expiry message also triggers re-login.
                                showToast(bean.getMessage());
                                if (bean.getMessage().trim().startsWith("你的token已过期")) {
                                    new LoginHelper().reLogin(EncounterGodnessActivity.this);
                                }
                            }
                        }
                    });
        } catch (Exception e) {
        }
    }

    /**
     * Turns each option group of the conditions reply into adapter items carrying only the option
     * name, and wires each list's click to store the picked text in its filter field and update
     * the matching label.
     */
    private void FeedPopupWindowDataField(EncounterBean.InfoBean info) {
        List<EncounterBean.InfoBean.AgeBean> itemAge = new ArrayList<>();
        for (EncounterBean.InfoBean.AgeBean item :
                info.getAge()) {
            EncounterBean.InfoBean.AgeBean mItem = new EncounterBean.InfoBean.AgeBean();
            mItem.setName(item.getName());
            itemAge.add(mItem);
        }
        AgeChooseAdapter adapterAge = new AgeChooseAdapter(this, itemAge, R.layout.item_list_view_age);
        clv_age.setAdapter(adapterAge);
        clv_age.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The filter value is the displayed text of the clicked row, not its position;
                // picking also sets the age control's label and closes the dropdown without
                // reloading the list.
                TextView textView = (TextView) view.findViewById(R.id.tv_age_choose_conditions);
                mAge = textView.getText().toString();
                tvAgeChoose.setText(mAge);
                mPopupAge.dismiss();
            }
        });
        List<EncounterBean.InfoBean.DistirctBean> itemaDistirct = new ArrayList<>();
        for (EncounterBean.InfoBean.DistirctBean item :
                info.getDistirct()) {
            EncounterBean.InfoBean.DistirctBean mItem = new EncounterBean.InfoBean.DistirctBean();
            mItem.setArea_name(item.getArea_name());
            itemaDistirct.add(mItem);
        }
        AddressChooseAdapter adapterAddress = new AddressChooseAdapter(this, itemaDistirct, R.layout.item_list_view_address);
        clv_address.setAdapter(adapterAddress);
        clv_address.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Same pattern as age: the picked area name becomes the address filter and the
                // place label, and the popup closes without a reload.
                TextView textView = (TextView) view.findViewById(R.id.tv_address_choose_conditions);
                mAddress = textView.getText().toString();
                tvPlaceChoose.setText(mAddress);
                mPopupAddress.dismiss();
            }
        });
        // The four screening sections share one pattern with MineListItem rows and one item
        // layout: the picked text goes into the field and the section's label, and the list
        // collapses.
        List<MineListItem> itemPhone = new ArrayList<>();
        for (EncounterBean.InfoBean.PhoneStatusBean item :
                info.getPhone_status()) {
            MineListItem mItem = new MineListItem();
            mItem.setText(item.getName());
            itemPhone.add(mItem);
        }
        MineListAdapter adapterPhone = new MineListAdapter(this, itemPhone, R.layout.item_mine_personal_pop_info);
        clv_phone_certification.setAdapter(adapterPhone);
        clv_phone_certification.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                TextView textView = (TextView) view.findViewById(R.id.tv_item_mine_personal_pop_info);
                mPhoneCertification = textView.getText().toString();
                tv_phone_certification_choose.setText(mPhoneCertification);
                clv_phone_certification.setVisibility(View.GONE);
            }
        });
        List<MineListItem> itemHeight = new ArrayList<>();
        for (EncounterBean.InfoBean.HeightBean item :
                info.getHeight()) {
            MineListItem mItem = new MineListItem();
            mItem.setText(item.getName());
            itemHeight.add(mItem);
        }
        MineListAdapter adapterHight = new MineListAdapter(this, itemHeight, R.layout.item_mine_personal_pop_info);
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
        for (EncounterBean.InfoBean.IncomeBean item :
                info.getIncome()) {
            MineListItem mItem = new MineListItem();
            mItem.setText(item.getName());
            itemInCome.add(mItem);
        }
        MineListAdapter adapterInCome = new MineListAdapter(this, itemInCome, R.layout.item_mine_personal_pop_info);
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
        for (EncounterBean.InfoBean.MarriageBean item :
                info.getMarriage()) {
            MineListItem mItem = new MineListItem();
            mItem.setText(item.getName());
            itemMarriage.add(mItem);
        }
        MineListAdapter adapterMarriage = new MineListAdapter(this, itemMarriage, R.layout.item_mine_personal_pop_info);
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
}
