package com.belledor.photogallery.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.belledor.photogallery.databinding.VideoGalleryItemBinding;
import com.belledor.photogallery.interfaces.VideoGalleryModel;
import com.belledor.photogallery.model.VideoViewHolder;

import java.util.List;

/**
 * One VideoViewHolder per video of the list. The callback is handed to holders as they are
 * created, so it must be set before the adapter is attached.
 */
public class VideoGalleryAdapter extends RecyclerView.Adapter<VideoViewHolder> {

    private final List<? extends VideoGalleryModel> data;
    private VideoViewHolder.ViewHolderPlayerCallBack viewHolderPlayerCallBack;

    public VideoGalleryAdapter(List<? extends VideoGalleryModel> data) {
        this.data = data;
    }

    public void setViewHolderPlayerCallBack(VideoViewHolder.ViewHolderPlayerCallBack viewHolderPlayerCallBack) {
        this.viewHolderPlayerCallBack = viewHolderPlayerCallBack;
    }

    @NonNull
    @Override
    public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        VideoGalleryItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), VideoViewHolder.LAYOUT_RES, parent, false);
        return new VideoViewHolder(binding, viewHolderPlayerCallBack);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoViewHolder holder, int position) {
        holder.bind(getItem(position));
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull VideoViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.onViewDetachedFromWindow();
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * The caller picks the model type it stored; a wrong type fails where the result is used.
     */
    @SuppressWarnings("unchecked")
    public <T extends VideoGalleryModel> T getItem(int position) {
        return (T) data.get(position);
    }
}
