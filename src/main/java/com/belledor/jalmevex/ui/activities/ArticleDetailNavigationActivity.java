/*
 * Shows a swipeable pager of one author's articles, loaded either from an article id (an intent
 * extra or the last segment of a link) or from an author id. An article id is first turned into an
 * author id, and then the author's article list fills the pager, a dot indicator, the toolbar
 * title and per-page analytics. Once data is shown, the bottom bar offers share, bookmark,
 * reactions and comments, all keyed on the current pager page through dataList. A
 * ContentChangeRequestEvent for the visible page re-attaches three Firestore listeners (counts,
 * the user's reactions, the bookmark), each held in a field, replaced on every request and removed
 * in onDestroy.
 */
package com.belledor.jalmevex.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.firestore.ListenerRegistration;
import com.belledor.piriidcore.data.BookMarkProvider;
import com.belledor.piriidcore.data.CommentProvider;
import com.belledor.piriidcore.interfaces.Callback;
import com.belledor.piriidcore.models.comment.Bookmark;
import com.belledor.piriidcore.models.comment.BookmarkEntity;
import com.belledor.piriidcore.models.comment.Counts;
import com.belledor.piriidcore.models.comment.Reaction;
import com.belledor.piriidcore.models.comment.ReactionGroup;
import com.belledor.piriidui.comment.CommentFragment;
import com.belledor.piriidui.utils.Util;
import com.belledor.piriidui.views.Emotion;
import com.belledor.piriidui.views.ReactionView;
import com.belledor.jalmevex.R;
import com.belledor.jalmevex.data.model.AuthorCategory;
import com.belledor.jalmevex.data.model.event.article.ContentChangeRequestEvent;
import com.belledor.jalmevex.data.repository.local.entities.article.ArticleContentEntity;
import com.belledor.jalmevex.data.repository.utils.Status;
import com.belledor.jalmevex.databinding.ArticleDetailActivityBinding;
import com.belledor.jalmevex.helper.CxenseAnaliticHelper;
import com.belledor.jalmevex.helper.FirebaseAnalyticsHelper;
import com.belledor.jalmevex.helper.IOAnaliticsHelper;
import com.belledor.jalmevex.helper.NotificationCountHelper;
import com.belledor.jalmevex.helper.ParticleAnimationHelper;
import com.belledor.jalmevex.helper.ReactionLikeHelper;
import com.belledor.jalmevex.helper.UtilHelper;
import com.belledor.jalmevex.ui.adapters.pageradapter.ArticleDetailAdapter;
import com.belledor.jalmevex.ui.fragments.author.ArticleDetailFragment;
import com.belledor.jalmevex.ui.listener.OnScrollChangeListenerForAuthorDetailToolbar;
import com.belledor.jalmevex.viewmodel.AuthorViewModel;
import com.belledor.jalmevex.viewmodel.SubscriptionViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ArticleDetailNavigationActivity extends BaseActivity {
  /**
   * Intent extra keys shared by start and onCreate; AUTHOR_ID may also arrive as a String extra,
   * which onCreate parses.
   */
  public static final String CATEGORY_ID = "Category_id";
  public static final String AUTHOR_ID = "newsId";
  public static final String ARTICLE_ID = "ARTICLE_ID";
  private ArticleDetailActivityBinding binding;
  private DialogFragment commentFragment;
  private AuthorViewModel authorViewModel;
  private int authorId;
  /**
   * Built in onCreate and handed out by getMonthList; it stays null until onCreate reaches
   * createMonthList.
   */
  private List<String> monthList = null;
  private int categoryId;
  private int articleId;
  /**
   * Set when the articles were reached through an article id; serviceRequest then stamps articleId
   * onto the first loaded item.
   */
  private boolean isApplink = false;
  /**
   * Current pager contents. The page listener and every bottom bar handler index it by pager
   * position, so it must be set before those run; setPagerData does that.
   */
  private List<ArticleContentEntity> dataList;
  /**
   * An empty id means the current article is not bookmarked; updateBookMark and setBookmark both
   * branch on that.
   */
  private Bookmark bookmark = new Bookmark();
  private SubscriptionViewModel subscriptionViewModel;
  /**
   * Each registration is removed before being replaced, so at most one listener of each kind is
   * active.
   */
  private ListenerRegistration bookmarkListenerRegistration;
  private ListenerRegistration reactionCountlistenerRegistration = null;
  private ListenerRegistration reactionSelectedListenerRegistration = null;

  /**
   * authorId is stored under AUTHOR_ID and read back in onCreate.
   */
  public static void start(Context context, int authorId, int categoryId, int articleId) {
    Intent intent = new Intent(context, ArticleDetailNavigationActivity.class);
    intent.putExtra(AUTHOR_ID, authorId);
    intent.putExtra(CATEGORY_ID, categoryId);
    intent.putExtra(ARTICLE_ID, articleId);
    context.startActivity(intent);
  }

  @Override
  protected void onCreate(@Nullable Bundle saveInstanceState) {
    super.onCreate(saveInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.article_detail_activity);
    EventBus.getDefault().register(this);
    prepareReactionSet();
    authorViewModel = ViewModelProviders.of(this).get(AuthorViewModel.class);
    subscriptionViewModel = ViewModelProviders.of(this).get(SubscriptionViewModel.class);
    subscriptionViewModel.updateSubscriptions();
    if (getIntent().getExtras() != null) {
      // A missing int extra yields -1 for author and article, so later checks can tell "not given"
      // apart from a real id; the category defaults to 0.
      authorId = getIntent().getExtras().getInt(AUTHOR_ID, -1);
      categoryId = getIntent().getExtras().getInt(CATEGORY_ID, 0);
      articleId = getIntent().getExtras().getInt(ARTICLE_ID, -1);
      // When no int was stored, the id may have been put as a String; it falls back to "-1" when
      // that is absent too.
      if (authorId == -1) {
        String authorIdString = getIntent().getExtras().getString(AUTHOR_ID) != null ? getIntent().getExtras().getString(AUTHOR_ID) : "-1";
        authorId = Integer.parseInt(authorIdString);
      }
      // An article id wins over an author id, because loadFromArticleId resolves the author itself
      // and then requests the list.
      if (articleId != -1) {
        loadFromArticleId(articleId);
      } else if (authorId != -1) {
        serviceRequest(authorId);
      }
    }
    Intent intent = getIntent();
    String action = intent.getAction();
    Uri data = intent.getData();
    // A link intent carries an action and a data Uri; only then is the path parsed for an article
    // id.
    if (action != null && !action.isEmpty()) {
      if (data != null && !data.getPath().isEmpty()) {
        String firstUrl = data.getLastPathSegment() != null ? data.getLastPathSegment() : "";
        // The id is the text after the last "-" in the last path segment, so "/a-b-123" gives 123.
        // A segment with no "-" is taken whole, because lastIndexOf returns -1 and substring starts
        // at 0. Text that is not all digits is ignored.
        String firstPart = firstUrl.substring(firstUrl.lastIndexOf("-") + 1);
        if (!firstPart.isEmpty()) {
          try {
            articleId = Integer.parseInt(firstPart);
            loadFromArticleId(articleId);
          } catch (NumberFormatException e) {
            // A segment whose tail is not a number leaves the activity without data from the link;
            // the error is only logged.
            Log.d("ArticleDetail", "[" + e.toString() + "]");
          }
        }
      }
    }

    // Retry re-requests with whatever authorId holds now, including one resolved from an article.
    binding.loadingWithShimmerView.retry.setOnClickListener(v -> {
      serviceRequest(authorId);
    });
    monthList = createMonthList();
    // toolbarColor is an inherited field; this value is fully transparent, so the toolbar starts
    // see-through.
    toolbarColor = Color.parseColor("#00000000");
    initToolbar(binding.articleDetailToolbar.getId());
  }

  /**
   * load data from querry parameter
   *
   * @param articleId intent query
   */
  private void loadFromArticleId(int articleId) {
    // Two steps: the article's entity gives the author id, and only after a SUCCESS status is the
    // author's list requested. Other statuses are ignored here, so no error view is shown from
    // this path.
    authorViewModel.getArticleContent(articleId).observe(this, articleContentEntityResource -> {
      if (articleContentEntityResource != null) {
        if (articleContentEntityResource.status == Status.SUCCESS) {
          authorId = articleContentEntityResource.data.getAuthorId();
          // Articles reached by id are always listed under the archive category, whatever
          // CATEGORY_ID said.
          categoryId = AuthorCategory.ARSIV.getCategoryId();
          isApplink = true;
          serviceRequest(authorId);
        }
      }
    });
  }

  private void setToolbatTitle(String text) {
    binding.articleDetailToolbarMainTitle.setText(text);
  }

  private void setAdapter(List<ArticleContentEntity> data) {
    ArticleDetailAdapter articleDetailAdapter = new ArticleDetailAdapter(getSupportFragmentManager(), data); // İçerikler
    OnScrollChangeListenerForAuthorDetailToolbar toolbarScrollListener = new OnScrollChangeListenerForAuthorDetailToolbar();
    // Wraps the toolbar listener so each page in the adapter can report its scroll and move the
    // shared toolbar, card, pager and arrows.
    NestedScrollView.OnScrollChangeListener changeListener = (v, scrollX, scrollY, oldScrollX, oldScrollY) -> toolbarScrollListener.onScrollChange(v, scrollX, scrollY, oldScrollX, oldScrollY);
    // Toolbar, Toolbar Card, pager, left arrow, right arrow
    toolbarScrollListener.setViews(binding.articleDetailTopBar,
        binding.articleDetailToolbarCard,
        binding.pager,
        findViewById(R.id.article_detail_toolbar_left_arrow),
        findViewById(R.id.article_detail_toolbar_right_arrow));
    toolbarScrollListener.setTranslationSize(binding.translationViewsizeSideBox.getHeight());
    toolbarScrollListener.animateArrows(true);
    articleDetailAdapter.setOnScrollChangeListenerForDotView(changeListener);
    binding.pager.setAdapter(articleDetailAdapter);

    // Keeps two pages on each side of the current one alive, so neighbours also exist and may post
    // events; onContentChangeRequested filters those by position.
    binding.pager.setOffscreenPageLimit(2);
    // One dot per article; for three articles three dots, with the first selected by the
    // updateDots(0) call at the end.
    binding.recDotLayout.count(data.size()).unselectedDot(R.drawable.anamanset_circle_unselected)
        .selectedDot(R.drawable.anamanset_circle_selected).apply();
    binding.recDotLayout.setVisibility(View.VISIBLE);
    binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int i, float v, int i1) {

      }

      @Override
      public void onPageSelected(int position) {
        setToolbatTitle(dataList.get(position).getAuthor().getName() + " " + dataList.get(position).getAuthor().getSurName());
        binding.recDotLayout.updatePosition(position);
        sendAnalitics(dataList.get(position));
      }

      @Override
      public void onPageScrollStateChanged(int i) {

      }
    });
    binding.recDotLayout.getListener().getDrawer().updateDots(0);
  }

  /**
   * Gives the last 12 months, newest first.
   */
  private List<String> createMonthList() {
    List<String> list = new ArrayList<>();
    Calendar cal = Calendar.getInstance();
    SimpleDateFormat month_date = new SimpleDateFormat("MMMM yyyy", Locale.getDefault());
    // last 12 months, newest first
    cal.add(Calendar.MONTH, -12);
    for (int i = 0; i < 12; i++) {
      cal.add(Calendar.MONTH, 1);
      list.add(0, month_date.format(cal.getTime()));
    }
    return list;
  }

  /**
   * service request for data
   */
  private void serviceRequest(int authorId) {
    // Shows the shimmer placeholder and hides both the error view and the pager until the result
    // arrives; setPagerData reverses this.
    binding.loadingWithShimmerView.alertView.setVisibility(View.VISIBLE);
    binding.loadingWithShimmerView.placeholder.setVisibility(View.VISIBLE);
    binding.loadingWithShimmerView.placeholder.startShimmer();
    binding.loadingWithShimmerView.errorView.setVisibility(View.GONE);
    binding.pager.setVisibility(View.GONE);
    // Each call adds a new observer to a fresh LiveData, so a retry observes its own request.
    authorViewModel.getAuthorsDetail(authorId, categoryId).observe(this, list -> {
      if (list != null) {
        // The item's id is overwritten with the requested article id, so analytics and the adapter
        // see the id from the link rather than the one the author list returned.
        if (isApplink && !list.isEmpty()) {
          list.get(0).setId(articleId);
        }
        setPagerData(list);
      }
    });
  }

  /**
   * Toggles by the current state: an id present means remove by id, none means add using the
   * entity kept in the bookmark. The button state here comes from the same field, which only
   * initBookmarkRegistiration's callback replaces.
   */
  private void updateBookMark() {
    if (!bookmark.getId().isEmpty()) {
      BookMarkProvider.getInstance(getApplicationContext()).postRemoveBookMark(bookmark.getId());
    } else {
      BookMarkProvider.getInstance(getApplicationContext()).postAddBookMark(bookmark.getEntity().getKey(), bookmark.getEntity());
    }
    setBookmark(!bookmark.getId().isEmpty());
  }

  /**
   * Change pager to data
   *
   */
  private void setPagerData(List<ArticleContentEntity> data) {
    // A null or empty list shows the error view and stops the shimmer instead of the pager; the
    // title animation runs in both cases.
    if (binding.pager == null)
      return;
    if (data != null && data.size() > 0) {
      // Stored before setAdapter and initBottomAppbar, whose listeners read dataList by position.
      dataList = data;
      setAdapter(data);
      setToolbatTitle(data.get(0).getAuthor().getName() + " " + data.get(0).getAuthor().getSurName());
      sendAnalitics(data.get(0));
      binding.loadingWithShimmerView.alertView.setVisibility(View.GONE);
      binding.pager.setVisibility(View.VISIBLE);
      // The bottom bar is only wired up once data exists, so its handlers never index an empty
      // dataList.
      initBottomAppbar();
    } else {
      binding.loadingWithShimmerView.errorView.setVisibility(View.VISIBLE);
      binding.loadingWithShimmerView.placeholder.setVisibility(View.GONE);
      binding.loadingWithShimmerView.placeholder.stopShimmer();
    }
    toolbarAnimationShow();
  }

  /**
   * Sends the same page view to three analytics targets: Firebase (id, title, name and surname
   * joined with no space), Cxense with the article's first URL, and the IO helper with the whole
   * entity.
   */
  private void sendAnalitics(ArticleContentEntity entity) {
    FirebaseAnalyticsHelper.getSharedInstance().sendScreenEvent(this, this.getClass(), entity.getId(), entity.getTitle(), entity.getName() + entity.getSurName());
    CxenseAnaliticHelper.INSTANCE.sendCxenseAnalitic(entity.getFirstUrl());
    IOAnaliticsHelper.sendEvent(entity);
  }

  /**
   * Text and icon share the selected state so both reflect one flag.
   */
  private void setBookmark(boolean isBookmark) {
    binding.bottomAppbarLayout.bottomSaveText.setSelected(isBookmark);
    binding.bottomAppbarLayout.bottomSaveText.setText(isBookmark ? getString(R.string.bookmark_text_selected) : getString(R.string.bookmark_text_normal));
    binding.bottomAppbarLayout.bottomSaveImage.setSelected(isBookmark);
  }

  public List<String> getMonthList() {
    return monthList;
  }

  /**
   * share the current article
   */
  public void shareArticle() {
    ArticleDetailFragment currentFragment = null;
    // Asks the adapter for the fragment at the current page; nothing is shared without an adapter
    // or without a non-empty share URL.
    if (binding.pager.getAdapter() != null)
      currentFragment = (ArticleDetailFragment) binding.pager.getAdapter().instantiateItem(null, binding.pager.getCurrentItem());
    if (currentFragment != null) {
      String shareUrl = currentFragment.getShareUrl();
      String articleTitle = currentFragment.getTitle();
      if (shareUrl != null && shareUrl.length() > 0) {
        UtilHelper.shareOperationOnSystem(this, articleTitle, shareUrl);
      }
    }
  }

  @Override
  protected void onDestroy() {
    // Detaches all three Firestore listeners so their callbacks stop touching the binding after
    // the activity is gone.
    removeListenerRegistiration(bookmarkListenerRegistration);
    removeListenerRegistiration(reactionCountlistenerRegistration);
    removeListenerRegistiration(reactionSelectedListenerRegistration);
    super.onDestroy();
  }

  private void toolbarAnimationShow() {
    toolbarAnimateMenu(findViewById(R.id.article_detail_toolbar_main_title), 0, 300);
  }

  @Override
  protected void updateStatusBarColor(int color) {
    super.updateStatusBarColor(color);
  }

  @Override
  protected void initToolbar(int toolbarId) {
    // Home, up and title are all turned off, so only the layout's own title view is shown.
    toolbar = findViewById(toolbarId);
    if (toolbar != null) {
      setSupportActionBar(toolbar);
      getSupportActionBar().setHomeButtonEnabled(false);
      getSupportActionBar().setDisplayHomeAsUpEnabled(false);
      getSupportActionBar().setDisplayShowHomeEnabled(false);
      getSupportActionBar().setDisplayShowTitleEnabled(false);
    }
    updateStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.author_detail_color_dark));
    setAppBarLayout(findViewById(R.id.appbar));
  }

  /**
   * Only the visible page's event is used; events from offscreen pages that the pager keeps alive
   * are ignored, so counts and the bookmark always follow the current article.
   */
  @Subscribe
  public void onContentChangeRequested(ContentChangeRequestEvent contentChangeRequestEvent) {
    if (contentChangeRequestEvent.getPosition() == binding.pager.getCurrentItem()) {
      prepareReactionAndBookMark(contentChangeRequestEvent.getBookmarkEntity());
    }
  }

  /**
   * Returns the current fragment's bookmark id, or -1 when the pager has no adapter yet.
   */
  private int getPagerArticleId() {
    ArticleDetailFragment currentFragment = null;
    if (binding.pager.getAdapter() != null)
      currentFragment = (ArticleDetailFragment) binding.pager.getAdapter().instantiateItem(null, binding.pager.getCurrentItem());
    if (currentFragment != null) {
      return currentFragment.getBookmarkId();
    }
    return -1;
  }

  @Override
  protected void onStart() {
    super.onStart();
    // onCreate already registered, and EventBus refuses a second registration of the same
    // subscriber, so this only registers again after an onStop.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
  }

  @Override
  protected void onStop() {
    super.onStop();
    // Events are only received between onStart and onStop, that is, while the activity is visible.
    EventBus.getDefault().unregister(this);
  }

  private void initBottomAppbar() {
    binding.bottomAppbarLayout.bottomAppbar.setVisibility(View.VISIBLE);
    binding.bottomAppbarLayout.fab.setVisibility(View.VISIBLE);
    binding.bottomAppbarLayout.getRoot().findViewById(R.id.fab_word).setVisibility(View.VISIBLE);
    binding.bottomAppbarLayout.bottomLikeContainer.setVisibility(View.VISIBLE);

    binding.bottomAppbarLayout.bottomShareContainer.setOnClickListener(v -> shareArticle());
    binding.bottomAppbarLayout.saveContainer.setOnClickListener(v -> {
      updateBookMark();
      vibrateBtn(binding.bottomAppbarLayout.saveContainer);
    });
    binding.bottomAppbarLayout.detailReactionView.setAnimationHeight(Util.dpToPx(16));
    binding.bottomAppbarLayout.detailReactionView.setTouchView(binding.bottomAppbarLayout.reactionViewHitbox);
    // Selecting or removing an emotion posts it for the article on the current page, with true to
    // add and false to remove.
    binding.bottomAppbarLayout.detailReactionView.setSelectionListener(new ReactionView.SelectionListener() {
      @Override
      public void selectedEmotion(Emotion emotion, List<String> all) {
        postReaction(dataList.get(binding.pager.getCurrentItem()).getEntity().getKey(), emotion.getId(), true);
      }

      @Override
      public void removedEmotion(Emotion emotion, List<String> all) {
        postReaction(dataList.get(binding.pager.getCurrentItem()).getEntity().getKey()
            , emotion.getId(), false);
      }
    });
    // A tap closes the reaction picker if open; otherwise it plays the particle animation and
    // toggles the like reaction for the current article.
    binding.bottomAppbarLayout.fab.setOnClickListener(v -> {
      if (binding.bottomAppbarLayout.detailReactionViewContainer.getVisibility() == View.VISIBLE) {
        binding.bottomAppbarLayout.detailReactionView.hideSpring(false);
      } else {
        ParticleAnimationHelper.particleAnimation(binding.bottomAppbarLayout.bottomDotsView);
        ReactionLikeHelper.toggleReaction(dataList.get(binding.pager.getCurrentItem()).getEntity().getKey(), binding.bottomAppbarLayout.detailReactionView);
      }
    });

    // A long press opens the picker, unless no emotions are loaded yet or the article has no key;
    // then it clears any touch forwarding and keeps the picker hidden. Returning true consumes the
    // press so the tap handler does not also fire.
    binding.bottomAppbarLayout.fab.setOnLongClickListener(v -> {
              if (binding.bottomAppbarLayout.detailReactionViewContainer.getVisibility() == View.VISIBLE) {
                binding.bottomAppbarLayout.detailReactionView.hideSpring(false);
              } else {
                String key = dataList.get(binding.pager.getCurrentItem()).getEntity().getKey();
                if (binding.bottomAppbarLayout.detailReactionView.getEmotions().isEmpty() || key == null || key.isEmpty()) {
                  v.setOnTouchListener(null);
                  binding.bottomAppbarLayout.detailReactionView.hideSpring(false);
                  return true;
                }
                binding.bottomAppbarLayout.detailReactionView.show();
                // forward touches to the reaction view until the gesture ends
                binding.bottomAppbarLayout.fab.setOnTouchListener((v1, event) -> {
                  if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    v1.setOnTouchListener(null);
                  }
                  return binding.bottomAppbarLayout.detailReactionView.onTouchEvent(event);
                });
              }
              return true;
            }
    );
    binding.bottomAppbarLayout.bottomBackContainer.setOnClickListener(v -> {
      onBackPressed();
    });
    binding.bottomAppbarLayout.bottomCommentContainer.setOnClickListener(view -> openCommentActivity());
  }

  /**
   * Opens the comments as a dialog fragment for the current article, tagged with its entity key.
   */
  private void openCommentActivity() {

    ArticleContentEntity entity = dataList.get(binding.pager.getCurrentItem());
    if (entity != null) {
      commentFragment = CommentFragment.newInstance(entity.getEntity().getKey(), String.valueOf(entity.getAuthorCategory()), entity.getTitle(), String.valueOf(entity.getEntity().getEntityType()), entity.getShareUrl());
      commentFragment.show(getSupportFragmentManager(), entity.getEntity().getKey());
    }
  }

  private void updateBottomNavigationNotificationCounts(String id) {
    // Badges stay hidden until the first counts arrive, so a previous article's numbers are never
    // shown for the new one.
    binding.bottomAppbarLayout.bottomReactionNotifiText.setVisibility(View.INVISIBLE);
    binding.bottomAppbarLayout.bottomCommentNotifiText.setVisibility(View.INVISIBLE);
    if (reactionCountlistenerRegistration != null)
      reactionCountlistenerRegistration.remove();
    reactionCountlistenerRegistration = CommentProvider.getInstance(getApplicationContext()).getCounts(id, new Callback<Counts>() {
      @Override
      public void onSuccess(Counts counts) {
        if (counts != null) {
          // Reaction badge shows the total over all reaction types; the comment badge shows the
          // comment count. A failure leaves both hidden.
          NotificationCountHelper.updateNotificationCount(binding.bottomAppbarLayout.bottomReactionNotifiText, counts.getReactions().getTotal());
          NotificationCountHelper.updateNotificationCount(binding.bottomAppbarLayout.bottomCommentNotifiText, counts.getCommentCount());
        }
      }

      @Override
      public void onFailure(Exception e) {
      }
    });
  }

  /**
   * Fetches which reactions the user already picked for this article and marks them in the
   * reaction view; the previous article's listener is removed first.
   */
  private void getReactionMySelection(String id) {
    if (reactionSelectedListenerRegistration != null)
      reactionSelectedListenerRegistration.remove();
    reactionSelectedListenerRegistration = CommentProvider.getInstance(getApplicationContext()).getUserReactions(id, new Callback<List<String>>() {
      @Override
      public void onSuccess(List<String> mySelection) {
        binding.bottomAppbarLayout.detailReactionView.prepareEmotions(mySelection);
      }

      @Override
      public void onFailure(Exception e) {
      }
    });
  }

  public void initBookmarkRegistiration(BookmarkEntity entity) {
    // Reset first, so until the callback arrives the save button acts on an empty Bookmark rather
    // than the previous article's one.
    bookmark = new Bookmark();
    if (bookmarkListenerRegistration != null)
      bookmarkListenerRegistration.remove();
    bookmarkListenerRegistration = BookMarkProvider.getInstance(getApplicationContext()).getBookmark(entity.getKey(), new Callback<Bookmark>() {
      @Override
      public void onSuccess(Bookmark mBookmark) {
        if (mBookmark != null) {
          bookmark = mBookmark;
        } else {
          // With no stored bookmark a placeholder with an empty id is kept; it carries the entity
          // so updateBookMark's add branch has the key and entity to post.
          bookmark = new Bookmark("", "", new Date(), "", entity, "");
        }
        setBookmark(!bookmark.getId().isEmpty());
      }

      @Override
      public void onFailure(Exception e) {
        Log.d("BookMark Exception", "[" + e.toString() + "}");
      }
    });
  }

  /**
   * The three listeners are keyed on the same entity key, so counts, the user's reactions and the
   * bookmark always describe one article.
   */
  private void prepareReactionAndBookMark(BookmarkEntity entity) {
    updateBottomNavigationNotificationCounts(entity.getKey());
    getReactionMySelection(entity.getKey());
    initBookmarkRegistiration(entity);
  }

  private void vibrateBtn(View v) {
    // Haptics are enabled first because performHapticFeedback does nothing on a view that has them
    // disabled.
    v.setHapticFeedbackEnabled(true);
    v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
  }

  /**
   * Loads the reaction types once in onCreate, before any article data, so the long press can open
   * the picker as soon as the set arrives.
   */
  private void prepareReactionSet() {
    CommentProvider.getInstance(getApplicationContext()).getReactionSet(new Callback<ReactionGroup>() {
      @Override
      public void onSuccess(ReactionGroup reactionGroup) {
        java.util.List<Emotion> emotions = new java.util.ArrayList<>();
        if (reactionGroup == null)
          return;
        for (Reaction reaction : reactionGroup.getReactionSet()) {
          emotions.add(new Emotion(getApplicationContext(), reaction));
        }
        // Ascending by sort value, so reactions sorted 3, 1, 2 appear as 1, 2, 3.
        Collections.sort(emotions, (emotion, t1) -> emotion.getSort() - t1.getSort());
        binding.bottomAppbarLayout.detailReactionView.setEmotions(emotions);
      }

      @Override
      public void onFailure(Exception e) {
      }
    });
  }

  /**
   * The second argument is passed as null, and both success and failure are ignored, so the
   * reaction view keeps its local state whatever the server replies.
   */
  private void postReaction(String articleId, String reactionTypeId, boolean isSelected) {
    CommentProvider.getInstance(getApplicationContext()).postReaction(articleId, null, reactionTypeId, isSelected, new Callback<Boolean>() {
      @Override
      public void onSuccess(Boolean aBoolean) {

      }

      @Override
      public void onFailure(Exception e) {
      }
    });
  }

}
