/*
 * Shows one label per RecTagBean from the caller's list, inflating the given layout for each grid
 * cell and writing the tag's name into its text view. The bean itself is attached as the tag of
 * the cell's root layout, so a click handler on that layout can recover which label was tapped.
 */
package com.solrario.encounter.adapter.gridview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrario.encounter.R;
import com.solrario.encounter.bean.gson.BasicInformationFillBean;

import java.util.List;

/**
 * 描述: 圈子GridView的adapter
 */
public class UserLabelGridAdapter extends BaseAdapter {

    private Context mContext = null;
    private LayoutInflater mInflater = null;
    private List<BasicInformationFillBean.InfoBean.RecTagBean> mDataList = null;
    private BasicInformationFillBean.InfoBean.RecTagBean mTempItem = null;
    private int mItemLayout;

    public UserLabelGridAdapter(Context context, List<BasicInformationFillBean.InfoBean.RecTagBean> itemList, int itemLayout) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        // Held by reference: the adapter reads this list on every getCount and getView call, so it
        // must not be null.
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
            // Every call inflates a fresh cell without a parent, so no text or tag carries over
            // from another position.
            convertView1 = mInflater.inflate(mItemLayout, null);
            //获取到显示标签文字的控件
            TextView tvText = (TextView) convertView1.findViewById(R.id.tv_user_label);
            LinearLayout rootLinearLayout = (LinearLayout) convertView1.findViewById(R.id.ll_root);
            //得到对应的Item项
            mTempItem = mDataList.get(position);
            tvText.setText(mTempItem.getName());
            // Tagging the root with the whole bean, not just its name, gives a listener access to
            // every field of the chosen label.
            rootLinearLayout.setTag(mTempItem);
        }
        return convertView1;
    }
}
