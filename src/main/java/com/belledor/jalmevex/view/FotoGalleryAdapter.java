/*
 * Lays a list of Gallery cards out as a grid inside a list: each list row holds a fixed number of
 * column views, that number being the device_width integer resource divided by 240, with a floor
 * of one. getView builds or reuses a row through a GalleryRowHolder, maps each column to an item
 * index, and hands each filled column to loadGallery, which sets title, uppercased category,
 * elapsed time, image and a click listener that opens the gallery by its id. Rows further down
 * than any row shown before slide up into place as they appear.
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
import com.belledor.jalmevex.client.entity.Gallery;
import com.belledor.jalmevex.common.ImageLoader;
import com.belledor.jalmevex.common.Utils;

import java.util.List;

public class FotoGalleryAdapter extends ArrayAdapter<Gallery> {
	BaseActivity activity;
	private LayoutInflater inflater = null;
	List<Gallery> galleryList;
	int layoutId;
    int itemSize;
    private ImageLoader imageLoader;  	//Download images async
    /**
     * Highest row position animated so far; it starts at 0 and only grows.
     */
    int positionOld;
    
    public FotoGalleryAdapter(BaseActivity activity, List<Gallery> galleryList, int layoutId) {
		super(activity,layoutId, galleryList);    	
    	this.activity = activity;
    	this.galleryList  = galleryList;
    	this.layoutId = layoutId;
    	this.itemSize = galleryList.size();
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.imageLoader = new ImageLoader(activity,activity.getApplicationContext());
	}

    /**
     * Each list row holds columnCount items, and a last row that is not full still counts. For
     * example, 7 items with 2 columns give 4 rows.
     */
    @Override
    public int getCount() 
    {
    	// The floor of one keeps a device_width under 240, which would give 0 columns, from
    	// causing a division by zero.
    	int columnCount = Math.max(calculateColumnQuantity(), 1);
    	return (this.galleryList.size() + columnCount - 1) / columnCount;
    }

    @Override
    public Gallery getItem(int position) 
    {
    	return this.galleryList.get(position);
    }

    @Override
    public long getItemId(int position) 
    {
       // Ids come from the Gallery object's hashCode, not from its gallery id.
       return this.galleryList.get(position).hashCode();
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) 
    {
        View rowView = convertView;
        int columnCount = Math.max(calculateColumnQuantity(), 1);

        GalleryRowHolder holder = null;

        // A recycled row built for a different column count is dropped, so the holder's arrays
        // always have exactly columnCount entries.
        if (rowView != null) {
            holder = (GalleryRowHolder) rowView.getTag();
            if (holder.columnQuantity != columnCount) {
                rowView = null;
            }
        }

        if (rowView == null) {
            holder = new GalleryRowHolder();
            holder.columnQuantity = columnCount;

            // One column view is inflated per column and added to the row's container, with its
            // GalleryHolder stored alongside at the same index.
            rowView = inflater.inflate(R.layout.n_row_category_gallery_multiple_column, parent, false);
            ViewGroup container = (ViewGroup) rowView.findViewById(R.id.multiple_column_container);

            holder.galleryHolders = new GalleryHolder[columnCount];
            holder.galleryViews = new View[columnCount];

            for (int i = 0; i < columnCount; i++) {
                holder.galleryViews[i] = inflater.inflate(R.layout.n_row_category_gallery_column, container, false);
                holder.galleryHolders[i] = new GalleryHolder(holder.galleryViews[i]);
                
                container.addView(holder.galleryViews[i]);
            }

            rowView.setTag(holder);
        }
        
        for (int i = 0; i < columnCount; i++) {
            // Row r shows items r*columnCount through r*columnCount+columnCount-1. For example,
            // row 2 with 3 columns shows items 6, 7 and 8. Columns past the last item stay empty.
            int index = position * columnCount + i;
            // INVISIBLE rather than GONE keeps an empty cell's space, so the cards in a short last
            // row keep the same width as in full rows.
            holder.galleryViews[i].setVisibility(index < galleryList.size() ? View.VISIBLE : View.INVISIBLE);
            if (index < galleryList.size())
                loadGallery(galleryList.get(index), holder.galleryViews[i], holder.galleryHolders[i]);
        }
        // Because positionOld only grows, a row animates only when it is further down than any row
        // animated before; row 0 and rows reached by scrolling back appear without animation.
        if (positionOld<position){
		    // Starts one full row height below its final place and slides up to it over 500 ms.
		    TranslateAnimation animation = new TranslateAnimation(
		            Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
		            Animation.RELATIVE_TO_SELF, (float)1,Animation.RELATIVE_TO_SELF, 0.0f);
		    animation.setDuration(500);
		    rowView.startAnimation(animation);
		    positionOld=position;
        }
        return rowView;
    }
    
    protected void loadGallery(Gallery gallery, View rowView, GalleryHolder holder) 
    {
        TextView title =  holder.title;	
        title.setText(gallery.getTitle());
        title.setTypeface(activity.getFonts().getRobotoMedium());
        
        TextView textCategory = holder.textCategory;        	
        // A null category writes an empty string, which also clears text left over from a recycled
        // card.
        if (gallery.getCategory() != null)	
        	textCategory.setText(gallery.getCategory().toUpperCase());        		
        else
        	textCategory.setText("");
        textCategory.setTypeface(activity.getFonts().getRobotoLight());
        
        ImageView separatorDot1 = holder.separatorDot1;
        separatorDot1.setBackgroundResource(R.drawable.dot_separator);
        
        try 
        {
        	// Characters 6 through 18 (13 characters) are parsed as a number for getElapsedTime; a
        	// null date, a shorter string or non-digits throw and fall into the catch below.
        	Long newTime = new Long(gallery.getGalleryDate().substring(6, 19));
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
        if (gallery.getImage() != null)
        {
        	newsImage.setVisibility(ImageView.VISIBLE);
        	newsImage_layout.setVisibility(ImageView.VISIBLE);
        	imageLoader.displayImage(gallery.getImage(), newsImage, R.drawable.bg_news_image,holder.progressBar);
        }
        else
        {
        	newsImage.setVisibility(ImageView.GONE);  
        	newsImage_layout.setVisibility(ImageView.GONE);
        }
        // The listener goes on the column view, so a tap anywhere on the card opens that gallery.
        rowView.setOnClickListener(new NewsListener(gallery.getId()));
    }
    
    private int calculateColumnQuantity() 
    {
        Resources resources = activity.getResources();
        int screenWidth = resources.getInteger(R.integer.device_width);
        // Integer division: a width of 479 gives 1 column, 480 gives 2 and 720 gives 3.
        return screenWidth / 240;
    }
    
    /**
     * Stored as the row's tag; columnQuantity tells getView whether the row can be reused.
     */
    private class GalleryRowHolder 
    {

        int columnQuantity;
        GalleryHolder[] galleryHolders;
        View[] galleryViews;
    }
    
    public class NewsListener implements View.OnClickListener 
    {
    	int id;
        public NewsListener(int id) 
        {
        	this.id = id;
        }
         
         @Override
         public void onClick(View v) 
         {
             activity.getNavigator().viewGallery(id);           
         }
    }
    
    /**
     * Caches the child views of one card so rebinding avoids repeated findViewById calls.
     */
    private class GalleryHolder 
    {
        private final TextView title;
        private final TextView textTime;
        private final ImageView newsImage;
        private final View newsImageContainer;
        private final ProgressBar progressBar;
        private final TextView textCategory;        
        private final ImageView separatorDot1;

        public GalleryHolder(View view) 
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

 	/**
 	 * Exposes the adapter's own ImageLoader to callers.
 	 */
 	public ImageLoader getImageLoader()
 	{
 		return this.imageLoader;
 	}
    
}
