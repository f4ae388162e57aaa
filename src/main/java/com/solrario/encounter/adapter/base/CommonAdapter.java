/*
 * Base for list and grid adapters whose rows all use one layout. getView asks ViewHolder for the
 * recycled row's holder or a freshly inflated one, then hands that holder and the item at the
 * position to the subclass's convert, which fills the row.
 */
package com.solrario.encounter.adapter.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * 通用的ListView/GridView适配器：每一行用同一个布局，由convert把数据填入ViewHolder。
 * 列表由调用者持有，内容变化后调用notifyDataSetChanged即可刷新。
 */
public abstract class CommonAdapter<T> extends BaseAdapter {

    protected Context mContext;
    protected List<T> mDatas;
    protected final int mItemLayoutId;

    public CommonAdapter(Context context, List<T> datas, int itemLayoutId) {
        mContext = context;
        mDatas = datas;
        mItemLayoutId = itemLayoutId;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the view asks for no rows and getItem is never reached.
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so ids shift when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is the row the list hands back for reuse; passing it lets ViewHolder skip
        // inflation and reuse its cached child views.
        ViewHolder holder = ViewHolder.get(mContext, convertView, parent, mItemLayoutId);
        convert(holder, getItem(position));
        return holder.getConvertView();
    }

    /**
     * Called for every row shown, including recycled ones, so it must set every child view it uses
     * and not rely on old values.
     */
    public abstract void convert(ViewHolder helper, T item);
}
