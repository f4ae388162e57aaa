/*
 * Shows the signed-in user's own dynamics in a list. onCreate reads the stored token and uid and
 * posts them to the space/dynamics endpoint. A status 1 reply is parsed into InfoBean rows and
 * shown through a CommonAdapter: each row has a date, action text and like count, plus up to four
 * thumbnails. Tapping a thumbnail stores its URL in preferences and opens
 * OtherDetailsPhotoSingleActivity, and five or more images reveal a link to PhotoAlbumActivity. A
 * status 0 reply either triggers LoginHelper.reLogin or is toasted, and exceptions at any stage
 * are caught and ignored, leaving the list empty.
 */
package com.solrario.encounter.activity.mine_fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.solrario.encounter.R;
import com.solrario.encounter.activity.base.BaseActivity;
import com.solrario.encounter.adapter.base.CommonAdapter;
import com.solrario.encounter.adapter.base.ViewHolder;
import com.solrario.encounter.bean.SpaceDynamicsBean;
import com.solrario.encounter.constant.UrlConst;
import com.solrario.encounter.fargment.otherDetailsPage.OtherDetailsPhotoSingleActivity;
import com.solrario.encounter.utility.data.SPUtility;
import com.solrario.encounter.utility.ui.LoginHelper;
import com.solrario.encounter.utility.util.LecoOkHttpUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class MyDynamicActivity extends BaseActivity {
    /**
     * Rows from the last successful reply; each load replaces this list instead of appending to
     * it, and mAdapter reads it by reference.
     */
    private List<SpaceDynamicsBean.InfoBean> mList;
    /**
     * Rebuilt on every successful response, so a new load discards the previous adapter.
     */
    private CommonAdapter<SpaceDynamicsBean.InfoBean> mAdapter;

    @BindView(R.id.rl_return_back)
    RelativeLayout rlReturnBack;
    @BindView(R.id.lv_user_dynamic_list)
    ListView lvUserDynamicList;

    /**
     * Layout resource this activity returns to its base class.
     */
    @Override
    protected int getResLayout() {
        return R.layout.activity_mine_dynamic;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The only call in this class that loads data.
        httpUrlConnectionDynamic();
    }

    @OnClick(R.id.rl_return_back)
    void onClick_rl_return_back() {
        finish();
    }

    /**
     * Posts token and uid as form params to DOMAIN + api100/space/dynamics and handles the reply
     * in the callback; network errors reach an empty onError, and both request setup and response
     * handling sit inside catch-all blocks.
     */
    public void httpUrlConnectionDynamic() {
        try {
            LecoOkHttpUtil lecoOkHttpUtil = new LecoOkHttpUtil(this);
            // Both credentials are read from the name_loginbean preference file under the token
            // and uid keys.
            String token = SPUtility.getString(this, "name_loginbean", "key_loginbean_token");
            String uid = SPUtility.getString(this, "name_loginbean", "key_loginbean_uid");
            LecoOkHttpUtil
                    .post()
                    .url(UrlConst.DOMAIN + "api100/space/dynamics")
                    .addParams("token", token)
                    .addParams("uid", uid)
                    .build()
                    .execute(lecoOkHttpUtil, new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                        }

                        @Override
                        public void onResponse(String response) {
                            try {
                                Gson gson = new Gson();
                                //extra有时候返回空字符串，替换成空数组
                                response = response.replace("\"extra\":\"\"", "\"extra\":[]");
                                SpaceDynamicsBean bean = gson.fromJson(response, SpaceDynamicsBean.class);
                                // Status 1 is success and status 0 carries an error message; any
                                // other status is ignored.
                                if (bean.getStatus() == 1) {
                                    mList = bean.getInfo();
                                    // Scratch list shared by every convert call; it is cleared and
                                    // refilled with the current row's four image views before use.
                                    List<SimpleDraweeView> mSimpleDraweeViews = new ArrayList<SimpleDraweeView>();
                                    mAdapter = new CommonAdapter<SpaceDynamicsBean.InfoBean>(MyDynamicActivity.this, mList, R.layout.item_list_view_dynamic) {
                                        @Override
                                        public void convert(ViewHolder helper, SpaceDynamicsBean.InfoBean item) {
                                            // Image count for this row, later capped at four for
                                            // display.
                                            int number = item.getExtra().size();
                                            String string = item.getAction();
                                            try {
                                                // Action text with this prefix is cut down to one
                                                // token: first the part before the full-width colon,
                                                // then the part after the first ASCII colon, then
                                                // the second space-separated word. For example,
                                                // "您在X:Y Z：rest" gives "您在X:Y Z", then "Y Z", then
                                                // "Z". If any split yields too few parts, the
                                                // exception is caught and the full action text is
                                                // kept.
                                                if (string.startsWith("您在")) {
                                                    string = item.getAction().split("：")[0].split(":")[1].split(" ")[1];
                                                }
                                            } catch (Exception e) {
                                            }
                                            {
                                                // ll_see_more is hidden here and decided again below
                                                // once the image count is known.
                                                helper
                                                        .setText(R.id.tv_send_dynamic_data, item.getDateline())
                                                        .setText(R.id.tv_user_dynamic_text, string)
                                                        .setVisibility(R.id.ll_see_more, false)
                                                        .setText(R.id.tv_click_zan_num, item.getGoodnum())
                                                        .setOnClickListener(R.id.ll_click_zan, new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {

                                                    }
                                                });
                                            }

                                            // With no images, ll_dyn_pic is hidden and this
                                            // returns before the four image views are touched.
                                            if (number == 0) {
                                                helper.setVisibility(R.id.ll_dyn_pic, false);
                                                return;
                                            }
                                            try {
                                                // The album link appears only at five or more
                                                // images. For example, 5 images show four thumbnails
                                                // plus the link, while 4 images show four thumbnails
                                                // and no link.
                                                if (number < 5) {
                                                    helper.setVisibility(R.id.ll_see_more, false);
                                                } else {
                                                    helper.setVisibility(R.id.ll_see_more, true)
                                                            .setOnClickListener(R.id.ll_see_more, new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            Intent intent = new Intent(MyDynamicActivity.this, PhotoAlbumActivity.class);
                                                            startActivity(intent);
                                                        }
                                                    });
                                                }
                                                // Capped to the four fixed image slots, so the loop
                                                // below never indexes past mSimpleDraweeViews.
                                                if (number > 4) {
                                                    number = 4;
                                                }
                                                // Set visible explicitly, because the zero-image
                                                // branch hides this view and nothing else makes it
                                                // visible again.
                                                helper.setVisibility(R.id.ll_dyn_pic, true);
                                                mSimpleDraweeViews.clear();
                                                SimpleDraweeView view1 = helper.getView(R.id.iv_pic_one);
                                                // All four slots are hidden first so that slots
                                                // beyond this row's count stay hidden; for example,
                                                // 2 images leave view3 and view4 gone.
                                                view1.setVisibility(View.GONE);
                                                SimpleDraweeView view2 = helper.getView(R.id.iv_pic_two);
                                                view2.setVisibility(View.GONE);
                                                SimpleDraweeView view3 = helper.getView(R.id.iv_pic_three);
                                                view3.setVisibility(View.GONE);
                                                SimpleDraweeView view4 = helper.getView(R.id.iv_pic_four);
                                                view4.setVisibility(View.GONE);
                                                mSimpleDraweeViews.add(view1);
                                                mSimpleDraweeViews.add(view2);
                                                mSimpleDraweeViews.add(view3);
                                                mSimpleDraweeViews.add(view4);
                                                for (int i = 0; i < number; i++) {
                                                    final String imgurl = item.getExtra().get(i).getImgurl();
                                                    // Uri.parse(...) + suffix joins the Uri's string
                                                    // form with the thumbnail suffix, so setImageURI
                                                    // receives a String.
                                                    mSimpleDraweeViews.get(i).setImageURI(Uri.parse(imgurl) + "?imageMogr2/thumbnail/350x");
                                                    mSimpleDraweeViews.get(i).setVisibility(View.VISIBLE);
                                                    mSimpleDraweeViews.get(i).setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            Intent intent = new Intent(MyDynamicActivity.this, OtherDetailsPhotoSingleActivity.class);
                                                            // The chosen URL reaches the next screen through
                                                            // preferences rather than the Intent, so it is
                                                            // written before startActivity.
                                                            SPUtility.setString(MyDynamicActivity.this, "name_loginbean", "key_loginbean_dynamic_pic", imgurl);
                                                            startActivity(intent);
                                                        }
                                                    });
                                                }
                                            } catch (Exception e) {
                                            }
                                        }
                                    };
                                    // The adapter is attached only after the whole list is parsed,
                                    // and the server message is toasted even on success.
                                    lvUserDynamicList.setAdapter(mAdapter);
                                    showToast(bean.getMessage());
                                } else if (bean.getStatus() == 0) {
                                    // A message starting with this fixed prefix triggers a
                                    // re-login through LoginHelper; every other status 0 message
                                    // is only toasted.
                                    if (bean.getMessage().trim().startsWith("\u4f60\u7684token\u5df2\u8fc7\u671f")) {
                                        LoginHelper loginHelper = new LoginHelper();
                                        loginHelper.reLogin(MyDynamicActivity.this);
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
