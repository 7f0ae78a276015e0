/*
 * Shows one pager page per GazeteManset entry, loading each entry's normal-size image into an
 * inflated row through an ImageLoader with a placeholder drawable and the row's progress bar.
 * Tapping the image toggles a caller-supplied title TextView, shared by all pages, between shown
 * and hidden with an animation; the title's text is never set here, only its visibility. The page
 * count is fixed from the list size at construction.
 */
package com.belledor.jalmevex.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.belledor.jalmevex.R;
import com.belledor.jalmevex.activity.base.BaseActivity;
import com.belledor.jalmevex.client.entity.GazeteManset;
import com.belledor.jalmevex.common.ImageLoader;

import java.util.List;

@SuppressLint("ValidFragment")
public class DialogGazeteMansetAdaptor extends PagerAdapter 
{
   
	BaseActivity activity;
	List<GazeteManset> gazeteMansetList;
	TextView textView;
	int pageSize;
	LayoutInflater mInflater;
	public ImageLoader imageLoader; // Download images async
    Thread thread;
    int lastPosition;
    
	public DialogGazeteMansetAdaptor(BaseActivity activity, 
			List<GazeteManset> gazeteMansetList,
			TextView textView)
	{
		// getCount returns this stored size, so the list must keep the same length while the
		// adapter is in use.
		pageSize = gazeteMansetList.size();
		this.textView = textView;
		this.activity = activity;
		this.imageLoader = new ImageLoader(this.activity,this.activity);
		this.gazeteMansetList = gazeteMansetList;
		mInflater = (LayoutInflater)this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	@Override
	public int getCount() {		
		return pageSize;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// The page view returned by instantiateItem doubles as its key object, so identity
		// comparison matches them.
		return view == object;
	}
	
	/**
	 * Casting to ViewPager ties this adapter to a ViewPager container; the row added in
	 * instantiateItem is removed here.
	 */
	@Override
	public void destroyItem(View collection, int position, Object view) 
	{
		
	    ((ViewPager) collection).removeView((View) view);
	    
	}
	
	@Override
	public Object instantiateItem(ViewGroup container, int position) 
	{
		// Inflated with no parent; the row is added to the container below before being returned.
		View row = mInflater.inflate(R.layout.n_row_gallery, null);
		final ImageView image = (ImageView)row.findViewById(R.id.image);
		GazeteManset gazeteManset = gazeteMansetList.get(position); 
        imageLoader.displayImage(gazeteManset.getImageNormal(), image, R.drawable.bg_news_image,(ProgressBar)row.findViewById(R.id.image_progress));

        image.setOnClickListener(new View.OnClickListener() {            
            @Override 
            public void onClick(View v) 
            {
            	hideTextView();
            }
        });
        
        // Records the last page built, which can be an off-screen neighbour rather than the
        // visible page.
        lastPosition=position;
        container.addView(row);	     
        // Setting a listener makes the whole row clickable, and HeadlinesListener's onClick is
        // empty, so taps on the row outside the image are consumed with no effect.
        row.setOnClickListener(new HeadlinesListener());
		return row; 		
	}
	
	// Toggles the title with a hide/show animation
	private void hideTextView()
	{
		Animation animation = null;
    	// INVISIBLE and GONE are both treated as hidden, so each tap flips the title between shown
    	// and hidden.
    	switch (textView.getVisibility()) 
    	{
    		case View.VISIBLE:
            	animation = AnimationUtils.loadAnimation(activity, R.anim.gallery_title_hide);
            	textView.setAnimation(animation);
            	textView.animate();
                textView.setVisibility(View.GONE);       			
    			break;
    		case View.INVISIBLE:
    		case View.GONE:
            	animation = AnimationUtils.loadAnimation(activity, R.anim.gallery_title_show);
            	textView.setAnimation(animation);
            	textView.animate();
                textView.setVisibility(View.VISIBLE);    			
    			break;	
    		default:
    			break;
    	}		
	}
	
    public class HeadlinesListener implements View.OnClickListener 
    {
        public HeadlinesListener() 
        {
        }
         
         @Override
         public void onClick(View v) 
         {
         }

    }
}
