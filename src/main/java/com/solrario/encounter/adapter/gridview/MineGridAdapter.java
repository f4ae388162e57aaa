/*
 * Feeds a grid of selectable text items from a caller-supplied list of MineGridItem, inflating the
 * given layout for each cell. Selected items get pink text, a visible tick icon and a "click" tag
 * on their TextView, so other code can read the tag back to tell selected cells apart from the
 * rest.
 */
package com.solrario.encounter.adapter.gridview;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrario.encounter.R;

import java.util.List;

/**
 * 描述: 填写个人信息gridView的adapter
 */
public class MineGridAdapter extends BaseAdapter {

    private Context mContext = null;
    private LayoutInflater mInflater = null;
    private List<MineGridItem> mDataList = null;
    private MineGridItem mTempItem = null;
    private int mItemLayout;

    public MineGridAdapter(Context context, List<MineGridItem> itemList, int itemLayout) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        // The list is kept by reference and read on every getCount and getView call, so it must
        // not be null, and changes the caller makes to it appear once the grid is redrawn.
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
            // A new view is inflated on every call and convertView is not used, so a cell for an
            // unselected item starts from the layout's own defaults and carries no state over from
            // another position.
            convertView1 = mInflater.inflate(mItemLayout, null);
            //获取到钩选图标的控件
            ImageView ivGouxuan = (ImageView) convertView1.findViewById(R.id.iv_gouxuan);
            TextView tvText = (TextView) convertView1.findViewById(R.id.tv_item_mine_personal_info);
            //得到对应的Item项
            mTempItem = mDataList.get(position);
            tvText.setText(mTempItem.getText());
            //根据Item项设定相关属性
            if(mTempItem.isSelected()){
                //将文本颜色设置为粉色
                tvText.setTextColor(Color.parseColor("#FF478B"));
                //将钩选图标显示出来
                ivGouxuan.setVisibility(View.VISIBLE);
                //给TextView设定一个tag，标记为已选中
                tvText.setTag("click");
            }
        }
        return convertView1;
    }
}
