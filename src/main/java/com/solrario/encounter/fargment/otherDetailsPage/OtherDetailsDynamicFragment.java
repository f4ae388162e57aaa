/*
 * Loads a user's dynamics feed into a list and lets the viewer like entries and open their
 * pictures. When the view is created, the uid saved in preferences and the login token are POSTed
 * to the space/dynamics endpoint. A reply with status 1 is parsed into SpaceDynamicsBean, and its
 * info list backs a new CommonAdapter on lvDynamicInfo. Each row shows the date, the action text
 * (shortened when it starts with a fixed prefix), a like count and up to four image thumbnails.
 * Tapping a thumbnail stores its URL in preferences and opens OtherDetailsPhotoSingleActivity;
 * tapping the like area sends the row id to goodDynamic and, on status 1, raises the shown count
 * by one.
 */
package com.solrario.encounter.fargment.otherDetailsPage;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.solrario.encounter.R;
import com.solrario.encounter.adapter.base.CommonAdapter;
import com.solrario.encounter.adapter.base.ViewHolder;
import com.solrario.encounter.bean.SpaceDynamicsBean;
import com.solrario.encounter.bean.gson.JsonResult;
import com.solrario.encounter.constant.UrlConst;
import com.solrario.encounter.fargment.base.BaseFragment;
import com.solrario.encounter.utility.data.SPUtility;
import com.solrario.encounter.utility.util.LecoOkHttpUtil;
import com.solrario.encounter.utility.util.NoScrollListView;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

/**
 * The layout comes from getResLayout, and the list view stays empty until the network callback
 * sets an adapter on it.
 */
public class OtherDetailsDynamicFragment extends BaseFragment {
    @BindView(R.id.lv_dynamic_info)
    NoScrollListView lvDynamicInfo;
    /**
     * Uid of the profile whose feed is shown; it is null until initView reads it and is sent as
     * the uid parameter.
     */
    private String mUid;
    /**
     * Rows of the latest successful reply; each reply replaces it, and this same list object is
     * handed to the adapter.
     */
    public List<SpaceDynamicsBean.InfoBean> mList;
    /**
     * A new adapter is built on every successful reply and set on lvDynamicInfo, replacing any
     * earlier one.
     */
    public CommonAdapter<SpaceDynamicsBean.InfoBean> mAdapter;
    @Override
    protected int getResLayout() {
        return R.layout.fragemt_other_details_dynamic;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The request starts only after the base class has produced the view, and it runs again
        // each time the view is recreated.
        View view= super.onCreateView(inflater, container, savedInstanceState);
        initView();
        return view;
    }

    private void initView() {
        // Whatever screen opens this page must have stored the uid under this preferences name and
        // key first; otherwise the request carries whatever SPUtility returns for a missing key.
        mUid=SPUtility.getString(getActivity(),"name_other_infomation","key_other_infomation_uid");
        getMemberBaseInfo();
    }

