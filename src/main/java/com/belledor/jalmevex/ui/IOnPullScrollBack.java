/*
 * Callbacks through which the pull list views report pull scrolling and refresh state changes.
 */
package com.belledor.jalmevex.ui;

public interface IOnPullScrollBack {
	public void isReadyPullStart(boolean isReadyPullStart);

	public void onPullScroll(int scrollValue);

	public void onPullToRefresh();

	public void onReleaseToRefresh();

	public void onRefresh();

	public void onReset();
}
