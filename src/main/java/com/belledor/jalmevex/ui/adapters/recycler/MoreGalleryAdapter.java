/*
 * Shows a gallery list whose rows are header, standard or social items, choosing a layout by the
 * value each item reports through IViewType. Binding sends every row's model through loadImage.
 * When the model has both a width and a height, loadImage sizes the ImageView from them. Otherwise
 * it uses the aspect ratio of an image preloaded with Glide, and caches that height per position
 * in heights so a later bind skips the preload. Header rows also get a looping vertical translate
 * animation, clicks go to an optional OnItemClickListenerWithView, and onViewRecycled restores the
 * header and item image sizes that loadImage changed.
 */
package com.belledor.jalmevex.ui.adapters.recycler;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.belledor.databindinghelper.DataBindingHelper;
import com.belledor.pirimobile.android.helper.ScreenMeasure;
import com.belledor.pirimobile.commons.recyclerview.base.BaseRecyclerViewAdapter;
import com.belledor.pirimobile.commons.recyclerview.base.RecyclerViewBindingHolder;
import com.belledor.jalmevex.R;
import com.belledor.jalmevex.data.model.gallery.GalleryViewType;
import com.belledor.jalmevex.data.model.interfaces.INewGalleryMediaModel;
import com.belledor.jalmevex.databinding.NewGalleryFragmentHeaderItemBinding;
import com.belledor.jalmevex.databinding.NewGalleryFragmentItemBinding;
import com.belledor.jalmevex.databinding.NewSocialGalleryFragmentItemBinding;
import com.belledor.jalmevex.helper.BindingHelper;
import com.belledor.jalmevex.ui.interfaces.IViewType;

import java.util.List;

public class MoreGalleryAdapter extends BaseRecyclerViewAdapter {

    public MoreGalleryAdapter(int layoutId, List<?> data) {
        super(layoutId, data);
    }

    /**
     * Pixel heights computed from preloaded images, keyed by adapter position; written in
     * onResourceReady and read on the next bind of the same position, so an entry belongs to a
     * position, not to a model.
     */
    private SparseArray<Integer> heights = new SparseArray<>();

