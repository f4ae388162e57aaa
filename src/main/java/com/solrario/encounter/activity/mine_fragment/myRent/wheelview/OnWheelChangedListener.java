/*
 * Declares one callback that receives a wheel along with its previous and new integer values.
 */
package com.solrario.encounter.activity.mine_fragment.myRent.wheelview;

public interface OnWheelChangedListener {

	void onChanged(WheelView wheel, int oldValue, int newValue);
}
