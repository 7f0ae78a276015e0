/*
 * Binds a list of Authors into list rows, one freshly inflated card per position, with spacing,
 * text, an optional photo and a slide-in animation. getView reads the shared authorList and the
 * constructor's type and subCategory to decide what each card shows. A click on a card opens that
 * author's detail screen and closes the hosting activity. positionOld is shared across getView
 * calls, so only rows past the furthest one animated so far slide in.
 */
package com.belledor.jalmevex.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.belledor.jalmevex.R;
import com.belledor.jalmevex.activity.base.BaseActivity;
import com.belledor.jalmevex.client.entity.Authors;
import com.belledor.jalmevex.common.ImageLoader;

import java.util.List;

public class AuthorCategoryAdaptor extends ArrayAdapter<Authors> {
    private LayoutInflater inflater = null;
	BaseActivity activity;
	private List<Authors> authorList = null;
	private int layoutId;
	int itemSize;
	private String type;
	/**
	 * Highest position animated so far; it starts at 0, so row 0 never animates.
	 */
	int positionOld;
	private String subCategory;
	
	private ImageLoader imageLoader;
	public AuthorCategoryAdaptor(BaseActivity activity, List<Authors> authorList, int layoutId, String type, String subCategory) {
		super(activity,layoutId, authorList);
		this.activity = activity;
		this.authorList = authorList;
		this.layoutId = layoutId;
		this.type = type;
		this.itemSize = authorList.size();
		inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		imageLoader = new ImageLoader(activity,activity.getApplicationContext());
		this.subCategory = subCategory;
	}
	
	@Override
	public int getCount() {		
		return this.authorList.size();
	}
	
	@Override
	public Authors getItem(int position) {		
		return authorList.get(position);
	}
	
	@Override
	public long getItemId(int position) {
		// The id is the item's hashCode, so it is only as distinct as Authors.hashCode makes it.
		return authorList.get(position).hashCode();
	}


	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new row is inflated on each call and convertView is not reused, so nothing from an
		// earlier row carries over into this one.
		View view = inflater.inflate(layoutId, parent, false);
		LinearLayout author_cart = (LinearLayout)view.findViewById(R.id.author_cart);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);

		// With margin m, the first card gets 2m above it, the last gets 4m below it, and every
		// other card gets m above. In a one-item list the first-row branch wins, so that card's
		// bottom margin is 0.
		int margin = (int)activity.getResources().getDimension(R.dimen.author_first_card_margin);
		if(position == 0) {
			params.setMargins(margin, margin*2, margin, 0);
			author_cart.setLayoutParams(params);
		}else
		if(position+1 == authorList.size()) {
			params.setMargins(margin, margin, margin, 4*margin);
			author_cart.setLayoutParams(params);
		}else {
			params.setMargins(margin, margin, margin, 0);
			author_cart.setLayoutParams(params);
		}
		
		Authors authors = authorList.get(position);
		TextView author_name = (TextView)view.findViewById(R.id.author_name);
		author_name.setText(authors.getAuthor());
		author_name.setTypeface(activity.getFonts().getRobotoBold());
		
		TextView title = (TextView)view.findViewById(R.id.title);
		title.setText(authors.getTitle());
		title.setTypeface(activity.getFonts().getRobotoBold());
		
		TextView spot = (TextView)view.findViewById(R.id.spot);
		
		// The spot line is hidden when subCategory is "all" or type is "authorAll"; a null
		// subCategory falls through to the type check.
		if(subCategory != null && subCategory.equals("all")) {
			spot.setVisibility(View.GONE);
		} else if(type.equals("authorAll")) {
			spot.setVisibility(View.GONE);
		} else {
			spot.setText(authors.getSpot());
			spot.setTypeface(activity.getFonts().getRobotoLight());			
		}
		
		ImageView author_img = (ImageView)view.findViewById(R.id.author_img);
		// Without an image URL the image view is removed from the layout instead of showing the
		// placeholder.
		if(authors.getImage() != null){
			imageLoader.displayImage(authors.getImage(), author_img, R.drawable.author_photos_bg,
					(ProgressBar)view.findViewById(R.id.image_progress));
		} else {
			author_img.setVisibility(View.GONE);
		}
		// Only a row past positionOld slides up from one own-height below over 500 ms. For
		// example, once rows 0 to 6 have appeared, showing row 3 again does not animate, while
		// showing row 7 does and moves positionOld to 7.
		if(positionOld < position){
			TranslateAnimation anim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
					Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f,
					Animation.RELATIVE_TO_SELF, 0.0f);
			anim.setDuration(500);
			view.startAnimation(anim);
			positionOld = position;
		}
		view.setOnClickListener(new NewsListener(authors.getId()));
		return view;
	}
	private class NewsListener implements View.OnClickListener {
	      int id = 0;
	      NewsListener(int authorId) {
	    	  id = authorId;
	      }
	      @Override
	      public void onClick(View v) {
	    	// The id is passed as its decimal string, and the activity is then finished so it
	    	// leaves the back stack.
	    	activity.getNavigator().viewAuthorDetail(Integer.toString(id));
            activity.finish();
	      }
   }
}
