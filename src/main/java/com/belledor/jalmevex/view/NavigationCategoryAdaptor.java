/*
 * Supplies rows for a navigation list that shows the categories first and then the custom menu
 * entries, all rendered as categories. The constructor fetches the custom entries from the
 * activity's controller and stores the selected link name. getCount, getItem and getItemId treat
 * the two lists as one sequence. getView reuses or inflates a row, highlights the entry whose link
 * name matches the selection, shows the shared notification counter on the "bildirimler" row and
 * loads an icon by name.
 */
package com.belledor.jalmevex.view;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belledor.jalmevex.R;
import com.belledor.jalmevex.activity.MainActivity;
import com.belledor.jalmevex.activity.base.BaseActivity;
import com.belledor.jalmevex.client.entity.Category;
import com.belledor.jalmevex.custom.GCMIntentServiceBase;
import com.belledor.jalmevex.test.CustomMenuListItem;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NavigationCategoryAdaptor extends BaseAdapter {

	/**
	 * Held per adapter, so each instance inflates with its own activity.
	 */
	private LayoutInflater inflater = null;
	public class CategoryListener implements View.OnClickListener {
		String linkName;
		
		/**
		 * Keeps the link name given at construction.
		 */
		public CategoryListener(String linkName) {
			 	this.linkName = linkName;
		}
				
		@Override
		public void onClick(View v) {
			
		}
		
	}

	BaseActivity activity;
	List<Category> categoryList;
	/**
	 * Custom entries are placed after the categories. They are fetched once, in the constructor.
	 */
	private final List<CustomMenuListItem> customMenuListItems;

	int itemSize;
	int positionOld;
	/**
	 * Compared with each row's link name to decide which row is drawn as active.
	 */
	String selectedCategory;
	
	public NavigationCategoryAdaptor(BaseActivity activity, List<Category> categoryList, String selectedCategory) {

		this.activity = activity;
		this.categoryList = categoryList;

		this.customMenuListItems = activity.getController().getCustomMenuListItems(activity);
		
		itemSize = categoryList.size();

		inflater = (LayoutInflater) activity.getSystemService(activity.LAYOUT_INFLATER_SERVICE);

		this.selectedCategory = selectedCategory;
	}

	@Override
	public int getCount() {
		return categoryList.size() + customMenuListItems.size();
	}

	@Override
	public Object getItem(int position) {
		// Positions past the categories index the custom list. For example, with 5 categories and
		// 2 custom items, position 6 maps to custom index 1.
		if (position < categoryList.size())
			return categoryList.get(position);
		else
			return customMenuListItems.get(position - categoryList.size());		
	}

	@Override
	public long getItemId(int position) {
		// The id comes from the item's hashCode, so equal items share an id.
		return getItem(position).hashCode();
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		View vi = convertView;

		if (convertView == null)
			vi = inflater.inflate(R.layout.n_row_navigation, null);
		
				
		TextView text = (TextView) vi.findViewById(R.id.text);
		ImageView image = (ImageView) vi.findViewById(R.id.image);

		final Object item = getItem(position);
		final LinearLayout navigation_menu_item = (LinearLayout) vi.findViewById(R.id.navigation_menu_item);
		
		// Custom items are converted through asCategory so the rest of the method handles both
		// kinds alike.
		Category category = null;
		if (item instanceof Category)
		{
			category = (Category) item;
		}
		else if (item instanceof CustomMenuListItem) {
			CustomMenuListItem listItem = (CustomMenuListItem) item;
			category = listItem.asCategory();
		}
		
		// Aktif kategori 'linke' gitmiş gibi seçili gözükmesi için
		if (category.getLinkName().equals(selectedCategory))
		{
			navigation_menu_item.setBackgroundColor(0xfff0f0f0);
		}
		else
		{
			navigation_menu_item.setBackgroundColor(Color.WHITE);
		}
		
		try {
			text.setText(category.getName());
		} catch (Exception ex) {
		}

		final TextView notificationCount = (TextView) vi.findViewById(R.id.notif_count);
		
		if (category.getLinkName().equals("bildirimler"))
		{
			// push bildirimlerini listeye aldigimizda bu bildirimlerin yaninda gozukecek kirmizi alan
		    EventBus.getDefault().post(new MainActivity.SetNotificationCountTextViewEvent(notificationCount));		    

		    // The count is read from a static field. A zero count leaves the badge INVISIBLE, so
		    // it keeps its space, while non-notification rows use GONE.
		    if (GCMIntentServiceBase.notificationCount > 0)
			{
		    	notificationCount.setText(String.format("%d", GCMIntentServiceBase.notificationCount));
		    	notificationCount.setVisibility(View.VISIBLE);
			}
			else
			{
				notificationCount.setVisibility(View.INVISIBLE);
			}
		}
		else
		{
			notificationCount.setVisibility(View.GONE);
		}

		text.setTypeface(activity.getFonts().getRobotoMedium());

		// The icon name is the category's icon with a prefix, e.g. "home" gives
		// "navigation_list_home".
		String iconName = "navigation_list_" + category.getIcon();
		
		if (category.getLinkName().equals(selectedCategory)) {

			// This colour is used when the category has none of its own. Otherwise "#ff" adds full
			// alpha to a six-digit hex, e.g. "1a2b3c" becomes "#ff1a2b3c".
			String colorString = "#ffcb0102";

			if (category.getColor() != null)
				colorString = "#ff" + category.getColor();

			@SuppressWarnings("deprecation")
			ColorDrawable color = new ColorDrawable(Color.parseColor(colorString));

			vi.setBackgroundDrawable(color);
			text.setTextColor(Color.WHITE);
			
			// The active notification row overrides the white text with black and uses a fixed
			// icon name.
			if (category.getLinkName().equals("bildirimler"))
			{
				text.setTextColor(Color.BLACK);
				iconName = "navigation_notification_active";
			}
		} else {
			// A recycled row that was the active one gets the layout's text colour back.
			text.setTextColor(0xFF222222);
		}

		if (category.getLinkName().equals("bildirimler"))
		{
			RelativeLayout relativeLayout = (RelativeLayout) vi.findViewById(R.id.navigation_icon_layout);
		}
		
		// getIdentifier returns 0 when no drawable has that name.
		int resID = activity.getResources().getIdentifier(iconName, "drawable", activity.getPackageName());

		image.setImageResource(resID);
		
		return vi;
	}
}
