/*
 * Pages through a MainPage's authors in a ViewPager, two authors to a page. instantiateItem
 * inflates the page for position p from authors 2p and 2p+1, adds it to the container and returns
 * the view itself as the page key. isViewFromObject compares that key by identity, and destroyItem
 * removes it. The page count is computed in the constructor and recomputed in
 * notifyDataSetChanged, and getItemPosition returning POSITION_NONE makes the pager rebuild every
 * page after such a change. Tapping either half of a page opens that author's detail.
 */
package com.belledor.jalmevex.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belledor.jalmevex.R;
import com.belledor.jalmevex.activity.MainActivity;
import com.belledor.jalmevex.activity.base.BaseActivity;
import com.belledor.jalmevex.client.entity.Authors;
import com.belledor.jalmevex.client.entity.page.MainPage;
import com.belledor.jalmevex.common.ImageLoader;

import java.util.Date;

public class AuthorsAdaptor extends PagerAdapter {
	int pageSize;
	
	int lastPosition;
	
	LayoutInflater mInflater;
	 
	BaseActivity activity;
	public ImageLoader imageLoader;
	MainPage mainPage;
	public AuthorsAdaptor(BaseActivity context, MainPage mainPage) {
		// Integer (n+1)/2 already rounds up, so 5 authors give 3 pages, the same as ceil(5/2.0) in
		// notifyDataSetChanged.
		this.pageSize = (int) Math.ceil((mainPage.getAuthors().size()+1)/2);
		activity = context;
		imageLoader = new ImageLoader(activity, context);
		this.mainPage = mainPage;
		mInflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	 
	@Override
	public int getItemPosition(Object object) {
		// Every existing page counts as changed, so after notifyDataSetChanged all pages are
		// destroyed and rebuilt from the current list.
		return POSITION_NONE;
	}
 
	@Override
	public void notifyDataSetChanged() {
		// The count is refreshed before super notifies the pager, which then reads getCount.
		this.pageSize =(int) Math.ceil(mainPage.getAuthors().size()/2.0);
		super.notifyDataSetChanged();
	}
	
	@Override
	public int getCount() {
		return this.pageSize;
	}
 
	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
 
	@Override
	public void destroyItem(View collection, int position, Object view) {
		((ViewPager) collection).removeView((View) view);
	}
 
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		Date   startDate  = new Date();
		View view = mInflater.inflate(R.layout.n_row_author, null);
		
		ImageView author_img = (ImageView)view.findViewById(R.id.author_img);
		// Page p starts at author 2p; for example, page 2 shows authors 4 and 5.
		Authors authors = mainPage.getAuthors().get(position*2);
		imageLoader.displayImage(authors.getImage(), author_img, R.drawable.author_photos_bg,
				(ProgressBar)view.findViewById(R.id.image_progress));
		
		TextView author_name = (TextView)view.findViewById(R.id.author_name);
		author_name.setText(authors.getName());
		author_name.setTypeface(activity.getFonts().getTf100());
		
		TextView author_surname = (TextView)view.findViewById(R.id.author_surname);
		author_surname.setText(authors.getSurname());
		author_surname.setTypeface(activity.getFonts().getTf900());
		
		TextView column_title = (TextView)view.findViewById(R.id.column_title);
		column_title.setText(authors.getTitle());
		column_title.setTypeface(activity.getFonts().getRobotoMedium());
		
		TextView column_spot = (TextView)view.findViewById(R.id.column_spot);
		column_spot.setText(authors.getSpot());
		column_spot.setTypeface(activity.getFonts().getRobotoLight());
		
		LinearLayout author1 = (LinearLayout)view.findViewById(R.id.author1);
		author1.setOnClickListener(new HeadlinesListener(authors.getId()));
		
		// With an odd count the last page has no second author. For 5 authors, page 2 checks 5 <
		// 5, which fails, so the second slot is made invisible and still takes up its space.
		if(position*2+1 < mainPage.getAuthors().size()) {
			final Authors secondAuthor = mainPage.getAuthors().get(position*2+1);
			ImageView author_img_2 = (ImageView)view.findViewById(R.id.author_img_2);
			imageLoader.displayImage(secondAuthor.getImage(), author_img_2, R.drawable.author_photos_bg,
					(ProgressBar)view.findViewById(R.id.image_progress));
			
			TextView author_name_2 = (TextView)view.findViewById(R.id.author_name_2);
			
			author_name_2.setText(secondAuthor.getName().trim());
			author_name_2.setTypeface(activity.getFonts().getTf100());
			
			TextView author_surname_2 = (TextView)view.findViewById(R.id.author_surname_2);
			author_surname_2.setText(secondAuthor.getSurname().trim());
			author_surname_2.setTypeface(activity.getFonts().getTf900());
			
			TextView column_title_2 = (TextView)view.findViewById(R.id.column_title_2);
			column_title_2.setText(secondAuthor.getTitle());
			column_title_2.setTypeface(activity.getFonts().getRobotoMedium());
			
			TextView column_spot_2 = (TextView)view.findViewById(R.id.column_spot_2);
			// The second author's spot is cut to its first 100 characters, while the first
			// author's spot is shown whole.
			if(secondAuthor.getSpot() != null && secondAuthor.getSpot().length() > 100)
				column_spot_2.setText(secondAuthor.getSpot().substring(0, 100));
			else
				column_spot_2.setText(secondAuthor.getSpot());
			column_spot_2.setTypeface(activity.getFonts().getRobotoLight());
			
			LinearLayout author2 = (LinearLayout)view.findViewById(R.id.author2);
			author2.setOnClickListener(new HeadlinesListener(secondAuthor.getId()));
		} else {
			RelativeLayout imageLayout = (RelativeLayout)view.findViewById(R.id.image_layout);
			imageLayout.setVisibility(View.INVISIBLE);
		}	
		
		lastPosition = position;
		container.addView(view);
		   
		Date endDate  = new Date();
		System.out.println(" -- author -->  " + (endDate.getTime()-startDate.getTime()));
		return view;
	}
	
	public class HeadlinesListener implements View.OnClickListener {
		private int id;
	      public HeadlinesListener(int id) {
	    	  this.id=id;
		}
		@Override
	      public void onClick(View v) {
	    	 activity.getNavigator().viewAuthorDetail(Integer.toString(id));
	    	 // When the host is MainActivity it stays open beneath the detail screen; any other
	    	 // host activity is finished.
	    	 if(!(activity instanceof MainActivity))
	    		 activity.finish();
	      }
	}
}
