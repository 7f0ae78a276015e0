/*
 * Binds video headline rows: a title with "<br/>" turned into line breaks, an icon marking the
 * item as a video or a gallery, and a thumbnail. The same isVideo flag chooses where a tap goes:
 * news detail with the video's own category data for videos, and the gallery screen for anything
 * else.
 */
package com.belledor.jalmevex.adapters;

import android.view.View;

import com.belledor.jalmevex.R;
import com.belledor.jalmevex.activity.base.BaseActivity;
import com.belledor.jalmevex.client.entity.Video;
import com.belledor.jalmevex.common.ImageLoader;
import com.belledor.jalmevex.databinding.NHeadlineRowVideoBinding;

import java.util.List;

public class HeadlineVideoRecyclerAdapter extends BaseRecyclerAdapter {

	BaseActivity activity;
	public ImageLoader imageLoader;

    public HeadlineVideoRecyclerAdapter(int layout, List<?> data, BaseActivity activity) {
		super(layout, data);
		this.activity = activity;
		imageLoader = new ImageLoader(activity, activity);
	}

    @Override
    public void onBindViewHolder(RecyclerViewBindingHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        final NHeadlineRowVideoBinding binding = (NHeadlineRowVideoBinding) holder.getBinding();

        // The cast requires every data item to be a Video and the layout to inflate to an
        // NHeadlineRowVideoBinding.
        final Video video = (Video) data.get(position);

        String title = null;
        if (video.getTitle() != null) {
            title = video.getTitle().replace("<br/>", "\n");
        }

        binding.title.setText(title);
        binding.title.setTypeface(activity.getFonts().getRobotoMedium());

        // Both icons are set on every bind, so a reused row shows exactly one of them.
        if (video.isVideo()) {
            binding.icoGallery.setVisibility(View.GONE);
            binding.icoVideo.setVisibility(View.VISIBLE);
        } else {
            binding.icoVideo.setVisibility(View.GONE);
            binding.icoGallery.setVisibility(View.VISIBLE);
        }

        binding.getRoot().setOnClickListener(new VideoClickListener(video));
        // The progress view is passed along with the placeholder drawable so the loader can show
        // progress while the thumbnail loads.
        imageLoader.displayImage(video.getImage(), binding.videoImage, R.drawable.bg_news_image, binding.imageProgress);

    }

	private class VideoClickListener implements View.OnClickListener {
        Video video;

        public VideoClickListener(Video video) {
            this.video = video;
        }

        @Override
        public void onClick(View v) {
            if (video.isVideo()) {
                // Videos open news detail with the video's own category id, name and colour.
                // Galleries need only the id.
                activity.getNavigator().viewNewsDetail(this.video.getId(), video.getLinkName(), video.getCategoryId(), video.getCategoryName(), video.getCategoryColor(), video.getContentType());
            } else {
                activity.getNavigator().viewGallery(this.video.getId());
            }
        }
    }

}
