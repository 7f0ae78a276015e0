/*
 * Builds a detail page's card views. setData clears the container and releases earlier players,
 * then adds views through addCard, which finds each card's type and layout, binds it via bindCard
 * and wires that type's taps, video, web content, tweet or ad. Group cards recurse through
 * createGroupOfCards into their own container. The players list is shared state: setUpVideo adds
 * players, stopPlayers pauses them, and the next setData releases and forgets them. Click handlers
 * read onDetailViewEventListener only when tapped, so it can be set before or after setData.
 */
package com.belledor.pirimobile.commons.cardloader;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belledor.pirimobile.commons.cardloader.databinding.AdCardLayoutBinding;
import com.belledor.pirimobile.commons.cardloader.databinding.GroupCardLayoutBinding;
import com.belledor.pirimobile.commons.cardloader.databinding.IembedExtendedCardLayoutBinding;
import com.belledor.pirimobile.commons.cardloader.databinding.IframeCardLayoutBinding;
import com.belledor.pirimobile.commons.cardloader.databinding.TwitterCardLayoutBinding;
import com.belledor.pirimobile.commons.cardloader.databinding.VideoCardLayoutBinding;
import com.belledor.pirimobile.commons.cardloader.helper.CardType;
import com.belledor.pirimobile.commons.cardloader.helper.CardTypeKt;
import com.belledor.pirimobile.commons.cardloader.interfaces.ICard;
import com.belledor.pirimobile.commons.cardloader.interfaces.INewsCard;
import com.belledor.pirimobile.commons.cardloader.interfaces.INewsRelation;
import com.belledor.pirimobile.commons.cardloader.interfaces.INewsVideoRelation;
import com.belledor.pirimobile.commons.cardloader.interfaces.OnDetailViewEventListener;
import com.belledor.pirimobile.commons.cardloader.interfaces.cards.BaseType;
import com.belledor.pirimobile.commons.cardloader.interfaces.cards.IGalleryType;
import com.belledor.pirimobile.commons.cardloader.interfaces.cards.IIEmbedExtendedType;
import com.belledor.pirimobile.commons.cardloader.interfaces.cards.IIFrameType;
import com.belledor.pirimobile.commons.cardloader.interfaces.cards.IImageType;
import com.belledor.pirimobile.commons.cardloader.interfaces.cards.INewsType;
import com.belledor.pirimobile.commons.cardloader.interfaces.cards.IPodCastType;
import com.belledor.pirimobile.commons.cardloader.interfaces.cards.ITwitterType;
import com.belledor.pirimobile.commons.cardloader.interfaces.cards.IVideoType;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.models.Tweet;
import com.twitter.sdk.android.tweetui.TweetUtils;
import com.twitter.sdk.android.tweetui.TweetView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows an article's cards as views in a container, one card layout per card (chosen by the
 * card's data type, as the recycler adapter does), bound to the card's data. Group cards hold
 * their own cards, taps go to the OnDetailViewEventListener, video cards play in place.
 */
public class CardLoader {
    /**
     * Optional inflation context; when null, as after the no-argument constructor, bindCard
     * inflates with the container's context.
     */
    private Context context;
    private String adUnitId;
    private OnDetailViewEventListener onDetailViewEventListener;
    /**
     * Every player a video card's tap has created and not yet released; setData releases and
     * clears them all, while stopPlayers only pauses them.
     */
    private final List<SimpleExoPlayer> players = new ArrayList<>();

    public CardLoader() {
    }

