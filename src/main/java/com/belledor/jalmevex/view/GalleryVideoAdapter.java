/*
 * Lays a list of Video cards out as a grid inside a list: each list row holds as many column views
 * as the device_width integer resource divided by 240, at least one. getView builds or reuses a
 * row through a VideoRowHolder, maps each column to a video index, and hands each filled column to
 * loadVideo, which sets title, uppercased category, elapsed time and image. A tap on a card opens
 * that video through the navigator's news detail view and then clears the activity history. Rows
 * further down than any row shown before slide up into place.
 */
package com.belledor.jalmevex.view;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.belledor.jalmevex.R;
import com.belledor.jalmevex.activity.base.BaseActivity;
import com.belledor.jalmevex.client.entity.Video;
import com.belledor.jalmevex.common.ImageLoader;
import com.belledor.jalmevex.common.Utils;

import java.util.List;

public class GalleryVideoAdapter extends ArrayAdapter<Video> 
{
	private LayoutInflater inflater = null;
	BaseActivity activity;
	List<Video> videoList;
	private ImageLoader imageLoader;  	//Download images async
	int layoutId;
    int itemSize;
    /**
     * Highest row position animated so far; it starts at 0 and only grows.
     */
    int positionOld;
    
	public GalleryVideoAdapter(BaseActivity activity,List<Video> videoList, int layoutId) 
	{
		super(activity, layoutId, videoList);
		this.activity = activity;
		this.videoList = videoList;
		this.layoutId = layoutId;
		this.itemSize = videoList.size();
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.imageLoader = new ImageLoader(activity, activity.getApplicationContext());		
	}

    /**
     * Each list row holds columnCount videos, and a last row that is not full still counts. For
     * example, 7 videos with 2 columns give 4 rows.
     */
    @Override
    public int getCount() 
    {
    	// The floor of one keeps a device_width under 240 from giving 0 columns and a division by
    	// zero.
    	int columnCount = Math.max(calculateColumnQuantity(), 1);    	
		return (this.videoList.size() + columnCount - 1) / columnCount; 
    }

    @Override
    public Video getItem(int position) 
    {
    	return this.videoList.get(position);
    }

    @Override
    public long getItemId(int position) 
    {
       // Ids come from the Video object's hashCode.
       return this.videoList.get(position).hashCode();
    }
    
