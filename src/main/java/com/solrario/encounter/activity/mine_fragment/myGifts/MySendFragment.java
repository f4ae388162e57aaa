/*
 * Loads gift records from the api100/space/gift endpoint with type "1" and shows each record's
 * image, price, user name and creation time in a grid. onCreateView lets the base class build the
 * view and then starts the POST. The reply arrives asynchronously in a StringCallback, which
 * parses it with Gson, builds a CommonAdapter over the returned list and attaches it to
 * gvGiftInfo. The token and uid come from the "name_loginbean" shared preferences. An
 * expired-token reply sends the user through LoginHelper.reLogin instead of showing the list.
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
import com.solrario.encounter.utility.data.SPUtility;
import com.solrario.encounter.utility.ui.LoginHelper;
import com.solrario.encounter.utility.util.LecoOkHttpUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class MySendFragment extends BaseFragment {
    /**
     * Replaced together with mList on every successful reply, so the grid only ever shows the most
     * recent response.
     */
    public CommonAdapter<GiftInfoBean.InfoBean> mAdapter;
    public List<GiftInfoBean.InfoBean> mList;
    @BindView(R.id.gv_gift_info)
    GridView gvGiftInfo;
    @Override
    protected int getResLayout() {
        return R.layout.fragment_gifts_info;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The request is started only after the base view exists, because the callback later
        // writes into gvGiftInfo. It is sent again each time the fragment's view is recreated.
        View view= super.onCreateView(inflater,container,savedInstanceState);
        httpUrlConnectionSpaceGift();
        return view;
    }

    /**
     * 赠送礼物
     */
    public void httpUrlConnectionSpaceGift() {

        try {
            LecoOkHttpUtil mBaseOkHttpUtil=new LecoOkHttpUtil(getActivity());
            // Token and uid are read fresh on every call, so a re-login that rewrites these
            // preferences takes effect on the next request.
            String token = SPUtility.getString(getActivity(), "name_loginbean", "key_loginbean_token");
            String uid = SPUtility.getString(getActivity(), "name_loginbean", "key_loginbean_uid");
            LecoOkHttpUtil.post()
                    .url(UrlConst.DOMAIN + "api100/space/gift")
                    .addParams("token", token)
                    .addParams("uid",uid)
                    .addParams("type","1")
                    .build()
                    .execute(mBaseOkHttpUtil, new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            showToast("服务器未响应，请稍后重试！");
                        }

                        @Override
                        public void onResponse(String response) {
                            try {
                                Gson gson = new Gson();
                                GiftInfoBean bean = gson.fromJson(response, GiftInfoBean.class);
                                // Status 1 is the only case that fills the grid. Status 0 either
                                // triggers re-login or shows the server message, and any other
                                // status leaves the screen unchanged.
                                if (bean.getStatus() == 1) {
                                    mList = bean.getInfo();
                                    mAdapter = new CommonAdapter<GiftInfoBean.InfoBean>(getActivity(), mList, R.layout.item_gifts_my_send) {
                                        @Override
                                        public void convert(ViewHolder helper, GiftInfoBean.InfoBean item) {
                                            // The image URL string is turned into a Uri before it
                                            // is handed to setImgUrl. Price, user name and
                                            // creation time go into their text views as received.
                                            helper.setImgUrl(R.id.sdv_gift_pic, Uri.parse(item.getImgurl()))
                                                    .setText(R.id.tv_send_coins,item.getPrice())
                                                    .setText(R.id.tv_send_name,item.getUsername())
                                                    .setText(R.id.tv_send_data,item.getCreatetime());
                                        }
                                    };
                                    gvGiftInfo.setAdapter(mAdapter);
                                    showToast(bean.getMessage());
                                }else if (bean.getStatus()==0){
                                    // An expired session is recognised by the start of the trimmed
                                    // message. For example, a message beginning with "你的token已过期"
                                    // (your token has expired) leads to reLogin rather than a
                                    // toast.
                                    if (bean.getMessage().trim().startsWith("你的token已过期")) {
                                        LoginHelper mLoginHelper = new LoginHelper();
                                        mLoginHelper.reLogin(getActivity());
                                    } else {
                                        showToast(bean.getMessage());
                                    }
                                }
                            } catch (Exception e) {

                            }
                        }
                    });
        } catch (Exception e) {
        }
    }
}
