/*
 * Wraps a RecyclerView that shows a list of IAuthorItem rows in one of five row layouts, chosen by
 * RowType. The setAdapter and setData paths build a GridLayoutManager with a HolderRecyclerAdapter
 * and keep that adapter in mAdapter. setDataForFilter instead installs a LinearLayoutManager with
 * a HolderRecyclerFilterAdapter and clears mAdapter. Both data paths build their adapter on first
 * use. After that they only swap the item list and refresh, so the layout, orientation and span
 * from the building call stay until the adapter kind changes.
 */
package com.belledor.authorbar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.belledor.authorbar.adapter.HolderRecyclerAdapter;
import com.belledor.authorbar.adapter.HolderRecyclerFilterAdapter;
import com.belledor.authorbar.interfaces.IAuthorClickListener;
import com.belledor.authorbar.interfaces.IAuthorItem;
import com.belledor.authorbar.model.ViewHolderBinding;

import java.util.List;

public class AuthorBarRecView extends RecyclerView {
  /**
   * Grid adapter from the last setAdapter call. It is null before any setup and after
   * setDataForFilter builds its adapter, and setData checks this null to decide whether to
   * rebuild.
   */
  HolderRecyclerAdapter mAdapter;
  /**
   * Each constant selects one row layout resource in getLayout.
   */
  public enum RowType {
    VIEW_TYPE_AUTHOR_ONE,
    VIEW_TYPE_AUTHOR_TWO,
    VIEW_TYPE_AUTHOR_TWO_CARD,
    VIEW_TYPE_AUTHOR_NEWS_HEADLINE_CARD,
    VIEW_TYPE_AUTHOR_NEWS_LIST_CARD
  }

  public AuthorBarRecView(Context context) {
    this(context, null);
  }

  public AuthorBarRecView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public void setAdapter(List<? extends IAuthorItem> items, RowType rowType, @RecyclerView.Orientation int orientation) {
    // Delegates with a span of 1, which lays the items out as a single row or column.
    setAdapter(items, rowType, orientation, 1);
  }

  public void setAdapter(List<? extends IAuthorItem> items, RowType rowType, @RecyclerView.Orientation int orientation, int span) {
    int layout = getLayout(rowType);

    // With span 1 the grid behaves like a plain list. With span 3 and vertical orientation, items
    // fill rows of three.
    setLayoutManager(new GridLayoutManager(getContext(), span, orientation, false));
    mAdapter = new HolderRecyclerAdapter(items, layout);

    // Nested scrolling is turned off on every setup; setNested can turn it back on afterwards.
    setNestedScrollingEnabled(false);
    setAdapter(mAdapter);

    setItemAnimator(new DefaultItemAnimator());
  }

  /**
   * Maps each RowType to its layout resource id. A null rowType matches no branch and returns -1.
   */
  private int getLayout(RowType rowType) {
    return rowType == RowType.VIEW_TYPE_AUTHOR_ONE ? R.layout.author_item_one :
            rowType == RowType.VIEW_TYPE_AUTHOR_TWO ? R.layout.author_item_big :
                    rowType == RowType.VIEW_TYPE_AUTHOR_TWO_CARD ? R.layout.author_item_big_card :
                            rowType == RowType.VIEW_TYPE_AUTHOR_NEWS_HEADLINE_CARD ? R.layout.author_news_headline_item :
                                    rowType == RowType.VIEW_TYPE_AUTHOR_NEWS_LIST_CARD ? R.layout.author_news_item_list_card : -1;
  }

  public boolean setData(List<? extends IAuthorItem> items, RowType rowType, @RecyclerView.Orientation int orientation) {
    return setData(items, rowType, orientation, 1);
  }

  /**
   * Returns true when this call built a new grid adapter and false when it only replaced the
   * items. On the false path, rowType, orientation and span are ignored.
   */
  public boolean setData(List<? extends IAuthorItem> items, RowType rowType, @RecyclerView.Orientation int orientation, int span) {
    if (mAdapter == null) {
      setAdapter(items, rowType, orientation, span);
      return true;
    } else {
      // The whole data set is reported as changed, so every visible row is bound again.
      mAdapter.setData(items);
      mAdapter.notifyDataSetChanged();
      return false;
    }
  }

  /**
   * This checks the installed adapter's type, so only a HolderRecyclerFilterAdapter reaches the
   * cast in the else branch. mAdapter is null here, so a later setData call
   * replaces this adapter with a grid one.
   */
  public void setDataForFilter(List<? extends IAuthorItem> items, RowType rowType, @RecyclerView.Orientation int orientation) {
    if (!(getAdapter() instanceof HolderRecyclerFilterAdapter)) {
      mAdapter = null;
      setLayoutManager(new LinearLayoutManager(getContext(), orientation, false));
      RecyclerView.Adapter<ViewHolderBinding> filterAdapter = new HolderRecyclerFilterAdapter(items, getLayout(rowType));

      setNestedScrollingEnabled(false);

      // Set before the adapter is attached, because RecyclerView.Adapter refuses to change this
      // flag once the adapter has observers.
      filterAdapter.setHasStableIds(true);

      setAdapter(filterAdapter);
      setItemAnimator(new DefaultItemAnimator());
    } else {
      ((HolderRecyclerFilterAdapter) getAdapter()).setData(items);
      getAdapter().notifyDataSetChanged();
    }
  }

  /**
   * Casts the installed adapter to HolderRecyclerAdapter, so an adapter must be set first; with
   * none, the cast yields null and the call fails.
   */
  public void setListener(IAuthorClickListener listener) {
    ((HolderRecyclerAdapter) getAdapter()).setiAuthorClickListener(listener);
  }

  /**
   * Binds the given SnapHelper to this view so that scrolling settles on the helper's snap
   * positions.
   */
  public void attachSnap(SnapHelper helper) {
    helper.attachToRecyclerView(this);
  }

  public void setNested(boolean enable) {
    this.setNestedScrollingEnabled(enable);
  }

  /**
   * Returns this same view, typed as a plain RecyclerView.
   */
  public RecyclerView getRecycler() {
    return this;
  }
}
