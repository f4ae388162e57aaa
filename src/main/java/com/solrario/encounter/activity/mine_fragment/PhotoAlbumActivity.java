/*
 * Shows the current user's photo gallery as a single grouped item in a ListView. photoAlbum posts
 * the token, uid and page mP to api100/space/gallery. On a status 1 reply it builds one string per
 * photo, joining the thumbnail URL and the photo id, and wraps them all in one ItemEntity for
 * ListItemAdapter. The request runs in onCreate and again in every onResume, and each successful
 * reply replaces the adapter rather than appending to it.
 */
package com.solrario.encounter.activity.mine_fragment;

import android.os.Bundle;
import android.util.Log;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.solrario.encounter.R;
import com.solrario.encounter.activity.base.BaseActivity;
import com.solrario.encounter.bean.gson.PhotoAlbumBean;
import com.solrario.encounter.constant.UrlConst;
import com.solrario.encounter.showPhotos.ItemEntity;
import com.solrario.encounter.showPhotos.ListItemAdapter;
import com.solrario.encounter.utility.data.SPUtility;
import com.solrario.encounter.utility.util.LecoOkHttpUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class PhotoAlbumActivity extends BaseActivity {
    @BindView(R.id.gv_photo_album)
    ListView gvPhotoAlbum;
    /**
     * Replaced with the server's list on each successful reply.
     */
    public List<PhotoAlbumBean.InfoBean> mList;
    private ArrayList<ItemEntity> itemEntities;
    /**
     * Page sent to the server; it stays 1 because nothing in this class changes it.
     */
    private int mP = 1;

    @Override
    protected int getResLayout() {
        return R.layout.activity_user_photo_album;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        photoAlbum();
    }

    @Override
    protected void onResume() {
        super.onResume();
        photoAlbum();
    }

    @OnClick(R.id.rl_return_back)
    void onClick_rl_return_back() {
        finish();
    }

    @OnClick(R.id.rl_right_controls)
    void onClick_rl_right_controls() {

    }

    /**
     * Network errors reach an empty onError and parse failures are logged; any status other than 1
     * leaves the current adapter in place.
     */
    private void photoAlbum() {
        try {
            LecoOkHttpUtil lecoOkHttpUtil = new LecoOkHttpUtil(this);
            String token = SPUtility.getString(PhotoAlbumActivity.this, "name_loginbean", "key_loginbean_token");
            String id = SPUtility.getString(PhotoAlbumActivity.this, "name_loginbean", "key_loginbean_uid");
            LecoOkHttpUtil
                    .post()
                    .url(UrlConst.DOMAIN + "api100/space/gallery")
                    .addParams("token", token)
                    .addParams("uid", id)
                    .addParams("p", mP + "")
                    .build()
                    .execute(lecoOkHttpUtil, new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {

                        }

                        @Override
                        public void onResponse(String response) {
                            try {
                                Gson gson = new Gson();
                                PhotoAlbumBean bean = gson.fromJson(response, PhotoAlbumBean.class);
                                if (bean.getStatus() == 1) {
                                    mList = bean.getInfo();
                                    itemEntities = new ArrayList<ItemEntity>();
                                    ArrayList<String> urls = new ArrayList<String>();
                                    for (int i = 0; i < mList.size(); i++) {
                                        // For example, a photo with URL U and id 7 becomes
                                        // "U?imageMogr2/thumbnail/350x####7", so the id travels in
                                        // the same string as the URL.
                                        String imgurl = mList.get(i).getImgurl() + "?imageMogr2/thumbnail/350x";
                                        String imgId = mList.get(i).getId();
                                        urls.add(imgurl + "####" + imgId);
                                    }
                                    // All photos go into a single ItemEntity, so the list holds
                                    // one item whatever the photo count.
                                    ItemEntity entity = new ItemEntity(urls);
                                    itemEntities.add(entity);
                                    ListItemAdapter listItemAdapter = new ListItemAdapter(PhotoAlbumActivity.this, itemEntities);
                                    gvPhotoAlbum.setAdapter(listItemAdapter);
                                }
                            } catch (Exception e) {
                                Log.e("PhotoAlbumActivity", "Failed to parse gallery response", e);
                            }
                        }
                    });
        } catch (Exception e) {
        }
    }
}
