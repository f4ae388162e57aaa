/*
 * Loads another user's gallery, with the uid taken from shared preferences, and shows it in a
 * ListView. Creating the view reads the uid and posts it with the stored login token to
 * space/gallery. On status 1 each image url gets a thumbnail suffix, and all urls go into a single
 * ItemEntity shown through a new OtherListItemAdapter. On status 0, a network error or a parse
 * failure, a message is shown instead.
 */
package com.solrario.encounter.fargment.otherDetailsPage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.solrario.encounter.R;
import com.solrario.encounter.adapter.base.CommonAdapter;
import com.solrario.encounter.bean.SpaceGalleryBean;
import com.solrario.encounter.constant.UrlConst;
import com.solrario.encounter.fargment.base.BaseFragment;
import com.solrario.encounter.showPhotos.ItemEntity;
import com.solrario.encounter.showPhotos.other.OtherListItemAdapter;
import com.solrario.encounter.utility.data.SPUtility;
import com.solrario.encounter.utility.util.LecoOkHttpUtil;
import com.solrario.encounter.utility.util.NoScrollGridView;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class OtherDetailsPhotoFragment extends BaseFragment {
    @BindView(R.id.gv_other_photo)
    NoScrollGridView gvOtherPhoto;
    @BindView(R.id.lv_other_photo)
    ListView lvOtherPhoto;
    public List<SpaceGalleryBean.InfoBean> mList;
    public CommonAdapter<SpaceGalleryBean.InfoBean> mAdapter;
    private String mUid;
    /**
     * Rebuilt on every successful reply, and it then holds exactly one ItemEntity.
     */
    private ArrayList<ItemEntity> itemEntities;

    @Override
    protected int getResLayout() {
        return R.layout.fragemt_other_details_photo;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        initView();
        return view;
    }


    private void initView() {
        // mUid is set first because the request posts it.
        mUid = SPUtility.getString(getActivity(), "name_other_infomation", "key_other_infomation_uid");
        getMemberBaseInfo();
    }

    /**
     * Posts token and uid to space/gallery. Network errors are shown as a message.
     */
    private void getMemberBaseInfo() {
        // Exceptions thrown while the request is built or queued are swallowed by the outer catch
        // without a message.
        try {
            LecoOkHttpUtil lecoOkHttpUtil = new LecoOkHttpUtil(getActivity());
            String token = SPUtility.getString(getActivity(), "name_loginbean", "key_loginbean_token");
            String url = UrlConst.DOMAIN + "api100/space/gallery";
            LecoOkHttpUtil.post()
                    .url(url)
                    .addParams("token", token)
                    .addParams("uid", mUid)
                    .build()
                    .execute(lecoOkHttpUtil, new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            showToast(e.getMessage());
                        }

                        @Override
                        public void onResponse(String response) {
                            try {
                                Gson gson = new Gson();
                                SpaceGalleryBean bean = gson.fromJson(response, SpaceGalleryBean.class);
                                if (bean.getStatus() == 1) {
                                    // Each successful reply replaces the previous list.
                                    mList = bean.getInfo();
                                    itemEntities = new ArrayList<>();
                                    ArrayList<String> urls = new ArrayList<>();
                                        for (int i = 0; i < mList.size(); i++) {
                                            // For example, an imgurl of a.jpg becomes
                                            // a.jpg?imageMogr2/thumbnail/350x.
                                            String imgurl = mList.get(i).getImgurl() + "?imageMogr2/thumbnail/350x";
                                            urls.add(imgurl);
                                        }
                                        // All urls share one ItemEntity, so after a successful
                                        // reply the ListView has exactly one item, even when the
                                        // gallery is empty.
                                        ItemEntity entity = new ItemEntity(urls);
                                        itemEntities.add(entity);
                                    lvOtherPhoto.setAdapter(new OtherListItemAdapter(getActivity(), itemEntities));
                                } else if (bean.getStatus() == 0) {
                                    showToast(bean.getMessage());
                                }
                            } catch (Exception e) {
                                showToast(e.getMessage());
                            }
                        }
                    });
        } catch (Exception e1) {
        }
    }
}
