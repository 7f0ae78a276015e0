/*
 * Adds a row for each video of a main page to a linear layout once the task finishes. The
 * background step only returns the data field, which is never assigned after construction and so
 * stays null. onPostExecute, which runs on the UI thread, does all the building: it inflates a
 * row, starts the image load, shows the video or the gallery icon, sets the title and spot text,
 * and inserts the row at the top. Clicking a row goes through the activity's navigator.
 */
package com.belledor.jalmevex.view;

import android.content.Context;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.belledor.jalmevex.R;
import com.belledor.jalmevex.activity.base.BaseActivity;
import com.belledor.jalmevex.client.entity.Video;
import com.belledor.jalmevex.client.entity.page.MainPage;
import com.belledor.jalmevex.common.ImageLoader;

public class VideoLayoutStream extends AsyncTask<String, String, String> {

	LinearLayout layoutList;
	String data =null;
	BaseActivity activity;
	MainPage mainPage;
	private ImageLoader imageLoader;

	public VideoLayoutStream( LinearLayout layoutList,BaseActivity activity,MainPage mainPage) {
		this.layoutList = layoutList;
		this.activity = activity;
		this.mainPage = mainPage;
		imageLoader = new ImageLoader(activity, activity.getApplicationContext());
		
	}

	@Override
	protected void onPreExecute() {

	}

	@Override
	protected String doInBackground(String... urls) {
		
		return data;
	}

	@Override
	protected void onPostExecute(String result) {
		LayoutInflater inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		// Each row is added at index 0, so the rows end up in reverse list order, with the last
		// video on top.
		for(int i = 0; mainPage.getVideoList().size() > i; i++)
		{
			View view = inflater.inflate(R.layout.n_row_video, null,false);
			Video video = mainPage.getVideoList().get(i);
	
			ImageView videoImage = (ImageView) view
					.findViewById(R.id.videoImage);
			
			imageLoader.displayImage(video.getImage(), videoImage,
					R.drawable.bg_news_image, (ProgressBar)view.findViewById(R.id.image_progress));
			

			
			ImageView ico_gallery = (ImageView) view.findViewById(R.id.ico_gallery);
			ImageView ico_video = (ImageView) view.findViewById(R.id.ico_video);
			// Only one icon is hidden per row, so the other keeps the visibility set in the
			// inflated layout.
			if(video.isVideo())
			{
				ico_gallery.setVisibility(View.GONE);
			}else{
				ico_video.setVisibility(View.GONE);
				
			}
			TextView title = (TextView) view.findViewById(R.id.title);
			title.setText(video.getTitle());
			title.setTypeface(activity.getFonts().getRobotoMedium());
			
			TextView spot = (TextView) view.findViewById(R.id.spot);
			spot.setText(video.getSpot());
			spot.setTypeface(activity.getFonts().getRobotoLight());	
			view.setOnClickListener(new VideoClickListener(video));
			  	layoutList.addView(view,0);
			
		}
	
	}
	
	/**
	 * Holds the video of its row. A video opens a news detail with its id, link name, category
	 * fields and content type; any other item opens the gallery by id.
	 */
	private class VideoClickListener implements View.OnClickListener {
		
		Video video;

		public VideoClickListener(Video video) {
			this.video = video;
		}

		@Override
		public void onClick(View v) {
			if(video.isVideo())
			{
				activity.getNavigator().viewNewsDetail(video.getId(), video.getLinkName(), video.getCategoryId(), video.getCategoryName(), video.getCategoryColor(), video.getContentType());
			}else{
				activity.getNavigator().viewGallery(video.getId());
			}
		}

	}



}
