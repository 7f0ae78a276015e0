/*
 * Holds a menu entry's title, item click listener and fixed owning activity, and can turn the
 * entry into a Category.
 */
package com.belledor.jalmevex.test;

import android.widget.AdapterView;

import com.belledor.jalmevex.activity.base.BaseActivity;
import com.belledor.jalmevex.client.entity.Category;

public class CustomMenuListItem {
	private final BaseActivity activity;
	private String title;
	private AdapterView.OnItemClickListener onClickListener;

	public CustomMenuListItem(BaseActivity activity) {
		this.activity = activity;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public AdapterView.OnItemClickListener getOnClickListener() {
		return onClickListener;
	}

	public void setOnClickListener(AdapterView.OnItemClickListener onClickListener) {
		this.onClickListener = onClickListener;
	}

	public BaseActivity getActivity() {
		return activity;
	}

	public Category asCategory() {
		Category category = new Category();
		category.setName(title);
		// The class does not override hashCode, so this is the object's identity hash: repeated
		// calls on one item give the same link name, and each item usually gets a different one.
		category.setLinkName("CustomMenuListItem-" + this.hashCode());
		return category;
	}
}
