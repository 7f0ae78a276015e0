/*
 * Resolves this module's three layouts to their binding classes in two steps. getLayoutId turns
 * the tag on an inflated root view into a layout resource id. getDataBinder turns that id, through
 * an internal code from 1 to 3, into the matching bind call. Anything not in these tables yields 0
 * or null, and collectDependencies adds the base-adapters mapper for lookups outside this module.
 */
package jalmevex.com;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belledor.jalmevex.databinding.NHeadlineAuthorSingleBinding;
import com.belledor.jalmevex.databinding.NHeadlineRowVideoBinding;
import com.belledor.jalmevex.databinding.NRowDHeadliensRecyclerBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the older version's binding layouts (R of jalmevex.com) to their binding classes, which the
 * headline adapters of its main screen inflate through DataBindingUtil. They bind no variables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_NHEADLINEAUTHORSINGLE = 1;

  private static final int LAYOUT_NHEADLINEROWVIDEO = 2;

  private static final int LAYOUT_NROWDHEADLIENSRECYCLER = 3;

  /**
   * Maps resource ids to the private codes 1 to 3. SparseIntArray.get answers 0 for any other id,
   * and 0 matches no case.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_headline_author_single, LAYOUT_NHEADLINEAUTHORSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_headline_row_video, LAYOUT_NHEADLINEROWVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n_row_d_headliens_recycler, LAYOUT_NROWDHEADLIENSRECYCLER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    switch (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId)) {
      case LAYOUT_NHEADLINEAUTHORSINGLE:
        return NHeadlineAuthorSingleBinding.bind(view, component);
      case LAYOUT_NHEADLINEROWVIDEO:
        return NHeadlineRowVideoBinding.bind(view, component);
      case LAYOUT_NROWDHEADLIENSRECYCLER:
        return NRowDHeadliensRecyclerBinding.bind(view, component);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Layouts spanning several root views are not handled here; this overload always returns null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Example: the tag layout/n_headline_row_video_0 yields R.layout.n_headline_row_video, while a
    // null or unknown tag yields 0.
    Integer tmpVal = tag == null ? null : InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only BR id 0, the catch-all property, has a name here.
    return localId == 0 ? "_all" : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    /**
     * The map lives in a nested holder class, so it is built the first time getLayoutId needs it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/n_headline_author_single_0", R.layout.n_headline_author_single);
      sKeys.put("layout/n_headline_row_video_0", R.layout.n_headline_row_video);
      sKeys.put("layout/n_row_d_headliens_recycler_0", R.layout.n_row_d_headliens_recycler);
    }
  }
}
