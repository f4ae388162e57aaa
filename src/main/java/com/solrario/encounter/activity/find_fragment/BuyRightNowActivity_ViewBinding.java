/*
 * Wires BuyRightNowActivity to its layout. The constructor looks up each required view by id,
 * stores it in the activity's matching field, and gives the five clickable views listeners that
 * forward to the activity's onClick. Those clickable views are also kept in private fields, so
 * that unbind can later detach their listeners and clear every reference; after that the binding
 * cannot be used again.
 */
package com.solrario.encounter.activity.find_fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solrario.encounter.R;

public class BuyRightNowActivity_ViewBinding<T extends BuyRightNowActivity> implements Unbinder {
    /**
     * Cleared to null by unbind, which is how a second unbind is detected.
     */
    protected T target;

    /**
     * These five views are kept only so unbind can remove their listeners; the back view is held
     * nowhere else, since the activity has no field for it.
     */
    private View submitOrderView;
    private View minusView;
    private View plusView;
    private View addAddressView;
    private View backView;

    public BuyRightNowActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing from the layout, and the description
        // string names the field and the method in that error.
        view = finder.findRequiredView(source, R.id.btn_submit_order, "field 'btnSubmitOrder' and method 'onClick'");
        // castView checks that the view really is a Button before it is stored.
        target.btnSubmitOrder = finder.castView(view, R.id.btn_submit_order, "field 'btnSubmitOrder'", Button.class);
        submitOrderView = view;
        // DebouncingOnClickListener ignores clicks on any debounced view until the main thread has
        // handled the previous one. doClick hands the view to onClick, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views without a click handler are found and cast in one step.
        target.sdvMerchantsLogo = finder.findRequiredViewAsType(source, R.id.sdv_merchants_logo, "field 'sdvMerchantsLogo'", SimpleDraweeView.class);
        target.tvMerchantsName = finder.findRequiredViewAsType(source, R.id.tv_merchants_name, "field 'tvMerchantsName'", TextView.class);
        target.sdvGoodsPic = finder.findRequiredViewAsType(source, R.id.sdv_goods_pic, "field 'sdvGoodsPic'", SimpleDraweeView.class);
        target.tvGoodsIntroduce = finder.findRequiredViewAsType(source, R.id.tv_goods_introduce, "field 'tvGoodsIntroduce'", TextView.class);
        target.tvNowPrice = finder.findRequiredViewAsType(source, R.id.tv_now_price, "field 'tvNowPrice'", TextView.class);
        target.tvOldPrice = finder.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
        view = finder.findRequiredView(source, R.id.iv_icon_minus, "field 'ivIconMinus' and method 'onClick'");
        target.ivIconMinus = finder.castView(view, R.id.iv_icon_minus, "field 'ivIconMinus'", ImageView.class);
        minusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvNumGifts = finder.findRequiredViewAsType(source, R.id.tv_num_gifts, "field 'tvNumGifts'", TextView.class);
        view = finder.findRequiredView(source, R.id.iv_icon_plus, "field 'ivIconPlus' and method 'onClick'");
        target.ivIconPlus = finder.castView(view, R.id.iv_icon_plus, "field 'ivIconPlus'", ImageView.class);
        plusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvRemainingNum = finder.findRequiredViewAsType(source, R.id.tv_remaining_num, "field 'tvRemainingNum'", TextView.class);
        target.tvTransportationPrice = finder.findRequiredViewAsType(source, R.id.tv_transportation_price, "field 'tvTransportationPrice'", TextView.class);
        target.tvTotalPrice = finder.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
        view = finder.findRequiredView(source, R.id.tv_add_new_address, "field 'tvAddNewAddress' and method 'onClick'");
        target.tvAddNewAddress = finder.castView(view, R.id.tv_add_new_address, "field 'tvAddNewAddress'", TextView.class);
        addAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvTheConsignee = finder.findRequiredViewAsType(source, R.id.tv_the_consignee, "field 'tvTheConsignee'", TextView.class);
        target.tvNumber = finder.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        target.tvAddress = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvCode = finder.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
        target.tvAllTotalPrice = finder.findRequiredViewAsType(source, R.id.tv_all_total_price, "field 'tvAllTotalPrice'", TextView.class);
        // The back button is bound for its click only, so no cast or field assignment is needed.
        view = finder.findRequiredView(source, R.id.rl_return_back, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind fails here before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields releases the activity's views, so the activity's code must not use
        // them afterwards.
        target.btnSubmitOrder = null;
        target.sdvMerchantsLogo = null;
        target.tvMerchantsName = null;
        target.sdvGoodsPic = null;
        target.tvGoodsIntroduce = null;
        target.tvNowPrice = null;
        target.tvOldPrice = null;
        target.ivIconMinus = null;
        target.tvNumGifts = null;
        target.ivIconPlus = null;
        target.tvRemainingNum = null;
        target.tvTransportationPrice = null;
        target.tvTotalPrice = null;
        target.tvAddNewAddress = null;
        target.tvTheConsignee = null;
        target.tvNumber = null;
        target.tvAddress = null;
        target.tvCode = null;
        target.tvAllTotalPrice = null;

        // Listeners are removed before the references drop, so the views no longer call back into
        // the activity.
        submitOrderView.setOnClickListener(null);
        submitOrderView = null;
        minusView.setOnClickListener(null);
        minusView = null;
        plusView.setOnClickListener(null);
        plusView = null;
        addAddressView.setOnClickListener(null);
        addAddressView = null;
        backView.setOnClickListener(null);
        backView = null;

        // Clearing target last marks the binding as used up for the check at the top.
        this.target = null;
    }
}
