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
import com.solrario.encounter.bean.gson.RentMeBean;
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
 * Lists rentals from rental_me_log page by page. Each row's buttons are chosen by matching its
 * status_zh text exactly.
 */
public class RentMineFragment extends BaseFragment {

    @BindView(R.id.lv_rent_list)
    RefreshListView lvRentList;
    /**
     * Page number sent as "p". It starts at 1, goes up by one per load-more, goes back one when a
     * later page fails, and goes back to 1 on reload or on a new view.
     */
    private int mP = 1;
    public List<RentMeBean.InfoBean> mList;
    public CommonAdapter<RentMeBean.InfoBean> mAdapter;
    private ImageView animationLeft;
    private AnimationDrawable animationDrawable;
    private String operation;
    /**
     * Set from outside through setNeedReload. The next onResume then reloads from page 1 and
     * clears it again.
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
        return R.layout.fragment_rent_mine;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The first page is requested as soon as the view is created. The list fills later, in
        // onResponse.
        mAdapter = null;
        mP = 1;
        httpUrlConnectionRentMine();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is cleared and the page reset before the request because mAdapter already
        // exists. The response therefore lands in the append branch, and page 1 must be added to
        // an empty list rather than after the old rows.
        if (needReload) {
            mList.clear();
            mP = 1;
            httpUrlConnectionRentMine();
            // Cleared once the request is queued, so later resumes do not fetch again until the
            // flag is set once more.
            needReload = false;
        }
    }

    /**
     * Needs animationLeft, which the first successful response assigns. The cast requires
     * animation_left to be an animation drawable; any other type throws ClassCastException.
     */
    private void initAnimation() {
        animationLeft.setBackgroundResource(R.drawable.animation_left);
        animationDrawable = (AnimationDrawable) animationLeft.getBackground();
        animationDrawable.start();
    }


