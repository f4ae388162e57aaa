/*
 * Assigns and clears the fragment's lvApplyList field: the constructor looks the view up and
 * stores it, and unbind sets it to null and drops the target.
 */
package com.solrario.encounter.activity.mine_fragment.myMeet;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solrario.encounter.R;
import com.solrario.encounter.view.Refresh.RefreshListView;

/**
 * 功能描述: ButterKnife动态生成的代码
 */

public class MyApplyForFragment_ViewBinding<T extends MyApplyForFragment> implements Unbinder
{

	protected T target;

	public MyApplyForFragment_ViewBinding(
			T aTarget,
			Finder aFinder,
			Object source)
	{
		this.target = aTarget;

		// The required lookup fails if the source has no lv_apply_list view or the view is not a
		// RefreshListView.
		aTarget.lvApplyList = aFinder.findRequiredViewAsType(source,
		                                                     R.id.lv_apply_list,
		                                                     "field 'lvApplyList'",
		                                                     RefreshListView.class);
	}

	@Override
	public void unbind()
	{
		T aTarget = this.target;
		// target is set to null after the first unbind, so a second unbind throws instead of
		// clearing the field again.
		if (aTarget == null)
		{
			throw new IllegalStateException("Bindings already cleared.");
		}

		aTarget.lvApplyList = null;

		this.target = null;
	}
}
