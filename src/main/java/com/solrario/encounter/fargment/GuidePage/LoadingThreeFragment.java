/*
 * Supplies the third guide page and makes the image with id iv_last_pic open WelcomeActivity when
 * tapped. onCreateView must store the inflated root in mView before calling initView, because
 * initView looks the image up inside it.
 */
package com.solrario.encounter.fargment.GuidePage;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solrario.encounter.R;
import com.solrario.encounter.app.WelcomeActivity;

public class LoadingThreeFragment extends Fragment {

    /**
     * Root of this page, set in onCreateView and read by initView.
     */
    private View mView;
    private ImageView ivLastPic;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.activity_pager_start_three,null);
        initView();
        return mView;
    }

    private void initView() {
        // The cast assumes the layout's iv_last_pic is an ImageView; findViewById returns null if
        // the layout lacks that id.
        ivLastPic = (ImageView) mView.findViewById(R.id.iv_last_pic);
        ivLastPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getActivity() is used as the Context, so the tap only works while the fragment
                // is attached to an activity.
                Intent intent = new Intent(getActivity(), WelcomeActivity.class);
                startActivity(intent);
            }
        });
    }
}
