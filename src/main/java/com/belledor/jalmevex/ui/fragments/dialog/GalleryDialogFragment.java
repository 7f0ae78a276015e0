/*
 * Full-screen dialog that lists gallery media in a vertical RecyclerView, with a dot indicator in
 * its app bar that tracks the item in view. Before the dialog is shown, the caller must call
 * setSocialAdapterData to supply the items, row layout, starting index and title. These are held
 * only in fields, so a dialog the system recreates has no adapter and closes itself in
 * onViewCreated. Scrolling moves the indicator. getGalleryItem uses the same position rule to pick
 * the current SocialNewsItem, which openCommentActivity passes to a CommentFragment shown as a
 * child dialog.
 */
package com.belledor.jalmevex.ui.fragments.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.ListenerRegistration;
import com.belledor.piriidcore.models.comment.Bookmark;
import com.belledor.piriidui.comment.CommentFragment;
import com.belledor.piriidui.views.Emotion;
import com.belledor.pirimobile.commons.recyclerview.base.BaseRecyclerViewAdapter;
import com.belledor.pirimobile.commons.recyclerview.view.ItemDecoration;
import com.belledor.jalmevex.R;
import com.belledor.jalmevex.data.model.interfaces.INewGalleryMediaModel;
import com.belledor.jalmevex.data.model.socialnews.SocialNewsItem;
import com.belledor.jalmevex.databinding.GalleryDialogFragmentBinding;
import com.belledor.jalmevex.ui.adapters.recycler.MoreGalleryAdapter;

import java.util.ArrayList;
import java.util.List;

public class GalleryDialogFragment extends DialogFragment {
    /*Data*/
    private Bookmark bookmark;
    /**
     * Argument key under which newInstance stores the position.
     */
    private static final String ARGS_BASE_POSITION = "position";
    private BaseRecyclerViewAdapter adapter;
    /**
     * Held in memory only and never written to instance state.
     */
    private List<? extends INewGalleryMediaModel> dataList;

    /*Base*/
    private int galleryPosition;
    private ListenerRegistration registration;
    private GalleryDialogFragmentBinding binding;

    /*ToolBar*/
    private String title = "";

    /*Other*/
    private List<Emotion> emotions = new ArrayList<>();
    private List<String> mySelection = new ArrayList<>();
    private ListenerRegistration listenerRegistration = null;
    /**
     * Shown through the child fragment manager, so it belongs to this dialog.
     */
    private DialogFragment commentFragment;


    public static GalleryDialogFragment newInstance(int position){
        GalleryDialogFragment fragment = new GalleryDialogFragment();
        Bundle args = new Bundle();
        args.putInt(ARGS_BASE_POSITION, position);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The no-title feature must be requested before the dialog's content is set, which is why
        // it is done right after the dialog is built. MATCH_PARENT makes the window fill the
        // screen.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set before onCreateDialog runs, and onCreate comes first.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.YsAppDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the dialog attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.gallery_dialog_fragment, container, false);
        binding.photoGallery.setLayoutManager(new LinearLayoutManager(getContext()));
        // Set by setSocialAdapterData. A dialog the system restores has none, and onViewCreated
        // closes it.
        binding.photoGallery.setAdapter(adapter);
        // Title is the empty string unless setSocialAdapterData supplied one.
        binding.appbar.newGalleryArrowDetailToolbarTitle.setText(title);
        return binding.getRoot();
    }



    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (adapter == null) {
            // State loss is allowed because this can run while the host is restoring state.
            dismissAllowingStateLoss();
            return;
        }
        // Added each time the view is created, so recreating the view does not stack decorations.
        binding.photoGallery.addItemDecoration(new ItemDecoration(0,10,0,0, ContextCompat.getColor(getContext(), R.color.dark_background)));
        ((BaseRecyclerViewAdapter)binding.photoGallery.getAdapter()).setData(dataList);
        // One dot per item, so indicator indices run from 0 to itemCount - 1.
        binding.appbar.recDotLayout.count(adapter.getItemCount())
                .unselectedDot(R.drawable.anamanset_circle_unselected)
                .selectedDot(R.drawable.anamanset_circle_selected)
                .apply();
        binding.appbar.recDotLayout.updatePosition(galleryPosition);
        // Opens the list at the index the caller chose, matching the dot shown above.
        binding.photoGallery.scrollToPosition(galleryPosition);
        binding.photoGallery.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Starts at galleryPosition so the scroll to the start index does not trigger a
            // redundant update.
            int lastPosition = galleryPosition;
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Prefers the first item that is fully visible.
                int currentPosition = ((LinearLayoutManager)recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                if(currentPosition== RecyclerView.NO_POSITION){
                    // When no item fits fully, the midpoint of the visible range is used. For
                    // example, with items 3 and 4 partly visible, (4 + 3) / 2 = 3 by integer
                    // division.
                    currentPosition = (((LinearLayoutManager)recyclerView.getLayoutManager()).findLastVisibleItemPosition() + ((LinearLayoutManager)recyclerView.getLayoutManager()).findFirstVisibleItemPosition()) / 2;
                }
                // The indicator changes only when the index actually changes, not on every scroll
                // pixel.
                if (lastPosition!= currentPosition){
                    lastPosition = currentPosition;
                    binding.appbar.recDotLayout.updatePosition(currentPosition);
                }

            }
        });
    }

    /**
     * Must be called before the dialog shows its view, because onCreateView attaches the adapter
     * built here and onViewCreated dismisses if it is missing.
     */
    public void setSocialAdapterData(List<? extends INewGalleryMediaModel> data, @LayoutRes int layoutId , int galleryPosition, String tittle) {
        this.dataList = data;
        this.title = tittle;
        this.galleryPosition = galleryPosition;
        adapter = new MoreGalleryAdapter(layoutId, dataList);
    }


    private void openCommentActivity() {
        SocialNewsItem galleryItem = getGalleryItem();
        // Nothing opens when no valid SocialNewsItem is in view.
        if (galleryItem != null) {
            commentFragment = CommentFragment.newInstance(
                    galleryItem.getEntityKey(),
                    String.valueOf(galleryItem.getCategoryId()),
                    galleryItem.getTitle(),
                    String.valueOf(galleryItem.getEntityType()),
                    galleryItem.getShareUrl()
            );
            // The entity key serves as the fragment tag.
            commentFragment.show(getChildFragmentManager(), galleryItem.getEntityKey());
        }
    }

    private SocialNewsItem getGalleryItem() {
        if (binding.photoGallery == null) return null;
        // Uses the same fully-visible-then-midpoint rule as the scroll listener, so the chosen
        // item matches the highlighted dot.
        int currentPosition = ((LinearLayoutManager) binding.photoGallery.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
        if (currentPosition == RecyclerView.NO_POSITION) {
            currentPosition = (((LinearLayoutManager) binding.photoGallery.getLayoutManager()).findLastVisibleItemPosition() + ((LinearLayoutManager) binding.photoGallery.getLayoutManager()).findFirstVisibleItemPosition()) / 2;
        }
        // The bounds check covers an empty list and a NO_POSITION result. The type check skips
        // entries that are gallery media but not SocialNewsItem.
        if (currentPosition >= 0 && currentPosition < binding.photoGallery.getAdapter().getItemCount() &&
                ((BaseRecyclerViewAdapter) binding.photoGallery.getAdapter()).getData().get(currentPosition) instanceof SocialNewsItem)
            return (SocialNewsItem) ((BaseRecyclerViewAdapter) binding.photoGallery.getAdapter()).getData().get(currentPosition);
        return null;
    }


}
