package com.belledor.jalmevex.ui;

/**
 * Called by the pull-to-refresh lists when more rows should be fetched.
 */
public interface IEndlessListener {

	/**
	 * Load more data for the endless listener
	 */
	public void loadData();
}
