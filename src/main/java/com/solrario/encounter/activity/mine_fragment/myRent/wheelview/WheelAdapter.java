/*
 * Supplies a wheel with an item count, a string item for each index and a maximum length.
 */
package com.solrario.encounter.activity.mine_fragment.myRent.wheelview;

public interface WheelAdapter {

	int getItemsCount();

	String getItem(int index);

	int getMaximumLength();
}
