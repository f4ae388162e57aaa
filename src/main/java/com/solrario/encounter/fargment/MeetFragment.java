/*
 * Shows a paged list of meet offers fetched from the server, with a popup that picks one sort
 * filter and a header button that opens the RongIM conversation list. initData posts a request for
 * page mPage with the seven filter fields. The first status-1 reply creates the adapter over the
 * returned list and registers the load-more listener; later replies append to that same list.
 * reload sets mPage back to 1, empties the list and calls initData, and it runs on every
 * hidden-state change and on the popup's Done button. Load-more waits one second, bumps mPage and
 * calls initData, and a failed page steps mPage back through onLoadMoreFailed.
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
import com.solrario.encounter.activity.meet_fragment.ApplyForDataActivity;
import com.solrario.encounter.activity.otherdetailsPage.OtherDetailsPageActivity;
import com.solrario.encounter.adapter.base.CommonAdapter;
import com.solrario.encounter.adapter.base.ViewHolder;
import com.solrario.encounter.bean.gson.MeetFragmentBean;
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
 * 见面
 */
public class MeetFragment extends BaseFragment {

    private static final String TAG = "MeetFragment";
    /**
     * Bound by MeetFragment_ViewBinding. It gets its adapter, and the load-more listener with it,
     * only once, on the first status-1 reply.
     */
    @BindView(R.id.rlv_user_info)
    RefreshListView rlvUserInfo;

    //用户资料
    public CommonAdapter<MeetFragmentBean.InfoBean> mAdapter;
    /**
     * Holds the same list object the adapter was built over, so clear and addAll here change what
     * the list view shows once notifyDataSetChanged runs. Assigning a new list to this field would
     * leave the adapter on the old one.
     */
    public List<MeetFragmentBean.InfoBean> mList;

    //请求参数
    private int mPage = 1; //第几页
    /**
     * mPage is sent as "p" and starts at 1; load-more adds one, a reload sets it back to 1. After
     * any option is tapped in the sort popup, exactly one of the seven filter fields below is "1"
     * and the rest are empty. All seven start empty, so the first request sends every filter
     * blank.
     */
    private String mDefault = ""; //默认为1，不为空，下面全部为空
    private String mIsOnline = ""; //是否在线，在线为1
    private String mIsRecommend = ""; //是否推荐，推荐为1
    private String mIsVideo = ""; //是否有视频，有为1
    private String mNewLogin = ""; //最新登录，最新登录为1
    private String mNewReigster = ""; //最新注册，最新注册为1
    private String mStar = ""; //星级，星级为1
    /**
     * Tapping it calls onClick_rl_right_controls through the binding class.
     */
    @BindView(R.id.rl_right_controls)
    RelativeLayout rlRightControls;
    /**
     * Tapping it calls onClick_rl_sorting, which passes this view on as the popup anchor.
     */
    @BindView(R.id.rl_sorting)
    RelativeLayout rlSorting;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The first request goes out as soon as the view exists; its reply arrives later in the
        // callback and creates the adapter.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        //初始化数据
        initData();

