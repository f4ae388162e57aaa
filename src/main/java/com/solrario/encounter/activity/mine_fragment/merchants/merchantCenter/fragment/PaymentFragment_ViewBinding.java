/*
 * Wires PaymentFragment's rlvOrderList. The constructor finds rlv_order_list in source as a
 * RefreshListView and fails when it is absent, and unbind resets the field to null.
 */
package com.solrario.encounter.activity.mine_fragment.merchants.merchantCenter.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solrario.encounter.R;
import com.solrario.encounter.view.Refresh.RefreshListView;

//此为自动生成，请勿修改
public class PaymentFragment_ViewBinding<T extends PaymentFragment> implements Unbinder {

    protected T target;

    public PaymentFragment_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.rlvOrderList = finder.findRequiredViewAsType(
                    source,
                    R.id.rlv_order_list,
                    "field 'rlvOrderList'",
                    RefreshListView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Unbinding works once per binding. Since target is nulled afterwards, calling unbind
        // again reaches this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rlvOrderList = null;

        this.target = null;
    }
}
