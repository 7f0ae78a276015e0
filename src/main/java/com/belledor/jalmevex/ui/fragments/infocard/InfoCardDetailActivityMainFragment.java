/*
 * Shows one info card in two modes: a scrolling list of its sub-cards, and a ViewPager with one
 * page per sub-card and a dot indicator in the toolbar. serviceRequest picks the news id, and
 * prepareRequest observes the view model's result. setInfoCard then fills the share fields and the
 * binding, builds the list rows and sizes the pager and dots to the card count. Pages talk to this
 * fragment over EventBus: a page asks for its card with GetCardRequestEvent and is answered with
 * GetCardResponsetEvent, which carries the shared detailViewEventListener. A page turns the pager
 * with InfoCardPageChangeRequestEvent. This fragment registers on the bus only from serviceRequest
 * and unregisters in onDestroyView.
 */
package com.belledor.jalmevex.ui.fragments.infocard;

import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.belledor.pirimobile.android.helper.ScreenMeasure;
import com.belledor.pirimobile.android.helper.SocialShareHelper;
import com.belledor.pirimobile.commons.cardloader.interfaces.IImage;
import com.belledor.pirimobile.commons.cardloader.interfaces.OnDetailViewEventListener;
import com.belledor.viewpagerdotview.DotView;
import com.belledor.jalmevex.R;
import com.belledor.jalmevex.data.model.Image;
import com.belledor.jalmevex.data.model.InfoCardDetailModel;
import com.belledor.jalmevex.data.model.event.GetCardRequestEvent;
import com.belledor.jalmevex.data.model.event.GetCardResponsetEvent;
import com.belledor.jalmevex.data.model.event.InfoCardDetailRequestEvent;
import com.belledor.jalmevex.data.model.event.InfoCardPageChangeRequestEvent;
import com.belledor.jalmevex.data.model.event.ScrollToHideEvent;
import com.belledor.jalmevex.data.model.interfaces.INewGalleryMediaModel;
import com.belledor.jalmevex.data.model.news.Card;
import com.belledor.jalmevex.data.repository.utils.Resource;
import com.belledor.jalmevex.databinding.ActivityInfoCardDetailBinding;
import com.belledor.jalmevex.databinding.InfoCardDetailListItemBinding;
import com.belledor.jalmevex.helper.FirebaseAnalyticsHelper;
import com.belledor.jalmevex.helper.appbarmanager.AppBarManager;
import com.belledor.jalmevex.helper.appbarmanager.ToolbarBuilder;
import com.belledor.jalmevex.ui.activities.SingleFragmentActivity;
import com.belledor.jalmevex.ui.adapters.pageradapter.InfoCardDetailPagerAdapter;
import com.belledor.jalmevex.ui.fragments.basefragmentmodule.BaseAppbarManagerFragment;
import com.belledor.jalmevex.ui.fragments.dialog.GalleryDialogFragment;
import com.belledor.jalmevex.ui.listener.OnScrollChangeListenerForDotView;
import com.belledor.jalmevex.viewmodel.InfoCardViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class InfoCardDetailActivityMainFragment extends BaseAppbarManagerFragment<ActivityInfoCardDetailBinding> {

    /**
     * Key under which appBarManager holds this fragment's toolbar, so showToolbar builds it once
     * and later only shows it.
     */
    public static final String TOOLBAR_TAG = "InfoCardDetailMainFragment";
    /**
     * Argument key for the news id that serviceRequest reads.
     */
    public static final String NEWS_ID = "InfoCardNewsId";

    private InfoCardViewModel infoCardViewModel;
    /**
     * Filled by setInfoCard; until then the share click does nothing because the URL is empty.
     */
    private String shareUrl = "", shareTitle = "";

    /**
     * Given its views in showToolbar and fed scroll events by detailViewEventListener below.
     */
    private OnScrollChangeListenerForDotView scrollChangeListenerForDotView = new OnScrollChangeListenerForDotView();
    /**
     * Handed to every pager page inside GetCardResponsetEvent, so the pages' scroll and media
     * callbacks end up here.
     */
    private OnDetailViewEventListener detailViewEventListener = new OnDetailViewEventListener() {

        @Override
        public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            // The toolbar follows scrolling only in pager mode, and the translation size is
            // re-read each time from the current toolbar's dot box height.
            if(binding.viewpager.getVisibility() == View.VISIBLE) {
                scrollChangeListenerForDotView.setTranslationSize(appBarManager.getCurrentToolbar().findViewById(R.id.dot_view_inside_box).getHeight());
                scrollChangeListenerForDotView.onScrollChange((NestedScrollView)v, scrollX, scrollY, oldScrollX, oldScrollY);
            }
        }

        @Override
        public void onScrollChange(View v, int scrollX, int scrollY) {
            if(binding.viewpager.getVisibility() == View.VISIBLE) {
                scrollChangeListenerForDotView.setTranslationSize(appBarManager.getCurrentToolbar().findViewById(R.id.dot_view_inside_box).getHeight());
                scrollChangeListenerForDotView.onScrollChange(v, scrollX, scrollY);
            } else if (scrollY == -200) {
                scrollChangeListenerForDotView.setAnimationRunning(false);
                scrollChangeListenerForDotView.onScrollChange(null, 0, -200);
            }
        }

        @Override
        public void onReactionClicked(View view) {

        }

        @Override
        public void onRelatedNewsClicked(int id) {
        }

        @Override
        public void onVideoBtnClicked(int id){
        }

        @Override
        public void onMediaClicked(String mediaUrl) {
            showGallery(mediaUrl);
        }

        @Override
        public void onGalleryClicked(List<? extends IImage> gallery, int id) {
            // Each image is copied into an Image with its path and title and a type id of 0, so
            // the dialog gets the model type it takes.
            List<INewGalleryMediaModel> galleryImages = new ArrayList<>();
            for (IImage image: gallery) {
                Image galleryImage = new Image();
                galleryImage.setFilePath(image.getFilePath());
                galleryImage.setTitle(image.getTitle());
                galleryImage.setTypeId(0);
                galleryImages.add(galleryImage);
            }
            showGalleryDialog(galleryImages);

        }

        @Override public void onFullscreenClick(View v, View v1, int i, Object o) {}
        @Override public void onFullScreenClicked(PlayerView playerView, MediaSource mediaSource, String s, long l) {}
    };

    public static InfoCardDetailActivityMainFragment newInstance(int position) {
        // The position is stored under "POSITION".
        Bundle args = new Bundle();
        InfoCardDetailActivityMainFragment fragment = new InfoCardDetailActivityMainFragment();
        args.putInt("POSITION", position);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Retry reruns the whole request. The start button opens the pager on the first card.
     */
    private void init() {
        binding.contentLoading.retry.setOnClickListener(
                v -> serviceRequest()
        );

        binding.startCardBtn.setOnClickListener(
                v -> {
                    showPager();
                    binding.viewpager.setCurrentItem(0);
                }
        );
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to this fragment.
        infoCardViewModel = ViewModelProviders.of(this).get(InfoCardViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // This class never assigns binding, yet the lines below read it, so it must be set by this
        // base call.
        super.onCreateView(inflater, container, savedInstanceState);
        showToolbar();
        // Posts the list's scroll container for whichever subscriber handles scroll-to-hide.
        EventBus.getDefault().post(new ScrollToHideEvent(binding.scrollContainer, null));
        init();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The request waits until the view exists, because its callbacks write into the binding.
        serviceRequest();
    }



    @Subscribe
    public void showToolbar() {
        // Builds and adds the toolbar only when the manager does not hold one under this tag yet.
        if(!appBarManager.isManagerHasToolbar(TOOLBAR_TAG)){
            appBarManager.addToolbar(
                    new ToolbarBuilder()
                            .setTag(TOOLBAR_TAG)
                            .setToolbarLayout(R.layout.infocard_detail_fragment_toolbar_layout)
                            .setToolbarColor(ContextCompat.getColor(getContext(), R.color.info_card_toolbar_color))
                            .setStatusBarColor(ContextCompat.getColor(getContext(), R.color.info_card_toolbar_color))
                            .setToolbarId(R.id.toolbar)
                            .setTitleId(R.id.infocard_detail_toolbar_main_title)
                            .setTitle(R.string.infocard_activity_title)
                            .setDisplayHomeAsUpEnabled(false)
                            .setDisplayShowHomeEnabled(false)
                            .setHomeButtonEnabled(false)
            );
        }

        appBarManager.show(TOOLBAR_TAG);
        // Makes the app bar transparent and, on Lollipop and later, flat, so the content shows
        // under it.
        appBarManager.getAppBar().setBackgroundColor(Color.TRANSPARENT);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            appBarManager.getAppBar().setElevation(0f);
        toolbarAnimationDefault(appBarManager);

        ((DotView) appBarManager.getCurrentToolbar().findViewById(R.id.rec_dot_layout)).textColor(ContextCompat.getColor(getContext(), R.color.info_card_toolbar_color));
        // The listener gets the top bar, dot container, toolbar, pager and both arrows from the
        // toolbar that is now current.
        scrollChangeListenerForDotView.setViews(
                appBarManager.getCurrentToolbar().findViewById(R.id.infocard_detail_top_bar),
                appBarManager.getCurrentToolbar().findViewById(R.id.infocard_detail_dot_view_container),
                appBarManager.getCurrentToolbar().findViewById(R.id.toolbar),
                binding.viewpager,
                appBarManager.getCurrentToolbar().findViewById(R.id.infocard_detail_toolbar_left_arrow),
                appBarManager.getCurrentToolbar().findViewById(R.id.infocard_detail_toolbar_right_arrow)
        );

        appBarManager.getCurrentToolbar().findViewById(R.id.infocard_detail_back)
                .setOnClickListener(v -> { if(getActivity() != null) getActivity().onBackPressed(); });

        appBarManager.getCurrentToolbar().findViewById(R.id.infocard_detail_share_layout)
                .setOnClickListener(v -> {
                    // Sharing needs a non-empty URL. A card without one leaves the button inert.
                    if(shareUrl != null && shareUrl.length() > 0) {
                        SocialShareHelper.shareOperationOnSystem(getActivity(), shareTitle, shareUrl);
                    }
                });
    }

    public void toolbarAnimationDefault(AppBarManager appBarManager) {
        // Runs the manager's menu animation on the share button and the title, each with its own
        // argument pair.
        appBarManager.toolbarAnimateMenu(appBarManager.getAppBar().findViewById(R.id.infocard_detail_share_layout), 0, 100);
        appBarManager.toolbarAnimateMenu(appBarManager.getAppBar().findViewById(R.id.infocard_detail_toolbar_main_title), 0, 50);
    }

    private void serviceRequest() {
        // EventBus throws on a second registration, so retries go through this check. Because
        // registration happens here, the subscriber methods get no events before the first
        // request.
        if(!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        showLoading();
        // Used when the fragment has no news id in its arguments.
        String newsId = "3177473";
        if (getArguments() != null)
            newsId = getArguments().getString(NEWS_ID, newsId);
        // An app link overrides the id with the part of its path after the last '-'
        if(getArguments() != null && !getArguments().getString(SingleFragmentActivity.FRAGMENT_APPLINK_URL, "").isEmpty()){
            Uri deepLinkUri = Uri.parse(getArguments().getString(SingleFragmentActivity.FRAGMENT_APPLINK_URL));
            if(deepLinkUri != null && !deepLinkUri.getPath().isEmpty()){
                // Example: path "/some-title-42" gives "42". A path without '-' gives lastIndexOf
                // of -1, so the whole path, leading slash included, becomes the id.
                String tmpNewsId = deepLinkUri.getPath().substring(deepLinkUri.getPath().lastIndexOf("-")+1);
                if (!tmpNewsId.isEmpty()){
                    newsId = tmpNewsId;
                }
            }
        }
        // Each call attaches a new observer to the view model's result for this request.
        prepareRequest(new InfoCardDetailRequestEvent(newsId));
    }

    /**
     * Loading shows the alert box with its placeholder and hides the error view.
     */
    private void showLoading(){
        binding.contentLoading.alertView.setVisibility(View.VISIBLE);
        binding.contentLoading.placeholder.setVisibility(View.VISIBLE);
        binding.contentLoading.errorView.setVisibility(View.GONE);
    }

    private void hideLoading() {
        // Hides only the outer alert box; the inner views keep their last state.
        binding.contentLoading.alertView.setVisibility(View.GONE);
    }

    private void errorLoading() {
        // Error keeps the alert box but swaps the placeholder for the error view with its retry
        // button.
        binding.contentLoading.alertView.setVisibility(View.VISIBLE);
        binding.contentLoading.placeholder.setVisibility(View.GONE);
        binding.contentLoading.errorView.setVisibility(View.VISIBLE);
    }

    private void prepareRequest(InfoCardDetailRequestEvent requestEvent) {
        // Observed with this fragment as lifecycle owner, so updates stop when it is destroyed.
        infoCardViewModel.getInfoCardDetail(requestEvent).observe(this, (Resource<InfoCardDetailModel> res) -> {
            // A null resource leaves the view unchanged. One without data, a failed request,
            // shows the error and its retry.
            if(res == null)
                return;
            if(res.data != null) {
                setInfoCard(res.data);
            } else {
                errorLoading();
            }
        });
    }

    public void setInfoCard(InfoCardDetailModel infoCardDetailModel) {
        // A null model is shown as an error, the same as a failed request.
        if(infoCardDetailModel == null) {
            errorLoading();
            return;
        }

        hideLoading();

        // The share fields are set before the views are bound, so the share button works once the
        // content is visible.
        shareUrl = infoCardDetailModel.getData().getShareUrl();
        shareTitle = infoCardDetailModel.getData().getTitle();
        binding.setItem(infoCardDetailModel.getData());
        prepareExtraInfoLayout(infoCardDetailModel.getData().getCards(), R.layout.info_card_detail_list_item, binding.listContainer);
        // A null card list gives a count of 0, so the pager and dots are still set up, just empty.
        setAdapterAndDotView(infoCardDetailModel.getData().getCards() != null ? infoCardDetailModel.getData().getCards().size() : 0);
        FirebaseAnalyticsHelper.getSharedInstance().sendScreenEvent(getActivity(), InfoCardDetailActivityMainFragment.class, infoCardDetailModel.getData().getId(), shareTitle);
    }

    /**
     * Rebuilds the list rows from scratch each time, so repeated results do not stack rows. Rows
     * are numbered from 1 but tagged with their 0-based index, which becomes the pager page. With
     * 3 cards the rows read 1, 2, 3, carry tags 0, 1, 2, and only the third hides its divider.
     * With no cards the container is emptied but its visibility is left as it was.
     */
    private void prepareExtraInfoLayout(List<Card> cards, @LayoutRes int layout, LinearLayout container) {
        container.removeAllViews();
        if(cards != null && cards.size() > 0) {
            for (int index = 0; index < cards.size(); index++) {
                // This local binding hides the fragment's field, which is why the click handler
                // below names it through InfoCardDetailActivityMainFragment.this.
                InfoCardDetailListItemBinding binding = DataBindingUtil.inflate(getLayoutInflater(), layout, container, true);
                Card card = cards.get(index);
                binding.setPositions(index + 1);
                binding.setItem(card);
                if (index == cards.size() - 1)
                    binding.lineDivider.setVisibility(View.INVISIBLE);
                binding.getRoot().setTag(index);
                binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showPager();
                        if (v.getTag() != null)
                            InfoCardDetailActivityMainFragment.this.binding.viewpager.setCurrentItem(Integer.parseInt(v.getTag().toString()));
                    }
                });
            }
            container.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        // Undoes the registration made in serviceRequest.
        if(EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);

        super.onDestroyView();
    }

    /**
     * Sizes the toolbar dots and the pager to the same count and keeps the selected dot in step
     * with the selected page.
     */
    private void setAdapterAndDotView(int count) {

        ((DotView) appBarManager.getCurrentToolbar().findViewById(R.id.rec_dot_layout))
                .count(count)
                .unselectedDot(R.drawable.anamanset_circle_unselected)
                .selectedDot(R.drawable.anamanset_circle_selected)
                .apply();
        // Leaves 10 dp between neighbouring pages.
        binding.viewpager.setPageMargin(ScreenMeasure.dpToPx(10));
        // Child fragment manager, so the page fragments live inside this fragment.
        InfoCardDetailPagerAdapter adapter = new InfoCardDetailPagerAdapter(this.getChildFragmentManager(), count);
        binding.viewpager.setAdapter(adapter);
        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                ((DotView) appBarManager.getCurrentToolbar().findViewById(R.id.rec_dot_layout)).updatePosition(position);
            }

            @Override public void onPageScrollStateChanged(int state) { }
        });
    }

    /**
     * Switches from the list to the pager. The toolbar is shown again and the app bar flattened in
     * case scrolling had changed them.
     */
    private void showPager() {
        binding.scrollContainer.setVisibility(View.GONE);
        binding.viewpager.setVisibility(View.VISIBLE);
        appBarManager.toolbarAnimateShow();
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            if(appBarManager.getAppBar().getElevation() != 0)
                appBarManager.getAppBar().setElevation(0f);
    }

    private void hidePager() {
        binding.scrollContainer.setVisibility(View.VISIBLE);
        binding.viewpager.setVisibility(View.GONE);
        // Gets the current page's fragment from the adapter so its players can be stopped as the
        // pager hides.
        InfoCardDetailPagerFragment fragment = (InfoCardDetailPagerFragment) binding.viewpager.getAdapter().instantiateItem(null, binding.viewpager.getCurrentItem());
        if (fragment != null)
            fragment.stopPlayer();
        // The pager was set GONE above, so this call takes the listener's else branch with the
        // -200 value.
        detailViewEventListener.onScrollChange(null, 0, -200);
    }

    @Subscribe
    public void getCard(GetCardRequestEvent event) {
        if(binding.getItem() != null && binding.getItem().getCards() != null) {
            EventBus.getDefault().post(new GetCardResponsetEvent(binding.getItem().getCards().get(event.getPosition()), binding.getItem().getCards().size(), event.getPosition(), appBarManager, detailViewEventListener));
        }
    }

    @Subscribe
    public void pagerChangeEvent(InfoCardPageChangeRequestEvent event) {
        // ViewPager clamps the index to the adapter range, so previous on the first page and next
        // on the last page leave the page unchanged.
        binding.viewpager.setCurrentItem(event.getPosition());
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_info_card_detail;
    }

    @Override
    public boolean onBackPressed() {
        // In pager mode, back returns to the list and consumes the press; in list mode it falls
        // through to the base class.
        if(binding.viewpager.getVisibility() == View.VISIBLE){
            hidePager();
            return true;
        } else {
            return super.onBackPressed();
        }
    }

    private void showGalleryDialog(List<INewGalleryMediaModel> data) {
        // The inherited position is both the dialog's argument and its start index.
        GalleryDialogFragment galleryDialogFragment = GalleryDialogFragment.newInstance(position);
        galleryDialogFragment.setSocialAdapterData(data, R.layout.new_gallery_fragment_item, position, getResources().getString(R.string.gallery_big));
        galleryDialogFragment.show(getChildFragmentManager(), "photogallery");
    }

    private void showGallery(String mediaUrl) {
        // A single URL is wrapped as a one-item gallery so it can use the same dialog.
        Image localMedia = new Image();
        localMedia.setFilePath(mediaUrl);
        List<INewGalleryMediaModel> media = new ArrayList<>();
        media.add(localMedia);

        showGalleryDialog(media);

    }
}
