/*
 * Fetches a list of records for the user whose uid is saved in shared preferences and shows them
 * in a ListView. On view creation, initView reads the uid, then rentPeopleInfo posts it with the
 * saved login token to the other_dateing endpoint. The reply is parsed by Gson into a RentTaBean.
 * On status 1, its info list is handed straight to a CommonAdapter that fills one row per entry.
 * For status 1 or 0, the server message is shown as a toast.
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
import com.solrario.encounter.bean.gson.RentTaBean;
import com.solrario.encounter.constant.UrlConst;
import com.solrario.encounter.fargment.base.BaseFragment;
import com.solrario.encounter.utility.data.SPUtility;
import com.solrario.encounter.utility.util.LecoOkHttpUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class RentTaFragment extends BaseFragment {

    /**
     * The response callback sets the adapter on this bound ListView.
     */
    @BindView(R.id.lv_interactive_info)
    ListView lvInteractiveInfo;

    /**
     * Uid of the viewed user, read from preferences in initView before the request is built.
     */
    private String mUid;

    /**
     * Built once on the first status-1 reply; later replies keep the existing adapter and its
     * original list.
     */
    public CommonAdapter<RentTaBean.InfoBean> mAdapter;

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
        // initView runs after the base view is created, so each new view sends its own request.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        initView();
        return view;
    }

    private void initView() {
        mUid = SPUtility.getString(getActivity(), "name_other_infomation",
                "key_other_infomation_uid");
        rentPeopleInfo();
    }

    private void rentPeopleInfo() {
        try {
            LecoOkHttpUtil lecoOkHttpUtil = new LecoOkHttpUtil(getActivity());
            String token = SPUtility.getString(getActivity(), "name_loginbean",
                    "key_loginbean_token");

            // The reply is delivered asynchronously to the callback below, so this method returns
            // before any data is shown.
            LecoOkHttpUtil.post()
                    .url(UrlConst.DOMAIN + "api100/space/other_dateing")
                    .addParams("token", token)
                    .addParams("uid", mUid)
                    .build()
                    .execute(lecoOkHttpUtil, new StringCallback() {
                // Request failures are logged, and the list stays empty.
                @Override
                public void onError(Call call, Exception e) {
                    e.printStackTrace();
                }

                @Override
                public void onResponse(String response) {
                    // Bad JSON or a null info list throws here and is logged, so nothing is
                    // displayed.
                    try {
                        Gson gson = new Gson();
                        RentTaBean bean = gson.fromJson(response, RentTaBean.class);
                        // Status 1 builds the list and shows the message, status 0 only shows the
                        // message, and any other status changes nothing.
                        if (bean.getStatus() == 1) {
                            if (mAdapter == null) {
                                // Here info is already a list, so it goes to the adapter as is; a
                                // reply with three entries yields three rows.
                                mAdapter = new CommonAdapter<RentTaBean.InfoBean>(getActivity(), bean.getInfo(), R.layout.item_list_for_other_rent_ta) {
                                    @Override
                                    public void convert(ViewHolder helper, RentTaBean.InfoBean item) {
                                        // Fills each row from the item's fields; app_num goes to
                                        // tv_join_in_person and status_zh to tv_statue.
                                        helper.setText(R.id.tv_rent_data, item.getDatetime())
                                                .setText(R.id.tv_rent_context, item.getSubject())
                                                .setText(R.id.tv_rent_Price, item.getPrice())
                                                .setText(R.id.tv_join_in_person, item.getApp_num())
                                                .setText(R.id.tv_rent_place, item.getProvince())
                                                .setText(R.id.tv_rent_describe, item.getDescription())
                                                .setText(R.id.tv_statue, item.getStatus_zh());
                                    }
                                };
                                lvInteractiveInfo.setAdapter(mAdapter);
                            }
                            showToast(bean.getMessage());
                        } else if (bean.getStatus() == 0) {
                            showToast(bean.getMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
        }
    }
}
