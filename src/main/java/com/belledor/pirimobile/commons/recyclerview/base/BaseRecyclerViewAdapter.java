/*
 * A single RecyclerView adapter that inflates one layout for every row and binds each item to the
 * `item` binding variable. It keeps items either in a plain list or in an AsyncListDiffer. Every
 * constructor, `setData` and `addData` call re-decides the mode through a `useDiffUtil` overload,
 * which stores the result in a flag. `getItemCount`, `getData`, `getItemId` and `onBindViewHolder`
 * then read from the matching list. Binding also attaches an item click handler and fires a
 * load-more callback near the end of the list.
 */
package com.belledor.pirimobile.commons.recyclerview.base;

import android.content.res.TypedArray;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.belledor.pirimobile.commons.recyclerview.BR;
import com.belledor.pirimobile.commons.recyclerview.R;
import com.belledor.pirimobile.commons.recyclerview.diffutil.IDiffUtilModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Base adapter that binds each item to the "item" data binding variable; lists of
 * IDiffUtilModel items are managed through an AsyncListDiffer.
 */
public class BaseRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewBindingHolder> {

    private List<?> data = new ArrayList<>();
    private int resourceId;
    public OnItemClickListener clickListener;
    public OnLoadMoreListener loadMoreListener;
    /**
     * Created once in the constructor. Its AdapterListUpdateCallback posts insert, remove and
     * change notifications to this adapter, so the differ paths never call `notify*` themselves.
     */
    private AsyncListDiffer diffHelper;
    /**
     * Mode flag, overwritten by every `useDiffUtil` call and read by the list accessors. A mode
     * check therefore has side effects.
     */
    private boolean useDiffUtil;


    public BaseRecyclerViewAdapter(int resourceId, List<?> data) {

        this.resourceId = resourceId;
        this.diffHelper = new AsyncListDiffer<>(new AdapterListUpdateCallback(this), new AsyncDifferConfig.Builder<>(DIFF_CALLBACK).build());

        // The field initializer has already set `data` to an empty list. A null argument therefore
        // selects plain mode and stores null, which `getItemCount` later replaces. A non-empty
        // list whose first element is an IDiffUtilModel goes to the differ.
        if (useDiffUtil(data)) {
            diffHelper.submitList(data);
        } else {
            this.data = data;
        }
    }

