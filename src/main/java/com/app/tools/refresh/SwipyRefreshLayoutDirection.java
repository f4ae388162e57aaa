package com.app.tools.refresh;

/**
 * Used to set the direction from which the refresh can be triggered.
 * Also used when setting up a multi directional refresh.
 */
public enum SwipyRefreshLayoutDirection {

	TOP(0), BOTTOM(1), BOTH(2);

	private int mValue;

	SwipyRefreshLayoutDirection(int value) {
		mValue = value;
	}

	/**
	 * Maps 0, 1 and 2 to TOP, BOTTOM and BOTH; any other value falls back to BOTH.
	 */
	public static SwipyRefreshLayoutDirection getFromInt(int value) {
		for (SwipyRefreshLayoutDirection direction : SwipyRefreshLayoutDirection.values()) {
			if (direction.mValue == value) {
				return direction;
			}
		}
		return BOTH;
	}

}
