/*
 * Caches the author detail page's child views on top of DetailHolder and stores the holder in the
 * root view's tag. Repeated attach calls on the same view therefore reuse one holder and skip the
 * findViewById lookups. authorTodayBox is the scroll view inherited from DetailHolder, not a
 * separate view looked up by id.
 */
package com.belledor.jalmevex.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belledor.jalmevex.R;
import com.belledor.jalmevex.activity.listeners.ArticleManager;
import com.belledor.jalmevex.ui.AuthorAllPullListView;

public class AuthorHolder extends DetailHolder {

    public final RelativeLayout authorImageLayout;
    public final ImageView author_img;
    public final TextView author;
    public final ViewGroup authorDetailBottomContainer;
    public final AuthorAllPullListView authorAllBox;
    public final ViewGroup authorTodayBox;
    public final TextView date;
    final public Button other_column, today_column;
    /**
     * Not assigned by the constructor; it stays null until something sets it.
     */
    public ArticleManager articleManager;

    private AuthorHolder(View view) {
        super(view);
        authorDetailBottomContainer = (ViewGroup) view.findViewById(R.id.authorDetailBottomContainer);
        // Aliases the inherited scrollView, so both fields refer to the same view.
        authorTodayBox = scrollView;
        authorAllBox = (AuthorAllPullListView) view.findViewById(R.id.authorAllPullList);
        date = (TextView) view.findViewById(R.id.date);
        other_column = (Button) view.findViewById(R.id.other_column);
        today_column = (Button) view.findViewById(R.id.today_column);
        authorImageLayout = (RelativeLayout) view.findViewById(R.id.authorImageLayout);
        author_img = (ImageView) view.findViewById(R.id.author_img);
        author = (TextView) view.findViewById(R.id.author);
    }

    /**
     * Returns null for a null view. Otherwise it returns the holder already in the tag, or builds
     * a new one and stores it there. A tag of any other type is overwritten.
     */
    static AuthorHolder attach(View view) {
        if (view == null) return null;

        Object tag = view.getTag();
        AuthorHolder holder;

        if (tag instanceof AuthorHolder) {
            holder = (AuthorHolder) tag;
        } else {
            holder = new AuthorHolder(view);
            view.setTag(holder);
        }

        return holder;
    }
}
