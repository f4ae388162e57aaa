/*
 * Shows the signed-in user's own date applications as a paged list and lets them act on each one
 * according to its status text. Each time the view is created, paging is reset and the first page
 * is posted. The first successful response builds the adapter and the load-more listener, and
 * every later response appends a page to mList. Each row picks its buttons by an exact match on
 * status_zh, and those buttons either call agreeRefund or remindPay or open another screen with
 * the item id. All three requests send the stored login token, and a status 0 reply whose message
 * begins with the expired-token text triggers a fresh login.
 */
package com.solrario.encounter.activity.mine_fragment.myMeet;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.solrario.encounter.R;
import com.solrario.encounter.activity.mine_fragment.myRent.OnLineComplaintActivity;
import com.solrario.encounter.adapter.base.CommonAdapter;
import com.solrario.encounter.adapter.base.ViewHolder;
import com.solrario.encounter.bean.gson.JsonResult;
import com.solrario.encounter.bean.gson.MyApplyForBean;
import com.solrario.encounter.constant.UrlConst;
import com.solrario.encounter.fargment.base.BaseFragment;
import com.solrario.encounter.utility.data.SPUtility;
import com.solrario.encounter.utility.ui.LoginHelper;
import com.solrario.encounter.utility.util.LecoOkHttpUtil;
import com.solrario.encounter.view.Refresh.OnRefreshListener;
import com.solrario.encounter.view.Refresh.RefreshListView;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

/**
 * 功能描述: 我的申请列表
 */

public class MyApplyForFragment extends BaseFragment {

    private static final String TAG = "MyApplyForFragment";
    /**
     * Assigned by MyApplyForFragment_ViewBinding and set back to null by its unbind, which is why
     * the error callback checks it for null before use.
     */
    @BindView(R.id.lv_apply_list)
    RefreshListView lvApplyList;

    /**
     * Null until the first successful response for the current view. That response builds the
     * adapter, and every later response appends to it.
     */
    public CommonAdapter<MyApplyForBean.InfoBean> mAdapter;
    /**
     * The list given to the adapter on the first page. Later pages are appended to it and agreed
     * refunds are removed from it, and each change is followed by notifyDataSetChanged.
     */
    public List<MyApplyForBean.InfoBean> mList;

    /**
     * Page number sent as "p". It starts at 1 and is incremented before each load-more request, so
     * the first load-more asks for page 2. A failed load-more steps it back, and a new view resets
     * it to 1.
     */
    private int mP = 1;
    private AnimationDrawable animationDrawable;
    /**
     * Taken from a row layout that is inflated on the first successful response; initAnimation
     * dereferences it, so it must be set before that call.
     */
    private ImageView animationRight;

    @Override
    protected int getResLayout() {
        return R.layout.fragment_my_apply_for;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // The response handler fills lvApplyList, so the request is sent only after the layout is
        // created. It is sent again every time the view is recreated, starting from the first page.
        mAdapter = null;
        mP = 1;
        httpUrlConnectionMyApplyList();
        return v;
    }

    /*
    *初始化动画
    */
    private void initAnimation() {
        // The caller must have assigned animationRight already; the first-page branch of the list
        // response does so before it calls this method.
        animationRight.setBackgroundResource(R.drawable.animation_right);

        // The cast succeeds only if the background resource is an animation drawable; any other
        // drawable type throws ClassCastException here.
        animationDrawable = (AnimationDrawable) animationRight.getBackground();
        animationDrawable.start();

    }


