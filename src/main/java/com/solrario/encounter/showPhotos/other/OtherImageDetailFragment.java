/*
 * Shows one gallery photo full screen in a zoomable view and lets the user close the screen or
 * delete the photo on the server. The single "url" argument set by newInstance is split in
 * onCreate into the image address and the photo id. onActivityCreated loads the address and
 * deletePhoto sends the id, so the split must run before either of them. Views are bound in
 * onCreateView, which the fragment lifecycle runs before onActivityCreated, so the loading
 * callbacks can use progressBar, mImageView and mAttacher.
 */
package com.solrario.encounter.showPhotos.other;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.app.tools.utils.ToastUtil;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.solrario.encounter.R;
import com.solrario.encounter.bean.gson.JsonResult;
import com.solrario.encounter.constant.UrlConst;
import com.solrario.encounter.utility.data.SPUtility;
import com.solrario.encounter.utility.util.LecoOkHttpUtil;
import com.solrario.encounter.zoom.PhotoViewAttacher;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class OtherImageDetailFragment extends Fragment {
    /**
     * Element 0 is the image address given to the image loader; element 1 is the photo id sent
     * with the delete request.
     */
    private String[] imgParam;
    private String mImageUrl;

    private ImageView mImageView;
    private ProgressBar progressBar;

    private PhotoViewAttacher mAttacher;

    /**
     * Puts the combined address-and-id string under "url" in the arguments bundle, which the
     * framework keeps when it recreates the fragment through the empty constructor.
     */
    public static OtherImageDetailFragment newInstance(String imageUrl) {
        final OtherImageDetailFragment f = new OtherImageDetailFragment();

        final Bundle args = new Bundle();
        args.putString("url", imageUrl);
        f.setArguments(args);

        return f;
    }

    /**
     * The framework needs this public no-argument constructor to recreate the fragment; all input
     * arrives through the arguments bundle.
     */
    public OtherImageDetailFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mImageUrl = getArguments() != null ? getArguments().getString("url") : null;
        // "url" carries the image address and the photo id joined by "####"
        imgParam = mImageUrl.split("####");
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.image_other_detail_fragment, container, false);
        mImageView = (ImageView) v.findViewById(R.id.image);
        // Anonymous subclass: setOnPhotoTapListener and setZoomTransitionDuration get empty
        // bodies, and both tap-listener getters return null.
        mAttacher = new PhotoViewAttacher(mImageView){
            @Override
            public void setOnPhotoTapListener(OnPhotoTapListener listener) {

            }

            @Override
            public OnPhotoTapListener getOnPhotoTapListener() {
                return null;
            }

            @Override
            public OnViewTapListener getOnViewTapListener() {
                return null;
            }

            @Override
            public void setZoomTransitionDuration(int milliseconds) {

            }
        };
        mAttacher.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                getActivity().finish();
            }
        });
        // Shown when loading starts, and hidden when loading completes or fails.
        progressBar = (ProgressBar) v.findViewById(R.id.loading);
        // Tapping the back area finishes the hosting activity, which closes the photo screen.
        RelativeLayout rlBack = (RelativeLayout) v.findViewById(R.id.rl_back);
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        // Only sends the delete request. The screen closes later, and only if the server replies
        // with status 1.
        RelativeLayout rlDelete = (RelativeLayout) v.findViewById(R.id.rl_delete);
        rlDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deletePhoto();
            }
        });
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loads imgParam[0] asynchronously into mImageView. The listener controls the spinner and
        // reports failures as short toasts.
        ImageLoader.getInstance().displayImage(imgParam[0], mImageView, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                String message = null;
                // Maps each failure type the loader reports to a user-facing message in Chinese.
                switch (failReason.getType()) {
                    case IO_ERROR:
                        message = "下载错误";
                        break;
                    case DECODING_ERROR:
                        message = "图片无法显示";
                        break;
                    case NETWORK_DENIED:
                        message = "网络有问题，无法下载";
                        break;
                    case OUT_OF_MEMORY:
                        message = "图片太大无法显示";
                        break;
                    case UNKNOWN:
                        message = "未知的错误";
                        break;
                }
                Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();

                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                progressBar.setVisibility(View.GONE);
                // Runs after the loaded bitmap is in the view, so the attacher refreshes against
                // the real image instead of the one present when it was created.
                mAttacher.update();
            }
        });
    }

    /**
     * Posts the saved login token and imgParam[1] to gallery_del. The token comes from the
     * "name_loginbean" preferences under "key_loginbean_token".
     */
    private void deletePhoto() {
        LecoOkHttpUtil lecoOkHttpUtil = new LecoOkHttpUtil(getActivity());
        String token = SPUtility.getString(getActivity(), "name_loginbean", "key_loginbean_token");
        LecoOkHttpUtil.post()
                .url(UrlConst.DOMAIN + "api100/member/gallery_del")
                .addParams("token", token)
                .addParams("id", imgParam[1])
                .build()
                .execute(lecoOkHttpUtil, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {

                    }

                    @Override
                    public void onResponse(String response) {
                        // The reply can arrive after the fragment has left its activity.
                        // getActivity() is then null, and returning here avoids finishing or
                        // toasting on it.
                        if (getActivity() == null) {
                            return;
                        }
                        Gson gson = new Gson();
                        final JsonResult bean = gson.fromJson(response, JsonResult.class);

                        // Status 1 finishes the screen and shows the server's message. Status 0
                        // only shows the message. Any other status does nothing.
                        if (bean.getStatus() == 1) {
                            getActivity().finish();
                            // finish() only schedules the activity to close, so the same activity
                            // can still be used to show the toast.
                            ToastUtil.showToast(getActivity(), bean.getMessage());
                        } else if (bean.getStatus() == 0) {
                            ToastUtil.showToast(getActivity(), bean.getMessage());
                        }

                    }
                });
    }
}
