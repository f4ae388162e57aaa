/*
 * Shows records tied to another user in one ListView that two tab labels switch between, with the
 * user's uid read from shared preferences. Creating the view reads the uid and fetches
 * space/other_rental. Tapping tv_ta_rent recolours the labels and fetches that endpoint again,
 * while tapping tv_ta_meet fetches space/other_dateing. Each fetch posts the stored login token
 * with the uid and parses the reply with Gson. On status 1 it installs that endpoint's adapter,
 * which is built on the first success and kept in a field; status 0 shows the server message, and
 * network errors change nothing on screen.
 */
package com.solrario.encounter.fargment.otherDetailsPage;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.solrario.encounter.R;
import com.solrario.encounter.activity.rent_fragment.RentTaFromOtherActivity;
import com.solrario.encounter.adapter.base.CommonAdapter;
import com.solrario.encounter.adapter.base.ViewHolder;
import com.solrario.encounter.bean.gson.MeetTaBean;
import com.solrario.encounter.bean.gson.RentTaBean;
import com.solrario.encounter.constant.UrlConst;
import com.solrario.encounter.fargment.base.BaseFragment;
import com.solrario.encounter.utility.data.SPUtility;
import com.solrario.encounter.utility.util.LecoOkHttpUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class OtherDetailsInteractiveFragment extends BaseFragment {
    @BindView(R.id.tv_ta_rent)
    TextView tvTaRent;
    @BindView(R.id.tv_ta_meet)
    TextView tvTaMeet;
    @BindView(R.id.lv_interactive_info)
    ListView lvInteractiveInfo;
    /**
     * Read once in initView and sent by both requests, so it must be set before either fetch runs.
     */
    private String mUid;
    /**
     * Holds at most one row, because the other_rental reply carries a single info object rather
     * than an array.
     */
    private List<MeetTaBean.InfoBean> mMeetList;
    public CommonAdapter<MeetTaBean.InfoBean> mAdapter;
    /**
     * The list object Gson built from the first successful other_dateing reply; the adapter shows
     * this object directly.
     */
    private List<RentTaBean.InfoBean> mRentList;
    public CommonAdapter<RentTaBean.InfoBean> mRentAdapter;

    @Override
    protected int getResLayout() {
        return R.layout.fragemt_other_details_interactive;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // initView must come first because meetPeopleInfo posts mUid, which would otherwise still
        // be null; as a result, the first list shown is the other_rental one.
        initView();
        meetPeopleInfo();
        return view;
    }

    private void initView() {
     mUid=SPUtility.getString(getActivity(),"name_other_infomation","key_other_infomation_uid");
    }


    /**
     * One handler serves both labels: the tapped label takes colorAccent, the other goes back to
     * color_for_text, and then the matching endpoint is fetched. Tapping a label that is already
     * selected fetches again.
     */
    @OnClick({R.id.tv_ta_rent, R.id.tv_ta_meet})
    void onClickChange(View view) {
        switch (view.getId()) {
            case R.id.tv_ta_rent:
                tvTaRent.setTextColor(getResources().getColor(R.color.colorAccent));
                tvTaMeet.setTextColor(getResources().getColor(R.color.color_for_text));
                meetPeopleInfo();
                break;
            case R.id.tv_ta_meet:
                tvTaMeet.setTextColor(getResources().getColor(R.color.colorAccent));
                tvTaRent.setTextColor(getResources().getColor(R.color.color_for_text));
                rentPeopleInfo();
                break;
        }
    }

    /**
     * Posts token and uid to space/other_rental. On status 1 it stores the reply's skill,
     * description, start and end time in the name_other_infomation preferences, then shows the
     * one-row list. The outer catch swallows anything thrown while the request is built or queued.
     */
    private void meetPeopleInfo() {
        try {
            LecoOkHttpUtil lecoOkHttpUtil = new LecoOkHttpUtil(getActivity());
            String token = SPUtility.getString(getActivity(), "name_loginbean", "key_loginbean_token");
            String url = UrlConst.DOMAIN + "api100/space/other_rental";
            LecoOkHttpUtil.post()
                    .url(url)
                    .addParams("token", token)
                    .addParams("uid", mUid)
                    .build()
                    .execute(lecoOkHttpUtil, new StringCallback() {
                        // A network failure is ignored, so the labels keep the colours set by the
                        // tap while the list still shows the previous adapter.
                        @Override
                        public void onError(Call call, Exception e) {

                        }

                        @Override
                        public void onResponse(String response) {
                            // An empty body makes Gson return null, and a missing info object
                            // makes the getters throw; either exception ends in the empty catch,
                            // so nothing is shown.
                            try {
                                Gson gson = new Gson();
                                MeetTaBean bean = gson.fromJson(response, MeetTaBean.class);
                                if (bean.getStatus() == 1) {
                                    // The preference writes come before the adapter work, so they
                                    // are kept even if building the list throws later.
                                    SPUtility.setString(getActivity(),"name_other_infomation","kry_other_infomation_skill",bean.getInfo().getSkill());
                                    SPUtility.setString(getActivity(),"name_other_infomation","kry_other_infomation_description",bean.getInfo().getDescription());
                                    SPUtility.setString(getActivity(),"name_other_infomation","kry_other_infomation_starttime",bean.getInfo().getStarttime());//开始时间
                                    SPUtility.setString(getActivity(),"name_other_infomation","KRY_OTHER_INFOMATION_DESCRIPTION",bean.getInfo().getEndtime());//结束时间
                                    // Only the first success builds the row; each success shows it
                                    // again in the list the two tabs share.
                                    if (mAdapter == null){
                                        // Wrapping the single info object in a list lets
                                        // CommonAdapter show it as one row.
                                        mMeetList = new ArrayList<>();
                                        mMeetList.add(bean.getInfo());
                                        mAdapter = new CommonAdapter<MeetTaBean.InfoBean>(getActivity(), mMeetList, R.layout.item_list_for_other_meet_ta) {
                                            @Override
                                            public void convert(ViewHolder helper, MeetTaBean.InfoBean item) {
                                                // Besides the times, price, phone and description,
                                                // the skill value is written into tv_meet_place.
                                                helper.setText(R.id.tv_meet_start_time, item.getStarttime())//开始时间
                                                        .setText(R.id.tv_meet_end_time, item.getEndtime())//结束时间
                                                        .setText(R.id.tv_rent_Price, item.getPrice())//价格
                                                        .setText(R.id.tv_meet_phone, item.getPhone())//手机号
                                                        .setText(R.id.tv_meet_place, item.getSkill())
                                                        .setText(R.id.tv_rent_describe, item.getDescription())
                                                        .setOnClickListener(R.id.tv_statue, new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View v) {
                                                                Intent intent = new Intent(getActivity(), RentTaFromOtherActivity.class);
                                                                startActivity(intent);
                                                            }
                                                        });

                                            }
                                        };
                                    }
                                    lvInteractiveInfo.setAdapter(mAdapter);
                                    // The server message is shown on success as well, not only on
                                    // status 0.
                                    showToast(bean.getMessage());
                                } else if (bean.getStatus() == 0) {
                                    showToast(bean.getMessage());
                                }
                            } catch (Exception e) {

                            }
                        }
                    });
        } catch (Exception e1) {
        }
    }

    /**
     * Sends the same request shape as meetPeopleInfo but to space/other_dateing, whose info is a
     * list of rows; nothing is written to preferences here.
     */
    private void rentPeopleInfo() {
        try {
            LecoOkHttpUtil lecoOkHttpUtil = new LecoOkHttpUtil(getActivity());
            String token = SPUtility.getString(getActivity(), "name_loginbean", "key_loginbean_token");
            String url = UrlConst.DOMAIN + "api100/space/other_dateing";
            LecoOkHttpUtil.post()
                    .url(url)
                    .addParams("token", token)
                    .addParams("uid", mUid)
                    .build()
                    .execute(lecoOkHttpUtil, new StringCallback() {
                        // As with the other request, a network failure silently leaves the current
                        // list in place.
                        @Override
                        public void onError(Call call, Exception e) {

                        }

                        @Override
                        public void onResponse(String response) {
                            try {
                                Gson gson = new Gson();
                                RentTaBean bean = gson.fromJson(response, RentTaBean.class);
                                if (bean.getStatus() == 1) {
                                    // As with the meet list, a second successful response does not
                                    // rebuild the rows; it only shows them again.
                                    if (mRentAdapter == null){
                                        mRentList = bean.getInfo();
                                        mRentAdapter = new CommonAdapter<RentTaBean.InfoBean>(getActivity(), mRentList, R.layout.item_list_for_other_rent_ta) {
                                            @Override
                                            public void convert(ViewHolder helper, RentTaBean.InfoBean item) {
                                                // Each row shows date, subject, price, participant
                                                // count, province, description and the status_zh
                                                // text; unlike the other layout, tv_statue gets no
                                                // click handler here.
                                                helper .setText(R.id.tv_rent_data, item.getDatetime())  //时间
                                                        .setText(R.id.tv_rent_context, item.getSubject())  //主题
                                                        .setText(R.id.tv_rent_Price, item.getPrice()) //价格
                                                        .setText(R.id.tv_join_in_person, item.getApp_num())  //参与人数
                                                        .setText(R.id.tv_rent_place, item.getProvince())   //地址
                                                        .setText(R.id.tv_rent_describe, item.getDescription())
                                                        .setText(R.id.tv_statue, item.getStatus_zh());//状态

                                            }
                                        };
                                    }
                                    lvInteractiveInfo.setAdapter(mRentAdapter);
                                    showToast(bean.getMessage());
                                } else if (bean.getStatus() == 0) {
                                    showToast(bean.getMessage());
                                }
                            } catch (Exception e) {
                                // Unlike meetPeopleInfo, a failed parse here is reported through
                                // the exception's message.
                                showToast(e.getMessage().toString());
                            }
                        }
                    });
        } catch (Exception e1) {
        }
    }

}
