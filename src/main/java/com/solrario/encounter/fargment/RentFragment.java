/*
 * Shows a paged list of rental offers fetched from the server and lets the user pick one of seven
 * sort or filter options in a popup. Every request reads the shared state kept in mPage and the
 * seven filter strings. The popup, load-more, hide/show and the Done button change that state and
 * then call initData again. The response callback builds the adapter and the load-more hook on its
 * first successful run. Later runs only fill the shared list, and a null mAdapter is what marks
 * the first run. Row taps open the rent screen or the user's details page, and the right-hand
 * control opens the chat conversation list.
 */
package com.solrario.encounter.fargment;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.solrario.encounter.R;
import com.solrario.encounter.activity.otherdetailsPage.OtherDetailsPageActivity;
import com.solrario.encounter.activity.rent_fragment.RentTaActivity;
import com.solrario.encounter.adapter.base.CommonAdapter;
import com.solrario.encounter.adapter.base.ViewHolder;
import com.solrario.encounter.bean.gson.RentFragmentBean;
import com.solrario.encounter.constant.UrlConst;
import com.solrario.encounter.fargment.base.BaseFragment;
import com.solrario.encounter.utility.data.SPUtility;
import com.solrario.encounter.utility.ui.LoginHelper;
import com.solrario.encounter.utility.util.LecoOkHttpUtil;
import com.solrario.encounter.view.Refresh.OnRefreshListener;
import com.solrario.encounter.view.Refresh.RefreshListView;
import com.zhy.http.okhttp.callback.StringCallback;

import io.rong.imkit.RongIM;

import java.util.List;

import okhttp3.Call;

/**
 * Keeps one list, one adapter and one set of filter values for the fragment's whole life. Every
 * request, whatever triggered it, is built from these same fields.
 */
public class RentFragment extends BaseFragment {


    private static final String TAG = "RentFragment";

    /**
     * The three view fields are assigned by RentFragment_ViewBinding and set back to null by its
     * unbind. The callbacks check rlvUserInfo for null before hiding the footer for this reason.
     */
    @BindView(R.id.rlv_user_info)
    RefreshListView rlvUserInfo;
    @BindView(R.id.rl_right_controls)
    RelativeLayout rlRightControls;
    @BindView(R.id.rl_sorting)
    RelativeLayout rlSorting;

    /**
     * Sent as the "p" parameter. It starts at 1. Load-more adds one before each request (1 becomes
     * 2, then 3), and Done or a hide/show sets it back to 1.
     */
    private int mPage = 1;
    /**
     * The seven filter fields start empty. Each row tap in the popup sets its own field to "1" and
     * clears the other six, so at most one of them is "1" at a time. Every request sends all
     * seven, including the empty ones.
     */
    private String mDefault = "";//排序方式，默认排序
    private String mIsOnline = "";//是否在线 默认不选
    private String mIsRecommend = "";//是否推荐，默认不选
    private String mIsVideo = "";//是否视频，默认不选
    private String mNewLogin = "";//最新登陆，默认不选中
    private String mNewReigster = "";//最新注册,默认不选中
    private String mStar = "";//星级,默认不选中

    /**
     * Filled from the "info" list of every successful response. Page 1 replaces it, later pages
     * are appended.
     */
    public List<RentFragmentBean.InfoBean> mList;
    /**
     * Stays null until the first response with status 1 arrives. While it is null, a successful
     * response builds the adapter and registers the load-more listener instead of just updating
     * the list.
     */
    public CommonAdapter<RentFragmentBean.InfoBean> mAdapter;

    @Override
    protected int getResLayout() {
        return R.layout.rent_fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class returns the view, and the page-1 request starts before it is handed back.
        // The request only completes later in its callback, so no list data is present when this
        // method returns.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        initData();
        return view;
    }