    @NonNull
    @Override
    public RecyclerViewBindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(resourceId, parent, false);
        return new RecyclerViewBindingHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewBindingHolder holder, int position) {

        // Must match the list `getItemCount` reported, or positions would index the wrong list.
        List<?> dataList = useDiffUtil ? diffHelper.getCurrentList() : data;

        // A position outside the list or a null item skips binding and clears the click handler in
        // the else branch.
        if (dataList != null && dataList.size() > position && dataList.get(position) != null) {
            try {
                // The id is resolved by reflection on each bind. If the layout has no `item`
                // variable, `setVariable` returns false and the rest of the bind is skipped.
                Integer itemVariableId = BR.class.getDeclaredField("item").getInt(BR.class);
                if (!holder.getBinding().setVariable(itemVariableId, dataList.get(position))) {
                    return;
                }
            } catch (Exception e) {

                e.printStackTrace();
                return;
            }

            if (clickListener != null) {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // We need to set clickable foreground for Android 6.0+
                    int[] attrs = new int[]{R.attr.selectableItemBackground};
                    TypedArray typedArray = holder.getBinding().getRoot().getContext().obtainStyledAttributes(attrs);
                    int backgroundResource = typedArray.getResourceId(0, 0);
                    typedArray.recycle();
                    holder.getBinding().getRoot().setForeground(holder.getBinding().getRoot().getContext().getDrawable(backgroundResource));
                }
            }

            // The handler is attached only once per view and survives recycling. It reads the
            // adapter position at click time rather than capturing `position`, so it stays correct
            // after items move.
            if (!holder.getBinding().getRoot().hasOnClickListeners()) {
                holder.getBinding().getRoot().setOnClickListener(view ->
                {

                    // NO_POSITION means the item was removed or the layout is still pending, so
                    // the click is ignored.
                    if (clickListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                        clickListener.onClick(getData().get(holder.getAdapterPosition()), holder.getAdapterPosition());
                    }
                });
            }

            if (loadMoreListener != null) {
                // Fires only when the third-from-last row is bound. For example, with 20 items it
                // fires at position 17. With fewer than 3 items the target is negative, so it
                // never fires. Rebinding that row fires it again.
                if (position == getItemCount() - 3) {
                    loadMoreListener.loadMore();
                }
            }
        } else {

            if (holder.getBinding() != null) {
                holder.getBinding().getRoot().setOnClickListener(null);
            }
        }
    }

    @Override
    public int getItemCount() {

        // Lazily repairs a null plain list left by the constructor or by `setData(null)`.
        if (data == null) data = new ArrayList<>();

        return useDiffUtil ? diffHelper.getCurrentList().size() : data.size();
    }

    public void setData(List<?> data) {

        if (useDiffUtil(data)) {
            diffHelper.submitList(data);
        } else {
            this.data = data;
            // Empties the differ so that a later switch back to diff mode starts from an empty
            // list rather than stale items.
            diffHelper.submitList(null);
            notifyDataSetChanged();
        }
    }

    public List<?> getData() {
        return useDiffUtil ? diffHelper.getCurrentList() : data;
    }

    public <T> void addData(List<T> data) {

        if (useDiffUtil(data)) {
            // Diff mode can be chosen for a null argument (both lists null, or existing plain
            // items are IDiffUtilModel). Such a call is then a no-op.
            if (data != null) {
                // The current items are put first in a new list, followed by the passed items, and
                // that list is submitted.
                List<T> newList = new ArrayList<T>(diffHelper.getCurrentList());
                newList.addAll(data);
                diffHelper.submitList(newList);
            }
        } else {
            if (this.data == null) this.data = new ArrayList<>();
            ((List<T>) this.data).addAll(data);
            // Start of the inserted range. For example, 5 existing items plus 3 added gives size
            // 8, so the range starts at 8 - 3 = 5 with a count of 3.
            notifyItemRangeInserted(this.data.size() - data.size(), data.size());
        }
    }

    public <T> void addData(int position, List<T> data) {

        if (useDiffUtil(data)) {
            if (data != null) {
                List<T> newList = new ArrayList<T>(diffHelper.getCurrentList());
                newList.addAll(position, data);
                diffHelper.submitList(newList);
            }
        } else {
            if (this.data == null) this.data = new ArrayList<>();
            ((List<T>) this.data).addAll(position, data);
            notifyItemRangeInserted(position, data.size());
        }
    }

    public <T> void addData(T data) {

        // Captured before the mode check overwrites the flag, so a switch from the differ to the
        // plain list can be detected.
        boolean wasDiffUtil = useDiffUtil;
        if (useDiffUtil(data)) {
            if (data != null) {

                List<T> currentList = new ArrayList<T>(diffHelper.getCurrentList());
                currentList.add(data);
                diffHelper.submitList(currentList);
            }
        } else {
            // Carries the differ's items into the plain list on that switch, so they are not lost
            // when the new item is appended.
            if (wasDiffUtil) this.data = new ArrayList<>(diffHelper.getCurrentList());
            if (this.data == null) this.data = new ArrayList<>();
            ((List<T>) this.data).add(data);
            // The new item is always last, at index size - 1.
            notifyItemInserted(this.data.size() - 1);
        }
    }

    public <T> void addData(int position, T data) {

        if (useDiffUtil(data)) {
            if (data != null) {
                List<T> currentList = new ArrayList<T>(diffHelper.getCurrentList());
                currentList.add(position, data);
                diffHelper.submitList(currentList);
            }
        } else {
            if (this.data == null) this.data = new ArrayList<>();
            ((List<T>) this.data).add(position, data);
            notifyItemInserted(position);
        }
    }

    private boolean useDiffUtil(List<?> data) {

        // Only the first element is inspected. An empty list counts as plain unless both the
        // argument and the stored plain list are null.
        boolean useDiffUtil = (data == null && this.data == null) || (data != null && data.size() > 0 && data.get(0) instanceof IDiffUtilModel);

        // Existing plain data that starts with an IDiffUtilModel keeps the adapter in diff mode,
        // even for an argument that is not one.
        if (!useDiffUtil && this.data != null && this.data.size() > 0 && this.data.get(0) instanceof IDiffUtilModel) {
            useDiffUtil = true;
        }

        this.useDiffUtil = useDiffUtil;
        return useDiffUtil;
    }

    private boolean useDiffUtil(Object data) {

        // Single-item form of the same rule: diff mode if the item is an IDiffUtilModel, or both
        // it and the stored list are null.
        boolean useDiffUtil = (data == null && this.data == null) || (data instanceof IDiffUtilModel);

        if (!useDiffUtil && this.data != null && this.data.size() > 0 && this.data.get(0) instanceof IDiffUtilModel) {
            useDiffUtil = true;
        }

        this.useDiffUtil = useDiffUtil;
        return useDiffUtil;
    }

    public void setOnClickListener(OnItemClickListener listener) {

        this.clickListener = listener;
    }

    public void setLoadMoreListener(OnLoadMoreListener loadMoreListener) {

        this.loadMoreListener = loadMoreListener;
    }

    @Override
    public long getItemId(int position) {

        if (useDiffUtil) {
            // The item's hash serves as its id, so items with equal hashes share an id. This
            // branch does no bounds check.
            return diffHelper.getCurrentList().get(position).hashCode();
        } else {
            if (data.size() > 0 && position < data.size()) {
                return data.get(position).hashCode();
            }
        }

        // Used for an empty plain list or an out-of-range position.
        return super.getItemId(position);
    }

    /**
     * Rows count as the same item when their `getId` values compare equal with `==`. They are
     * rebound only when `equals` reports changed contents.
     */
    private static final DiffUtil.ItemCallback<IDiffUtilModel> DIFF_CALLBACK = new DiffUtil.ItemCallback<IDiffUtilModel>() {
        @Override
        public boolean areItemsTheSame(@NonNull IDiffUtilModel oldItem, @NonNull IDiffUtilModel newItem) {
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull IDiffUtilModel oldItem, @NonNull IDiffUtilModel newItem) {
            return oldItem.equals(newItem);
        }
    };

    public interface OnItemClickListener {
        /**
         * Receives the item from the list currently in use and its adapter position at the moment
         * of the click.
         */
        void onClick(Object item, int position);
    }

    public interface OnLoadMoreListener {
        /**
         * Called from `onBindViewHolder` when the third-from-last row is bound. The caller is
         * expected to append more items with `addData`.
         */
        void loadMore();
    }
}