    @NonNull
    @Override
    public RecyclerViewBindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each GalleryViewType gets its own layout; any other type is left to the base adapter.
        if(viewType == GalleryViewType.TYPE_HEADER.getValue()) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_gallery_fragment_header_item, parent, false);
            return new RecyclerViewBindingHolder(view);
        } else if(viewType == GalleryViewType.TYPE_ITEM.getValue()) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_gallery_fragment_item, parent, false);
            return new RecyclerViewBindingHolder(view);
        } else if(viewType == GalleryViewType.TYPE_SOCIAL.getValue()) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_social_gallery_fragment_item, parent, false);
            return new RecyclerViewBindingHolder(view);
        } else return super.onCreateViewHolder(parent, viewType);

    }

    private OnItemClickListenerWithView onItemClickListenerWithView;

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewBindingHolder holder, int position) {
        // The base class binds first, then the row's image is loaded by type; every item of these
        // three types must implement INewGalleryMediaModel or the cast fails.
        super.onBindViewHolder(holder, position);
        if (getItemViewType(position) == GalleryViewType.TYPE_HEADER.getValue()) {
            NewGalleryFragmentHeaderItemBinding binding = (NewGalleryFragmentHeaderItemBinding) holder.getBinding();
            loadImage(binding.getRoot(), binding.image, position, ((INewGalleryMediaModel) getData().get(position)));
            startHeaderItemAnimation(binding.animationContainer);
        } else if (getItemViewType(position) == GalleryViewType.TYPE_ITEM.getValue()) {
            NewGalleryFragmentItemBinding binding = (NewGalleryFragmentItemBinding) holder.getBinding();
            loadImage(binding.getRoot(), binding.image, position, ((INewGalleryMediaModel) getData().get(position)));
        } else if (getItemViewType(position) == GalleryViewType.TYPE_SOCIAL.getValue()) {
            NewSocialGalleryFragmentItemBinding binding = (NewSocialGalleryFragmentItemBinding) holder.getBinding();
            loadImage(binding.getRoot(), binding.image, position, ((INewGalleryMediaModel) getData().get(position)));
        }
        // The listener field is read when the click happens, so a listener set after binding still
        // receives it; the position passed is the one captured at this bind.
        holder.getBinding().getRoot().setOnClickListener(view -> {
            if (onItemClickListenerWithView != null)
                onItemClickListenerWithView.onClick(holder.getBinding().getRoot().findViewById(R.id.image), getData().get(position), position);
        });
    }

    public interface OnGalleryCahngedListener {
        void onGalleryCahnged(String galleryId);
    }

    private void loadImage(View view, ImageView galleryImageView, int position, INewGalleryMediaModel data) {
        // Tags the view with its current model so the asynchronous Glide callback below can tell
        // whether the view has since been bound to another item.
        galleryImageView.setTag(R.id.image, data);
        // Without both dimensions the ratio has to come from the loaded image itself.
        if (data.getWidth() == 0 || data.getHeight() == 0) {
            // A height cached by an earlier preload at this position is applied at once and the
            // image is loaded the normal way.
            if (heights.get(position) != null) {
                galleryImageView.getLayoutParams().height = heights.get(position);
                DataBindingHelper.loadImage(galleryImageView, data.getImageUrl(), null, -1);
            } else {
                // Preloads the image and applies it by hand in the listener, because a preload has
                // no view target for Glide to draw into.
                Glide.with(galleryImageView.getContext())
                        .load(((INewGalleryMediaModel) getData().get(position)).getImageUrl())
                        .apply(new RequestOptions()
                                .placeholder(-1)
                                .centerCrop())
                        .thumbnail(1f)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                // Scales the image to full screen width with integer math,
                                // multiplying before dividing: a 1080 px wide screen and an
                                // 800x600 image give 1080 * 600 / 800 = 810 px.
                                int imageHeight = Resources.getSystem().getDisplayMetrics().widthPixels * resource.getIntrinsicHeight() / resource.getIntrinsicWidth();
                                // Cached before the tag check, so the height is kept even when the
                                // view has moved on to another item.
                                heights.put(position, imageHeight);
                                // Identity comparison against the tag: if the view now shows a
                                // different model, neither the height nor the drawable is applied
                                // to it.
                                if (galleryImageView.getTag(R.id.image) != data) {
                                    return true;
                                }
                                galleryImageView.getLayoutParams().height = imageHeight;
                                galleryImageView.setImageDrawable(resource);
                                // Returning true marks the resource as handled, so Glide does not
                                // pass it on to the target.
                                return true;
                            }

                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                // Returning false leaves failure handling to Glide; no height is
                                // cached, so the next bind of this position preloads again.
                                return false;
                            }
                        }).preload();
            }
        }else {
            // Known dimensions let the view be sized before the image arrives.
            BindingHelper.setImageViewWithRatio(galleryImageView, data.getWidth(), data.getHeight());
            DataBindingHelper.loadImage(galleryImageView, data.getImageUrl(), null, -1);
        }
    }

    private void startHeaderItemAnimation(View view) {
        // Moves the view down by 12 dp on the Y axis over 800 ms, then reverses, repeating forever
        // at constant speed; the X offsets are zero, and the RELATIVE_TO_PARENT start of 0 is also
        // zero.
        TranslateAnimation animation = new TranslateAnimation(
                Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, 0f,
                Animation.RELATIVE_TO_PARENT, 0f, Animation.ABSOLUTE,
                ScreenMeasure.dpToPx(12));
        animation.setDuration(800);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setInterpolator(new LinearInterpolator());
        view.setAnimation(animation);
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerViewBindingHolder holder) {
        super.onViewRecycled(holder);
        // loadImage fixes the image height in pixels, so header and standard item views get
        // match_parent width and wrap_content height back before reuse.
        if (holder.getBinding() instanceof NewGalleryFragmentHeaderItemBinding) {
            NewGalleryFragmentHeaderItemBinding binding = (NewGalleryFragmentHeaderItemBinding) holder.getBinding();
            binding.image.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            binding.image.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else if (holder.getBinding() instanceof NewGalleryFragmentItemBinding) {
            NewGalleryFragmentItemBinding binding = (NewGalleryFragmentItemBinding) holder.getBinding();
            binding.image.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            binding.image.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }


    }



    @Override
    public int getItemViewType(int position) {
        // Every item must implement IViewType; its value is matched against GalleryViewType values
        // in onCreateViewHolder and onBindViewHolder.
        return ((IViewType) getData().get(position)).getViewType();
    }

    public void setOnItemClickListenerWithView(OnItemClickListenerWithView onItemClickListenerWithView) {
        this.onItemClickListenerWithView = onItemClickListenerWithView;
    }

    /**
     * Receives the view with id image inside the clicked row, as found by findViewById, together
     * with the row's data object and its position.
     */
    public interface OnItemClickListenerWithView {
        void onClick(View view, Object object, int pos);
    }
}
