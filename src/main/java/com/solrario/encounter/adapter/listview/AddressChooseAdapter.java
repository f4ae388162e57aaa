/*
 * Fills a district filter list, one row per district, showing only its area name in a single text
 * view; the chosen layout must contain that view's id.
 */
package com.solrario.encounter.adapter.listview;

import android.content.Context;

import com.solrario.encounter.R;
import com.solrario.encounter.adapter.base.CommonAdapter;
import com.solrario.encounter.adapter.base.ViewHolder;
import com.solrario.encounter.bean.gson.EncounterBean;

import java.util.List;

/**
 * 描述: 筛选地区listView的adapter
 */
public class AddressChooseAdapter extends CommonAdapter<EncounterBean.InfoBean.DistirctBean> {

    public AddressChooseAdapter(Context context, List<EncounterBean.InfoBean.DistirctBean> itemList, int itemLayout) {
        super(context, itemList, itemLayout);
    }

    @Override
    public void convert(ViewHolder helper, EncounterBean.InfoBean.DistirctBean item) {
        // Only the name is shown; the record itself stays reachable through getItem at the row's
        // position.
        helper.setText(R.id.tv_address_choose_conditions, item.getArea_name());
    }
}
