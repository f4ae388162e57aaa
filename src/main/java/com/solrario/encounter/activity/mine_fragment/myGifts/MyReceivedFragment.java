/*
 * Fragment that lists the gifts the user received, in a grid. After the base class creates the
 * view, onCreateView starts a POST to the space gift endpoint with the stored token, the uid and
 * type 2. The callback parses the JSON. On status 1 it builds a CommonAdapter over the returned
 * list and attaches it to the grid. On status 0, an expired-token message triggers a re-login and
 * any other message is shown. Any exception while parsing or binding is caught and produces no
 * feedback. mList and mAdapter are replaced on every successful response.
 */
package com.solrario.encounter.activity.mine_fragment.myGifts;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.solrario.encounter.R;
import com.solrario.encounter.adapter.base.CommonAdapter;
import com.solrario.encounter.adapter.base.ViewHolder;
import com.solrario.encounter.bean.gson.GiftInfoBean;
import com.solrario.encounter.constant.UrlConst;
import com.solrario.encounter.fargment.base.BaseFragment;
import com.solrario.encounter.utility.ui.LoginHelper;
import com.solrario.encounter.utility.util.LecoOkHttpUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

public class MyReceivedFragment extends BaseFragment {


    /**
     * Gets a new adapter on each successful response, not an update to the old one.
     */
    @BindView(R.id.gv_gift_info)
    GridView gvGiftInfo;


    //GridView数据
    public List<GiftInfoBean.InfoBean> mList;
    /**
     * Public, and rebuilt on every status-1 response, so any outside reference to an earlier
     * adapter stops reflecting the grid.
     */
    public CommonAdapter<GiftInfoBean.InfoBean> mAdapter;

    @Override
    protected int getResLayout() {
        return R.layout.fragment_gifts_info;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The request starts on each view creation, after the base view exists, so coming back to
        // this fragment reloads the list.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        httpUrlConnectionSpaceGift();
        return view;

    }

    public void httpUrlConnectionSpaceGift() {
        // This outer try covers setting up and sending the request. Anything thrown there is
        // ignored without a message.
        try {
            LecoOkHttpUtil lecoOkHttpUtil = new LecoOkHttpUtil(getActivity());
            // The token and uid both come from the name_loginbean preferences.
            String token = com.solrario.encounter.utility.data.SPUtility.getString(getActivity(), "name_loginbean", "key_loginbean_token");
            String uid = com.solrario.encounter.utility.data.SPUtility.getString(getActivity(), "name_loginbean", "key_loginbean_uid");
            LecoOkHttpUtil.post()
                    .url(UrlConst.DOMAIN + "api100/space/gift")
                    .addParams("token", token)
                    .addParams("uid", uid)
                    .addParams("type", "2")
                    .build()
                    .execute(lecoOkHttpUtil,new StringCallback() {
                        @Override
                        public void onError(okhttp3.Call call, Exception e) {
                            showToast("服务器未响应，请稍后重试！");
                        }

                        @Override
                        public void onResponse(String response) {
                            try {
                                Gson gson = new Gson();
                                GiftInfoBean giftInfoBean = gson.fromJson(response, GiftInfoBean.class);
                                // Status 1 counts as success. Any value other than 1 or 0 produces
                                // no feedback at all.
                                if (giftInfoBean.getStatus() == 1) {
                                    mList = giftInfoBean.getInfo();

                                    // convert runs for each grid cell. It parses the image URL
                                    // into a Uri, then fills the price, the username and the
                                    // creation time into that cell's text views.
                                    mAdapter = new CommonAdapter<GiftInfoBean.InfoBean>(getActivity(), mList, R.layout.item_gifts_my_received) {
                                        @Override
                                        public void convert(ViewHolder helper, GiftInfoBean.InfoBean item) {
                                            //直接在convert中赋值
                                            helper.setImgUrl(R.id.sdv_gift_pic, Uri.parse(item.getImgurl()))
                                                .setText(R.id.tv_received_coins, item.getPrice())
                                                    .setText(R.id.tv_received_name, item.getUsername())
                                                    .setText(R.id.tv_received_data,item.getCreatetime());
                                        }
                                    };
                                    gvGiftInfo.setAdapter(mAdapter);
                                    // The server message is shown as a toast even when the request
                                    // succeeds.
                                    showToast(giftInfoBean.getMessage());
                                }else if (giftInfoBean.getStatus() == 0){
                                    // An expired token is detected only by this message prefix. In
                                    // that case the user is sent to log in again and no toast
                                    // appears.
                                    if (giftInfoBean.getMessage().trim().startsWith("你的token已过期")){
                                        new LoginHelper().reLogin(getActivity());
                                    }else {
                                        showToast(giftInfoBean.getMessage());
                                    }
                                }

                            } catch (Exception ex) {

                            }
                        }
                    });
        } catch (Exception ex) {

        }

    }
}