    /**
     * Runs on both hiding and showing, so page 1 is requested again with the same filters either
     * way.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mPage = 1;
        initData();
    }

    @OnClick(R.id.rl_right_controls)
    void onClick_rl_right_controls() {
        // Opens the chat conversation list only when the RongIM instance is available. Otherwise
        // the tap does nothing.
        if (RongIM.getInstance() != null) {
            RongIM.getInstance().startConversationList(getActivity());
        }
    }

    @OnClick(R.id.rl_sorting)
    void onClick_rl_sorting(View view) {
        // The tapped sorting view is passed on as the anchor, so the popup opens directly below
        // it.
        initPopWindow(view);
    }

    private void initPopWindow(View v) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_popupwindow_rent,null,false);
        // The last constructor argument makes the popup focusable. If it is closed any way other
        // than Cancel or Done, the filter values tapped so far stay in the fields but no request
        // is sent. The next request of any kind then uses those values.
        final PopupWindow popWindow = new PopupWindow(view,ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,true);
        // Snapshot taken when the popup opens. Cancel reads it back by index, so the order here
        // (default, online, recommend, video, new login, new register, star) must match the
        // indices used in the cancel handler.
        final String[] saved = {mDefault, mIsOnline, mIsRecommend, mIsVideo, mNewLogin, mNewReigster, mStar};

        Button btn_cancel = (Button) view.findViewById(R.id.btn_cancel);
        Button btn_done = (Button) view.findViewById(R.id.btn_done);
        RelativeLayout rl_sorting_default = (RelativeLayout) view.findViewById(R.id.rl_sorting_default);
        final RadioButton rb_sorting_default = (RadioButton) view.findViewById(R.id.rb_sorting_default);
        RelativeLayout rl_sorting_recommended = (RelativeLayout) view.findViewById(R.id.rl_sorting_recommended);
        final RadioButton rb_sorting_recommended = (RadioButton) view.findViewById(R.id.rb_sorting_recommended);
        RelativeLayout rl_sorting_online = (RelativeLayout) view.findViewById(R.id.rl_sorting_online);
        final RadioButton rb_sorting_online = (RadioButton) view.findViewById(R.id.rb_sorting_online);
        RelativeLayout rl_sorting_login = (RelativeLayout) view.findViewById(R.id.rl_sorting_login);
        final RadioButton rb_sorting_login = (RadioButton) view.findViewById(R.id.rb_sorting_login);
        RelativeLayout rl_sorting_register = (RelativeLayout) view.findViewById(R.id.rl_sorting_register);
        final RadioButton rb_sorting_register = (RadioButton) view.findViewById(R.id.rb_sorting_register);
        RelativeLayout rl_sorting_stars = (RelativeLayout) view.findViewById(R.id.rl_sorting_stars);
        final RadioButton rb_sorting_stars = (RadioButton) view.findViewById(R.id.rb_sorting_stars);
        RelativeLayout rl_sorting_video = (RelativeLayout) view.findViewById(R.id.rl_sorting_video);
        final RadioButton rb_sorting_video = (RadioButton) view.findViewById(R.id.rb_sorting_video);


        // All seven row handlers follow one pattern. Each gives its own radio button the "on"
        // drawable and the other six the "off" drawable, then sets its own field to "1" and clears
        // the rest. For example, tapping the default row makes the next request send default=1 and
        // empty strings for the other six filters.
        rl_sorting_default.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rb_sorting_default.setBackgroundDrawable(getResources().getDrawable(R.drawable.all_choson));
                rb_sorting_recommended.setBackgroundDrawable(getResources().getDrawable(R.drawable.all_chosoff));
                rb_sorting_online.setBackgroundDrawable(getResources().getDrawable(R.drawable.all_chosoff));
                rb_sorting_login.setBackgroundDrawable(getResources().getDrawable(R.drawable.all_chosoff));
                rb_sorting_register.setBackgroundDrawable(getResources().getDrawable(R.drawable.all_chosoff));
                rb_sorting_stars.setBackgroundDrawable(getResources().getDrawable(R.drawable.all_chosoff));
                rb_sorting_video.setBackgroundDrawable(getResources().getDrawable(R.drawable.all_chosoff));
                mDefault = "1";
                mIsRecommend = "";
                mIsOnline = "";
                mIsVideo = "";
                mNewLogin = "";
                mNewReigster = "";
                mStar = "";
            }
        });
        // Recommended row: only mIsRecommend becomes "1".
        rl_sorting_recommended.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rb_sorting_default.setBackgroundDrawable(getResources().getDrawable(R.drawable.all_chosoff));
                rb_sorting_recommended.setBackgroundDrawable(getResources().getDrawable(R.drawable.all_choson));
                rb_sorting_online.setBackgroundDrawable(getResources().getDrawable(R.drawable.all_chosoff));
                rb_sorting_login.setBackgroundDrawable(getResources().getDrawable(R.drawable.all_chosoff));
                rb_sorting_register.setBackgroundDrawable(getResources().getDrawable(R.drawable.all_chosoff));
                rb_sorting_stars.setBackgroundDrawable(getResources().getDrawable(R.drawable.all_chosoff));
                rb_sorting_video.setBackgroundDrawable(getResources().getDrawable(R.drawable.all_chosoff));
                mDefault = "";
                mIsRecommend = "1";
                mIsOnline = "";
                mIsVideo = "";
                mNewLogin = "";
                mNewReigster = "";
                mStar = "";
            }
        });
        // Online row: only mIsOnline becomes "1".
        rl_sorting_online.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rb_sorting_default.setBackgroundDrawable(getResources().getDrawable(R.drawable.all_chosoff));
                rb_sorting_recommended.setBackgroundDrawable(getResources().getDrawable(R.drawable.all_chosoff));
                rb_sorting_online.setBackgroundDrawable(getResources().getDrawable(R.drawable.all_choson));
                rb_sorting_login.setBackgroundDrawable(getResources().getDrawable(R.drawable.all_chosoff));
                rb_sorting_register.setBackgroundDrawable(getResources().getDrawable(R.drawable.all_chosoff));
                rb_sorting_stars.setBackgroundDrawable(getResources().getDrawable(R.drawable.all_chosoff));
                rb_sorting_video.setBackgroundDrawable(getResources().getDrawable(R.drawable.all_chosoff));
                mDefault = "";
                mIsRecommend = "";
                mIsOnline = "1";
                mIsVideo = "";
                mNewLogin = "";
                mNewReigster = "";
                mStar = "";
            }
        });
        // Latest-login row: only mNewLogin becomes "1".
        rl_sorting_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rb_sorting_default.setBackgroundDrawable(getResources().getDrawable(R.drawable.all_chosoff));
                rb_sorting_recommended.setBackgroundDrawable(getResources().getDrawable(R.drawable.all_chosoff));
                rb_sorting_online.setBackgroundDrawable(getResources().getDrawable(R.drawable.all_chosoff));
                rb_sorting_login.setBackgroundDrawable(getResources().getDrawable(R.drawable.all_choson));
                rb_sorting_register.setBackgroundDrawable(getResources().getDrawable(R.drawable.all_chosoff));
                rb_sorting_stars.setBackgroundDrawable(getResources().getDrawable(R.drawable.all_chosoff));
                rb_sorting_video.setBackgroundDrawable(getResources().getDrawable(R.drawable.all_chosoff));
                mDefault = "";
                mIsRecommend = "";
                mIsOnline = "";
                mIsVideo = "";
                mNewLogin = "1";
                mNewReigster = "";
                mStar = "";
            }
        });
        // Latest-register row: only mNewReigster becomes "1".
        rl_sorting_register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rb_sorting_default.setBackgroundDrawable(getResources().getDrawable(R.drawable.all_chosoff));
                rb_sorting_recommended.setBackgroundDrawable(getResources().getDrawable(R.drawable.all_chosoff));
                rb_sorting_online.setBackgroundDrawable(getResources().getDrawable(R.drawable.all_chosoff));
                rb_sorting_login.setBackgroundDrawable(getResources().getDrawable(R.drawable.all_chosoff));
                rb_sorting_register.setBackgroundDrawable(getResources().getDrawable(R.drawable.all_choson));
                rb_sorting_stars.setBackgroundDrawable(getResources().getDrawable(R.drawable.all_chosoff));
                rb_sorting_video.setBackgroundDrawable(getResources().getDrawable(R.drawable.all_chosoff));
                mDefault = "";
                mIsRecommend = "";
                mIsOnline = "";
                mIsVideo = "";
                mNewLogin = "";
                mNewReigster = "1";
                mStar = "";
            }
        });
        // Star row: only mStar becomes "1".
        rl_sorting_stars.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rb_sorting_default.setBackgroundDrawable(getResources().getDrawable(R.drawable.all_chosoff));
                rb_sorting_recommended.setBackgroundDrawable(getResources().getDrawable(R.drawable.all_chosoff));
                rb_sorting_online.setBackgroundDrawable(getResources().getDrawable(R.drawable.all_chosoff));
                rb_sorting_login.setBackgroundDrawable(getResources().getDrawable(R.drawable.all_chosoff));
                rb_sorting_register.setBackgroundDrawable(getResources().getDrawable(R.drawable.all_chosoff));
                rb_sorting_stars.setBackgroundDrawable(getResources().getDrawable(R.drawable.all_choson));
                rb_sorting_video.setBackgroundDrawable(getResources().getDrawable(R.drawable.all_chosoff));
                mDefault = "";
                mIsRecommend = "";
                mIsOnline = "";
                mIsVideo = "";
                mNewLogin = "";
                mNewReigster = "";
                mStar = "1";
            }
        });
        // Video row: only mIsVideo becomes "1".
        rl_sorting_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rb_sorting_default.setBackgroundDrawable(getResources().getDrawable(R.drawable.all_chosoff));
                rb_sorting_recommended.setBackgroundDrawable(getResources().getDrawable(R.drawable.all_chosoff));
                rb_sorting_online.setBackgroundDrawable(getResources().getDrawable(R.drawable.all_chosoff));
                rb_sorting_login.setBackgroundDrawable(getResources().getDrawable(R.drawable.all_chosoff));
                rb_sorting_register.setBackgroundDrawable(getResources().getDrawable(R.drawable.all_chosoff));
                rb_sorting_stars.setBackgroundDrawable(getResources().getDrawable(R.drawable.all_chosoff));
                rb_sorting_video.setBackgroundDrawable(getResources().getDrawable(R.drawable.all_choson));
                mDefault = "";
                mIsRecommend = "";
                mIsOnline = "";
                mIsVideo = "1";
                mNewLogin = "";
                mNewReigster = "";
                mStar = "";
            }
        });


        // Closes without a request and puts the fields back to their values from when the popup
        // opened.
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each index read here must line up with the order of the saved array. Swapping
                // two indices would put one filter's old value into another filter's field.
                mDefault = saved[0];
                mIsOnline = saved[1];
                mIsRecommend = saved[2];
                mIsVideo = saved[3];
                mNewLogin = saved[4];
                mNewReigster = saved[5];
                mStar = saved[6];
                popWindow.dismiss();
            }
        });
        // Requests page 1 with the new filters first, then closes.
        btn_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPage = 1;
                // initData only starts the request and does not wait for it, so the popup closes
                // before the response arrives.
                initData();
                popWindow.dismiss();
            }
        });

        //设置可触摸
        popWindow.setTouchable(true);
        //设置弹窗内可点击
        popWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves every touch unconsumed, so the popup's own views still
                // get their normal clicks.
                return false;
            }
        });
        final WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        getActivity().getWindow().setAttributes(lp);
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Sets the activity window's alpha back to 1, fully opaque, however the popup was
                // closed.
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1f;
                getActivity().getWindow().setAttributes(lp);
            }
        });
        // The colour value has an alpha of 0, so this background is fully transparent.
        popWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popWindow.showAsDropDown(v);
    }

    /**
     * Posts the token, page and filters. A successful response with status 1 builds the adapter
     * and load-more listener on the first call, and refreshes the data on later calls. Status 0
     * either forces a new login or shows the server message. Network errors and parse failures
     * hide the load-more footer. Other status values produce no visible result.
     */
    private void initData() {
        try {
            // Fixes the page number this request is for. The callbacks compare it with mPage,
            // which a hide/show, a Done tap or a load-more may have changed while the request was
            // in flight.
            final int page = mPage;
            // A new helper is created for each request and passed to execute along with the
            // callback.
            final LecoOkHttpUtil lecoOkHttpUtil = new LecoOkHttpUtil(getActivity());
            // The login token is read through SPUtility under the store name "name_loginbean" and
            // the key "key_loginbean_token".
            String token=SPUtility.getString(getActivity(),"name_loginbean","key_loginbean_token");
            // The endpoint is UrlConst.DOMAIN followed by the rental index path. The page goes out
            // as text, for example mPage 2 is sent as p="2".
            LecoOkHttpUtil.post()
                    .url(UrlConst.DOMAIN + "api100/rental/index")
                    .addParams("token",token)
                    .addParams("p",mPage+"")
                    .addParams("default",mDefault)
                    .addParams("is_online",mIsOnline)
                    .addParams("is_recommend",mIsRecommend)
                    .addParams("is_video",mIsVideo)
                    .addParams("newlogin",mNewLogin)
                    .addParams("newreigster",mNewReigster)
                    .addParams("star",mStar)
                    .build()
                    .execute(lecoOkHttpUtil, new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            // Undoes the load-more increment when that page fails, so the next
                            // load-more asks for the same page again. For example, mPage is 3 and
                            // the request for page 3 fails: mPage drops to 2, and the next
                            // load-more requests 3 again. There is no decrement for page 1, or
                            // when mPage has moved since the request was sent (for example, a hide
                            // reset it to 1).
                            if (page > 1 && page == mPage) {
                                mPage--;
                            }
                            if (rlvUserInfo != null) {
                                rlvUserInfo.hideFooterView();
                            }
                            // A toast is shown only when the exception carries a message. A null
                            // message just hides the footer.
                            if (e.getMessage() != null) {
                                showToast(e.getMessage());
                            }
                        }

                        @Override
                        public void onResponse(String response) {
                            try {
                                Gson gson = new Gson();
                                // Malformed JSON makes Gson throw, and an empty body gives a null
                                // bean. Both cases end in the catch below, which hides the footer.
                                final RentFragmentBean bean = gson.fromJson(response, RentFragmentBean.class);
                                if (bean.getStatus() == 1) {
                                    if (mAdapter==null) {
                                        // The first success keeps a reference to the response's
                                        // own info list, whatever page it was for. Later responses
                                        // clear and extend this same list object, which the
                                        // adapter also reads.
                                        mList = bean.getInfo();
                                        mAdapter = new CommonAdapter<RentFragmentBean.InfoBean>(getActivity(), mList, R.layout.item_list_view_rent) {
                                            @Override
                                            public void convert(ViewHolder helper, final RentFragmentBean.InfoBean item) {
                                                // The star string is parsed as a float, for example
                                                // "4.5" gives 4.5, and passed to the rating bar
                                                // together with 5.
                                                helper.setText(R.id.tv_user_id,item.getUid())//用户id
                                                        .setImgUrl(R.id.sdv_user_head, Uri.parse(item.getAvatar()))//头像
                                                        .setRating(R.id.rating_bar,Float.parseFloat(item.getStar()),5)//星级
                                                        .setText(R.id.tv_user_level,item.getUlevel())//等级
                                                        .setText(R.id.tv_user_name,item.getUser_nicename())//昵称
                                                        .setText(R.id.tv_rent_coins_number,item.getPrice())//金币金额
                                                        .setText(R.id.tv_user_rent_start_time,item.getStarttime())//开始时间
                                                        .setText(R.id.tv_user_rent_end_time,item.getEndtime())//结束时间
                                                        .setText(R.id.tv_rent_scope,item.getSkill())//租赁项目
                                                        .setText(R.id.tv_rent_describe,item.getDescription())//租赁描述
                                                        .setOnClickListener(R.id.rl_rent_determine, new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View v) {
                                                                // The rent button passes the row's uid, avatar,
                                                                // skill, description, start time and end time as
                                                                // extras to RentTaActivity.
                                                                Intent intent=new Intent(getActivity(),RentTaActivity.class);
                                                                intent.putExtra("uid",item.getUid());
                                                                intent.putExtra("avatar",item.getAvatar());
                                                                intent.putExtra("skill",item.getSkill());
                                                                intent.putExtra("description",item.getDescription());
                                                                intent.putExtra("starttime",item.getStarttime());
                                                                intent.putExtra("endtime",item.getEndtime());
                                                                startActivity(intent);
                                                            }
                                                        })
                                                        .setOnClickListener(R.id.rl_user_all_area, new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View v) {
                                                                // A tap anywhere on the user area opens that user's
                                                                // details page, passing only the uid.
                                                                Intent intent=new Intent(getActivity(),OtherDetailsPageActivity.class);
                                                                intent.putExtra("uid",item.getUid());
                                                                startActivity(intent);
                                                            }
                                                        });
                                                // A sex of "0" shows the women icon and "1" shows
                                                // the men icon. Any other value sets no background
                                                // on the gender view.
                                                if (item.getSex().equals("0")){
                                                    helper.setBackgroundRes(R.id.iv_user_gender,R.drawable.women);
                                                }else if (item.getSex().equals("1")){
                                                    helper.setBackgroundRes(R.id.iv_user_gender,R.drawable.men);
                                                }
                                            }
                                        };
                                        // The adapter and the refresh listener are set up only in
                                        // this first-success branch. Load-more therefore does
                                        // nothing until a status-1 response has arrived at least
                                        // once.
                                        rlvUserInfo.setAdapter(mAdapter);
                                        rlvUserInfo.setOnRefreshListener(getActivity(),new OnRefreshListener() {
                                            @Override
                                            public void onLoadingMore() {
                                                // Waits one second on a background thread.
                                                // onPostExecute then runs on the main thread, where
                                                // it moves to the next page (1 becomes 2) and sends
                                                // the request for it.
                                                new AsyncTask<Void, Void, Void>() {
                                                    @Override
                                                    protected Void doInBackground(Void... params) {
                                                        //系统睡眠1秒后，开始将加载更多的数据，更改到ListView
                                                        SystemClock.sleep(1000);
                                                        return null;
                                                    }

                                                    @Override
                                                    protected void onPostExecute(Void aVoid) {
                                                        mPage++;
                                                        initData();
                                                    }
                                                }.execute();
                                            }
                                        });

                                    } else {
                                        // Page 1 replaces mList, later pages are appended. Then
                                        // tells the adapter to redraw and hides the load-more footer.
                                        if (page == 1) {
                                            mList.clear();
                                        }
                                        mList.addAll(bean.getInfo());
                                        mAdapter.notifyDataSetChanged();
                                        rlvUserInfo.hideFooterView();
                                    }
                                } else if (bean.getStatus()==0){
                                    // Only a status-0 message that starts with the Chinese "your
                                    // token has expired" text, after trimming, triggers a new
                                    // login through LoginHelper. Any other status-0 message is
                                    // just shown as a toast.
                                    if (bean.getMessage().trim().startsWith("你的token已过期")){
                                        LoginHelper loginHelper=new LoginHelper();
                                        loginHelper.reLogin(getActivity());
                                    }else {
                                        showToast(bean.getMessage());
                                    }
                                }
                            }catch (Exception ex){
                                if (rlvUserInfo != null) {
                                    rlvUserInfo.hideFooterView();
                                }
                            }
                        }
                    });
        }catch (Exception ex){
        }
    }
}
