/*
 * Creates the object that fills the fragment's bound list field, and bind hands all the work to
 * MyApplyForFragment_ViewBinding.
 */
package com.solrario.encounter.activity.mine_fragment.myMeet;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * 功能描述: ButterKnife动态生成的代码
 */

public final class MyApplyForFragment_ViewBinder implements ViewBinder<MyApplyForFragment>
{

	@Override
	public Unbinder bind(
			Finder aFinder,
			MyApplyForFragment aTarget,
			Object source)
	{
		// The returned Unbinder is what later clears that field.
		return new MyApplyForFragment_ViewBinding<>(aTarget, aFinder, source);
	}
}
