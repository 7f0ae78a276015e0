/*
 * Switches the author screen from the today box to the list of all columns when tapped. It shows
 * the all box, hides the today box and attaches slide-out animations to both. It then moves the
 * selected button background to other_column and re-initialises the article manager.
 */
package com.belledor.jalmevex.activity.listeners;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.belledor.jalmevex.R;
import com.belledor.jalmevex.activity.AuthorHolder;
import com.belledor.jalmevex.activity.base.DetailBaseActivity;

public class AuthorAllClick implements View.OnClickListener {

        private DetailBaseActivity activity;
        private final AuthorHolder holder;

        public AuthorAllClick(DetailBaseActivity activity, AuthorHolder holder) {
            this.activity = activity;
            this.holder = holder;
        }

        @Override
        public void onClick(View v) {

            holder.authorAllBox.setVisibility(View.VISIBLE);
            holder.authorTodayBox.setVisibility(View.GONE);

            Animation allBoxAnimation = AnimationUtils.loadAnimation(activity, R.anim.animation_out_to_left);
            Animation todayBoxAnimation = AnimationUtils.loadAnimation(activity, R.anim.animation_out_to_right);
            holder.authorTodayBox.setAnimation(todayBoxAnimation);
            holder.authorTodayBox.animate();

            holder.authorAllBox.setAnimation(allBoxAnimation);
            holder.authorAllBox.animate();

            // other_column gets the selected background and today_column the plain one, the
            // reverse of AuthorDetailClick.
            holder.today_column.setBackgroundResource(R.drawable.background_author_btn);
            holder.other_column.setBackgroundResource(R.drawable.background_author_sel_btn);

            // Every tap calls init, which clears the list and requests page 0 again, so switching
            // back and forth reloads the columns from the start.
            holder.articleManager.init();
            
        }
    }
