/*
 * Builds the rows of the privacy settings list: each PrivacyTypeBean supplies a name, a detail
 * text and a sign, and the row shows either its "on" or its "off" switch image depending on
 * whether that sign is marked on in the PrivacyArrBean's text. The constructor without a
 * PrivacyArrBean leaves the state bean null, in which case every row shows its off switch. Both
 * switch images carry the sign as their tag so a click handler can tell which option was touched,
 * and checkSelected performs the lookup from sign to state.
 */
package com.solrario.encounter.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrario.encounter.R;
import com.solrario.encounter.bean.gson.BasicInformationFillBean;

import java.util.List;

/**
 * 描述: 隐私保护的listView的adapter
 */
public class PrivacyProtectionListAdapter extends BaseAdapter {

    private Context mContext = null;
    private LayoutInflater mInflater = null;
    private List<BasicInformationFillBean.InfoBean.PrivacyTypeBean> mDataList = null;
    /**
     * State source for the switches; set only by the second constructor and null when the first
     * one is used.
     */
    private BasicInformationFillBean.InfoBean.PrivacyArrBean mDataList1 = null;
    private BasicInformationFillBean.InfoBean.PrivacyTypeBean mTempItem = null;
    private int mItemLayout;

    public PrivacyProtectionListAdapter(Context context, List<BasicInformationFillBean.InfoBean.PrivacyTypeBean> itemList, int itemLayout) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        mDataList = itemList;
        mItemLayout = itemLayout;
    }

    /**
     * Use this constructor when the current switch states are known; getView reads them from
     * itemList1's toString text.
     */
    public PrivacyProtectionListAdapter(Context context, List<BasicInformationFillBean.InfoBean.PrivacyTypeBean> itemList, BasicInformationFillBean.InfoBean.PrivacyArrBean itemList1, int itemLayout) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        mDataList = itemList;
        mDataList1= itemList1;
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
            // A new row is inflated per call, and the code below sets the visibility of both
            // switch images explicitly, so exactly one of them is visible in every row.
            convertView1 = mInflater.inflate(mItemLayout, null);
            //获取到显示名称、说明和开关的控件
            TextView tvName = (TextView) convertView1.findViewById(R.id.tv_privacy_protection_name);
            TextView tvDetail = (TextView) convertView1.findViewById(R.id.tv_privacy_protection_detail);
            ImageView ivSwitchOpen = (ImageView) convertView1.findViewById(R.id.iv_switch_open);
            ImageView ivSwitchClose = (ImageView) convertView1.findViewById(R.id.iv_switch_close);
            //得到对应的Item项
            mTempItem = mDataList.get(position);
            tvName.setText(mTempItem.getName());
            tvDetail.setText(mTempItem.getDetail());
            //每一个隐私保护的选项所包含的sign
            String signStr = mTempItem.getSign();
            // The open or closed state of every option comes from this bean's toString text, which
            // checkSelected parses as "sign-state" entries joined by "|"; with no bean, all are closed.
            String signArr = mDataList1 == null ? "" : mDataList1.toString();
            //isOpenStatu这个东西用来判断具体的图标显示为开还是关
            boolean isOpenStatu = checkSelected(signStr,signArr);
            //给开关设置sign作为tag，方便在点击事件中去使用
            ivSwitchOpen.setTag(signStr);
            // Both images get the same tag, so whichever one is visible and clicked reports the
            // same sign.
            ivSwitchClose.setTag(signStr);
            //根据不同状态显示出不同的图标
            if (isOpenStatu){
                ivSwitchOpen.setVisibility(View.VISIBLE);
                ivSwitchClose.setVisibility(View.GONE);
            }else{
                ivSwitchOpen.setVisibility(View.GONE);
                ivSwitchClose.setVisibility(View.VISIBLE);
            }
        }
        return convertView1;
    }

    //检测每一个隐私保护的选项是开还是关，true为开，false为关
    private boolean checkSelected(String arrSign,String arr){
        boolean isOPenStatu = false;
        // The pipe is escaped because split takes a regular expression, in which a bare | means
        // alternation. Example: with arr "a-on|b-off" and arrSign "b", the entries are "a-on" and
        // "b-off"; the second splits into "b" and "off", matches the sign, and yields false since
        // "off" is not "on".
        String[] dev = arr.split("\\|");
        for (int i = 0; i< dev.length; i++){
            String[] md = dev[i].split("-");
            if (md[0].equals(arrSign)){
                // An entry with no dash, such as "b" on its own, has no state part and counts as
                // off.
                if (md.length != 1){
                    if (md[1].equals("on")){
                        isOPenStatu = true;
                    }
                }
                // Only the first entry whose sign matches is used; any later entry with the same
                // sign is ignored, whatever state it gives.
                break;
            }
        }
        return isOPenStatu;
    }

}