    /**
     * Exposes the adapter's own ImageLoader to callers.
     */
    public ImageLoader getImageLoader() 
    {
    	return this.imageLoader;
    }       
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) 
    {
        View rowView = convertView;
        int columnCount = Math.max(calculateColumnQuantity(), 1);

        VideoRowHolder holder = null;

        // A recycled row built for another column count is dropped so the holder arrays match
        // columnCount.
        if (rowView != null) {
            holder = (VideoRowHolder) rowView.getTag();
            if (holder.columnQuantity != columnCount) {
                rowView = null;
            }
        }

        if (rowView == null) 
        {
            holder = new VideoRowHolder();
            holder.columnQuantity = columnCount;
            
            // One column view per column is inflated and added to the container, each paired with
            // a VideoHolder at the same index.
            rowView = inflater.inflate(R.layout.n_row_category_video_multiple_column, parent, false);
            ViewGroup container = (ViewGroup) rowView.findViewById(R.id.multiple_column_container);

            holder.videoHolders = new VideoHolder[columnCount];
            holder.videoViews = new View[columnCount];

            for (int i = 0; i < columnCount; i++) 
            {
                holder.videoViews[i] = inflater.inflate(R.layout.n_row_category_video_column, container, false);
                holder.videoHolders[i] = new VideoHolder(holder.videoViews[i]);
                
                container.addView(holder.videoViews[i]);
            }

            rowView.setTag(holder);
        }

        for (int i = 0; i < columnCount; i++) 
        {
            // Row r shows videos r*columnCount through r*columnCount+columnCount-1. For example,
            // row 1 with 2 columns shows videos 2 and 3. Columns past the last video stay empty.
            int index = position * columnCount + i;
            // INVISIBLE keeps an empty cell's width, so cards in a short last row stay the same
            // size as in full rows.
            holder.videoViews[i].setVisibility(index < videoList.size() ? View.VISIBLE : View.INVISIBLE);
            if (index < videoList.size())
                loadVideo(videoList.get(index), holder.videoViews[i], holder.videoHolders[i]);
        }
        // positionOld only grows, so only rows further down than any animated before slide in; row
        // 0 and rows reached by scrolling back do not.
        if (positionOld<position){
		    // Starts one full row height below its place and slides up to it over 500 ms.
		    TranslateAnimation animation = new TranslateAnimation(
		            Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
		            Animation.RELATIVE_TO_SELF, (float)1,Animation.RELATIVE_TO_SELF, 0.0f);
		    animation.setDuration(500);
		    rowView.startAnimation(animation);
		    positionOld=position;
        }
        
        return rowView;
    }
    
    protected void loadVideo(Video video, View rowView, VideoHolder holder) 
    {
        TextView title = holder.title;	
        title.setText(video.getTitle());
        title.setTypeface(activity.getFonts().getRobotoMedium());
                
        TextView textCategory = holder.textCategory;        	
        // A null category writes an empty string, clearing text left over from a recycled card.
        if (video.getCategory() != null)	
        	textCategory.setText(video.getCategory().toUpperCase());        		
        else
        	textCategory.setText("");
        textCategory.setTypeface(activity.getFonts().getRobotoLight());
        
        ImageView separatorDot1 = holder.separatorDot1;
        separatorDot1.setBackgroundResource(R.drawable.dot_separator);
        
        try 
        {
        	// Characters 6 through 18 are parsed as a number for getElapsedTime; a null, short or
        	// non-numeric date throws and lands in the catch below.
        	Long newTime = new Long(video.getVideoDate().substring(6, 19));
        	TextView textTime = holder.textTime;
        	textTime.setText(Utils.getElapsedTime(newTime, activity));
        	textTime.setTypeface(activity.getFonts().getRobotoLight());
        } 
        catch (Exception e) 
        {
        	// missing or malformed date: leave the time empty
        	holder.textTime.setText("");
        }
                
        ImageView newsImage = holder.newsImage;
        // Opaque near-black background behind the image area.
        newsImage.setBackgroundColor(0xff101010);
        View newsImage_layout = holder.newsImageContainer;
        
        // With no image, both the image and its container are hidden so the card collapses around
        // the text.
        if (video.getImage() != null)
        {
        	newsImage.setVisibility(ImageView.VISIBLE);
        	newsImage_layout.setVisibility(ImageView.VISIBLE);
        	imageLoader.displayImage(video.getImage(), newsImage, R.drawable.bg_news_image,holder.progressBar);
        }
        else
        {
        	newsImage.setVisibility(ImageView.GONE);  
        	newsImage_layout.setVisibility(ImageView.GONE);
        }
        // The listener goes on the whole column view, so any tap on the card opens the video.
        rowView.setOnClickListener(new VideoClickListener(video));
    }
    
    private int calculateColumnQuantity() 
    {
        Resources resources = activity.getResources();
        int screenWidth = resources.getInteger(R.integer.device_width);
        // Integer division: 479 gives 1 column, 480 gives 2 and 720 gives 3.
        return screenWidth / 240;
    }
    
    /**
     * Stored as the row's tag; columnQuantity decides whether getView can reuse the row.
     */
    private class VideoRowHolder 
    {
        int columnQuantity;
        VideoHolder[] videoHolders;
        View[] videoViews;
    }
    
    /**
     * Caches one card's child views so rebinding skips repeated findViewById calls.
     */
    private class VideoHolder 
    {
        private final TextView title;
        private final TextView textTime;
        private final ImageView newsImage;
        private final View newsImageContainer;
        private final ProgressBar progressBar;
        private final TextView textCategory;        
        private final ImageView separatorDot1;

        public VideoHolder(View view) 
        {
            title = (TextView) view.findViewById(R.id.title);
            textTime = (TextView) view.findViewById(R.id.textTime);
            newsImage = (ImageView) view.findViewById(R.id.newsImage);
            newsImageContainer = view.findViewById(R.id.newsImage_layout);
            progressBar = (ProgressBar) view.findViewById(R.id.image_progress);
            textCategory = (TextView) view.findViewById(R.id.textCategory);        
            separatorDot1 = (ImageView) view.findViewById(R.id.separatorDot1);
        }
    }
    
    private class VideoClickListener implements View.OnClickListener
    {
    	Video video;
    	
    	public VideoClickListener(Video video) 
    	{
			this.video = video;
		}
    	
        @Override
        public void onClick(View v)
        {
        	// Navigation is requested first, and the activity history is cleared afterwards.
        	GalleryVideoAdapter.this.activity.getNavigator().viewNewsDetail(video.getId(), video.getLinkName(), -1, video.getCategory(), "000000",NewsAdapter.VIDEOGALLERY);
        	GalleryVideoAdapter.this.activity.clearHistory();
        }
    }
}
