/*
 * Loads one record for the user whose uid is saved in shared preferences and shows it as a
 * single-row list. When the view is created, initView reads that uid, and meetPeopleInfo posts it
 * with the saved login token to the other_rental endpoint. The string callback parses the reply
 * with Gson into a MeetTaBean. On status 1, the single info object is wrapped in a one-element
 * list and bound through a CommonAdapter. For status 1 or 0, the server message is shown as a
 * toast.
 */
package com.solrario.encounter.fargment.otherDetailsPage.otherInteractive;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.solrario.encounter.R;
import com.solrario.encounter.adapter.base.CommonAdapter;
import com.solrario.encounter.adapter.base.ViewHolder;
import com.solrario.encounter.bean.gson.MeetTaBean;
import com.solrario.encounter.constant.UrlConst;
import com.solrario.encounter.fargment.base.BaseFragment;
import com.solrario.encounter.utility.data.SPUtility;
import com.solrario.encounter.utility.util.LecoOkHttpUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class MeetTaFragment extends BaseFragment {

    @BindView(R.id.lv_interactive_info)
    ListView lvInteractiveInfo;


    /**
     * Uid of the viewed user, read in initView and sent as the uid request parameter.
     */
    private String mUid;
    /**
     * Created only on the first status-1 reply; once it is non-null, later replies neither rebuild
     * nor refresh the list.
     */
    public CommonAdapter<MeetTaBean.InfoBean> mAdapter;

    @Override
    protected int getResLayout() {
        return R.layout.fragment_interactive_list;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initView runs after the base view is created, so each view creation sends one request.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        initView();
        return view;
    }

    private void initView() {
        mUid = SPUtility.getString(getActivity(), "name_other_infomation",
                "key_other_infomation_uid");

        meetPeopleInfo();
    }

    private void meetPeopleInfo() {
        try {
            LecoOkHttpUtil lecoOkHttpUtil = new LecoOkHttpUtil(getActivity());
            String token = SPUtility.getString(getActivity(), "name_loginbean",
                    "key_loginbean_token");

            // Posts the token and uid. The reply reaches the StringCallback below asynchronously,
            // so this method returns before anything is shown.
            LecoOkHttpUtil.post()
                    .url(UrlConst.DOMAIN + "api100/space/other_rental")
                    .addParams("token", token)
                    .addParams("uid", mUid)
                    .build()
                    .execute(lecoOkHttpUtil, new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                }

                @Override
                public void onResponse(String response) {
                    try {
                        Gson gson = new Gson();
                        MeetTaBean bean = gson.fromJson(response, MeetTaBean.class);
                        // Status 1 shows the record and the message, and status 0 only shows the
                        // message; any other status leaves the screen unchanged.
                        if (bean.getStatus() == 1) {
                            if (mAdapter == null) {
                                // The reply carries one info object rather than an array, so it is
                                // wrapped in a one-element list for the adapter; a successful
                                // reply always yields exactly one row.
                                List<MeetTaBean.InfoBean> list = new ArrayList<>();
                                list.add(bean.getInfo());
                                mAdapter = new CommonAdapter<MeetTaBean.InfoBean>(getActivity(), list, R.layout.item_list_for_other_meet_ta) {
                                    @Override
                                    public void convert(ViewHolder helper, MeetTaBean.InfoBean item) {

                                        // Fills the row from the item's getters; the skill value
                                        // goes into tv_meet_place.
                                        helper.setText(R.id.tv_meet_start_time, item.getStarttime())
                                                .setText(R.id.tv_meet_end_time, item.getEndtime())
                                                .setText(R.id.tv_rent_Price, item.getPrice())
                                                .setText(R.id.tv_meet_phone, item.getPhone())
                                                .setText(R.id.tv_meet_place, item.getSkill())
                                                .setText(R.id.tv_rent_describe, item.getDescription());
                                    }
                                };
                                lvInteractiveInfo.setAdapter(mAdapter);
                            }
                            showToast(bean.getMessage());
                        } else if (bean.getStatus() == 0) {
                            showToast(bean.getMessage());
                        }
                    } catch (Exception e) {
                    }
                }
            });
        } catch (Exception e) {
        }
    }
}
