/*
 * Displays the service-type choices for a merchant as a grid, one cell per PriceGridItem, each
 * inflated fresh from the given layout. The item's text is shown, its key is stored as the tag of
 * the text view and the whole item as the tag of the root layout, so click handlers can read
 * either the key alone or the full item back from the tapped cell.
 */
package com.solrario.encounter.adapter.merchants.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrario.encounter.R;
import com.solrario.encounter.adapter.merchants.bean.PriceGridItem;

import java.util.List;

/**
 * 描述: 商家服务需要的服务类型adapter
 */
public class PriceGridAdapter extends BaseAdapter {

    private Context mContext = null;
    private LayoutInflater mInflater = null;
    private List<PriceGridItem> mDataList = null;
    private PriceGridItem mTempItem = null;
    private int mItemLayout;

    public PriceGridAdapter(Context context, List<PriceGridItem> itemList, int itemLayout) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        mDataList = itemList;
        mItemLayout = itemLayout;
    }

    @Override
    public int getCount() {
        // The list is read on every call and must not be null.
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
            convertView1 = mInflater.inflate(mItemLayout, null);
            //获取到显示文字的控件
            TextView tvText = (TextView) convertView1.findViewById(R.id.tv_user_label);
            LinearLayout rootLinearLayout = (LinearLayout) convertView1.findViewById(R.id.ll_root);
            //得到对应的Item项
            mTempItem = mDataList.get(position);
            tvText.setText(mTempItem.getText());
            // The key and the item are tagged on two different views, so code reading them back
            // must ask the matching one: tv_user_label for the key, ll_root for the item.
            tvText.setTag(mTempItem.getKey());

            rootLinearLayout.setTag(mTempItem);
        }
        return convertView1;
    }
}
