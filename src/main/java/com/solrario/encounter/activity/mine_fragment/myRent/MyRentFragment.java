/*
 * Shows the signed-in user's rental log as a paged list with load-more, and offers actions on each
 * rental based on its status text. Each new view resets the adapter and page, then
 * httpUrlConnectionMineRent posts the stored token and page. The first successful reply builds the
 * adapter and the load-more listener; later replies append to the same list. Row buttons are
 * chosen by exact match of the status text against fixed labels. Payment actions call doPay, which
 * posts to a separate endpoint, and the row is removed from the local list.
 */
package com.solrario.encounter.activity.mine_fragment.myRent;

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
import com.solrario.encounter.adapter.base.CommonAdapter;
import com.solrario.encounter.adapter.base.ViewHolder;
import com.solrario.encounter.bean.gson.JsonResult;
import com.solrario.encounter.bean.gson.MyRentLogBean;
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
 * mList and mAdapter hold every page loaded since the view was created; lvRentList is filled by
 * the generated binding.
 */
public class MyRentFragment extends BaseFragment {

    @Override
    protected int getResLayout() {
        return R.layout.fragment_my_rent;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // lvRentList must be bound by the time a reply arrives, because the success path sets its
        // adapter and refresh listener.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Clearing the adapter and resetting the page makes the next successful reply rebuild the
        // list from page 1, instead of appending to a list from an earlier view.
        mAdapter = null;
        mP = 1;
        // The reply arrives later in the callback, so the returned view starts out empty.
        httpUrlConnectionMineRent();
        return rootView;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * One-based page number sent as "p". Only load-more increments it, a failed later page steps
     * it back, and a new view resets it to 1 so the list is reloaded from page 1.
     */
    private int mP=1;

    @BindView(R.id.lv_rent_list) RefreshListView lvRentList;
    /**
     * Set only when the first page builds the adapter; initAnimation dereferences it, so it must
     * be set before that call.
     */
    private ImageView animationRight;
    private AnimationDrawable animationDrawable;
    /**
     * The cast holds only if the background resource is a frame animation; any other drawable
     * throws ClassCastException.
     */
    private void initAnimation() {
        animationRight.setBackgroundResource(R.drawable.animation_right);
        animationDrawable = (AnimationDrawable) animationRight.getBackground();
        animationDrawable.start();
    }
    /**
     * This is the same list object the adapter draws from: the first page's list itself, later
     * pages appended to it, and rows removed after payment actions.
     */
    public List<MyRentLogBean.InfoBean> mList;
    public CommonAdapter<MyRentLogBean.InfoBean> mAdapter;
    /**
     * Posts the token and page number. The first successful page builds the adapter and refresh
     * listener, and later pages only append. A later page that fails on the network or in parsing
     * hides the footer, steps the page number back and shows a toast; the list stays as it was.
     */
    public void httpUrlConnectionMineRent() {
        // Any exception while building or sending the request is dropped by the outer catch, with
        // no toast and no page rollback.
        try {
            LecoOkHttpUtil lecoOkHttpUtil = new LecoOkHttpUtil(getActivity());
            String token = SPUtility.getString(getActivity(), "name_loginbean",
                    "key_loginbean_token");
            String urlPath = UrlConst.DOMAIN + "api100/rental/my_rental_log";
            // mP is read at this moment, so a load-more that has already incremented it asks for
            // the next page.
            LecoOkHttpUtil.post().url(urlPath)
                    .addParams("token", token)
                    .addParams("p", mP + "")
                    .build().execute(lecoOkHttpUtil, new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    // A network failure on the first page shows nothing, because onPageFailed acts
                    // only once the adapter exists.
                    onPageFailed();
                }

                @Override
                public void onResponse(String response) {
                    try {
                        Gson gson = new Gson();
                        MyRentLogBean bean = null;
                        // An empty reply makes Gson return null, so the status check throws and
                        // the catch below treats it as a failed page.
                        bean = gson.fromJson(response, MyRentLogBean.class);
                        // Status 1 is success and 0 is an error with a message; any other status
                        // is ignored without a toast.
                        if (bean.getStatus() == 1) {

                            //判断适配器是否为空
                            if (mAdapter == null) {
                                // The adapter keeps this exact list object, so later appends and
                                // removals through mList appear after notifyDataSetChanged.
                                mList = bean.getInfo();
                                // This row layout is inflated once only to reach its animated
                                // image; the inflated view is never added to the list.
                                View animationView = LayoutInflater.from(getActivity()).inflate(R.layout.item_list_for_rent_my_info, null);
                                animationRight = (ImageView) animationView.findViewById(R.id.iv_animation_right);

                                //创建适配器
                                mAdapter = new CommonAdapter<MyRentLogBean.InfoBean>(getActivity(), mList, R.layout.item_list_for_rent_my_info) {
                                    // Binds one row: saves its fields, fills in texts and avatars,
                                    // then picks the buttons by exact match of the status text.
                                    // Each label sets its own visibility and listeners, and a
                                    // status that matches no label leaves them as they were.
                                    // tv_single_click first gets an order-and-money tag, e.g.
                                    // order 105 and money 30 give "105-30"; two of the
                                    // single-button branches replace that tag with the row itself.
                                    @Override
                                    public void convert(ViewHolder helper, final MyRentLogBean.InfoBean item) {

                                        // Every bind writes this row's fields into shared
                                        // preferences under fixed keys, so the keys hold the
                                        // values of whichever row was bound last.
                                        SPUtility.setString(getActivity(), "name_rent", "key_rent_m_avatar", item.getMy_avatar());
                                        SPUtility.setString(getActivity(), "name_rent", "key_rent_m_name", item.getMy_nicename());
                                        SPUtility.setString(getActivity(), "name_rent", "key_rent_r_avatar", item.getR_avatar());
                                        SPUtility.setString(getActivity(), "name_rent", "key_rent_r_name", item.getR_nicename());
                                        SPUtility.setString(getActivity(), "name_rent", "key_rent_r_phone", item.getR_phone());
                                        SPUtility.setString(getActivity(), "name_rent", "key_rent_r_description", item.getR_description());
                                        // The amount and order number also go into the login
                                        // preferences, again taken from the last bound row.
                                        SPUtility.setString(getActivity(), "name_loginbean", "key_loginbean_amount_pay", item.getMoney());
                                        SPUtility.setString(getActivity(), "name_loginbean", "key_loginbean_order_num", item.getOrderid());
                                        SPUtility.setString(getActivity(), "name_loginbean", "key_loginbean_order_name", "出租花费");

                                        //设置数据
                                        ViewHolder viewHolder = helper.setText(R.id.tv_rent_data, item.getDateline())
                                                .setText(R.id.tv_rent_context, item.getR_skill())
                                                .setText(R.id.tv_rent_Price, item.getMoney())
                                                .setText(R.id.tv_initiator_name, item.getR_nicename())
                                                .setText(R.id.tv_rent_phone_num, item.getR_phone())
                                                .setText(R.id.tv_rent_describe, item.getR_description())
                                                .setImgUrl(R.id.user_head, Uri.parse(item.getMy_avatar()))
                                                .setImgUrl(R.id.r_user_head, Uri.parse(item.getR_avatar()))
                                                .setText(R.id.tv_statue, item.getStatus_zh())
                                                .setTag(R.id.tv_pay_bounty, item)
                                                .setTag(R.id.tv_delete, item)
                                                .setTag(R.id.tv_single_click, item.getOrderid() + "-" + item.getMoney());
                                        //对方已同意，请准时赴约
                                        if (item.getStatus_zh().equals("对方已同意，请准时赴约")) {
                                            //显示
                                            viewHolder.setVisibility(R.id.rl_all_click, true)
                                                    .setVisibility(R.id.ll_double_click, true)
                                                    .setVisibility(R.id.tv_single_click, false)
                                                    .setVisibility(R.id.tv_see_details, false)
                                                    .setVisibility(R.id.tv_pay_bounty, true)
                                                    .setVisibility(R.id.tv_delete, true)
                                                    .setTag(R.id.tv_pay_bounty, item)
                                                    .setTag(R.id.tv_delete, item)
                                                    .setText(R.id.tv_pay_bounty, "申请退款")
                                                    .setText(R.id.tv_delete, "租用结束，确认付款")
                                                    .setOnClickListener(R.id.tv_pay_bounty, new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            // The refund screen receives only the rental id; the
                                                            // row stays in the list.
                                                            Intent intent = new Intent(getActivity(), ApplyRefundRentActivity.class);
                                                            String id = item.getId();
                                                            intent.putExtra("id", id);
                                                            startActivity(intent);
                                                        }
                                                    })
                                                    .setOnClickListener(R.id.tv_delete, new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            String id = item.getId();
                                                            // This button's tag was set to this row just above,
                                                            // so the cast gives the same item.
                                                            MyRentLogBean.InfoBean infoBean = (MyRentLogBean.InfoBean) v.getTag();
                                                            // The row is removed right after the payment request
                                                            // is sent, without waiting for the reply; doPay's
                                                            // toast reports the outcome.
                                                            doPay(id);
                                                            mList.remove(infoBean);
                                                            // mList is the adapter's own list, so this redraw
                                                            // drops the row.
                                                            mAdapter.notifyDataSetChanged();
                                                        }

                                                    });
                                        }
                                        //对方不同意退款，客服核实中
                                        if (item.getStatus_zh().equals("对方不同意退款，客服核实中")) {
                                            //显示
                                            viewHolder.setVisibility(R.id.rl_all_click, true)
                                                    .setVisibility(R.id.ll_double_click, true)
                                                    .setVisibility(R.id.tv_single_click, false)
                                                    .setVisibility(R.id.tv_see_details, true)
                                                    .setText(R.id.tv_see_details, "查看出租详情")
                                                    .setVisibility(R.id.tv_pay_bounty, true)
                                                    .setVisibility(R.id.tv_delete, true)
                                                    .setTag(R.id.tv_pay_bounty, item)
                                                    .setTag(R.id.tv_delete, item)
                                                    .setText(R.id.tv_pay_bounty, "我要申诉")
                                                    .setText(R.id.tv_delete, "租用结束，确认付款")
                                                    .setOnClickListener(R.id.tv_pay_bounty, new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            // The appeal screen receives only the rental id.
                                                            Intent intent = new Intent(getActivity(), OnLineComplaintActivity.class);
                                                            String id = item.getId();
                                                            intent.putExtra("id", id);
                                                            startActivity(intent);
                                                        }
                                                    })
                                                    .setOnClickListener(R.id.tv_see_details, new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            Intent intent = new Intent(getActivity(), RentDetailsActivity.class);
                                                            // The details screen gets its data through these
                                                            // shared-preference keys rather than intent extras,
                                                            // so they are written just before it starts.
                                                            SPUtility.setString(getActivity(), "name_rent", "key_rent_id", item.getId());
                                                            SPUtility.setString(getActivity(), "name_rent", "key_rent_m_avatar", item.getMy_avatar());
                                                            SPUtility.setString(getActivity(), "name_rent", "key_rent_m_name", item.getMy_nicename());
                                                            SPUtility.setString(getActivity(), "name_rent", "key_rent_r_avatar", item.getR_avatar());
                                                            SPUtility.setString(getActivity(), "name_rent", "key_rent_r_name", item.getR_nicename());
                                                            SPUtility.setString(getActivity(), "name_rent", "key_rent_r_description", item.getR_description());
                                                            startActivity(intent);
                                                        }
                                                    })
                                                    .setOnClickListener(R.id.tv_delete, new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            // This is the same confirm-payment action as in the
                                                            // agreed state: it pays, then drops the row locally.
                                                            String id = item.getId();
                                                            MyRentLogBean.InfoBean infoBean = (MyRentLogBean.InfoBean) v.getTag();
                                                            doPay(id);
                                                            mList.remove(infoBean);
                                                            mAdapter.notifyDataSetChanged();
                                                        }

                                                    });
                                        }
                                        //已完成
                                        if (item.getStatus_zh().equals("已完成")) {
                                            // Completed rentals have no actions, so every action
                                            // area is hidden.
                                            viewHolder.setVisibility(R.id.rl_all_click, false)
                                                    .setVisibility(R.id.ll_double_click, false)
                                                    .setVisibility(R.id.tv_single_click, false)
                                                    .setVisibility(R.id.tv_see_details, false);
                                        }// 已退款
                                        // Refunded rentals show no actions either, the same as
                                        // completed ones.
                                        if (item.getStatus_zh().equals("已退款")) {
                                            viewHolder.setVisibility(R.id.rl_all_click, false)
                                                    .setVisibility(R.id.ll_double_click, false)
                                                    .setVisibility(R.id.tv_single_click, false)
                                                    .setVisibility(R.id.tv_see_details, false);
                                        }
                                        //申请退款中，等待对方同意
                                        if (item.getStatus_zh().equals("申请退款中，等待对方同意")) {
                                            // Only a confirm-payment button is shown while the
                                            // refund awaits the other side; the two-button row is
                                            // hidden.
                                            viewHolder.setText(R.id.tv_single_click, "租用结束,确认付款")
                                                    .setVisibility(R.id.tv_single_click, true)
                                                    .setVisibility(R.id.rl_all_click, true)
                                                    .setVisibility(R.id.tv_see_details, false)
                                                    .setVisibility(R.id.ll_double_click, false)
                                                    .setTag(R.id.tv_single_click, item)
                                                    .setOnClickListener(R.id.tv_single_click, new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            String id = item.getId();
                                                            // In this branch the tag was reset to the row,
                                                            // replacing the order-and-money string, so this cast
                                                            // holds.
                                                            MyRentLogBean.InfoBean infoBean = (MyRentLogBean.InfoBean) v.getTag();
                                                            doPay(id);
                                                            mList.remove(infoBean);
                                                            mAdapter.notifyDataSetChanged();
                                                        }
                                                    });
                                        }
                                        //未托管租金，对方无法查看您的租用信息-去托管赏金
                                        if (item.getStatus_zh().equals("未托管租金，对方无法查看您的租用信息")) {
                                            // Unpaid rent shows one button that sends the same
                                            // payment request as the confirm action, and also
                                            // removes the row.
                                            viewHolder.setText(R.id.tv_single_click, "去托管赏金")
                                                    .setVisibility(R.id.tv_single_click, true)
                                                    .setVisibility(R.id.rl_all_click, true)
                                                    .setVisibility(R.id.tv_see_details, false)
                                                    .setVisibility(R.id.ll_double_click, false)
                                                    .setTag(R.id.tv_single_click, item)
                                                    .setOnClickListener(R.id.tv_single_click, new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            String id = item.getId();
                                                            // The tag was reset to the row in this branch as
                                                            // well, so the cast holds.
                                                            MyRentLogBean.InfoBean infoBean = (MyRentLogBean.InfoBean) v.getTag();
                                                            doPay(id);
                                                            mList.remove(infoBean);
                                                            mAdapter.notifyDataSetChanged();
                                                        }
                                                    })
                                            ;
                                        }
                                        //申请退款-单击
                                        if (item.getStatus_zh().equals("申请退款")) {
                                            // The only action offered is a refund request, which
                                            // opens the refund screen and keeps the row; details
                                            // and the two-button row are hidden.
                                            viewHolder
                                                    .setText(R.id.tv_single_click, "申请退款")
                                                    .setTag(R.id.tv_single_click, item)
                                                    .setVisibility(R.id.tv_single_click, true)
                                                    .setVisibility(R.id.rl_all_click, true)
                                                    .setVisibility(R.id.tv_see_details, false)
                                                    .setOnClickListener(R.id.tv_single_click, new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            String id = item.getId();
                                                            Intent intent = new Intent(getActivity(), ApplyRefundRentActivity.class);
                                                            intent.putExtra("id", id);
                                                            startActivity(intent);
                                                        }
                                                    })
                                                    .setVisibility(R.id.ll_double_click, false);

                                        }
                                    }
                                };

                                // The adapter is set once, on the first successful page; later
                                // pages reach it through mList.
                                lvRentList.setAdapter(mAdapter);

                                //设置刷新
                                lvRentList.setOnRefreshListener(getActivity(), new OnRefreshListener() {
                                    //加载更多
                                    @Override
                                    public void onLoadingMore() {
                                        // Load-more sleeps for 1000 ms on a background thread,
                                        // bumps the page and sends the next request. onPostExecute
                                        // does nothing, because the reply comes through the
                                        // request callback.
                                        new AsyncTask<Void, Void, Void>() {
                                            @Override
                                            protected Void doInBackground(Void... params) {
                                                SystemClock.sleep(1000);
                                                // The page is bumped before the request reads it, so
                                                // a load-more from page 1 asks for page 2.
                                                mP++;
                                                httpUrlConnectionMineRent();
                                                return null;
                                            }

                                            @Override
                                            protected void onPostExecute(Void v) {

                                            }
                                        }.execute();
                                    }

                                });

                            } else {
                                //刷新列表，添加新数据
                                mList.addAll(bean.getInfo());
                                //让适配器刷新一下页面
                                mAdapter.notifyDataSetChanged();
                                // 隐藏尾巴除去多余的空白条目
                                lvRentList.hideFooterView();
                            }

                            // Restarts the animation on the image taken from the first page's
                            // inflated row, after every successful page.
                            initAnimation();
                            // The server's message is shown on every success, for the first page
                            // and later pages alike.
                            showToast(bean.getMessage());
                        } else if (bean.getStatus() == 0) {
                            // An expired token is recognised by the trimmed message's prefix and
                            // sends the user to log in again; any other status-0 message is only
                            // shown.
                            if (bean.getMessage().trim().startsWith("你的token已过期")) {
                                LoginHelper loginHelper = new LoginHelper();
                                loginHelper.reLogin(getActivity());
                            } else {
                                showToast(bean.getMessage());
                            }
                        }
                    } catch (Exception e) {
                        // Parse errors and a null reply both count as a failed page.
                        onPageFailed();
                    }
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Undoes a failed load-more. For example, mP went from 2 to 3 and page 3 failed, so mP returns
     * to 2 and the next load-more asks for 3 again. It never steps below 1, and before the adapter
     * exists it does nothing, so a failed first page shows no toast.
     */
    private void onPageFailed() {
        if (mAdapter != null && lvRentList != null) {
            if (mP > 1) mP--;
            lvRentList.hideFooterView();
            showToast("加载失败");
        }
    }

    /**
     * Posts an immediate-payment operation for the given rental id with the stored token, then
     * shows the server's message; the list is not reloaded here.
     */
    private void doPay(String id) {
        try {
            LecoOkHttpUtil lecoOkHttpUtil = new LecoOkHttpUtil(getActivity());
            String token = SPUtility.getString(getActivity(), "name_loginbean",
                    "key_loginbean_token");
            String urlPath = UrlConst.DOMAIN + "api100/rental/apply_operate";
            LecoOkHttpUtil.post().url(urlPath)
                    .addParams("oper", "immedpay")
                    .addParams("rid", id)
                    .addParams("token", token)
                    .build().execute(lecoOkHttpUtil, new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    // Only network failures show the payment-failed toast; a reply that fails to
                    // parse is dropped silently by the catch below.
                    showToast("付款失败");
                }

                @Override
                public void onResponse(String response) {
                    try {
                        Gson gson = new Gson();
                        JsonResult bean = gson.fromJson(response, JsonResult.class);
                        // Status 1 shows the server's message; status 0 goes through the same
                        // expired-token check as the list request.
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
                    } catch (Exception e) {
                    }
                }
            });
        } catch (Exception e) {
        }
    }
}