    /**
     * Sends token and uid to the dynamics endpoint and returns at once; the list is filled later
     * in onResponse. The surrounding try covers only building and starting the request, not the
     * callback bodies, which run after execute returns.
     */
    private void getMemberBaseInfo() {
        try {
            final LecoOkHttpUtil lecoOkHttpUtil = new LecoOkHttpUtil(getActivity());
            // The login token is read from the same preferences file that the like request and the
            // thumbnail clicks use.
            String token = SPUtility.getString(getActivity(), "name_loginbean", "key_loginbean_token");
            String url = UrlConst.DOMAIN + "api100/space/dynamics";
            LecoOkHttpUtil.post()
                    .url(url)
                    .addParams("token",token)
                    .addParams("uid",mUid)
                    .build()
                    .execute(lecoOkHttpUtil, new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {

                        }

                        @Override
                        public void onResponse(String str) {
                            try {
                                Gson gson = new Gson();
                                // an empty "extra" string is turned into an empty array so Gson can parse it as a list
                                SpaceDynamicsBean bean=gson.fromJson(str.replace("\"extra\":\"\"","\"extra\":[]"),SpaceDynamicsBean.class);
                                // Status 1 builds the list, status 0 only shows the server
                                // message, and any other status leaves the screen as it was.
                                if (bean.getStatus()==1){

                                   mList = bean.getInfo();
                                   // convert runs for each visible row and binds that row's views
                                   // to one InfoBean.
                                   mAdapter = new CommonAdapter<SpaceDynamicsBean.InfoBean>(getActivity(),mList,R.layout.item_list_view_dynamic) {
                                        @Override
                                        public void convert(ViewHolder helper, final SpaceDynamicsBean.InfoBean item) {
                                            // The raw action text is the default and is kept when
                                            // the shortening below does not apply or fails.
                                            String string = item.getAction();
                                            try {
                                                if (string.startsWith("您在")){
                                                    // The text before the first full-width colon is
                                                    // split on ':' and then on ' ', and index 1 is kept
                                                    // each time. For "A x:y B：rest" this gives "A x:y
                                                    // B", then "y B", then "B". Too few parts throw
                                                    // inside the try, so the full text is shown instead.
                                                    string = item.getAction().split("：")[0].split(":")[1].split(" ")[1];
                                                }
                                            } catch (Exception ignore) {

                                            }
                                            // Every image slot and the see-more row are hidden
                                            // first, so only the slots filled below become visible
                                            // for this item.
                                            ViewHolder viewHolder = helper.setText(R.id.tv_send_dynamic_data,item.getDateline())
                                                    .setText(R.id.tv_user_dynamic_text, string)
                                                    .setVisibility(R.id.ll_see_more,false)
                                                    .setVisibility(R.id.ll_dyn_pic,false)
                                                    .setVisibility(R.id.iv_pic_one,false)
                                                    .setVisibility(R.id.iv_pic_two,false)
                                                    .setVisibility(R.id.iv_pic_three,false)
                                                    .setVisibility(R.id.iv_pic_four,false)
                                                    .setTag(R.id.ll_click_zan,item.getId())
                                                    .setText(R.id.tv_click_zan_num,item.getGoodnum())
                                                    .setOnClickListener(R.id.ll_click_zan, new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View view) {
                                                            // The cast assumes the tag set from getId is a
                                                            // String.
                                                            String id = (String) view.getTag();
                                                            // findViewById on the clicked view searches only
                                                            // that view and its children, so tv_click_zan_num
                                                            // must sit inside ll_click_zan in the row layout.
                                                            TextView textView = (TextView) view.findViewById(R.id.tv_click_zan_num);
                                                            like(id,textView);
                                                        }
                                                    });
                                            // Slots are filled in order from the extra list. With
                                            // two images, slots one and two are set, get(2) throws
                                            // IndexOutOfBoundsException, and the catch stops the
                                            // run, so slots three and four and see-more stay
                                            // hidden.
                                            try {
                                                if (item.getExtra().get(0) != null) {
                                                    // A fixed thumbnail query suffix is added to the
                                                    // image URL for the preview; the click handler
                                                    // passes on the URL without the suffix.
                                                    viewHolder.setImgUrl(R.id.iv_pic_one, Uri.parse(item.getExtra().get(0).getImgurl() + "?imageMogr2/thumbnail/350x"))
                                                            .setVisibility(R.id.ll_see_more, false)
                                                            .setVisibility(R.id.ll_dyn_pic, true)
                                                            .setVisibility(R.id.iv_pic_one, true)
                                                            .setOnClickListener(R.id.iv_pic_one, new View.OnClickListener() {

                                                                @Override
                                                                public void onClick(View v) {
                                                                    Intent intent = new Intent(getActivity(), OtherDetailsPhotoSingleActivity.class);
                                                                    // The full image URL is handed over through
                                                                    // preferences rather than as an intent extra, so it
                                                                    // must be written before startActivity.
                                                                    SPUtility.setString(getActivity(), "name_loginbean", "key_loginbean_dynamic_pic", item.getExtra().get(0).getImgurl());
                                                                    startActivity(intent);
                                                                }
                                                            });
                                                }
                                                if (item.getExtra().get(1) != null) {
                                                    viewHolder.setImgUrl(R.id.iv_pic_two, Uri.parse(item.getExtra().get(1).getImgurl() + "?imageMogr2/thumbnail/350x"))
                                                            .setVisibility(R.id.ll_see_more, false)
                                                            .setVisibility(R.id.ll_dyn_pic, true)
                                                            .setVisibility(R.id.iv_pic_two, true)

                                                            .setOnClickListener(R.id.iv_pic_two, new View.OnClickListener() {

                                                                @Override
                                                                public void onClick(View v) {
                                                                    Intent intent = new Intent(getActivity(), OtherDetailsPhotoSingleActivity.class);
                                                                    SPUtility.setString(getActivity(), "name_loginbean", "key_loginbean_dynamic_pic", item.getExtra().get(1).getImgurl());
                                                                    startActivity(intent);
                                                                }
                                                            });
                                                }
                                                if (item.getExtra().get(2) != null) {
                                                    viewHolder.setImgUrl(R.id.iv_pic_three, Uri.parse(item.getExtra().get(2).getImgurl() + "?imageMogr2/thumbnail/350x"))
                                                            .setVisibility(R.id.ll_see_more, false)
                                                            .setVisibility(R.id.ll_dyn_pic, true)
                                                            .setVisibility(R.id.iv_pic_three, true)
                                                            .setOnClickListener(R.id.iv_pic_three, new View.OnClickListener() {

                                                                @Override
                                                                public void onClick(View v) {
                                                                    Intent intent = new Intent(getActivity(), OtherDetailsPhotoSingleActivity.class);
                                                                    SPUtility.setString(getActivity(), "name_loginbean", "key_loginbean_dynamic_pic", item.getExtra().get(2).getImgurl());
                                                                    startActivity(intent);
                                                                }
                                                            });
                                                }
                                                if (item.getExtra().get(3) != null) {
                                                    viewHolder.setImgUrl(R.id.iv_pic_four, Uri.parse(item.getExtra().get(3).getImgurl() + "?imageMogr2/thumbnail/350x"))
                                                            .setVisibility(R.id.ll_see_more, false)
                                                            .setVisibility(R.id.ll_dyn_pic, true)
                                                            .setVisibility(R.id.iv_pic_four, true)

                                                            .setOnClickListener(R.id.iv_pic_four, new View.OnClickListener() {

                                                                @Override
                                                                public void onClick(View v) {
                                                                    Intent intent = new Intent(getActivity(), OtherDetailsPhotoSingleActivity.class);
                                                                    SPUtility.setString(getActivity(), "name_loginbean", "key_loginbean_dynamic_pic", item.getExtra().get(3).getImgurl());
                                                                    startActivity(intent);
                                                                }
                                                            });
                                                }
                                                // Only four thumbnails fit, so a fifth entry in
                                                // extra only reveals the see-more row.
                                                if (item.getExtra().get(4) != null) {
                                                    viewHolder.setVisibility(R.id.ll_see_more, true);
                                                }
                                            } catch (Exception ignore) {

                                            }
                                        }
                                    };
                                  // Setting a new adapter replaces whatever the list showed
                                  // before.
                                  lvDynamicInfo.setAdapter(mAdapter);
                                    // On success the server's message is also shown as a toast.
                                    showToast(bean.getMessage());
                                }else if (bean.getStatus()==0){
                                    showToast(bean.getMessage() );
                                }

                            } catch (Exception e) {
                                // Parse or binding errors while building the adapter show the
                                // exception message instead.
                                showToast(e.getMessage());
                            }
                        }
                    });

        } catch (Exception ignore) {

        }

    }
    /**
     * Sends token and the dynamic id as aid to goodDynamic. textView is the count view inside the
     * tapped row, and it is changed only when the reply has status 1.
     */
    private void like(String aid,final TextView textView){
        try {
            LecoOkHttpUtil lecoOkHttpUtil = new LecoOkHttpUtil(getActivity());
            String token = SPUtility.getString(getActivity(), "name_loginbean", "key_loginbean_token");
            String url = UrlConst.DOMAIN + "api100/space/goodDynamic";
            LecoOkHttpUtil.post()
                    .url(url)
                    .addParams("token",token)
                    .addParams("aid",aid)
                    .build()
                    .execute(lecoOkHttpUtil, new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {

                        }

                        @Override
                        public void onResponse(String str){
                            Gson gson = new Gson();
                            // The reply is read as a plain JsonResult, so only its status is
                            // checked.
                            JsonResult bean=gson.fromJson(str,JsonResult.class);
                            if (bean.getStatus()==1){
                                // The new count is worked out from the text on screen, not from
                                // the server: "12" becomes "13".
                                int i = Integer.parseInt(textView.getText().toString().trim());
                                textView.setText(""+(i+1));
                                // Only success shows a toast; status 0 and request errors leave
                                // the count unchanged with no message.
                                showToast("点赞成功！") ;
                            }else if (bean.getStatus()==0){
                            }
                        }
                    });
        } catch (Exception ignore) {

        }

    }


}
