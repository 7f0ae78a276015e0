/*
 * Shows a vertically scrolling list of gallery images, with a dot position indicator in the
 * toolbar and a bottom bar for reactions, comments, bookmarks and sharing that follows whichever
 * item is on screen. Items come from one of three places: a gallery requested through
 * GalleryViewModel, a single social item request, or a serialized list passed in the arguments.
 * Scrolling moves the dot indicator and, when the entity key of the visible item changes,
 * re-subscribes the count, user-reaction and bookmark listeners for that key. Load-more walks
 * galleryIdList by index, and isLoading keeps requests from overlapping. Each listener
 * registration is kept in a field so that a new subscription replaces the previous one, and all of
 * them are removed in onDestroyView.
 */
package com.belledor.jalmevex.ui.fragments.photonavigation;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.ListenerRegistration;
import com.belledor.piriidcore.data.BookMarkProvider;
import com.belledor.piriidcore.data.CommentProvider;
import com.belledor.piriidcore.interfaces.Callback;
import com.belledor.piriidcore.models.comment.Bookmark;
import com.belledor.piriidcore.models.comment.BookmarkCategory;
import com.belledor.piriidcore.models.comment.BookmarkEntity;
import com.belledor.piriidcore.models.comment.Counts;
import com.belledor.piriidcore.models.comment.Reaction;
import com.belledor.piriidcore.models.comment.ReactionGroup;
import com.belledor.piriidui.comment.CommentFragment;
import com.belledor.piriidui.utils.Util;
import com.belledor.piriidui.views.Emotion;
import com.belledor.piriidui.views.ReactionView;
import com.belledor.pirimobile.commons.recyclerview.base.BaseRecyclerViewAdapter;
import com.belledor.pirimobile.commons.recyclerview.view.ItemDecoration;
import com.belledor.viewpagerdotview.DotView;
import com.belledor.jalmevex.R;
import com.belledor.jalmevex.data.model.Image;
import com.belledor.jalmevex.data.model.event.gallery.GalleryRequestEvent;
import com.belledor.jalmevex.data.model.gallery.Gallery;
import com.belledor.jalmevex.data.model.interfaces.INewGalleryMediaModel;
import com.belledor.jalmevex.data.model.socialnews.SocialNewsItem;
import com.belledor.jalmevex.data.repository.utils.Resource;
import com.belledor.jalmevex.databinding.NewGalleryActivityBinding;
import com.belledor.jalmevex.helper.CxenseAnaliticHelper;
import com.belledor.jalmevex.helper.IOAnaliticsHelper;
import com.belledor.jalmevex.helper.NotificationCountHelper;
import com.belledor.jalmevex.helper.ParticleAnimationHelper;
import com.belledor.jalmevex.helper.ReactionLikeHelper;
import com.belledor.jalmevex.helper.UtilHelper;
import com.belledor.jalmevex.helper.appbarmanager.ToolbarBuilder;
import com.belledor.jalmevex.ui.activities.ImageFullscreenActivity;
import com.belledor.jalmevex.ui.activities.SingleFragmentActivity;
import com.belledor.jalmevex.ui.adapters.recycler.MoreGalleryAdapter;
import com.belledor.jalmevex.ui.fragments.basefragmentmodule.BaseAppbarManagerFragment;
import com.belledor.jalmevex.viewmodel.GalleryViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class NewPhotoGallery extends BaseAppbarManagerFragment<NewGalleryActivityBinding> {

    public static final String GALLERY_IMAGE_LIST = "gallery_imagelist";
    public static final String GALLERY_POSITION = "gallery_position";
    public static final String GALLERY_TITLE = "gallery_title";
    public static final String GALLERY_ID = "gallery_id";
    public static final String GALLERY_ID_LIST = "gallery_ids";
    public static final String GALLERY_BOTTOMBAR = "gallery_bottombar";

    /**
     * When this argument is true, the resolved id is loaded as a single social item through
     * requestInfografikGallery instead of as a gallery.
     */
    public static final String SOCIAL_GALLERY = "sacial_gallery_id";
    /**
     * Tag under which the gallery toolbar is registered with the app bar manager, so showToolbar
     * builds it only once.
     */
    public static final String TOOLBAR_TAG = "NewPhotoGalleryFragmentToolbar";
    private MoreGalleryAdapter adapter;
    private GalleryRequestEvent event;
    /**
     * Gallery ids used for load-more. Entry 0 is loaded first, and later entries are appended one
     * at a time as the list reaches its end.
     */
    private ArrayList<Integer> galleryIdList = new ArrayList<>();
    private int galleryId;
    /**
     * Set by loadMoreRequest and cleared by every outcome of showGalleryDialog. While it is true,
     * load-more triggers are ignored.
     */
    private Boolean isLoading = false;
    /**
     * Index in galleryIdList of the last gallery requested. It is pre-incremented on each
     * load-more, so the first load-more asks for entry 1.
     */
    private int index = 0;
    /**
     * Entity key the bottom bar currently reflects. setGalleryTitle compares against it so
     * listeners are rebuilt only when the visible item's key actually changes.
     */
    private String currentEntityKey = "";
    /**
     * Position last handed to the dot view, fed back into updateDotView on every scroll.
     */
    private int recyclerLastPosition = 0;
    private DotView dotView;
    private ListenerRegistration reactionSelectedListenerRegistration = null;
    private ListenerRegistration reactionCountlistenerRegistration = null;
    private ListenerRegistration bookmarkListenerRegistration;
    /**
     * Bookmark of the current entity as last reported by the bookmark listener. Null means not
     * bookmarked, and updateBookMark chooses between add and remove from it.
     */
    private Bookmark bookmark;
    private DialogFragment commentFragment;
    /**
     * Whether the bottom bar is set up. It can only be turned off by GALLERY_BOTTOMBAR on the
     * serialized-list path.
     */
    private boolean showBottom = true;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The toolbar, and with it dotView, is set up before any data arrives. The reaction set is
        // fetched early so emotions are ready when the bottom bar opens, and retry reruns the
        // whole request.
        super.onCreateView(inflater, container, savedInstanceState);
        showToolbar();
        prepareReactionSet();
        binding.contentLoading.retry.setOnClickListener(view -> serviceRequest());
        return binding.getRoot();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.new_gallery_activity;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recycler.addItemDecoration(new ItemDecoration(0, 10, 0, 0,
                ContextCompat.getColor(getContext(), R.color.dark_background)));
        // The adapter must exist before serviceRequest runs, because serviceRequest attaches the
        // load-more listener and data to it.
        adapter = new MoreGalleryAdapter(R.layout.new_gallery_fragment_header_item, null);

        adapter.setHasStableIds(true);
        binding.recycler.setAdapter(adapter);
        serviceRequest();
    }

    /**
     * Despite its name, this only refreshes the bottom bar through setTitle, and only when the
     * item in view has a non-null entity key that differs from currentEntityKey. Scrolling across
     * items that share a key does nothing.
     */
    private void setGalleryTitle() {
        if (getImageItem() != null && getImageItem().getEntityKey() != null
                && !getImageItem().getEntityKey().equals(currentEntityKey)) {
            INewGalleryMediaModel imageItem = getImageItem();
            currentEntityKey = imageItem.getEntityKey();
            setTitle(imageItem);
        }

    }

    /**
     * Returns the position to remember for the next call. A NO_POSITION reading falls back to
     * lastPosition: with last 3 and current -1, the dot goes to 3 and 3 is returned. An unchanged
     * position skips the update.
     */
    private int updateDotView(int lastPosition) {
        int currentPosition = getRecyclerPosition();
        if (dotView != null && currentPosition != lastPosition) {
            if (currentPosition == RecyclerView.NO_POSITION) {
                currentPosition = lastPosition;
            }
            dotView.updatePosition(currentPosition);
        }
        return currentPosition;
    }

    /**
     * Prefers the first fully visible item. When none is fully visible, as with an item taller
     * than the screen, it takes the integer midpoint of the first and last partly visible items:
     * first 4 and last 5 give (4+5)/2 = 4. With nothing visible, (-1 + -1)/2 gives -1, which is
     * NO_POSITION.
     */
    private int getRecyclerPosition() {
        int findCompletelyPosition = ((LinearLayoutManager) binding.recycler.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
        if (findCompletelyPosition == RecyclerView.NO_POSITION) {
            findCompletelyPosition = (((LinearLayoutManager) binding.recycler.getLayoutManager()).findLastVisibleItemPosition()
                    + ((LinearLayoutManager) binding.recycler.getLayoutManager()).findFirstVisibleItemPosition()) / 2;
        }
        return findCompletelyPosition;
    }

    /**
     * An index past the end of the list is ignored, so load-more stops quietly after the last id.
     */
    private void getNextGallery(int index) {
        if (index < galleryIdList.size()) {
            loadMoreRequest(galleryIdList.get(index));
        }
    }

    /**
     * Opens the fullscreen viewer for one image path. Unknown item types arrive here with an empty
     * path.
     */
    private void initFlingLayout(String path) {
        ImageFullscreenActivity.start(getContext(), path);
    }

    /**
     * Loading state: the overlay shows the placeholder and hides the error view.
     */
    private void showLoading() {
        binding.contentLoading.alertView.setVisibility(View.VISIBLE);
        binding.contentLoading.placeholder.setVisibility(View.VISIBLE);
        binding.contentLoading.errorView.setVisibility(View.GONE);
    }

    private void hideLoading() {
        binding.contentLoading.alertView.setVisibility(View.GONE);
    }

    /**
     * Error state: the overlay shows the error view, whose retry button calls serviceRequest.
     */
    private void errorLoading() {
        binding.contentLoading.alertView.setVisibility(View.VISIBLE);
        binding.contentLoading.placeholder.setVisibility(View.GONE);
        binding.contentLoading.errorView.setVisibility(View.VISIBLE);
    }

    /**
     * Resolves the gallery id in this order: the GALLERY_ID argument, defaulting to 61; then the
     * first entry of GALLERY_ID_LIST when that list is non-empty; then a number parsed from the
     * app link.
     */
    private void serviceRequest() {
        showLoading();
        galleryId = getArguments() != null ? getArguments().getInt(GALLERY_ID, 61) : 61;
        galleryIdList = getArguments() != null && getArguments().getIntegerArrayList(GALLERY_ID_LIST) != null
                ? getArguments().getIntegerArrayList(GALLERY_ID_LIST) : galleryIdList;

        if (galleryIdList.size() > 0) {
            galleryId = galleryIdList.get(0);
        }
        // App links carry the gallery id as the last '-'-separated part of the path
        if (!getArguments().getString(SingleFragmentActivity.FRAGMENT_APPLINK_URL, "").isEmpty()) {
            Uri uri = Uri.parse(getArguments().getString(SingleFragmentActivity.FRAGMENT_APPLINK_URL));
            if (uri != null && !uri.getPath().isEmpty()) {
                String urlPath = uri.getPath();
                urlPath = urlPath.substring(urlPath.lastIndexOf("-") + 1);
                if (!urlPath.isEmpty()) {
                    try {
                        galleryId = Integer.parseInt(urlPath);
                    } catch (NumberFormatException e) {
                    }
                }
            }
        }
        // An id of 0 or 61 counts as no id, and the list serialized in the arguments is shown
        // instead.
        if (galleryId != 61 && galleryId != 0) {
            if (getArguments() != null && getArguments().getBoolean(SOCIAL_GALLERY, false)) {
                requestInfografikGallery(galleryId);
            } else {
                requestGallery(galleryId);
            }
        } else {
            setSocialGalleryData(getArguments() != null ? (ArrayList<INewGalleryMediaModel>) getArguments().getSerializable(GALLERY_IMAGE_LIST) : null,
                    getArguments() != null ? getArguments().getInt(GALLERY_POSITION, 0) : 0);
        }
        // Keeps the dot indicator and the bottom bar in step with the item in view on every
        // scroll.
        binding.recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                recyclerLastPosition = updateDotView(recyclerLastPosition);
                setGalleryTitle();
            }
        });

        // index is advanced only when no request is in flight, so repeated triggers during a load
        // do not skip galleries.
        adapter.setLoadMoreListener(() -> {
            Log.d("LoadMore", "Called");
            if (!isLoading) {
                getNextGallery(++index);
            }
        });
    }

    /**
     * A null list shows the error view. Otherwise the list becomes the adapter data, the bottom
     * bar is tied to the item at position, and the list scrolls there.
     */
    private void setSocialGalleryData(ArrayList<INewGalleryMediaModel> dataList, int position) {
        if (dataList == null) {
            errorLoading();
            return;
        }
        hideLoading();

        showBottom = getArguments() == null || getArguments().getBoolean(GALLERY_BOTTOMBAR,true);
        // Precondition: position is a valid index into dataList.
        currentEntityKey = dataList.get(position).getEntityKey();
        adapter.setOnItemClickListenerWithView((view, item, position1) -> {
            // Picks the image URL by item type: a SocialNewsItem uses its image URL, an Image uses
            // its media, and anything else passes an empty path.
            initFlingLayout(item instanceof SocialNewsItem
                    ? ((SocialNewsItem) item).getImageUrl() : item instanceof Image
                    ? ((Image) item).getMedia() : "");
        });
        adapter.setData(dataList);
        if (showBottom && currentEntityKey != null)
            initBottomAppbar(currentEntityKey);
        // The dot count is set after setData so it matches the full list, and then the dot and
        // recyclerLastPosition both start at position.
        dotView.count(adapter.getData().size()).
                unselectedDot(R.drawable.anamanset_circle_unselected).
                selectedDot(R.drawable.anamanset_circle_selected).apply();
        dotView.updatePosition(position);
        recyclerLastPosition = position;
        binding.recycler.scrollToPosition(position);
    }

    /**
     * The request event is kept in a field. An observer is attached only when the returned
     * LiveData has none yet, so the same LiveData is not observed twice. Every emission goes to
     * showGalleryDialog.
     */
    private void requestGallery(int id) {
        event = new GalleryRequestEvent(id, "");
        LiveData<Resource<Gallery>> response = ViewModelProviders
                .of(this).get(GalleryViewModel.class)
                .getGallery(event);
        if (!response.hasObservers()) {
            response.observe(this, resource -> {
                showGalleryDialog(resource, event);
            });
        }
    }

    /**
     * A single social item is wrapped in a one-item list and shown at position 0. A null resource
     * or null data is ignored, which leaves the loading view up.
     */
    private void requestInfografikGallery(int id) {
        LiveData<Resource<SocialNewsItem>> response = ViewModelProviders
                .of(this).get(GalleryViewModel.class)
                .getInfografikGallery(id);
        if (!response.hasObservers()) {
            response.observe(this, resource -> {
                if (resource != null && resource.data != null) {
                    ArrayList<INewGalleryMediaModel> dataList = new ArrayList<>();
                    dataList.add(resource.data);
                    setSocialGalleryData(dataList, 0);
                }
            });
        }
    }


    /**
     * isLoading is raised before the request, so the load-more listener ignores triggers until
     * showGalleryDialog clears it.
     */
    private void loadMoreRequest(int key) {
        isLoading = true;
        requestGallery(key);
    }


    /**
     * Handles both the first gallery and each load-more result. A response without images shows
     * the error view only when nothing is loaded yet; otherwise it is dropped. The first batch
     * sets up the bottom bar from its first image, and later batches are appended.
     */
    public void showGalleryDialog(Resource<Gallery> resource, GalleryRequestEvent event1) {
        // Responses without data or images are dropped and isLoading is reset. The error view is
        // shown when nothing has been loaded yet.
        if ((resource.data == null || resource.data.getImage() == null) && (adapter == null || adapter.getData() == null || adapter.getData().size() == 0)) {
            isLoading = false;
            errorLoading();
            return;
        } else if (resource.data == null || resource.data.getImage() == null) {
            isLoading = false;
            return;
        }
        hideLoading();

        if (adapter.getData().size() == 0) {
            if (showBottom)
                initBottomAppbar(resource.data.getImage().get(0).getEntity().getKey());
            currentEntityKey = resource.data.getImage().get(0).getEntityKey();
        }
        // The click listener is replaced on every batch. It casts each item to Image, so this path
        // assumes gallery data holds only Image items.
        adapter.addData(resource.data.getImage());
        adapter.setOnItemClickListenerWithView((view, item,position) -> {
            initFlingLayout(((Image) item).getMedia());
        });
        // The dot indicator is recounted over all loaded images and reset to position 0 on every
        // batch, not only the first.
        dotView.count(adapter.getData().size()).
                unselectedDot(R.drawable.anamanset_circle_unselected).
                selectedDot(R.drawable.anamanset_circle_selected).apply();
        dotView.updatePosition(0);
        isLoading = false;
        // Analytics are sent once for each gallery batch that arrives with images.
        CxenseAnaliticHelper.INSTANCE.sendCxenseAnalitic(resource.data.getFirstUrl());
        IOAnaliticsHelper.sendEvent(resource.data);
        // The app bar elevation is cleared on API 21 and above, where the elevation setter exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && appBarManager.getAppBar().getElevation() != 0) {
            appBarManager.getAppBar().setElevation(0);
        }
    }

    /**
     * Adds the gallery toolbar on first use, shows it, and looks up dotView inside it. Every data
     * path uses dotView, so this must run before data arrives, which onCreateView ensures. It is
     * also annotated as an EventBus subscriber.
     */
    @Subscribe
    public void showToolbar() {
        if (!appBarManager.isManagerHasToolbar(TOOLBAR_TAG)) {
            appBarManager.addToolbar(new ToolbarBuilder()
                    .setTag(TOOLBAR_TAG)
                    .setToolbarLayout(R.layout.new_gallery_fragment_toolbar_layout)
                    .setToolbarColor(ContextCompat.getColor(getContext(), R.color.colorBlack))
                    .setStatusBarColor(ContextCompat.getColor(getContext(), R.color.colorBlack))
                    .setToolbarId(R.id.toolbar)
                    .setTitleId(R.id.new_gallery_arrow_detail_toolbar_title)
                    .setTitle(R.string.photo_gallery_title)
                    .setDisplayHomeAsUpEnabled(false)
                    .setDisplayShowHomeEnabled(false)
                    .setHomeButtonEnabled(false)
            );
        }
        appBarManager.show(TOOLBAR_TAG);
        dotView = appBarManager.getCurrentToolbar().findViewById(R.id.rec_dot_layout);

        dotView.textColor(ContextCompat.getColor(getContext(), R.color.colorBlack));
    }


    /**
     * Used only to refresh the bottom bar counts and bookmark for the item's entity key. Null
     * items or keys are ignored.
     */
    private void setTitle(INewGalleryMediaModel imageItem) {
        Log.d("setTitle", "Called");
        if (imageItem == null || imageItem.getEntityKey() == null)
            return;
        updateBottomBarCounts(imageItem.getEntityKey());
    }

    /**
     * Rebuilds every per-entity listener (counts, user reactions and bookmark) for the given key.
     */
    public void updateBottomBarCounts(String entityKey) {
        updateBottomNavigationNotificationCounts(entityKey);
        initBookmarkRegistiration(entityKey);
    }

    /**
     * Badges stay hidden until the first counts callback. Each earlier registration is removed
     * before a new one is made, so at most one counts listener and one user-reaction listener stay
     * live.
     */
    private void updateBottomNavigationNotificationCounts(String entityKey) {
        binding.bottomAppbarLayout.bottomReactionNotifiText.setVisibility(View.INVISIBLE);
        binding.bottomAppbarLayout.bottomCommentNotifiText.setVisibility(View.INVISIBLE);
        if (reactionCountlistenerRegistration != null)
            reactionCountlistenerRegistration.remove();
        reactionCountlistenerRegistration = CommentProvider.getInstance(getContext()).getCounts(entityKey, new Callback<Counts>() {
            @Override
            public void onSuccess(Counts data) {
                if (data != null) {
                    NotificationCountHelper.updateNotificationCount(binding.bottomAppbarLayout.bottomReactionNotifiText, data.getReactions().getTotal());
                    NotificationCountHelper.updateNotificationCount(binding.bottomAppbarLayout.bottomCommentNotifiText, data.getCommentCount());
                }
            }

            @Override
            public void onFailure(Exception exception) {
            }
        });
        if (reactionSelectedListenerRegistration != null) {
            reactionSelectedListenerRegistration.remove();
        }
        // The previous entity's selected reactions are cleared before the new entity's selections
        // arrive, so they cannot carry over.
        binding.bottomAppbarLayout.detailReactionView.getSelectedItems().clear();
        reactionSelectedListenerRegistration = CommentProvider.getInstance(getContext()).getUserReactions(entityKey, null, new Callback<List<String>>() {
            @Override
            public void onSuccess(List<String> selectedEmotionsId) {
                binding.bottomAppbarLayout.detailReactionView.prepareEmotions(selectedEmotionsId);
            }

            @Override
            public void onFailure(Exception exception) {

            }
        });
    }

    /**
     * bookmark is reset to null before subscribing, so a tap on save before the callback arrives
     * is treated as an add, not as removing the previous entity's bookmark.
     */
    private void initBookmarkRegistiration(String entityKey) {
        bookmark = null;
        if (bookmarkListenerRegistration != null)
            bookmarkListenerRegistration.remove();
        bookmarkListenerRegistration = BookMarkProvider.getInstance(getContext()).getBookmark(entityKey, new Callback<Bookmark>() {

            @Override
            public void onSuccess(Bookmark data) {
                bookmark = data;
                setBookmark(bookmark != null);
            }

            @Override
            public void onFailure(Exception exception) {
                Log.d("BookMark Exception", "[" + exception.toString() + "}");
            }
        });
    }

    /**
     * All three listener registrations are removed before the view goes away, so their callbacks
     * no longer touch the binding.
     */
    @Override
    public void onDestroyView() {
        removelListenerRegistiration(reactionSelectedListenerRegistration);
        removelListenerRegistiration(reactionCountlistenerRegistration);
        removelListenerRegistiration(bookmarkListenerRegistration);
        super.onDestroyView();
    }


    /**
     * Mirrors the bookmark state on the save label text and on the selected state of both label
     * and icon.
     */
    private void setBookmark(boolean isSelected) {
        binding.bottomAppbarLayout.bottomSaveText.setSelected(isSelected);
        binding.bottomAppbarLayout.bottomSaveText.setText(getString(isSelected ? R.string.bookmark_text_selected : R.string.bookmark_text_normal));
        binding.bottomAppbarLayout.bottomSaveImage.setSelected(isSelected);
    }


    /**
     * The UI is flipped before the request is sent. An existing bookmark is removed by its id and
     * cleared locally. Otherwise a BookmarkEntity is built from the item in view, with numeric ids
     * turned into strings, and posted. The bookmark listener then reports the new state.
     */
    private void updateBookMark() {
        INewGalleryMediaModel imageItem = getImageItem();
        if (imageItem == null) {
            return;
        }

        setBookmark(bookmark == null);
        if (bookmark != null) {
            BookMarkProvider.getInstance(getContext()).postRemoveBookMark(bookmark.getId());
            bookmark = null;
        } else {
            BookmarkEntity bookmarkEntity = new BookmarkEntity(
                    Arrays.asList(new BookmarkCategory("" + imageItem.getCategoryId(), imageItem.getCategoryName(), "" + imageItem.getMainCategoryId(), imageItem.getMainCategoryName())),
                    "" + imageItem.getCategoryId(), imageItem.getMainCategoryName(), "" + imageItem.getBookmarkId(),
                    imageItem.getBookmarkCoverImage(), imageItem.getEntityKey(), "" + imageItem.getMainCategoryId(),
                    imageItem.getMainCategoryName(), imageItem.getBookmarkTitle(), imageItem.getEntityType(),
                    imageItem.getShareUrl());

            BookMarkProvider.getInstance(getContext()).postAddBookMark(imageItem.getEntityKey(), bookmarkEntity);
        }
    }

    /**
     * Plays the virtual-key haptic on the tapped view.
     */
    private void vibrateBtn(View view) {
        view.setHapticFeedbackEnabled(true);
        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
    }

    /**
     * Opens the comment dialog for the item in view, tagged with its entity key. Nothing happens
     * when no item is in view.
     */
    private void openCommentActivity() {
        INewGalleryMediaModel imageItem = getImageItem();
        if (imageItem != null) {
            commentFragment = CommentFragment.newInstance(imageItem.getEntityKey(),
                    String.valueOf(imageItem.getCategoryId()), imageItem.getBookmarkTitle(),
                    String.valueOf(imageItem.getEntityType()), imageItem.getShareUrl());
            commentFragment.show(getChildFragmentManager(), imageItem.getEntityKey());
        }
    }

    /**
     * Subscribes the listeners for entityKey, makes the bottom bar visible and wires its buttons.
     * Most handlers look up the item in view at tap time rather than using entityKey.
     */
    private void initBottomAppbar(String entityKey) {
        updateBottomBarCounts(entityKey);
        binding.bottomAppbarLayout.bottomAppbar.setVisibility(View.VISIBLE);
        binding.bottomAppbarLayout.fab.setVisibility(View.VISIBLE);
        binding.bottomAppbarLayout.getRoot().findViewById(R.id.fab_word).setVisibility(View.VISIBLE);
        binding.bottomAppbarLayout.bottomLikeContainer.setVisibility(View.VISIBLE);
        binding.bottomAppbarLayout.bottomBackContainer.setOnClickListener(view -> {
            vibrateBtn(binding.bottomAppbarLayout.bottomBackContainer);
            getActivity().onBackPressed();
        });

        binding.bottomAppbarLayout.bottomShareContainer.setOnClickListener(view -> {
            vibrateBtn(binding.bottomAppbarLayout.bottomShareContainer);
            INewGalleryMediaModel imageItem = getImageItem();
            if (imageItem != null) {
                UtilHelper.shareOperationOnSystem(getActivity(), imageItem.getTitle(), imageItem.getShareUrl());
            } else {
                // No item is in view to share, so a short toast is shown instead.
                Toast.makeText(getContext(), "Paylaşımda sorun oluştu", Toast.LENGTH_SHORT).show();
            }
        });
        binding.bottomAppbarLayout.saveContainer.setOnClickListener(view -> {
            updateBookMark();
            vibrateBtn(binding.bottomAppbarLayout.saveContainer);
        });

        binding.bottomAppbarLayout.bottomCommentContainer.setOnClickListener(view -> openCommentActivity());


        binding.bottomAppbarLayout.detailReactionView.setTouchView(binding.bottomAppbarLayout.reactionViewHitbox);
        binding.bottomAppbarLayout.detailReactionView.setAnimationHeight(Util.dpToPx(16));
        // Each selection or removal is posted for the item in view when it happens. This needs
        // getImageItem to return an item, which it does while the list shows media.
        binding.bottomAppbarLayout.detailReactionView.setSelectionListener(new ReactionView.SelectionListener() {
            @Override
            public void selectedEmotion(Emotion emotion, List<String> selectedItemList) {
                postReaction(getImageItem().getEntityKey(), emotion.getId(), true);
            }

            @Override
            public void removedEmotion(Emotion emotion, List<String> selectedItemList) {
                postReaction(getImageItem().getEntityKey(), emotion.getId(), false);
            }
        });
        // A tap closes the reaction panel when it is open. Otherwise it plays the particle
        // animation and toggles a reaction for the item in view, passing a null key when none is
        // in view.
        binding.bottomAppbarLayout.fab.setOnClickListener(view -> {
            if (binding.bottomAppbarLayout.detailReactionViewContainer.getVisibility() == View.VISIBLE) {
                binding.bottomAppbarLayout.detailReactionView.hideSpring(false);
            } else {
                INewGalleryMediaModel imageItem = getImageItem();
                String currentEntityKey = (imageItem != null) ? imageItem.getEntityKey() : null;
                ParticleAnimationHelper.particleAnimation(binding.bottomAppbarLayout.bottomDotsView);
                ReactionLikeHelper.toggleReaction(currentEntityKey, binding.bottomAppbarLayout.detailReactionView);
            }
        });
        binding.bottomAppbarLayout.fab.setOnLongClickListener(
                view -> {
                    if (binding.bottomAppbarLayout.detailReactionViewContainer.getVisibility() == View.VISIBLE) {
                        binding.bottomAppbarLayout.detailReactionView.hideSpring(false);
                    } else {
                        // With no emotions loaded yet, for example after a failed reaction-set
                        // fetch, the long press only closes the panel and consumes the event.
                        if (binding.bottomAppbarLayout.detailReactionView.getEmotions() == null || binding.bottomAppbarLayout.detailReactionView.getEmotions().isEmpty()) {
                            binding.bottomAppbarLayout.detailReactionView.hideSpring(false);
                            return true;
                        }
                        INewGalleryMediaModel imageItem = getImageItem();
                        String currentEntityKey = (imageItem != null) ? imageItem.getEntityKey() : null;
                        if (currentEntityKey == null) {
                            view.setOnTouchListener(null);
                            binding.bottomAppbarLayout.detailReactionView.hideSpring(false);
                            return true;
                        }
                        showReactions(currentEntityKey);
                        // Forward the ongoing touch gesture to the reaction view until it ends
                        view.setOnTouchListener((btn, event) -> {
                            if (event.getAction() == MotionEvent.ACTION_MOVE) {

                            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                                btn.setOnTouchListener(null);
                            }
                            return binding.bottomAppbarLayout.detailReactionView.onTouchEvent(event);
                        });
                    }

                    return true;
                });
    }

    /**
     * Linear search by id over the loaded emotions. Returns null when none matches, and needs
     * setEmotions to have run first.
     */
    private Emotion findEmotion(String id) {
        for (Emotion emotion : binding.bottomAppbarLayout.detailReactionView.getEmotions()) {
            if (emotion.getId().equals(id)) return emotion;
        }
        return null;
    }

    /**
     * Turns the reaction set into Emotion views sorted ascending by their sort value. For sorts 2
     * and 5 the comparator gives -3, so 2 comes first. A null result or a failure leaves the
     * emotions unset.
     */
    private void prepareReactionSet() {
        CommentProvider.getInstance(getContext()).getReactionSet(null, new Callback<ReactionGroup>() {
            @Override
            public void onSuccess(ReactionGroup data) {
                if (data == null) return;
                List<Emotion> emotions = new ArrayList<>();
                for (Reaction reaction : data.getReactionSet()) {
                    emotions.add(new Emotion(getContext(), reaction));
                }
                Collections.sort(emotions, (emotion1, emotion2) -> emotion1.getSort() - emotion2.getSort());
                binding.bottomAppbarLayout.detailReactionView.setEmotions(emotions);
            }

            @Override
            public void onFailure(Exception exception) {

            }
        }, true);
    }

    /**
     * The progress indicator is shown and hidden again right away, and the panel opens with the
     * selections already known for the current entity.
     */
    public void showReactions(String currentEntityKey) {
        binding.bottomAppbarLayout.progress.setVisibility(View.VISIBLE);
        binding.bottomAppbarLayout.detailReactionViewContainer.setVisibility(View.VISIBLE);
        binding.bottomAppbarLayout.detailReactionView.setVisibility(View.INVISIBLE);
        binding.bottomAppbarLayout.progress.setVisibility(View.GONE);
        binding.bottomAppbarLayout.detailReactionView.setVisibility(View.VISIBLE);

        binding.bottomAppbarLayout.detailReactionView.prepareEmotions(binding.bottomAppbarLayout.detailReactionView.getSelectedItems());
        binding.bottomAppbarLayout.detailReactionView.show();
    }

    /**
     * Sends a reaction add or removal without waiting. The result is only logged, and the UI is
     * not rolled back on failure.
     */
    private void postReaction(String entityKey, String reactionId, boolean isSelected) {
        CommentProvider.getInstance(getContext()).postReaction(entityKey, null, reactionId, isSelected, new Callback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                Log.d("Reaction Sended", "[" + data + "]");
            }

            @Override
            public void onFailure(Exception exception) {
                Log.d("Reaction NOTSended", "[" + exception.toString() + "]");
            }
        });
    }

    /**
     * Resolves the item at getRecyclerPosition. Returns null when that position is out of range,
     * including NO_POSITION, or when the item is not a media model.
     */
    private INewGalleryMediaModel getImageItem() {
        int position = getRecyclerPosition();
        if (position >= 0 && position < binding.recycler.getAdapter().getItemCount()) {
            if (((BaseRecyclerViewAdapter) binding.recycler.getAdapter()).getData().get(position) instanceof INewGalleryMediaModel) {
                return (INewGalleryMediaModel) ((BaseRecyclerViewAdapter) binding.recycler.getAdapter()).getData().get(position);
            }
        }
        return null;
    }

}
