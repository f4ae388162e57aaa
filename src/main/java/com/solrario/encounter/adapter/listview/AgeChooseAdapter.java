/*
 * Fills an age filter list: each row shows the age option's name, and the option record stays in
 * the adapter's list, reachable by position.
 */
package com.solrario.encounter.adapter.listview;

import android.content.Context;

import com.solrario.encounter.R;
import com.solrario.encounter.adapter.base.CommonAdapter;
import com.solrario.encounter.adapter.base.ViewHolder;
import com.solrario.encounter.bean.gson.EncounterBean;

import java.util.List;

/**
 * 描述: 筛选年龄listView的adapter
 */
public class AgeChooseAdapter extends CommonAdapter<EncounterBean.InfoBean.AgeBean> {

    public AgeChooseAdapter(Context context, List<EncounterBean.InfoBean.AgeBean> itemList, int itemLayout) {
        super(context, itemList, itemLayout);
    }

    @Override
    public void convert(ViewHolder helper, EncounterBean.InfoBean.AgeBean item) {
        // Every row sets the same text view, so recycled rows are fully overwritten.
        helper.setText(R.id.tv_age_choose_conditions, item.getName());
    }
}
