/*
 * Supplies ViewPager pages, one per GalleryImage, each an inflated view whose image ImageLoader
 * fills, and opens the photo gallery at the tapped index. The page count is stored in pageSize at
 * construction and refreshed only by notifyDataSetChanged, so any change to the list must be
 * followed by that call before the pager sees it.
 */
package com.belledor.jalmevex.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.belledor.jalmevex.R;
import com.belledor.jalmevex.activity.base.BaseActivity;
import com.belledor.jalmevex.client.entity.GalleryImage;
import com.belledor.jalmevex.common.ImageLoader;

import java.util.List;

@SuppressLint("ValidFragment")
public class NewsDetailImagesAdaptor extends PagerAdapter {

	BaseActivity activity;
	public ImageLoader imageLoader;
	private List<GalleryImage> imageList;
	private LayoutInflater mInflater;
	private int pageSize;

	public NewsDetailImagesAdaptor(BaseActivity context, List<GalleryImage> imageList) {
		this.pageSize = imageList.size();
		this.activity = context;
		this.imageLoader = new ImageLoader(this.activity, context);
		this.imageList = imageList;
		mInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getItemPosition(Object object) {
		// POSITION_NONE makes the pager treat every existing page as gone on each data change, so
		// all pages are destroyed and rebuilt.
		return POSITION_NONE;
	}
	
	public void notifyDataSetChanged() {
		pageSize = imageList.size();
		super.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return pageSize;

	}

	@Override
	public boolean isViewFromObject(View v, Object o) {
		// The object returned by instantiateItem is the page view itself, so comparing identity is
		// enough.
		return v == o;
	}

	@Override
	public void destroyItem(View collection, int position, Object o) {
		View view = (View) o;
		((ViewPager) collection).removeView(view);

	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {

		// Inflated without a parent and attached by the explicit addView below.
		View viewRow = mInflater.inflate(R.layout.n_row_newsdetail_images, null);

		GalleryImage galeriImage = imageList.get(position);
		
		ImageView imageview = (ImageView) viewRow.findViewById(R.id.image);
		imageLoader.displayImage(galeriImage.getUrl(), imageview, R.drawable.bg_news_image,
				(ProgressBar) viewRow.findViewById(R.id.image_progress));

		container.addView(viewRow);

		viewRow.setOnClickListener(new ImageSliderListener(position));

		return viewRow;
	}

	private class ImageSliderListener implements View.OnClickListener {

		int position;

		ImageSliderListener(int position) {
			this.position = position;
		}

		@Override
		public void onClick(View v) {
			// Passes the whole list and this page's index, captured when the page was built.
			activity.getNavigator().viewPhotoGallery(imageList, null, null, position, "gallery");
		}
	}
}
