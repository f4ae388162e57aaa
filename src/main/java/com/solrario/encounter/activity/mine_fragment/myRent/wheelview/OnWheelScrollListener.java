/*
 * Declares paired callbacks that mark when a wheel starts scrolling and when it finishes.
 */
package com.solrario.encounter.activity.mine_fragment.myRent.wheelview;

public interface OnWheelScrollListener {

	void onScrollingStarted(WheelView wheel);

	void onScrollingFinished(WheelView wheel);
}
