/*
 * Shows another member's profile and, on demand, their contact details, both fetched by POST
 * requests to the app's API. When the view is created, the member id is read from the arguments
 * and posted with the stored login token to the profile endpoint. A reply with status 1 fills
 * twenty text views, and status 0 shows the server's message. Tapping one of the four contact
 * labels posts a type code of 1 or 2 to a second endpoint, and the reply fills that pair of
 * labels. Both requests read mUid, so it is set before any of them runs.
 */
package com.solrario.encounter.fargment.otherDetailsPage;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.solrario.encounter.R;
import com.solrario.encounter.bean.MemberBaseInfoBean;
import com.solrario.encounter.bean.gson.ViewContactInfoBean;
import com.solrario.encounter.constant.UrlConst;
import com.solrario.encounter.fargment.base.BaseFragment;
import com.solrario.encounter.utility.data.SPUtility;
import com.solrario.encounter.utility.util.LecoOkHttpUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class OtherDetailsDataFragment extends BaseFragment {
    @BindView(R.id.tv_education)
    TextView mTvEducation;
    @BindView(R.id.tv_birthday)
    TextView mTvBirthday;
    @BindView(R.id.tv_profession)
    TextView mTvProfession;
    @BindView(R.id.tv_income)
    TextView mTvIncome;
    @BindView(R.id.tv_marriage)
    TextView mTvMarriage;
    @BindView(R.id.tv_xuanyan)
    TextView mTvXuanyan;
    @BindView(R.id.tv_xuyao)
    TextView mTvXuyao;
    @BindView(R.id.tv_tigong)
    TextView mTvTigong;
    @BindView(R.id.tv_waimao)
    TextView mTvWaimao;
    @BindView(R.id.tv_xingge)
    TextView mTvXingge;
    @BindView(R.id.tv_xingqu)
    TextView mTvXingqu;
    @BindView(R.id.tv_jjgn)
    TextView mTvJjgn;
    @BindView(R.id.tv_zhufang)
    TextView mTvZhufang;
    @BindView(R.id.tv_yhhd)
    TextView mTvYhhd;
    @BindView(R.id.tv_qmgx)
    TextView mTvQmgx;
    @BindView(R.id.tv_yhmd)
    TextView mTvYhmd;
    @BindView(R.id.tv_yhqw)
    TextView mTvYhqw;
    @BindView(R.id.tv_yhsj)
    TextView mTvYhsj;
    @BindView(R.id.tv_user_tags)
    TextView mTvUserTags;
    @BindView(R.id.tv_qwdf)
    TextView mTvQwdf;
    @BindView(R.id.tv_click_for_qq)
    TextView tvClickForQq;
    @BindView(R.id.tv_click_for_email)
    TextView tvClickForEmail;
    @BindView(R.id.tv_click_for_phone)
    TextView tvClickForPhone;
    @BindView(R.id.tv_click_for_weixin)
    TextView tvClickForWeixin;
    /**
     * Member id from the "uid" argument, sent as uid to the profile endpoint and as pid to the
     * contact endpoint.
     */
    private String mUid;

    /**
     * Layout reported to BaseFragment; it must contain every id bound below, because the required
     * bindings throw when one is missing.
     */
    @Override
    protected int getResLayout() {
        return R.layout.fragemt_other_details_data;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // initView only reads the argument and starts the request; the views its response fills
        // are bound by the next line.
        initView();
        ButterKnife.bind(this, view);
        return view;
    }

    private void initView() {
        // Needs an arguments Bundle; getArguments() returns null when none was set, and this call
        // then throws.
        mUid = getArguments().getString("uid");
        getMemberBaseInfo();
    }

    /**
     * Posts token and uid and copies each profile field of a status-1 reply into its text view,
     * one call per field.
     */
    private void getMemberBaseInfo() {
        try {
            LecoOkHttpUtil lecoOkHttpUtil = new LecoOkHttpUtil(getActivity());
            // Login token read through SPUtility under these two names and sent unchanged as the
            // token parameter.
            String token = SPUtility.getString(getActivity(), "name_loginbean", "key_loginbean_token");
            String url = UrlConst.DOMAIN + "api100/space/getinfo";
            LecoOkHttpUtil.post().url(url)
                    .addParams("token", token)
                    .addParams("uid", mUid)
                    .build()
                    .execute(lecoOkHttpUtil, new StringCallback() {
                        // A network failure leaves the views unchanged and shows nothing.
                        @Override
                        public void onError(Call call, Exception e) {

                        }

                        @Override
                        public void onResponse(String response) {
                            try {
                                Gson gson = new Gson();
                                // Every "[]" in the body becomes "{}", so an empty array arriving
                                // where Gson expects an object still parses; for example
                                // {"status":0,"info":[]} is read as {"status":0,"info":{}}.
                                MemberBaseInfoBean bean = gson.fromJson(response.replace("[]", "{}"), MemberBaseInfoBean.class);
                                // Gson returns null for an empty body, so such a reply is dropped
                                // here.
                                if (bean == null) {
                                    return;
                                }
                                // Status 1 fills the views and 0 shows the server message; any
                                // other status changes nothing.
                                if (bean.getStatus() == 1) {
                                    mTvXuanyan.setText(bean.getInfo().getXuanyan());
                                    mTvBirthday.setText(bean.getInfo().getBirthday());
                                    mTvEducation.setText(bean.getInfo().getEducation());
                                    mTvProfession.setText(bean.getInfo().getProfession());
                                    mTvIncome.setText(bean.getInfo().getIncome());
                                    mTvMarriage.setText(bean.getInfo().getMarriage());
                                    mTvXuyao.setText(bean.getInfo().getXuyao());
                                    mTvTigong.setText(bean.getInfo().getTigong());
                                    mTvWaimao.setText(bean.getInfo().getWaimao());
                                    mTvXingge.setText(bean.getInfo().getXingge());
                                    mTvXingqu.setText(bean.getInfo().getXingqu());
                                    mTvJjgn.setText(bean.getInfo().getJjgn());
                                    mTvZhufang.setText(bean.getInfo().getZhufang());
                                    mTvYhhd.setText(bean.getInfo().getYhhd());
                                    mTvQmgx.setText(bean.getInfo().getQmgx());
                                    mTvYhmd.setText(bean.getInfo().getYhmd());
                                    mTvYhqw.setText(bean.getInfo().getYhqw());
                                    mTvYhsj.setText(bean.getInfo().getYhsj());
                                    mTvUserTags.setText(bean.getInfo().getUser_tags());
                                    mTvQwdf.setText(bean.getInfo().getQwdf());
                                } else if (bean.getStatus() == 0) {
                                    OtherDetailsDataFragment.this.showToast(bean.getMessage());
                                }
                            } catch (Exception e) {
                                // A parse or binding error is logged with the raw cause instead of
                                // reaching the caller.
                                Log.e("OtherDetailsDataFragment", "Failed to read member profile response", e);
                            }
                        }
                    });
        } catch (Exception e) {

        }
    }

    /**
     * QQ and email both request type 1, phone and WeChat both type 2, so tapping either label of a
     * pair fills both labels of that pair.
     */
    @OnClick({R.id.tv_click_for_qq, R.id.tv_click_for_email, R.id.tv_click_for_phone, R.id.tv_click_for_weixin})
    public void onClick(TextView textView) {
        switch (textView.getId()) {
            case R.id.tv_click_for_qq:
                GetContactInfo(1);
                break;
            case R.id.tv_click_for_email:
                GetContactInfo(1);
                break;
            case R.id.tv_click_for_phone:
                GetContactInfo(2);
                break;
            case R.id.tv_click_for_weixin:
                GetContactInfo(2);
                break;
        }
    }

    /**
     * type is final because the response callback reads it to choose which pair of labels to fill.
     */
    private void GetContactInfo(final int type) {
        try {
            LecoOkHttpUtil httpUtil=new LecoOkHttpUtil(getActivity());
            // Same token lookup as getMemberBaseInfo.
            String token=SPUtility.getString(getActivity(),"name_loginbean","key_loginbean_token");
            LecoOkHttpUtil.post().url(UrlConst.DOMAIN+"api100/space/viewContactInfo")
                    .addParams("token",token)
                    .addParams("type",type+"")
                    .addParams("pid",mUid)
                    .build()
                    .execute(httpUtil, new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {

                        }

                        @Override
                        public void onResponse(String response) {
                            try {
                                Gson gson=new Gson();
                                // Only an empty "info" array is turned into an object here, unlike
                                // the profile reply, where every "[]" is replaced.
                                ViewContactInfoBean bean=gson.fromJson(response.replace("\"info\":[]","\"info\":{}"),ViewContactInfoBean.class);
                                // For example, type 2 with status 1 writes the returned phone and
                                // weixin values into the two labels that were tapped for.
                                if (bean.getStatus()==1){
                                    switch (type){
                                        case 1:
                                            tvClickForQq.setText(bean.getInfo().getQq());
                                            tvClickForEmail.setText(bean.getInfo().getEmail());
                                            break;
                                        case 2:
                                            tvClickForPhone.setText(bean.getInfo().getPhone());
                                            tvClickForWeixin.setText(bean.getInfo().getWeixin());
                                            break;
                                        default:
                                            break;
                                    }
                                }else{
                                    // Any status other than 1 shows the server's message.
                                    showToast(bean.getMessage());
                                }
                            }catch (Exception e){

                            }
                        }
                    });
        }catch (Exception e){

        }
    }
}
