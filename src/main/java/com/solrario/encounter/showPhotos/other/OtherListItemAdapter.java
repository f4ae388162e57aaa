/*
 * Reuses the parent's row and grid, but replaces the tap handling. The tapped picture's address
 * goes into shared preferences, and OtherDetailsPhotoSingleActivity is opened with no extras.
 */
package com.solrario.encounter.showPhotos.other;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.solrario.encounter.R;
import com.solrario.encounter.fargment.otherDetailsPage.OtherDetailsPhotoSingleActivity;
import com.solrario.encounter.showPhotos.ItemEntity;
import com.solrario.encounter.showPhotos.ListItemAdapter;
import com.solrario.encounter.utility.data.SPUtility;

import java.util.ArrayList;

/**
 * 他人相册列表的adapter：同ListItemAdapter，点击图片时大图显示。
 */
public class OtherListItemAdapter extends ListItemAdapter {

    public OtherListItemAdapter(Context context, ArrayList<ItemEntity> items) {
        super(context, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // super.getView has already attached the parent's listener. Setting a new one below
        // replaces it, so only this handler runs.
        View view = super.getView(position, convertView, parent);
        GridView gridView = (GridView) view.findViewById(R.id.gv_photos);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // OtherDetailsPhotoSingleActivity reads the picture from this key and adds the
                // thumbnail query itself, so the image-id suffix and the query of the grid's URL
                // are dropped.
                String url = (String) parent.getItemAtPosition(position);
                // Splitting on "####" first and then on "?" turns "p.jpg?w=1####7" into "p.jpg".
                // setString uses apply, which updates the in-memory value at once, so the started
                // activity can read it.
                SPUtility.setString(mContext, "name_loginbean", "key_loginbean_dynamic_pic", url.split("####")[0].split("\\?")[0]);
                mContext.startActivity(new Intent(mContext, OtherDetailsPhotoSingleActivity.class));
            }
        });
        return view;
    }
}
