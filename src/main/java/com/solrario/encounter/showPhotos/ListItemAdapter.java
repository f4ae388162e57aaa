/*
 * Each row's GridView gets a new CommonAdapter over that item's URL list. The full tapped string,
 * id suffix included, is sent to the detail screen. Subclasses can call super.getView and then
 * replace the grid's click listener.
 */
package com.solrario.encounter.showPhotos;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;

import com.solrario.encounter.R;
import com.solrario.encounter.adapter.base.CommonAdapter;
import com.solrario.encounter.adapter.base.ViewHolder;

import java.util.ArrayList;

/**
 * 相册列表的adapter：每个ItemEntity一行，行内用网格显示它的全部图片。
 * 地址可以带"####图片id"后缀，显示时去掉；点击图片用ImageDetailActivity查看大图。
 */
public class ListItemAdapter extends BaseAdapter {

    protected Context mContext;
    private ArrayList<ItemEntity> mItems;

    public ListItemAdapter(Context context, ArrayList<ItemEntity> items) {
        mContext = context;
        mItems = items;
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public Object getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Recycled rows are reused as they are. The grid adapter and click listener are
            // replaced on every call, so a reused row never keeps an earlier item's pictures.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.photo_list_item, parent, false);
        }
        GridView gridView = (GridView) convertView.findViewById(R.id.gv_photos);
        gridView.setAdapter(new CommonAdapter<String>(mContext, mItems.get(position).getImageUrls(), R.layout.photo_grid_item) {
            @Override
            public void convert(ViewHolder helper, String item) {
                // Only the text before the first "####" is loaded, so "a.jpg####42" loads "a.jpg";
                // a string without the marker is used whole.
                helper.setImgUrl(R.id.sdv_photo, Uri.parse(item.split("####")[0]));
            }
        });
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The unsplit string is passed, so the detail screen still receives the id after
                // "####".
                mContext.startActivity(new Intent(mContext, ImageDetailActivity.class)
                        .putExtra("url", (String) parent.getItemAtPosition(position)));
            }
        });
        return convertView;
    }
}
