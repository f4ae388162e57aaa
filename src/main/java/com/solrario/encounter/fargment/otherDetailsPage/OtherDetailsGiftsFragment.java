/*
 * Loads the gifts a user has received into a grid. When the view is created, the uid saved in
 * preferences and the login token are POSTed with type "2" to the space/gift endpoint. A reply
 * with status 1 becomes the data of a CommonAdapter on gvOtherPhoto, with one cell per gift
 * showing its image and sender name. Request errors and parse failures show a fixed failure toast,
 * and status 0 shows the server's message.
 */
package com.solrario.encounter.fargment.otherDetailsPage;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.google.gson.Gson;
import com.solrario.encounter.R;
import com.solrario.encounter.adapter.base.CommonAdapter;
import com.solrario.encounter.adapter.base.ViewHolder;
import com.solrario.encounter.bean.SpaceGiftBean;
import com.solrario.encounter.constant.UrlConst;
import com.solrario.encounter.fargment.base.BaseFragment;
import com.solrario.encounter.utility.data.SPUtility;
import com.solrario.encounter.utility.util.LecoOkHttpUtil;
import com.solrario.encounter.utility.util.NoScrollGridView;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class OtherDetailsGiftsFragment extends BaseFragment {

    @BindView(R.id.gv_other_photo)
    NoScrollGridView gvOtherPhoto;

    /**
     * Uid of the profile whose gifts are listed, read in initView from the same preferences key
     * the dynamics page uses.
     */
    private String mUid;
    /**
     * Created on the first successful reply only; it stays set for the life of this fragment
     * instance.
     */
    public CommonAdapter<SpaceGiftBean.InfoBean> mAdapter;

    @Override
    protected int getResLayout() {
        return R.layout.fragemt_other_details_gifts;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initView, and with it the request, runs each time the view is created.
        View view= super.onCreateView(inflater, container, savedInstanceState);
        initView();
        return view;
    }

    private void initView() {
        mUid=SPUtility.getString(getActivity(),"name_other_infomation","key_other_infomation_uid");
        getMemberBaseInfo();
    }

    private void getMemberBaseInfo() {
        try {
            final LecoOkHttpUtil lecoOkHttpUtil = new LecoOkHttpUtil(getActivity());
            String token = SPUtility.getString(getActivity(), "name_loginbean", "key_loginbean_token");
            String url = UrlConst.DOMAIN + "api100/space/gift";
            LecoOkHttpUtil.post()
                    .url(url)
                    .addParams("token",token)
                    .addParams("uid",mUid)
                    .addParams("type","2")
                    .build()
                    .execute(lecoOkHttpUtil, new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            showToast("加载失败");
                        }

                        @Override
                        public void onResponse(String str) {
                            try {
                                Gson gson = new Gson();

                                SpaceGiftBean bean=gson.fromJson(str,SpaceGiftBean.class);

                                // Status 1 shows the gifts, status 0 only the server message, and
                                // any other status does nothing.
                                if (bean.getStatus()==1){
                                    // Once mAdapter exists, a later successful reply still shows
                                    // its message but does not replace the grid's data.
                                    if (mAdapter==null){
                                        mAdapter = new CommonAdapter<SpaceGiftBean.InfoBean>(getActivity(),bean.getInfo(),R.layout.item_other_gift) {
                                            @Override
                                            public void convert(ViewHolder helper, SpaceGiftBean.InfoBean item) {
                                                // The gift image URL is loaded as given, with no
                                                // thumbnail suffix, and the sender name goes under
                                                // it.
                                                helper.setImgUrl(R.id.sdv_gift_pic, Uri.parse(item.getImgurl()))
                                                .setText(R.id.tv_send_name,item.getUsername());
                                            }
                                        };
                                        gvOtherPhoto.setAdapter(mAdapter);
                                    }
                                    showToast(bean.getMessage());
                                }else if (bean.getStatus()==0){
                                    showToast(bean.getMessage());
                                }

                            } catch (Exception ignore) {
                                // Parse errors and errors thrown while binding show the same
                                // failure toast as request errors.
                                showToast("加载失败");
                            }
                        }
                    });

        } catch (Exception ignore) {

        }
    }
}