    public CardLoader(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setOnDetailViewEventListener(OnDetailViewEventListener onDetailViewEventListener) {
        this.onDetailViewEventListener = onDetailViewEventListener;
    }

    /**
     * Replaces the container's views with the news' cards, an ad card when an ad unit is set,
     * then its related news and related videos.
     */
    public void setData(INewsCard newsData, ViewGroup container) {
        // Pausing, then releasing every player before the views go, and clearing the list, leaves
        // no released player in it for later stopPlayers calls.
        stopPlayers();
        for (SimpleExoPlayer player : players) {
            player.release();
        }
        players.clear();
        // Emptying first makes repeated calls replace the page instead of appending to it; a null
        // newsData leaves the container empty.
        container.removeAllViews();
        if (newsData == null) {
            return;
        }
        createGroupOfCards(newsData.getCards(), container);
        // The ad card sits between the article's cards and its related items, and is added only
        // when setAdUnitId gave a non-null id.
        if (adUnitId != null) {
            addCard(new ADCard(adUnitId), container);
        }
        if (newsData.getNewsRelation() != null) {
            for (INewsRelation relation : newsData.getNewsRelation()) {
                // bindCard attaches the view to the container itself, so only the tap handler is
                // added here; each loop turn captures its own relation.
                bindCard(CardType.NEWS_RELATION, relation, container).getRoot().setOnClickListener(v -> {
                    if (onDetailViewEventListener != null)
                        onDetailViewEventListener.onRelatedNewsClicked(relation.getNewsRelationsId());
                });
            }
        }
        if (newsData.getNewsVideoRelation() != null) {
            for (INewsVideoRelation relation : newsData.getNewsVideoRelation()) {
                // Related videos open through the same callback that podcast cards use, with the
                // relation's video id.
                bindCard(CardType.NEWS_VIDEO_RELATION, relation, container).getRoot().setOnClickListener(v -> {
                    if (onDetailViewEventListener != null)
                        onDetailViewEventListener.onVideoBtnClicked(relation.getVideoId());
                });
            }
        }
    }

    /**
     * Adds a view for each card with data to the container, in order. Cards whose data has no card
     * type are left out.
     */
    public void createGroupOfCards(List<? extends ICard> cards, ViewGroup container) {
        // A null list adds nothing; this is also the exit when a group card has no inner cards.
        if (cards == null) {
            return;
        }
        for (ICard card : cards) {
            // Null cards and cards without data are skipped, so one bad entry does not stop the
            // rest.
            if (card != null && card.getData() != null) {
                addCard(card, container);
            }
        }
    }

    /**
     * Pauses every video started by this loader.
     */
    public void stopPlayers() {
        for (SimpleExoPlayer player : players) {
            player.setPlayWhenReady(false);
        }
    }

    private void addCard(ICard card, ViewGroup container) {
        BaseType data = card.getData();
        CardType type = CardTypeKt.cardTypeOf(data);
        // A type whose layout id is 0 has no layout to inflate, so the card is dropped before any
        // binding.
        if (CardType.Companion.layoutOf(type) == 0) {
            return;
        }
        ViewDataBinding binding = bindCard(type, data, container);
        View root = binding.getRoot();
        // Only the cases below need work beyond binding; other types show their bound data alone.
        switch (type) {
            case GROUP:
                // Inner cards go into the group's own container, recursing through
                // createGroupOfCards, so groups can nest.
                createGroupOfCards(card.getCards(), ((GroupCardLayoutBinding) binding).groupCardContainer);
                break;
            case NEWS:
                root.setOnClickListener(v -> {
                    if (onDetailViewEventListener != null)
                        onDetailViewEventListener.onRelatedNewsClicked(((INewsType) data).getId());
                });
                break;
            case GALLERY:
                // Galleries always open at their first image, index 0.
                root.setOnClickListener(v -> {
                    if (onDetailViewEventListener != null)
                        onDetailViewEventListener.onGalleryClicked(((IGalleryType) data).getImages(), 0);
                });
                break;
            case IMAGE:
                root.setOnClickListener(v -> {
                    if (onDetailViewEventListener != null)
                        onDetailViewEventListener.onMediaClicked(((IImageType) data).getSrc());
                });
                break;
            case PODCAST:
                root.setOnClickListener(v -> {
                    if (onDetailViewEventListener != null)
                        onDetailViewEventListener.onVideoBtnClicked(((IPodCastType) data).getVideoId());
                });
                break;
            case VIDEO:
                setUpVideo((VideoCardLayoutBinding) binding, (IVideoType) data);
                break;
            // Both web card types load the card's HTML string directly, with no base URL, as UTF-8
            // text/html.
            case IFRAME:
                ((IframeCardLayoutBinding) binding).webView.loadDataWithBaseURL(null, ((IIFrameType) data).getContent(), "text/html", "UTF-8", null);
                break;
            case IEMBED_EXTENDED:
                ((IembedExtendedCardLayoutBinding) binding).webView.loadDataWithBaseURL(null, ((IIEmbedExtendedType) data).getContent(), "text/html", "UTF-8", null);
                break;
            case TWITTER:
                loadTweet((TwitterCardLayoutBinding) binding, (ITwitterType) data);
                break;
            case ADS:
                loadAd((AdCardLayoutBinding) binding, (ADType) data);
                break;
            default:
                break;
        }
    }

    private ViewDataBinding bindCard(CardType type, Object item, ViewGroup container) {
        Context inflaterContext = context != null ? context : container.getContext();
        // Inflating with attachToParent true adds the view to the container in call order, which
        // fixes the on-screen order of the cards.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(inflaterContext), CardType.Companion.layoutOf(type), container, true);
        // Every card layout takes its data in the variable item; executing pending bindings at
        // once fills the views before handlers or players are set on them.
        binding.setVariable(BR.item, item);
        binding.executePendingBindings();
        return binding;
    }

    /**
     * A tap on the play view starts the video in the card's player view; the full-screen button
     * hands the player view and its source to the listener.
     */
    private void setUpVideo(VideoCardLayoutBinding binding, IVideoType video) {
        Context playerContext = binding.getRoot().getContext();
        binding.playView.setOnClickListener(v -> {
            // A second tap on the same card releases its old player and drops it from the list, so
            // only the newest player is tracked.
            if (binding.videoView.getPlayer() != null) {
                players.remove(binding.videoView.getPlayer());
                binding.videoView.getPlayer().release();
            }
            // A new player is made on each tap; it is added to players so that setData can release
            // it later.
            SimpleExoPlayer player = ExoPlayerFactory.newSimpleInstance(playerContext, new DefaultTrackSelector(new AdaptiveTrackSelection.Factory()));
            MediaSource mediaSource = new ExtractorMediaSource.Factory(new DefaultDataSourceFactory(playerContext, Util.getUserAgent(playerContext, "cardloader"), null))
                    .createMediaSource(Uri.parse(video.getFilePath()), null, null);
            players.add(player);
            binding.videoView.setPlayer(player);
            binding.videoView.setVisibility(View.VISIBLE);
            // Showing the player view and hiding the overlay swaps the play button for the video.
            binding.overlayGroup.setVisibility(View.GONE);
            player.prepare(mediaSource);
            player.setPlayWhenReady(true);
            // The full-screen button is looked up inside the player view and may be absent; each
            // play tap rebinds it to the current player.
            View fullscreen = binding.videoView.findViewById(R.id.fscreen);
            if (fullscreen != null) {
                // The position is read at the moment of the full-screen tap, so playback can
                // continue from where it is.
                fullscreen.setOnClickListener(f -> {
                    if (onDetailViewEventListener != null)
                        onDetailViewEventListener.onFullScreenClicked(binding.videoView, mediaSource, video.getTitle(), player.getCurrentPosition());
                });
            }
        });
    }

    private void loadTweet(TwitterCardLayoutBinding binding, ITwitterType twitter) {
        // Only the part of the id before the first '?' is parsed as the tweet number: '12345?s=20'
        // gives 12345.
        TweetUtils.loadTweet(Long.parseLong(twitter.getId().split("\\?")[0]), new Callback<Tweet>() {
            @Override
            public void success(Result<Tweet> result) {
                binding.tweetCard.removeAllViews();
                binding.tweetCard.addView(new TweetView(binding.tweetCard.getContext(), result.data));
            }

            @Override
            public void failure(TwitterException exception) {
                // On failure the card keeps only its bound layout; the error is just printed.
                exception.printStackTrace();
            }
        });
    }

    private void loadAd(AdCardLayoutBinding binding, ADType ad) {
        // Each ad card gets its own ad view, sized and targeted by the card's data, then loaded
        // with a default request.
        PublisherAdView adView = new PublisherAdView(binding.getRoot().getContext());
        adView.setAdSizes(ad.getAdSizes());
        adView.setAdUnitId(ad.getAdUnitId());
        binding.adsContainer.addView(adView);
        adView.loadAd(new PublisherAdRequest.Builder().build());
    }
}