        return view;
    }

    /**
     * This runs on both hide and show, so every visibility change reloads the first page with the
     * current filters.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        reload();
    }

    /**
     * Starts over from page one. Example: with pages 1 to 3 loaded, mPage goes from 3 to 1 and the
     * list is emptied and redrawn. The next status-1 reply then takes the append branch of
     * initData, because the adapter already exists, and fills the empty list with page 1.
     */
    private void reload() {
        mPage = 1;
        // mList is null until the first reply builds the adapter, so a reload before that only
        // resets mPage and sends the request.
        if (mList != null) {
            mList.clear();
            mAdapter.notifyDataSetChanged();
        }
        initData();
    }

    /**
     * Undoes the page bump from load-more. Example: the request for page 3 fails, so mPage drops
     * back to 2 and the footer is hidden, and the next load-more asks for page 3 again. A failure
     * on page 1, or before the adapter exists, changes nothing.
     */
    private void onLoadMoreFailed() {
        if (mAdapter != null && mPage > 1) {
            mPage--;
            rlvUserInfo.hideFooterView();
        }
    }

    /**
     * Supplies the layout id through the base-class hook.
     */
    @Override
    protected int getResLayout() {
        return R.layout.meet_fragment;
    }

    /**
     * Opens the RongIM conversation list from the host activity. When getInstance returns null,
     * the tap does nothing.
     */
    @OnClick(R.id.rl_right_controls)
    void onClick_rl_right_controls() {
        if (RongIM.getInstance() != null)
            RongIM.getInstance().startConversationList(getActivity());
    }

    /**
     * The tapped sorting view is passed on as the anchor the popup drops down from.
     */
    @OnClick(R.id.rl_sorting)
    void onClick_rl_sorting(View view) {
        initPopWindow(view);
    }

    /**
     * A new popup is inflated on every call. Its radio backgrounds come from the layout, not from
     * the current filter fields. Tapping an option writes the filter fields at once, but no
     * request is sent until Done. Cancel puts the fields back to their values from when the popup
     * opened.
     */
    private void initPopWindow(View v) {
        // Inflated with no parent, so each popup is backed by a fresh view tree.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_popupwindow_meet, null, false);
        // The last argument makes the popup focusable. Its width matches the parent and its height
        // wraps the option list.
        final PopupWindow popWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Snapshot taken before any option is tapped. Its index order (default, online, recommend,
        // video, login, register, star) must match the order in which Cancel reads it back, and
        // that order differs from the order of the option listeners below.
        final String[] saved = {mDefault, mIsOnline, mIsRecommend, mIsVideo, mNewLogin, mNewReigster, mStar};

        Button btnCancel = (Button) view.findViewById(R.id.btn_cancel);
        Button btnDone = (Button) view.findViewById(R.id.btn_done);
        RelativeLayout rlDefault = (RelativeLayout) view.findViewById(R.id.rl_sorting_default);
        final RadioButton rbDefault = (RadioButton) view.findViewById(R.id.rb_sorting_default);
        RelativeLayout rlRecommended = (RelativeLayout) view.findViewById(R.id.rl_sorting_recommended);
        final RadioButton rbRecommended = (RadioButton) view.findViewById(R.id.rb_sorting_recommended);
        RelativeLayout rlOnline = (RelativeLayout) view.findViewById(R.id.rl_sorting_online);
        final RadioButton rbOnline = (RadioButton) view.findViewById(R.id.rb_sorting_online);
        RelativeLayout rlLogin = (RelativeLayout) view.findViewById(R.id.rl_sorting_login);
        final RadioButton rbLogin = (RadioButton) view.findViewById(R.id.rb_sorting_login);
        RelativeLayout rlRegister = (RelativeLayout) view.findViewById(R.id.rl_sorting_register);
        final RadioButton rbRegister = (RadioButton) view.findViewById(R.id.rb_sorting_register);
        RelativeLayout rlStars = (RelativeLayout) view.findViewById(R.id.rl_sorting_stars);
        final RadioButton rbStars = (RadioButton) view.findViewById(R.id.rb_sorting_stars);
        RelativeLayout rlVideo = (RelativeLayout) view.findViewById(R.id.rl_sorting_video);
        final RadioButton rbVideo = (RadioButton) view.findViewById(R.id.rb_sorting_video);

        //默认
        rlDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rbDefault.setBackgroundDrawable(getResources().getDrawable(R.drawable.all_choson));
                rbRecommended.setBackgroundDrawable(getResources().getDrawable(R.drawable.all_chosoff));
                rbOnline.setBackgroundDrawable(getResources().getDrawable(R.drawable.all_chosoff));
                rbLogin.setBackgroundDrawable(getResources().getDrawable(R.drawable.all_chosoff));
                rbRegister.setBackgroundDrawable(getResources().getDrawable(R.drawable.all_chosoff));
                rbStars.setBackgroundDrawable(getResources().getDrawable(R.drawable.all_chosoff));
                rbVideo.setBackgroundDrawable(getResources().getDrawable(R.drawable.all_chosoff));
                // Writing all seven fields in every handler keeps exactly one of them at "1",
                // whichever option was chosen before.
                mDefault = "1";
                mIsRecommend = "";
                mIsOnline = "";
                mIsVideo = "";
                mNewLogin = "";
                mNewReigster = "";
                mStar = "";
            }
        });
        //推荐
        rlRecommended.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rbDefault.setBackgroundDrawable(getResources().getDrawable(R.drawable.all_chosoff));
                rbRecommended.setBackgroundDrawable(getResources().getDrawable(R.drawable.all_choson));
                rbOnline.setBackgroundDrawable(getResources().getDrawable(R.drawable.all_chosoff));
                rbLogin.setBackgroundDrawable(getResources().getDrawable(R.drawable.all_chosoff));
                rbRegister.setBackgroundDrawable(getResources().getDrawable(R.drawable.all_chosoff));
                rbStars.setBackgroundDrawable(getResources().getDrawable(R.drawable.all_chosoff));
                rbVideo.setBackgroundDrawable(getResources().getDrawable(R.drawable.all_chosoff));
                mDefault = "";
                mIsRecommend = "1";
                mIsOnline = "";
                mIsVideo = "";
                mNewLogin = "";
                mNewReigster = "";
                mStar = "";
            }
        });

        //在线
        rlOnline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rbDefault.setBackgroundDrawable(getResources().getDrawable(R.drawable.all_chosoff));
                rbRecommended.setBackgroundDrawable(getResources().getDrawable(R.drawable.all_chosoff));
                rbOnline.setBackgroundDrawable(getResources().getDrawable(R.drawable.all_choson));
                rbLogin.setBackgroundDrawable(getResources().getDrawable(R.drawable.all_chosoff));
                rbRegister.setBackgroundDrawable(getResources().getDrawable(R.drawable.all_chosoff));
                rbStars.setBackgroundDrawable(getResources().getDrawable(R.drawable.all_chosoff));
                rbVideo.setBackgroundDrawable(getResources().getDrawable(R.drawable.all_chosoff));
                mDefault = "";
                mIsRecommend = "";
                mIsOnline = "1";
                mIsVideo = "";
                mNewLogin = "";
                mNewReigster = "";
                mStar = "";
            }
        });

        //最新登陆
        rlLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rbDefault.setBackgroundDrawable(getResources().getDrawable(R.drawable.all_chosoff));
                rbRecommended.setBackgroundDrawable(getResources().getDrawable(R.drawable.all_chosoff));
                rbOnline.setBackgroundDrawable(getResources().getDrawable(R.drawable.all_chosoff));
                rbLogin.setBackgroundDrawable(getResources().getDrawable(R.drawable.all_choson));
                rbRegister.setBackgroundDrawable(getResources().getDrawable(R.drawable.all_chosoff));
                rbStars.setBackgroundDrawable(getResources().getDrawable(R.drawable.all_chosoff));
                rbVideo.setBackgroundDrawable(getResources().getDrawable(R.drawable.all_chosoff));
                mDefault = "";
                mIsRecommend = "";
                mIsOnline = "";
                mIsVideo = "";
                mNewLogin = "1";
                mNewReigster = "";
                mStar = "";
            }
        });

        //最新注册
        rlRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rbDefault.setBackgroundDrawable(getResources().getDrawable(R.drawable.all_chosoff));
                rbRecommended.setBackgroundDrawable(getResources().getDrawable(R.drawable.all_chosoff));
                rbOnline.setBackgroundDrawable(getResources().getDrawable(R.drawable.all_chosoff));
                rbLogin.setBackgroundDrawable(getResources().getDrawable(R.drawable.all_chosoff));
                rbRegister.setBackgroundDrawable(getResources().getDrawable(R.drawable.all_choson));
                rbStars.setBackgroundDrawable(getResources().getDrawable(R.drawable.all_chosoff));
                rbVideo.setBackgroundDrawable(getResources().getDrawable(R.drawable.all_chosoff));
                mDefault = "";
                mIsRecommend = "";
                mIsOnline = "";
                mIsVideo = "";
                mNewLogin = "";
                mNewReigster = "1";
                mStar = "";
            }
        });

        //星级
        rlStars.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rbDefault.setBackgroundDrawable(getResources().getDrawable(R.drawable.all_chosoff));
                rbRecommended.setBackgroundDrawable(getResources().getDrawable(R.drawable.all_chosoff));
                rbOnline.setBackgroundDrawable(getResources().getDrawable(R.drawable.all_chosoff));
                rbLogin.setBackgroundDrawable(getResources().getDrawable(R.drawable.all_chosoff));
                rbRegister.setBackgroundDrawable(getResources().getDrawable(R.drawable.all_chosoff));
                rbStars.setBackgroundDrawable(getResources().getDrawable(R.drawable.all_choson));
                rbVideo.setBackgroundDrawable(getResources().getDrawable(R.drawable.all_chosoff));
                mDefault = "";
                mIsRecommend = "";
                mIsOnline = "";
                mIsVideo = "";
                mNewLogin = "";
                mNewReigster = "";
                mStar = "1";
            }
        });

        //视频
        rlVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rbDefault.setBackgroundDrawable(getResources().getDrawable(R.drawable.all_chosoff));
                rbRecommended.setBackgroundDrawable(getResources().getDrawable(R.drawable.all_chosoff));
                rbOnline.setBackgroundDrawable(getResources().getDrawable(R.drawable.all_chosoff));
                rbLogin.setBackgroundDrawable(getResources().getDrawable(R.drawable.all_chosoff));
                rbRegister.setBackgroundDrawable(getResources().getDrawable(R.drawable.all_chosoff));
                rbStars.setBackgroundDrawable(getResources().getDrawable(R.drawable.all_chosoff));
                rbVideo.setBackgroundDrawable(getResources().getDrawable(R.drawable.all_choson));
                mDefault = "";
                mIsRecommend = "";
                mIsOnline = "";
                mIsVideo = "1";
                mNewLogin = "";
                mNewReigster = "";
                mStar = "";
            }
        });

        // 取消按钮
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

        // 完成按钮
        btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first page is reloaded with the new filters.
                reload();
                // Dismissing here still fires the dismiss listener below, which restores the
                // window alpha.
                popWindow.dismiss();
            }
        });

        popWindow.setTouchable(true);
        popWindow.setTouchInterceptor(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                return false;
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
            }
        });
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        getActivity().getWindow().setAttributes(lp);
        // However the popup closes, this sets the host window's alpha back to 1, fully opaque.
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1f;
                getActivity().getWindow().setAttributes(lp);
            }
        });

        // 透明背景
        popWindow.setBackgroundDrawable(new ColorDrawable(0));
        // Shown under the anchor view passed in from the sorting header. The ColorDrawable set
        // just above uses color 0, which is fully transparent.
        popWindow.showAsDropDown(v);
    }

    /**
     * 初始化数据
     */
    private void initData() {

        // Sends one POST for page mPage with the current filters. Exceptions here are caught and
        // dropped; a failed request or unhandled reply leaves the list as it was, and for a
        // load-more page steps mPage back and hides the footer.
        try {
            // A new client is built from the activity for each request.
            LecoOkHttpUtil mClient = new LecoOkHttpUtil(getActivity());

            // The login token saved in shared preferences goes with each request.
            String token = SPUtility.getString(getActivity(), "name_loginbean", "key_loginbean_token");
            // Every filter param is sent whether it is empty or not. p carries the page as a
            // decimal string; for example, mPage 3 becomes "3".
            LecoOkHttpUtil.post()
                    .url(UrlConst.DOMAIN + "api100/dateing/index")
                    .addParams("token", token)
                    .addParams("p", mPage + "")
                    .addParams("default", mDefault)
                    .addParams("is_online", mIsOnline)
                    .addParams("is_recommend", mIsRecommend)
                    .addParams("is_video", mIsVideo)
                    .addParams("newlogin", mNewLogin)
                    .addParams("newreigster", mNewReigster)
                    .addParams("star", mStar)
                    .build()
                    .execute(mClient, new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            // A network error takes the same path as a bad reply. A load-more page
                            // steps mPage back, while a failed first page leaves the list empty
                            // until the next reload or visibility change.
                            onLoadMoreFailed();
                        }

                        @Override
                        public void onResponse(String response) {
                            try {
                                Gson gson = new Gson();
                                // A malformed body throws and is caught below. An empty body gives
                                // a null bean, which throws at getStatus and ends up in the same
                                // catch.
                                final MeetFragmentBean bean = gson.fromJson(response, MeetFragmentBean.class);
                                if (bean.getStatus() == 1) {
                                    if (mAdapter == null) {
                                        // The reply's list becomes the shared mList, and the
                                        // adapter is built over that same object.
                                        mList = bean.getInfo();
                                        // convert runs for each row the list view binds and fills
                                        // item_list_view_meet from one InfoBean.
                                        mAdapter = new CommonAdapter<MeetFragmentBean.InfoBean>(getActivity(), mList, R.layout.item_list_view_meet) {
                                            @Override
                                            public void convert(ViewHolder helper, final MeetFragmentBean.InfoBean item) {

                                                // Every bound row writes its did to the same
                                                // preference key, so the key holds the did of the
                                                // row bound most recently.
                                                SPUtility.setString(getActivity(), "name_loginbean", "key_loginbean_fast_did", item.getDid());
                                                // The star string is parsed as a float for the
                                                // rating bar; for example, "3.5" gives 3.5. The
                                                // apply button opens ApplyForDataActivity with the
                                                // row's did, and a tap on the row area opens
                                                // OtherDetailsPageActivity with its uid.
                                                helper
                                                        .setText(R.id.tv_user_id, item.getDid())
                                                        //头像图片
                                                        .setImgUrl(R.id.sdv_user_head, Uri.parse(item.getAvatar()))
                                                        //评分
                                                        .setRating(R.id.rating_bar, Float.parseFloat(item.getStar()), 5)
                                                        //昵称和等级
                                                        .setText(R.id.tv_user_name, item.getUser_nicename())
                                                        .setText(R.id.tv_user_level, item.getUlevel())
                                                        //见面主题
                                                        .setText(R.id.tv_meet_theme, item.getSubject())
                                                        //见面开始时间
                                                        .setText(R.id.tv_meet_start_time, item.getEnd_time())
                                                        //见面结束时间
                                                        .setText(R.id.tv_meet_end_time, item.getDatetime())
                                                        //见面花费
                                                        .setText(R.id.tv_meet_cost, item.getPrice())
                                                        //付款者
                                                        .setText(R.id.tv_meet_pay_person, item.getPaytype())
                                                        //见面地点
                                                        .setText(R.id.tv_meet_place, item.getAddress())
                                                        //见面描叙
                                                        .setText(R.id.tv_meet_describe, item.getDescription())
                                                        //已经申请的人数
                                                        .setText(R.id.tv_meet_people_number, item.getApp_num())
                                                        .setOnClickListener(R.id.tv_meet_apply, new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View view) {
                                                                Intent intent = new Intent(getActivity(), ApplyForDataActivity.class);
                                                                intent.putExtra("did", item.getDid());
                                                                startActivity(intent);
                                                            }
                                                        })
                                                        .setOnClickListener(R.id.rl_user_all_area, new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View view) {
                                                                Intent intent = new Intent(getActivity(), OtherDetailsPageActivity.class);
                                                                //用户id
                                                                intent.putExtra("uid", item.getUid());
                                                                startActivity(intent);
                                                            }
                                                        })
                                        ;

                                                //性别图标
                                                if (item.getSex().equals("0")) {
                                                    // Sex "0" picks the women icon and "1" picks the men
                                                    // icon; any other value sets no gender background in
                                                    // this call.
                                                    helper.setBackgroundRes(R.id.iv_user_gender, R.drawable.women);
                                                } else if (item.getSex().equals("1")) {
                                                    helper.setBackgroundRes(R.id.iv_user_gender, R.drawable.men);
                                                }


                                            }
                                        };
                                        // Set only here, once, when the adapter is first created.
                                        rlvUserInfo.setAdapter(mAdapter);


                                        //上拉加载更多的监听
                                        rlvUserInfo.setOnRefreshListener(getActivity(), new OnRefreshListener() {

                                            @Override
                                            public void onLoadingMore() {
                                                // The listener is set only once, together with the
                                                // first adapter, and stays in place across reloads.
                                                new AsyncTask<Void, Void, Void>() {
                                                    @Override
                                                    protected Void doInBackground(Void... params) {
                                                        // Waits 1000 ms on the background thread; onPostExecute
                                                        // then bumps mPage on the main thread and requests the
                                                        // next page. The footer is hidden when that response is
                                                        // appended or fails.
                                                        SystemClock.sleep(1000);

                                                        return null;
                                                    }

                                                    @Override
                                                    protected void onPostExecute(Void result) {
                                                        // 加载完后调用该方法
                                                        //加载完成后
                                                        mPage++;
                                                        initData();//再次请求数据
                                                    }
                                                }.execute();
                                            }
                                        });


                                    } else {
                                        // If info is null, addAll throws and the outer catch
                                        // hands it to onLoadMoreFailed. An empty page
                                        // adds nothing but still hides the footer.
                                        mList.addAll(bean.getInfo());
                                        // Redraws with the appended rows, because the adapter
                                        // reads the same mList.
                                        mAdapter.notifyDataSetChanged();

                                        // 数据加载完成后控制底部view布局的变化
                                        rlvUserInfo.hideFooterView();
                                    }
                                } else if (bean.getStatus() == 0) {
                                    // A status-0 reply whose trimmed message starts with the
                                    // token-expiry text triggers re-login; any other status-0
                                    // message is shown as a toast. In both cases mPage and the
                                    // footer are left as they are, and a status other than 0 or 1
                                    // changes nothing.
                                    if (bean.getMessage().trim().startsWith("你的token已过期")) {
                                        // token过期，重新登录
                                        LoginHelper helper = new LoginHelper();
                                        helper.reLogin(getActivity());
                                    } else {
                                        showToast(bean.getMessage());
                                    }
                                }

                            } catch (Exception e) {
                                // Any exception while parsing or applying the reply, including
                                // addAll on a null list, is handled like a network error.
                                onLoadMoreFailed();
                            }
                        }
                    });

        } catch (Exception e) {
        }
    }


}
