/*
 * Single-method callback that a pull-up loading view calls.
 */
package com.solrario.encounter.view.Refresh;

public interface OnRefreshListener {
    /**
     * 上拉加载的时候，如果不需要处理翻页时，调用接口。
     */
    public void onLoadingMore();

}
