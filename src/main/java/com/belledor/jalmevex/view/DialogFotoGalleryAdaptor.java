/*
 * Shows one pager page per gallery image. Each page is an inflated row whose image URL goes to an
 * ImageLoader together with a placeholder drawable and the row's progress bar. Tapping the image
 * toggles a caller-supplied title TextView, shared by all pages, between shown and hidden with an
 * animation. The page count is taken once from the list size at construction, and the title text
 * is filled only when page 0 is created.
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
import com.belledor.jalmevex.client.entity.GalleryImage;
import com.belledor.jalmevex.common.ImageLoader;

import java.util.List;

@SuppressLint("ValidFragment")

public class DialogFotoGalleryAdaptor extends PagerAdapter {
   
	BaseActivity activity;
	List<GalleryImage> galleryImageList;
	TextView textView;
	int pageSize;
	LayoutInflater mInflater;
	public ImageLoader imageLoader; // Download images async
    Thread thread;
    int lastPosition;
    
	public DialogFotoGalleryAdaptor(BaseActivity activity, 
			List<GalleryImage> galleryImageList,
			TextView textView)
	{
		// getCount returns this stored size, so the list must keep the same length for as long as
		// the adapter is in use.
		pageSize = galleryImageList.size();
		this.textView = textView;
		this.activity = activity;
		this.imageLoader = new ImageLoader(this.activity,this.activity);
		this.galleryImageList = galleryImageList;
		mInflater = (LayoutInflater)this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	@Override
	public int getCount() {		
		return pageSize;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// The object returned by instantiateItem is the page view itself, so an identity
		// comparison is enough to match them.
		return view == object;
	}
	
	/**
	 * The container is cast to ViewPager, so this adapter works only inside a ViewPager; the row
	 * that instantiateItem added is removed here.
	 */
	@Override
	public void destroyItem(View collection, int position, Object view) 
	{
		
	    ((ViewPager) collection).removeView((View) view);
	    
	}
	
	@Override
	public Object instantiateItem(ViewGroup container, int position) 
	{
		// Inflated with no parent; the row is attached to the container just before it is
		// returned.
		View row = mInflater.inflate(R.layout.n_row_gallery, null);
		final ImageView image = (ImageView)row.findViewById(R.id.image);
		GalleryImage galleryImage = galleryImageList.get(position); 
        imageLoader.displayImage(galleryImage.getUrl(), image, R.drawable.bg_news_image,(ProgressBar)row.findViewById(R.id.image_progress));

        image.setOnClickListener(new View.OnClickListener() {            
            @Override 
            public void onClick(View v) 
            {
            	hideTextView();
            }
        });
        
        // Only the first item's title is ever written, so creating any other page leaves the
        // shared title text as it was.
        if (position==0)
        	textView.setText(galleryImage.getTitle());
        // Holds the last page created, which can be a neighbour the pager builds ahead of the
        // visible page.
        lastPosition=position;
		container.addView(row);	     
		return row; 		
	}
	
	// Toggles the title with a hide/show animation
	private void hideTextView()
	{
		Animation animation = null;
    	// INVISIBLE and GONE both count as hidden, so a tap always shows a hidden title and hides
    	// a visible one.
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
