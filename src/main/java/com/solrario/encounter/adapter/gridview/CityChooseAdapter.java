/*
 * Fills a city grid: each cell shows the site's name, and the site record itself rides along as
 * the tag of that same text view.
 */
package com.solrario.encounter.adapter.gridview;

import android.content.Context;

import com.solrario.encounter.R;
import com.solrario.encounter.adapter.base.CommonAdapter;
import com.solrario.encounter.adapter.base.ViewHolder;
import com.solrario.encounter.bean.gson.HostListBean;

import java.util.List;

/**
 * 描述: 选择城市（分站）gridView的adapter。分站本身作为城市名TextView的tag，点击时从tag取出。
 */
public class CityChooseAdapter extends CommonAdapter<HostListBean.InfoBean> {

    public CityChooseAdapter(Context context, List<HostListBean.InfoBean> itemList, int itemLayout) {
        super(context, itemList, itemLayout);
    }

    @Override
    public void convert(ViewHolder helper, HostListBean.InfoBean item) {
        // Tagging the text view rather than the row leaves the row's tag free for ViewHolder
        // reuse; a click handler must read the record from this text view.
        helper.setText(R.id.tv_choose_current_city, item.getSite_cname())
                .setTag(R.id.tv_choose_current_city, item);
    }
}