    /**
     * 我的申请列表用户操作
     */
    public void httpUrlConnectionMyApplyList() {
        // Any exception thrown while building or sending the request is caught and dropped, so the
        // call returns with nothing shown and mP unchanged.
        try {
            LecoOkHttpUtil lecoOkHttpUtil = new LecoOkHttpUtil(getActivity());
            // The same token lookup is used by all three requests in this class, and the token is
            // sent as the "token" parameter.
            String kToken = SPUtility.getString(getActivity(), "name_loginbean", "key_loginbean_token");

            // Posts the token and the current mP as "p"; the reply arrives in the callback below
            // and is either built into the list or appended to it.
            LecoOkHttpUtil.post()
                    .url(UrlConst.DOMAIN + "api100/member/myapplylist")
                    .addParams("token", kToken)
                    .addParams("p", "" + mP)
                    .build()
                    .execute(lecoOkHttpUtil, new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            // A non-null adapter means this was a load-more request, so the page
                            // it added is undone. For example, mP was 2 and goes back to 1, and
                            // the next load-more asks for page 2 again. A failed first page leaves
                            // mP at 1.
                            if (mAdapter != null) {
                                mP--;
                            }
                            // lvApplyList is null after the bindings are cleared, so a late error
                            // skips both the footer and the toast.
                            if (lvApplyList != null) {
                                lvApplyList.hideFooterView();
                                // String.valueOf turns a null exception message into the text
                                // "null" instead of throwing.
                                showToast(String.valueOf(e.getMessage()));
                            }
                        }

                        @Override
                        public void onResponse(String response) {

                            try {
                                Gson gson = new Gson();
                                // Any parse failure or null field that throws below is caught by
                                // the empty catch at the end, so such a reply changes nothing and
                                // hides no footer.
                                MyApplyForBean bean = gson.fromJson(response, MyApplyForBean.class);
                                // Only status 1 touches the list. Status 0 leads to a fresh login
                                // or a toast, and any other status value does nothing.
                                if (bean.getStatus() == 1) {

                                    // The adapter, row binding and load-more listener are created
                                    // once per view. Every later page goes to the else branch.
                                    if (mAdapter == null) {

                                        // mList is first assigned here, so the else branch and the
                                        // refund click both rely on a first page having succeeded.
                                        mList = bean.getInfo();
                                        // This row view is inflated only to obtain animationRight;
                                        // it is not added to the list here.
                                        View v = LayoutInflater.from(getActivity()).inflate(R.layout.item_list_for_my_apply_for, null);
                                        animationRight = (ImageView) v.findViewById(R.id.iv_animation_right);
                                        // The adapter calls convert once per row it binds, with
                                        // that row's InfoBean as item.
                                        mAdapter = new CommonAdapter<MyApplyForBean.InfoBean>(getActivity(), mList, R.layout.item_list_for_my_apply_for) {
                                            @Override
                                            public void convert(ViewHolder helper, final MyApplyForBean.InfoBean item) {

                                                // Every row first gets its shared text, its images,
                                                // its tags and some defaults: details hidden and the
                                                // delete area shown. The status blocks below then
                                                // change visibility and click handlers, and a status
                                                // text that matches none of them keeps only these
                                                // settings.
                                                ViewHolder holder = helper
                                                        .setText(R.id.tv_apply_data, item.getDatetime())       //申请时间
                                                        .setText(R.id.tv_apply_context, item.getSubject())     //申请约会主题
                                                        .setText(R.id.tv_apply_Price, item.getPrice())         //申请的金额
                                                        .setText(R.id.tv_release_user, item.getUser_nicename())//发布申约约会的发布人昵称
                                                        .setText(R.id.tv_apply_place, item.getAddress())       //发布申约的约会地点
                                                        .setText(R.id.tv_apply_describe, item.getDescription())//申约约会的描述
                                                        .setImgUrl(R.id.user_head, Uri.parse(item.getSel_avatar())) //用户Logo
                                                        .setImgUrl(R.id.r_user_head, Uri.parse(item.getUser_avatar()))//用户Logo
                                                        .setVisibility(R.id.tv_see_details, false)                //查看详情Button
                                                        .setVisibility(R.id.ll_apply_del, true)
                                                        .setText(R.id.tv_statue, item.getStatus_zh())//申请的状态
                                                        .setTag(R.id.tv_right, item)         //设置双击事件的点击数据
                                                        .setTag(R.id.tv_left, item)          //设置双击事件的点击数据
                                                        .setTag(R.id.tv_single_click,item.getId());    //设置单击事件数据


                                                //判断申请的状态
                                                //申请已提交，等待对方确定
                                                if (item.getStatus_zh().equals("申请已提交，等待对方确定")) {
                                                    // Submitted and waiting for the other side: the
                                                    // action area, both paired buttons and the single
                                                    // button are hidden, and the row keeps only its
                                                    // information.
                                                    holder
                                                            .setVisibility(R.id.rl_all_click, false)
                                                            .setVisibility(R.id.ll_double_click, false)
                                                            .setVisibility(R.id.tv_single_click, false);
                                                }

                                                //恭喜您被选中，请准时赴约
                                                if (item.getStatus_zh().equals("恭喜您被选中，请准时赴约")) {
                                                    // Selected for the date. tv_left only shows a label
                                                    // and its listener is cleared; tv_right gets one.
                                                    holder
                                                            .setVisibility(R.id.rl_all_click, true)
                                                            .setVisibility(R.id.ll_double_click, true)
                                                            .setVisibility(R.id.tv_single_click, false)
                                                            .setVisibility(R.id.tv_left, true)
                                                            .setVisibility(R.id.tv_right, true)
                                                            .setTag(R.id.tv_right, item)
                                                            .setText(R.id.tv_left, "进行中")
                                                            .setText(R.id.tv_right, "提醒对方付款")
                                                            .setOnClickListener(R.id.tv_left, null)
                                                            .setOnClickListener(R.id.tv_right, new View.OnClickListener() {
                                                                @Override
                                                                public void onClick(View v) {
                                                                    // The click uses the item captured for this row, not
                                                                    // the view tag, and posts its id to remindPay.
                                                                    String aItemID = item.getId();
                                                                    remindPay(aItemID);
                                                                }
                                                            });
                                                }

                                                //对方要求退款，等待您的处理
                                                if (item.getStatus_zh().equals("对方要求退款，等待您的处理")) {
                                                    // Refund requested: the left button agrees, which
                                                    // posts the refund at once, and the right button
                                                    // opens a screen for declining it.
                                                    holder
                                                            .setVisibility(R.id.rl_all_click, true)
                                                            .setVisibility(R.id.ll_double_click, true)
                                                            .setVisibility(R.id.tv_single_click, false)
                                                            .setVisibility(R.id.tv_left, true)
                                                            .setVisibility(R.id.tv_right, true)
                                                            .setText(R.id.tv_left, "同意退款")
                                                            .setText(R.id.tv_right, "不同意退款")
                                                            .setTag(R.id.tv_left, item)
                                                            .setTag(R.id.tv_right, item)
                                                            .setOnClickListener(R.id.tv_left, new View.OnClickListener() {
                                                                @Override
                                                                public void onClick(View v) {
                                                                    String aStr = item.getId();
                                                                    // The tag was set to this same item in the chain
                                                                    // above, and the row is removed by object identity
                                                                    // from mList.
                                                                    MyApplyForBean.InfoBean aInfoBean = (MyApplyForBean.InfoBean) v.getTag();
                                                                    agreeRefund(aStr);
                                                                    // The row is removed from mList as soon as the agree
                                                                    // request is posted, before its reply arrives, and
                                                                    // the list is redrawn at once.
                                                                    mList.remove(aInfoBean);
                                                                    mAdapter.notifyDataSetChanged();
                                                                }
                                                            })
                                                            .setOnClickListener(R.id.tv_right, new View.OnClickListener() {
                                                                @Override
                                                                public void onClick(View v) {
                                                                    // Declining passes only the item id as the "id"
                                                                    // extra to the next screen.
                                                                    Intent aIntent = new Intent(getActivity(), DisagreeRefundActivity.class);
                                                                    String aStr = item.getId();
                                                                    aIntent.putExtra("id", aStr);
                                                                    startActivity(aIntent);
                                                                }
                                                            });
                                                }

                                                //客服核实中
                                                if (item.getStatus_zh().equals("客服核实中")) {
                                                    // Under customer-service review: the details button
                                                    // is shown as well, the left button opens an appeal
                                                    // and the right button agrees to the refund.
                                                    holder
                                                            .setVisibility(R.id.rl_all_click, true)
                                                            .setVisibility(R.id.ll_double_click, true)
                                                            .setVisibility(R.id.tv_single_click, false)
                                                            .setVisibility(R.id.tv_see_details, true)
                                                            .setVisibility(R.id.tv_left, true)
                                                            .setVisibility(R.id.tv_right, true)
                                                            .setText(R.id.tv_left, "我要申述")
                                                            .setText(R.id.tv_right, "同意退款")
                                                            .setTag(R.id.tv_left,item.getId())
                                                            .setTag(R.id.tv_left, item)
                                                            .setTag(R.id.tv_right, item)
                                                            .setOnClickListener(R.id.tv_left, new View.OnClickListener() {
                                                                @Override
                                                                public void onClick(View v) {
                                                                    // The appeal screen gets "type" set to "2" together
                                                                    // with the item id.
                                                                    Intent aIntent = new Intent(getActivity(), OnLineComplaintActivity.class);
                                                                    String aStr = item.getId();
                                                                    aIntent.putExtra("type", "2");
                                                                    aIntent.putExtra("id", aStr);
                                                                    startActivity(aIntent);
                                                                }
                                                            })
                                                            .setOnClickListener(R.id.tv_right, new View.OnClickListener() {
                                                                @Override
                                                                public void onClick(View v) {
                                                                    String aStr = item.getId();
                                                                    // Unlike the refund-requested case, agreeing here
                                                                    // leaves the row in mList; only a toast follows the
                                                                    // reply.
                                                                    agreeRefund(aStr);
                                                                }
                                                            })
                                                            .setOnClickListener(R.id.tv_see_details, new View.OnClickListener() {
                                                                @Override
                                                                public void onClick(View view) {
                                                                    // The details screen gets no intent extras, so the
                                                                    // row's id, avatars, names and description are
                                                                    // written with SPUtility under "name_rent" before it
                                                                    // starts.
                                                                    Intent aIntent=new Intent(getActivity(),ComplaintMeetDetailsActivity.class);
                                                                    SPUtility.setString(getActivity(),"name_rent","key_rent_id",item.getId());
                                                                    SPUtility.setString(getActivity(),"name_rent","key_rent_m_avatar",item.getUser_avatar());
                                                                    SPUtility.setString(getActivity(),"name_rent","key_rent_m_name",item.getUser_nicename());
                                                                    SPUtility.setString(getActivity(),"name_rent","key_rent_r_avatar",item.getSel_avatar());
                                                                    SPUtility.setString(getActivity(),"name_rent","key_rent_r_name",item.getSel_nicename());
                                                                    SPUtility.setString(getActivity(),"name_rent","key_rent_r_description",item.getDescription());
                                                                    startActivity(aIntent);
                                                                }
                                                            });
                                                }

                                                //约会已取消
                                                if(item.getStatus_zh().equals("约会已取消")){
                                                    // Cancelled date: every action area is hidden, and
                                                    // the delete area stays visible from the default
                                                    // chain.
                                                    holder
                                                            .setVisibility(R.id.rl_all_click,false)
                                                            .setVisibility(R.id.ll_double_click,false)
                                                            .setVisibility(R.id.tv_single_click,false);
                                                }

                                                //对方已确定人选，请再接再厉
                                                if(item.getStatus_zh().equals("对方已确定人选，请再接再厉")){
                                                    // The other side chose someone else: the delete area
                                                    // is hidden too, along with every action area.
                                                    holder
                                                            .setVisibility(R.id.rl_all_click,false)
                                                            .setVisibility(R.id.ll_double_click,false)
                                                            .setVisibility(R.id.tv_single_click,false)
                                                            .setVisibility(R.id.ll_apply_del,false);
                                                }

                                                //已完成
                                                if (item.getStatus_zh().equals("已完成")){
                                                    // Completed: the same four areas as the previous
                                                    // case are hidden.
                                                    holder
                                                            .setVisibility(R.id.rl_all_click,false)
                                                            .setVisibility(R.id.ll_double_click,false)
                                                            .setVisibility(R.id.tv_single_click,false)
                                                            .setVisibility(R.id.ll_apply_del,false);
                                                }
                                            }
                                        };
                                        // The adapter is set once per view; later pages reach the
                                        // list only through mList and notifyDataSetChanged.
                                        lvApplyList.setAdapter(mAdapter);

                                        // Registered together with the adapter, so load-more is
                                        // only possible after a first page has succeeded.
                                        lvApplyList.setOnRefreshListener(getActivity(), new OnRefreshListener() {
                                            @Override
                                            public void onLoadingMore() {
                                                // Waits one second off the main thread, then
                                                // increments the page and requests it. onPostExecute
                                                // does nothing, so the footer is hidden only when
                                                // the appended page arrives or the request fails.
                                                new AsyncTask<Void, Void, Void>() {
                                                    @Override
                                                    protected Void doInBackground(Void... voids) {
                                                        // The sleep runs inside doInBackground, so the
                                                        // one-second delay happens off the main thread.
                                                        SystemClock.sleep(1000);
                                                        // mP is raised before the request reads it. For
                                                        // example, after page 1 this sends p=2, and a later
                                                        // error steps it back to 1.
                                                        mP++;
                                                        httpUrlConnectionMyApplyList();
                                                        return null;
                                                    }

                                                    @Override
                                                    protected void onPostExecute(Void aVoid) {
                                                    }
                                                }.execute();
                                            }
                                        });

                                    } else {
                                        // Appends the new page to the list the adapter already
                                        // shows, so earlier rows keep their place.
                                        mList.addAll(bean.getInfo());
                                        mAdapter.notifyDataSetChanged();
                                        // The footer from load-more is hidden only on this path; a
                                        // status 0 reply or a swallowed exception leaves it
                                        // showing.
                                        lvApplyList.hideFooterView();
                                    }
                                    // Runs after every successful page, the first one included,
                                    // and restarts the animation on the same image view each time.
                                    initAnimation();
                                    // The server message is shown even on success.
                                    showToast(bean.getMessage());

                                } else if (bean.getStatus() == 0) {
                                    // The message is trimmed and then matched by prefix, so
                                    // trailing text after the expired-token phrase still triggers
                                    // a fresh login.
                                    if (bean.getMessage().trim().startsWith("你的token已过期")) {
                                        LoginHelper loginHelper = new LoginHelper();
                                        // A fresh login replaces the list handling; no toast is
                                        // shown for this case.
                                        loginHelper.reLogin(getActivity());

                                    } else {
                                        showToast(bean.getMessage());
                                    }
                                }
                            } catch (Exception ignored) {
                            }
                        }
                    });


        } catch (Exception aE) {
        }
    }


    //同意退款
    private void agreeRefund(String aApplyID) {
        // Posts the application id as "did" with "oper" set to "agree". Both the refund-requested
        // and review rows call this method.
        try {
            LecoOkHttpUtil lecoOkHttpUtil = new LecoOkHttpUtil(getActivity());
            String aToken = SPUtility.getString(getActivity(), "name_loginbean", "key_loginbean_token");
            LecoOkHttpUtil.post()
                    .url(UrlConst.DOMAIN + "api100/member/dateing_selector_operate")
                    .addParams("token", aToken)
                    .addParams("did", aApplyID)
                    .addParams("oper", "agree")
                    .build()
                    .execute(lecoOkHttpUtil, new StringCallback() {
                        // Network errors are dropped, so the user sees nothing; in the
                        // refund-requested case the row has already been removed.
                        @Override
                        public void onError(Call call, Exception e) {
                        }

                        @Override
                        public void onResponse(String response) {
                            try {
                                Gson gson = new Gson();
                                JsonResult bean = gson.fromJson(response, JsonResult.class);
                                // Replies use the shared JsonResult shape and the same status
                                // handling as the list request, minus any list update.
                                if (bean.getStatus() == 1) {
                                    showToast(bean.getMessage());
                                } else if (bean.getStatus() == 0) {
                                    if (bean.getMessage().trim().startsWith("你的token已过期")) {
                                        LoginHelper loginHelper = new LoginHelper();
                                        loginHelper.reLogin(getActivity());
                                    } else {
                                        showToast(bean.getMessage());
                                    }
                                }
                            } catch (Exception ignored) {
                            }
                        }
                    });
        } catch (Exception aE) {
        }
    }


    //提醒对方付款
    private void remindPay(String aApplyID) {
        // Posts the application id as "did" to the remind endpoint; only the selected-for-date row
        // calls this method.
        try {
            LecoOkHttpUtil lecoOkHttpUtil = new LecoOkHttpUtil(getActivity());
            String aToken = SPUtility.getString(getActivity(), "name_loginbean", "key_loginbean_token");
            LecoOkHttpUtil.post()
                    .url(UrlConst.DOMAIN + "api100/member/dateing_remind")
                    .addParams("token", aToken)
                    .addParams("did", aApplyID)
                    .build()
                    .execute(lecoOkHttpUtil, new StringCallback() {
                        // Network errors produce no message; only a parsed reply leads to a toast
                        // or a fresh login.
                        @Override
                        public void onError(Call call, Exception e) {
                        }

                        @Override
                        public void onResponse(String response) {
                            try {
                                Gson gson = new Gson();
                                JsonResult bean = gson.fromJson(response, JsonResult.class);
                                if (bean.getStatus() == 1) {
                                    showToast(bean.getMessage());
                                } else if (bean.getStatus() == 0) {
                                    if (bean.getMessage().trim().startsWith("你的token已过期")) {
                                        LoginHelper loginHelper = new LoginHelper();
                                        loginHelper.reLogin(getActivity());
                                    } else {
                                        showToast(bean.getMessage());
                                    }
                                }
                            } catch (Exception ignored) {
                            }
                        }
                    });
        } catch (Exception aE) {
        }
    }
}