    /**
     * Posts the token and the current page. The first status 1 response builds the adapter and
     * refresh listener from that page, and later ones append. A later page that fails on the
     * network or in parsing hides the footer, steps the page number back and shows a toast.
     */
    public void httpUrlConnectionRentMine() {
        try {
            LecoOkHttpUtil lecoOkHttpUtil = new LecoOkHttpUtil(getActivity());
            String token = SPUtility.getString(getActivity(), "name_loginbean", "key_loginbean_token");
            LecoOkHttpUtil.post()
                    .url(UrlConst.DOMAIN + "api100/rental/rental_me_log ")
                    .addParams("token", token)
                    .addParams("p", mP + "")
                    .build()
                    .execute(lecoOkHttpUtil, new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            onPageFailed();
                        }

                        @Override
                        public void onResponse(final String response) {
                            try {
                                Gson gson = new Gson();
                                final RentMeBean bean = gson.fromJson(response, RentMeBean.class);
                                if (bean.getStatus() == 1) {
                                    // A null adapter marks the first successful response, so the
                                    // list, adapter and load-more listener are set up only once.
                                    if (mAdapter == null) {
                                        mList = bean.getInfo();
                                        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_list_for_my_rent_info, null);
                                        // animationLeft comes from this separately inflated copy
                                        // of the row layout.
                                        animationLeft = (ImageView) view.findViewById(R.id.iv_animation_left);
                                        mAdapter = new CommonAdapter<RentMeBean.InfoBean>(getActivity(), mList, R.layout.item_list_for_my_rent_info) {
                                            @Override
                                            public void convert(ViewHolder helper, final RentMeBean.InfoBean item) {

                                                // Every row bind overwrites these same name_rent
                                                // keys. They hold the values of the row bound last,
                                                // not of a tapped row.
                                                SPUtility.setString(getActivity(), "name_rent", "key_rent_m_avatar", item.getMy_avatar());
                                                SPUtility.setString(getActivity(), "name_rent", "key_rent_m_name", item.getMy_nicename());
                                                SPUtility.setString(getActivity(), "name_rent", "key_rent_r_avatar", item.getUser_avatar());
                                                SPUtility.setString(getActivity(), "name_rent", "key_rent_r_name", item.getUser_nicename());
                                                SPUtility.setString(getActivity(), "name_rent", "key_rent_r_phone", item.getR_phone());
                                                SPUtility.setString(getActivity(), "name_rent", "key_rent_r_description", item.getR_description());

                                                // The pay and delete buttons carry the item as their
                                                // tag, which is read back on click to remove that
                                                // item. The single button carries only the id.
                                                ViewHolder viewHolder = helper.setText(R.id.tv_rent_data, item.getDateline())
                                                        .setText(R.id.tv_rent_context, item.getR_skill())
                                                        .setText(R.id.tv_rent_Price, item.getMoney())
                                                        .setText(R.id.tv_rent_phone_num, item.getR_phone())
                                                        .setText(R.id.tv_rent_describe, item.getR_description())
                                                        .setImgUrl(R.id.user_head, Uri.parse(item.getMy_avatar()))
                                                        .setImgUrl(R.id.r_user_head, Uri.parse(item.getUser_avatar()))
                                                        .setText(R.id.tv_statue, item.getStatus_zh())
                                                        .setTag(R.id.tv_pay_bounty, item)
                                                        .setTag(R.id.tv_delete, item)
                                                        .setTag(R.id.tv_single_click, item.getId());

                                                // These branches compare against exact server text,
                                                // so any change in its wording leaves the row with
                                                // only the base bindings. status_zh must be
                                                // non-null, since equals is called on it.
                                                if (item.getStatus_zh().equals("对方等待您准时赴约")) {
                                                    viewHolder.setVisibility(R.id.rl_all_click, true)
                                                            .setVisibility(R.id.ll_double_click, false)
                                                            .setVisibility(R.id.tv_single_click, true)
                                                            .setText(R.id.tv_single_click, "提醒付款")
                                                            .setOnClickListener(R.id.tv_single_click, new View.OnClickListener() {
                                                                @Override
                                                                public void onClick(View v) {
                                                                    String id = item.getId();
                                                                    // operation is a shared field that rentalOperate
                                                                    // reads for "oper", so it must be set before the
                                                                    // call.
                                                                    operation = "remind";
                                                                    rentalOperate(id);
                                                                }
                                                            });
                                                }
                                                if (item.getStatus_zh().equals("对方已付款到去邂逅平台，等待您的确认")) {
                                                    viewHolder.setVisibility(R.id.rl_all_click, true)
                                                            .setVisibility(R.id.ll_double_click, true)
                                                            .setVisibility(R.id.tv_pay_bounty, true)
                                                            .setVisibility(R.id.tv_delete, true)
                                                            .setVisibility(R.id.tv_single_click, false)
                                                            .setTag(R.id.tv_pay_bounty, item)
                                                            .setTag(R.id.tv_delete, item)
                                                            .setText(R.id.tv_pay_bounty, "同意租用")
                                                            .setText(R.id.tv_delete, "不同意租用")
                                                            .setOnClickListener(R.id.tv_pay_bounty, new View.OnClickListener() {
                                                                @Override
                                                                public void onClick(View v) {
                                                                    operation = "agree_rental";
                                                                    String id = item.getId();
                                                                    RentMeBean.InfoBean tag = (RentMeBean.InfoBean) v.getTag();
                                                                    // The row is removed right after the request is
                                                                    // sent, without waiting for the result. The response
                                                                    // only shows a toast, so a failed request does not
                                                                    // bring the row back.
                                                                    rentalOperate(id);
                                                                    mList.remove(tag);
                                                                    mAdapter.notifyDataSetChanged();
                                                                }
                                                            })
                                                            .setOnClickListener(R.id.tv_delete, new View.OnClickListener() {
                                                                @Override
                                                                public void onClick(View v) {
                                                                    // No request is sent here. The mode goes to
                                                                    // DisagreeRefundRentActivity as "mRentStype"
                                                                    // together with the record id, and the row stays in
                                                                    // the list.
                                                                    operation = "disagree_rental";
                                                                    String id = item.getId();


                                                                    Intent intent = new Intent(getActivity(), DisagreeRefundRentActivity.class);
                                                                    intent.putExtra("mRentStype", operation);
                                                                    intent.putExtra("id", id);
                                                                    startActivity(intent);
                                                                }
                                                            });
                                                }
                                                if (item.getStatus_zh().equals("对方要求退款，等待您的处理")) {
                                                    viewHolder.setVisibility(R.id.rl_all_click, true)
                                                            .setVisibility(R.id.ll_double_click, true)
                                                            .setVisibility(R.id.tv_pay_bounty, true)
                                                            .setVisibility(R.id.tv_delete, true)
                                                            .setVisibility(R.id.tv_single_click, false)
                                                            .setText(R.id.tv_pay_bounty, "同意退款")
                                                            .setText(R.id.tv_delete, "不同意退款")
                                                            .setTag(R.id.tv_pay_bounty, item)
                                                            .setTag(R.id.tv_delete, item)
                                                            .setOnClickListener(R.id.tv_pay_bounty, new View.OnClickListener() {
                                                                @Override
                                                                public void onClick(View v) {
                                                                    operation = "agree_refund";
                                                                    String id = item.getId();
                                                                    RentMeBean.InfoBean tag = (RentMeBean.InfoBean) v.getTag();
                                                                    rentalOperate(id);
                                                                    mList.remove(tag);
                                                                    mAdapter.notifyDataSetChanged();
                                                                }
                                                            })
                                                            .setOnClickListener(R.id.tv_delete, new View.OnClickListener() {
                                                                @Override
                                                                public void onClick(View v) {
                                                                    // Same hand-off as the rental refusal, with
                                                                    // "disagree_refund" as the mode.
                                                                    operation = "disagree_refund";
                                                                    String id = item.getId();

                                                                    Intent intent = new Intent(getActivity(), DisagreeRefundRentActivity.class);
                                                                    intent.putExtra("id", id);
                                                                    intent.putExtra("mRentStype", operation);
                                                                    startActivity(intent);
                                                                }
                                                            });


                                                }
                                                if (item.getStatus_zh().equals("客服核实中")) {
                                                    viewHolder.setVisibility(R.id.rl_all_click, true)
                                                            .setVisibility(R.id.ll_double_click, true)
                                                            .setVisibility(R.id.tv_pay_bounty, true)
                                                            .setVisibility(R.id.tv_delete, true)
                                                            .setVisibility(R.id.tv_see_details, true)
                                                            .setText(R.id.tv_see_details, "查看租用详情")
                                                            .setVisibility(R.id.tv_single_click, false)
                                                            .setText(R.id.tv_pay_bounty, "同意退款")
                                                            .setText(R.id.tv_delete, "我要申诉")
                                                            .setTag(R.id.tv_pay_bounty, item)
                                                            .setTag(R.id.tv_delete, item)
                                                            .setOnClickListener(R.id.tv_pay_bounty, new View.OnClickListener() {
                                                                @Override
                                                                public void onClick(View v) {
                                                                    operation = "agree_refund";
                                                                    String id = item.getId();
                                                                    RentMeBean.InfoBean tag = (RentMeBean.InfoBean) v.getTag();
                                                                    rentalOperate(id);
                                                                    mList.remove(tag);
                                                                    mAdapter.notifyDataSetChanged();
                                                                }
                                                            }).setOnClickListener(R.id.tv_see_details, new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            Intent intent = new Intent(getActivity(), ReleaseDetailsActivity.class);
                                                            // ReleaseDetailsActivity gets no extras, so the
                                                            // tapped item's id and description are written to
                                                            // name_rent first. This also replaces the
                                                            // description left there by the last row bind.
                                                            SPUtility.setString(getActivity(), "name_rent", "key_rent_id", item.getId());
                                                            SPUtility.setString(getActivity(), "name_rent", "key_rent_r_description", item.getR_description());
                                                            startActivity(intent);
                                                        }
                                                    })
                                                            .setOnClickListener(R.id.tv_delete, new View.OnClickListener() {
                                                                @Override
                                                                public void onClick(View v) {
                                                                    String id = item.getId();
                                                                    // The complaint screen receives only the record id.
                                                                    Intent intent = new Intent(getActivity(), OnLineComplaintActivity.class);
                                                                    intent.putExtra("id", id);
                                                                    startActivity(intent);
                                                                }
                                                            });
                                                }
                                                // Cancelled and finished rentals show no action
                                                // area.
                                                if (item.getStatus_zh().equals("租用已取消")) {
                                                    viewHolder.setVisibility(R.id.rl_all_click, false)
                                                            .setVisibility(R.id.ll_double_click, false)
                                                            .setVisibility(R.id.tv_single_click, false)
                                                            .setVisibility(R.id.tv_see_details, false);
                                                }
                                                if (item.getStatus_zh().equals("已完成")) {
                                                    viewHolder.setVisibility(R.id.rl_all_click, false)
                                                            .setVisibility(R.id.ll_double_click, false)
                                                            .setVisibility(R.id.tv_single_click, false)
                                                            .setVisibility(R.id.tv_see_details, false);
                                                }
                                            }
                                        };
                                        lvRentList.setAdapter(mAdapter);
                                        // Registered once, together with the first adapter.
                                        lvRentList.setOnRefreshListener(getActivity(), new OnRefreshListener() {

                                            public void onLoadingMore() {
//                                                上拉加载
                                                new AsyncTask<Void, Void, Void>() {
                                                    @Override
                                                    protected Void doInBackground(Void... params) {
                                                        // Runs on the AsyncTask worker thread. The page is
                                                        // raised before the request, so "p" names the next
                                                        // page.
                                                        SystemClock.sleep(1000);
                                                        mP++;
                                                        httpUrlConnectionRentMine();
                                                        return null;
                                                    }

                                                    @Override
                                                    protected void onPostExecute(Void aVoid) {
                                                    }
                                                }.execute();
                                            }

                                        });
                                    } else {
                                        // Later pages are appended. An empty page leaves the list
                                        // as it is, although mP has already advanced. A null info
                                        // list makes addAll throw, and the catch below steps mP
                                        // back.
                                        mList.addAll(bean.getInfo());
                                        mAdapter.notifyDataSetChanged();
                                        lvRentList.hideFooterView();
                                    }

                                    // Restarted after every successful page, not only the first.
                                    initAnimation();

                                    showToast(bean.getMessage());

                                } else if (bean.getStatus() == 0) {
                                    // Token expiry is recognised only by this message prefix after
                                    // trimming. Any other status 0 message is shown as a toast,
                                    // and status values other than 0 and 1 do nothing.
                                    if (bean.getMessage().trim().startsWith("你的token已过期")) {
                                        new LoginHelper().reLogin(getActivity());
                                    } else {
                                        showToast(bean.getMessage());
                                    }
                                }
                            } catch (Exception e) {
                                onPageFailed();
                            }
                        }
                    });
        } catch (Exception e) {
        }
    }

    private void onPageFailed() {
        if (mAdapter != null && lvRentList != null) {
            if (mP > 1) mP--;
            lvRentList.hideFooterView();
            showToast("加载失败");
        }
    }


    /**
     * Sends the rental id with the current operation field as "oper". The result is only shown as
     * a toast; the list is not reloaded here.
     */
    private void rentalOperate(String id) {
        try {
            LecoOkHttpUtil lecoOkHttpUtil = new LecoOkHttpUtil(getActivity());
            String token = SPUtility.getString(getActivity(), "name_loginbean", "key_loginbean_token");
            LecoOkHttpUtil.post()
                    .url(UrlConst.DOMAIN + "api100/rental/rental_operate")
                    .addParams("token", token)
                    .addParams("rid", id)
                    .addParams("oper", operation)
                    .build()
                    .execute(lecoOkHttpUtil, new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                        }

                        @Override
                        public void onResponse(String response) {
                            try {
                                Gson gson = new Gson();
                                final JsonResult bean = gson.fromJson(response, JsonResult.class);
                                if (bean.getStatus() == 1) {
//                             提醒付款   同意租用    不同意租用
                                    showToast(bean.getMessage());
                                } else if (bean.getStatus() == 0) {
                                    if (bean.getMessage().trim().startsWith("你的token已过期")) {
                                        new LoginHelper().reLogin(getActivity());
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
