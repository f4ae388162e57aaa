/*
 * Shows the signed-in user's own posted dates in a list that loads more pages as the user scrolls,
 * fetching them page by page from the datelist endpoint. onCreateView requests page 1. The first
 * successful response builds the adapter and registers load-more, and later responses append to
 * mList. Each row's buttons depend on the item's status text: they either start another activity
 * or call remindPay, sendReason or deleteMeet, and some of them also remove the row locally.
 * mList, mAdapter and mP are shared by the list callbacks, the row handlers and onResume, which
 * reloads from page 1 after a refund tap once the cached "isPaySuccess" flag reads "true".
 */
package com.solrario.encounter.activity.mine_fragment.myMeet;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.solrario.encounter.R;
import com.solrario.encounter.activity.mine_fragment.myAccount.PayHasCoinsActivity;
import com.solrario.encounter.activity.mine_fragment.myRent.OnLineComplaintActivity;
import com.solrario.encounter.adapter.base.CommonAdapter;
import com.solrario.encounter.adapter.base.ViewHolder;
import com.solrario.encounter.bean.gson.JsonResult;
import com.solrario.encounter.bean.gson.ReleaseMeetBean;
import com.solrario.encounter.bean.gson.ReleaseMeetBean.InfoBean;
import com.solrario.encounter.constant.UrlConst;
import com.solrario.encounter.fargment.base.BaseFragment;
import com.solrario.encounter.utility.data.SPUtility;
import com.solrario.encounter.utility.ui.LoginHelper;
import com.solrario.encounter.utility.util.ACache;
import com.solrario.encounter.utility.util.LecoOkHttpUtil;
import com.solrario.encounter.view.Refresh.OnRefreshListener;
import com.solrario.encounter.view.Refresh.RefreshListView;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class MyReleaseFragment extends BaseFragment {
    /**
     * Filled from the fragment_my_release layout. Both failure paths check it for null before
     * hiding its load-more footer.
     */
    @BindView(R.id.lv_release_list)
    RefreshListView lvReleaseList;
    private static final String TAG = "MyReleaseFragment";
    /**
     * Null until the first successful page arrives. It is then the info list from that response,
     * later pages are appended to it, and row handlers remove tapped items from it before calling
     * notifyDataSetChanged.
     */
    public List<InfoBean> mList;
    /**
     * Null means no list has been built yet. The response handler uses that to choose between
     * building the adapter and appending, and onCreateView sets it back to null.
     */
    public CommonAdapter<InfoBean> mAdapter;
    /**
     * The 1-based page number sent as "p". It goes up on load-more, goes back one page when a
     * load-more fails, and goes back to 1 on a reload from onResume or on a new view.
     */
    private int mP = 1;
    /**
     * Taken from the background of animationLeft in initAnimation. It is replaced each time a page
     * loads successfully.
     */
    private AnimationDrawable animationDrawable;
    /**
     * Found in a copy of the row layout that the first-page handler inflates on its own and never
     * adds to the list. It is assigned only while mAdapter is null, so later pages reuse it.
     */
    private ImageView animationLeft;
    /**
     * Set to true only by the single "申请退款" button, or by setNeedReload. onResume acts on it only
     * together with the cached pay flag, and clears it after reloading.
     */
    private boolean needReload = false;

    public boolean isNeedReload() {
        return needReload;
    }

    public void setNeedReload(boolean needReload) {
        this.needReload = needReload;
    }

    @Override
    protected int getResLayout() {
        return R.layout.fragment_my_release;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The first page is requested after super.onCreateView has produced the view, because the
        // response writes into lvReleaseList.
        // A recreated view starts over from page 1 and gets a new adapter.
        mAdapter = null;
        mP = 1;
        httpUrlConnectionDateList();
        return view;
    }
    @Override
    public void onResume() {
        super.onResume();
        // ACache is read on every resume. TextUtils.isEmpty returns true for both null and "", so
        // equals below is never called on a null value.
        String isPaySuccess = ACache.get(getActivity()).getAsString("isPaySuccess");
        if(!TextUtils.isEmpty(isPaySuccess)){
            if(isPaySuccess.equals("true")){
                // Both conditions are needed. For example, if the cache holds "true" but
                // needReload is false, nothing happens and the cached value stays "true" for a
                // later resume.
                if(needReload){
                    // mAdapter stays non-null here, so the response for page 1 goes to the append
                    // branch. Clearing first makes the fresh page replace the old rows instead of
                    // being added after them.
                    mList.clear();
                    mP = 1;
                    httpUrlConnectionDateList();
                    // Resetting the flag and writing "false" to the cache stops the next resume
                    // from fetching again.
                    needReload = false;
                    ACache.get(getActivity()).put("isPaySuccess","false");
                }
            }
        }
    }
    /**
     * The cast needs animation_left to be an animation-list drawable. Because it runs inside
     * onResponse's try, any exception here is handled by that catch.
     */
    private void initAnimation() {
        animationLeft.setBackgroundResource(R.drawable.animation_left);
        animationDrawable = (AnimationDrawable) animationLeft.getBackground();
        animationDrawable.start();
    }
    /**
     * Posts the login token and the current mP as "p" to api100/member/datelist. The result is
     * handled in the callback, not returned. The outer catch swallows exceptions thrown while
     * building or sending the request, and in that case mP is left unchanged.
     */
    public void httpUrlConnectionDateList() {
        try {
            LecoOkHttpUtil okHttpUtil = new LecoOkHttpUtil(getActivity());
            // The token is read through SPUtility from "name_loginbean" under
            // "key_loginbean_token", the same source the other request methods below use.
            String token = SPUtility.getString(getActivity(), "name_loginbean", "key_loginbean_token");
            LecoOkHttpUtil.post().url(UrlConst.DOMAIN + "api100/member/datelist")
                    .addParams("token", token)
                    .addParams("p", "" + mP)
                    .build()
                    .execute(okHttpUtil, new StringCallback() {
                        // On a network error during load-more, mP goes back one page and the
                        // footer is hidden, so the next load-more asks for the same page again.
                        @Override
                        public void onError(Call call, Exception e) {
                            if (mP > 1 && lvReleaseList != null) {
                                mP--;
                                lvReleaseList.hideFooterView();
                            }
                        }
                        @Override
                        public void onResponse(String response) {
                            try {
                                Gson gson = new Gson();
                                // A malformed body makes fromJson throw, and the catch at the end
                                // of this method handles that the same way as a network error.
                                ReleaseMeetBean releaseMeetBean = gson.fromJson(response, ReleaseMeetBean.class);
                                // Status 1 means success. Status 0 carries an error message. Any
                                // other value is ignored without feedback.
                                if (releaseMeetBean.getStatus() == 1) {
                                    // For example, if page 1 returns 10 items, this branch runs
                                    // and mList has 10 entries. If page 2 then returns 10 more,
                                    // the else branch appends them and mList has 20.
                                    if (mAdapter == null) {
                                        // The same mList reference is handed to CommonAdapter just
                                        // below. Later code changes mList and then calls
                                        // notifyDataSetChanged to refresh the rows.
                                        mList = releaseMeetBean.getInfo();
                                        // Inflated with a null parent only so that the animation
                                        // ImageView can be looked up.
                                        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_list_for_my_release, null);
                                        animationLeft = (ImageView) view.findViewById(R.id.iv_animation_left);
                                        // convert runs each time a row is bound to an InfoBean. It
                                        // fills the shared fields first, then sets up the buttons
                                        // for the one status text that matches.
                                        mAdapter = new CommonAdapter<InfoBean>(getActivity(), mList, R.layout.item_list_for_my_release) {
                                            @Override
                                            public void convert(ViewHolder helper, final InfoBean item) {
                                                // Every row bind overwrites these shared preference
                                                // keys. Afterwards they hold the values of the row
                                                // bound most recently, which need not be the row the
                                                // user taps; "去托管赏金" stores its own row's price again.
                                                SPUtility.setString(getActivity(), "name_rent", "key_rent_m_avatar", item.getUser_avatar());
                                                SPUtility.setString(getActivity(), "name_rent", "key_rent_m_name", item.getUser_nicename());
                                                SPUtility.setString(getActivity(), "name_rent", "key_rent_r_avatar", item.getSel_user_avatar());
                                                SPUtility.setString(getActivity(), "name_rent", "key_rent_r_name", item.getSel_user_nicename());
                                                SPUtility.setString(getActivity(), "name_loginbean", "key_loginbean_amount_pay",item.getPrice());
                                                SPUtility.setString(getActivity(), "name_loginbean", "key_loginbean_order_num", item.getOrderid());
                                                SPUtility.setString(getActivity(), "name_loginbean", "key_loginbean_order_name","约会花费");
                                                // Every bind resets tv_see_details to hidden and
                                                // ll_release_del to shown before the status branches
                                                // adjust them. The tags on tv_right, tv_left and
                                                // tv_single_click hold the item so click handlers
                                                // can read it back with v.getTag().
                                                final ViewHolder viewHolder = helper.setText(R.id.tv_release_data, item.getDatetime())
                                                        .setText(R.id.tv_release_context, item.getSubject())
                                                        .setText(R.id.tv_release_Price, item.getPrice())
                                                        .setText(R.id.tv_release_person, item.getApp_num()
                                                       )
                                                        .setText(R.id.tv_release_place, item.getAddress())
                                                        .setText(R.id.tv_release_describe, item.getDescription())
                                                        .setImgUrl(R.id.user_head, Uri.parse(item.getUser_avatar()))
                                                        .setVisibility(R.id.tv_see_details, false)
                                                        .setVisibility(R.id.ll_release_del, true)
                                                        .setText(R.id.tv_statue, item.getStatus_zh())
                                                        .setTag(R.id.tv_right, item)
                                                        .setTag(R.id.tv_left, item)
                                                        .setTag(R.id.tv_single_click, item)
                                                        .setOnClickListener(R.id.ll_sign_up, new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View v) {
                                                                // Like the "去选定报名人" button below, this passes the item id.
                                                                Intent intent = new Intent(getActivity(), WhoApplyActivity.class);
                                                                intent.putExtra("id", item.getId());
                                                                startActivity(intent);
                                                            }
                                                        });
                                                // The selected user's avatar may be null. The check
                                                // keeps Uri.parse from receiving null, which would
                                                // throw.
                                                if (item.getSel_user_avatar() != null) {
                                                    viewHolder.setImgUrl(R.id.r_user_head, Uri.parse(item.getSel_user_avatar()));
                                                }
                                                // Status texts are compared exactly. The branches
                                                // are separate ifs, but their texts differ, so at
                                                // most one of them matches an item. A status text
                                                // not listed here gets no buttons set up.
                                                if (item.getStatus_zh().equals("信息发布成功，请耐心等待")) {
                                                    viewHolder.setVisibility(R.id.rl_all_click, true)
                                                            .setVisibility(R.id.ll_double_click, false)
                                                            .setVisibility(R.id.tv_single_click, true)
                                                            .setText(R.id.tv_single_click, "申请退款")
                                                            .setOnClickListener(R.id.tv_single_click, new View.OnClickListener() {
                                                                @Override
                                                                public void onClick(View v) {
                                                                    // This single refund button sends the order id. The
                                                                    // two-button refunds in the next branches send the
                                                                    // item id instead.
                                                                    String id = item.getOrderid();
                                                                    Intent intent = new Intent(getActivity(), ApplyRefundActivity.class);
                                                                    intent.putExtra("id", id);
                                                                    startActivity(intent);
                                                                    // Set after the refund screen is started, so the
                                                                    // next onResume (when the user returns) can reload.
                                                                    // It reloads only if the cache then holds "true" for
                                                                    // "isPaySuccess".
                                                                    needReload = true;
                                                                }
                                                            });
                                                }
                                                // Someone has applied: tv_left is a refund and
                                                // tv_right opens WhoApplyActivity. tv_release_person
                                                // gets a listener that does nothing.
                                                if (item.getStatus_zh().equals("有人申请参加约会")) {
                                                    viewHolder.setVisibility(R.id.rl_all_click, true)
                                                            .setVisibility(R.id.ll_double_click, true)
                                                            .setVisibility(R.id.tv_single_click, false)
                                                            .setVisibility(R.id.tv_left, true)
                                                            .setVisibility(R.id.tv_right, true)
                                                            .setText(R.id.tv_left, "申请退款")
                                                            .setText(R.id.tv_right, "去选定报名人")
                                                            .setOnClickListener(R.id.tv_left, new View.OnClickListener() {
                                                                @Override
                                                                public void onClick(View v) {
                                                                    // Here ApplyRefundActivity receives the item id, not
                                                                    // the order id.
                                                                    String id = item.getId();
                                                                    Intent intent = new Intent(getActivity(), ApplyRefundActivity.class);
                                                                    intent.putExtra("id", id);
                                                                    startActivity(intent);
                                                                }
                                                            })
                                                            .setOnClickListener(R.id.tv_release_person, new View.OnClickListener() {
                                                                @Override
                                                                public void onClick(View v) {
                                                                }
                                                            })
                                                            .setOnClickListener(R.id.tv_right, new View.OnClickListener() {
                                                                @Override
                                                                public void onClick(View v) {//跳到WhoApplyActivity
                                                                    // The item comes from the tv_right tag set in the
                                                                    // chain above, so it is the same item this row was
                                                                    // bound to.
                                                                    InfoBean infoBean = (InfoBean) v.getTag();
                                                                    String id = infoBean.getId();
                                                                    Intent intent = new Intent(getActivity(), WhoApplyActivity.class);
                                                                    intent.putExtra("id", id);
                                                                    startActivity(intent);

                                                                }
                                                            });
                                                }

                                                // A partner has been chosen: tv_left starts
                                                // ApplyMeetRefundActivity and tv_right confirms
                                                // payment. The tv_right tag is set a second time in
                                                // this chain, to the same item.
                                                if (item.getStatus_zh().equals("已选定约会对象")) {
                                                    viewHolder.setVisibility(R.id.rl_all_click, true)
                                                            .setVisibility(R.id.ll_double_click, true)//显示两个点击事件
                                                            .setVisibility(R.id.tv_single_click, false)

                                                            .setVisibility(R.id.tv_left, true)
                                                            .setVisibility(R.id.tv_right, true)
                                                            .setTag(R.id.tv_right, item)
                                                            .setText(R.id.tv_left, "申请退款")
                                                            .setText(R.id.tv_right, "约会结束，确认付款")
                                                            .setOnClickListener(R.id.tv_left, new View.OnClickListener() {
                                                                @Override
                                                                public void onClick(View v) {//跳到申请退款页面
                                                                    String id = item.getId();
                                                                    Intent intent = new Intent(getActivity(), ApplyMeetRefundActivity.class);
                                                                    intent.putExtra("id", id);
                                                                    startActivity(intent);
                                                                }
                                                            })
                                                            .setOnClickListener(R.id.tv_right, new View.OnClickListener() {
                                                                @Override
                                                                public void onClick(View v) {//申请立即付款
                                                                    // The row's order id goes to sendReason with the
                                                                    // immedpay operation.
                                                                    InfoBean infoBean = (InfoBean) v.getTag();
                                                                    String id = infoBean.getOrderid();
                                                                    sendReason(id);
                                                                    // List.remove(Object) drops the first element that
                                                                    // equals infoBean. The row disappears right away,
                                                                    // whatever the server later answers.
                                                                    mList.remove(infoBean);
                                                                    mAdapter.notifyDataSetChanged();
                                                                }
                                                            });
                                                }
                                                // Refund refused and under review: tv_see_details is
                                                // shown, tv_left files an appeal and tv_right
                                                // confirms payment. Unlike the other confirm
                                                // buttons, this one leaves the row in the list.
                                                if (item.getStatus_zh().equals("对方不同意退款，客服核实中")) {
                                                    viewHolder.setVisibility(R.id.rl_all_click, true)
                                                            .setVisibility(R.id.ll_double_click, true)
                                                            .setVisibility(R.id.tv_single_click, false)
                                                            .setVisibility(R.id.tv_see_details, true)
                                                            .setVisibility(R.id.tv_left, true)
                                                            .setVisibility(R.id.tv_right, true)
                                                            .setText(R.id.tv_left, "我要申诉")
                                                            .setText(R.id.tv_right, "约会结束，确认付款")
                                                            .setOnClickListener(R.id.tv_left, new View.OnClickListener() {
                                                                @Override
                                                                public void onClick(View v) {//跳到投诉页面
                                                                    Intent intent = new Intent(getActivity(), OnLineComplaintActivity.class);
                                                                    String id = item.getId();
                                                                    // OnLineComplaintActivity receives type "1" together
                                                                    // with the item id.
                                                                    intent.putExtra("type", "1");
                                                                    intent.putExtra("id", id);
                                                                    startActivity(intent);
                                                                }
                                                            })
                                                            .setOnClickListener(R.id.tv_right, new View.OnClickListener() {
                                                                @Override
                                                                public void onClick(View v) {//申请立即付款
                                                                    InfoBean infoBean = (InfoBean) v.getTag();
                                                                    // Uses the order id of the item captured at bind
                                                                    // time.
                                                                    String id = item.getOrderid();
                                                                    sendReason(id);
                                                                }
                                                            })
                                                            .setOnClickListener(R.id.tv_see_details, new View.OnClickListener() {
                                                                @Override
                                                                public void onClick(View v) {//申诉详情
                                                                    Intent intent = new Intent(getActivity(), ComplaintDetailsActivity.class);
                                                                    // These writes happen at tap time, so they hold the
                                                                    // tapped row's id and description. The per-bind
                                                                    // writes above can hold another row's values.
                                                                    SPUtility.setString(getActivity(), "name_rent", "key_rent_id", item.getId());
                                                                    SPUtility.setString(getActivity(), "name_rent", "key_rent_r_description", item.getDescription());
                                                                    startActivity(intent);
                                                                }
                                                            });
                                                }
                                                // A refunded post hides both the action bar and the
                                                // delete area, so the row offers no actions.
                                                if (item.getStatus_zh().equals("已退款")) {
                                                    viewHolder.setVisibility(R.id.rl_all_click, false)
                                                            .setVisibility(R.id.ll_release_del,false);
                                                }
                                                // Refund pending: tv_left is only a label, and
                                                // tv_right confirms payment and removes the row, as
                                                // in the partner-chosen branch.
                                                if (item.getStatus_zh().equals("申请退款中，等待对方同意")) {
                                                    viewHolder.setVisibility(R.id.rl_all_click, true)
                                                            .setVisibility(R.id.ll_double_click, true)
                                                            .setVisibility(R.id.tv_single_click, false)
                                                            .setVisibility(R.id.tv_left, true)
                                                            .setVisibility(R.id.tv_right, true)
                                                            .setText(R.id.tv_left, "进行中")
                                                            .setText(R.id.tv_right, "约会结束，确认付款")
                                                            .setOnClickListener(R.id.tv_left, null)
                                                            .setOnClickListener(R.id.tv_right, new View.OnClickListener() {
                                                                @Override
                                                                public void onClick(View v) {
                                                                    InfoBean infoBean = (InfoBean) v.getTag();
                                                                    String id = infoBean.getOrderid();
                                                                    // The order is confirmed by its order id. The row is
                                                                    // removed locally without waiting for the result.
                                                                    sendReason(id);
                                                                    mList.remove(infoBean);
                                                                    mAdapter.notifyDataSetChanged();
                                                                }
                                                            });
                                                }
                                                // A finished post, like a refunded one, shows no
                                                // action bar and no delete area.
                                                if (item.getStatus_zh().equals("已完成")) {
                                                    viewHolder.setVisibility(R.id.rl_all_click, false)
                                                            .setVisibility(R.id.ll_release_del,false);
                                                }
                                                // The partner is waiting: the single button reminds
                                                // about payment.
                                                if (item.getStatus_zh().equals("对方等待您准时赴约")) {
                                                    viewHolder.setVisibility(R.id.rl_all_click, true)
                                                            .setVisibility(R.id.ll_double_click, false)
                                                            .setVisibility(R.id.tv_single_click, true)
                                                            .setText(R.id.tv_single_click, "提醒付款")
                                                            .setOnClickListener(R.id.tv_single_click, new View.OnClickListener() {
                                                                @Override
                                                                public void onClick(View v) {//提醒付款
                                                                    // remindPay sends the item id as "rid". The row is
                                                                    // removed locally right after the request is sent.
                                                                    String id = item.getId();
                                                                    InfoBean infoBean = (InfoBean) v.getTag();
                                                                    remindPay(id);
                                                                    mList.remove(infoBean);
                                                                    mAdapter.notifyDataSetChanged();
                                                                }
                                                            });
                                                }
                                                // Unpaid posts hide the delete area and instead
                                                // offer pay on tv_left and delete on tv_right.
                                                if (item.getStatus_zh().equals("未托管赏金，信息还未生效")) {
                                                    viewHolder.setVisibility(R.id.rl_all_click, true)
                                                            .setVisibility(R.id.ll_double_click, true)//显示两个点击事件
                                                            .setVisibility(R.id.tv_single_click, false)
                                                            .setVisibility(R.id.ll_release_del, false)
                                                            .setVisibility(R.id.tv_left, true)
                                                            .setVisibility(R.id.tv_right, true)
                                                            .setText(R.id.tv_left, "去托管赏金")
                                                            .setText(R.id.tv_right, "删除")
                                                            .setOnClickListener(R.id.tv_left, new View.OnClickListener() {
                                                                @Override
                                                                public void onClick(View v) {//跳转到托管赏金接口
                                                                    // Payment is keyed by the order id of the item read
                                                                    // from the tv_left tag.
                                                                    InfoBean infoBean = (InfoBean) v.getTag();
                                                                    String id = infoBean.getOrderid();
                                                                    SPUtility.setString(getActivity(), "name_loginbean", "key_loginbean_amount_pay", infoBean.getPrice());
                                                                    Intent intent = new Intent(getActivity(), PayHasCoinsActivity.class);
                                                                    intent.putExtra("id", id);
                                                                    startActivity(intent);
                                                                }
                                                            })
                                                            .setOnClickListener(R.id.tv_right, new View.OnClickListener() {
                                                                @Override
                                                                public void onClick(View v) {
                                                                    InfoBean infoBean = (InfoBean) v.getTag();
                                                                    String id = infoBean.getId();
                                                                    // deleteMeet runs without waiting for a reply. If
                                                                    // the server fails, only a toast reports it, and the
                                                                    // row stays gone until the list is reloaded.
                                                                    deleteMeet(id);
                                                                    mList.remove(infoBean);
                                                                    mAdapter.notifyDataSetChanged();
                                                                }
                                                            });
                                                }
                                            }
                                        };
                                        // Runs only inside the mAdapter == null branch, so the
                                        // adapter is set and the load-more listener is registered
                                        // once per adapter.
                                        lvReleaseList.setAdapter(mAdapter);
                                        lvReleaseList.setOnRefreshListener(getActivity(), new OnRefreshListener() {
                                            @Override
                                            public void onLoadingMore() {
                                                // Each load-more starts a background task. mP is
                                                // increased before the request, so the call asks for
                                                // the next page; for example, mP 1 becomes 2 and p =
                                                // "2" is sent. A failure steps mP back.
                                                new AsyncTask<Void, Void, Void>() {
                                                    @Override
                                                    protected Void doInBackground(Void... params) {
                                                        // The one-second pause runs on the AsyncTask's
                                                        // background thread, so the UI thread is not blocked
                                                        // by it.
                                                        SystemClock.sleep(1000);
                                                        mP++;
                                                        httpUrlConnectionDateList();
                                                        return null;
                                                    }

                                                    @Override
                                                    protected void onPostExecute(Void result) {
                                                    }
                                                }.execute();
                                            }
                                        });
                                    } else {
                                        // Also reached by the onResume reload, which clears mList
                                        // first. An empty page leaves mList unchanged. A null info
                                        // list makes addAll throw, and the catch below treats that
                                        // like a failed load-more.
                                        mList.addAll(releaseMeetBean.getInfo());
                                        mAdapter.notifyDataSetChanged();
                                        // Hiding the footer ends the load-more indicator the list
                                        // showed while waiting.
                                        lvReleaseList.hideFooterView();
                                    }
                                    // Restarts the animation on animationLeft after each
                                    // successful page.
                                    initAnimation();
                                    showToast(releaseMeetBean.getMessage());
                                } else if (releaseMeetBean.getStatus() == 0) {
                                    // An expired token is recognised only by the message prefix
                                    // after trimming, and leads to LoginHelper.reLogin. Any other
                                    // failure message is shown as a toast.
                                    if (releaseMeetBean.getMessage().trim().startsWith("你的token已过期")) {
                                        LoginHelper helper = new LoginHelper();
                                        helper.reLogin(getActivity());
                                    } else {
                                       showToast(releaseMeetBean.getMessage());
                                    }
                                }

                            } catch (Exception e) {
                                // Parse or handling errors are treated like onError. Past page 1,
                                // mP steps back and the footer is hidden.
                                if (mP > 1 && lvReleaseList != null) {
                                    mP--;
                                    lvReleaseList.hideFooterView();
                                }
                            }
                        }
                    });
        } catch (Exception e) {
        }
    }

    /**
     * Posts the token, rid and oper "remind" to api100/rental/rental_operate. The reply is only
     * reported with a toast or, on an expired token, a re-login, and the list is not touched.
     * Network errors and parse errors are dropped silently.
     */
    private void remindPay(String id) {
        try {
            LecoOkHttpUtil okHttpUtil = new LecoOkHttpUtil(getActivity());
            String token = SPUtility.getString(getActivity(), "name_loginbean", "key_loginbean_token");
            LecoOkHttpUtil.post().url(UrlConst.DOMAIN + "api100/rental/rental_operate")
                    .addParams("token", token)
                    .addParams("rid", id)
                    .addParams("oper", "remind")
                    .build()
                    .execute(okHttpUtil, new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                        }

                        @Override
                        public void onResponse(String response) {
                            try {
                                Gson gson = new Gson();
                                JsonResult jsonResult = gson.fromJson(response, JsonResult.class);
                                if (jsonResult.getStatus() == 1) {
                                    showToast(jsonResult.getMessage());
                                } else if (jsonResult.getStatus() == 0) {
                                    if (jsonResult.getMessage().trim().startsWith("你的token已过期")) {
                                        LoginHelper helper = new LoginHelper();
                                        helper.reLogin(getActivity());
                                    } else {
                                        showToast(jsonResult.getMessage());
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
     * Posts the token, the order id as "orderid" and oper "immedpay" to
     * api100/member/dateing_poster_operate. Reply handling matches remindPay: a status 1 message
     * or a status 0 message is shown, unless it begins with the expired-token text, which starts a
     * re-login instead.
     */
    private void sendReason(String id) {
        try {
            LecoOkHttpUtil okHttpUtil = new LecoOkHttpUtil(getActivity());
            String token = SPUtility.getString(getActivity(), "name_loginbean", "key_loginbean_token");
            LecoOkHttpUtil.post().url(UrlConst.DOMAIN + "api100/member/dateing_poster_operate")
                    .addParams("token", token)
                    .addParams("orderid", id)
                    .addParams("oper", "immedpay")
                    .build()
                    .execute(okHttpUtil, new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                        }

                        @Override
                        public void onResponse(String response) {
                            try {
                                Gson gson = new Gson();
                                JsonResult jsonResult = gson.fromJson(response, JsonResult.class);

                                    if (jsonResult.getStatus() == 1) {
                                        showToast(jsonResult.getMessage());
                                    } else if (jsonResult.getStatus() == 0) {
                                        if (jsonResult.getMessage().trim().startsWith("你的token已过期")) {
                                            LoginHelper helper = new LoginHelper();
                                            helper.reLogin(getActivity());
                                        } else {
                                            showToast(jsonResult.getMessage());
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
     * Posts the token and the item id as "id" to api100/member/dateing_del. The caller has already
     * removed the row, so a failure here is reported only by a toast and errors are swallowed.
     */
    private void deleteMeet(String id) {
        try {
            LecoOkHttpUtil okHttpUtil = new LecoOkHttpUtil(getActivity());
            String token = SPUtility.getString(getActivity(), "name_loginbean", "key_loginbean_token");
            LecoOkHttpUtil.post().url(UrlConst.DOMAIN + "api100/member/dateing_del")
                    .addParams("token", token)
                    .addParams("id", id)
                    .build()
                    .execute(okHttpUtil, new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                        }

                        @Override
                        public void onResponse(String response) {
                            try {
                                Gson gson = new Gson();
                                JsonResult jsonResult = gson.fromJson(response, JsonResult.class);

                                    if (jsonResult.getStatus() == 1) {
                                        showToast(jsonResult.getMessage());
                                    } else if (jsonResult.getStatus() == 0) {
                                        if (jsonResult.getMessage().trim().startsWith("你的token已过期")) {
                                            LoginHelper helper = new LoginHelper();
                                            helper.reLogin(getActivity());
                                        } else {
                                            showToast(jsonResult.getMessage());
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
