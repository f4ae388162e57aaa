/*
 * Fills a filter-choice list where each row shows one MineListItem's text.
 */
package com.solrario.encounter.adapter.listview;

import android.content.Context;

import com.solrario.encounter.R;
import com.solrario.encounter.adapter.base.CommonAdapter;
import com.solrario.encounter.adapter.base.ViewHolder;

import java.util.List;

/**
 * 描述: 筛选条件（手机认证、身高、收入、婚姻）listView的adapter
 */
public class MineListAdapter extends CommonAdapter<MineListItem> {

    public MineListAdapter(Context context, List<MineListItem> itemList, int itemLayout) {
        super(context, itemList, itemLayout);
    }

    @Override
    public void convert(ViewHolder helper, MineListItem item) {
        // A null text leaves the recycled row's text view empty.
        helper.setText(R.id.tv_item_mine_personal_pop_info, item.getText());
    }
}
