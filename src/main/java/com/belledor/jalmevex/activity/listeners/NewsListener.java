/*
 * Opens one of an author's columns in the today box when its row is tapped. It reuses
 * AuthorDetailClick to switch boxes and buttons, then puts a formatted date on today_column. It
 * builds an AuthorsDetail from the tapped Authors item and hands it to the adapter's
 * loadWebViewContent. The holder comes from detailView's tag at construction, so that view must
 * already carry an AuthorHolder tag.
 */
package com.belledor.jalmevex.activity.listeners;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.belledor.jalmevex.R;
import com.belledor.jalmevex.activity.AuthorHolder;
import com.belledor.jalmevex.activity.DetailBaseFragmentAdapter;
import com.belledor.jalmevex.activity.base.DetailBaseActivity;
import com.belledor.jalmevex.client.entity.Authors;
import com.belledor.jalmevex.client.entity.AuthorsDetail;
import com.belledor.jalmevex.common.Utils;

public class NewsListener implements View.OnClickListener {

        private DetailBaseActivity activity;
        private final AuthorHolder holder;
        private View detailView;
        private Authors authors;

        private DetailBaseFragmentAdapter adapter;

        public NewsListener(DetailBaseActivity activity, DetailBaseFragmentAdapter adapter, View detailView, Authors authors) {
            this.activity = activity;
            this.adapter = adapter;
            this.authors = authors;
            this.detailView = detailView;
            holder = (AuthorHolder)detailView.getTag();
        }

        @Override
		public void onClick(View v) {

            // AuthorDetailClick already sets the visibility, animations and backgrounds that the
            // lines after it set again.
            new AuthorDetailClick(activity, holder).onClick(v);

            holder.authorTodayBox.setVisibility(View.VISIBLE);
            holder.authorAllBox.setVisibility(View.GONE);

            Animation allBoxAnimation = AnimationUtils.loadAnimation(activity, R.anim.animation_leave);
            Animation todayBoxAnimation = AnimationUtils.loadAnimation(activity, R.anim.animation_enter);
            holder.authorTodayBox.setAnimation(todayBoxAnimation);
            holder.authorTodayBox.animate();

            holder.authorAllBox.setAnimation(allBoxAnimation);
            holder.authorAllBox.animate();
            
            holder.today_column.setBackgroundResource(R.drawable.background_author_sel_btn);
            holder.other_column.setBackgroundResource(R.drawable.background_author_btn);

            String text = "-";

            try {
                // Reads the 13 characters at positions 6 to 18 of the news date as a millisecond
                // count. A string that is too short or not numeric there throws, and the "-"
                // placeholder is kept.
                java.lang.Long newTime = Long.valueOf(authors.getNewsDate().substring(6, 19));
                text = Utils.getNPDate(newTime, activity).toUpperCase();
            }catch (Exception e) {
                // keep the "-" placeholder when the date can't be parsed
            }

            holder.today_column.setText(text);

            // Only author, title, id and share URL are copied across; every other AuthorsDetail
            // field is left as a new instance has it.
            AuthorsDetail authorsDetail = new AuthorsDetail();
            authorsDetail.setAuthor(authors.getAuthor());
            authorsDetail.setTitle(authors.getTitle());
            authorsDetail.setId(authors.getId());
            authorsDetail.setShareUrl(authors.getShareUrl());

            adapter.loadWebViewContent(detailView, authorsDetail);                         

        }
    }
