/*
 * Fills a gift picker grid from a list of GiftsGridItem: each cell shows the gift's picture, its
 * name, its price and, for the selected item, a check icon. A cell is inflated fresh from the
 * given layout for every position, and the item list is read directly on each call, so selection
 * changes the caller makes in the list appear once the grid is redrawn.
 */
package com.solrario.encounter.adapter.gridview.giftsGridview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solrario.encounter.R;

import java.util.List;

/**
 * 描述: 礼物GridView的Adapter
 */
public class GiftsGridAdapter extends BaseAdapter {

    private Context mContext = null;
    private LayoutInflater mInflater = null;
    private List<GiftsGridItem> mDataList = null;
    private GiftsGridItem mTempItem = null;
    private int mItemLayout;

    public GiftsGridAdapter(Context context, List<GiftsGridItem> itemList, int itemLayout) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        mDataList = itemList;
        mItemLayout = itemLayout;
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View convertView1 = null;
        if (mInflater != null) {
            // Because the view is newly inflated each time, the check icon below only needs to be
            // shown for a selected item; an unselected one keeps the visibility its layout
            // declares, with nothing left over from another position.
            convertView1 = mInflater.inflate(mItemLayout, null);
            //获取到显示图片的控件
            SimpleDraweeView ivPic = (SimpleDraweeView) convertView1.findViewById(R.id.sdv_gifts_pic);
            //获取到名称的控件
            TextView tvName = (TextView) convertView1.findViewById(R.id.tv_gift_name);
            //获取到价格的控件
            TextView tvPrice = (TextView) convertView1.findViewById(R.id.tv_gift_price);
            //获取到选中的图标的控件
            ImageView ivCheck = (ImageView) convertView1.findViewById(R.id.iv_gifts_choose);
            //得到对应的Item项
            mTempItem = mDataList.get(position);
            // getGiftPic is used as a drawable resource id, so the picture must be bundled with
            // the app rather than fetched as an image address.
            ivPic.setImageResource(mTempItem.getGiftPic());
            tvName.setText(mTempItem.getGiftName());
            tvPrice.setText(mTempItem.getGiftPrice());
            //如果该"钩选框"为选择状态
            if (mTempItem.isSelected())
            {
                //显示出选中的图标
                ivCheck.setVisibility(View.VISIBLE);
            }

        }
        return convertView1;
    }
}
